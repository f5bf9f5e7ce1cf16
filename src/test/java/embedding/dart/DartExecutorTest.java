/*
 * Tests DartExecutor against a FlutterJNI that records its run arguments and run count. It covers
 * starting an entrypoint and retrying after a failure, routing messages and replies, running
 * handlers on task queues, and registering the billing broadcast receivers. Messages from Dart
 * arrive through the JNI's handler, and replies are collected in order into one list.
 * BillingState.initialized is static, so it is reset before the receiver test.
 */
package embedding.dart;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;

import com.google.android.gms.internal.measurement.x7_2;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;

import app.dispatch2.DartMessenger;
import engine.DartEntrypoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import queues.QueueOptions;

@RunWith(RobolectricTestRunner.class)
public class DartExecutorTest {
    static ByteBuffer utf8(String s) {
        return ByteBuffer.wrap(s.getBytes(UTF_8));
    }

    @Test
    public void runsEntrypointOnceAndKeepsIsolate() {
        var jni = new FlutterJNI();
        var ex = new DartExecutor(jni, null);
        assertFalse(ex.running);
        // A message on flutter/isolate stores the isolate id in localReceiver.
        jni.handler.handleMessageFromDart("flutter/isolate", utf8("iso-1"), 0);
        assertEquals("iso-1", ((x7_2) ex.localReceiver).c);
        var ep = new DartEntrypoint();
        ep.bundlePath = "b";
        ep.functionName = "f";
        ep.libraryPath = "l";
        ex.executeDartEntrypoint(ep, List.of("a"));
        // The second call is ignored: runCount stays 1 and the recorded args are still those of
        // the first call.
        ex.executeDartEntrypoint(ep, null);
        assertTrue(ex.running);
        assertEquals(List.of(1, "b", "f", "l", List.of("a")), List.of(jni.runCount, jni.bundlePath, jni.functionName, jni.libraryPath, jni.args));
        jni.attached = true;
        // When the JNI is already attached, a new executor counts as running from construction.
        assertTrue(new DartExecutor(jni, null).running);
    }

    @Test
    public void failedRunMayRetry() {
        DartExecutor ex = new DartExecutor(new FlutterJNI() {
            @Override
            public void runBundleAndSnapshotFromLibrary(String b, String f, String l, AssetManager m, List<String> a) {
                if (runCount++ == 0) {
                    throw new IllegalStateException();
                }
            }
        }, null);
        // A run that throws leaves running false, so the next call tries again and succeeds.
        assertThrows(IllegalStateException.class, () -> ex.executeDartEntrypoint(new DartEntrypoint(), null));
        assertFalse(ex.running);
        ex.executeDartEntrypoint(new DartEntrypoint(), null);
        assertTrue(ex.running);
    }

    @Test
    public void routesMessagesAndReplies() throws Exception {
        var ex = new DartExecutor(new FlutterJNI(), null);
        List<String> got = new ArrayList<>();
        ex.setMessageHandler("ch", (m, r) -> {
            got.add(UTF_8.decode(m).toString());
            r.reply(utf8("ok"));
        });
        ex.setMessageHandler("bad", (m, r) -> {
            throw new IllegalStateException();
        });
        ex.sendMessage("ch", utf8("hi"));
        // The expected order is hi from sendMessage, then q and its ok reply. A channel with no
        // handler and a handler that throws both reply null.
        for (String ch : new String[] {"ch", "none", "bad"}) {
            ex.sendMessageWithReply(ch, utf8("q"), b -> got.add(b == null ? null : UTF_8.decode(b).toString()));
        }
        assertEquals(Arrays.asList("hi", "q", "ok", null, null), got);
        var ran = new CompletableFuture<Thread>();
        // A handler registered on a made task queue runs on another thread, so its result is
        // awaited with a timeout.
        ex.setMessageHandlerOnQueue("q", (m, r) -> ran.complete(Thread.currentThread()), ex.makeTaskQueue(new QueueOptions(1)));
        ex.sendMessage("q", null);
        assertNotSame(Thread.currentThread(), ran.get(5, TimeUnit.SECONDS));
        assertNotNull(ex.makeDefaultTaskQueue().executor);
    }

    @Test
    public void registersAndUnregistersBillingReceivers() {
        Context ctx = RuntimeEnvironment.getApplication();
        BillingState.initialized = false;
        var ex = new DartExecutor(ctx, new x7_2(0, null), new DartMessenger(), new ExecutorHelper());
        PurchaseReceiver local = (PurchaseReceiver) ex.localReceiver, purchases = ex.purchaseReceiver;
        // false registers both receivers without setting BillingState.initialized; true, below,
        // sets it.
        ex.registerReceivers(false);
        assertFalse(BillingState.initialized);
        assertTrue(local.registered && purchases.registered);
        String act = "com.android.vending.billing.";
        ctx.sendBroadcast(new Intent(act + "PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 3));
        ctx.sendBroadcast(new Intent(act + "ALTERNATIVE_BILLING"));
        // Broadcasts are delivered on the main looper, so it is idled before checking what the
        // receivers recorded.
        ShadowLooper.idleMainLooper();
        // A missing code reads as an error, never as OK.
        assertEquals(List.of(act + "PURCHASES_UPDATED", 3, 6), List.of(purchases.lastAction, purchases.lastResponseCode, local.lastResponseCode));
        ex.registerReceivers(true);
        assertTrue(BillingState.initialized);
        ex.unregisterReceivers();
        assertFalse(local.registered || purchases.registered);
        // A second unregister with nothing registered must not throw.
        ex.unregisterReceivers();
    }

    @Test
    public void entrypointConfigCopiesBuilder() {
        ConfigBuilder b = new ConfigBuilder(9, 0);
        b.entrypoint = new Entrypoint();
        b.entrypointFunction = "main";
        var c = new EntrypointConfig(b);
        // The config keeps the builder's entrypoint object itself, not a copy, along with its
        // function name.
        assertSame(b.entrypoint, c.entrypoint);
        assertEquals("main", c.entrypointFunction);
    }
}
