// Stand-in for Google Nearby Connections (com.google.android.gms.nearby): the real one needs Play
// services and the Bluetooth/Wi-Fi radios, so here every ConnectionsClient in this process is one
// phone and they discover, connect and pass payloads to each other in-process.
package com.google.android.gms.nearby.connection;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class Payload {
    public @interface Type {
        int STREAM = 3;
    }

    private final int type;
    private final Stream stream;

    private Payload(int type, Stream stream) {
        this.type = type;
        this.stream = stream;
    }

    /** The read side of a pipe; whatever is written to the other side reaches the peer. */
    public static Payload fromStream(ParcelFileDescriptor readSide) {
        return new Payload(Type.STREAM, new Stream(readSide));
    }

    public int getType() {
        return type;
    }

    public Stream asStream() {
        return stream;
    }

    public static final class Stream {
        private final ParcelFileDescriptor fd;

        private Stream(ParcelFileDescriptor fd) {
            this.fd = fd;
        }

        public InputStream asInputStream() {
            return new ParcelFileDescriptor.AutoCloseInputStream(fd);
        }
    }
}
