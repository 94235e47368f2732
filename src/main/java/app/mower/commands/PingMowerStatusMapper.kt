/*
 * Same wrapping conversion, used by PingMower to expose its status stream in domain form.
 */
package app.mower.commands

import domain.mower.status.MowerStatus
import io.reactivex.functions.Function

internal object PingMowerStatusMapper : Function<app.mower.MowerStatus, MowerStatus> {

    override fun apply(status: app.mower.MowerStatus) = MowerStatus(status)
}
