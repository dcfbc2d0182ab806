/*
 * Holds protobuf lite extensions keyed by the identity of a containing message plus a field
 * number, and hands out a shared registry. getGlobalInstance builds that registry lazily through
 * the factory, with double-checked locking so it is created once. The no-argument constructor
 * gives a mutable map and the boolean one gives an immutable empty map. Lookups return null when
 * nothing is registered for the pair.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryLite {

    public final Map<ObjectIntKey, GeneratedMessageLite.GeneratedExtension<?, ?>> extensionsByKey;

    /**
     * Volatile so that the unlocked read in getGlobalInstance sees a fully built registry
     * published by another thread.
     */
    public static volatile ExtensionRegistryLite globalInstance;

    public static final ExtensionRegistryLite emptyRegistry;

    static {
        loadExtensionClass();
        emptyRegistry = new ExtensionRegistryLite(true);
    }

    public static ExtensionRegistryLite getInstance() {
        return GeneratedRegistryLoader.load(ExtensionRegistryLite.class);
    }

    public ExtensionRegistryLite() {
        this.extensionsByKey = new HashMap<>();
    }

    public ExtensionRegistryLite(boolean empty) {
        // Whatever the flag, the map is immutable and empty, so lookups return null and puts
        // throw.
        this.extensionsByKey = Collections.emptyMap();
    }

    // Returns null when the class is not on the classpath.
    public static Class<?> loadExtensionClass() {
        try {
            return Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return ExtensionRegistryFactory.createEmpty();
    }

    public static ExtensionRegistryLite getGlobalInstance() {
        ExtensionRegistryLite extensionRegistryLite = globalInstance;
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                // Re-read under the lock so that a registry created by a thread that won the race
                // is reused, not replaced.
                extensionRegistryLite = globalInstance;
                if (extensionRegistryLite == null) {
                    extensionRegistryLite = ExtensionRegistryFactory.create();
                    globalInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }

    public final <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?> findLiteExtensionByNumber(ContainingType containingType, int number) {
        return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>) this.extensionsByKey.get(new ObjectIntKey(containingType, number));
    }

    public static final class ObjectIntKey {
        public final Object target;
        public final int number;

        public ObjectIntKey(Object target, int number) {
            this.target = target;
            this.number = number;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey objectIntKey = (ObjectIntKey) obj;
            // The target is compared by reference, so two equal but distinct messages give
            // different keys.
            return this.target == objectIntKey.target && this.number == objectIntKey.number;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Uses the identity hash to stay consistent with the reference equality above; e.g.
            // identity hash 2 and number 5 give 2*65535+5 = 131075.
            return (System.identityHashCode(this.target) * 65535) + this.number;
        }
    }

}
