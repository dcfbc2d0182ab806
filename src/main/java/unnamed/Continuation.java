/*
 * Turns a finished Task into a value of the continuation's result type.
 */
package unnamed;

public interface Continuation<TResult,TContinuationResult> {
    TContinuationResult continueWith(Task<TResult> task);
}
