/*
 * Reads the package name and two app ids from the context during onInitialize; the getters call
 * checkInitialized before returning them.
 */
package measurement;

import android.os.Bundle;

public class AppInfo extends FrontendComponent {
    final long version;
    String packageName;
    String gmpAppId;
    public String adMobAppId;
    public String cachedId;

    public AppInfo(MeasurementApp host, long version) {
        super(host);
        this.version = version;
    }

    @Override
    public void initialize() {
        // Increments the host's expectedComponents count as part of initialize.
        host.expectedComponents++;
    }

    @Override
    public void onInitialize() {
        packageName = getContext().getPackageName();
        Bundle meta = getContext().getApplicationInfo().metaData;
        // Without meta-data both ids stay null, and getGmpAppId and adMobAppId then expose null.
        if (meta != null) {
            gmpAppId = meta.getString("gmp_app_id");
            adMobAppId = meta.getString("admob_app_id");
        }
    }

    public String getAppPackage() {
        checkInitialized();
        return packageName;
    }

    public String getGmpAppId() {
        checkInitialized();
        return gmpAppId;
    }

    public void onCachedIdChanged() {
        // Clears the stored app instance id by setting its preference to null.
        getSettings().appInstanceIdPref.set(null);
    }
}
