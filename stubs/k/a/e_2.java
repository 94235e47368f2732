// kotlinx.serialization.DecodingKt: a = decode(decoder, deserializer)
package k.a;

import kotlinx.serialization.DecodingKt;
import kotlinx.serialization.DeserializationStrategy;

public final class e_2 {
    private e_2() {
    }

    public static <T> T a(c_2 decoder, DeserializationStrategy<T> deserializer) {
        return DecodingKt.decode(decoder.real, deserializer);
    }
}
