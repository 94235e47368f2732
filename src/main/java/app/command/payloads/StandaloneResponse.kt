package app.command.payloads

import k.a.c_2
import k.a.g_2
import k.a.i_2
import k.a.n_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * What the mower's cellular module sends on its own (`dat.conn` = "4G-SA", see ResponseSerializer):
 * `{"cfg":{"modules":{...}},"dat":{"mac":...,"conn":"4G-SA","modules":{...}}}`, the cfg/dat shape
 * of StatusResponse with only the module blocks and the address.
 */
@Serializable
data class StandaloneResponse(
    @SerialName("cfg") val config: Config = Config(),
    @SerialName("dat") val data: Data
) : Response {
    /** When the app got it; not part of the serialized form. */
    @Transient
    var receivedAt: org.joda.time.Instant? = null
        private set

    override fun handle(message: org.joda.time.Instant) {
        receivedAt = message
    }

    @Serializable
    data class Config(
        @SerialName("modules") @Serializable(with = CfgModulesSerializer::class)
        val modules: ModulesConfig = ModulesConfig()
    )

    @Serializable
    data class Data(
        @SerialName("mac") private val mac: String? = null,
        @SerialName("conn") @Serializable(with = DatConnSerializer::class)
        val connectivity: StatusData.MowerConnectivity = StatusData.MowerConnectivity.CELLULAR_STANDALONE,
        @SerialName("modules") @Serializable(with = DatModulesSerializer::class)
        val modules: ModulesData = ModulesData()
    ) {
        /** @throws UnsupportedOperationException when the module sent no address */
        val macAddress: String
            get() = mac ?: throw UnsupportedOperationException("Standalone response without MAC address")
    }

    /** The serializer under the name the Java classes use. */
    object StandaloneResponseSerializer : i_2<StandaloneResponse> {
        override fun a(): n_2 = n_2.Wrap.of(serializer().descriptor)
        override fun c(encoder: g_2, value: StandaloneResponse) = serializer().serialize(encoder.real, value)
        override fun d(decoder: c_2, old: StandaloneResponse): StandaloneResponse = serializer().patch(decoder.real, old)
        override fun e(decoder: c_2): StandaloneResponse = serializer().deserialize(decoder.real)
    }
}

@Suppress("UNCHECKED_CAST")
private object CfgModulesSerializer : kotlinx.serialization.KSerializer<ModulesConfig> by
    (ModulesConfig.ModulesConfigSerializer.INSTANCE as kotlinx.serialization.KSerializer<ModulesConfig>)

@Suppress("UNCHECKED_CAST")
private object DatModulesSerializer : kotlinx.serialization.KSerializer<ModulesData> by
    (ModulesData.ModulesDataSerializer.INSTANCE as kotlinx.serialization.KSerializer<ModulesData>)

@Suppress("UNCHECKED_CAST")
private object DatConnSerializer : kotlinx.serialization.KSerializer<StatusData.MowerConnectivity> by
    (StatusData.MowerConnectivity.MowerConnectivitySerializer.INSTANCE
        as kotlinx.serialization.KSerializer<StatusData.MowerConnectivity>)
