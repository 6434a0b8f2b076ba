/*
 * Robolectric tests of AppClass.loadRemoteCFG, with the remote values taken from a file named by
 * the remoteconfig.file property. fetch writes key=value lines to a temporary file, points the
 * property at it, calls loadRemoteCFG and then idles the main looper so that ad loads posted there
 * complete. The tests check the AdConstants fields, Admob's preloaded interstitial, the app-open
 * manager's readiness, and whether the splash banner area gains a child. setUp records every
 * public AdConstants field, and tearDown restores those fields along with Admob's ad and loading
 * flag.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieEnterUserNameMainActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieSplashActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.AdConstants;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.Admob;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.AppClass;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** AppClass.loadRemoteCFG with the remote values read from -Dremoteconfig.file. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Files created here are deleted after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Holds each public AdConstants field with the value it had before the test.
     */
    private final Map<Field, Object> saved = new HashMap<>();
    private AppClass app;

    @Before
    public void setUp() throws Exception {
        // The cast fails if the manifest names an application class other than AppClass.
        app = (AppClass) RuntimeEnvironment.getApplication();
        // AdConstants and Admob are plain statics that outlive a test in the same sandbox.
        for (Field f : AdConstants.class.getFields()) saved.put(f, f.get(null));
    }

    @After
    public void tearDown() throws Exception {
        // With the property cleared, a later call finds no source, which failedFetchChangesNothing
        // relies on.
        System.clearProperty("remoteconfig.file");
        for (Map.Entry<Field, Object> e : saved.entrySet()) e.getKey().set(null, e.getValue());
        // Resets Admob's singleton, so the next preload assertion starts from no ad and no load in
        // progress.
        Admob.INSTANCE.setInterstitialAdLoaded(null);
        Admob.INSTANCE.setLoading(false);
    }

    private void fetch(String values) throws Exception {
        // Each call gets a new empty file, so values written by an earlier fetch cannot leak into
        // it.
        File f = tmp.newFile();
        Files.writeString(f.toPath(), values);
        System.setProperty("remoteconfig.file", f.getPath());
        app.loadRemoteCFG();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup splashBanner(MyWalkieSplashActivity splash) {
        return splash.findViewById(R.id.splashActivityTopAdsLayout);
    }

    @Test
    public void fetchedValuesSetAdConstantsPreloadAndLoadSplashBanner() throws Exception {
        MyWalkieSplashActivity splash = Robolectric.buildActivity(MyWalkieSplashActivity.class).setup().get();
        // The banner area starts empty, so a child found after the fetch was added by it.
        assertEquals(0, splashBanner(splash).getChildCount());

        // The app-open status is given in lower case to show that the check ignores case.
        fetch("ADMOB_INTER_STATUS=ON\nADMOB_APP_OPEN_STATUS=on\nSPLASH_BANNER=ADMOB\nHOME_CALL_INTER=FB\n");

        assertEquals("ON", AdConstants.ADMOB_INTER_STATUS);
        assertEquals("FB", AdConstants.HOME_CALL_INTER);
        // not fetched: the app's default, else ""
        assertEquals("OFF", AdConstants.PRELOAD_NATIVE);
        assertEquals("11", AdConstants.VERSION_CODE);
        assertEquals("", AdConstants.SEARCHING_NATIVE);
        // ADMOB_INTER_STATUS=ON starts an interstitial preload, and idling delivers its load.
        assertNotNull(Admob.INSTANCE.getInterstitialAdLoaded());
        assertTrue(app.getAppAdMan().isReady()); // "on": the status check ignores case
        // The splash is still resumed, so SPLASH_BANNER=ADMOB places one banner in it.
        assertEquals(1, splashBanner(splash).getChildCount());
    }

    @Test
    public void failedFetchChangesNothing() {
        AdConstants.ADMOB_INTER_STATUS = "ON";
        AdConstants.HOME_CALL_INTER = "APPLOVIN";

        // offline: no source set
        app.loadRemoteCFG();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ON", AdConstants.ADMOB_INTER_STATUS);
        assertEquals("APPLOVIN", AdConstants.HOME_CALL_INTER);
        // A failed fetch keeps the defaults: SEARCHING_NATIVE stays "FB", whereas after a
        // successful fetch it becomes "" because it was not fetched.
        assertEquals("FB", AdConstants.SEARCHING_NATIVE);
        assertNull(Admob.INSTANCE.getInterstitialAdLoaded());
        assertFalse(app.getAppAdMan().isReady());
    }

    @Test
    public void splashBannerNotLoadedOnceTheSplashIsLeft() throws Exception {
        ActivityController<MyWalkieSplashActivity> ctl = Robolectric.buildActivity(MyWalkieSplashActivity.class).setup();
        // Moves the main looper four seconds ahead, so the delayed tasks the splash posted at
        // startup have run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ctl.get().findViewById(R.id.splashStartBtn).performClick();
        Intent next = shadowOf(ctl.get()).getNextStartedActivity();
        // Pause the old activity, create the next one, then stop the old one: the order of a real
        // switch between activities.
        ctl.pause();
        Robolectric.buildActivity(MyWalkieEnterUserNameMainActivity.class, next).setup();
        ctl.stop();

        fetch("SPLASH_BANNER=ADMOB\n");

        assertEquals("ADMOB", AdConstants.SPLASH_BANNER);
        // The value is stored, but the stopped splash gets no banner.
        assertEquals(0, splashBanner(ctl.get()).getChildCount());
    }
}
