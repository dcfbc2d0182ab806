// Stand-in for Play services' ClientSettings: scopes, sign-in options and session id.
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Holds no account, unlike Play services' ClientSettings, which also carries the signed-in
 * Account.
 */
public class ApiClientSettings {
    public final Set<Scope> scopes;
    public final SignInConfig signInConfig;
    public Integer sessionId;

    public ApiClientSettings(Set<Scope> scopes, SignInConfig signInConfig) {
        this.scopes = scopes;
        this.signInConfig = signInConfig;
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    public SignInConfig getSignInConfig() {
        return signInConfig;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }
}
