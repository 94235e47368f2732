/*
 * Accepts a User only when its isSkipCache() flag is false.
 */
package app.mower;

import io.reactivex.functions.Predicate;

final class NotDismissedFilter<T> implements Predicate<User> {
    public static final NotDismissedFilter instance = new NotDismissedFilter();

    @Override
    public final boolean test(User it) {
        return !it.isSkipCache();
    }
}
