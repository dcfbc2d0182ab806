// Stand-in for Play services' TaskCompletionSource.
package unnamed;

/**
 * Empty here, while the real class has getTask and setResult.
 */
public class TaskCompletionSource<T> {
}
