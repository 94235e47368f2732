// io.reactivex.rxkotlin.Singles
package h.b.k0;

import h.b.w;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import kotlin.Pair;

public final class a {
    private a() {
    }

    /** Singles.zip(s1, s2): pairs the two values. */
    public static <T, U> w<Pair<T, U>> a(SingleSource<T> s1, SingleSource<U> s2) {
        return w.of(Singles.INSTANCE.zip(s1, s2));
    }
}
