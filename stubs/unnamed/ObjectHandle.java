// Stand-in for Play services' IObjectWrapper: an object handed across to a service.
package unnamed;

public interface ObjectHandle {
}
