/*
 * Kotlin one-argument function that yields true when a status's getStatus() is not a fault; its
 * shared instance is handed to awaitStatus by ApplyRefreshMapper.
 */
package app.mower;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsNotRefreshingCheck extends Lambda<Boolean> implements Function1<MowerStatus, Boolean> {
    public static final IsNotRefreshingCheck instance = new IsNotRefreshingCheck();

    IsNotRefreshingCheck() {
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
