package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.content.Context;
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
        assertArrayEquals(new Object[] {1, IBinder.FLAG_ONEWAY, ad, "asset"}, seen);
    }

    @Test
    public void o00ProvidesOneScopedPair() {
        f00 parent = new f00();
        zm config = new zm();
        Context ctx = RuntimeEnvironment.getApplication();
        o00 c = new o00(parent, ctx, config);
        assertArrayEquals(new Object[] {ctx, config, parent, c}, new Object[] {c.a, c.b, c.c, c.d});
        Pair<?, ?> p = (Pair<?, ?>) c.e.get();
        assertSame(p, c.e.get());
        assertSame(c, p.first);
        assertSame(config, p.second);
        assertThrows(NullPointerException.class, () -> new o00(parent, ctx, null));
    }
}
