/*
 * Carries a long version alongside an h1_2 parameter object, both fixed at construction.
 */
package measurement;

import com.google.android.gms.internal.measurement.h1_2;

public class InitRequest {
    public final long version;
    public final h1_2 params;

    public InitRequest(long version, h1_2 params) {
        this.version = version;
        this.params = params;
    }
}
