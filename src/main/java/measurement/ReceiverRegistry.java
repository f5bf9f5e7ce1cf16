/*
 * Front-end component that answers platform questions: whether a debug package matches, API-level
 * trigger support, granted permissions, whether the measurement receiver and service are enabled,
 * and whether an app id changed. It only registers on initialize. sendLongResult wraps a long in a
 * Bundle under "result" and hands it to the a1_2 receiver; when the remote call fails it logs an
 * error instead of throwing.
 */
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.a1_2;

public class ReceiverRegistry extends FrontendComponent {
    public ReceiverRegistry(MeasurementApp host) {
        super(host);
    }

    @Override
    public void initialize() {
        host.expectedComponents++;
    }

    public boolean isDebugPackage(String pkg, String debugPkg) {
        // A null or empty package gives false even when debugPkg is also empty.
        return !TextUtils.isEmpty(pkg) && pkg.equals(debugPkg);
    }

    public boolean hasTriggerSupport() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return isEnabled(context, "AppMeasurementReceiver", true);
    }

    public static boolean isServiceEnabled(Context context) {
        return isEnabled(context, "AppMeasurementService", false);
    }

    static boolean isEnabled(Context context, String name, boolean receiver) {
        ComponentName cn = new ComponentName(context, "com.google.android.gms.measurement." + name);
        PackageManager pm = context.getPackageManager();
        try {
            // A component that is not declared throws NameNotFoundException, and that counts as
            // disabled.
            return (receiver ? pm.getReceiverInfo(cn, 0) : pm.getServiceInfo(cn, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Compares the GMP ids when one is given, otherwise the ad app ids; an empty value is no change. */
    public static boolean hasAppIdChanged(String gmp, String storedGmp, String admob, String storedAdmob) {
        // Example: gmp empty, admob "b", storedAdmob "c" compares "b" with "c" and returns true.
        // When either compared value is empty, the result is false.
        if (TextUtils.isEmpty(gmp)) {
            gmp = admob;
            storedGmp = storedAdmob;
        }
        return !TextUtils.isEmpty(gmp) && !TextUtils.isEmpty(storedGmp) && !gmp.equals(storedGmp);
    }

    public void sendLongResult(a1_2 receiver, long v) {
        Bundle b = new Bundle();
        b.putLong("result", v);
        try {
            receiver.d0(b);
        } catch (RemoteException e) {
            getLogger().error.log("Error returning long value to wrapper", e);
        }
    }
}
