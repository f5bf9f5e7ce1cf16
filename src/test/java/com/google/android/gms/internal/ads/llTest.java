/*
 * Tests that Q0 sends a one-way binder transaction and that o00 hands out a single shared Pair.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class llTest {
    @Test
    public void q0SendsOneWayClick() throws Exception {
        Object[] seen = new Object[4];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails unless the parcel begins with the listener interface token, then records
                // the code, the flags, and the binder and string written after the token.
                data.enforceInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
                seen[0] = code;
                seen[1] = flags;
                seen[2] = data.readStrongBinder();
                seen[3] = data.readString();
                return true;
            }
        };
        Binder ad = new Binder();
        new ll(remote).Q0(() -> ad, "asset");
        // Expects transaction code 1, the one-way flag, the supplier's binder and the asset name,
        // in that order.
        assertArrayEquals(new Object[] {1, IBinder.FLAG_ONEWAY, ad, "asset"}, seen);
    }

    @Test
    public void o00ProvidesOneScopedPair() {
        zm config = new zm();
        o00 c = new o00(new f00(), RuntimeEnvironment.getApplication(), config);
        // Repeated get calls return the same Pair, whose first element is the o00 itself and whose
        // second is the given config.
        Pair<?, ?> p = (Pair<?, ?>) c.e.get();
        assertSame(p, c.e.get());
        assertSame(c, p.first);
        assertSame(config, p.second);
        // Null constructor arguments throw at once.
        assertThrows(NullPointerException.class, () -> new o00(null, null, null));
    }
}
