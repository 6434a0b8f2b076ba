/*
 * Wraps the AppLovin MAX SDK in one shared object. It loads and shows a single interstitial, and
 * puts native and banner ads into FrameLayouts that callers supply. Each loading method first
 * calls readyToLoad, so nothing is requested before the SDK reports it is initialized.
 * preloadInter creates and loads the interstitial. showAd then swaps in a listener that clears it,
 * runs the caller's dismiss callback and preloads the next one. All fields are mutable global
 * state shared by every caller.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.eltaria.without.internet.wifi.walkietalkie.free.R

object LovinAds {
    /**
     * Holds the single interstitial. Null means preloadInter may create a new one.
     */
    var interstitialAd: MaxInterstitialAd? = null
    /**
     * True while an interstitial request is in flight, which blocks a second preloadInter from
     * starting another.
     */
    var isLoading = false

    fun preloadInter(activity: Activity?) {
        if (activity == null) return

        // Loads only when no request is pending, the SDK is ready, no interstitial exists yet, and
        // the remote switch is not "OFF".
        if (!isLoading && readyToLoad(activity.applicationContext) && interstitialAd == null && AdConstants.LOVIN_INTER_STATUS != "OFF") {
            interstitialAd =
                MaxInterstitialAd(activity.getString(R.string.applovin_inter), activity)
            interstitialAd?.setListener(object : MaxAdListener {
                override fun onAdLoaded(maxAd: MaxAd) {
                    isLoading = false
                }

                override fun onAdDisplayed(maxAd: MaxAd) {

                }

                override fun onAdHidden(maxAd: MaxAd) {
                    interstitialAd?.destroy()
                }

                override fun onAdClicked(maxAd: MaxAd) {
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    isLoading = false
                    // Dropping the failed instance lets a later preloadInter call retry with a
                    // fresh one.
                    interstitialAd = null
                }

                override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                }

            })
            interstitialAd?.loadAd()
            isLoading = true
        }
    }

    fun showAd(activity: Activity?, onDismiss: Runnable?) {
        // With no ready ad, onDismiss runs at once so the caller's flow carries on without an ad.
        if (interstitialAd != null && interstitialAd!!.isReady) {
            // Replaces the preload listener, so the load callbacks set in preloadInter stop
            // running for this instance.
            interstitialAd!!.setListener(object : MaxAdListener {
                override fun onAdLoaded(maxAd: MaxAd) {
                }

                override fun onAdDisplayed(maxAd: MaxAd) {
                }

                override fun onAdHidden(maxAd: MaxAd) {
                    // Must be cleared before preloadInter, which skips loading while
                    // interstitialAd is non-null.
                    interstitialAd = null
                    onDismiss?.run()
                    preloadInter(activity)
                }

                override fun onAdClicked(maxAd: MaxAd) {
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                }

                override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                    interstitialAd = null
                    onDismiss?.run()
                    preloadInter(activity)
                }

            })
            interstitialAd!!.showAd()
        } else onDismiss?.run()
    }

    /**
     * Prevents overlapping native requests while a load is pending.
     */
    var loadingNative = false
    /**
     * Keeps the native ad now on screen so it can be destroyed when a newer one replaces it.
     */
    var nativeAd: MaxAd? = null
    var nativeAdLoader: MaxNativeAdLoader? = null
    fun showNative(frameLayout: FrameLayout) {
        if (readyToLoad(frameLayout.context)) {
            if (!loadingNative) {
                loadingNative = true

                // The loader is created once and reused by later calls.
                if (nativeAdLoader == null) nativeAdLoader = MaxNativeAdLoader(
                    frameLayout.context.getString(R.string.applovin_native), frameLayout.context
                )
                // The listener is set again on every call, so callbacks draw into the most recent
                // frameLayout.
                nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
                    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                        loadingNative = false
                        // Release the previously shown native ad before replacing it
                        if (nativeAd != null) nativeAdLoader!!.destroy(nativeAd)
                        nativeAd = ad

                        frameLayout.visibility = View.VISIBLE
                        frameLayout.removeAllViews()
                        frameLayout.addView(nativeAdView)
                        frameLayout.setBackgroundResource(R.drawable.ad_background)
                    }

                    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                        loadingNative = false
                        // A failed load hides the container instead of leaving an empty slot.
                        frameLayout.visibility = View.GONE
                    }

                    override fun onNativeAdClicked(ad: MaxAd) {

                    }
                })
                nativeAdLoader!!.loadAd()
            }
        }
    }

    fun loadBanner(frameLayout: FrameLayout) {
        if (!readyToLoad(frameLayout.context)) return
        else {
            // A new MaxAdView is built on every call, and it is added without removing any
            // existing children.
            val adView = MaxAdView(
                frameLayout.context.getString(R.string.applovin_banner),
                frameLayout.context
            )
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                frameLayout.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
            )
            adView.layoutParams = layoutParams
            adView.setBackgroundColor(frameLayout.context.resources.getColor(R.color.white))

            frameLayout.visibility = View.VISIBLE
            frameLayout.addView(adView)

            // With auto-refresh stopped, the banner shows only the ad from this single load.
            adView.stopAutoRefresh()
            adView.loadAd()
        }


    }

    fun readyToLoad(context: Context?): Boolean {
        return AppLovinSdk.getInstance(context).isInitialized
    }
}
