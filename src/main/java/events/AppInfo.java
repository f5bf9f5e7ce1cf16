/*
 * Immutable record of thirty-three values: fourteen strings, eight longs, five booleans, four
 * ints, a boxed Boolean and a list of strings, each set once by the constructor.
 */
package events;

import java.util.List;

public final class AppInfo {
    public final String stringField2, stringField3, stringField4, stringField5, stringField8, stringField12,
            stringField19, stringField24, stringField25, stringField26, stringField27, stringField31,
            stringField35, stringField36;
    public final long longField6, longField7, longField11, longField14, longField22, longField29, longField34,
            longField37;
    public final boolean boolField9, boolField10, boolField16, boolField18, boolField28;
    public final int intField15, intField30, intField32, intField38;
    /**
     * Boxed, so unlike the primitive flags it can be null.
     */
    public final Boolean boolValue21;
    /**
     * The caller's list reference is stored as is, so later changes to that list show through this
     * field.
     */
    public final List<String> stringList23;

    /**
     * Parameters come in ascending suffix order and each goes to the field with the same number;
     * suffixes 1, 13, 17, 20 and 33 have no field, so positions shift, and the twelfth argument is
     * l14.
     */
    public AppInfo(String s2, String s3, String s4, String s5, long l6, long l7, String s8, boolean b9,
            boolean b10, long l11, String s12, long l14, int i15, boolean b16, boolean b18, String s19,
            Boolean b21, long l22, List<String> s23, String s24, String s25, String s26, String s27,
            boolean b28, long l29, int i30, String s31, int i32, long l34, String s35, String s36, long l37,
            int i38) {
        stringField2 = s2; stringField3 = s3; stringField4 = s4; stringField5 = s5; longField6 = l6;
        longField7 = l7; stringField8 = s8; boolField9 = b9; boolField10 = b10; longField11 = l11;
        stringField12 = s12; longField14 = l14; intField15 = i15; boolField16 = b16; boolField18 = b18;
        stringField19 = s19; boolValue21 = b21; longField22 = l22; stringList23 = s23; stringField24 = s24;
        stringField25 = s25; stringField26 = s26; stringField27 = s27; boolField28 = b28; longField29 = l29;
        intField30 = i30; stringField31 = s31; intField32 = i32; longField34 = l34; stringField35 = s35;
        stringField36 = s36; longField37 = l37; intField38 = i38;
    }
}
