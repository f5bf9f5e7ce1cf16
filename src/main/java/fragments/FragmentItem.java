/*
 * A fragment named by who that keeps the last activity result it received; each onActivityResult
 * call overwrites the previous codes and data.
 */
package fragments;

import android.content.Intent;

public class FragmentItem {
    public final String who;
    public int requestCode;
    public int resultCode;
    public Intent data;

    public FragmentItem(String who) {
        this.who = who;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
