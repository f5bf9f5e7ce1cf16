/*
 * Holds its parent, context and config. The constructor wraps itself and the config with gn1.a,
 * builds an af0 from the config provider and an lb0 from both with argument 10, then stores
 * en1.b's wrapping of that in e.
 */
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
        gn1 componentProvider = gn1.a(this);
        gn1 configProvider = gn1.a(config);
        af0 configModule = new af0(configProvider);
        lb0 factory = new lb0(componentProvider, configModule, 10);
        e = en1.b(factory);
    }
}
