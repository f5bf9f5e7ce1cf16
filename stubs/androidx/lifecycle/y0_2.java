// Stand-in for the lifecycle library's ViewModel factory interface.
package androidx.lifecycle;

import extras.Extras;

public interface y0_2 {
    w0_2 c(Class modelClass);

    w0_2 g(Class modelClass, Extras extras);
}
