// Stand-in for Meta Audience Network (com.facebook.ads): no network; ads are always blank, so test mode
// changes nothing.
package com.facebook.ads;

public class AdSettings {
    public static void setTestMode(boolean testMode) {
    }
}
