// Stand-in for the billing library's immutable-list copy.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class f_2 {
    public static List v(Collection c) {
        return Collections.unmodifiableList(new ArrayList<>(c));
    }
}
