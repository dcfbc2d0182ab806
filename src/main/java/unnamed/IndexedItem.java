/*
 * Stores nothing: the constructor ignores its int argument entirely.
 */
package unnamed;

public class IndexedItem implements Indexable {

    public IndexedItem(int intValue) {
    }

}
