package app.mower.time;

final class ConsumerAdapter<T> implements io.reactivex.functions.Consumer<T> {
    private final j.k0.c.l_2 consumer;

    ConsumerAdapter(j.k0.c.l_2 consumer) {
        this.consumer = consumer;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void accept(T t) {
        // Calls the wrapped function for each item. Its result is only passed to q.b.
        j.k0.d.q.b(consumer.invoke(t), "invoke(...)");
    }
}
