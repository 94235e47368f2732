// kotlinx.serialization.EncodingKt: a = encode(encoder, serializer, value)
package k.a;

import kotlinx.serialization.EncodingKt;
import kotlinx.serialization.SerializationStrategy;

public final class h_2 {
    private h_2() {
    }

    public static <T> void a(g_2 encoder, SerializationStrategy<? super T> serializer, T value) {
        EncodingKt.encode(encoder.real, serializer, value);
    }
}
