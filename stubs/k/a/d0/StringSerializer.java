// kotlinx.serialization.internal.StringSerializer (real name in the minified package): INSTANCE, a h1
package k.a.d0;

public final class StringSerializer extends h1 {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
    }
}
