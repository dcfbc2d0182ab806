/*
 * Publishes one static array of two CertData objects, created when the class is first loaded and
 * shared by every reader.
 */
package unnamed;

public final class CertificateRegistry {

    public static final CertData[] certificates = {new ej(CertData.toBytes("")), new fj(CertData.toBytes(""))};
}
