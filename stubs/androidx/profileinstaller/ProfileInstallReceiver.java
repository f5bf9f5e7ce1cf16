// Stand-in for the profile-install receiver; results are set through ComponentHolder#setResult.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * The body is empty in this stub, so no broadcast has any effect; the androidx receiver acts
     * on its profile install actions.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
