// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no network; one mediation adapter's
// initialization state (the stand-in has no adapters).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
