// Stand-in for Play services' TaskCompletionSource.
package unnamed;

public class k20<T> {
}
