package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInCoordinator extends SignInCallbacksStub
        implements ConnectionStateListener, ConnectionFailureListener {

    /**
     * Used by the three-argument constructor; tests or callers can pass another builder through
     * the four-argument one.
     */
    public static ServiceApi.ClientBuilder<? extends SignInApiClient, SignInConfig> DEFAULT_BUILDER = SignInApiConstants.clientBuilder;

    public final Context context;
    public final Handler handler;
    public final ServiceApi.ClientBuilder<? extends SignInApiClient, SignInConfig> builderFactory;
    public Set<Scope> scopes;
    public ApiClientSettings settings;
    public SignInApiClient signInClient;
    public SignInResultListener callbacks;

    public SignInCoordinator(Context paramContext, Handler paramHandler, ApiClientSettings paramClientSettings) {
        this(paramContext, paramHandler, paramClientSettings, DEFAULT_BUILDER);
    }

    public SignInCoordinator(Context paramContext, Handler paramHandler, ApiClientSettings paramClientSettings,
              ServiceApi.ClientBuilder<? extends SignInApiClient, SignInConfig> paramAbstractClientBuilder) {
        context = paramContext;
        handler = paramHandler;
        // The null check runs before getScopes is called, so a null settings object fails with
        // this message instead of a bare NullPointerException.
        settings = ((ApiClientSettings) java.util.Objects.requireNonNull(paramClientSettings, "ClientSettings must not be null"));
        // Scopes are read once here. Later changes to the settings' scopes are not seen.
        scopes = paramClientSettings.getScopes();
        builderFactory = paramAbstractClientBuilder;
    }

    /**
     * Requires startSignIn to have set callbacks and signInClient. A successful connection whose
     * account resolution fails is logged via wtf with a stack trace and reported as a failure.
     * Every path ends by disconnecting the client.
     */
    public final void processSignInResult(SignInReply reply) {
        ConnectionOutcome connectionResult = reply.getConnectionOutcome();

        if (connectionResult.isSuccess()) {
            AccountResolution resolve = reply.getAccountResolution();
            connectionResult = resolve.getResolutionOutcome();

            if (connectionResult.isSuccess()) {
                callbacks.onSignInSucceeded(resolve.getAccountAccessor(), this.scopes);
            } else {
                String s = String.valueOf(connectionResult);
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + s, new Exception());
                callbacks.onSignInFailed(connectionResult);
            }
        } else {
            callbacks.onSignInFailed(connectionResult);
        }
        this.signInClient.disconnect();
    }

    public final void cancelSignIn() {
        if (this.signInClient != null) {
            this.signInClient.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle paramBundle) {
        // Passes itself as the receiver, so the result arrives in onSignInComplete.
        this.signInClient.signIn(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome paramConnectionResult) {
        this.callbacks.onSignInFailed(paramConnectionResult);
    }

    @Override
    public final void onConnectionSuspended(int paramInt) {
        this.signInClient.disconnect();
    }

    @Override
    public final void onSignInComplete(SignInReply reply) {
        // Posted so that processSignInResult runs on the handler's thread rather than the binder
        // thread that delivered the reply.
        this.handler.post(new SignInReplyRunnable(this, reply));
    }

    public final void startSignIn(SignInResultListener listener) {
        // Disconnecting a previous client first keeps at most one sign-in client live per
        // instance.
        if (this.signInClient != null) {
            this.signInClient.disconnect();
        }

        // The session id is derived from this object's identity hash, so repeated starts on the
        // same instance reuse the same id.
        this.settings.setSessionId(Integer.valueOf(System.identityHashCode(this)));

        ServiceApi.ClientBuilder<? extends SignInApiClient, SignInConfig> factory = this.builderFactory;
        Context context = this.context;
        Looper looper = this.handler.getLooper();
        ApiClientSettings clientSettings = this.settings;
        SignInConfig signInConfig = clientSettings.getSignInConfig();
        // This object serves as both the connection listener and the failure listener. The client
        // is built on the handler's looper, matching the posted callbacks.
        this.signInClient = (SignInApiClient) factory.buildClient(context, looper, clientSettings, signInConfig, this, this);
        // The listener must be set before connect or the scopeless post, since both lead to calls
        // on callbacks.
        this.callbacks = listener;
        // Without scopes there is nothing to request, so completion is reported right away
        if ((this.scopes == null) || (this.scopes.isEmpty())) {
            this.handler.post(new ScopelessSignInRunnable(this));
            return;
        }
        this.signInClient.connect();

    }
}
