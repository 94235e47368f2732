package app.user.profile

import app.mower.Consents

/** Kotlin form of ProfileValidationKt.isAnyNotSet. */
fun Consents.isAnyNotSet(): Boolean = ProfileValidationKt.isAnyNotSet(this)
