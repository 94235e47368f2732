// io.reactivex.SingleOnSubscribe; implementers write subscribe(x)
package h.b;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public interface z<T> extends SingleOnSubscribe<T> {

    void subscribe(x<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        subscribe(x.of(emitter));
    }
}
