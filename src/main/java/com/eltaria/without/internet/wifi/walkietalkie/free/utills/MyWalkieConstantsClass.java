/*
 * Request codes and a log tag shared by the screens that start prompts and settings pages for a
 * result.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.utills;

public class MyWalkieConstantsClass {
    public static final String TAG = "WalkieTalkie";

    /**
     * Each code must differ from the others so result handlers can tell which request answered.
     */
    public static final int LOCATION_REQUEST_TURN_ON = 7586;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 5772;
    public static final int BLUETOOTH_REQUEST_TURN_ON = 7286;
    public static final int WIFI_REQUEST_TURN_ON = 7986;

    public static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 727;

}
