/*
 * Pairs an int with a list of MethodCalls, keeping the list by reference.
 */
package app.parcel;

import java.util.List;

public final class MethodCallBatch {
    public final int intField1;
    public final List<MethodCall> calls;

    public MethodCallBatch(int i1, List<MethodCall> calls) {
        intField1 = i1; this.calls = calls;
    }
}
