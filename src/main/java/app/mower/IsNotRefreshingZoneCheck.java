/*
 * Kotlin one-argument function yielding true when a status's getStatus() is not a fault;
 * ApplyZoneMapper passes its shared instance to awaitStatus.
 */
package app.mower;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsNotRefreshingZoneCheck extends Lambda<Boolean> implements Function1<MowerStatus, Boolean> {
    public static final IsNotRefreshingZoneCheck instance = new IsNotRefreshingZoneCheck();

    IsNotRefreshingZoneCheck() {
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
