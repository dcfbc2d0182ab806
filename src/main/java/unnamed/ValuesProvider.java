package unnamed;

import java.util.Map;

/**
 * Provides a map of request keys to their corresponding values.
 */
public interface ValuesProvider {

    /**
     * Each key maps to its string value. Implementers decide which keys are present.
     */
    public abstract Map<RequestKeys.RequestKey, String> getValues();

}
