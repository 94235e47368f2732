// kotlinx.serialization.internal.GeneratedSerializer: b() = childSerializers
package k.a.d0;

import k.a.KSerializer;
import k.a.c_2;
import k.a.i_2;

public interface u<T> extends i_2<T>, kotlinx.serialization.internal.GeneratedSerializer<T> {
    i_2<?>[] b();

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    /**
     * kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls: u.a.a(serializer, decoder, old)
     * = patch (always throws). A field, not a nested class a (see i_2.a).
     */
    Patch a = new Patch();

    final class Patch {
        private Patch() {
        }

        public <T> T a(u<T> serializer, c_2 decoder, T old) {
            return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.patch(serializer, decoder.real, old);
        }
    }
}
