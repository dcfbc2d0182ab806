// Stand-in for the SDK's HTTP request type.
package unnamed;

public class HttpRequestType {
}
