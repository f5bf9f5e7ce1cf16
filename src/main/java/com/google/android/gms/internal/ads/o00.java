package com.google.android.gms.internal.ads;

import android.content.Context;

public final class o00 {
    public final jn1 e;
    public final f00 c;
    public final Context a;
    public final o00 d;
    public final zm b;

    public o00(f00 parent, Context context, zm config) {
        this.d = this;
        this.c = parent;
        this.a = context;
        this.b = config;
        gn1 provider1 = gn1.a(this);
        gn1 provider2 = gn1.a(config);
        af0 mod_stub = new af0(provider2);
        lb0 mod_instance = new lb0(provider1, mod_stub, 10);
        e = en1.b(mod_instance);
    }
}
