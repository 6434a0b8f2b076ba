// Stand-in for Meta Audience Network (com.facebook.ads): no network; a banner is an empty view; a load
// has nothing to fetch and no listener to tell.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
