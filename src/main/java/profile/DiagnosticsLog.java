/*
 * Reports diagnostics as debug log lines under the ProfileInstaller tag.
 */
package profile;

import android.util.Log;

public final class DiagnosticsLog implements DiagnosticsListener {
    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void setResult(int code, Object data) {
        // Null data adds nothing, so code 1 with null logs just "result 1".
        Log.d("ProfileInstaller", "result " + code + (data != null ? ": " + data : ""));
    }
}
