/*
 * Tests ParcelCreator, a Parcelable.Creator that chooses a record type by kind number and reads
 * that record from a parcel. The helpers write id/value pairs in a header-framed object layout,
 * read them back with a creator while requiring that every byte was consumed, and then compare
 * each plain value with the public field whose name ends in its id. The tests cover nested
 * objects, typed arrays, defaults for absent ids, nullable numbers, kinds read without headers,
 * and malformed headers.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import connection.*;
import events.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcelwriter.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    private final Binder binder = new Binder();
    private final PendingIntent pi = pendingIntent();

    public static PendingIntent pendingIntent() {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 1, new Intent("a"), PendingIntent.FLAG_IMMUTABLE);
    }

    public static Bundle bundle() {
        Bundle b = new Bundle();
        b.putInt("n", 1);
        return b;
    }

    /**
     * A short varargs alias for writing nested objects inline.
     */
    public static Object[] o(Object... f) {
        return f;
    }

    /**
     * Compares the values' Arrays.toString form, so null prints as null and an empty string leaves
     * nothing between the commas.
     */
    public static void eq(String want, Object... got) {
        assertEquals(want, Arrays.toString(got));
    }

    // Writes id/value pairs as a safe-parcel object; Object[] is a nested object, Object[][] a typed array.
    @SuppressWarnings("unchecked")
    public static void write(Parcel p, Object... f) {
        // The outer header uses id 20293, and badObjectsThrow shows that the reader rejects 20294
        // there. begin returns the offset that the matching finish needs.
        int start = ParcelWriter.beginObjectHeader(p, 20293);
        for (int k = 0; k < f.length; k += 2) {
            Object v = f[k + 1];
            // Every field gets its own header, so a reader can skip an id it does not know by its
            // recorded size.
            int s = ParcelWriter.beginObjectHeader(p, (Integer) f[k]);
            if (v instanceof Object[][]) {
                // A typed array is written as its count, then, for each element, an int 1 followed
                // by that element as a nested object.
                p.writeInt(((Object[][]) v).length);
                for (Object[] o : (Object[][]) v) {
                    p.writeInt(1);
                    write(p, o);
                }
            } else if (v instanceof Object[]) {
                write(p, (Object[]) v);
            } else if (v instanceof Integer || v instanceof Boolean) {
                // Booleans become 1 or 0, and ints are written as they are. Both take 4 bytes,
                // which is the size the reader expects for them.
                p.writeInt(Boolean.TRUE.equals(v) ? 1 : v instanceof Integer ? (Integer) v : 0);
            } else if (v instanceof Long) {
                p.writeLong((Long) v);
            } else if (v instanceof Float) {
                p.writeFloat((Float) v);
            } else if (v instanceof Double) {
                p.writeDouble((Double) v);
            } else if (v instanceof Parcelable) {
                ((Parcelable) v).writeToParcel(p, 0);
            } else if (v instanceof IBinder) {
                p.writeStrongBinder((IBinder) v);
            } else if (v instanceof String) {
                p.writeString((String) v);
            } else if (v instanceof int[]) {
                p.writeIntArray((int[]) v);
            } else if (v instanceof byte[]) {
                p.writeByteArray((byte[]) v);
            } else if (v != null) {
                p.writeStringList((List<String>) v);
            }
            ParcelWriter.finishObjectHeader(p, s);
        }
        ParcelWriter.finishObjectHeader(p, start);
    }

    // Checks that the field named after each id (intField7, record8) holds the plain value written under it.
    public static void check(Object r, Object... f) {
        for (int k = 0; k < f.length; k += 2) {
            Object v = f[k + 1], got = null;
            boolean found = false;
            for (Field x : r.getClass().getFields()) {
                // Matches names ending in a non-digit followed by the id, so id 3 matches
                // intField3 but not intField13.
                if (x.getName().matches(".*\\D" + f[k])) {
                    try {
                        got = x.get(r);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                    found = true;
                }
            }
            // For a typed array, only the first element is compared, taken from either a List or
            // an array field.
            if (found && v instanceof Object[][]) {
                got = got instanceof List ? ((List<?>) got).get(0) : ((Object[]) got)[0];
                v = ((Object[][]) v)[0];
            }
            if (found && v instanceof Object[]) {
                check(got, (Object[]) v);
            } else if (v instanceof Number || v instanceof Boolean || v instanceof String) {
                assertTrue(found);
                assertEquals(v, got);
            }
        }
    }

    // Reads id/value pairs with c and checks that all of them were read.
    @SuppressWarnings("unchecked")
    public static <T> T read(Parcelable.Creator<?> c, Object... f) {
        Parcel p = Parcel.obtain();
        write(p, f);
        p.setDataPosition(0);
        T r = (T) c.createFromParcel(p);
        // Every written byte must be consumed, so a field that was skipped, misread or only partly
        // read fails here.
        assertEquals(p.dataSize(), p.dataPosition());
        return r;
    }

    /**
     * Reads a record and then checks its plain values, for kinds whose field names end in their
     * ids.
     */
    private static <T> T pc(int kind, Object... f) {
        T r = read(new ParcelCreator(kind), f);
        check(r, f);
        return r;
    }

    @Test
    public void writeToParcelRoundTrip() {
        Feature[] features = {new Feature(9L, "f", 2)};
        Parcel q = Parcel.obtain();
        // The first request fills every field, and the second is all nulls, zeros and falses. Both
        // are written back to back into one parcel.
        ParcelCreator.writeToParcel(new ServiceRequest(6, 1, 12, "pkg", binder, new Scope[] {new Scope("s", 1)}, bundle(),
                new Account("n", "t"), features, features, true, 4, false, "tag"), q, 0);
        ParcelCreator.writeToParcel(new ServiceRequest(0, 0, 0, null, null, null, null, null, null, null, false, 0, false, null), q, 0);
        q.setDataPosition(0);
        // Kind 7 reads the first request. The scope and feature values are compared through their
        // numbered field names.
        ServiceRequest r = (ServiceRequest) new ParcelCreator(7).createFromParcel(q);
        eq("[6, 1, 12, pkg, 4, tag, true, false, s, 1, 1, n, f, 9, 2]", r.version, r.serviceId, r.clientVersion,
                r.callingPackage, r.requestType, r.attributionTag, r.includeTelemetry, r.preferFallback,
                r.scopes[0].stringField2, r.scopes[0].intField1, r.extras.getInt("n"), r.account.name,
                r.defaultFeatures[0].name, r.apiFeatures[0].longField3, r.apiFeatures[0].intField2);
        assertSame(binder, r.accountBinder);
        // null values are not written, so the reader's defaults come back
        r = ServiceRequest.CREATOR.createFromParcel(q);
        assertEquals(q.dataSize(), q.dataPosition());
        eq("[true, true, true, true]", r.scopes == ServiceRequest.DEFAULT_SCOPES, r.extras.isEmpty(),
                r.defaultFeatures == ServiceRequest.DEFAULT_FEATURES, r.apiFeatures == ServiceRequest.DEFAULT_FEATURES);
    }

    @Test
    public void methodCallsAndDefaults() {
        // Ids 1 to 9 give one method call's int, long and string values.
        Object[] call = {1, 1, 2, 2, 3, 3, 4, 4L, 5, 5L, 6, "a", 7, "b", 8, 8, 9, 9};
        // Kind 0 is a batch with an int under id 1 and the calls under id 2 as a typed array.
        check(((MethodCallBatch) pc(0, 1, 3, 2, new Object[][] {call})).calls.get(0), call);
        MethodCall c = read(new ParcelCreator(1), 1, 7, 99, 5); // id 99 is skipped
        // With ids 6 and 9 absent, their fields keep the defaults: null for the string and -1 for
        // the int.
        eq("[-1, null]", c.intField9, c.stringField6);
        Feature f = read(new ParcelCreator(9), 1, "f", 2, 2);
        // For kind 9, the absence of id 3 leaves longField3 at -1.
        eq("[f, 2, -1]", f.name, f.intField2, f.longField3);
    }

    @Test
    public void signInNestsAccountAndStatus() {
        // Kind 26 nests an account request, which itself holds an account and, under id 4, another
        // nested object.
        signin.SignInRequest q = pc(26, 1, 2, 2, o(1, 5, 2, new Account("n", "t"), 3, 6, 4, o(1, 7, 2, "id")));
        eq("[5, n, id]", q.accountRequest.intField1, q.accountRequest.account.name, q.accountRequest.googleSignInAccount.stringField2);
        // Kind 27 nests a status carrying a pending intent and an account response. The null
        // written under the response's id 3 leaves its status null.
        signin.SignInResponse r = pc(27, 1, 1, 2, o(1, 2, 2, 3, 3, pi, 4, "m"), 3, o(1, 4, 2, binder, 3, null, 4, true, 5, false));
        AccountResponse a = r.accountResponse;
        eq("[3, m, 4, null, true]", r.status.intField2, r.status.stringField4, a.intField1, a.status, a.boolField4);
        assertEquals(pi, r.status.pendingIntent);
        assertSame(binder, a.iBinder);
    }

    @Test
    public void connectionTypes() {
        // Kind 5 combines a bundle, a typed feature array, and a nested telemetry object that
        // holds a further settings object. The null under id 6 leaves intArray6 null.
        ConnectionInfo c = pc(5, 1, bundle(), 2, new Object[][] {{1, "f", 3, 3L}}, 3, 9, 4, o(
            1, o(1, 1, 2, true, 3, true, 4, 4, 5, 5), 2, true, 3, false, 4, new int[] {1, 2}, 5, 6, 6, null));
        ConnectionTelemetry t = c.telemetry;
        eq("[1, f, 9, [1, 2], 6, null, 5]", c.bundle.getInt("n"), c.features[0].name, c.intField3,
                Arrays.toString(t.intArray4), t.intField5, t.intArray6, t.settings.intField5);
        // Kinds 10, 11 and 12 are flat records, so check alone covers their plain fields. The
        // binder is compared by identity.
        assertSame(binder, ((BinderSettings) pc(10, 1, "a", 2, true, 3, false, 4, binder, 5, true, 6, false)).iBinder);
        pc(11, 1, true, 2, "b", 3, 3, 4, 4);
        pc(12, 1, "c", 2, binder, 3, false, 4, true);
    }

    @Test
    public void eventsAndResults() {
        // Kinds 13 and 18 mix longs, ints and strings at ids 1 to 3.
        pc(13, 1, 10L, 2, 2, 3, 30L);
        pc(18, 1, "e", 2, 5L, 3, 3);
        assertEquals(1, ((BundleHolder) pc(15, 1, bundle())).bundle.getInt("n"));
        // Kind 14 starts at id 2 and leaves out ids 1 and 10. Id 12 is never written, so record12
        // stays null.
        ConditionalRecord r = pc(14, 2, "a", 3, "b", 4, o(1, 1, 2, "p", 3, 3L), 5, 5L, 6, true, 7, "c",
                8, o(2, "ev", 3, o(2, bundle()), 4, "o", 5, 8L), 9, 9L, 11, 11L);
        eq("[1, null]", r.record8.params.bundle.getInt("n"), r.record12);
        // Kind 21's entries are a typed array of objects, each holding a byte array under id 2.
        UploadBatch b = pc(21, 1, new Object[][] {{1, 1L, 2, new byte[] {7}, 3, "c", 5, 5, 6, 6L, 7, "d"}});
        assertEquals(7, b.entries.get(0).bytes[0]);
        // Kind 20 reads its int array into a List.
        assertEquals(List.of(7, 9), ((ValueList) pc(20, 1, new int[] {7, 9})).values);
        assertEquals("act", ((signin.IntentResult) pc(24, 1, 1, 2, 2, 3, new Intent("act"))).intent.getAction());
        assertEquals(List.of("s"), ((signin.NamedList) pc(25, 1, List.of("s"), 2, "n")).stringList);
    }

    @Test
    public void userPropertyNullableNumbers() {
        pc(22, 1, 1, 2, "n", 3, 3L, 6, "x", 7, "y");
        // Ids 4, 5 and 8 hold a nullable long, float and double, and 4, 1.5 and 2.5 come back
        // unchanged.
        UserProperty u = read(new ParcelCreator(22), 4, 4L, 5, 1.5f, 8, 2.5);
        eq("[4, 1.5, 2.5]", u.longValue, u.floatValue, u.doubleValue);
        // A zero-size field under id 4 reads as null rather than 0, and the absent ids 5 and 8 are
        // null too.
        u = read(new ParcelCreator(22), 4, null);
        eq("[null, null, null]", u.longValue, u.floatValue, u.doubleValue);
        assertThrows(BadParcelableException.class, () -> read(new ParcelCreator(22), 4, 1)); // a long of size 4
        assertThrows(BadParcelableException.class, () -> read(new ParcelCreator(22), 1, 1L)); // an int of size 8
    }

    @Test
    public void appInfoValuesAndDefaults() {
        // Kind 23 has many ids. The ones written here are checked by name, and the string list is
        // compared directly.
        AppInfo a = pc(23, 2, "app", 6, 6L, 9, false, 15, 15, 21, true, 23, List.of("a", "b"), 30, 7, 31, "s", 38, 8);
        assertEquals(List.of("a", "b"), a.stringList23);
        // With no fields written, the strings default to empty and two booleans to true.
        // intField30 defaults to 100, longField11 to -2147483648 (Integer.MIN_VALUE as a long),
        // and boolValue21 to null.
        a = pc(23);
        eq("[, , , , true, true, 100, -2147483648, null]", a.stringField25, a.stringField26, a.stringField31,
                a.stringField36, a.boolField9, a.boolField16, a.intField30, a.longField11, a.boolValue21);
    }

    @Test
    public void plainParcelKindsAndArrays() {
        // Kinds 28 and 99 read plain parcel data with no object headers. The parcel holds a
        // parcelable pending intent and an int for kind 28, then a byte array for kind 99.
        Parcel q = Parcel.obtain();
        q.writeParcelable(pi, 0);
        q.writeInt(1);
        q.writeByteArray(new byte[] {1, 2});
        q.setDataPosition(0);
        ParcelCreator c = new ParcelCreator(28), d = new ParcelCreator(99);
        // newArray returns arrays of the requested length, here 2 and 1.
        Object[] a = c.newArray(2), b = d.newArray(1);
        pending.PendingIntentResult r = (pending.PendingIntentResult) (a[0] = c.createFromParcel(q));
        b[0] = d.createFromParcel(q);
        assertEquals(q.dataSize(), q.dataPosition());
        // The pending intent compares equal after the round trip, and the int 1 reads as a true
        // flag.
        eq("[true, true, [1, 2], 2]", pi.equals(r.pendingIntent), r.flag, Arrays.toString(((wrapped.ParcelRecord) b[0]).data), a.length);
    }

    @Test
    public void badObjectsThrow() {
        Parcel q = Parcel.obtain();
        q.writeInt(0);
        // A field header with size 4 in the high half and id 1 in the low half, followed by its 4
        // bytes of data. Only the outer header at position 0 changes in the loop.
        q.writeInt(4 << 16 | 1);
        q.writeInt(1);
        // wrong magic; a size past the end; a 4-byte object holding an 8-byte field
        for (int header : new int[] {8 << 16 | 20294, 40 << 16 | 20293, 4 << 16 | 20293}) {
            q.setDataPosition(0);
            // Overwrites just the outer header in place, leaving the field header and its data
            // untouched.
            q.writeInt(header);
            q.setDataPosition(0);
            // Kind 4 rejects all three headers with BadParcelableException.
            assertThrows(BadParcelableException.class, () -> new ParcelCreator(4).createFromParcel(q));
        }
    }
}
