package unnamed;

import android.os.Bundle;

/**
 * Simple static pair of string/Bundle.
 */
public class NamedBundle {
    /**
     * Both fields are final and set only by the constructor, so the pair cannot change after
     * construction.
     */
    public final String name;
    public final Bundle bundle;

    /**
     * Constructor to inflate our fields for retrieval later.
     */
    public NamedBundle(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }

    /**
     * Obtains the name of this pair.
     */
    public String getName() {
        return name;
    }

    /**
     * Obtains the encapsulated bundle.
     */
    public Bundle getBundle() {
        return bundle;
    }
}
