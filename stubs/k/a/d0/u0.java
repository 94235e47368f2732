// kotlinx.serialization.internal.NullableSerializerKt: a = makeNullable
package k.a.d0;

import k.a.i_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.NullableSerializerKt;

public final class u0 {
    private u0() {
    }

    public static <T> i_2<T> a(KSerializer<T> serializer) {
        // Returns an i_2.Wrap around the library's nullable serializer, not that serializer
        // itself.
        return new i_2.Wrap<>(NullableSerializerKt.makeNullable(serializer));
    }
}
