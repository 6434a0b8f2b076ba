// Stand-in for Google Nearby Connections (com.google.android.gms.nearby): the real one needs Play
// services and the Bluetooth/Wi-Fi radios, so here every ConnectionsClient in this process is one
// phone and they discover, connect and pass payloads to each other in-process.
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.connection.ConnectionsClient;

public final class Nearby {
    private Nearby() {
    }

    /** Each call gives a new phone. */
    public static ConnectionsClient getConnectionsClient(Context context) {
        return new ConnectionsClient(context);
    }
}
