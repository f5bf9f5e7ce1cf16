/*
 * Pairs an int with an AccountRequest, both immutable references set at construction.
 */
package signin;

import app.parcel.AccountRequest;

public final class SignInRequest {
    public final int intField1;
    public final AccountRequest accountRequest;

    public SignInRequest(int i1, AccountRequest accountRequest) {
        intField1 = i1; this.accountRequest = accountRequest;
    }
}
