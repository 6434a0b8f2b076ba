/*
 * Holds the ad unit keys and on/off flags that the activities pass to AdsController. They are
 * public static non-final strings, so any code can reassign them at runtime. VERSION_CODE holds
 * the int 11 as its decimal string "11".
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers;

public class AdConstants {

    public static String ADMOB_INTER_STATUS = "OFF";
    public static String LOVIN_INTER_STATUS = "OFF";

    public static String FB_INTER_STATUS = "OFF";
    public static String VERSION_CODE = String.valueOf(11);

    /**
     * Passed to AdsController.showInter when the home screen's call card is tapped.
     */
    public static String HOME_CALL_INTER = "";
    public static String SCAN_INTER = "";
    /**
     * MyWalkieStartUpActivity compares this with the empty string to decide whether the exit
     * dialog shows a native ad.
     */
    public static String EXIT_NATIVE = "";

    public static String SEARCHING_NATIVE = "FB";


    public static String BANNER_HOME_BOTTOM = "";
    public static String BANNER_HOME_TOP = "";
    public static String BANNER_USERNAME_BOTTOM = "";
    public static String BANNER_USERNAME_TOP = "";
    public static String BANNER_SCAN_BOTTOM = "";
    public static String BANNER_SCAN_TOP = "";
    public static String SPLASH_BANNER = "";
    public static String INTER_SCAN_BACKPRESS = "";
    public static String PRELOAD_NATIVE = "";
    public static String RELOAD_INTER = "";
    public static String SPLASH_INTER = "";
    public static String ADMOB_APP_OPEN_STATUS = "";
}
