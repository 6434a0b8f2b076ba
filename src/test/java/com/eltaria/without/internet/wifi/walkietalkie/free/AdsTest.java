/*
 * Robolectric tests drive AdsController's interstitial, banner and native placements for each
 * network name, plus the app-open ad manager and two screens, idling the main looper so posted ad
 * callbacks run before each assertion. setUp snapshots every public AdConstants field and resets
 * the helpers' cached ads; tearDown restores the snapshot and resets again, so one test's ON
 * switches and loaded ads never reach the next. Container checks go through child, which demands
 * exactly one child at each level.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.startup.InitializationProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.eldazo.screencaster.ads.AdsController;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieEnterUserNameMainActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieStartUpActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.TestAc;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.AdConstants;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.Admob;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.AppClass;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.FbAds;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.LovinAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15, 17, 18 and the ads of 4, 5 and 6. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Maps each field to its value before the test; tearDown writes each one back.
     */
    private final Map<Field, Object> saved = new HashMap<>();

    // AdConstants and the ad helper objects are statics that outlive a test in the sandbox.
    @Before
    public void setUp() throws Exception {
        // getFields returns only public fields, and get(null) works only when they are static.
        for (Field f : AdConstants.class.getFields()) saved.put(f, f.get(null));
        dropCachedAds();
    }

    @After
    public void tearDown() throws Exception {
        for (Map.Entry<Field, Object> e : saved.entrySet()) e.getKey().set(null, e.getValue());
        dropCachedAds();
    }

    private static void dropCachedAds() throws Exception {
        for (Class<?> c : new Class<?>[] {Admob.class, LovinAds.class, FbAds.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Final fields, such as the static INSTANCE a Kotlin object holds, are skipped so
                // the singleton itself survives.
                if (Modifier.isFinal(f.getModifiers())) continue;
                f.setAccessible(true);
                // For FbAds this sets isLoading to false and interstitialAd, onDismiss and
                // nativeAd to null; a non-final primitive other than boolean would make set throw.
                f.set(null, f.getType() == boolean.class ? false : null);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewGroup child(ViewGroup group) {
        // Exactly one child is required, so a container that received a second ad fails here too.
        assertEquals(1, group.getChildCount());
        return (ViewGroup) group.getChildAt(0);
    }

    /**
     * Both interstitial switches go ON and all three networks start their interstitial loads;
     * idling lets the loads finish before a test uses them.
     */
    private static Activity homeWithInterstitialsLoaded() {
        AdConstants.ADMOB_INTER_STATUS = "ON";
        AdConstants.LOVIN_INTER_STATUS = "ON";
        // AppClass's lifecycle callbacks make the new screen AdsController's activity.
        Activity home = Robolectric.buildActivity(MyWalkieStartUpActivity.class).setup().get();
        Admob.INSTANCE.preloadInter(home, null);
        LovinAds.INSTANCE.preloadInter(home);
        FbAds.loadFbInterstitialAd(home);
        idle();
        return home;
    }

    @Test
    public void placementsShowTheirNetworksAdAndLetTheFlowGoOn() {
        Activity home = homeWithInterstitialsLoaded();
        // Each row holds a network name, the expected banner view class and the expected native
        // view class; the empty name expects no ad at all.
        Object[][] cases = {
            {"ADMOB", AdView.class, NativeAdView.class},
            {"APPLOVIN", MaxAdView.class, MaxNativeAdView.class},
            {"FB", com.facebook.ads.AdView.class, LinearLayout.class},
            {"", null, null}};
        for (Object[] c : cases) {
            String name = (String) c[0];
            int[] ran = {0};
            AdsController.showInter(name, () -> ran[0]++, true, false);
            // An ad on screen holds the flow until it is dismissed; no ad lets it go on at once.
            assertEquals(name, name.isEmpty() ? 1 : 0, ran[0]);
            // For the empty name ran is already 1 and stays 1; for a network it goes from 0 to 1
            // once idling lets the shown ad close.
            idle();
            assertEquals(name, 1, ran[0]);

            LinearLayout banner = new LinearLayout(home);
            FrameLayout nativeFrame = new FrameLayout(home);
            AdsController.showBanner(name, banner);
            AdsController.showNative(name, nativeFrame);
            idle();
            if (name.isEmpty()) {
                assertEquals(0, banner.getChildCount());
                assertEquals(0, nativeFrame.getChildCount());
            } else {
                // A banner's ad view sits two levels down, inside one wrapper group, while a
                // native view is the frame's direct child.
                assertTrue(name, ((Class<?>) c[1]).isInstance(child(child(banner))));
                assertTrue(name, ((Class<?>) c[2]).isInstance(child(nativeFrame)));
            }
        }
    }

    @Test
    public void adsLoadAgainAfterUse() {
        Activity home = homeWithInterstitialsLoaded();
        for (String name : new String[] {"ADMOB", "APPLOVIN", "FB"}) {
            int[] ran = {0};
            AdsController.showInter(name, () -> ran[0]++, true, false);
            idle();
            // The second call right after a dismissal must find a reloaded ad: ran stays 1 while
            // it is shown, then becomes 2 after idling.
            AdsController.showInter(name, () -> ran[0]++, true, false);
            assertEquals(name, 1, ran[0]);
            idle();
            assertEquals(name, 2, ran[0]);

            FrameLayout again = new FrameLayout(home);
            AdsController.showNative(name, new FrameLayout(home));
            idle();
            // A second native request, made after the first ad was used, must still fill a fresh
            // frame with exactly one view.
            AdsController.showNative(name, again);
            idle();
            assertEquals(name, 1, again.getChildCount());
        }
    }

    @Test
    public void userNameBannersOnlyWhenInstalledFromPlay() {
        AdConstants.BANNER_USERNAME_TOP = "ADMOB";
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout top = Robolectric.buildActivity(MyWalkieEnterUserNameMainActivity.class)
                .setup().get().findViewById(R.id.userNameActivityTopAdsLayout);
        idle();
        // With no installer package the top layout stays empty, even though BANNER_USERNAME_TOP
        // names a network.
        assertEquals(0, top.getChildCount());

        // Naming the Play Store package as installer is what lets the second screen show an Admob
        // AdView.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        top = Robolectric.buildActivity(MyWalkieEnterUserNameMainActivity.class)
                .setup().get().findViewById(R.id.userNameActivityTopAdsLayout);
        idle();
        assertTrue(child(child(top)) instanceof AdView);
    }

    @Test
    public void homeBannerAndExitDialogNativeAd() {
        AdConstants.BANNER_HOME_TOP = "APPLOVIN";
        AdConstants.EXIT_NATIVE = "FB";
        MyWalkieStartUpActivity home = Robolectric.buildActivity(MyWalkieStartUpActivity.class).setup().get();
        idle();
        assertTrue(child(child(home.findViewById(R.id.homeActivityTopAdsLayout))) instanceof MaxAdView);

        // Back on home opens the exit dialog, whose frame must then hold the Audience Network
        // native layout, since EXIT_NATIVE is FB.
        home.onBackPressed();
        idle();
        FrameLayout adContainer = ShadowDialog.getLatestDialog().findViewById(R.id.framelayout);
        assertNotNull(child(adContainer).findViewById(R.id.native_ad_title));
    }

    @Test
    public void appOpenAdLoadsInBackgroundShowsOnReturnAndReloads() {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        // Running the androidx startup provider lets ProcessLifecycleOwner report when the process
        // goes to the background and comes back.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        AdConstants.ADMOB_APP_OPEN_STATUS = "ON";
        ActivityController<MyWalkieStartUpActivity> home =
                Robolectric.buildActivity(MyWalkieStartUpActivity.class).setup();
        AppClass.AppOpenAdManager manager = app.getAppAdMan();
        // A foreground launch alone loads no app-open ad; the load only starts once the app has
        // gone to the background.
        assertNull(manager.getAd());

        home.pause().stop();
        // ProcessLifecycleOwner reports the process pause after its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppOpenAd first = manager.getAd();
        assertNotNull(first);

        // Coming back shows the loaded ad at once; after idling it has closed and a different ad
        // has been loaded in its place.
        home.restart();
        assertTrue(manager.isShowing());
        idle();
        assertFalse(manager.isShowing());
        assertNotNull(manager.getAd());
        assertNotSame(first, manager.getAd());
    }

    @Test
    public void testScreenShowsInterstitialThenToastsAndFillsNativeFrame() {
        TestAc screen = Robolectric.buildActivity(TestAc.class).setup().get();
        idle();
        FrameLayout frame = screen.findViewById(R.id.framelayout);
        // The test screen fills its native frame during creation, checked through the Audience
        // Network layout's title view.
        assertNotNull(child(frame).findViewById(R.id.native_ad_title));

        // The first tap starts the load; with no ad ready yet the toast comes at once.
        screen.findViewById(R.id.load).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        idle();
        // The first tap's load has finished by now, so this tap shows the ad and its toast waits
        // for the dismissal that idling brings.
        screen.findViewById(R.id.load).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Ad Dismmed", ShadowToast.getTextOfLatestToast());
    }
}
