/*
 * Immutable holder of two ints, an Account and a GoogleSignInAccount, stored as passed without
 * null checks; field numbers follow constructor position, so intField3 is the third argument.
 */
package app.parcel;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreator(2);
    public final int intField1, intField3;
    public final Account account;
    public final GoogleSignInAccount googleSignInAccount;

    public AccountRequest(int i1, Account account, int i3, GoogleSignInAccount googleSignInAccount) {
        intField1 = i1; this.account = account; intField3 = i3;
        this.googleSignInAccount = googleSignInAccount;
    }
}
