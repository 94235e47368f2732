// kotlinx.serialization.KSerializer (real name in the minified package): the real-named face of
// i_2. Its implementors use the wrapper types Encoder/Decoder; the real runtime's calls are handed
// on to them by the default methods below.
package k.a;

public interface KSerializer<T> extends kotlinx.serialization.KSerializer<T> {
    @Override
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, T value);

    T deserialize(Decoder decoder);

    T patch(Decoder decoder, T old);

    @Override
    default void serialize(kotlinx.serialization.Encoder encoder, T value) {
        serialize(new Encoder(encoder), value);
    }

    @Override
    default T deserialize(kotlinx.serialization.Decoder decoder) {
        return deserialize(Decoder.of(decoder));
    }

    @Override
    default T patch(kotlinx.serialization.Decoder decoder, T old) {
        return patch(Decoder.of(decoder), old);
    }

    // kotlinx.serialization.KSerializer.DefaultImpls
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <T> T patch(KSerializer<T> serializer, Decoder decoder, T old) {
            return kotlinx.serialization.KSerializer.DefaultImpls.patch(serializer, decoder.real, old);
        }
    }
}
