/*
 * Accepts a throwable only if it is an app.api.ServerException or a subclass of it.
 */
package app.mower;

import app.api.ServerException;
import io.reactivex.functions.Predicate;

final class ServerErrorFilter<T> implements Predicate<Throwable> {
    public static final ServerErrorFilter instance = new ServerErrorFilter();

    @Override
    public final boolean test(Throwable it) {
        return it instanceof ServerException;
    }
}
