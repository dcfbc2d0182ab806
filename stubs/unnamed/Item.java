// Stand-in for the SDK's filtered item type.
package unnamed;

public interface Item {
}
