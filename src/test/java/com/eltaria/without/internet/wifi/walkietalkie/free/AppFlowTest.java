/*
 * Robolectric tests that walk the app's opening screens: the launcher splash, its timed start
 * button, the privacy dialog, the device name screen, and the home screen with its exit dialog.
 * Each screen is built with setup(), which runs it to the resumed state. Timed steps come from
 * advancing the main looper's clock with idle(), not from real waiting. A screen change is checked
 * by taking the intent the shadow recorded and building its target with follow(). The device name
 * saved in shared preferences decides which screen the splash opens next.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import com.airbnb.lottie.LottieAnimationView;
import com.eldazo.screencaster.ads.AdsController;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieEnterUserNameMainActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieMainActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieSplashActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieStartUpActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.AppClass;
import com.eltaria.without.internet.wifi.walkietalkie.free.constant.MyWalkieSHaredPreferncesClass;
import com.skyfishjy.library.RippleBackground;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 to 6: start, splash, privacy policy, device name, home and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * The application Robolectric built from the manifest; the first test checks that it is
     * AppClass.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Turns frame delivery back on after every test, undoing the pause the first test sets.
     */
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    private MyWalkieSplashActivity launchSplash() {
        // The intent comes from the package manager, so the manifest's launcher entry is checked
        // here as well as the splash itself.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MyWalkieSplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MyWalkieSplashActivity.class, launch).setup().get();
    }

    private static void idle(long millis) {
        // Moves the looper's clock forward by the given time and runs every task that falls due on
        // the way, which is what fires the splash's timed reveal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the most recent started intent off the shadow's queue, so a later call sees only
        // intents started after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The target is built with the recorded intent, so any extras it carries reach the new
        // screen.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static void waitForComposition(LottieAnimationView lottie) throws InterruptedException {
        // The deadline is measured in wall time, because idle() alone never moves the looper's
        // clock.
        long deadline = System.currentTimeMillis() + 10_000;
        while (lottie.getComposition() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            // The loaded composition is handed over through work posted to the main looper, so
            // each pass runs that work before checking again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("lottie composition", lottie.getComposition());
    }

    @Test
    public void appStartsFromManifestAndSplashRevealsStartAfterFourSeconds() throws Exception {
        assertTrue(app instanceof AppClass);
        // Frames come only as the clock is advanced, so the ripple does not run its whole length at once.
        ShadowChoreographer.setPaused(true);
        // Taken before launch, so the later wait is measured from the moment the splash was
        // created.
        long started = SystemClock.uptimeMillis();
        MyWalkieSplashActivity splash = launchSplash();
        assertSame(splash, ((AppClass) app).getCurrentAct());
        assertSame(splash, AdsController.INSTANCE.getActivity());

        RippleBackground ripple = splash.findViewById(R.id.splashActivityRippleBackground);
        LottieAnimationView lottie = splash.findViewById(R.id.splashLottieAnimation);
        View start = splash.findViewById(R.id.splashStartBtn);
        assertTrue(ripple.isRippleAnimationRunning());
        waitForComposition(lottie);
        // Ten frames of 16 ms advance about 160 ms, and with frames paused each one comes only as
        // the clock moves, so the progress rising shows the animation follows the clock.
        idle(100);
        assertTrue(lottie.isAnimating());
        float progress = lottie.getProgress();
        for (int frame = 0; frame < 10; frame++) idle(16);
        assertTrue(lottie.getProgress() > progress);

        assertEquals(View.GONE, start.getVisibility());
        // Stops 50 ms short of 4 s after launch. For example, if launching used 1,200 ms of the
        // clock, this idles 2,750 ms and reaches 3,950.
        idle(started + 3_950 - SystemClock.uptimeMillis());
        assertEquals(View.GONE, start.getVisibility());
        // Moves to 4,050 ms after launch, past the 4 s mark, so the button appears now and the
        // animation is hidden.
        idle(100);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, lottie.getVisibility());
    }

    @Test
    public void splashStartOpensNameScreenFirstThenHomeOnceANameIsSaved() throws Exception {
        ActivityInfo declared = app.getPackageManager().getActivityInfo(new ComponentName(app, MyWalkieSplashActivity.class), 0);
        // The manifest marks the splash as no-history, so it does not stay on the back stack once
        // the next screen starts.
        assertTrue((declared.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
        MyWalkieSplashActivity splash = launchSplash();
        idle(4_000);
        View start = splash.findViewById(R.id.splashStartBtn);
        assertTrue(start.performClick());
        // The click also disables the button.
        assertFalse(start.isEnabled());
        follow(splash, MyWalkieEnterUserNameMainActivity.class);

        // With a saved name, a fresh splash skips the name screen; the name was absent for the
        // first launch in this test.
        new MyWalkieSHaredPreferncesClass(app).setDeviceNameValue("Alpha");
        MyWalkieSplashActivity again = launchSplash();
        idle(4_000);
        again.findViewById(R.id.splashStartBtn).performClick();
        follow(again, MyWalkieStartUpActivity.class);
    }

    @Test
    public void privacyPolicyDialogOpensAndItsButtonClosesIt() {
        MyWalkieSplashActivity splash = launchSplash();
        splash.findViewById(R.id.privacyPolicyTextView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_okay).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deviceNameIsRequiredThenSavedAndHomeOpens() {
        MyWalkieEnterUserNameMainActivity screen =
                Robolectric.buildActivity(MyWalkieEnterUserNameMainActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.deviceNameEditText);
        View save = screen.findViewById(R.id.saveDeviceNameBtn);

        save.performClick();
        assertEquals("Field Can not be empty", String.valueOf(name.getError()));
        // An empty field starts no screen, so the shadow's queue is still empty.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean keyboardBefore = shadowOf(imm).isSoftInputVisible();
        assertTrue(name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        // Enter toggles the soft keyboard, whatever its state was before, and the field stays
        // empty, so Enter neither saves nor adds text.
        assertEquals(!keyboardBefore, shadowOf(imm).isSoftInputVisible());
        assertEquals("", name.getText().toString());

        name.setText("Bravo");
        save.performClick();
        assertEquals("Bravo", new MyWalkieSHaredPreferncesClass(app).getDeviceNameValue());
        follow(screen, MyWalkieStartUpActivity.class);
    }

    @Test
    public void homeCallCardOpensMainScreenAndRateCardOpensStorePage() {
        MyWalkieStartUpActivity home = Robolectric.buildActivity(MyWalkieStartUpActivity.class).setup().get();
        ActionBar bar = home.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        home.findViewById(R.id.singleCallCardView).performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(MyWalkieMainActivity.class.getName(), call.getComponent().getClassName());
        // The default for each extra is the opposite of the expected value, so both asserts pass
        // only when the extra was actually put on the intent.
        assertTrue(call.getBooleanExtra("homeAdsValue", false));
        assertFalse(call.getBooleanExtra("shouldShowFb", true));

        home.findViewById(R.id.rteUsCardView).performClick();
        assertStorePage(shadowOf(home).getNextStartedActivity());
    }

    private void assertStorePage(Intent intent) {
        // A view intent whose data is the store's details address for this package's own name.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                intent.getData().toString());
    }

    @Test
    public void backAndUpOpenTheExitDialogWhoseButtonsDismissRateAndExit() {
        MyWalkieStartUpActivity home = Robolectric.buildActivity(MyWalkieStartUpActivity.class).setup().get();
        // Back shows the exit dialog instead of finishing the screen.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        dialog.findViewById(R.id.exitNoBtn).performClick();
        assertFalse(dialog.isShowing());

        assertTrue(home.onSupportNavigateUp());
        Dialog upDialog = ShadowDialog.getLatestDialog();
        // Up shows a new dialog instance, not the one just dismissed.
        assertTrue(upDialog != dialog && upDialog.isShowing());
        upDialog.findViewById(R.id.exitRateUsBtn).performClick();
        assertStorePage(shadowOf(home).getNextStartedActivity());
        // Rate opens the store page, and only Yes finishes the home screen.
        upDialog.findViewById(R.id.exitYesBtn).performClick();
        assertTrue(home.isFinishing());
    }
}
