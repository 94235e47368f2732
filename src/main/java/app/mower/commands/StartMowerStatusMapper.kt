package app.mower.commands

import com.example.domain.features.mower.status.MowerStatus
import io.reactivex.functions.Function

/**
 * Converts device status into domain MowerStatus for the start command's stream.
 */
internal object StartMowerStatusMapper : Function<com.example.mower.MowerStatus, MowerStatus> {

    override fun apply(status: com.example.mower.MowerStatus) =
        MowerStatus(status)
}
