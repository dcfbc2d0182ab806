// Stand-in for the crash-reporting SDK's request key holder.
package unnamed;

public class RequestKeys {
    public static final class RequestKey {
    }
}
