// Stand-in for Play services' Api: its client interface and client builder.
package unnamed;

import android.content.Context;
import android.os.Looper;

public class ServiceApi {
    public interface Client {
    }

    public abstract static class ClientBuilder<T, O> {
        public abstract T buildClient(Context context, Looper looper, ApiClientSettings settings, O options,
                                      ConnectionStateListener connectionListener, ConnectionFailureListener failureListener);
    }
}
