/*
 * Holds three immutable booleans, numbered 2 to 4, fixed at construction.
 */
package model;

public final class FlagSet {
    public final boolean flagField2, flagField3, flagField4;

    public FlagSet(boolean f2, boolean f3, boolean f4) {
        flagField2 = f2; flagField3 = f3; flagField4 = f4;
    }
}
