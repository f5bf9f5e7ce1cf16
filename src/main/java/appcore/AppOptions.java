/*
 * Immutable triple of API key, app ID and project ID strings, copied field by field by
 * AppMapper.optionsFrom.
 */
package appcore;

public final class AppOptions {
    public final String apiKey;
    public final String appId;
    public final String projectId;

    public AppOptions(String apiKey, String appId, String projectId) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.projectId = projectId;
    }
}
