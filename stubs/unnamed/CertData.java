// Stand-in for Play services' certificate data: a certificate's bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class CertData {
    public final byte[] bytes;

    public CertData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
