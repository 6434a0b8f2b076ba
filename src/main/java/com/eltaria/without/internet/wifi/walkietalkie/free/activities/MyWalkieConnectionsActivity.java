/*
 * Three maps keyed by endpoint id follow an endpoint's progress: onEndpointFound puts it in the
 * discovered map, onConnectionInitiated in the pending map, and a successful onConnectionResult
 * moves it from pending to established. send, disconnectFromAllEndpoints and payload lookup all
 * read the established map. The client is only created in onCreate, so every start, stop, connect,
 * accept and send call must come after super.onCreate has run. Subclasses react through the empty
 * hooks and answer through connectToEndpoint, acceptConnection or rejectConnection; accepting is
 * what registers the payload callback that feeds onReceive.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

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
import java.util.HashMap;
import java.util.Map;

/**
 * Nearby Connections plumbing for a screen: advertises and discovers under the subclass's name,
 * service id and strategy, keeps the discovered, pending and connected endpoints by id, and hands
 * each event to an overridable callback.
 */
public abstract class MyWalkieConnectionsActivity extends AppCompatActivity {
    private static final String TAG = "ConnectionsActivity";

    private ConnectionsClient mConnectionsClient;
    /**
     * Filled by onEndpointFound and emptied by startDiscovering and stopAllEndpoints; finding the
     * same id again replaces the earlier entry.
     */
    private final Map<String, Endpoint> mDiscoveredEndpoints = new HashMap<>();
    private final Map<String, Endpoint> mPendingConnections = new HashMap<>();
    /**
     * Its keys are the targets of send and disconnectFromAllEndpoints, and incoming payloads are
     * matched to endpoints through it.
     */
    private final Map<String, Endpoint> mEstablishedConnections = new HashMap<>();

