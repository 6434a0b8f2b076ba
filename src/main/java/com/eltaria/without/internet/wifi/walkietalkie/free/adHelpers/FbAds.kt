package com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.eltaria.without.internet.wifi.walkietalkie.free.R
import com.eltaria.without.internet.wifi.walkietalkie.free.databinding.FbNativeLayoutBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener

/**
 * Holds one shared Audience Network interstitial and native ad for the whole process, like Admob
 * and LovinAds.
 */
object FbAds {
    var interstitialAd: InterstitialAd? = null
    var isLoading = false
    /**
     * The interstitial's listener is fixed when the load starts, so showInter leaves the caller's
     * Runnable here for the dismissal to run.
     */
    var onDismiss: Runnable? = null
    /**
     * Keeps the shown native ad referenced while its views are on screen.
     */
    var nativeAd: NativeAd? = null

    @JvmStatic
    fun loadFbInterstitialAd(context: Context) {
        // Nothing starts while a load is in flight or an ad is held.
        if (isLoading || interstitialAd != null) return
        isLoading = true
        val ad = InterstitialAd(context, context.getString(R.string.fb_inter))
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(p0: Ad) {
                isLoading = false
                interstitialAd = ad
            }

            override fun onError(p0: Ad, p1: AdError) {
                // Clearing the flag lets a later call retry.
                isLoading = false
            }

            override fun onInterstitialDisplayed(p0: Ad) {
            }

            override fun onInterstitialDismissed(p0: Ad) {
                // Must be cleared before the reload, which skips while an ad is still held.
                interstitialAd = null
                val dismiss = onDismiss
                onDismiss = null
                dismiss?.run()
                loadFbInterstitialAd(context)
            }

            override fun onAdClicked(p0: Ad) {
            }

            override fun onLoggingImpression(p0: Ad) {
            }
        }).build())
    }

    /**
     * onDismiss runs once: after the ad closes, or at once when no ad is ready.
     */
    @JvmStatic
    fun showInter(activity: Activity, onDismiss: Runnable?) {
        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
            this.onDismiss = onDismiss
            interstitialAd!!.show()
        } else onDismiss?.run()
    }

    @JvmStatic
    fun showNative(context: Context, frameLayout: FrameLayout) {
        val ad = NativeAd(context, context.getString(R.string.fb_native))
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onAdLoaded(p0: Ad) {
                nativeAd = ad
                val binding =
                    FbNativeLayoutBinding.inflate(LayoutInflater.from(context), frameLayout, false)
                binding.nativeAdTitle.text = ad.advertiserName
                binding.nativeAdBody.text = ad.adBodyText
                binding.nativeAdSocialContext.text = ad.adSocialContext
                binding.nativeAdSponsoredLabel.text = ad.sponsoredTranslation
                binding.nativeAdCallToAction.text = ad.adCallToAction
                frameLayout.visibility = View.VISIBLE
                frameLayout.removeAllViews()
                frameLayout.addView(binding.root)
            }

            override fun onError(p0: Ad, p1: AdError) {
                // Hides the container so a failed load leaves no blank space.
                frameLayout.visibility = View.GONE
            }

            override fun onMediaDownloaded(p0: Ad) {
            }

            override fun onAdClicked(p0: Ad) {
            }

            override fun onLoggingImpression(p0: Ad) {
            }
        }).build())
    }

    fun loadBanner(frameLayout: FrameLayout) {
        val adView = AdView(
            frameLayout.context,
            frameLayout.context.getString(R.string.fb_banner),
            AdSize.BANNER_HEIGHT_50
        )
        frameLayout.visibility = View.VISIBLE
        frameLayout.addView(adView)
        adView.loadAd()
    }
}
