/*
 * Mutable copy of an app's API key, app ID and project ID.
 */
package apps;

public final class Options {
    public String apiKey;
    public String appId;
    public String projectId;
}