    private final EndpointDiscoveryCallback mEndpointDiscoveryCallback = new EndpointDiscoveryCallback() {
        @Override
        public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
            logD("onEndpointFound(endpointId=" + endpointId + ", name=" + info.getEndpointName() + ")");
            Endpoint endpoint = new Endpoint(endpointId, info.getEndpointName());
            mDiscoveredEndpoints.put(endpointId, endpoint);
            onEndpointDiscovered(endpoint);
        }
    };

    private final ConnectionLifecycleCallback mConnectionLifecycleCallback = new ConnectionLifecycleCallback() {
        @Override
        public void onConnectionInitiated(String endpointId, ConnectionInfo connectionInfo) {
            logD("onConnectionInitiated(endpointId=" + endpointId + ", name=" + connectionInfo.getEndpointName() + ")");
            Endpoint endpoint = new Endpoint(endpointId, connectionInfo.getEndpointName());
            // Both advertising and connectToEndpoint register this callback, so requests this
            // phone receives and requests it sends both land here.
            mPendingConnections.put(endpointId, endpoint);
            // The qualifier is required: unqualified, the name resolves only inside this anonymous
            // callback, whose method of that name takes a String id, and the call would not
            // compile.
            MyWalkieConnectionsActivity.this.onConnectionInitiated(endpoint, connectionInfo);
        }

        @Override
        public void onConnectionResult(String endpointId, ConnectionResolution result) {
            logD("onConnectionResult(endpointId=" + endpointId + ", status=" + result.getStatus().getStatusCode() + ")");
            // If no initiation was recorded for this id, remove gives null, and that null is what
            // the established map and the hooks then receive.
            Endpoint endpoint = mPendingConnections.remove(endpointId);
            if (result.getStatus().isSuccess()) {
                mEstablishedConnections.put(endpointId, endpoint);
                // The endpoint is already in the established map, so an override that calls send
                // from here reaches it.
                onEndpointConnected(endpoint);
            } else {
                onConnectionFailed(endpoint);
            }
        }

        @Override
        public void onDisconnected(String endpointId) {
            logD("onDisconnected(endpointId=" + endpointId + ")");
            // remove gives null for an id that is no longer established, for example after
            // disconnectFromAllEndpoints cleared the map, so the hook can receive null.
            onEndpointDisconnected(mEstablishedConnections.remove(endpointId));
        }
    };

    private final PayloadCallback mPayloadCallback = new PayloadCallback() {
        @Override
        public void onPayloadReceived(String endpointId, Payload payload) {
            logD("onPayloadReceived(endpointId=" + endpointId + ")");
            // The endpoint is looked up, not removed; a payload from an id outside the established
            // map reaches onReceive with a null endpoint.
            onReceive(mEstablishedConnections.get(endpointId), payload);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConnectionsClient = Nearby.getConnectionsClient(this);
    }

    protected void startAdvertising() {
        logV("startAdvertising(" + getName() + ")");
        // Requests from phones that discover this one come back through the lifecycle callback
        // passed here.
        mConnectionsClient.startAdvertising(getName(), getServiceId(), mConnectionLifecycleCallback,
                        new AdvertisingOptions.Builder().setStrategy(getStrategy()).build())
                .addOnFailureListener(e -> logW("startAdvertising() failed.", e));
    }

    protected void stopAdvertising() {
        logV("stopAdvertising()");
        mConnectionsClient.stopAdvertising();
    }

    /**
     * Forgets what earlier discoveries found; every phone advertising now is reported again.
     */
    protected void startDiscovering() {
        logV("startDiscovering()");
        mDiscoveredEndpoints.clear();
        mConnectionsClient.startDiscovery(getServiceId(), mEndpointDiscoveryCallback,
                        new DiscoveryOptions.Builder().setStrategy(getStrategy()).build())
                .addOnFailureListener(e -> logW("startDiscovering() failed.", e));
    }

    protected void stopDiscovering() {
        logV("stopDiscovering()");
        mConnectionsClient.stopDiscovery();
    }

    /**
     * A request that cannot be sent counts as a failed connection.
     */
    protected void connectToEndpoint(Endpoint endpoint) {
        logV("connectToEndpoint(" + endpoint.getName() + ")");
        // This phone's own name travels with the request and is what the other side sees in
        // ConnectionInfo.
        mConnectionsClient.requestConnection(getName(), endpoint.getId(), mConnectionLifecycleCallback)
                .addOnFailureListener(e -> {
                    logW("requestConnection() failed.", e);
                    // The endpoint never entered the pending map on this path, so
                    // onConnectionFailed runs with no map change.
                    onConnectionFailed(endpoint);
                });
    }

    protected void acceptConnection(Endpoint endpoint) {
        // Passing the payload callback here is what routes later payloads from this endpoint to
        // onReceive; the outcome itself still arrives through onConnectionResult.
        mConnectionsClient.acceptConnection(endpoint.getId(), mPayloadCallback)
                .addOnFailureListener(e -> logW("acceptConnection() failed.", e));
    }

    protected void rejectConnection(Endpoint endpoint) {
        mConnectionsClient.rejectConnection(endpoint.getId())
                .addOnFailureListener(e -> logW("rejectConnection() failed.", e));
    }

    protected void disconnectFromAllEndpoints() {
        for (String endpointId : mEstablishedConnections.keySet()) {
            mConnectionsClient.disconnectFromEndpoint(endpointId);
        }
        // Clearing after the loop rather than inside it keeps the key set from changing while it
        // is iterated.
        mEstablishedConnections.clear();
    }

    /**
     * Stops advertising and discovery too, and forgets every endpoint.
     */
    protected void stopAllEndpoints() {
        mConnectionsClient.stopAllEndpoints();
        mDiscoveredEndpoints.clear();
        mPendingConnections.clear();
        mEstablishedConnections.clear();
    }

    /**
     * Sends to every connected endpoint.
     */
    protected void send(Payload payload) {
        // The ids are copied into a new list, so map changes after this call do not alter this
        // send's targets.
        mConnectionsClient.sendPayload(new ArrayList<>(mEstablishedConnections.keySet()), payload)
                .addOnFailureListener(e -> logW("sendPayload() failed.", e));
    }

    /**
     * Every hook does nothing by default; where a callback changes a map it does so before calling
     * the hook, so an override sees the updated state.
     */
    protected void onEndpointDiscovered(Endpoint endpoint) {
    }

    /**
     * The connection goes no further until the subclass calls acceptConnection or rejectConnection
     * for this endpoint.
     */
    protected void onConnectionInitiated(Endpoint endpoint, ConnectionInfo connectionInfo) {
    }

    protected void onEndpointConnected(Endpoint endpoint) {
    }

    protected void onEndpointDisconnected(Endpoint endpoint) {
    }

    protected void onConnectionFailed(Endpoint endpoint) {
    }

    protected void onReceive(Endpoint endpoint, Payload payload) {
    }

    /**
     * The name other phones see for this one.
     */
    protected abstract String getName();

    /**
     * Phones see each other only under the same service id.
     */
    protected abstract String getServiceId();

    protected abstract Strategy getStrategy();

    protected void logV(String msg) {
        Log.v(TAG, msg);
    }

    protected void logD(String msg) {
        Log.d(TAG, msg);
    }

    protected void logW(String msg) {
        Log.w(TAG, msg);
    }

    protected void logW(String msg, Throwable e) {
        Log.w(TAG, msg, e);
    }

    protected void logE(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    /**
     * A phone as found or as it asked to connect. Equal by id, so a phone found twice counts once.
     */
    public static class Endpoint {
        private final String id;
        private final String name;

        private Endpoint(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object obj) {
            // Name plays no part: Endpoint("a1","Ann") equals Endpoint("a1","Bob"), and both hash
            // to "a1".hashCode().
            return obj instanceof Endpoint && id.equals(((Endpoint) obj).id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
