/*
 * Declares an HTTP layer that runs an HttpRequestType, with a request id and extra headers, into
 * an HttpRequestResult, and that takes HttpRequestListener registrations.
 */
package unnamed;

import java.util.Map;

public interface HttpStack {

    /**
     * requestId and additionalHeaders are supplied per call, not stored on the implementation.
     */
    HttpRequestResult performRequest(HttpRequestType request,
                                     String requestId,
                                     Map<String, String> additionalHeaders);

    /**
     * No matching removal method is declared.
     */
    void addRequestListener(HttpRequestListener listener);

}
