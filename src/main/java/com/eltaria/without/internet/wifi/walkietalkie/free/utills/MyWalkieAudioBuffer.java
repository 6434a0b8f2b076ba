package com.eltaria.without.internet.wifi.walkietalkie.free.utills;

/**
 * Picks the first sample rate, in ascending order, whose minimum buffer size the subclass accepts.
 * Both abstract methods run inside this constructor, before any subclass field initializers, so
 * implementations must not read subclass instance fields.
 */
public abstract class MyWalkieAudioBuffer {

    private static final int[] POSSIBLE_SAMPLE_RATES = {8000, 11025, 16000, 22050, 44100, 48000};
    /**
     * Hint about how big the audio buffer should be for reading/writing audio
     */
    final int size;
    /**
     * The sample rate (in hertz) of the audio stream.
     */
    final int sampleRate;
    /**
     * Data buffer for storing bytes read from the microphone for sending over the socket
     * and for storing bytes (at least a chunk's worth) that are read from the buffer
     * and written to the speaker
     */
    final byte[] data;

    protected MyWalkieAudioBuffer() {
        int rate = -1;
        int bufferSize = -1;
        // If no rate gives a valid size, the last rate tried is kept
        for (int possibleRate : POSSIBLE_SAMPLE_RATES) {
            rate = possibleRate;
            bufferSize = getMinBufferSize(possibleRate);
            if (validSize(bufferSize)) {
                break;
            }
        }
        // If no rate passes, size falls back to 1024 and sampleRate stays 48000. If 8000 fails but
        // 11025 gives a valid 1280, the result is 11025 Hz with 1280 bytes.
        size = validSize(bufferSize) ? bufferSize : 1024;
        sampleRate = rate;
        data = new byte[size];
    }

    protected abstract int getMinBufferSize(int possibleRate);

    protected abstract boolean validSize(int bufferSize);
}
