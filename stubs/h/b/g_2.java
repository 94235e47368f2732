// io.reactivex.Emitter
package h.b;

public interface g_2<T> extends io.reactivex.Emitter<T> {
}
