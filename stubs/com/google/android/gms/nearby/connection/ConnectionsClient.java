// Stand-in for Google Nearby Connections (com.google.android.gms.nearby): the real one needs Play
// services and the Bluetooth/Wi-Fi radios, so here every ConnectionsClient in this process is one
// phone and they discover, connect and pass payloads to each other in-process.
package com.google.android.gms.nearby.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One phone. Phones made under the same application hear each other; every callback is posted to
 * the main looper.
 */
public class ConnectionsClient {
    private static final int STATUS_CONNECTION_REJECTED = 8004;
    private static final List<ConnectionsClient> AIR = new ArrayList<>();
    private static int lastId;

    private final Context app;
    private final String id;
    private String advertisedName;
    private String advertisedService;
    private Strategy advertisedStrategy;
    private ConnectionLifecycleCallback advertisingCallback;
    private String discoveredService;
    private Strategy discoveryStrategy;
    private EndpointDiscoveryCallback discoveryCallback;
    /** Other phones by endpoint id, from a connection request until a reject or disconnect. */
    private final Map<String, Link> links = new HashMap<>();

    private static final class Link {
        final ConnectionsClient peer;
        final ConnectionLifecycleCallback callback;
        /** Set when this side accepts. */
        PayloadCallback payloadCallback;
        boolean connected;

        Link(ConnectionsClient peer, ConnectionLifecycleCallback callback) {
            this.peer = peer;
            this.callback = callback;
        }
    }

    public ConnectionsClient(Context context) {
        app = context.getApplicationContext();
        // Endpoint ids are sequential numbers counting from one, unlike the real client's random
        // short strings.
        id = String.valueOf(++lastId);
        AIR.add(this);
    }

    /**
     * A second call replaces the earlier advertisement, whereas the real client fails the task
     * with an already-advertising status.
     */
    public Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options) {
        advertisedName = name;
        advertisedService = serviceId;
        advertisedStrategy = options.strategy;
        advertisingCallback = callback;
        for (ConnectionsClient other : AIR) {
            if (other != this && other.app == app) {
                other.reportIfFound(this);
            }
        }
        return Tasks.forResult(null);
    }

    public void stopAdvertising() {
        advertisedService = null;
    }

    /**
     * A second call likewise replaces the earlier discovery, where the real client fails with an
     * already-discovering status.
     */
    public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
        discoveredService = serviceId;
        discoveryStrategy = options.strategy;
        discoveryCallback = callback;
        for (ConnectionsClient other : AIR) {
            if (other != this && other.app == app) {
                reportIfFound(other);
            }
        }
        return Tasks.forResult(null);
    }

    public void stopDiscovery() {
        discoveredService = null;
    }

    private void reportIfFound(ConnectionsClient advertiser) {
        if (discoveredService != null && discoveredService.equals(advertiser.advertisedService)
                && discoveryStrategy == advertiser.advertisedStrategy) {
            EndpointDiscoveryCallback callback = discoveryCallback;
            DiscoveredEndpointInfo info = new DiscoveredEndpointInfo(advertiser.advertisedName);
            post(() -> callback.onEndpointFound(advertiser.id, info));
        }
    }

    public Task<Void> requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback) {
        ConnectionsClient peer = null;
        for (ConnectionsClient other : AIR) {
            if (other.id.equals(endpointId) && other.app == app && other.advertisedService != null) {
                peer = other;
            }
        }
        // Fails with an IllegalStateException, where the real client fails the task with an
        // ApiException carrying a status code.
        if (peer == null) {
            return Tasks.forException(new IllegalStateException("Endpoint " + endpointId + " is not advertising"));
        }
        Link back = new Link(this, peer.advertisingCallback);
        links.put(endpointId, new Link(peer, callback));
        peer.links.put(id, back);
        ConnectionInfo toUs = new ConnectionInfo(peer.advertisedName);
        post(() -> callback.onConnectionInitiated(endpointId, toUs));
        post(() -> back.callback.onConnectionInitiated(id, new ConnectionInfo(name)));
        return Tasks.forResult(null);
    }

    /** The connection completes once both sides have accepted. */
    public Task<Void> acceptConnection(String endpointId, PayloadCallback payloadCallback) {
        Link link = links.get(endpointId);
        if (link == null) {
            return Tasks.forException(new IllegalStateException("No connection pending with " + endpointId));
        }
        link.payloadCallback = payloadCallback;
        Link back = link.peer.links.get(id);
        if (back.payloadCallback != null) {
            link.connected = true;
            back.connected = true;
            post(() -> link.callback.onConnectionResult(endpointId, new ConnectionResolution(Status.RESULT_SUCCESS)));
            post(() -> back.callback.onConnectionResult(id, new ConnectionResolution(Status.RESULT_SUCCESS)));
        }
        return Tasks.forResult(null);
    }

    /** Either side rejecting fails the connection for both. */
    public Task<Void> rejectConnection(String endpointId) {
        Link link = links.remove(endpointId);
        if (link == null) {
            return Tasks.forException(new IllegalStateException("No connection pending with " + endpointId));
        }
        Link back = link.peer.links.remove(id);
        Status rejected = new Status(STATUS_CONNECTION_REJECTED);
        post(() -> link.callback.onConnectionResult(endpointId, new ConnectionResolution(rejected)));
        post(() -> back.callback.onConnectionResult(id, new ConnectionResolution(rejected)));
        return Tasks.forResult(null);
    }

    public Task<Void> sendPayload(List<String> endpointIds, Payload payload) {
        for (String endpointId : endpointIds) {
            Link link = links.get(endpointId);
            if (link == null || !link.connected) {
                return Tasks.forException(new IllegalStateException("Not connected to " + endpointId));
            }
            Link back = link.peer.links.get(id);
            // Hands the same Payload object to the peer and sends no transfer updates, where the
            // real client copies the data across and reports progress through
            // onPayloadTransferUpdate on both sides.
            post(() -> back.payloadCallback.onPayloadReceived(id, payload));
        }
        return Tasks.forResult(null);
    }

    /** Only the peer hears of it, and only if the two were connected. */
    public void disconnectFromEndpoint(String endpointId) {
        Link link = links.remove(endpointId);
        if (link == null) {
            return;
        }
        Link back = link.peer.links.remove(id);
        if (back.connected) {
            post(() -> back.callback.onDisconnected(id));
        }
    }

    public void stopAllEndpoints() {
        stopAdvertising();
        stopDiscovery();
        for (String endpointId : new ArrayList<>(links.keySet())) {
            disconnectFromEndpoint(endpointId);
        }
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
