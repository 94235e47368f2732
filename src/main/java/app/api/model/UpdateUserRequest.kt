/*
 * Collects optional profile, password and consent changes through chainable setters, then sends
 * them as one authenticated PUT to users/me whose JSON body holds only the fields that were set.
 * The setters store values in nullable fields, and update reads them when it is called. It maps
 * the response status either to completion or to one of several exceptions, and drops the boolean
 * result so callers see only a Completable.
 */
package app.api.model;

import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.ServerException;
import api.auth.refresh.ApiErrorException;
import app.api.readTextSync as stringBody;
import app.util.truncate;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.TextContent;

import io.reactivex.Completable;

import kotlinx.serialization.builtins.serializer;
import k.a.e0.a as Json;
import h.a.b.v;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

open class UpdateUserRequest(client: DefaultApiClient, json: Json) : ApiRequest(client, json) {
    /**
     * Null means the field was not set; subclasses can read these properties but only the chained
     * setters write them, while currentPassword and password are fully private.
     */
    protected var name: String? = null
        private set
    protected var surname: String? = null
        private set
    protected var email: String? = null
        private set
    private var currentPassword: String? = null
    private var password: String? = null
    protected var pushNotifications: Boolean? = null
        private set
    protected var termsOfUseAgreed: Boolean? = null
        private set
    protected var advertisingConsent: Boolean? = null
        private set
    protected var marketingConsent: Boolean? = null
        private set
    protected var profilingConsent: Boolean? = null
        private set

    // Only the fields that were set are sent to the server.
    private fun buildBody(): JsonObject {
        // mutableMapOf keeps insertion order, so setName("Ann").setMarketingConsent(false) yields
        // {"name":"Ann","marketing_consent":false}; false is still sent because only null values
        // are skipped.
        val buffer = mutableMapOf<String, JsonElement>()
        name
                ?.let { buffer.put("name", json.encodeToJsonElement(String.serializer(), it)) }
        surname
                ?.let { buffer.put("surname", json.encodeToJsonElement(String.serializer(), it)) }
        email
                ?.let { buffer.put("email", json.encodeToJsonElement(String.serializer(), it)) }
        currentPassword
                ?.let { buffer.put("current_password", json.encodeToJsonElement(String.serializer(), it)) }
        password
                ?.let { buffer.put("password", json.encodeToJsonElement(String.serializer(), it)) }
        pushNotifications
                ?.let { buffer.put("push_notifications", json.encodeToJsonElement(Boolean.serializer(), it)) }
        termsOfUseAgreed
                ?.let { buffer.put("terms_of_use_agreed", json.encodeToJsonElement(Boolean.serializer(), it)) }
        advertisingConsent
                ?.let { buffer.put("advertising_consent", json.encodeToJsonElement(Boolean.serializer(), it)) }
        marketingConsent
                ?.let { buffer.put("marketing_consent", json.encodeToJsonElement(Boolean.serializer(), it)) }
        profilingConsent
                ?.let { buffer.put("profiling_consent", json.encodeToJsonElement(Boolean.serializer(), it)) }
        return JsonObject(buffer)
    }

    // The 1.0 name of the 0.20 toJson, as buildBody calls it.
    private fun <T> Json.encodeToJsonElement(serializer: SerializationStrategy<T>, value: T): JsonElement =
            real.toJson(serializer, value)

    /**
     * Each setter returns this so calls chain; calling one twice keeps the last value, and no
     * setter can reset a field to null.
     */
    fun setAdvertisingConsent(advertisingConsent: Boolean): UpdateUserRequest {
        this.advertisingConsent = advertisingConsent
        return this
    }

    /**
     * Sent as current_password next to the new value from setPassword; this class does not check
     * either value before adding it to the body.
     */
    fun setCurrentPassword(password: String): UpdateUserRequest {
        this.currentPassword = password
        return this
    }

    fun setEmail(email: String): UpdateUserRequest {
        this.email = email
        return this
    }

    fun setMarketingConsent(marketingConsent: Boolean): UpdateUserRequest {
        this.marketingConsent = marketingConsent
        return this
    }

    fun setName(name: String): UpdateUserRequest {
        this.name = name
        return this
    }

    fun setPassword(password: String): UpdateUserRequest {
        this.password = password
        return this
    }

    fun setProfilingConsent(profilingConsent: Boolean): UpdateUserRequest {
        this.profilingConsent = profilingConsent
        return this
    }

    fun setSurname(surname: String): UpdateUserRequest {
        this.surname = surname
        return this
    }

    fun setTermsOfUseAgreed(termsOfUseAgreed: Boolean): UpdateUserRequest {
        this.termsOfUseAgreed = termsOfUseAgreed
        return this
    }

    /**
     * buildBody runs here, when update is called rather than when the Completable is subscribed,
     * so setters called afterwards do not change this request.
     */
    open fun update(): Completable = client.newSessionBuilder().apply {
        isAuthEnabled = true
    }.put("users/me", h.a.a.g.c_2(HttpRequestBuilder().apply {
        body = TextContent(buildBody().toString(), ContentType.Application.Json)
    }))
            .map { response ->
                when (response.status) {
                    // Only 200 counts as success; any other code, including other 2xx ones,
                    // reaches the else branch.
                    HttpStatusCode.OK -> true
                    // Conflict throws without reading the response body.
                    HttpStatusCode.Conflict -> throw ApiErrorException()
                    // The bad-request body is handed to ServerException.Companion.parse with this
                    // request's json instance.
                    HttpStatusCode.BadRequest -> throw ServerException.Companion.parse(
                            response.stringBody(), json)
                    else -> throw ApiException(v(response.status), response.stringBody().truncate(200), null, null)
                }
            }
            .ignoreElement()
}
