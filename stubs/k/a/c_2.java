// kotlinx.serialization.Decoder: a wrapper, not a Decoder; the real one is in field real
package k.a;

import kotlinx.serialization.DeserializationStrategy;

public class c_2 {
    public final kotlinx.serialization.Decoder real;

    public c_2(kotlinx.serialization.Decoder real) {
        this.real = real;
    }

    /** beginStructure */
    public CompositeDecoder a(kotlinx.serialization.SerialDescriptor descriptor, kotlinx.serialization.KSerializer<?>... typeParams) {
        return new CompositeDecoder(real.beginStructure(descriptor, typeParams));
    }

    /** decodeInt */
    public int q() {
        return real.decodeInt();
    }

    /** decodeString */
    public String F() {
        return real.decodeString();
    }

    /** decodeSerializableValue */
    public <T> T u(DeserializationStrategy<T> deserializer) {
        return real.decodeSerializableValue(deserializer);
    }
}
