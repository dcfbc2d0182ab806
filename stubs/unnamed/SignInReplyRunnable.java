// Stand-in for Play services' posted sign-in reply: hands the reply to the coordinator.
package unnamed;

public class SignInReplyRunnable implements Runnable {
    public final sf coordinator;
    public final SignInReply reply;

    public SignInReplyRunnable(sf coordinator, SignInReply reply) {
        this.coordinator = coordinator;
        this.reply = reply;
    }

    @Override
    public void run() {
        coordinator.processSignInResult(reply);
    }
}
