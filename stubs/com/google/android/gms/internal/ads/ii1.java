// Stand-in for protobuf-lite's message builder: copy-on-write over a mutable instance.
package com.google.android.gms.internal.ads;

public class ii1 {
    public li1 Y;
    boolean built;

    public ii1(li1 defaultInstance) {
        Y = (li1) defaultInstance.w(ki1.NEW_MUTABLE_INSTANCE, null);
    }

    // Called before each write: a message already handed out by k() is copied first.
    public void m() {
        if (built) {
            li1 copy = (li1) Y.w(ki1.NEW_MUTABLE_INSTANCE, null);
            copy.copyFieldsFrom(Y);
            Y = copy;
            built = false;
        }
    }

    public li1 k() {
        Y.freezeLists();
        built = true;
        return Y;
    }
}
