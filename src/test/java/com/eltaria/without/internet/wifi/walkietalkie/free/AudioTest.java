/*
 * Robolectric tests of push to talk between two main screens, "Alpha" and "Beta", that setUp pairs
 * through the app's own search, list and confirm flow. Holding A's push button records from a
 * shadowed microphone that yields the bytes 0, 1, 2 and so on, and B's playback is caught by a
 * track listener that keeps each track's bytes in order. Recording and playback run off the main
 * thread, so the shared maps and lists are guarded by locks, and tests poll with await() while
 * running posted work. Per-track latches in holds can block a track's writes, keeping its player
 * busy so tests can show what happens when a new stream or onStop arrives. tearDown releases every
 * latch, lifts the button and waits for every microphone to be released before destroying the
 * screens.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieMainActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.constant.MyWalkieSHaredPreferncesClass;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 11 and 12: push to talk on phone A, heard on phone B, joined through the Nearby stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    /**
     * Controllers in build order: index 0 is Alpha and index 1 is Beta.
     */
    private final List<ActivityController<MyWalkieMainActivity>> phones = new ArrayList<>();
    /**
     * Each microphone maps to a one-element counter of bytes it has produced. Insertion order is
     * creation order, which talk() relies on to pick the newest microphone by index. Guarded by
     * its own lock.
     */
    private final Map<AudioRecord, int[]> mics = new LinkedHashMap<>();
    /**
     * tracks and heard run in parallel: heard.get(i) holds every byte written to tracks.get(i). A
     * track's index is fixed at its first write, so the first track ever to play is 0. Both lists
     * are guarded by the heard lock.
     */
    private final List<AudioTrack> tracks = new ArrayList<>();
    private final List<ByteArrayOutputStream> heard = new ArrayList<>();
    // A track's writes wait on its latch here, if it has one, so its player is still busy.
    private final Map<Integer, CountDownLatch> holds = new ConcurrentHashMap<>();
    /**
     * Shared latch that tests put in holds to block a track's writes until it is counted down.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, data, format) -> {
        int i;
        // Only the recording happens under the lock; the wait on the hold comes after, so a
        // blocked track does not stop other tracks' bytes being recorded.
        synchronized (heard) {
            if (!tracks.contains(track)) {
                tracks.add(track);
                heard.add(new ByteArrayOutputStream());
            }
            i = tracks.indexOf(track);
            heard.get(i).write(data, 0, data.length);
        }
        try {
            CountDownLatch hold = holds.get(i);
            // Waits at most 5 s, so a latch that is never released cannot hang the writer forever.
            if (hold != null) hold.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
    };
    private MyWalkieMainActivity a, b;
    private Button push;

    @Before
    public void setUp() {
        // Each microphone gives bytes 0, 1, 2, ... paced like a real one. The provider is asked on
        // every read, so each microphone keeps its own count here.
        ShadowAudioRecord.setSourceProvider(record -> {
            int[] n;
            synchronized (mics) {
                // The provider is asked again on each read, so computeIfAbsent gives the same
                // recorder back its own counter and the sequence carries on instead of restarting
                // at 0.
                n = mics.computeIfAbsent(record, r -> new int[1]);
            }
            return new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                    // The cast wraps, so byte 300 is 44, which matches assertInOrder's own (byte)
                    // i check.
                    for (int i = 0; i < size; i++) data[offset + i] = (byte) n[0]++;
                    try {
                        // The 5 ms sleep per read paces the data, so a reader cannot spin through
                        // it at once.
                        Thread.sleep(5);
                    } catch (InterruptedException ignored) {
                    }
                    // Every read is filled in full, so the app never sees a short read.
                    return size;
                }
            };
        });
        // The listener is static shadow state, so tearDown removes it again.
        ShadowAudioTrack.addAudioDataListener(speaker);
        Application app = RuntimeEnvironment.getApplication();
        // The permissions and the location, Wi-Fi and Bluetooth states are set before either
        // screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Each name is saved just before its screen is built, giving the two phones different
        // names.
        a = phone("Alpha");
        b = phone("Beta");
        a.findViewById(R.id.btnSearching).performClick();
        b.findViewById(R.id.btnSearching).performClick();
        idle();
        RecyclerView list = a.findViewById(R.id.mainRecyclerView);
        // Without a measure and layout the list creates no rows, so there would be no child to
        // tap.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        idle();
        // The latest dialog is the request shown on B; confirming it and idling completes the
        // pairing.
        ShadowDialog.getLatestDialog().findViewById(R.id.connectionConfirmBtn).performClick();
        idle();
        push = a.findViewById(R.id.pairedPushWalkieTalkieBtn);
    }

    @After
    public void tearDown() throws Exception {
        // Counting down every hold first lets blocked writers return, so the players can stop.
        holds.values().forEach(CountDownLatch::countDown);
        // Lifts the button in case a test left it pressed, so recording can end before the screens
        // are destroyed.
        touch(MotionEvent.ACTION_UP);
        await(this::micsReleased);
        for (ActivityController<MyWalkieMainActivity> c : phones) c.destroy();
        ShadowAudioTrack.removeAudioDataListener(speaker);
        // The source provider is static shadow state too, so it is cleared for the next test.
        ShadowAudioRecord.clearSource();
    }

    private boolean micsReleased() {
        synchronized (mics) {
            // Released means STATE_UNINITIALIZED. With no microphone yet, allMatch is true.
            return mics.keySet().stream().allMatch(m -> m.getState() == AudioRecord.STATE_UNINITIALIZED);
        }
    }

    private MyWalkieMainActivity phone(String name) {
        new MyWalkieSHaredPreferncesClass(RuntimeEnvironment.getApplication()).setDeviceNameValue(name);
        ActivityController<MyWalkieMainActivity> c = Robolectric.buildActivity(MyWalkieMainActivity.class).setup();
        phones.add(c);
        return c.get();
    }

    private static void idle() {
        // Runs the main looper's due tasks without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 5 s, running posted work between checks. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 500 passes of 10 ms give the 5 s limit; the assert after the loop checks one last time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void touch(int action) {
        // Both times and the position are 0; only the action matters to the button.
        push.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /** Presses, and lets the new microphone write 3 chunks before the peer gets the stream. */
    private AudioRecord talk() throws InterruptedException {
        // Taken before the press, so the new microphone is the one at this index in creation
        // order.
        int before = mics.size();
        touch(MotionEvent.ACTION_DOWN);
        // The file-backed pipe ends where the writer is, so no idle (no delivery) until written.
        for (int i = 0; i < 500; i++) {
            synchronized (mics) {
                // The map has no index access, so its values and keys are copied to lists. The
                // press counts as done once the new microphone's counter reaches 16000 bytes.
                if (mics.size() > before && new ArrayList<>(mics.values()).get(before)[0] >= 16000) {
                    return new ArrayList<>(mics.keySet()).get(before);
                }
            }
            Thread.sleep(10);
        }
        // About 5 s passed with no new microphone reaching that count.
        throw new AssertionError("microphone gave no data");
    }

    private byte[] heard(int i) {
        synchronized (heard) {
            // A copy of track i's bytes, or an empty array while that track has not written yet.
            return heard.size() > i ? heard.get(i).toByteArray() : new byte[0];
        }
    }

    /** The bytes are the microphone's 0, 1, 2, ... from the start, none lost or reordered. */
    private static void assertInOrder(byte[] got) {
        // Compares against (byte) i, so the check wraps at 256 the same way the microphone's
        // counter does.
        for (int i = 0; i < got.length; i++) assertEquals("byte " + i, (byte) i, got[i]);
    }

    @Test
    public void pushRecordsAndSendsAStreamReleaseStops() throws Exception {
        AudioRecord mic = talk();
        // The label shows PULL while held and PUSH once released.
        assertEquals("PULL", push.getText().toString());
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, mic.getRecordingState());
        await(() -> heard(0).length > 0);
        touch(MotionEvent.ACTION_UP);
        assertEquals("PUSH", push.getText().toString());
        await(() -> mic.getState() == AudioRecord.STATE_UNINITIALIZED);
    }

    @Test
    public void peerHearsTheMicrophoneInOrder() throws Exception {
        AudioRecord mic = talk();
        await(() -> heard(0).length >= 4000);
        touch(MotionEvent.ACTION_UP);
        // Starting at byte 0 shows the very first microphone bytes reached the peer, with nothing
        // dropped before the stream was delivered.
        assertInOrder(heard(0));
        // Both ends use 16-bit mono at the one rate MyWalkieAudioBuffer picks.
        AudioTrack track = tracks.get(0);
        assertEquals(mic.getSampleRate(), track.getSampleRate());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, mic.getAudioFormat());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, track.getAudioFormat());
        assertEquals(1, mic.getChannelCount());
        assertEquals(1, track.getChannelCount());
    }

    @Test
    public void newStreamReplacesThePlayingOne() throws Exception {
        // Track 0 blocks after its first write, keeping the first player busy while the second
        // stream arrives.
        holds.put(0, release);
        talk();
        await(() -> heard(0).length > 0);
        touch(MotionEvent.ACTION_UP);
        talk();
        // The second stream plays in full on a new track while the first is still blocked.
        await(() -> heard(1).length >= 4000);
        int first = heard(0).length;
        release.countDown();
        await(() -> tracks.get(0).getState() == AudioTrack.STATE_UNINITIALIZED);
        // Once let go, the replaced track is released and records no more bytes than it had when
        // the second stream played.
        assertEquals(first, heard(0).length);
        assertInOrder(heard(1));
    }

    @Test
    public void pressAfterARecordingGrantLeavesNoMicrophoneOn() throws Exception {
        // With recording denied, a press and release bring up the app's permission dialog instead
        // of a microphone.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_allow).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The grant result is delivered to the screen by hand.
        a.onRequestPermissionsResult(727, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The grant alone starts one microphone, though the button is already up.
        await(() -> mics.size() == 1);
        talk();
        touch(MotionEvent.ACTION_UP);
        // Every microphone, including the one the grant started, must end up released.
        await(this::micsReleased);
    }

    @Test
    public void onStopAfterANewStreamStopsTheNewPlayer() throws Exception {
        CountDownLatch second = new CountDownLatch(1);
        holds.put(0, release);
        holds.put(1, second);
        talk();
        await(() -> heard(0).length > 0);
        touch(MotionEvent.ACTION_UP);
        talk();
        // Track 1 also blocks after its first write, so B's new player is busy when B is stopped.
        await(() -> heard(1).length > 0);
        release.countDown();
        await(() -> tracks.get(0).getState() == AudioTrack.STATE_UNINITIALIZED);
        // The replaced player's last work (closing its stream) runs after its track is released.
        Thread.sleep(100);
        idle();
        phones.get(1).pause().stop();
        // Recorded after the stop; the released track 1 must add no bytes past this.
        int heardAtStop = heard(1).length;
        second.countDown();
        await(() -> tracks.get(1).getState() == AudioTrack.STATE_UNINITIALIZED);
        assertEquals(heardAtStop, heard(1).length);
    }

    @Test
    public void onStopStopsRecordingAndPlaying() throws Exception {
        holds.put(0, release);
        AudioRecord mic = talk();
        await(() -> heard(0).length > 0);
        // Both phones stop while A is recording and B's player is blocked on its first write.
        phones.get(0).pause().stop();
        phones.get(1).pause().stop();
        int first = heard(0).length;
        release.countDown();
        await(() -> mic.getState() == AudioRecord.STATE_UNINITIALIZED
                && tracks.get(0).getState() == AudioTrack.STATE_UNINITIALIZED);
        // After the release, neither side goes on: both microphone and track are released, and no
        // more bytes reach the track.
        assertEquals(first, heard(0).length);
    }
}
