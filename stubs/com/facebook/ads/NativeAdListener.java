// Stand-in for Meta Audience Network (com.facebook.ads): no network; events of a native ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
