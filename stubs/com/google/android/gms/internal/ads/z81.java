// Stand-in for the legacy primitive registry: Tink's Registry builds the primitive.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.mac.MacConfig;
import java.security.GeneralSecurityException;

public final class z81 {
    public static Object a(rf1 keyData, Class<?> primitive) throws GeneralSecurityException {
        // Only v81 is built here; Tink's Registry serves other primitives.
        if (primitive != v81.class) {
            throw new GeneralSecurityException("No legacy primitive of class " + primitive.getName());
        }
        MacConfig.register();
        return new v81(Registry.getPrimitive(keyData.toProto(), Mac.class));
    }
}
