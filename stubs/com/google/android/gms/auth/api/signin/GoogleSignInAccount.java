// Stand-in for the signed-in account value; holds the fields read from a parcel.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.List;

import parcel.SwitchParcelCreator;

/**
 * Does not implement Parcelable here, unlike the Play services account; its CREATOR decodes
 * through SwitchParcelCreator kind 27.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new SwitchParcelCreator(27);
    public final int intField1;
    public final String stringField2, stringField3, stringField4, stringField5, stringField7, stringField9,
            stringField11, stringField12;
    public final Uri uriField6;
    public final long longField8;
    public final List<Scope> scopesField10;

    public GoogleSignInAccount(int i1, String s2, String s3, String s4, String s5, Uri u6, String s7, long l8,
            String s9, List<Scope> s10, String s11, String s12) {
        intField1 = i1; stringField2 = s2; stringField3 = s3; stringField4 = s4; stringField5 = s5;
        uriField6 = u6; stringField7 = s7; longField8 = l8; stringField9 = s9; scopesField10 = s10;
        stringField11 = s11; stringField12 = s12;
    }
}
