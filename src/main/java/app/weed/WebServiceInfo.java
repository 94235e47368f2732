/*
 * Immutable web service configuration holding an endpoint, client id, client secret and client
 * scope, plus a list of certificate pins derived from the endpoint. CertificatePinsProvider
 * computes the pins the first time getCertificatePins is called, and the lazy delegate then caches
 * them. equals, hashCode and toString cover only the four constructor fields; the pins follow from
 * the endpoint, so they need no separate comparison.
 */
package app.weed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class WebServiceInfo {

    /**
     * Defines the webservice endpoint.
     */
    private final String endpoint;

    /**
     * Defines the client id.
     */
    private final int clientId;

    /**
     * Defines the client secret.
     */
    private final String clientSecret;

    /**
     * Defines the client scope.
     */
    private final String clientScope;

    /**
     * Uses Kotlin's default lazy, which computes the value once, synchronized, on first access.
     */
    private final Lazy certificatePins$delegate = LazyKt.lazy(new CertificatePinsProvider());

    /**
     * Inner class, so it can read the enclosing instance's endpoint when invoked.
     */
    private final class CertificatePinsProvider extends Lambda<List<Pair<String, String>>> implements
            Function0<List<Pair<String, String>>>
    {
        CertificatePinsProvider() {
            // Arity 0: the function takes no arguments.
            super(0);
        }

        @NotNull
        @Override
        public final List<Pair<String, String>> invoke() {
            // Wildcard host built from the last two labels of the endpoint
            String endpointHost = "*." + CollectionsKt.joinToString(CollectionsKt.takeLast(StringsKt.split(WebServiceInfo.this.getEndpoint(), new String[]{"."}, false, 0), 2), ".", "", "", -1, "...", null);
            // Each of the five pins is paired with the same wildcard host, and the hash strings
            // are fixed literals. Example for the host: endpoint a.b.c splits into a, b and c,
            // keeps b and c, and gives *.b.c; an endpoint without a dot gives *. followed by the
            // whole endpoint.
            return CollectionsKt.<Pair<String, String>>listOf(new Pair[]{new Pair(endpointHost, "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="), new Pair(endpointHost, "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE="), new Pair(endpointHost, "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k="), new Pair(endpointHost, "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U="), new Pair(endpointHost, "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")});
        }
    }

    /**
     * endpoint, clientSecret and clientScope must be non-null; clientId takes any int.
     */
    public WebServiceInfo(
            @NotNull String endpoint,
            int clientId,
            @NotNull String clientSecret,
            @NotNull String clientScope
    ) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(clientScope, "clientScope");
        this.endpoint = endpoint;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.clientScope = clientScope;
    }

    @NotNull
    public final List<Pair<String, String>> getCertificatePins() {
        // The first call runs CertificatePinsProvider; later calls return the same cached list.
        return (List) this.certificatePins$delegate.getValue();
    }

    public final int getClientId() {
        return this.clientId;
    }

    @NotNull
    public final String getClientScope() {
        return this.clientScope;
    }

    @NotNull
    public final String getClientSecret() {
        return this.clientSecret;
    }

    @NotNull
    public final String getEndpoint() {
        return this.endpoint;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof WebServiceInfo) {
                WebServiceInfo webServiceInfo = (WebServiceInfo) other;
                if (Intrinsics.areEqual(this.endpoint, webServiceInfo.endpoint)) {
                    // All four fields must match, with clientId compared as an int.
                    if ((this.clientId == webServiceInfo.clientId) && Intrinsics.areEqual(this.clientSecret, webServiceInfo.clientSecret) && Intrinsics.areEqual(this.clientScope, webServiceInfo.clientScope)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // Folds the four fields in the order equals checks them with multiplier 31, and a null
        // field adds 0.
        return ((((((this.endpoint != null ? this.endpoint.hashCode() : 0) * 31) + this.clientId) * 31) + (this.clientSecret != null ? this.clientSecret.hashCode() : 0)) * 31) + (this.clientScope != null ? this.clientScope.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return "WebServiceInfo(endpoint=" + this.endpoint + ", clientId=" + this.clientId + ", clientSecret=" + this.clientSecret + ", clientScope=" + this.clientScope + ")";
    }
}
