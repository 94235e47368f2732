package app.domain.mower

import app.mower.Location
import app.mower.Mower
import app.mower.api.Mower.PushNotificationsLevel

/**
 * Mower.updateSettings with named arguments; every value left out is passed on as null.
 */
fun Mower.updateSettingsDefaults(
    name: String? = null,
    location: Location? = null,
    lawnSize: Double? = null,
    lawnPerimeter: Double? = null,
    autoUpdate: Boolean? = null,
    enabled: Boolean? = null,
    pushNotificationsLevel: PushNotificationsLevel? = null,
) = updateSettings(name, location, lawnSize, lawnPerimeter, autoUpdate, enabled, pushNotificationsLevel)
