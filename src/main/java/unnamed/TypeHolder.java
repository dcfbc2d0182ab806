/*
 * Reads T from the anonymous subclass's generic superclass when it is constructed.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a full generic type: new TypeHolder<ResponseBean<LoginResponse>>() {}.getType().
 */
public abstract class TypeHolder<T> {

    public final Type type;

    protected TypeHolder() {
        // A raw subclass has no ParameterizedType superclass, so this cast throws
        // ClassCastException.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
