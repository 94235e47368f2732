/*
 * A stateless function that passes each value to f.f.a.a.a.a.a.d; INSTANCE is one shared,
 * raw-typed instance.
 */
package app.config.enums;

public final class ObjectToSingle<T, R> implements io.reactivex.functions.Function<T, f.f.a.a.a.a.a<T>> {
    public static final ObjectToSingle INSTANCE = new ObjectToSingle();

    @Override
    public final f.f.a.a.a.a.a<T> apply(T t) {
        return f.f.a.a.a.a.a.d(t);
    }
}
