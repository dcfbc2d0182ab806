// Stand-in for the crash-reporting SDK's version provider interface.
package unnamed;

public interface VersionProvider {
    String getVersion();
}
