// Stand-in for the transport-stream extractor: keeps its settings.
package com.google.android.gms.internal.ads;

public class r4_2 implements v0_2 {
    public final p5_2 a;
    public final int b;
    public final e51 c;

    public r4_2(p5_2 a, int b, e51 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
