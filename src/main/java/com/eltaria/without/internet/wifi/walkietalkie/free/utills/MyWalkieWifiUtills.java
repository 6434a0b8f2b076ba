/*
 * Sets and reads the Wi-Fi state through one WifiManager, kept in a static field and fetched on
 * first use by either method. On Android 9 and lower the state is set directly. On newer versions
 * the requested state is not applied: the user decides in the system panel, and the result comes
 * back under WIFI_REQUEST_TURN_ON.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.utills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

public class MyWalkieWifiUtills {
    public static  WifiManager wifiManager;
    public  static void changeWifiState(Context context, Boolean state){
        // The manager is fetched from the application context, so the static field holds no
        // reference to the calling activity.
        if (wifiManager==null)
        wifiManager=(WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // On the newer path, context must be an Activity, or the cast fails.
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.P){
           wifiManager.setWifiEnabled(state);
        }else {
            // Newer versions open the system connectivity panel instead
            Intent panelIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
            ((Activity) context).startActivityForResult(panelIntent,MyWalkieConstantsClass.WIFI_REQUEST_TURN_ON);
        }
    }
    public  static boolean isWifiEnabled(Context context){
        if (wifiManager==null)
            wifiManager=(WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
       return wifiManager.isWifiEnabled();

    }
}
