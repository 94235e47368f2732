// kotlinx.serialization.Encoder: a wrapper, not an Encoder; the real one is in field real
package k.a;

public class g_2 {
    public final kotlinx.serialization.Encoder real;

    public g_2(kotlinx.serialization.Encoder real) {
        this.real = real;
    }

    /** beginStructure */
    public CompositeEncoder a(kotlinx.serialization.SerialDescriptor descriptor, kotlinx.serialization.KSerializer<?>... typeParams) {
        return new CompositeEncoder(real.beginStructure(descriptor, typeParams));
    }

    /** encodeInt */
    public void n(int value) {
        real.encodeInt(value);
    }

    /** encodeString */
    public void z(String value) {
        real.encodeString(value);
    }
}
