/*
 * The thread started by start asks MyWalkieAudioBuffer for a rate and size based on AudioTrack's
 * minimum buffer for mono 16-bit output, opens a streaming track with them, and writes to it only
 * as many bytes as each read returned. stop only clears the flag, which the loop checks before
 * each read, so a read that is blocked keeps the thread alive until it returns.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.utills;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a stream of 16-bit mono PCM on its own thread until the stream ends (read gives -1) or
 * stop is called; then releases the track and, unless stop ended it, calls onFinish on that thread.
 */
public class MyWalkieAudioPlayer {

    private static final String TAG = "AudioPlayer";
    private final InputStream mInputStream;
    /**
     * Written by the caller's thread and read by the playback thread, hence volatile.
     */
    private volatile boolean mAlive;

    public MyWalkieAudioPlayer(InputStream inputStream) {
        mInputStream = inputStream;
    }

    public void start() {
        mAlive = true;
        new Thread(() -> {
            MyWalkieAudioBuffer buffer = new MyWalkieAudioBuffer() {
                @Override
                protected int getMinBufferSize(int possibleRate) {
                    return AudioTrack.getMinBufferSize(possibleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                }

                @Override
                protected boolean validSize(int bufferSize) {
                    return bufferSize > 0;
                }
            };
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, buffer.sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, buffer.size, AudioTrack.MODE_STREAM);
            try {
                track.play();
                int len;
                while (mAlive && (len = mInputStream.read(buffer.data)) != -1) {
                    track.write(buffer.data, 0, len);
                }
            } catch (IOException e) {
                Log.e(TAG, "Playback stopped", e);
            } finally {
                // Read before the next line resets the flag, so it is true only when stop ran;
                // onFinish therefore runs after the stream ends or an IOException, but not after
                // stop.
                boolean stopped = !mAlive;
                mAlive = false;
                track.release();
                try {
                    mInputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "Failed to close the stream", e);
                }
                if (!stopped) {
                    onFinish();
                }
            }
        }).start();
    }

    public void stop() {
        mAlive = false;
    }

    protected void onFinish() {
    }
}
