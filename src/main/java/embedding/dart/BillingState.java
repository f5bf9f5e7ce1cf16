/*
 * Searches the installed content providers that answer the emoji font load action and turns the
 * first system one into a FontLookup. The provider's authority, package and signing certificates
 * make a FontRequest for the query emoji, which a FontProvider wraps.
 */
package embedding.dart;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.FontRequest;

import java.util.ArrayList;
import java.util.List;

import fonts.FontLookup;
import fonts.FontProvider;

public final class BillingState {
    public static boolean initialized;

    // The first emoji font provider of a system app, or null when the device has none.
    public static FontLookup find(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo p = info.providerInfo;
            // Only providers of system apps are considered; entries without provider or
            // application info are skipped as well.
            if (p == null || p.applicationInfo == null || (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            List<byte[]> certs = new ArrayList<>();
            try {
                // All signatures of the package go into one certificate set, so the request holds
                // a single list.
                for (Signature s : pm.getPackageInfo(p.packageName, PackageManager.GET_SIGNATURES).signatures) {
                    certs.add(s.toByteArray());
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found between the query and the lookup ends the search
                // with null instead of trying the next provider.
                return null;
            }
            List<List<byte[]>> certList = new ArrayList<>();
            certList.add(certs);
            // Only the first qualifying provider is used; later ones are never examined.
            return new FontLookup(new FontProvider(context, new FontRequest(p.authority, p.packageName, "emoji", certList)));
        }
        return null;
    }
}
