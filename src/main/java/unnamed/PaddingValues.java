/*
 * Holds no state; its constructor takes five ints and keeps none of them.
 */
package unnamed;

public final class PaddingValues {
    public PaddingValues(int i, int i2, int i3, int i4, int i5) {
    }
}
