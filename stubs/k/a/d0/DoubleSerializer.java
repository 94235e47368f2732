// kotlinx.serialization.internal.DoubleSerializer (real name in the minified package): INSTANCE, a q
package k.a.d0;

public final class DoubleSerializer extends q {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    private DoubleSerializer() {
    }
}
