// Stand-in for the SDK's HTTP request listener interface.
package unnamed;

public interface HttpRequestListener {
}
