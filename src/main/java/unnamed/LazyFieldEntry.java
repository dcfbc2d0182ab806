/*
 * Mutable holder of a field number, a value and a sequence, alongside an extension registry that
 * must be non-null and is checked at construction.
 */
package unnamed;

public final class LazyFieldEntry {

    public final ExtensionRegistryLite registry;
    public int fieldNumber;
    public Object value;
    public long sequence;

    public LazyFieldEntry(ExtensionRegistryLite registryLite) {
        if (registryLite == null) {
            throw new NullPointerException();
        }
        this.registry = registryLite;
    }

}
