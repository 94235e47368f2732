/*
 * Kotlin one-argument function with the same logic as IsNotRefreshingCheck: it yields true when a
 * status's getStatus() reports no fault.
 */
package app.mower;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsNotRefreshingCheckB extends Lambda<Boolean> implements Function1<MowerStatus, Boolean> {
    public static final IsNotRefreshingCheckB instance = new IsNotRefreshingCheckB();

    IsNotRefreshingCheckB() {
        super(1);
    }

    public final boolean checkNotRefreshing(MowerStatus status) {
        return !status.getStatus().isFault();
    }

    @Override
    public Boolean invoke(MowerStatus status) {
        // invoke boxes the primitive result into the Boolean that Function1 requires.
        return checkNotRefreshing(status);
    }
}
