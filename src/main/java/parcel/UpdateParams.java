/*
 * Holds mutable update fields; the constructor stores nothing, so they start null and zero.
 */
package parcel;

public class UpdateParams {
    public String oldPurchaseToken;
    public int prorationMode;
    public int replacementMode;
    public String originalExternalTransactionId;

    public UpdateParams(Object marker) {
    }
}
