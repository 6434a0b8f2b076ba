/*
 * Robolectric tests of how the main screen finds, pairs with and leaves other phones through
 * Nearby Connections. Real main screens run alongside Phone helpers, which call ConnectionsClient
 * directly under the same service id with P2P_STAR and log what they find and hear. Callbacks
 * reach both sides through the main looper, so tests call idle() after each step before checking
 * lists, dialogs or the paired layout. Dialogs are read through ShadowDialog.getLatestDialog(), so
 * the order in which they appear matters. tearDown stops and destroys every screen not already
 * destroyed, so no screen from one test keeps its endpoints running into the next.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_ADVERTISE;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieMainActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.constant.MyWalkieSHaredPreferncesClass;
import com.eltaria.without.internet.wifi.walkietalkie.free.utills.MyWalkieWifiUtills;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.Strategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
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

/** Jobs 7, 9, 10, 13 and 14: phones finding, pairing with and leaving each other. */
@RunWith(RobolectricTestRunner.class)
public class NearbyConnectionsTest {
    /**
     * The Robolectric application all screens and Phone clients share.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every built screen in build order; tests use the index to stop a particular screen
     * themselves.
     */
    private final List<ActivityController<MyWalkieMainActivity>> screens = new ArrayList<>();

    /** A phone driven straight through Nearby, noting what it hears. */
    private class Phone {
        final ConnectionsClient client = Nearby.getConnectionsClient(app);
        // The app's published service id: phones only find each other under the same one.
        final String service = "com.google.location.nearby.apps.walketalke.automatic.SERVICE_ID";
        /**
         * Endpoint id to name, in the order found; an endpoint found again under the same id
         * overwrites its entry instead of adding one.
         */
        final Map<String, String> found = new LinkedHashMap<>();
        /**
         * Log of lifecycle events in order: "request <name>", "connected" or "failed", and
         * "disconnected". Some tests compare the whole list.
         */
        final List<String> heard = new ArrayList<>();
        /**
         * The endpoint of the last connection started with this phone; accept() uses it, and it is
         * null until a connection begins.
         */
        String peer;
        final ConnectionLifecycleCallback lifecycle = new ConnectionLifecycleCallback() {
            @Override
            public void onConnectionInitiated(String endpointId, ConnectionInfo info) {
                peer = endpointId;
                heard.add("request " + info.getEndpointName());
            }

            @Override
            public void onConnectionResult(String endpointId, ConnectionResolution result) {
                // A rejected connection, from either side, is logged as "failed".
                heard.add(result.getStatus().isSuccess() ? "connected" : "failed");
            }

            @Override
            public void onDisconnected(String endpointId) {
                heard.add("disconnected");
            }
        };

        Phone advertise(String name) {
            // Returns this, so a phone can advertise and discover in one chain.
            client.startAdvertising(name, service, lifecycle, new AdvertisingOptions.Builder().setStrategy(Strategy.P2P_STAR).build());
            return this;
        }

        Phone discover() {
            client.startDiscovery(service, new EndpointDiscoveryCallback() {
                @Override
                public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
                    found.put(endpointId, info.getEndpointName());
                }
            }, new DiscoveryOptions.Builder().setStrategy(Strategy.P2P_STAR).build());
            return this;
        }

