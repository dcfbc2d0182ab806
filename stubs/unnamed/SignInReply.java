// Stand-in for Play services' SignInResponse: the connection outcome and the account resolution.
package unnamed;

public class SignInReply {
    public final ConnectionOutcome outcome;
    public final AccountResolution resolution;

    public SignInReply(ConnectionOutcome outcome, AccountResolution resolution) {
        this.outcome = outcome;
        this.resolution = resolution;
    }

    public ConnectionOutcome getConnectionOutcome() {
        return outcome;
    }

    public AccountResolution getAccountResolution() {
        return resolution;
    }
}
