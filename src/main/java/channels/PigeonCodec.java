/*
 * Serializes nested values to bytes and back: write recurses through DataOutputStream into a byte
 * array, and read walks a ByteBuffer in the same layout, so both sides must agree on tags 0 to 9.
 * Numbers and lengths are big-endian.
 */
package channels;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Encodes a value as a one-byte tag and its payload; lists, maps, strings and bytes are sized. */
public final class PigeonCodec {
    public ByteBuffer encodeMessage(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), value);
        } catch (IOException e) {
            // Writes go to memory, so this only wraps the checked exception that the
            // DataOutputStream signature forces.
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decodeMessage(ByteBuffer message) {
        // duplicate gives an independent position, so decoding leaves the caller's buffer position
        // unchanged.
        return read(message.duplicate());
    }

    private static void write(DataOutputStream out, Object v) throws IOException {
        if (v == null) {
            out.write(0);
        } else if (v instanceof Boolean) {
            out.write((Boolean) v ? 1 : 2);
        } else if (v instanceof Integer) {
            out.write(3);
            // Example: Integer 5 becomes five bytes, tag 3 followed by 00 00 00 05.
            out.writeInt((Integer) v);
        } else if (v instanceof Long) {
            out.write(4);
            out.writeLong((Long) v);
        } else if (v instanceof Double) {
            out.write(5);
            out.writeDouble((Double) v);
        } else if (v instanceof String || v instanceof byte[]) {
            // Strings are UTF-8 encoded first, so the length written counts bytes, not characters:
            // "é" has length 2.
            byte[] b = v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8) : (byte[]) v;
            out.write(v instanceof String ? 6 : 7);
            out.writeInt(b.length);
            out.write(b);
        } else if (v instanceof List) {
            out.write(8);
            out.writeInt(((List<?>) v).size());
            for (Object o : (List<?>) v) {
                write(out, o);
            }
        } else if (v instanceof Map) {
            out.write(9);
            out.writeInt(((Map<?, ?>) v).size());
            // Each key is written just before its value; entry order is whatever the map iterates.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                write(out, e.getKey());
                write(out, e.getValue());
            }
        } else {
            // Other types, including Float, Short and Byte, are rejected, so callers must widen
            // them first.
            throw new IllegalArgumentException("Unsupported value: " + v.getClass().getName());
        }
    }

    private static Object read(ByteBuffer in) {
        int tag = in.get();
        switch (tag) {
            case 0:
                return null;
            case 1:
            case 2:
                return tag == 1;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 5:
                return in.getDouble();
            case 6:
            case 7: {
                byte[] b = new byte[in.getInt()];
                in.get(b);
                // Tags 6 and 7 share the length-prefixed layout; only the tag decides between
                // String and byte[].
                return tag == 6 ? new String(b, StandardCharsets.UTF_8) : b;
            }
            case 8: {
                int n = in.getInt();
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 9: {
                int n = in.getInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    // Java evaluates arguments left to right, so the first read is the key and the
                    // second its value, matching write.
                    map.put(read(in), read(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Unknown tag: " + tag);
        }
    }
}
