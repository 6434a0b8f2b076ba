// Stand-in for Google Nearby Connections (com.google.android.gms.nearby): the real one needs Play
// services and the Bluetooth/Wi-Fi radios, so here every ConnectionsClient in this process is one
// phone and they discover, connect and pass payloads to each other in-process.
package com.google.android.gms.nearby.connection;

public final class DiscoveryOptions {
    final Strategy strategy;

    private DiscoveryOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public static final class Builder {
        private Strategy strategy;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public DiscoveryOptions build() {
            return new DiscoveryOptions(strategy);
        }
    }
}
