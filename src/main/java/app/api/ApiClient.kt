/*
 * Builds the client that the app's API calls go through. The ApiClient interface exposes many
 * endpoint objects plus ways to derive and check clients. Its Builder collects device and app
 * info, endpoint, API path, session config, certificate pins and a Json instance. The setters only
 * store values, which are read when build or buildWithStorage runs, so every setter must be called
 * first. buildEngine creates a Ktor client on the OkHttp engine that follows redirects, sends
 * Accept-Language, sets a User-Agent and can pin certificates; buildWithStorage wraps the built
 * client in a DemoMowerClient backed by a store.
 */
package app.api

import api.auth.refresh.PasswordLogin
import api.auth.refresh.PasswordResetAction
import api.auth.refresh.RegisterAction
import api.auth.refresh.Token
import app.api.model.Certificate
import app.api.model.UpdateUserRequest
import app.api.model.User
import app.api.query.PushNotificationRegisterRequest
import app.api.query.PushNotificationRemoveRequest
import app.config.enums.defaultOptions
import app.demo.DemoMowerClient
import app.mower.AppInfo
import app.mower.Country
import app.mower.DeviceInfo
import app.mower.MowerRepository as SessionClient
import app.mower.api.ActivityLogRequest
import app.mower.api.CounterReset
import app.mower.api.FetchLatestFirmwareAction
import app.mower.api.GetStatusStandaloneAction
import app.mower.api.ListMowersAction
import app.mower.api.MowerUpdate as MapUploadClient
import app.mower.api.MowerItemApi
import app.mower.api.MowerMacRegistration
import app.mower.api.MowerSettingsApi
import app.mower.api.MowerStatusApi
import app.mower.api.Product
import app.mower.api.ProductItemRequest
import app.mower.api.RadioLinkUpdate
import app.mower.api.SimCardRegistration
import app.mower.api.UpdateFirmwareAction
import app.mower.api.UpdateMowerSettingsAction
import app.mower.storage.SynchronizedStore
import h.b.b_2
import h.b.l_2
import h.b.w
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.UserAgent
import io.ktor.client.features.defaultRequest
import io.ktor.client.request.header
import kotlinx.serialization.json.Json
import okhttp3.CertificatePinner
import okhttp3.Protocol
import org.joda.time.DateTimeZone
import java.util.Locale
import java.util.TimeZone

interface ApiClient {
    val session: FetchLatestFirmwareAction
    val dispatcher: b_2
    val tokenStore: MowerMacRegistration
    val requestLog: PasswordResetAction
    val authHeader: RadioLinkUpdate
    val environment: UpdateMowerSettingsAction
    val logger: UpdateUserRequest
    val settings: MowerItemApi
    val requestHeaders: RegisterAction
    val metrics: PushNotificationRegisterRequest
    val errorHandler: MowerStatusApi
    val locale: SimCardRegistration
    val timeouts: CounterReset
    val retryPolicy: PasswordLogin
    val sslConfig: MapUploadClient
    val proxy: ActivityLogRequest
    val errors: l_2<Certificate>
    val requestFactory: ProductItemRequest
    val responseParser: ListMowersAction
    val authenticator: GetStatusStandaloneAction
    val credentialsStore: UpdateFirmwareAction
    val cache: PushNotificationRemoveRequest
    val progress: w<User>
    val pendingUploads: w<List<Product>>
    val headers: MowerSettingsApi
    val cookies: w<List<Country>>

    /**
     * Each setter returns this same builder through apply, so calls can be chained.
     */
    class Builder {
        private var clientInfo: DeviceInfo
        private var engine: HttpClient? = null

        // The default device info takes the system default time zone, converted to a Joda
        // DateTimeZone, and the default locale's language code, such as "en", and marks the
        // platform as TEST.
        init {
            val now = DateTimeZone.forTimeZone(TimeZone.getDefault())
            val locale = Locale.getDefault().language
            clientInfo = DeviceInfo(
                "0000-0000-0000-0000",
                "unknown",
                "unknown",
                "unknown",
                now,
                locale,
                DeviceInfo.Platform.TEST,
                "0"
            )
        }

        private var info: AppInfo = AppInfo("-1", 0, "unknown")

        private var config: SessionClient.ClientConfig = SessionClient.ClientConfig(0, "", "*")

        private var baseUrl = "http://localhost"

        // Pairs of host pattern and pin; an empty list turns pinning off and keeps OkHttp's
        // default protocols.
        private var hashes = listOf<Pair<String, String>>()

        private var apiPath = "/api/v2/"

        private var json = Json(defaultOptions)

        // The demo flag only adds the " (demo)" suffix to the User-Agent.
        private fun buildEngine(demo: Boolean = false): HttpClient {
            val engine = HttpClient(OkHttp) {
                engine {
                    config {
                        followRedirects(true)

                        if (hashes.isNotEmpty()) {
                            // Only when pins are configured is the engine limited to HTTP/1.1.
                            protocols(listOf(Protocol.HTTP_1_1))
                            // pin each configured host to its hash
                            certificatePinner(CertificatePinner.Builder().apply {
                                hashes.forEach {
                                    // Each pair adds one pin for its host, so listing a host twice
                                    // gives it more than one accepted pin.
                                    add(it.first, it.second)
                                }
                            }.build())
                        }
                    }
                }
                defaultRequest {
                    // An empty locale means no Accept-Language header is sent.
                    if (clientInfo.locale != "") {
                        header("Accept-Language", clientInfo.locale)
                    }
                }
                // With this off, non-2xx responses do not throw, so callers must check the status
                // themselves.
                expectSuccess = false
                install(UserAgent) {
                    // The result has the form "<platform>/<systemVersion> (<model>)
                    // <bundleIdentifier>/<version>+<buildNumber> weed/<sdkVersion>", plus "
                    // (demo)" when demo is true.
                    agent = "${clientInfo.system.platform}/${clientInfo.systemVersion} (${clientInfo.model}) " +
                            info.bundleIdentifier + '/' + info.version + '+' + info.buildNumber +
                            " weed/" + info.sdkVersion + (if (demo) " (demo)" else "")
                }
            }
            return engine
        }

        fun setDeviceInfo(info: AppInfo) = apply { this.info = info }
        // The engine field is used when it is not null; otherwise each call builds a new
        // HttpClient with demo false.
        fun build(): ApiClient =
            DefaultApiClient(
                config,
                baseUrl,
                apiPath,
                h.a.a.a(engine ?: buildEngine()),
                k.a.e0.a(json)
            )


        fun setHashes(hashes: List<Pair<String, String>>) = apply { this.hashes = hashes }
        fun setConfig(config: SessionClient.ClientConfig) = apply { this.config = config }
        // The cast holds because build returns a DefaultApiClient.
        fun buildWithStorage(storage: SynchronizedStore): ApiClient =
            DemoMowerClient(
                build() as DefaultApiClient,
                storage
            )

        fun setClientInfo(info: DeviceInfo) = apply { clientInfo = info }
        fun setEndpoint(endpoint: String) = apply { baseUrl = endpoint.trimEnd('/') }

        fun setJson(json: Json) = apply { this.json = json }
    }

    fun withOptions(session: Token): ApiClient

    fun configure(block: Token.() -> Unit): ApiClient

    fun copyForRetry(): ApiClient
    fun isOnline(): Boolean
}
