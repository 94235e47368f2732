// kotlinx.serialization.KSerializer: a() = getDescriptor, c = serialize, d = patch, e = deserialize.
// It is a k.a.KSerializer and so a real KSerializer: hand it to the real runtime as it is.
package k.a;

public interface i_2<T> extends KSerializer<T> {
    n_2 a();

    void c(g_2 encoder, T value);

    T d(c_2 decoder, T old);

    T e(c_2 decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        c(encoder, value);
    }

    @Override
    default T deserialize(Decoder decoder) {
        return e(decoder);
    }

    @Override
    default T patch(Decoder decoder, T old) {
        return d(decoder, old);
    }

    /**
     * kotlinx.serialization.KSerializer.DefaultImpls: i_2.a.a(serializer, decoder, old) = patch (always
     * throws). A field, not a nested class a, so that the simple name a in implementors still means
     * the imported k.a.a.
     */
    Patch a = new Patch();

    final class Patch {
        private Patch() {
        }

        public <T> T a(i_2<T> serializer, c_2 decoder, T old) {
            return kotlinx.serialization.KSerializer.DefaultImpls.patch(serializer, decoder.real, old);
        }
    }

    /** An i_2 handing every call on to a real KSerializer (used for the library's serializers). */
    class Wrap<T> implements i_2<T> {
        public final kotlinx.serialization.KSerializer<T> real;
        private final n_2 descriptor;

        public Wrap(kotlinx.serialization.KSerializer<T> real) {
            this.real = real;
            this.descriptor = n_2.Wrap.of(real.getDescriptor());
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        @Override
        public void c(g_2 encoder, T value) {
            real.serialize(encoder.real, value);
        }

        @Override
        public T d(c_2 decoder, T old) {
            return real.patch(decoder.real, old);
        }

        @Override
        public T e(c_2 decoder) {
            return real.deserialize(decoder.real);
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
