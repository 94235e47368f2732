// Stands for kotlin.text.Charsets (holder of its charsets).
package j.r0;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class d_2 {
    /** UTF_8 */
    public static final Charset a = Charsets.UTF_8;

    private d_2() {
    }
}
