// Stand-in for the ads cancellation source and token: role 1 is a source whose Y is its token.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class qk0 {
    public final Object Y;
    boolean cancelled;
    final List<Runnable> callbacks = new ArrayList<>();

    public qk0(int type) {
        this.Y = type == 1 ? new qk0(0) : null;
    }

    // Runs the token's callbacks once.
    public void cancel() {
        if (Y != null) {
            ((qk0) Y).cancel();
            return;
        }
        List<Runnable> run;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            run = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    public void onCanceled(Runnable r) {
        synchronized (this) {
            if (!cancelled) {
                callbacks.add(r);
                return;
            }
        }
        r.run();
    }
}
