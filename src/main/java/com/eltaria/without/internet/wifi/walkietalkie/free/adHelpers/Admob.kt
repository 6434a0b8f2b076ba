/*
 * Wraps Google Mobile Ads banner, interstitial and native ads in a process-wide singleton, so its
 * state is shared by every caller. preloadInter fills interstitialAdLoaded, with isLoading
 * guarding against a second load. showInter shows the cached ad, runs onComplete on dismiss, on
 * failure or when nothing is cached, then clears the cache. showNative and preloadNative share
 * nativeAdLoaded and loadingNative, so only one native request runs at a time. populateNativeAd
 * binds an ad into a view, and on its first call it schedules a single 12000 ms task that drops
 * the cached native ad so a later showNative fetches a new one.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.eltaria.without.internet.wifi.walkietalkie.free.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object Admob {
    /**
     * preloadInter calls one of these once per load it starts, and none at all when it skips the
     * load.
     */
    interface MyAdsListener {
        fun onLoaded()
        fun onFailed()
    }

    /**
     * Holds at most one ready interstitial; null means none is loaded or the last one has been
     * shown or failed.
     */
    var interstitialAdLoaded: InterstitialAd? = null
    var nativeAdLoaded: NativeAd? = null
    /**
     * True from the start of a native request until its success or failure callback, or until the
     * delayed task in populateNativeAd resets it.
     */
    @Volatile
    var loadingNative = false
    /**
     * This is the guard against a second interstitial load.
     */
    @Volatile
    var isLoading = false
    /**
     * Set to true on the first populateNativeAd call and never reset, so the clearing task is
     * posted only once per process.
     */
    var delayed = false
    lateinit var handler: Handler
    /**
     * Replaces the container's contents with a new AdView and makes the container visible before
     * any result arrives. No listener is attached, so a failed load leaves the visibility
     * unchanged.
     */
    fun loadBanner(adaptiveAdView: FrameLayout, mContext: Activity) {
        val adViewBanner = AdView(adaptiveAdView.context)
        adViewBanner.setAdSize(getAdSize(mContext))
        adViewBanner.adUnitId = adaptiveAdView.context.getString(R.string.admob_banner)
        adaptiveAdView.visibility = View.VISIBLE
        adaptiveAdView.removeAllViews()
        adaptiveAdView.addView(adViewBanner)
        adViewBanner.loadAd(AdRequest.Builder().build())
    }

    fun getAdSize(mContext: Activity): AdSize {

// Determine the screen width (less decorations) to use for the ad width.
        val display = mContext.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels.toFloat()
        // Width in dp, truncated. For example, 1080 px at density 2.75 gives 392.7, which becomes
        // 392.
        val adWidth = (adWidthPixels / density).toInt()

// Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            mContext, adWidth
        )


    }

    fun preloadInter(context: Context, listener: MyAdsListener?) {
        // A load starts only when none is running, none is cached and the status is not "OFF";
        // otherwise the method returns without calling the listener.
        if (!isLoading && interstitialAdLoaded == null && !AdConstants.ADMOB_INTER_STATUS.equals("OFF")) {
            // Set before the asynchronous load, so calls that arrive before the callback is
            // delivered are skipped.
            isLoading = true
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                context.getString(R.string.admob_interstitial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        isLoading = false
                        listener?.onFailed()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        // Stored before the listener runs, so onLoaded can call showInter right
                        // away.
                        interstitialAdLoaded = interstitialAd
                        isLoading = false
                        listener?.onLoaded()
                    }
                })
        }
    }

    fun showInter(
        activity: Activity, onComplete: Runnable?, loadAgain: Boolean
    ) {
        // With nothing cached, the else branch runs onComplete at once, so the caller continues
        // without an ad.
        if (interstitialAdLoaded != null) {
            // The callback is replaced on each show, so it carries this call's onComplete and
            // loadAgain.
            interstitialAdLoaded!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // onComplete runs before the cache is cleared and before any reload
                        // starts.
                        onComplete?.run()
                        interstitialAdLoaded = null
                        if (loadAgain) {
                            // The reload uses the application context rather than the activity.
                            preloadInter(activity.applicationContext, null)
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        // This path does not reload, even when loadAgain is true.
                        interstitialAdLoaded = null
                        onComplete?.run()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                }
            interstitialAdLoaded!!.show(activity)
        } else {
            onComplete?.run()
        }
    }

    fun showNative(parent: FrameLayout) {
        // The same cached NativeAd is rebound on each call until the delayed task clears it.
        if (nativeAdLoaded != null) {
            populateNativeAd(nativeAdLoaded!!, parent)
        } else if (!loadingNative) {
            loadingNative = true
            val adUnitId = parent.context.getString(R.string.admob_native)
            val builder = AdLoader.Builder(parent.context, adUnitId).forNativeAd { unifiedNativeAd ->
                if (nativeAdLoaded != null) {
                    nativeAdLoaded!!.destroy()
                    nativeAdLoaded = null
                }
                loadingNative = false
                // The new ad is shown in parent first and then cached for later calls.
                populateNativeAd(unifiedNativeAd, parent)
                nativeAdLoaded = unifiedNativeAd
            }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        loadingNative = false
                        // On failure the container is hidden; nothing is retried here.
                        parent.visibility = View.GONE
                    }
                })
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Same request as showNative, but it only caches the result and shows no view; a failure
     * simply clears the loading flag.
     */
    fun preloadNative(context: Context) {
        if (nativeAdLoaded != null) {
            return
        } else if (!loadingNative) {
            loadingNative = true
            val adUnitId = context.getString(R.string.admob_native)
            val builder = AdLoader.Builder(context, adUnitId).forNativeAd { unifiedNativeAd ->
                if (nativeAdLoaded != null) {
                    nativeAdLoaded!!.destroy()
                    nativeAdLoaded = null
                }
                loadingNative = false
                nativeAdLoaded = unifiedNativeAd
            }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        loadingNative = false

                    }
                })
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Inflated with no root, so the FrameLayout's default layout params apply. Each asset view is
     * registered on the NativeAdView before setNativeAd, and then the view replaces the frame's
     * contents.
     */
    fun populateNativeAd(nativeAd: NativeAd, frameLayout: FrameLayout) {
        val adView: NativeAdView = LayoutInflater.from(
            frameLayout.context
        ).inflate(R.layout.admob_native_view, null) as NativeAdView
        // Set the headline view
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        headlineView.text = nativeAd.headline
        adView.headlineView = headlineView
        // Set the body view
        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        bodyView.text = nativeAd.body
        adView.bodyView = bodyView
        // Set the icon view if present in the ad
        val iconView = adView.findViewById<ImageView>(R.id.ad_icon)
        // The icon image is set only when the ad has one, but the view is registered either way.
        if (nativeAd.icon != null) iconView.setImageDrawable(nativeAd.icon!!.drawable)
        val mediaView = adView.findViewById<MediaView>(R.id.add_media)
        adView.mediaView = mediaView
        adView.iconView = iconView
        // Set the CTA button text and action
        val ctaButton = adView.findViewById<Button>(R.id.ad_call_btn)
        ctaButton.text = nativeAd.callToAction
        adView.callToActionView = ctaButton
        adView.setNativeAd(nativeAd)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        // Created once, on the main looper of the first frame's context.
        if (!::handler.isInitialized) {
            handler = Handler(frameLayout.context.mainLooper)
        }
        // Drop the cached native ad once after a delay
        if (!delayed) {
            delayed = true
            handler.postDelayed({
                // The cached ad is dropped without destroy, so the next showNative fetches a
                // new one. The view already in the layout keeps showing it.
                loadingNative = false
                nativeAdLoaded = null
            }, 12000L)
        }
    }
}
