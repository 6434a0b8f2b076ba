/*
 * Test screen for FbAds. Each tap on the load view requests an interstitial and at once asks for
 * it to be shown, with a Runnable that only shows a toast. Each onResume places a native ad into
 * the frame layout, so returning to the screen requests one again.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.FbAds;
import com.eltaria.without.internet.wifi.walkietalkie.free.databinding.TestBinding;

public class TestAc extends Activity {

    TestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.load.setOnClickListener(view -> {
            FbAds.loadFbInterstitialAd(this);
            // showInter is called in the same click, right after loadFbInterstitialAd, so whether
            // an ad is ready by then depends on FbAds.
            FbAds.showInter(this, new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TestAc.this, "Ad Dismmed", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        FbAds.showNative(this,binding.framelayout);
    }
}
