/*
 * Saves and reads back a single device name string, kept in a private shared-preferences file
 * whose name comes from MyWalkieConstantClass. The constructor opens that file once from the given
 * context. The getter and setter then share the opened handle. Instances built on contexts of the
 * same app therefore see the same stored name.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.constant;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MyWalkieSHaredPreferncesClass extends Application {

    Context context;
    MyWalkieConstantClass constantClass;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private final String KEY_IS_SAVED_DEVICE_NAME_VALUES = "KEY_IS_SAVED_DEVICE_NAME_VALUES";

    public MyWalkieSHaredPreferncesClass(Context context) {
        this.context = context;
        constantClass = new MyWalkieConstantClass(this);
        // MODE_PRIVATE keeps the file readable only by this app; the file name is the constant
        // string, not the context object handed to MyWalkieConstantClass.
        sharedPreferences = context.getSharedPreferences(constantClass.SharedPreferencesValue, Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public String getDeviceNameValue() {
        // Returns an empty string when no name has been saved yet, so callers test for "" rather
        // than null.
        return sharedPreferences.getString(KEY_IS_SAVED_DEVICE_NAME_VALUES, "");
    }

    public void setDeviceNameValue(String deviceNameValue) {
        // A fresh editor is opened on each call, and the put replaces any earlier name stored
        // under the same key.
        editor = sharedPreferences.edit();
        editor.putString(KEY_IS_SAVED_DEVICE_NAME_VALUES, deviceNameValue);
        editor.apply();
        editor.commit();
    }

}
