// Stand-in for protobuf-lite's message base: each message converts itself to and from Tink's proto class.
package com.google.android.gms.internal.ads;

import com.google.protobuf.MessageLite;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class li1 {
    static final Map<Class<?>, li1> defaults = new ConcurrentHashMap<>();
    static final ji1 parser = new ji1();

    public static void s(Class<?> type, li1 defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    // A mutable copy of the list.
    public static si1 h(si1 list) {
        tj1 copy = new tj1();
        copy.a.addAll(list);
        return copy;
    }

    public abstract Object w(ki1 op, li1 arg);

    public ii1 g() {
        return (ii1) w(ki1.NEW_BUILDER, null);
    }

    public oh1 b() {
        return new mh1(toProto().toByteArray());
    }

    protected MessageLite toProto() {
        throw new UnsupportedOperationException();
    }

    // The answers of w that every message shares; NEW_MUTABLE_INSTANCE is the message's own.
    static Object std(ki1 op, li1 defaultInstance) {
        // BUILD_MESSAGE_INFO gets null here, whereas protobuf-lite's generated messages answer it
        // with the message info that their schema-based parsing and encoding need.
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 4:
                return new ii1(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parser;
            default:
                return null;
        }
    }

    void copyFieldsFrom(li1 other) {
        try {
            for (Field f : getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(this, f.get(other));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void freezeLists() {
        try {
            for (Field f : getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    Object value = f.get(this);
                    if (value instanceof gh1) {
                        ((gh1) value).X = false;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
