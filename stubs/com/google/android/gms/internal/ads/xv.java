// Stand-in for the ads SDK's JSON response transformer interface.
package com.google.android.gms.internal.ads;

public interface xv {
    Object l(org.json.JSONObject json);
}
