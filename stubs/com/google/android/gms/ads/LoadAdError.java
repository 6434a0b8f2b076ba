// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no network; a failed load (never reported,
// since loads always succeed).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
