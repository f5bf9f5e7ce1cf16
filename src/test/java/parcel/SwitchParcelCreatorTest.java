/*
 * Checks SwitchParcelCreator, whose constructor kind decides which type createFromParcel builds
 * and which array type newArray makes. Kinds 0 to 3 read hand-written layouts, all decoded one
 * after another from a single Parcel, so each creator must consume exactly the bytes written for
 * it or every later read shifts. The other kinds go through the imported read and check helpers
 * with alternating field ids and values, including nested objects, lists and arrays; any kind
 * outside 0 to 28 builds a Status.
 */
package parcel;

import static app.parcel.ParcelCreatorTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;

import androidx.versionedparcelable.ParcelImpl;

import binder.*;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import java.util.List;
import model.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchParcelCreatorTest {
    private final Binder binder = new Binder();

    /**
     * Passes the id/value pairs to the imported read helper with a creator of the given kind, then
     * runs check on the result with the same pairs; T is inferred from the caller, so a kind that
     * builds another type fails with ClassCastException at the caller's assignment or cast.
     */
    private static <T> T spc(int kind, Object... f) {
        T r = read(new SwitchParcelCreator(kind), f);
        check(r, f);
        return r;
    }

    @Test
    public void plainParcelKinds() {
        Parcel p = Parcel.obtain();
        // Kind 0 layout: a result code, then an int marker, then the intent written in place;
        // marker 2 is followed by an intent, while marker 0 in the next record leaves the intent
        // null.
        p.writeInt(5); p.writeInt(2); new Intent("x").writeToParcel(p, 0);
        p.writeInt(6); p.writeInt(0);
        // Kind 1 layout: the sender as a parcelable (class name then binder), the intent as a
        // parcelable, then two ints that land in firstInt and secondInt.
        p.writeString("android.content.IntentSender"); p.writeStrongBinder(binder); // an IntentSender parcelable
        p.writeParcelable(new Intent("i"), 0);
        p.writeInt(1); p.writeInt(2);
        // Kind 2 reads this byte array into the stream's data, and kind 3 reads the following
        // string as the class name.
        p.writeByteArray(new byte[] {3});
        p.writeString("x.Y");
        // A null parcelable ends the data so that one more kind 1 read finds no sender.
        p.writeParcelable(null, 0);
        // Every read below starts from the rewound position and continues where the previous
        // creator stopped.
        p.setDataPosition(0);
        IntentHolder h = (IntentHolder) new SwitchParcelCreator(0).createFromParcel(p);
        IntentHolder h0 = (IntentHolder) new SwitchParcelCreator(0).createFromParcel(p);
        PendingSend s = (PendingSend) new SwitchParcelCreator(1).createFromParcel(p);
        stream.ParcelableStream b = (stream.ParcelableStream) new SwitchParcelCreator(2).createFromParcel(p);
        eq("[5, x, 6, null, true, i, 1, 2, 3, x.Y]", h.resultCode, h.intent.getAction(), h0.resultCode, h0.intent,
                s.sender != null, s.intent.getAction(), s.firstInt, s.secondInt, b.data[0],
                ((ParcelImpl) new SwitchParcelCreator(3).createFromParcel(p)).className);
        // The null parcelable is still consumed before kind 1 throws, which the next assertion
        // relies on.
        assertThrows(NullPointerException.class, () -> new SwitchParcelCreator(1).createFromParcel(p)); // null sender
        // Position equal to size proves the creators together read every byte written, no more and
        // no less.
        assertEquals(p.dataSize(), p.dataPosition());
    }

    @Test
    public void smallValues() {
        // Kind 4 stores the binder given under field id 2 in binderField2.
        assertSame(binder, ((BinderFlag) spc(4, 1, true, 2, binder)).binderField2);
        DualBinderFlag d = spc(5, 1, false, 3, binder);
        // With the binder given under id 3 only, binderField2 stays null.
        eq("[null, true]", d.binderField2, d.binderField3 == binder);
        spc(6, 1, "a", 2, "b");
        // read is called directly so check does not run; the pair (2, 2) must still reach
        // intField2.
        assertEquals(2, ((CodeResult) read(new SwitchParcelCreator(7), 2, 2, 1, 1)).intField2); // #1 is skipped
        spc(9, 1, 3, 2, 4, 3, "c");
        spc(11, 1, 5, 2, 6);
        spc(12, 15, "t");
        spc(13, 2, true, 3, false, 4, true);
        spc(16, 1, 7, 2, 8, 3, "k", 4, 9L);
        spc(18, 2, 10);
        spc(19, 1, "d", 2, "e", 3, "f");
        spc(23, 1, "g", 2, 11);
        spc(25, 1, "h", 2, "i");
        spc(26, 1, "j", 2, 12);
    }

    @Test
    public void nestedRequests() {
        // Field 3 is a nested object that itself nests another at its field 4; that inner one gets
        // no field 5, so its binder stays null, as the next check expects.
        AccountTokenInfo t = spc(17, 1, "a", 2, 2L, 3, o(1, 1, 2, "b", 3, "c", 4, o(1, 2), 5, binder),
                4, bundle(), 5, "e", 6, "f", 7, "g", 8, "h");
        eq("[1, true, null]", t.bundleField4.getInt("n"), t.clientInfoField3.binderField5 == binder,
                t.clientInfoField3.clientInfoField4.binderField5);
        // Field 4 is given before field 3, so pairs must be matched by id rather than by position;
        // field 3 is a 26-field ExtendedRequest whose field 10 has kind 12's shape (id 15 with a
        // string).
        NamedRequest n = spc(10, 1, "r", 2, 2, 4, 4, 3, o(1, 1, 2, 2L, 3, bundle(), 4, 4, 5, List.of("a"), 6, true,
                7, 7, 8, true, 9, "s9", 10, o(15, "t"), 11, new Location("gps"), 12, "s12", 13, bundle(), 14, bundle(),
                15, List.of("b"), 16, "s16", 17, "s17", 18, true, 19, o(1, "p", 2, "q"), 20, 20, 21, "s21",
                22, List.of("c"), 23, 23, 24, "s24", 25, 25, 26, 26L));
        ExtendedRequest e = n.requestField3;
        eq("[1, [a], gps, 1, [b], [c]]", e.bundleField3.getInt("n"), e.listField5, e.locationField11.getProvider(),
                e.bundleField14.getInt("n"), e.listField15, e.listField22);
        // Field 8 is an array holding one nested SettingsBundle with only field 2 set, so its own
        // array field stays null.
        SettingsBundle s = spc(15, 2, "out", 3, 3, 4, 4, 5, true, 6, 6, 7, 7, 8, new Object[][] {{2, "in"}}, 9, true,
                10, true, 11, true, 12, true, 13, true, 14, true, 15, true, 16, false);
        assertNull(s.bundlesField8[0].bundlesField8);
    }

    @Test
    public void adOverlayNestsParamsFlagsAndConfig() {
        // Kind 21 nests three objects: connection params at field 2 (with an intent and a binder),
        // string flags at field 14 and a float config at field 17 whose field 6 is a float.
        AdOverlayInfoParcel a = spc(21, 2, o(2, "a", 3, "b", 4, "c", 5, "d", 6, "e", 7, "f", 8, "g",
                9, new Intent("i"), 10, binder, 11, true), 3, binder, 7, "s7", 8, true, 9, "s9", 11, 11, 12, 12, 13, "s13",
                14, o(2, "sf", 3, 3, 4, 4, 5, true, 6, false), 16, "s16",
                17, o(2, true, 3, true, 4, "fc", 5, true, 6, 1.5f, 7, 7, 8, true, 9, true, 10, true),
                19, "s19", 24, "s24", 25, "s25", 29, true, 30, 30L);
        // Binders given in nested and outer fields must both come through as the same object.
        eq("[i, true, true]", a.paramsField2.intentField9.getAction(), a.paramsField2.binderField10 == binder,
                a.binderField3 == binder);
        a = read(new SwitchParcelCreator(21), 15, "skipped", 20, 20, 24, "s24"); // ids 15 and 20 are skipped
        assertEquals("s24", a.stringField24);
        assertThrows(BadParcelableException.class, () -> spc(24, 6, 1.5)); // a float of size 8
    }

    @Test
    public void signInAccountWithScopes() {
        // Field 10 is an array of one scope object whose field 1 is 2 and field 2 is "scope".
        GoogleSignInAccount g = spc(27, 1, 1, 2, "s2", 3, "s3", 4, "s4", 5, "s5", 6, Uri.parse("u:x"), 7, "s7", 8, 8L,
                9, "s9", 10, new Object[][] {{1, 2, 2, "scope"}}, 11, "s11", 12, "s12");
        assertEquals(Uri.parse("u:x"), g.uriField6);
        spc(28, 1, 3, 2, "t");
    }

    @Test
    public void otherKindsReadStatusArrays() {
        Object pi = pendingIntent();
        // Field 4 is a nested result whose contents are only checked for presence; field 3 holds
        // the pending intent from the imported helper.
        Status s = read(new SwitchParcelCreator(-1), 1, 1, 2, "m", 3, pi, 4, o(1, 5, 2, "ignored")); // any kind outside 0-28
        eq("[1, m, true, true]", s.intField1, s.stringField2, s.resultField4 != null, s.pendingIntentField3.equals(pi));
        // newArray follows the same kind switch: kind -1 gives Status[] and kind 15
        // SettingsBundle[], even at length 0.
        assertEquals(Status[].class, new SwitchParcelCreator(-1).newArray(1).getClass());
        assertEquals(SettingsBundle[].class, new SwitchParcelCreator(15).newArray(0).getClass());
        // A negative length reaches the array allocation itself, which throws
        // NegativeArraySizeException.
        assertThrows(NegativeArraySizeException.class, () -> new SwitchParcelCreator(6).newArray(-1));
    }
}
