/*
 * Shows a splash screen with a ripple background and a Lottie loading animation, and 4000 ms later
 * swaps the animation for a start button. Tapping start disables the button and passes an
 * interstitial key and a navigation callback to AdsController. The callback opens the name entry
 * screen when the stored device name is empty, or the startup screen otherwise. Tapping the
 * privacy text opens a full-screen dialog.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.eltaria.without.internet.wifi.walkietalkie.free.R
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.AdConstants
import com.eltaria.without.internet.wifi.walkietalkie.free.constant.MyWalkieSHaredPreferncesClass
import com.eltaria.without.internet.wifi.walkietalkie.free.databinding.PrivacyDialogboxBinding
import com.eltaria.without.internet.wifi.walkietalkie.free.databinding.SplashScreenLayoutBinding
import com.eldazo.screencaster.ads.AdsController

class MyWalkieSplashActivity : AppCompatActivity() {

    /**
     * Set in onCreate before anything else runs; the delayed runnable and both click listeners
     * read it with !!, so they depend on onCreate having run first.
     */
    var mainBinding: SplashScreenLayoutBinding? = null
    var mySHaredPreferncesClass: MyWalkieSHaredPreferncesClass? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = SplashScreenLayoutBinding.inflate(layoutInflater)
        setContentView(mainBinding!!.root)
        // Posted before the animations start, so the 4000 ms count begins as the screen is built.
        scheduleStartButton()
        mainBinding!!.splashActivityRippleBackground.startRippleAnimation()
        mainBinding!!.splashLottieAnimation.setAnimation(R.raw.splash_loading_anim)
        mainBinding!!.splashLottieAnimation.playAnimation()

        mainBinding!!.splashStartBtn.setOnClickListener {
            // A new preferences object is made on each tap, and the callback below reads the
            // device name from it.
            mySHaredPreferncesClass =
                MyWalkieSHaredPreferncesClass(this)
            // Nothing in this activity re-enables the button, so each screen instance starts the
            // ad and navigation sequence at most once.
            it?.isEnabled = false
            AdsController.showInter(
                AdConstants.SPLASH_INTER, {
                // No saved device name yet: ask the user for one first
                if (mySHaredPreferncesClass!!.deviceNameValue.isEmpty()) {
                    // finish() is not called, so the splash stays under the next screen in the
                    // back stack.
                    startActivity(
                        Intent(
                            applicationContext,
                            MyWalkieEnterUserNameMainActivity::class.java
                        )
                    )
                } else {
                    startActivity(Intent(applicationContext, MyWalkieStartUpActivity::class.java))
                }
            })

        }

        mainBinding!!.privacyPolicyTextView.setOnClickListener { privacyPolicyDialog() }

    }

    /**
     * Looks the container up by id instead of through mainBinding.
     */
    fun loadBanner() {
        AdsController.showBanner(
            AdConstants.SPLASH_BANNER,
            findViewById<LinearLayout>(R.id.splashActivityTopAdsLayout)
        )
    }

    /**
     * Builds a new dialog on every tap. The back key can close it, but a touch outside cannot, and
     * okay dismisses it. The MATCH_PARENT size and transparent window background leave the
     * inflated layout to draw everything.
     */
    fun privacyPolicyDialog() {
        val dialogBinding: PrivacyDialogboxBinding =
            PrivacyDialogboxBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogBinding.btnOkay.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun scheduleStartButton() {
        showStartButtonAfterDelay()
    }

    /**
     * The Handler uses mainLooper, so the visibility changes run on the UI thread.
     */
    private fun showStartButtonAfterDelay() {
        Handler(mainLooper).postDelayed({
            mainBinding!!.splashLottieAnimation.visibility = View.GONE
            mainBinding!!.splashStartBtn.visibility = View.VISIBLE
        }, 4000)
    }


}
