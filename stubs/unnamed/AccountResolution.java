// Stand-in for Play services' ResolveAccountResponse: the outcome and the account accessor binder.
package unnamed;

import android.os.IBinder;

public class AccountResolution {
    public final ConnectionOutcome outcome;
    public final IBinder accountAccessor;

    public AccountResolution(ConnectionOutcome outcome, IBinder accountAccessor) {
        this.outcome = outcome;
        this.accountAccessor = accountAccessor;
    }

    public ConnectionOutcome getResolutionOutcome() {
        return outcome;
    }

    public IBinder getAccountAccessor() {
        return accountAccessor;
    }
}
