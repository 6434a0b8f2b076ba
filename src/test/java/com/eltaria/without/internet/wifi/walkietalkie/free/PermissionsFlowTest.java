/*
 * Robolectric tests that drive MyWalkieMainActivity through its permission, radio and push-to-talk
 * checks. In the flow test, a search stops at the first failing check, in this order:
 * nearby-device permissions, location permission, GPS, Wi-Fi and Bluetooth; only when all of them
 * hold does it show the searching dialog. Activities are built through start(), which records each
 * controller so that tearDown can finish its lifecycle. Radio states are set on the application's
 * system services through setRadios. The dialog helpers idle the main looper first, so that
 * dialogs shown by posted tasks exist before they are read.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_ADVERTISE;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieMainActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.utills.MyWalkieWifiUtills;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionsFlowTest {
    /**
     * Request code the activity is expected to use for the nearby-device permission request; the
     * result tests pass it back in.
     */
    private static final int CODE_BLUE = 45324;
    /**
     * The three permissions requested together, in this order; assertArrayEquals compares order as
     * well as content.
     */
    private static final String[] NEARBY = {BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE, BLUETOOTH_CONNECT};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity a test started, kept so that tearDown can take each through pause, stop and
     * destroy.
     */
    private final List<ActivityController<MyWalkieMainActivity>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        // The Wi-Fi helper caches the WifiManager of the first application it saw; each test has its own.
        MyWalkieWifiUtills.wifiManager = null;
    }

    @After
    public void tearDown() {
        // Runs pause, then stop, then destroy on each activity, in the order the framework would
        // use.
        for (ActivityController<MyWalkieMainActivity> c : controllers) c.pause().stop().destroy();
        // Removes the audio source provider installed by the recording test, so later AudioRecord
        // reads are not fed by it.
        ShadowAudioRecord.clearSource();
    }

    private MyWalkieMainActivity start() {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be clicked at once.
        ActivityController<MyWalkieMainActivity> c = Robolectric.buildActivity(MyWalkieMainActivity.class).setup();
        controllers.add(c);
        return c.get();
    }

    private void setRadios(boolean gps, boolean wifi, boolean bluetooth) {
        // GPS is set through the LocationManager shadow's provider flag, Wi-Fi through WifiManager
        // itself, and Bluetooth through the default adapter's shadow.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(wifi);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetooth);
    }

    private static Dialog latestDialog() {
        // Runs the main-looper tasks posted so far, so a dialog shown from a posted task is
        // already the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        // A missing view or one that is not a TextView fails the test with an exception rather
        // than an assertion.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void search(Activity a) {
        // One click runs the whole check chain once.
        a.findViewById(R.id.btnSearching).performClick();
    }

    /** Presses the explanation dialog's allow button and returns the permission request it made. */
    private static ShadowActivity.PermissionsRequest allow(Activity a, int title) {
        Dialog d = latestDialog();
        // Checking the title makes sure the expected explanation dialog is the one on top before
        // its button is pressed.
        assertEquals(a.getString(title), text(d, R.id.tv_title));
        d.findViewById(R.id.btn_allow).performClick();
        return shadowOf(a).getLastRequestedPermission();
    }

    private static void assertStarted(Activity a, String action, int requestCode) {
        // Takes the next queued start, so consecutive calls check starts in the order they
        // happened; with no start left, this fails.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
    }

    private static void assertSearching(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's context wraps the activity, so comparing the base context ties the dialog
        // to this activity and not to one from another test.
        assertSame(a, ((ContextWrapper) d.getContext()).getBaseContext());
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.searchingLottieAnimation));
    }

    /**
     * The dialog is dismissed and the state reset to UNKNOWN so that each later result in a loop
     * must show a dialog of its own.
     */
    private static void assertSearchingThenReset(MyWalkieMainActivity a) {
        assertSearching(a);
        ShadowDialog.getLatestDialog().dismiss();
        a.setState(MyWalkieMainActivity.State.UNKNOWN);
    }

    @Test
    public void searchRunsEachCheckInOrderAndStartsItsFix() {
        // With every radio off, the only thing that lets a search pass each step is what the test
        // grants next.
        setRadios(false, false, false);
        MyWalkieMainActivity a = start();

        search(a);
        ShadowActivity.PermissionsRequest request = allow(a, R.string.perm_nearby_title);
        assertEquals(CODE_BLUE, request.requestCode);
        assertArrayEquals(NEARBY, request.requestedPermissions);

        // With the nearby permissions granted, the next search stops at the location permission
        // instead.
        shadowOf(app).grantPermissions(NEARBY);
        search(a);
        request = allow(a, R.string.perm_location_title);
        assertEquals(5772, request.requestCode);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, request.requestedPermissions);

        // Only fine location is granted and coarse is not; this is enough to get past the
        // permission step, and with GPS off the search opens the location settings.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        search(a);
        assertStarted(a, Settings.ACTION_LOCATION_SOURCE_SETTINGS, 7586);

        // GPS is on and Wi-Fi off, so a confirmation dialog appears; at the test's SDK, its
        // confirm button opens the internet connectivity panel.
        setRadios(true, false, false);
        search(a);
        Dialog wifi = latestDialog();
        assertEquals(a.getString(R.string.turnon_wifi_title), text(wifi, R.id.connectionRequestTtle));
        wifi.findViewById(R.id.connectionConfirmBtn).performClick();
        assertStarted(a, Settings.Panel.ACTION_INTERNET_CONNECTIVITY, 7986);
        // Up to API 28 the app switches Wi-Fi on itself.
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to 28 for a single search; the finally block restores it even if the
        // click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            search(a);
            latestDialog().findViewById(R.id.connectionConfirmBtn).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // At SDK 28 the confirm button turned Wi-Fi on directly, so no panel is checked here.
        assertTrue(((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());

        setRadios(true, true, false);
        search(a);
        // Bluetooth is the last check, so it is reached only once GPS and Wi-Fi are both on.
        assertStarted(a, BluetoothAdapter.ACTION_REQUEST_ENABLE, 7286);

        setRadios(true, true, true);
        search(a);
        assertSearching(a);
    }

    @Test
    public void eachHandledResultStartsSearchingWhenChecksHold() {
        // Every check is satisfied up front, so each handler that reruns the search reaches the
        // searching dialog.
        shadowOf(app).grantPermissions(NEARBY);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        setRadios(true, true, true);
        MyWalkieMainActivity a = start();
        int[] granted = {PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED};
        // Permission results for the location and nearby request codes.
        for (int code : new int[]{5772, CODE_BLUE}) {
            a.onRequestPermissionsResult(code, code == CODE_BLUE ? NEARBY : new String[]{ACCESS_FINE_LOCATION}, granted);
            assertSearchingThenReset(a);
        }
        // Activity results returning from settings screens; 5772 also comes back here after the
        // app-details screen, which the denial test shows is started with that code.
        for (int code : new int[]{5772, 7586, 7286, 7986}) {
            shadowOf(a).callOnActivityResult(code, Activity.RESULT_OK, null);
            assertSearchingThenReset(a);
        }
    }

    @Test
    public void denialWithNoRationaleLeftOffersAppSettings() {
        MyWalkieMainActivity a = start();
        // Each case holds the request code, the permission, and the title of the explanation
        // dialog expected after a denial.
        Object[][] cases = {{727, RECORD_AUDIO, R.string.perm_recording_title}, {5772, ACCESS_FINE_LOCATION, R.string.perm_location_title}};
        for (Object[] c : cases) {
            int code = (Integer) c[0];
            String permission = (String) c[1];
            // The rationale flag is left unset here, so the denial is handled as one the system
            // will not ask about again.
            shadowOf(app).denyPermissions(permission);
            a.onRequestPermissionsResult(code, new String[]{permission}, new int[]{PERMISSION_DENIED});
            Dialog d = latestDialog();
            assertEquals(a.getString((Integer) c[2]), text(d, R.id.tv_title));
            d.findViewById(R.id.btn_allow).performClick();
            ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
            assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.intent.getData());
            // The settings screen is started with the permission's own request code, so its result
            // returns to the same handler.
            assertEquals(code, settings.requestCode);
        }
        // While the system may still ask again, a denial shows nothing.
        Dialog before = latestDialog();
        // With the rationale flag set, a denial must leave the latest dialog as the same object.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        a.onRequestPermissionsResult(5772, new String[]{ACCESS_FINE_LOCATION}, new int[]{PERMISSION_DENIED});
        assertSame(before, latestDialog());
    }

    @Test
    public void pushWithoutMicPermissionExplainsRequestsThenRecordsOnGrant() throws Exception {
        // Counts down on the first audio read, which proves that recording actually started.
        CountDownLatch recording = new CountDownLatch(1);
        // Supplies data to every AudioRecord; both read variants count down because the recorder
        // may use either one.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                recording.countDown();
                // Returning size reports a full buffer.
                return size;
            }

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                recording.countDown();
                return size;
            }
        });
        MyWalkieMainActivity a = start();
        // CONNECTED is set so that pressing the push button takes the recording path.
        a.setState(MyWalkieMainActivity.State.CONNECTED);

        // The obtain arguments are down time 0, event time 0, the action, x 0, y 0 and meta state
        // 0.
        a.findViewById(R.id.pairedPushWalkieTalkieBtn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowActivity.PermissionsRequest request = allow(a, R.string.perm_recording_title);
        assertEquals(727, request.requestCode);
        assertArrayEquals(new String[]{RECORD_AUDIO}, request.requestedPermissions);
        // A count still at 1 means nothing was read before the grant.
        assertEquals(1, recording.getCount());

        shadowOf(app).grantPermissions(RECORD_AUDIO);
        a.onRequestPermissionsResult(727, request.requestedPermissions, new int[]{PERMISSION_GRANTED});
        // The read may happen off the test thread, so the test waits up to five seconds for it.
        assertTrue(recording.await(5, TimeUnit.SECONDS));
        // The matching ACTION_UP ends the press that ACTION_DOWN began.
        a.findViewById(R.id.pairedPushWalkieTalkieBtn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
