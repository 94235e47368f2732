// io.reactivex.CompletableSource
package h.b;

public interface CompletableSource extends io.reactivex.CompletableSource {
}
