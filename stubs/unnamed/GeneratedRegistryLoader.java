// Stand-in for protobuf's generated-registry loader: no generated registry here, so a new instance of the class.
package unnamed;

public final class GeneratedRegistryLoader {
    public static <T> T load(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
