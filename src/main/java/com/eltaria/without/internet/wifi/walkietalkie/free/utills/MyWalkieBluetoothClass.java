/*
 * Static helpers that check whether the default Bluetooth adapter is enabled, and that ask the
 * system to enable it from the given activity.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.utills;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

public class MyWalkieBluetoothClass {

    public static boolean isBluetoothOn(Activity context) {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    public static void turnBluetoothOn(Activity context) {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The user's answer comes back to the activity's onActivityResult under
        // BLUETOOTH_REQUEST_TURN_ON.
        context.startActivityForResult(enableBtIntent, MyWalkieConstantsClass.BLUETOOTH_REQUEST_TURN_ON);
    }

}
