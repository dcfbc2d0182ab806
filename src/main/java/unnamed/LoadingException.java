/*
 * A final AppException subtype whose three constructors pass a message, a cause, or both straight
 * to the superclass.
 */
package unnamed;

public final class LoadingException extends AppException {
    
    public LoadingException (String message){
        super (message);
    }
    
    public LoadingException (String message, Throwable ex){
        super (message, ex);
    }
    
    public LoadingException (Throwable ex){
        super (ex);
    }
    
}
