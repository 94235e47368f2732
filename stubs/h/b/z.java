// io.reactivex.SingleOnSubscribe
package h.b;

import io.reactivex.SingleOnSubscribe;

public interface z<T> extends SingleOnSubscribe<T> {
}
