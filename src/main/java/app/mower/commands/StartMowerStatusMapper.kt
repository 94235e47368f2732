/*
 * Converts each app-layer status into the domain MowerStatus for StartMower's returned stream.
 */
package app.mower.commands

import domain.mower.status.MowerStatus
import io.reactivex.functions.Function

internal object StartMowerStatusMapper : Function<app.mower.MowerStatus, MowerStatus> {

    override fun apply(status: app.mower.MowerStatus) =
        MowerStatus(status)
}
