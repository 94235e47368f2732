// org.reactivestreams.Subscriber
package o.d;

import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface b_2<T> extends Subscriber<T> {

    /** Views a Subscriber as a b_2 (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static <T> b_2<T> of(Subscriber<T> s) {
        return s instanceof b_2 ? (b_2<T>) s : new Adapter<T>(s);
    }

    /** Hands every signal on to the wrapped subscriber. */
    final class Adapter<T> implements b_2<T>, FlowableSubscriber<T> {
        private final Subscriber<T> s;

        Adapter(Subscriber<T> s) {
            this.s = s;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            s.onSubscribe(subscription);
        }

        @Override
        public void onNext(T t) {
            s.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            s.onError(t);
        }

        @Override
        public void onComplete() {
            s.onComplete();
        }
    }
}
