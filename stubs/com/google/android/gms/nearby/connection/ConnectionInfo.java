// Stand-in for Google Nearby Connections (com.google.android.gms.nearby): the real one needs Play
// services and the Bluetooth/Wi-Fi radios, so here every ConnectionsClient in this process is one
// phone and they discover, connect and pass payloads to each other in-process.
package com.google.android.gms.nearby.connection;

public final class ConnectionInfo {
    private final String endpointName;

    ConnectionInfo(String endpointName) {
        this.endpointName = endpointName;
    }

    public String getEndpointName() {
        return endpointName;
    }
}
