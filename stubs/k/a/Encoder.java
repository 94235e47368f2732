// kotlinx.serialization.Encoder (real name in the minified package): the g_2 wrapper the bridges create
package k.a;

public class Encoder extends g_2 {
    public Encoder(kotlinx.serialization.Encoder real) {
        super(real);
    }

    public static Encoder of(g_2 encoder) {
        return encoder instanceof Encoder ? (Encoder) encoder : new Encoder(encoder.real);
    }

    public CompositeEncoder beginStructure(kotlinx.serialization.SerialDescriptor descriptor, kotlinx.serialization.KSerializer<?>... typeParams) {
        return a(descriptor, typeParams);
    }
}
