// Stands for kotlin.collections.MapsKt.
package j.e0;

import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class j0 {
    protected j0() {
    }

    /** hashMapOf */
    @SafeVarargs
    public static <K, V> HashMap<K, V> h(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** toMap */
    public static <K, V> Map<K, V> n(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toMutableMap */
    public static <K, V> Map<K, V> r(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
