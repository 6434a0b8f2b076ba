// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no network; the per-adapter state after
// MobileAds.initialize, keyed by adapter class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
