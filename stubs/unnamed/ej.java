// Stand-in for one of Play services' known certificates.
package unnamed;

public class ej extends CertData {
    public ej(byte[] bytes) {
        super(bytes);
    }
}
