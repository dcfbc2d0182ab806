/*
 * Runs one sign-in. startSignIn builds a client with this object as its connection listeners and
 * connects it, and onConnected then asks the client to sign in. The reply arrives in
 * onSignInComplete and is posted to the handler, where processSignInResult reports to the listener
 * and disconnects. The client, listener, settings and scopes are shared by all these steps, so
 * startSignIn must run before any callback; most callbacks use the client or listener without a
 * null check.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * startSignIn registers this object with the client as both its connection listener and its
 * failure listener.
 */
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
    /**
     * Copied from settings in the constructor; null or empty makes startSignIn skip connecting.
     */
    public Set<Scope> scopes;
    public ApiClientSettings settings;
    /**
     * Null until startSignIn builds it; each later start disconnects the old client and replaces
     * it.
     */
    public SignInApiClient signInClient;
    /**
     * Set by startSignIn; every result and every failure is reported here.
     */
    public SignInResultListener callbacks;

    public SignInCoordinator(Context context, Handler handler, ApiClientSettings settings) {
        this(context, handler, settings, DEFAULT_BUILDER);
    }

    public SignInCoordinator(Context context, Handler handler, ApiClientSettings settings,
              ServiceApi.ClientBuilder<? extends SignInApiClient, SignInConfig> builderFactory) {
        this.context = context;
        this.handler = handler;
        // The null check runs before getScopes is called, so a null settings object fails with
        // this message instead of a bare NullPointerException.
        this.settings = java.util.Objects.requireNonNull(settings, "ClientSettings must not be null");
        // Scopes are read once here. Later changes to the settings' scopes are not seen.
        scopes = settings.getScopes();
        this.builderFactory = builderFactory;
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
            // From here the variable holds the resolution's outcome, so either failure branch
            // reports the outcome it last checked.
            connectionResult = resolve.getResolutionOutcome();

            if (connectionResult.isSuccess()) {
                // On success, the scopes handed over are the ones read at construction.
                callbacks.onSignInSucceeded(resolve.getAccountAccessor(), this.scopes);
            } else {
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + connectionResult, new Exception());
                callbacks.onSignInFailed(connectionResult);
            }
        } else {
            callbacks.onSignInFailed(connectionResult);
        }
        this.signInClient.disconnect();
    }

    public final void cancelSignIn() {
        // Does nothing before the first start; the client and listener fields are left set.
        if (this.signInClient != null) {
            this.signInClient.disconnect();
        }
    }

    /**
     * The connection hint is not used.
     */
    @Override
    public final void onConnected(Bundle connectionHint) {
        // Passes itself as the receiver, so the result arrives in onSignInComplete.
        this.signInClient.signIn(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome connectionResult) {
        // The failure is passed on unchanged, and the client is not disconnected here.
        this.callbacks.onSignInFailed(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // The listener is not told about a suspension.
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
        this.settings.setSessionId(System.identityHashCode(this));

        // This object serves as both the connection listener and the failure listener. The client
        // is built on the handler's looper, matching the posted callbacks.
        this.signInClient = this.builderFactory.buildClient(this.context, this.handler.getLooper(), this.settings,
                this.settings.getSignInConfig(), this, this);
        // The listener must be set before connect or the scopeless post, since both lead to calls
        // on callbacks.
        this.callbacks = listener;
        // Without scopes there is nothing to request, so completion is reported right away
        if ((this.scopes == null) || (this.scopes.isEmpty())) {
            // On this path the client built above is never connected.
            this.handler.post(new ScopelessSignInRunnable(this));
            return;
        }
        // The outcome arrives later through onConnected or onConnectionFailed.
        this.signInClient.connect();

    }
}
