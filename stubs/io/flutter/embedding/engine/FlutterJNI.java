// Stand-in for the engine's JNI bridge: runs no Dart, records what it is asked to run and loops platform messages back.
package io.flutter.embedding.engine;

import android.content.res.AssetManager;

import java.nio.ByteBuffer;
import java.util.List;

import engine.FlutterChannel;

public class FlutterJNI {
    public boolean attached;
    public int runCount;
    public String bundlePath;
    public String functionName;
    public String libraryPath;
    public AssetManager assets;
    public List<String> args;
    public FlutterChannel handler;

    public boolean isAttached() {
        return attached;
    }

    /**
     * The real bridge starts the Dart entrypoint through native code; this stub runs nothing and
     * only counts the call and keeps its arguments.
     */
    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointFunctionName,
            String pathToEntrypointFunction, AssetManager assets, List<String> args) {
        runCount++;
        this.bundlePath = bundlePath;
        this.functionName = entrypointFunctionName;
        this.libraryPath = pathToEntrypointFunction;
        this.assets = assets;
        this.args = args;
    }

    public void setPlatformMessageHandler(FlutterChannel handler) {
        this.handler = handler;
    }

    // Plays the Dart side: the message comes straight back to the handler of its channel.
    public void dispatchPlatformMessage(String channel, ByteBuffer message, int responseId) {
        handler.handleMessageFromDart(channel, copy(message), responseId);
    }

    public void invokePlatformMessageResponseCallback(int responseId, ByteBuffer reply) {
        handler.handlePlatformMessageResponse(responseId, copy(reply));
    }

    static ByteBuffer copy(ByteBuffer b) {
        if (b == null) {
            return null;
        }
        ByteBuffer c = ByteBuffer.allocateDirect(b.remaining());
        c.put(b.duplicate()).flip();
        return c;
    }
}
