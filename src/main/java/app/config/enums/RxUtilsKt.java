/*
 * Chains a b_2 into a w whose value comes from a SingleSource built by mapper.
 */
package app.config.enums;

import h.b.b_2;
import h.b.w;

import kotlin.jvm.functions.Function0;
import j.k0.d.Intrinsics;

public final class RxUtilsKt {
    public static final <T> w<T> andThenFlat(b_2 $this$andThenFlat, Function0<? extends io.reactivex.SingleSource<T>> mapper) {
        Intrinsics.c($this$andThenFlat, "$this$andThenFlat");
        Intrinsics.c(mapper, "mapper");
        // mapper is called only inside the lambda given to l, and that lambda ignores its
        // argument, so andThenFlat itself never invokes mapper.
        w<T> andThen = $this$andThenFlat.z(Boolean.valueOf(true)).l(it -> mapper.invoke());
        Intrinsics.b(andThen, "this.toSingleDefault(tru…    .flatMap { mapper() }");
        return andThen;
    }
}
