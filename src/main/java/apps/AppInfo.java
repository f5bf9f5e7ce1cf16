/*
 * Mutable bag of an app's name, options, auto-collection flag and untyped plugin constants.
 */
package apps;

import java.util.Map;

public final class AppInfo {
    public String name;
    public Options options;
    public Boolean autoCollectionEnabled;
    public Map pluginConstants;
}
