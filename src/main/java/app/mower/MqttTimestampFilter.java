/*
 * Singleton RxJava predicate that passes only maps containing both the mqtt and timestamp keys,
 * whatever their values.
 */
package app.mower;

import io.reactivex.functions.Predicate;
import java.util.Map;
import j.k0.d.Intrinsics;

final class MqttTimestampFilter implements Predicate {
    public static final MqttTimestampFilter INSTANCE = new MqttTimestampFilter();

    public final boolean test(Map<String, String> it) {
        Intrinsics.c(it, "it");
        // A map with only one of the two keys, or neither, is rejected.
        return it.containsKey("mqtt") && it.containsKey("timestamp");
    }

    @Override
    public boolean test(Object o) {
        return test((Map) o);
    }
}
