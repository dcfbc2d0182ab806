// Stand-in for the crash-reporting SDK's kit manager: keeps the kits started for the process; the first start wins.
package unnamed;

import android.content.Context;

public class KitManager {
    public static volatile KitManager instance;

    public final Context context;
    public final Kit[] kits;
    public final boolean debuggable;

    public KitManager(Context context, Kit[] kits, boolean debuggable) {
        this.context = context;
        this.kits = kits;
        this.debuggable = debuggable;
    }

    public static synchronized KitManager initialize(KitManager manager) {
        if (instance == null) {
            instance = manager;
        }
        return instance;
    }

    public static KitManager initializeWith(Context context, Kit... kits) {
        // Only records the manager; the SDK's initialization also starts each kit, which this stub
        // never does.
        return initialize(new Builder(context).setKits(kits).build());
    }

    public static class Builder {
        public final Context context;
        public Kit[] kits = new Kit[0];
        public boolean debuggable;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setKits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public KitManager build() {
            return new KitManager(context, kits, debuggable);
        }
    }
}
