/*
 * Holds constant string keys for the AdMob banner and interstitial load settings.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.constant

class MConstantK {

    companion object {
        const val ADMOB_LOAD_BANNER_AD = "admob_load_banner"
        const val ADMOB_LOAD_INTER_AD = "admob_load_interstitial"
    }
}