        void accept() {
            // Payloads are ignored; these tests look only at connection state.
            client.acceptConnection(peer, new PayloadCallback() {
                @Override
                public void onPayloadReceived(String endpointId, Payload payload) {
                }
            });
        }
    }

    @Before
    public void setUp() {
        // Clears the static field, so no manager kept from an earlier test carries into this one.
        MyWalkieWifiUtills.wifiManager = null;
        // The permissions and the location, Wi-Fi and Bluetooth states are set before any screen
        // is built.
        shadowOf(app).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE, BLUETOOTH_CONNECT, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        for (ActivityController<MyWalkieMainActivity> c : screens) {
            // Some tests destroy a screen themselves, so those are skipped. Pausing and stopping
            // first runs the screen's normal teardown before destroy.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen of a phone with this device name, not yet searching. */
    private MyWalkieMainActivity screen(String name) {
        // The name is saved before the build, so each screen built after it gets its own name.
        new MyWalkieSHaredPreferncesClass(app).setDeviceNameValue(name);
        ActivityController<MyWalkieMainActivity> c = Robolectric.buildActivity(MyWalkieMainActivity.class).setup();
        screens.add(c);
        return c.get();
    }

    private MyWalkieMainActivity searching(String name) {
        MyWalkieMainActivity a = screen(name);
        // The idle delivers the phones that were already advertising into the list.
        a.findViewById(R.id.btnSearching).performClick();
        idle();
        return a;
    }

    private static List<String> listed(MyWalkieMainActivity a) {
        RecyclerView list = a.findViewById(R.id.mainRecyclerView);
        // The list makes no rows until it is measured and laid out; the rows are read top to
        // bottom, and an empty list gives an empty result.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.wifiNameTextView)).getText().toString());
        }
        return names;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty string means the latest dialog was dismissed, so tests can check that no dialog
        // is open.
        return d.isShowing() ? text(d, R.id.connectionRequestTtle) : "";
    }

    private static Collection<String> foundBy(Phone p) {
        // Starts discovery on p, so the result names the phones that are advertising at this
        // moment.
        p.discover();
        idle();
        return p.found.values();
    }

    private static boolean paired(MyWalkieMainActivity a) {
        return a.findViewById(R.id.mainPairedDeviceLayout).getVisibility() == View.VISIBLE;
    }

    private static void tap(MyWalkieMainActivity a, String name) {
        ((RecyclerView) a.findViewById(R.id.mainRecyclerView)).getChildAt(listed(a).indexOf(name)).performClick();
    }

    /** a taps Rob in its list, and Rob accepts. */
    private static void connect(MyWalkieMainActivity a, Phone rob) {
        // The tap sends a request to Rob, whose lifecycle callback sets its peer during the idle
        // that follows; Rob then accepts and the second idle completes the connection.
        tap(a, "Rob");
        idle();
        rob.accept();
        idle();
    }

    @Test
    public void searchAdvertisesAndListsEachFoundPhoneOnce() {
        Phone rob = new Phone().advertise("Rob");
        MyWalkieMainActivity a = screen("Alice");
        a.findViewById(R.id.btnSearching).performClick();
        // The searching dialog shows on the tap and is closed once the idle delivers results.
        Dialog searchingDialog = ShadowDialog.getLatestDialog();
        assertTrue(searchingDialog.isShowing());
        idle();
        assertFalse(searchingDialog.isShowing());
        assertEquals(List.of("Rob"), listed(a));

        // Rob advertises afresh, and the list must still show it only once.
        rob.client.stopAdvertising();
        rob.advertise("Rob");
        idle();
        assertEquals(List.of("Rob"), listed(a));
        // Searching also advertises Alice, so Rob's discovery finds her.
        assertTrue(foundBy(rob).contains("Alice"));
    }

    @Test
    public void searchTappedAgainListsThePhonesAroundAfresh() {
        new Phone().advertise("Kestrel");
        new Phone().advertise("Osprey");
        MyWalkieMainActivity a = searching("Alice");
        // Names appear in the order the phones started advertising.
        assertEquals(List.of("Kestrel", "Osprey"), listed(a));
        a.findViewById(R.id.btnSearching).performClick();
        idle();
        // A second tap rebuilds the list without doubling the names, and the searching dialog is
        // closed again.
        assertEquals(List.of("Kestrel", "Osprey"), listed(a));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rowTapWaitsThenBothPhonesPairWhenThePeerConfirms() {
        MyWalkieMainActivity a = searching("Alice");
        MyWalkieMainActivity b = searching("Bob");
        tap(a, "Bob");
        Dialog waiting = ShadowDialog.getLatestDialog();
        // The tap shows a waiting dialog naming Bob at once; the idle then delivers the request to
        // Bob.
        assertTrue(text(waiting, R.id.tvWaitingMsg).contains("'Bob'"));
        idle();
        Dialog request = ShadowDialog.getLatestDialog();
        assertNotSame(waiting, request);
        // The newest dialog is Bob's request naming Alice, a different dialog from Alice's waiting
        // one.
        assertTrue(text(request, R.id.connectionRequestTextView).contains("'Alice"));
        request.findViewById(R.id.connectionConfirmBtn).performClick();
        idle();

        assertFalse(waiting.isShowing());
        for (MyWalkieMainActivity m : List.of(a, b)) assertTrue(paired(m));
        assertEquals("Alice", ((TextView) a.findViewById(R.id.pairedYourDeviceName)).getText().toString());
        assertEquals("Bob", ((TextView) a.findViewById(R.id.pairedDeviceNameTextView)).getText().toString());
        assertTrue(a.findViewById(R.id.pairedPushWalkieTalkieBtn).isEnabled());
        // A new phone finds no one, so both stop advertising once paired.
        assertTrue(foundBy(new Phone()).isEmpty());
    }

    @Test
    public void pairedScreenNamesTheConnectedPhoneNotTheLastFound() {
        MyWalkieMainActivity a = searching("Alice");
        Phone rob = new Phone().advertise("Rob");
        // Osprey is found after Rob, so the paired name must come from the connection, not the
        // last row added.
        new Phone().advertise("Osprey");
        idle();
        connect(a, rob);
        assertTrue(paired(a));
        assertEquals("Rob", ((TextView) a.findViewById(R.id.pairedDeviceNameTextView)).getText().toString());
    }

    @Test
    public void aTapThatCannotBeSentLeavesTheNextRequestToTheUser() {
        MyWalkieMainActivity a = searching("Alice");
        Phone osprey = new Phone().advertise("Osprey");
        idle();
        // Osprey stops before the tap, so the tap's request cannot go through.
        osprey.client.stopAdvertising();
        tap(a, "Osprey");
        idle();
        Phone merlin = new Phone().discover();
        idle();
        // Alice is the only phone still advertising, so the first endpoint found is hers.
        merlin.client.requestConnection("Merlin", merlin.found.keySet().iterator().next(), merlin.lifecycle);
        idle();
        merlin.accept();
        idle();
        assertFalse(paired(a));
        // The failed tap leaves no pending state that pairs with the next caller: Alice is not
        // paired and Merlin's request waits in a dialog for her.
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.connectionRequestTextView).contains("'Merlin"));
    }

    @Test
    public void incomingRequestCancelRejectsAndConfirmStopsDiscoveryUntilItFails() {
        MyWalkieMainActivity a = searching("Alice");
        Phone rob = new Phone().advertise("Rob").discover();
        idle();
        // Alice is the only advertiser, so this is her endpoint id.
        String alice = rob.found.keySet().iterator().next();

        rob.client.requestConnection("Rob", alice, rob.lifecycle);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.connectionCancelBtn).performClick();
        idle();
        // Cancel rejects the request, so Rob logs the request and then a failure.
        assertEquals(List.of("request Alice", "failed"), rob.heard);

        rob.client.requestConnection("Rob", alice, rob.lifecycle);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.connectionConfirmBtn).performClick();
        new Phone().advertise("Cat");
        idle();
        // After Confirm, Alice stops discovering, so Cat, which starts advertising afterwards, is
        // not listed.
        assertFalse(listed(a).contains("Cat"));

        // Rob turns the connection down: Alice, still searching, looks again and finds Cat.
        rob.client.rejectConnection(alice);
        idle();
        assertFalse(paired(a));
        // The failed connection starts her discovery again, so Cat now appears.
        assertTrue(listed(a).contains("Cat"));
    }

    @Test
    public void searchButtonWhileConnectedDisconnectsAndOkSearchesThenLeaves() {
        MyWalkieMainActivity a = searching("Alice");
        Phone rob = new Phone().advertise("Rob");
        idle();
        connect(a, rob);
        assertTrue(paired(a));

        a.findViewById(R.id.btnSearching).performClick();
        idle();
        // The search tap ends the connection at once; Rob's last event is the disconnect.
        assertEquals("disconnected", rob.heard.get(rob.heard.size() - 1));
        assertEquals(a.getString(R.string.alert_disconnected_title), dialogTitle());
        // While the dialog is open, Alice is not advertising.
        assertFalse(foundBy(new Phone()).contains("Alice"));

        ShadowDialog.getLatestDialog().findViewById(R.id.connectionConfirmBtn).performClick();
        idle();
        // OK advertises again, and the screen finishes.
        assertTrue(foundBy(new Phone()).contains("Alice"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWhileConnectedAsksAndThePeerLeavingStartsSearchingAgain() {
        MyWalkieMainActivity a = searching("Alice");
        Phone rob = new Phone().advertise("Rob");
        idle();
        connect(a, rob);

        a.onBackPressed();
        idle();
        assertEquals(a.getString(R.string.alert_disconnected_title), dialogTitle());
        // Cancel only closes the dialog: the screen stays, still paired, and Rob logs nothing new.
        ShadowDialog.getLatestDialog().findViewById(R.id.connectionCancelBtn).performClick();
        assertFalse(a.isFinishing());
        assertEquals("", dialogTitle());
        assertTrue(paired(a));
        assertEquals("connected", rob.heard.get(rob.heard.size() - 1));

        // Rob leaving shows the same disconnected dialog on Alice, who then advertises and
        // discovers again and lists Cat.
        rob.client.disconnectFromEndpoint(rob.peer);
        new Phone().advertise("Cat");
        idle();
        assertEquals(a.getString(R.string.alert_disconnected_title), dialogTitle());
        assertTrue(foundBy(new Phone()).contains("Alice"));
        assertTrue(listed(a).contains("Cat"));
    }

    @Test
    public void backWhenNotConnectedLeavesAndDestroyStopsAllEndpoints() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        MyWalkieMainActivity a = searching("Alice");
        // A searching screen raises the music stream to its maximum.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        a.onBackPressed();
        idle();
        assertTrue(a.isFinishing());
        // The test destroys the screen itself, so tearDown skips it.
        screens.get(0).pause().stop().destroy();
        // Leaving gives the music stream back the level the screen found.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        MyWalkieMainActivity b = searching("Bea");
        Phone rob = new Phone().advertise("Rob");
        idle();
        connect(b, rob);
        screens.get(1).pause().stop().destroy();
        idle();
        // Destroying Bea's screen ends the connection, so Rob logs exactly request, connect and
        // disconnect.
        assertEquals(List.of("request Bea", "connected", "disconnected"), rob.heard);
    }
}
