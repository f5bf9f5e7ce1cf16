/*
 * Declares one callback that receives an activity result as a plain Object.
 */
package parcel;

public interface ActivityCallback {
    void onActivityResult(Object result);
}
