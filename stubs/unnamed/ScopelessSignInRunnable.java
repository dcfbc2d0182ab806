// Stand-in for Play services' posted scopeless sign-in: reports SIGN_IN_REQUIRED (4) to the coordinator's callbacks.
package unnamed;

public class ScopelessSignInRunnable implements Runnable {
    public final SignInCoordinator coordinator;

    public ScopelessSignInRunnable(SignInCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void run() {
        coordinator.callbacks.onSignInFailed(new ConnectionOutcome(4));
    }
}
