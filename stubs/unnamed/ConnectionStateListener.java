// Stand-in for Play services' ConnectionCallbacks.
package unnamed;

import android.os.Bundle;

public interface ConnectionStateListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
