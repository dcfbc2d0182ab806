// Stand-in for Play services' Api: holds the client interface.
package unnamed;

public class le {
    public interface b {
    }
}
