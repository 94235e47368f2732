// io.reactivex.plugins.RxJavaPlugins
package h.b.j0;

import h.b.h_2;
import io.reactivex.plugins.RxJavaPlugins;

public final class a {
    private a() {
    }

    /** onAssembly(Flowable) */
    public static <T> h_2<T> l(h_2<T> source) {
        return h_2.of(RxJavaPlugins.onAssembly(source));
    }
}
