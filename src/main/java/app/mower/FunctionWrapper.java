package app.mower;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the reactive mapping function interface.
final class FunctionWrapper
        implements io.reactivex.functions.Function
{

    private final Function1 function;

    FunctionWrapper(Function1 function1)
    {
        this.function = function1;
    }

    /**
     * Passes the argument straight to the wrapped function and returns its result unchanged, with
     * no null check.
     */
    @Override
    public final Object apply(Object p1)
    {
        Object invoke = this.function.invoke(p1);
        return invoke;
    }
}
