/*
 * Deserializes a firmware record in which only version is required, mapping snake_case keys such
 * as build_number onto properties and reading release_date through InstantSerializer. Equality
 * looks only at version.
 */
package app.mower

import app.mower.time.InstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Firmware(
    val version: Double,
    @SerialName("id")
    val versionName: Int? = null,
    @SerialName("build_number")
    val buildNumber: Int? = null,
    val description: String? = null,
    @SerialName("description_with_type")
    val descriptionWithType: String? = null,
    @SerialName("firmware_type")
    val type: String? = null,
    @SerialName("release_date")
    @Serializable(with = InstantSerializer::class)
    val releaseDate: org.joda.time.Instant? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (version != (other as Firmware).version) return false
        return true
    }

    /**
     * Hashes only version so it agrees with equals; records that differ only in build number or
     * description collide in sets and maps.
     */
    override fun hashCode() = version.hashCode()

    override fun toString(): String {
        return "Firmware(version=${version}${versionName}, buildNumber=$buildNumber, description=$description, descriptionWithType=$descriptionWithType, type=$type, releaseDate=$releaseDate)"
    }
}
