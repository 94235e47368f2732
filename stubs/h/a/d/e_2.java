// io.ktor.util.Base64Kt
package h.a.d;

import io.ktor.util.Base64Kt;

public final class e_2 {
    private e_2() {
    }

    /** decodeBase64Bytes */
    public static byte[] b(String encoded) {
        return Base64Kt.decodeBase64Bytes(encoded);
    }
}
