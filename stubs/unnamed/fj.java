// Stand-in for one of Play services' known certificates.
package unnamed;

public class fj extends CertData {
    public fj(byte[] bytes) {
        super(bytes);
    }
}
