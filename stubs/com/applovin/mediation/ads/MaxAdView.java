// Stand-in for AppLovin MAX (com.applovin): no network; a banner is an empty view; there is
// nothing to fetch or refresh.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void stopAutoRefresh() {
    }

    public void loadAd() {
    }
}
