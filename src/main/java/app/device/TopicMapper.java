/*
 * Stateless function that maps a Connection to its topicStream. DeviceApi.topics passes the shared
 * INSTANCE to get each mower's incoming strings.
 */
package app.device;

import io.reactivex.functions.Function;
import j.k0.d.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class TopicMapper<T, R> implements Function {
    public static final TopicMapper INSTANCE = new TopicMapper<>();

    public final h.b.q<String> apply(@NotNull Connection it) {
        Intrinsics.c(it, "it");
        return it.topicStream();
    }

    @Override
    public Object apply(Object value) {
        // Bridge for the untyped Function; a value that is not a Connection fails the cast.
        return apply((Connection) value);
    }
}
