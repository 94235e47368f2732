package app.mower.commands

import com.example.domain.features.mower.status.MowerStatus
import io.reactivex.functions.Function

/**
 * Converts each device status into the domain MowerStatus via its constructor.
 */
internal object PauseMowerStatusMapper : Function<com.example.mower.MowerStatus, MowerStatus> {

    override fun apply(status: com.example.mower.MowerStatus): MowerStatus =
         MowerStatus(status)
}
