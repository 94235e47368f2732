/*
 * Wraps an accessory code and turns it, lazily, into display resources and flags. Every property
 * switches on the same five codes. Unknown codes give -1 for resource ids and false for the flags.
 * Each value is computed once, on first read.
 */
package com.dorviria.landroid.features.mowerAccessory.details

import it.positec.landroid.R
import java.io.Serializable
import java.util.Locale

class AccessoryInfo(
    private val accessoryCode: String
) : Serializable {

    companion object Factory {
        /**
         * Same as the constructor. The code is stored as given, with no normalising, so every
         * later match is exact and case-sensitive.
         */
        fun create(accessoryCode: String): AccessoryInfo {
            return AccessoryInfo(accessoryCode)
        }
    }

    /**
     * Built once, on first read, from the default locale's country and language lowercased with
     * that locale. Later locale changes do not alter the cached URL.
     */
    val learnMoreUrl: String by lazy {
        // The accessory code is inserted into the path without encoding.
        val countryLower = Locale.getDefault().country.toLowerCase(Locale.getDefault())

        "https://app.mowerapp.example/2019/learn-more/accessories/{accessory}/{country}/{language}"
            .replace("{accessory}", accessoryCode)
            .replace("{country}", countryLower)
            .replace("{language}", Locale.getDefault().language.toLowerCase(Locale.getDefault()))
    }

    /**
     * Any code outside the five listed returns -1. Callers must check for this before using the
     * value as a drawable id.
     */
    val backgroundResId: Int by lazy {
        when (accessoryCode) {
            "cellular" -> R.drawable.find_my_landroid_background
            "digital_fence" -> R.drawable.offlimits_background
            "radio_link" -> R.drawable.radiolink_background
            "voice_control" -> R.drawable.voice_control_background
            "ultrasonic" -> R.drawable.acs_background
            else -> -1

        }
    }

    /**
     * Every branch returns a drawable resource, not a string, with the same -1 fallback as
     * backgroundResId.
     */
    val titleResId: Int by lazy {
        when (accessoryCode) {
            "cellular" -> R.drawable.find_my_product_item
            "digital_fence" -> R.drawable.offlimits_title
            "radio_link" -> R.drawable.radiolink_logo
            "voice_control" -> R.drawable.voice_control_title
            "ultrasonic" -> R.drawable.acs_logo
            else -> -1
        }
    }

    /**
     * These are string resources, covering the same five codes with the same -1 fallback.
     */
    val introTextResId: Int by lazy {
        when (accessoryCode) {
            "cellular" -> R.string.accessory_cellular_intro_text
            "digital_fence" -> R.string.accessory_digital_fence_intro_text
            "radio_link" -> R.string.accessory_radio_link_intro_text
            "voice_control" -> R.string.accessory_voice_control_intro_text
            "ultrasonic" -> R.string.accessory_ultrasonic_intro_text
            else -> -1
        }
    }

    /**
     * True only for the exact code "ultrasonic". Any other value, including unknown codes, gives
     * false.
     */
    val isUltrasonic: Boolean by lazy {
        when (accessoryCode) {
            "ultrasonic" -> true
            else -> false
        }
    }

    /**
     * True only for the exact code "cellular".
     */
    val isCellular: Boolean by lazy {
        when (accessoryCode) {
            "cellular" -> true
            else -> false
        }
    }

}
