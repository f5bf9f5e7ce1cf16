// Stand-in for the ads SDK's JSON result caster interface.
package com.google.android.gms.internal.ads;

public interface yv {
    org.json.JSONObject h_3(Object o);
}
