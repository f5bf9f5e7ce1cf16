/*
 * Immutable snapshot of package name, two app ids and a version, built by
 * ConnectionClient.buildAppMetadata from AppInfo.
 */
package measurement;

public class AppMetadata {
    public final String packageName;
    public final String gmpAppId;
    public final String adMobAppId;
    public final long version;

    public AppMetadata(String packageName, String gmpAppId, String adMobAppId, long version) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.adMobAppId = adMobAppId;
        this.version = version;
    }
}
