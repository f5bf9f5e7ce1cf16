// Stand-in for a lifecycle ViewModel made from creation extras.
package androidx.lifecycle;

public class t0_2 extends w0_2 {
}
