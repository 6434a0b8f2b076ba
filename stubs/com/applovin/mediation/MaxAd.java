// Stand-in for AppLovin MAX (com.applovin): no network; a loaded ad, passed to listeners.
package com.applovin.mediation;

public interface MaxAd {
}
