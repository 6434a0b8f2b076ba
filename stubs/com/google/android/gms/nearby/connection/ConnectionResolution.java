// Stand-in for Google Nearby Connections (com.google.android.gms.nearby): the real one needs Play
// services and the Bluetooth/Wi-Fi radios, so here every ConnectionsClient in this process is one
// phone and they discover, connect and pass payloads to each other in-process.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Status;

public final class ConnectionResolution {
    private final Status status;

    ConnectionResolution(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
