package com.dorviria.landroid.features.mowerStatus.info

import domain.mower.status.BoundaryState
import domain.mower.status.SimStatus

/**
 * The current mower with its SIM and geofence states, as the status screen shows them.
 */
class MowerInfo(
    currentMower: domain.mower.status.MowerInfo,
    simStatus: SimStatus,
    boundaryActive: BoundaryState
) {
    val mower = currentMower
    val sim = simStatus
    val geoFence = boundaryActive
}
