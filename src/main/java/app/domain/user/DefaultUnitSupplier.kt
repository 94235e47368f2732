/*
 * Picks the default unit system from the default locale's country: imperial for US, Liberia and
 * Myanmar, metric for every other country.
 */
package app.domain.user

import app.user.profile.UnitSystem
import java.util.Locale

internal object DefaultUnitSupplier : () -> UnitSystem {
    override fun invoke(): UnitSystem {
        val locale = Locale.getDefault()
        val userCountry = locale.country.toUpperCase(locale)
        return if (listOf("US", "LR", "MM").contains(userCountry)) {
            UnitSystem.IMPERIAL
        } else {
            UnitSystem.METRIC
        }
    }
}
