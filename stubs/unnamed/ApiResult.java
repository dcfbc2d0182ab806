// Stand-in for Play services' Result interface.
package unnamed;

public interface ApiResult {
}
