/*
 * A subclass of w0_2 that adds nothing to it.
 */
package viewmodel;

import androidx.lifecycle.w0_2;

public class BasicViewModel extends w0_2 {
}
