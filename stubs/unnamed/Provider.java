// Stand-in for the SDK's provider interface: supplies a value on each get().
package unnamed;

public interface Provider {
    Object get();
}
