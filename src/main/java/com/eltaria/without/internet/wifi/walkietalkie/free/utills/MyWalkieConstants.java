/*
 * Holds a single log tag string as a shared constant.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.utills;

public class MyWalkieConstants {

    public static final String TAG = "WalkieTalkie";
}
