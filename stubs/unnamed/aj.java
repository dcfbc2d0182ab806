// Stand-in for Play services' certificate data: a certificate's bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class aj {
    public final byte[] bytes;

    public aj(byte[] bytes) {
        this.bytes = bytes;
    }

    public static byte[] a(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
