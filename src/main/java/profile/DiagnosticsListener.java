/*
 * Declares callbacks for a compressed-profile notice and for a result code with data.
 */
package profile;

public interface DiagnosticsListener {
    void onProfileCompressed();

    void setResult(int code, Object data);
}
