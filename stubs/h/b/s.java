// io.reactivex.ObservableOnSubscribe
package h.b;

import io.reactivex.ObservableOnSubscribe;

public interface s<T> extends ObservableOnSubscribe<T> {
}
