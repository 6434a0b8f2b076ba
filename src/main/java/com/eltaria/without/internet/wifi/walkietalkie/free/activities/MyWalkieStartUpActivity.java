/*
 * Home screen shown after the name is saved, with a toolbar and up arrow, an animated rating
 * graphic, a call card, a rate card and two banners. initMethod must run after setSupportActionBar
 * in onCreate because it reads getSupportActionBar. Tapping the call card goes through
 * AdsController.showInter, which is handed a Runnable that starts MyWalkieMainActivity with two
 * boolean extras. The back key and the up arrow both open exitDialogBox, a bottom dialog offering
 * exit, stay or rate.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.without.internet.wifi.walkietalkie.free.R;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.AdConstants;
import com.eldazo.screencaster.ads.AdsController;

import java.util.Objects;

public class MyWalkieStartUpActivity extends AppCompatActivity {

    private static final String TAG = "HomeActivity";

    CardView singleCallCardView, rateUsCardView;
    Toolbar mainToolBar;

    LottieAnimationView ratingLottieAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);

        mainToolBar = findViewById(R.id.mainToolBar);

        setSupportActionBar(mainToolBar);

        initMethod();

    }

    /**
     * Binds the views, starts the Lottie rating animation, enables the up arrow, attaches the two
     * card listeners and requests the home banners; it is called once from onCreate.
     */
    public void initMethod() {
        rateUsCardView = findViewById(R.id.rteUsCardView);
        singleCallCardView = findViewById(R.id.singleCallCardView);
        ratingLottieAnimation = findViewById(R.id.ratingLottieAnimation);
        ratingLottieAnimation.setAnimation(R.raw.reating_laoding_animation);
        ratingLottieAnimation.playAnimation();

        ActionBar actionBar = getSupportActionBar();
        // Throws a NullPointerException here if the theme supplies no action bar, before the two
        // calls below dereference it.
        Objects.requireNonNull(actionBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        singleCallCardView.setOnClickListener(v -> {
            // The Runnable is handed to AdsController instead of being run directly, so
            // MyWalkieMainActivity starts only when AdsController invokes it. The two trailing
            // booleans are passed as they stand.
            AdsController.showInter(AdConstants.HOME_CALL_INTER, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(MyWalkieStartUpActivity.this, MyWalkieMainActivity.class);
                    intent.putExtra("homeAdsValue",true);
                    intent.putExtra("shouldShowFb",false);
                    startActivity(intent);

                }
            }, true,false);
        });


        rateUsCardView.setOnClickListener(v -> {
            rateApp();
        });


        // Unlike on the name screen, these banners are requested directly, with no MobileAds
        // callback and no installer check.
        AdsController.showBanner(
                AdConstants.BANNER_HOME_TOP,
                findViewById(R.id.homeActivityTopAdsLayout)
        );

        AdsController.showBanner(AdConstants.BANNER_HOME_BOTTOM, findViewById(R.id.homeActivityBottomAdsLayout));


    }

    /**
     * Same check as in MyWalkieEnterUserNameMainActivity: returns true only when the installer
     * package equals the Play Store's, and false on a lookup failure.
     */
    public static boolean isAppInstalledFromPlay(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().
                    getApplicationInfo(context.getApplicationInfo().packageName, 0);
            final String installer = context.getPackageManager().getInstallerPackageName(appInfo.packageName);
            return "com.android.vending".equals(installer);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * The default back behaviour is not called, so back never closes this screen directly; it only
     * opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
        exitDialogBox();
    }

    @Override
    public boolean onSupportNavigateUp() {

        exitDialogBox();

        // Returning true tells the framework that up navigation was handled.
        return true;
    }


    //exit dialog box
    public void exitDialogBox() {

        // A new Dialog is built on every call, so each back press or up tap creates a fresh one.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dilaogbox_layout);
        // The dialog is cancelable but not on an outside touch: back dismisses it, while a touch
        // outside its window does not.
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window fills the screen with a transparent background, so the layout's own drawing
        // decides what is visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ConstraintLayout exitYesBtn, exitNoBtn, rateUsBtn;
        exitYesBtn = dialog.findViewById(R.id.exitYesBtn);
        exitNoBtn = dialog.findViewById(R.id.exitNoBtn);
        rateUsBtn = dialog.findViewById(R.id.exitRateUsBtn);

        FrameLayout adContainer = dialog.findViewById(R.id.framelayout);

        // The native ad container is made visible and filled only when EXIT_NATIVE is non-empty;
        // otherwise it keeps the visibility set in the layout.
        if (!AdConstants.EXIT_NATIVE.equals("")) {
            adContainer.setVisibility(View.VISIBLE);

            AdsController.showNative(AdConstants.EXIT_NATIVE,adContainer);
        }

        exitYesBtn.setOnClickListener(v -> {
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, which includes the name screen left on the stack.
            finishAffinity();
        });

        exitNoBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        rateUsBtn.setOnClickListener(v -> {
            rateApp();
        });


        dialog.show();

    }


    /**
     * Opens the store listing URL built from getPackageName() through ACTION_VIEW. The flags keep
     * that screen out of history and open it as a separate document task.
     */
    private void rateApp() {
        Intent rateApp = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())

        );
        rateApp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(rateApp);
    }


}
