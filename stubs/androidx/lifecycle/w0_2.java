// Stand-in for the lifecycle library's ViewModel base.
package androidx.lifecycle;

public abstract class w0_2 {
    protected w0_2() {
    }
}
