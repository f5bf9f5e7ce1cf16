/*
 * Gives a printable name: 3 becomes STATE_3, and 0 becomes UNKNOWN(0).
 */
package text;

public final class StateNames {
    public static String describe(int code) {
        return code >= 1 && code <= 9 ? "STATE_" + code : "UNKNOWN(" + code + ")";
    }
}
