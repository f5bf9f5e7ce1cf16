// Stand-in for the measurement library's message handler: role 10 keeps the isolate id sent on "flutter/isolate".
package com.google.android.gms.internal.measurement;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import messaging.MessageHandler;
import messaging.MessageReply;

public class x7_2 implements MessageHandler {
    public final int a;
    public final Object b;
    public Object c;

    public x7_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onMessage(ByteBuffer message, MessageReply reply) {
        c = message == null ? null : StandardCharsets.UTF_8.decode(message).toString();
        if (reply != null) {
            reply.reply(null);
        }
    }
}
