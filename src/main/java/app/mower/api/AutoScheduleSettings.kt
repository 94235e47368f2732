/*
 * Models the mower's auto-schedule settings for the mower API as kotlinx.serialization data
 * classes. Every top-level field is optional or defaulted, so partial payloads still decode. Each
 * nested enum carries a label and is encoded through its own EnumSerializer2 object, built from
 * the enum's values. Exclusion days are held as a map keyed by Weekday but are sent as a
 * positional list. ExclusionsDaysSerializer converts between the two using Weekday's declaration
 * order.
 */
package app.mower.api

import app.config.enums.EnumSerializer as EnumSerializer2
import app.config.enums.Labeled
import app.config.enums.Weekday
import app.config.enums.serial
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.PrimitiveKind
import kotlinx.serialization.PrimitiveDescriptor as PrimitiveSerialDescriptor
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder

/**
 * A null field means the value was absent from the payload, while exclusions falls back to an
 * Exclusions with no night flag and no days.
 */
@Serializable
@SerialName("com.positecgroup.weed.api.mowers.AutoScheduleSettings")
data class AutoScheduleSettings(
  val boost: Int? = null,
  val nutrition: Nutrition? = null,
  val irrigation: Boolean? = null,
  @SerialName("soil_type")
  val soil: Soil? = null,
  @SerialName("grass_type")
  val grass: Grass? = null,
  @SerialName("exclusion_scheduler")
  val exclusions: Exclusions = Exclusions(),
) {

  @Serializable
  @SerialName("com.positecgroup.weed.api.mowers.AutoScheduleSettings.Nutrition")
  data class Nutrition(
    val n: Int,
    val p: Int,
    val k: Int,
  )

  @Serializable(with = Soil.Serializer::class)
  enum class Soil(
    private val label: String,
  ) : Labeled {
    CLAY("clay"),
    SILT("silt"),
    SAND("sand"),
    IGNORE("ignore"),
    ;

    override fun getLabel() = label

    /**
     * The first argument is a per-enum name string, and Grass and ExclusionReason repeat this same
     * construction from their own values().
     */
    internal object Serializer : EnumSerializer2<Soil>(
      "AutoScheduleSettings.Soil",
      Soil.values(),
      Soil.values().serial(),
    )
  }

  @Serializable(with = Grass.Serializer::class)
  enum class Grass(
    private val label: String,
  ) : Labeled {
    FESTUCA_ARUNDINACEA("festuca_arundinacea"),
    LOLIUM_PERENNE("lolium_perenne"),
    POA_PRATENSIS("poa_pratensis"),
    FESTUCA_RUBRA("festuca_rubra"),
    AGROSTIS_STOLONIFERA("agrostis_stolonifera"),
    MIXED_SPECIES("mixed_species"),
    ;

    override fun getLabel() = label

    internal object Serializer : EnumSerializer2<Grass>(
      "AutoScheduleSettings.Grass",
      Grass.values(),
      Grass.values().serial(),
    )
  }

  @Serializable
  @SerialName("com.positecgroup.weed.api.mowers.AutoScheduleSettings.Exclusions")
  data class Exclusions(
    @SerialName("exclude_nights")
    val excludeNights: Boolean? = null,
    @Serializable(with = ExclusionsDaysSerializer::class)
    val days: Map<Weekday, DailyExclusion> = emptyMap(),
  )

  // Days are sent as a list ordered like Weekday; missing entries become an empty exclusion.
  object ExclusionsDaysSerializer : KSerializer<Map<Weekday, DailyExclusion>> {
    override val descriptor =
      PrimitiveSerialDescriptor("weed.Api.AutoScheduleSettings.ExclusionsDays", PrimitiveKind.STRING)

    /**
     * Entry i of the decoded list goes to the i-th Weekday constant. A three-entry list fills the
     * first three days, and the other days get a default DailyExclusion. Entries past the last
     * weekday are dropped, so the map always holds every weekday.
     */
    override fun deserialize(decoder: Decoder): Map<Weekday, DailyExclusion> {
      val list = decoder.decodeSerializableValue(ListSerializer(DailyExclusion.serializer()))
      return Weekday.values().mapIndexed { index, day ->
        day to list.getOrElse(index) { DailyExclusion() }
      }.toMap()
    }

    override fun serialize(encoder: Encoder, value: Map<Weekday, DailyExclusion>) {
      // Always writes exactly one entry per Weekday, so an empty map is sent as a full list of
      // default entries.
      val list = Weekday.values().map { day -> value[day] ?: DailyExclusion() }
      encoder.encodeSerializableValue(ListSerializer(DailyExclusion.serializer()), list)
    }
  }

  /**
   * The defaults describe a day that is not excluded and has no slots, and the days serializer
   * uses them to fill any gaps.
   */
  @Serializable
  @SerialName("com.positecgroup.weed.api.mowers.AutoScheduleSettings.DailyExclusion")
  data class DailyExclusion(
    @SerialName("exclude_day")
    val excludeDay: Boolean = false,
    val slots: List<Slot> = emptyList(),
  )

  @Serializable
  @SerialName("com.positecgroup.weed.api.mowers.AutoScheduleSettings.Slot")
  data class Slot(
    @SerialName("start_time")
    val startTime: Int,
    val duration: Int,
    val reason: ExclusionReason,
  )

  @Serializable(with = ExclusionReason.Serializer::class)
  enum class ExclusionReason(
    private val label: String,
  ) : Labeled {
    GENERIC("generic"),
    IRRIGATION("irrigation"),
    ;

    override fun getLabel() = label

    internal object Serializer : EnumSerializer2<ExclusionReason>(
      "AutoScheduleSettings.ExclusionReason",
      ExclusionReason.values(),
      ExclusionReason.values().serial(),
    )
  }
}
