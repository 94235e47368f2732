package app.mower.commands

import com.example.domain.features.mower.status.MowerStatus
import io.reactivex.functions.Function

/**
 * Same conversion as the other mappers: device status into domain MowerStatus.
 */
internal object PingMowerStatusMapper : Function<com.example.mower.MowerStatus, MowerStatus> {

    override fun apply(status: com.example.mower.MowerStatus) = MowerStatus(status)
}
