/*
 * Starts a Dart entrypoint through FlutterJNI and relays platform-channel messages, or, when built
 * by the second constructor, registers and unregisters two broadcast receivers for purchase-update
 * intents. The first constructor wraps the JNI handle in a FlutterChannel, installs localReceiver
 * as the "flutter/isolate" handler, and builds a ChannelMessenger that every MessageRouter method
 * forwards to. The fields are typed Object because each constructor stores different kinds in
 * them. The casts in each method therefore hold only for the matching constructor: the JNI and
 * messaging methods need the first, the receiver methods the second. The running flag lets
 * executeDartEntrypoint run once.
 */
package embedding.dart;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.os.Trace;
import android.util.Log;

import com.google.android.gms.internal.measurement.x7_2;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import channels.ChannelMessenger;
import app.dispatch2.DartMessenger;
import engine.DartEntrypoint;
import engine.FlutterChannel;
import messaging.MessageHandler;
import messaging.MessageReply;
import messaging.MessageRouter;
import queues.QueueOptions;
import tasks.TaskHandle;
import trace.TraceHelper;
import util.TraceSections;

public final class DartExecutor implements MessageRouter {
    public final Object localReceiver;
    public final Object resources;
    public final Object channel;
    public final Object messenger;
    public final Object context;

    public PurchaseReceiver purchaseReceiver;
    public boolean running;
    public Object delegate;

    public DartExecutor(FlutterJNI jni, AssetManager manager) {
        this.running = false;
        // Created before the channel because the channel setup below registers it as the
        // flutter/isolate handler.
        this.localReceiver = new x7_2(10, this);

        this.context = jni;
        this.resources = manager;

        FlutterChannel flutterChannel = new FlutterChannel(jni);
        this.channel = flutterChannel;
        flutterChannel.setMessageHandlerOnQueue("flutter/isolate", (MessageHandler) localReceiver, null);
        this.messenger = new ChannelMessenger(flutterChannel);
        // An already attached JNI starts the executor as running, so a later executeDartEntrypoint
        // call only logs a warning and returns.
        if (jni.isAttached()) {
            this.running = true;
        }
    }

    /**
     * This constructor leaves channel null and builds two PurchaseReceiver instances that differ
     * only in the boolean passed to them.
     */
    public DartExecutor(Context context, x7_2 resources, DartMessenger messenger, ExecutorHelper delegate) {
        this.context = context;
        this.localReceiver = new PurchaseReceiver(this, false);
        this.resources = resources;
        this.channel = null;
        this.messenger = messenger;
        this.delegate = delegate;
        this.purchaseReceiver = new PurchaseReceiver(this, true);
    }

    /**
     * localReceiver is registered for the local purchase-update and alternative-billing actions,
     * then purchaseReceiver for the public purchase-update action. isInApp overwrites running, and
     * when it is true the shared BillingState.initialized flag is set under a lock on the class,
     * so concurrent callers do not race on it.
     */
    public void registerReceivers(boolean isInApp) {
        IntentFilter purchaseFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter localFilter = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        localFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.running = isInApp;
        ((PurchaseReceiver) this.localReceiver).register((Context) this.context, localFilter);
        if (this.running) {
            synchronized (BillingState.class) {
                if (!BillingState.initialized) {
                    BillingState.initialized = true;
                }
            }
        }
        this.purchaseReceiver.register((Context) this.context, purchaseFilter);
    }

    /**
     * The registered flag is checked and cleared under the receiver's own lock, so a second call
     * logs "Receiver is not registered." instead of calling unregisterReceiver again;
     * localReceiver is then unregistered through its own method.
     */
    public void unregisterReceivers() {
        PurchaseReceiver receiver = this.purchaseReceiver;
        Context context = (Context) this.context;
        synchronized (receiver) {
            if (receiver.registered) {
                context.unregisterReceiver(receiver);
                receiver.registered = false;
            } else {
                com.google.android.gms.internal.play_billing.r_2.e("BillingBroadcastManager",
                        "Receiver is not registered.");
            }
        }
        ((PurchaseReceiver) this.localReceiver).unregister(context);
    }

    /**
     * running is set only after the JNI call returns, so a call that throws leaves the executor
     * able to try again; the list is passed through unchanged.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint, List list) {
        if (this.running) {
            Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
            return;
        }
        TraceSections.begin(TraceHelper.sectionName("DartExecutor#executeDartEntrypoint"));
        try {
            Objects.toString(entrypoint);
            ((FlutterJNI) this.context).runBundleAndSnapshotFromLibrary(
                    entrypoint.bundlePath, entrypoint.functionName,
                    entrypoint.libraryPath, (AssetManager) this.resources, list);
            this.running = true;
        } catch (Throwable e) {
            // The trace section is closed on failure too; its own error is kept as suppressed.
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        // Closes the section on the success path, so exactly one end matches the begin on either
        // path.
        Trace.endSection();
    }

    /**
     * Each MessageRouter method here forwards unchanged to messenger, which must be a
     * MessageRouter for the cast to succeed.
     */
    @Override
    public void setMessageHandler(String channel, MessageHandler messageHandler) {
        ((MessageRouter) this.messenger).setMessageHandler(channel, messageHandler);
    }

    @Override
    public void setMessageHandlerOnQueue(String channel, MessageHandler messageHandler, TaskHandle taskHandle) {
        ((MessageRouter) this.messenger).setMessageHandlerOnQueue(channel, messageHandler, taskHandle);
    }

    @Override
    public TaskHandle makeTaskQueue(QueueOptions queueOptions) {
        return ((MessageRouter) this.messenger).makeTaskQueue(queueOptions);
    }

    @Override
    public void sendMessage(String channel, ByteBuffer byteBuffer) {
        ((MessageRouter) this.messenger).sendMessage(channel, byteBuffer);
    }

    @Override
    public void sendMessageWithReply(String channel, ByteBuffer byteBuffer, MessageReply messageReply) {
        ((MessageRouter) this.messenger).sendMessageWithReply(channel, byteBuffer, messageReply);
    }

    @Override
    public TaskHandle makeDefaultTaskQueue() {
        // Goes through this class's own makeTaskQueue, so the queue comes from the same messenger.
        return makeTaskQueue(new QueueOptions(13));
    }
}
