// io.reactivex.SingleSource
package h.b;

public interface a0<T> extends io.reactivex.SingleSource<T> {
}
