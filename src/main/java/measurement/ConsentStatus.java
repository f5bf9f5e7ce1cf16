/*
 * Tri-state consent: UNINITIALIZED when unset, otherwise granted or denied.
 */
package measurement;

public enum ConsentStatus {
    UNINITIALIZED, GRANTED, DENIED
}
