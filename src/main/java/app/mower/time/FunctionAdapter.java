/*
 * Wraps a Kotlin Function1 as an RxJava Function; the cast to R is unchecked, so a wrong result
 * type surfaces where the value is used.
 */
package app.mower.time;

@SuppressWarnings("NullableProblems")
final class FunctionAdapter<T, R> implements io.reactivex.functions.Function<T, R> {
    private final kotlin.jvm.functions.Function1 mapper;

    FunctionAdapter(kotlin.jvm.functions.Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T t) {
        return (R) (this.mapper.invoke(t));
    }
}
