// kotlinx.serialization.internal.GeneratedSerializer (real name in the minified package): a u whose
// implementors write the real-named members (with the wrapper types Encoder/Decoder); the minified
// members of u/i_2 are handed on to them.
package k.a.d0;

import k.a.Decoder;
import k.a.Encoder;
import k.a.KSerializer;
import k.a.SerialDescriptor;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.n_2;

/**
 * Implementors write the kotlinx-named members against the Encoder and Decoder wrappers; the
 * default one-letter members turn their i_2, g_2 and c_2 arguments into those types and forward
 * the calls.
 */
public interface GeneratedSerializer<T> extends u<T> {
    @Override
    SerialDescriptor getDescriptor();

    @Override
    KSerializer<?>[] childSerializers();

    @Override
    void serialize(Encoder encoder, T value);

    @Override
    T deserialize(Decoder decoder);

    @Override
    T patch(Decoder decoder, T old);

    @Override
    default n_2 a() {
        return n_2.Wrap.of(getDescriptor());
    }

    @Override
    default i_2<?>[] b() {
        KSerializer<?>[] children = childSerializers();
        i_2<?>[] result = new i_2<?>[children.length];
        for (int i = 0; i < children.length; i++) {
            result[i] = children[i] instanceof i_2 ? (i_2<?>) children[i] : new i_2.Wrap<>(children[i]);
        }
        return result;
    }

    @Override
    default void c(g_2 encoder, T value) {
        serialize(Encoder.of(encoder), value);
    }

    @Override
    default T d(c_2 decoder, T old) {
        return patch(Decoder.of(decoder), old);
    }

    @Override
    default T e(c_2 decoder) {
        return deserialize(Decoder.of(decoder));
    }

    // kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <T> T patch(GeneratedSerializer<T> serializer, Decoder decoder, T old) {
            return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.patch(serializer, decoder.real, old);
        }
    }
}
