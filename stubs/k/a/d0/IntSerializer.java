// kotlinx.serialization.internal.IntSerializer (real name in the minified package): INSTANCE, a b0
package k.a.d0;

public final class IntSerializer extends b0 {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
    }
}
