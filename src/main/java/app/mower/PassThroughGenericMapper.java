/*
 * Identity function whose apply casts its argument unchecked to R, so a type mismatch only
 * surfaces where the result is used.
 */
package app.mower;

import io.reactivex.functions.Function;

public final class PassThroughGenericMapper<T, R> implements Function<T, R> {
    public static final PassThroughGenericMapper instance = new PassThroughGenericMapper();

    @Override
    public final R apply(T t) {
        // hands the value on unchanged
        return (R) t;
    }
}
