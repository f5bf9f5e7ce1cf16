/*
 * Groups an int, a ConnectionStatus and an AccountResponse into one immutable reply, set in
 * constructor order.
 */
package signin;

import app.parcel.AccountResponse;

import connection.ConnectionStatus;

public final class SignInResponse {
    public final int intField1;
    public final ConnectionStatus status;
    public final AccountResponse accountResponse;

    public SignInResponse(int i1, ConnectionStatus status, AccountResponse accountResponse) {
        intField1 = i1; this.status = status; this.accountResponse = accountResponse;
    }
}
