/*
 * The constructor accepts a string and two ints but stores nothing.
 */
package unnamed;

public class NoOpRecord {
    public NoOpRecord(String text, int first, int second) {}
}
