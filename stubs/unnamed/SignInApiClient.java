// Stand-in for Play services' sign-in client.
package unnamed;

public interface SignInApiClient {
    void connect();

    void disconnect();

    void signIn(SignInCallbacksStub receiver);
}
