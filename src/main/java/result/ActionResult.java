/*
 * Declares an empty result type whose CREATOR is an ActionResultCreator.
 */
package result;

import android.os.Parcelable;

public final class ActionResult {
    public static final Parcelable.Creator<ActionResult> CREATOR = new ActionResultCreator();
}
