// Stand-in for Play services' sign-in coordinator callbacks.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public interface SignInResultListener {
    void onSignInSucceeded(IBinder accountAccessor, Set<Scope> scopes);

    void onSignInFailed(ConnectionOutcome outcome);
}
