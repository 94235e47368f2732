// kotlinx.serialization.Decoder (real name in the minified package): the c_2 wrapper the bridges create
package k.a;

import kotlinx.serialization.json.JsonInput;

public class Decoder extends c_2 {
    public Decoder(kotlinx.serialization.Decoder real) {
        super(real);
    }

    /** Wraps a real decoder; a JsonInput gets a wrapper that is also a k.a.e0.m_2. */
    public static Decoder of(kotlinx.serialization.Decoder real) {
        return real instanceof JsonInput ? new k.a.e0.m_2.Input((JsonInput) real) : new Decoder(real);
    }

    public static Decoder of(c_2 decoder) {
        return decoder instanceof Decoder ? (Decoder) decoder : of(decoder.real);
    }

    public CompositeDecoder beginStructure(kotlinx.serialization.SerialDescriptor descriptor, kotlinx.serialization.KSerializer<?>... typeParams) {
        return a(descriptor, typeParams);
    }
}
