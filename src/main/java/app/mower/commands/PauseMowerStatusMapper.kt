/*
 * Wraps an app-layer mower status in the domain MowerStatus, applied through Flowable.map by
 * PauseMower.
 */
package app.mower.commands

import domain.mower.status.MowerStatus
import io.reactivex.functions.Function

internal object PauseMowerStatusMapper : Function<app.mower.MowerStatus, MowerStatus> {

    override fun apply(status: app.mower.MowerStatus): MowerStatus =
         MowerStatus(status)
}
