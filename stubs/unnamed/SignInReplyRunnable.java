// Stand-in for Play services' posted sign-in reply: hands the reply to the coordinator.
package unnamed;

public class SignInReplyRunnable implements Runnable {
    public final SignInCoordinator coordinator;
    public final SignInReply reply;

    public SignInReplyRunnable(SignInCoordinator coordinator, SignInReply reply) {
        this.coordinator = coordinator;
        this.reply = reply;
    }

    @Override
    public void run() {
        coordinator.processSignInResult(reply);
    }
}
