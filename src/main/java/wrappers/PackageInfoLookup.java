/*
 * Asks the PackageManager whether this app runs as an instant app. The constructor is
 * package-private, so other code uses of.
 */
package wrappers;

import android.content.Context;

public class PackageInfoLookup {
    final Context context;

    PackageInfoLookup(Context context) {
        this.context = context;
    }

    public static PackageInfoLookup of(Context context) {
        return new PackageInfoLookup(context);
    }

    /**
     * Queries on every call, with no caching; isInstantApp needs API 26.
     */
    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
