// Stand-in for Play services' sign-in API constants: a client builder whose clients report API_UNAVAILABLE (16), having no Play services.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class SignInApiConstants {
    public static final ServiceApi.ClientBuilder<SignInApiClient, SignInConfig> clientBuilder =
            new ServiceApi.ClientBuilder<SignInApiClient, SignInConfig>() {
                @Override
                public SignInApiClient buildClient(Context context, Looper looper, ApiClientSettings settings, SignInConfig options,
                                                   ConnectionStateListener connectionListener, final ConnectionFailureListener failureListener) {
                    return new SignInApiClient() {
                        @Override
                        public void connect() {
                            failureListener.onConnectionFailed(new ConnectionOutcome(16));
                        }

                        // Does nothing here, while the real sign-in client's disconnect closes its
                        // connection to Play services.
                        @Override
                        public void disconnect() {
                        }

                        @Override
                        public void signIn(SignInCallbacksStub receiver) {
                            receiver.onSignInComplete(new SignInReply(new ConnectionOutcome(16), null));
                        }
                    };
                }
            };
}
