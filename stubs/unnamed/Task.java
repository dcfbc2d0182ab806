// Stand-in for Play services' Task: the result of an asynchronous call.
package unnamed;

/**
 * Empty here, while the real Task has methods such as getResult and isSuccessful.
 */
public abstract class Task<TResult> {
}
