// io.reactivex.Completable (real name in the minified package; b_2 extends it, so every b_2 is one)
package h.b;

public abstract class Completable extends io.reactivex.Completable {
}
