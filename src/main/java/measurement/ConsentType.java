/*
 * Four consent kinds, each carrying the lowercase key string that its public key field exposes.
 */
package measurement;

public enum ConsentType {
    AD_STORAGE("ad_storage"), ANALYTICS_STORAGE("analytics_storage"), AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
