// Stand-in for Play services' ConnectionResult: a status code, 0 being success.
package unnamed;

public class ConnectionOutcome {
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "ConnectionOutcome{code=" + code + "}";
    }
}
