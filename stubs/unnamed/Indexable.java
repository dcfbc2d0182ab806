// Stand-in for the SDK's indexable marker interface.
package unnamed;

public interface Indexable {
}
