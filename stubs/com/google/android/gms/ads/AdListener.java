// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no network; events of an AdLoader load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
