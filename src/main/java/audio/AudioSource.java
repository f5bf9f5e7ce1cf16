/*
 * Tracks an audio source's state across threads: volatile fields hold the state code, buffer
 * provider, latest amplitude and streaming flag, while the two AudioStreams are fixed at
 * construction.
 */
package audio;

import com.google.android.gms.internal.measurement.n5_2;

import java.util.concurrent.Executor;

import encoder.BufferProviderState;

/** An audio source. sourceState is a code: 1 configured, 2 started, 3 released. */
public class AudioSource {
    /**
     * Starts at 1; setState writes any int without checking the current value, so callers must
     * keep the transitions in order.
     */
    public volatile int sourceState = 1;
    public volatile BufferProviderState bufferProvider;
    public final AudioStream primaryStream;
    public final AudioStream secondaryStream;
    public volatile double amplitude;
    public Executor executor;
    public n5_2 callback;
    public volatile boolean streaming;

    public AudioSource(AudioStream primaryStream, AudioStream secondaryStream) {
        this.primaryStream = primaryStream;
        this.secondaryStream = secondaryStream;
    }

    public void resetBufferProvider(BufferProviderState provider) {
        bufferProvider = provider;
    }

    public void stopStreaming() {
        streaming = false;
    }

    public void setState(int state) {
        sourceState = state;
    }
}
