// io.reactivex.FlowableOnSubscribe; n = subscribe
package h.b;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public interface j_2<T> extends FlowableOnSubscribe<T> {

    void n(FlowableEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(FlowableEmitter<T> emitter) throws Exception {
        n(emitter);
    }
}
