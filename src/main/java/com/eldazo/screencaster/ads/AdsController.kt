/*
 * Routes interstitial, banner and native ad requests to one of three ad network helpers, chosen by
 * a placement string: "ADMOB", "APPLOVIN" or "FB". The shared activity must be set before any call
 * that dereferences it, or that call throws.
 */
package com.eldazo.screencaster.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.Admob
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.FbAds
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.LovinAds
import kotlin.jvm.JvmStatic

object AdsController {
    /**
     * Shared host screen; the ADMOB and FB paths and preloading dereference it with !!.
     */
    var activity: Activity? = null

    @JvmStatic
    fun showInter(btnName: String, onDismiss: Runnable?, loadAgain: Boolean = true, loadIfNotAvail: Boolean = false) {
        if (loadIfNotAvail) {
            // Preloading always goes to Admob, whatever btnName is.
            Admob.preloadInter(activity!!.applicationContext, null)
        }
        when (btnName) {
            "ADMOB" -> Admob.showInter(activity!!, onDismiss, loadAgain)
            "APPLOVIN" -> LovinAds.showAd(activity, onDismiss)
            "FB" -> FbAds.showInter(activity!!, onDismiss)
            else -> onDismiss?.run()
        }
    }

    @JvmStatic
    fun showBanner(placementName: String, linear: LinearLayout) {
        if (placementName == "") return
        val frameLayout = FrameLayout(linear.context)
        frameLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Clearing first means repeated calls replace the previous banner rather than stacking
        // containers.
        linear.removeAllViews()
        linear.addView(frameLayout)
        // The layout becomes visible even when the name matches no network, leaving an empty
        // frame.
        linear.visibility = View.VISIBLE
        when (placementName) {
            "ADMOB" -> Admob.loadBanner(frameLayout, activity!!)
            "APPLOVIN" -> LovinAds.loadBanner(frameLayout)
            "FB" -> FbAds.loadBanner(frameLayout)
        }
    }

    @JvmStatic
    fun showNative(placementName: String, frameLayout: FrameLayout) {
        if (placementName == "") return
        frameLayout.visibility = View.VISIBLE
        when (placementName) {
            "ADMOB" -> Admob.showNative(frameLayout)
            "APPLOVIN" -> LovinAds.showNative(frameLayout)
            "FB" -> FbAds.showNative(frameLayout.context, frameLayout)
        }
    }
}
