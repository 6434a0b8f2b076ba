/*
 * The thread started by start asks MyWalkieAudioBuffer for a rate and size based on AudioRecord's
 * minimum buffer for mono 16-bit input, records from the voice-communication source, and writes
 * each chunk into the stream. The stream wraps the given descriptor in an AutoCloseOutputStream,
 * so closing it also closes the descriptor, which the reading end of the pipe sees as end of
 * stream.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.utills;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Records 16-bit mono PCM from the microphone on its own thread and writes it into the write end
 * of a pipe until stopped; then releases the recorder and closes the pipe.
 */
public class MyWalkieAudioRecorder {

    private static final String TAG = "AudioRecorder";
    private final OutputStream mOutputStream;
    /**
     * Set by start, cleared by stop or by the thread's own exit, and read across threads, hence
     * volatile.
     */
    private volatile boolean mAlive;

    public MyWalkieAudioRecorder(ParcelFileDescriptor file) {
        mOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(file);
    }

    public boolean isRecording() {
        return mAlive;
    }

    public void start() {
        mAlive = true;
        new Thread(() -> {
            MyWalkieAudioBuffer buffer = new MyWalkieAudioBuffer() {
                @Override
                protected int getMinBufferSize(int possibleRate) {
                    return AudioRecord.getMinBufferSize(possibleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                }

                @Override
                protected boolean validSize(int bufferSize) {
                    return bufferSize > 0;
                }
            };
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, buffer.sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer.size);
            try {
                record.startRecording();
                while (mAlive) {
                    int len = record.read(buffer.data, 0, buffer.size);
                    // AudioRecord.read gives zero or a negative error code when it delivers
                    // nothing, so only positive counts are written.
                    if (len > 0) {
                        mOutputStream.write(buffer.data, 0, len);
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "Recording stopped", e);
            } finally {
                // Resetting here makes isRecording report false even when an IOException, not
                // stop, ended the loop.
                mAlive = false;
                record.release();
                try {
                    mOutputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "Failed to close the pipe", e);
                }
            }
        }).start();
    }

    public void stop() {
        mAlive = false;
    }
}
