// Stand-in for Play services' OnConnectionFailedListener.
package unnamed;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionOutcome outcome);
}
