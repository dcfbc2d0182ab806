// Stand-in for the SDK's HTTP request result type.
package unnamed;

public class HttpRequestResult {
}
