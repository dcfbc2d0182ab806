/*
 * Reports an asynchronous result as either a failure with an exception or a success with a value.
 */
package unnamed;

public interface Callback<T> {
    /**
     * Shared no-op instance for callers that need no result.
     */
    Callback EMPTY = new Callback.EmptyCallback();

    void onFailure(Exception e);

    void onSuccess(T result);

    class EmptyCallback implements Callback<Object> {
        @Override
        public void onFailure(Exception e) {
        }

        @Override
        public void onSuccess(Object result) {
        }
    }
}
