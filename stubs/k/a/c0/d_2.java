// kotlinx.serialization.builtins.CollectionSerializersKt: d = ListSerializer
package k.a.c0;

import java.util.List;
import k.a.i_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.CollectionSerializersKt;

/**
 * Wraps kotlinx ListSerializer in an i_2.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T> i_2<List<T>> d(KSerializer<T> elementSerializer) {
        return new i_2.Wrap<>(CollectionSerializersKt.ListSerializer(elementSerializer));
    }
}
