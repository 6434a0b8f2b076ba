// Stand-in for AppLovin MAX (com.applovin): no network; an error passed to listeners (the
// stand-in never fails).
package com.applovin.mediation;

public interface MaxError {
}
