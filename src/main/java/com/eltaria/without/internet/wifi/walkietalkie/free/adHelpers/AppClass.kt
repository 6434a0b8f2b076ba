/*
 * Starts Firebase and the ad SDKs when the process starts, copies ad switches from Firebase Remote
 * Config into AdConstants, and shows an app-open ad when the app comes back to the foreground. The
 * application registers itself for two kinds of callbacks. Per-activity callbacks keep currentAct
 * and AdsController.activity pointing at the latest created or resumed activity. Process lifecycle
 * events show the app-open ad on ON_START and reload it on ON_PAUSE. AppOpenAdManager holds at
 * most one loaded ad plus loading and showing flags, and once config arrives each switch set to
 * "ON" starts its matching preload.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.eltaria.without.internet.wifi.walkietalkie.free.R
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieSplashActivity
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.eldazo.screencaster.ads.AdsController

/**
 * Listens both as a process-wide lifecycle observer and as a per-activity callback, so it knows
 * when the whole app is foregrounded and which screen is on top.
 */
class AppClass : Application(), LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Ad unit read from resources in onCreate; it must be set before any load call, which reads
     * it.
     */
    lateinit var AD_ID: String
    lateinit var appAdMan: AppOpenAdManager
    /**
     * Latest created or resumed activity, or null once it is destroyed; used as the host for
     * showing ads.
     */
    var currentAct: Activity? = null

    override fun onCreate() {
        super.onCreate()
        AD_ID = getString(R.string.admob_app_open)
        // The manager is assigned before the observer is added, because addObserver can deliver
        // catch-up events at once and onStateChanged then touches appAdMan.
        appAdMan = AppOpenAdManager()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Firebase is initialised before messaging and remote config are used below, since both
        // rely on the default app.
        FirebaseApp.initializeApp(this)
        // Every install joins a topic named after the package, so a message sent to that topic
        // reaches all of them.
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)
        AdSettings.setTestMode(false)
        AudienceNetworkAds.initialize(this)

        AppLovinSdk.initializeSdk(this,
            object : AppLovinSdk.SdkInitializationListener {
                override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
                }
            })

        MobileAds.initialize(this)

        // Runs last, after the ad SDK initialise calls have been issued, because its completion
        // handler starts ad preloads.
        loadRemoteCFG()
    }

    fun loadRemoteCFG() {
        var remoteConfig = Firebase.remoteConfig
        // A one-second minimum fetch interval means almost every launch fetches fresh values
        // instead of using cached ones.
        var configSettings =
            FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(15)
                .setMinimumFetchIntervalInSeconds(1).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Keys without a default read as the library's default string. These keys fall back to
        // "OFF", and VERSION_CODE falls back to its current value.
        var defaults = HashMap<String, Any>()
        defaults.put("ADMOB_APP_OPEN_STATUS", "OFF")
        defaults.put("ADMOB_INTER_STATUS", "OFF")
        defaults.put("PRELOAD_NATIVE", "OFF")
        defaults.put("VERSION_CODE", AdConstants.VERSION_CODE)
        remoteConfig.setDefaultsAsync(defaults)

        // On failure nothing is copied, so every AdConstants field keeps its earlier value and no
        // preload starts.
        remoteConfig.fetchAndActivate().addOnCompleteListener() {
            if (it.isSuccessful) {
                AdConstants.HOME_CALL_INTER = remoteConfig.getString("HOME_CALL_INTER")
                AdConstants.SEARCHING_NATIVE = remoteConfig.getString("SEARCHING_NATIVE")
                AdConstants.LOVIN_INTER_STATUS = remoteConfig.getString("LOVIN_INTER_STATUS")
                AdConstants.ADMOB_INTER_STATUS = remoteConfig.getString("ADMOB_INTER_STATUS")
                AdConstants.EXIT_NATIVE = remoteConfig.getString("EXIT_NATIVE")
                AdConstants.VERSION_CODE = remoteConfig.getString("VERSION_CODE")
                AdConstants.BANNER_HOME_BOTTOM = remoteConfig.getString("BANNER_HOME_BOTTOM")
                AdConstants.BANNER_HOME_TOP = remoteConfig.getString("BANNER_HOME_TOP")
                AdConstants.BANNER_USERNAME_BOTTOM = remoteConfig.getString("BANNER_USERNAME_BOTTOM")
                AdConstants.BANNER_USERNAME_TOP = remoteConfig.getString("BANNER_USERNAME_TOP")
                AdConstants.BANNER_SCAN_BOTTOM = remoteConfig.getString("BANNER_SCAN_BOTTOM")
                AdConstants.BANNER_SCAN_TOP = remoteConfig.getString("BANNER_SCAN_TOP")
                AdConstants.SPLASH_BANNER = remoteConfig.getString("SPLASH_BANNER")
                AdConstants.INTER_SCAN_BACKPRESS = remoteConfig.getString("INTER_SCAN_BACKPRESS")
                AdConstants.SCAN_INTER = remoteConfig.getString("SCAN_INTER")
                AdConstants.PRELOAD_NATIVE = remoteConfig.getString("PRELOAD_NATIVE")
                AdConstants.RELOAD_INTER = remoteConfig.getString("RELOAD_INTER")
                AdConstants.SPLASH_INTER = remoteConfig.getString("SPLASH_INTER")
                AdConstants.ADMOB_APP_OPEN_STATUS = remoteConfig.getString("ADMOB_APP_OPEN_STATUS")
                AdConstants.FB_INTER_STATUS = remoteConfig.getString("FB_INTER_STATUS")

                // Switches compare case-insensitively, so "on" or "On" also enable a feature.
                if (AdConstants.ADMOB_APP_OPEN_STATUS.equals("ON", true))
                    appAdMan.load()

                if (AdConstants.FB_INTER_STATUS.equals("ON", true)) {
                    FbAds.loadFbInterstitialAd(this)
                }

                if (AdConstants.ADMOB_INTER_STATUS.equals("ON", true)) {
                    Admob.preloadInter(this, null)

                }
                if (AdConstants.LOVIN_INTER_STATUS.equals("ON", true)) {
                    LovinAds.preloadInter(currentAct)

                }


                if (AdConstants.PRELOAD_NATIVE.equals("ON", true)) {
                    Admob.preloadNative(this)
                }
                // The splash screen's banner is loaded only if the splash is still the current
                // screen when config arrives.
                if(currentAct is MyWalkieSplashActivity){
                    (currentAct as MyWalkieSplashActivity).loadBanner()
                }

            }

        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START fires when the first activity of the app starts, e.g. on return from the home
        // screen, which is when the app-open ad is shown.
        if (event == Lifecycle.Event.ON_START && this::appAdMan.isInitialized) {
            appAdMan.showAd()
        }
        // Leaving the foreground is the cue to fetch a fresh ad for the next return, but only
        // while the remote switch is on.
        if (event == Lifecycle.Event.ON_PAUSE && AdConstants.ADMOB_APP_OPEN_STATUS.equals(
                "ON",
                true
            )
        ) {
            appAdMan.load()
        }
        // Closes the task of the activity held by AdsController and clears the reference.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (AdsController.activity != null) {
                AdsController.activity?.finishAndRemoveTask();
                AdsController.activity = null
            }

        }


    }

    /**
     * Both created and resumed update the references, so after going back from screen B to A, A
     * becomes current again.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdsController.activity = activity;
        currentAct = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A destroyed activity is let go, unless a newer one has taken its place already.
        if (AdsController.activity === activity) AdsController.activity = null
        if (currentAct === activity) currentAct = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        AdsController.activity = activity;
        currentAct = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Inner class so it can read AD_ID and currentAct from the application.
     */
    inner class AppOpenAdManager {
        var ad: AppOpenAd? = null
        /**
         * Set before show and cleared by either full-screen callback; blocks a second show while
         * one is on screen.
         */
        var isShowing: Boolean = false
        var isLoading = false


        fun load() {
            // At most one ad is held or requested at a time; a call while one is loaded or loading
            // does nothing.
            if (isReady() || isLoading) {
                return
            }
            isLoading = true
            AppOpenAd.load(
                this@AppClass,
                AD_ID,
                AdManagerAdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        // A failed load only clears the flag; the next ON_PAUSE tries again.
                        isLoading = false
                        Log.e("onAdFailedToLoad", ": " + loadAdError.message + loadAdError.code)

                    }

                    override fun onAdLoaded(appOpenAd: AppOpenAd) {
                        super.onAdLoaded(appOpenAd)
                        isLoading = false
                        ad = appOpenAd

                    }

                })

        }

        /**
         * A held ad counts as ready regardless of how long ago it was loaded.
         */
        fun isReady(): Boolean {
            return ad != null;
        }

        fun showAd() {
            if (!isReady() || isShowing) {
                return
            }
            // Without a current activity there is no host to show on, so the ad is kept for a
            // later ON_START.
            if (this@AppClass.currentAct == null)
                return
            isShowing = true
            ad!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                // The spent ad is dropped and a new load starts right away, so one may be ready on
                // the next return to the foreground.
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    ad = null
                    isShowing = false
                    isLoading = false
                    load()

                }

                override fun onAdImpression() {
                    super.onAdImpression()

                }

                // A failed show drops the ad without reloading; loading resumes on the next
                // ON_PAUSE.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    ad = null
                    isShowing = false
                    isLoading = false

                }
            }
            ad!!.show(currentAct!!)
        }


    }

}
