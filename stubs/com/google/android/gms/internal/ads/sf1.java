// Stand-in for the builder of Tink's KeyTemplate proto message.
package com.google.android.gms.internal.ads;

public final class sf1 extends ii1 {
    public sf1() {
        super(tf1.DEFAULT);
    }

    public void o(String typeUrl) {
        m();
        ((tf1) Y).typeUrl = typeUrl;
    }

    public void p(oh1 value) {
        m();
        ((tf1) Y).value = value;
    }

    public void n(mg1 prefix) {
        m();
        ((tf1) Y).prefix = prefix;
    }
}
