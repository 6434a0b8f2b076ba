/*
 * Collects a device name from the user, stores it through MyWalkieSHaredPreferncesClass and then
 * opens MyWalkieStartUpActivity. onCreate sets up three things in order. First, an Enter-key
 * listener toggles the soft keyboard. Second, a save listener rejects an empty field. Third, a
 * MobileAds.initialize callback logs each adapter's status and, only when the installer check
 * passes, requests the two banner ads. Because the banners are requested inside that callback,
 * they load only after the SDK reports that initialization is complete.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.AdConstants;
import com.eltaria.without.internet.wifi.walkietalkie.free.constant.MyWalkieSHaredPreferncesClass;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.eldazo.screencaster.ads.AdsController;

import java.util.Map;

public class MyWalkieEnterUserNameMainActivity extends AppCompatActivity {

    private static final String TAG = "EnterUserNameActivity";

    /**
     * Created in onCreate and created again on each successful save; both instances wrap this
     * activity as their context.
     */
    MyWalkieSHaredPreferncesClass mySHaredPreferncesClass;
    EditText deviceNameEditText;
    TextView saveDeviceNameBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_user_name_layout);
        mySHaredPreferncesClass = new MyWalkieSHaredPreferncesClass(this);
        deviceNameEditText = findViewById(R.id.deviceNameEditText);
        saveDeviceNameBtn = findViewById(R.id.saveDeviceNameBtn);

        deviceNameEditText.setOnKeyListener((v, keyCode, event) -> {
            // If the event is a key-down event on the "enter" button
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                // Perform action on key press (toggle the keyboard)
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0); // Toggle the keyboard
                // Returning true consumes the Enter key-down, so the EditText's own handling of
                // that key does not run. Any other key, and the key-up, returns false and is
                // processed normally.
                return true;
            }
            return false;
        });

        saveDeviceNameBtn.setOnClickListener(v -> {

            // Only an exactly empty string is rejected; a name made only of spaces passes and is
            // saved as typed.
            if (deviceNameEditText.getText().toString().isEmpty()) {
                deviceNameEditText.setError("Field Can not be empty");
            } else {
                mySHaredPreferncesClass = new MyWalkieSHaredPreferncesClass(this);
                mySHaredPreferncesClass.setDeviceNameValue(deviceNameEditText.getText().toString());
                Intent intent = new Intent(getApplicationContext(), MyWalkieStartUpActivity.class);
                // This activity is not finished after starting the next screen, so it stays on the
                // back stack underneath it.
                startActivity(intent);

            }
        });


        MobileAds.initialize(this, initializationStatus -> {
            // Log the initialization status
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            // Writes each adapter's name, description and latency to the debug log; an empty map
            // logs nothing.
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass,
                        status.getDescription(),
                        status.getLatency()));
            }
            // The banners are requested only when the installer check returns true, so any other
            // install source shows no banners on this screen.
            if (isAppInstalledFromPlay(this)) {
                //ads code here

                AdsController.showBanner(AdConstants.BANNER_USERNAME_TOP, findViewById(R.id.userNameActivityTopAdsLayout));

                AdsController.showBanner(AdConstants.BANNER_USERNAME_BOTTOM, findViewById(R.id.userNameActivityBottomAdsLayout));
            }


        });

    }//on Create

    /**
     * Looks up this package's ApplicationInfo, asks the PackageManager which package installed it,
     * and returns true only when that name equals the Play Store package. A null installer or a
     * NameNotFoundException gives false.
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
}
