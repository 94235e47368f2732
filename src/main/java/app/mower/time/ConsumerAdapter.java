/*
 * Wraps a Kotlin Function1 as an RxJava Consumer; accept runs it and passes the result,
 * Unit.INSTANCE for the reference classes here, to j.k0.d.q.b.
 */
package app.mower.time;

final class ConsumerAdapter<T> implements io.reactivex.functions.Consumer<T> {
    private final kotlin.jvm.functions.Function1 consumer;

    ConsumerAdapter(kotlin.jvm.functions.Function1 consumer) {
        this.consumer = consumer;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void accept(T t) {
        j.k0.d.q.b(consumer.invoke(t), "invoke(...)");
    }
}
