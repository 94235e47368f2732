/*
 * Adapts a Kotlin one-argument function to RxJava's Function: apply forwards its input to invoke
 * and returns the result.
 */
package app.mower;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object it) {
        return this.function.invoke(it);
    }
}
