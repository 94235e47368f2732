// io.reactivex.ObservableOnSubscribe; implementers write subscribe(r)
package h.b;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public interface s<T> extends ObservableOnSubscribe<T> {

    void subscribe(r<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        subscribe(r.of(emitter));
    }
}
