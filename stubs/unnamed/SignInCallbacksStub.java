// Stand-in for Play services' sign-in callbacks stub: receives the sign-in reply.
package unnamed;

public abstract class SignInCallbacksStub {
    public abstract void onSignInComplete(SignInReply reply);
}
