// Stand-in for Play services' ObjectWrapper: wraps an object as an ObjectHandle.
package unnamed;

/**
 * Not a Binder, unlike Play services' ObjectWrapper.
 */
public final class ObjectHandleFactory implements ObjectHandle {
    public final Object object;

    public ObjectHandleFactory(Object object) {
        this.object = object;
    }

    public static ObjectHandle wrap(Object object) {
        return new ObjectHandleFactory(object);
    }
}
