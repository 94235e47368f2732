/*
 * Identity function: apply casts its argument unchecked to R, so a mismatch surfaces only at the
 * point of use.
 */
package app.mower;

import io.reactivex.functions.Function;

public final class PassThroughMapper<T, R> implements Function<T, R> {
    public static final PassThroughMapper instance = new PassThroughMapper();

    @Override
    public final R apply(T t) {
        // hands the value on unchanged
        return (R) t;
    }
}
