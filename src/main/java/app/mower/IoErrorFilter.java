/*
 * Accepts a throwable only if it is an IOException or a subclass of it.
 */
package app.mower;

import io.reactivex.functions.Predicate;
import java.io.IOException;

final class IoErrorFilter<T> implements Predicate<Throwable> {
    public static final IoErrorFilter instance = new IoErrorFilter();

    @Override
    public final boolean test(Throwable it) {
        return it instanceof IOException;
    }
}
