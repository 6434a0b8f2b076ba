package com.eltaria.without.internet.wifi.walkietalkie.free;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int actionBar=0x7f080064;
        public static final int ad_background=0x7f080065;
        public static final int app_icon=0x7f080068;
        public static final int background_imgae_bg=0x7f080098;
        public static final int bg_round=0x7f080099;
        public static final int empty=0x7f0800ba;
        public static final int fill_bg=0x7f08010a;
        public static final int ic_btn_press_bg=0x7f08010d;
        public static final int ic_btn_press_red_bg=0x7f08010e;
        public static final int ic_group_call_bg=0x7f080110;
        public static final int ic_launcher_background=0x7f080112;
        public static final int ic_launcher_foreground=0x7f080113;
        public static final int ic_single_call_user_bg=0x7f080118;
        public static final int ic_smartphone=0x7f080119;
        public static final int ic_splah_walkie_talkie_image=0x7f08011a;
        public static final int ic_walkie_talkie=0x7f08011b;
        public static final int ic_walkie_talkie_main=0x7f08011c;
        public static final int ic_wifi_bg=0x7f08011d;
        public static final int ic_wifi_white_bg=0x7f08011e;
        public static final int main_image_bg=0x7f08011f;
        public static final int round_circle_shape_bg=0x7f080141;
        public static final int round_radius_bg=0x7f080142;
        public static final int round_shape_bg=0x7f080143;
        public static final int splash_start_bg=0x7f080144;
        public static final int toolbar_bg=0x7f080146;

        private drawable() {}
    }

    public static final class string {
        public static final int admob_app_open=0x7f12001b;
        public static final int admob_banner=0x7f12001c;
        public static final int admob_id=0x7f12001d;
        public static final int admob_interstitial=0x7f12001e;
        public static final int admob_native=0x7f12001f;
        public static final int alert_dicsonnected_msg=0x7f120020;
        public static final int alert_disconnected_title=0x7f120021;
        public static final int app_name=0x7f120023;
        public static final int applovin_banner=0x7f120025;
        public static final int applovin_inter=0x7f120026;
        public static final int applovin_native=0x7f120028;
        public static final int cancel=0x7f12002b;
        public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f120031;
        public static final int default_web_client_id=0x7f120045;
        public static final int error_missing_permissions=0x7f120047;
        public static final int fb_banner=0x7f120081;
        public static final int fb_inter=0x7f120082;
        public static final int fb_native=0x7f120083;
        public static final int gcm_defaultSenderId=0x7f120085;
        public static final int google_api_key=0x7f120086;
        public static final int google_app_id=0x7f120087;
        public static final int google_crash_reporting_api_key=0x7f120088;
        public static final int google_storage_bucket=0x7f120089;
        public static final int group_call=0x7f12008a;
        public static final int no=0x7f1200c9;
        public static final int ok=0x7f1200d4;
        public static final int perm_location_msg=0x7f120105;
        public static final int perm_location_rational_msg=0x7f120106;
        public static final int perm_location_title=0x7f120107;
        public static final int perm_nearby_msg=0x7f120108;
        public static final int perm_nearby_title=0x7f120109;
        public static final int perm_recording_msg=0x7f12010a;
        public static final int perm_recording_rational_msg=0x7f12010b;
        public static final int perm_recording_title=0x7f12010c;
        public static final int privacy_policy=0x7f1200da;
        public static final int privacy_text=0x7f1200db;
        public static final int privacy_text1=0x7f1200dc;
        public static final int privacy_text10=0x7f1200dd;
        public static final int privacy_text11=0x7f1200de;
        public static final int privacy_text12=0x7f1200df;
        public static final int privacy_text13=0x7f1200e0;
        public static final int privacy_text14=0x7f1200e1;
        public static final int privacy_text2=0x7f1200e2;
        public static final int privacy_text3=0x7f1200e3;
        public static final int privacy_text4=0x7f1200e4;
        public static final int privacy_text5=0x7f1200e5;
        public static final int privacy_text6=0x7f1200e6;
        public static final int privacy_text7=0x7f1200e7;
        public static final int privacy_text8=0x7f1200e8;
        public static final int privacy_text9=0x7f1200e9;
        public static final int project_id=0x7f1200ea;
        public static final int rate_us=0x7f1200eb;
        public static final int select_user_name=0x7f1200f4;
        public static final int start=0x7f1200f5;
        public static final int status_advertising=0x7f1200f6;
        public static final int status_connected=0x7f1200f8;
        public static final int status_discovering=0x7f1200f9;
        public static final int status_searching=0x7f1200fa;
        public static final int status_unknown=0x7f1200fb;
        public static final int toast_connected=0x7f1200fc;
        public static final int toast_disconnected=0x7f1200fd;
        public static final int todo=0x7f1200fe;
        public static final int turn_on_wifi=0x7f1200ff;
        public static final int turnon_wifi_msg=0x7f120100;
        public static final int turnon_wifi_title=0x7f120101;
        public static final int walkie_talkie=0x7f120102;
        public static final int yes=0x7f120104;

        private string() {}
    }

    public static final class color {
        public static final int appBottomColor=0x7f06001d;
        public static final int appLightColor=0x7f06001e;
        public static final int appOrangeColor=0x7f06001f;
        public static final int appTopColor=0x7f060020;
        public static final int black=0x7f060034;
        public static final int colorAccent=0x7f060046;
        public static final int colorPrimary=0x7f060047;
        public static final int colorPrimaryDark=0x7f060048;
        public static final int greyColor=0x7f06008a;
        public static final int log_debug=0x7f06008d;
        public static final int log_error=0x7f06008e;
        public static final int log_verbose=0x7f06008f;
        public static final int log_warning=0x7f060090;
        public static final int purple_200=0x7f0600f1;
        public static final int purple_500=0x7f0600f2;
        public static final int purple_700=0x7f0600f3;
        public static final int redColor=0x7f0600f5;
        public static final int state_advertising=0x7f0600fd;
        public static final int state_connected=0x7f0600fe;
        public static final int state_discovering=0x7f0600ff;
        public static final int state_searching=0x7f060100;
        public static final int state_unknown=0x7f060101;
        public static final int teal_200=0x7f060108;
        public static final int teal_700=0x7f060109;
        public static final int textColor=0x7f06010c;
        public static final int white=0x7f06010f;

        private color() {}
    }

    public static final class anim {
        public static final int slide_in_left =0x7f010020;
        public static final int slide_in_right=0x7f010021;
        public static final int slide_out_left=0x7f010022;
        public static final int slide_out_right=0x7f010023;

        private anim() {}
    }

    public static final class style {
        public static final int CustomActivityAnimation=0x7f1300e7;
        public static final int Theme_WalkieTalkie=0x7f1301fc;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config=0x7f150003;
        public static final int remote_config_defaults=0x7f150004;

        private xml() {}
    }

    public static final class id {
        public static final int ad_advertiser=0x7f0a0048;
        public static final int ad_app_icon=0x7f0a0049;
        public static final int ad_attr=0x7f0a004a;
        public static final int ad_body=0x7f0a004b;
        public static final int ad_call_btn=0x7f0a004c;
        public static final int ad_call_to_action=0x7f0a004d;
        public static final int ad_choices_container=0x7f0a004e;
        public static final int ad_headline=0x7f0a0051;
        public static final int ad_icon=0x7f0a0052;
        public static final int ad_media=0x7f0a0053;
        public static final int ad_price=0x7f0a0055;
        public static final int ad_stars=0x7f0a0056;
        public static final int ad_store=0x7f0a0057;
        public static final int add_media=0x7f0a005a;
        public static final int btnSearching=0x7f0a0082;
        public static final int btn_allow=0x7f0a0083;
        public static final int btn_dont_allow=0x7f0a0084;
        public static final int btn_okay=0x7f0a0085;
        public static final int cardView=0x7f0a008a;
        public static final int cardView2=0x7f0a008b;
        public static final int connectionCancelBtn=0x7f0a00a2;
        public static final int connectionCancelTextView=0x7f0a00a3;
        public static final int connectionConfirmBtn=0x7f0a00a4;
        public static final int connectionConfirmTextView=0x7f0a00a5;
        public static final int connectionRequestTextView=0x7f0a00a6;
        public static final int connectionRequestTtle=0x7f0a00a7;
        public static final int constraintLayout=0x7f0a00a9;
        public static final int constraintLayout2=0x7f0a00aa;
        public static final int constraintLayout3=0x7f0a00ab;
        public static final int constraintLayout4=0x7f0a00ac;
        public static final int dbWaitingLottieAnimation=0x7f0a00bb;
        public static final int deviceNameEditText=0x7f0a00c8;
        public static final int exitConfirmTextView=0x7f0a00e5;
        public static final int exitNoBtn=0x7f0a00e6;
        public static final int exitRateUsBtn=0x7f0a00e7;
        public static final int exitYesBtn=0x7f0a00e9;
        public static final int framelayout=0x7f0a012c;
        public static final int homeActivityBottomAdsLayout=0x7f0a013f;
        public static final int homeActivityBottomAdsView=0x7f0a0140;
        public static final int homeActivityTopAdsLayout=0x7f0a0141;
        public static final int homeActivityTopView=0x7f0a0142;
        public static final int imageView4=0x7f0a014e;
        public static final int imageView5=0x7f0a014f;
        public static final int imageView6=0x7f0a0150;
        public static final int imageView7=0x7f0a0151;
        public static final int load=0x7f0a016b;
        public static final int mainActivityBottomAdsLayout=0x7f0a016d;
        public static final int mainActivityBottomAdsView=0x7f0a016e;
        public static final int mainActivityTopAdsLayout=0x7f0a016f;
        public static final int mainActivityTopView=0x7f0a0170;
        public static final int mainConstraintLayout=0x7f0a0171;
        public static final int mainFrontLayout=0x7f0a0172;
        public static final int mainFrontLayouts=0x7f0a0173;
        public static final int mainPairedActivityBottomAdsLayout=0x7f0a0174;
        public static final int mainPairedActivityBottomAdsView=0x7f0a0175;
        public static final int mainPairedActivityTopAdsLayout=0x7f0a0176;
        public static final int mainPairedActivityTopView=0x7f0a0177;
        public static final int mainPairedDeviceLayout=0x7f0a0178;
        public static final int mainPairedDeviceLottieAnimation=0x7f0a0179;
        public static final int mainPairedDevicesLayout=0x7f0a017a;
        public static final int mainRecyclerView=0x7f0a017b;
        public static final int mainToolBar=0x7f0a017c;
        public static final int mainYourDeviceName=0x7f0a017d;
        public static final int nativeAdLineaLayout=0x7f0a01bb;
        public static final int native_ad_body=0x7f0a01bc;
        public static final int native_ad_call_to_action=0x7f0a01bd;
        public static final int native_ad_icon=0x7f0a01bf;
        public static final int native_ad_media=0x7f0a01c0;
        public static final int native_ad_social_context=0x7f0a01c1;
        public static final int native_ad_sponsored_label=0x7f0a01c2;
        public static final int native_ad_title=0x7f0a01c3;
        public static final int noNearbyDevicesFoundConstraintLayout=0x7f0a01d8;
        public static final int noNearbyDevicesLottieAnimation=0x7f0a01d9;
        public static final int pairedDeviceNameTextView=0x7f0a01ea;
        public static final int pairedPushWalkieTalkieBtn=0x7f0a01eb;
        public static final int pairedYourDeviceName=0x7f0a01ec;
        public static final int privacyPolicyTextView=0x7f0a01fa;
        public static final int ratingLottieAnimation=0x7f0a01fe;
        public static final int rippleBackground=0x7f0a020c;
        public static final int rteUsCardView=0x7f0a020f;
        public static final int saveDeviceNameBtn=0x7f0a0210;
        public static final int searchingLottieAnimation=0x7f0a0225;
        public static final int shortlyRecieveMsgTextView=0x7f0a022c;
        public static final int singleCallCardView=0x7f0a0233;
        public static final int splashActivityBottomAdsLayout=0x7f0a0240;
        public static final int splashActivityBottomAdsView=0x7f0a0241;
        public static final int splashActivityRippleBackground=0x7f0a0242;
        public static final int splashActivityTopAdsLayout=0x7f0a0243;
        public static final int splashActivityTopView=0x7f0a0244;
        public static final int splashLottieAnimation=0x7f0a0245;
        public static final int splashStartBtn=0x7f0a0246;
        public static final int splashStartProgressBar=0x7f0a0247;
        public static final int textView=0x7f0a027a;
        public static final int textView2=0x7f0a027b;
        public static final int textView3=0x7f0a027c;
        public static final int textView4=0x7f0a027d;
        public static final int textView5=0x7f0a027e;
        public static final int textView6=0x7f0a027f;
        public static final int tvWaitingMsg=0x7f0a029a;
        public static final int tv_msg=0x7f0a029b;
        public static final int tv_title=0x7f0a029c;
        public static final int userNameActivityBottomAdsLayout=0x7f0a02a2;
        public static final int userNameActivityBottomAdsView=0x7f0a02a3;
        public static final int userNameActivityTopAdsLayout=0x7f0a02a4;
        public static final int userNameToolBar=0x7f0a02a5;
        public static final int userNamectivityTopView=0x7f0a02a6;
        public static final int wifiNameTextView=0x7f0a02b3;

        private id() {}
    }

    public static final class mipmap {
        public static final int ic_launcher=0x7f0f0000;
        public static final int ic_launcher_round=0x7f0f0001;

        private mipmap() {}
    }

    public static final class layout {
        public static final int admob_native_view=0x7f0d001d;
        public static final int admob_nativead=0x7f0d001e;
        public static final int db_permissions_rationals=0x7f0d0023;
        public static final int dbwaiting_request_response=0x7f0d0024;
        public static final int dialogue_connection_request_layout=0x7f0d0034;
        public static final int enter_user_name_layout=0x7f0d0036;
        public static final int exit_dilaogbox_layout=0x7f0d0037;
        public static final int fb_native_layout=0x7f0d0043;
        public static final int home_layout=0x7f0d0044;
        public static final int loading_device_dialogue_layout=0x7f0d0045;
        public static final int main_front_layout=0x7f0d0046;
        public static final int main_layout=0x7f0d0047;
        public static final int main_paired_devices_layout=0x7f0d0048;
        public static final int privacy_dialogbox=0x7f0d0095;
        public static final int splash_screen_layout=0x7f0d009b;
        public static final int test=0x7f0d009e;
        public static final int wificonnnection_item_layout=0x7f0d00ae;

        private layout() {}
    }

    public static final class dimen {
        public static final int banner_height=0x7f070353;
        public static final int banner_height_fifty=0x7f070354;

        private dimen() {}
    }


    public static final class font {
        public static final int fonarto_light=0x7f090000;
        public static final int fonarto_regular=0x7f090001;
        public static final int optimaltstd=0x7f090002;

        private font() {}
    }

    public static final class raw {
        public static final int connection_animations=0x7f110002;
        public static final int found_nearby_devices=0x7f110003;
        public static final int phone_call_bg=0x7f110006;
        public static final int reating_laoding_animation=0x7f110007;
        public static final int splash_loading_anim=0x7f110008;
        public static final int wifi_animations=0x7f110009;

        private raw() {}
    }

}
