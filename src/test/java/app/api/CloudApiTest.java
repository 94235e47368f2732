/*
 * Runs the REST client end to end against a CloudServer started in a new temporary folder before
 * each test and stopped after it, under Robolectric with a plain Application. Tests seed users and
 * mowers straight into the server, drive the client's builder calls with blockingGet or
 * blockingAwait, and check both the returned objects and the server's stored JSON. The session
 * token is state held in the client: withOptions installs it, configure registers a callback fired
 * on each refresh, and getSession2 reads it back. The error tests pin which exception type each
 * server refusal becomes.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import api.auth.refresh.ApiErrorException;
import api.auth.refresh.InvalidRequestError;
import api.auth.refresh.ProtocolError;
import api.auth.refresh.Token;
import app.api.model.User;
import app.mower.Country;
import app.mower.MowerRepository;
import app.mower.api.Mower;
import app.mower.api.Product;
import com.google.gson.JsonObject;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.cloud.CloudServer;

/** The REST client's actions, as ApiClient.Builder and DefaultApiClient build them, against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudApiTest {
    /**
     * Seeded by signIn and the error tests; the password is long enough for the server's minimum
     * length that the registration test runs into.
     */
    private static final String EMAIL = "ada@example.com";
    private static final String PASSWORD = "secret-1";

    /**
     * JUnit creates and deletes this folder around each test, so the server's files start empty
     * every time.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private CloudServer cloud;
    private DefaultApiClient api;

    @Before
    public void setUp() throws Exception {
        // A new folder per test keeps users, tokens and mowers from leaking between tests; the
        // settings are then read back so the client is configured with the very client id, secret
        // and scope the server started with.
        cloud = CloudServer.start(0, tmp.newFolder("cloud"), new CloudServer.Settings());
        CloudServer.Settings s = cloud.settings();
        // The result is cast to DefaultApiClient, so setUp fails with ClassCastException if the
        // builder returns another ApiClient type.
        api = (DefaultApiClient) new ApiClient.Builder()
                .setEndpoint(cloud.endpoint() + "/")
                .setConfig(new MowerRepository.ClientConfig(s.clientId, s.clientSecret, s.scope))
                .build();
    }

    @After
    public void tearDown() {
        // Stopped after every test so each setUp runs against a server of its own.
        cloud.stop();
    }

    /**
     * Blocks for the Token from the login builder; a refused login surfaces as the exception the
     * Single fails with, which the wrong-password test catches.
     */
    private Token logIn(String email, String password) {
        return api.getRetryPolicy().setUsername(email).setPassword(password).login().blockingGet();
    }

    private void signIn() throws Exception {
        cloud.seedUser(EMAIL, PASSWORD, "Ada", "Lovelace");
        // Installing the token with withOptions makes every later call in the test run as Ada.
        api.withOptions(logIn(EMAIL, PASSWORD));
    }

    @Test
    public void registersThenLogsIn() {
        User created = api.getRequestHeaders().setName("Grace").setSurname("Hopper").setEmail("grace@example.com")
                .setCountryId(2).setPassword("cobol-60").setLocale("en").register().blockingGet();
        assertEquals("grace@example.com", created.getEmail());
        assertEquals(2, created.getCountryId());

        // Reading the surname back after a separate login shows the registration was stored by the
        // server, not only echoed in its reply.
        api.withOptions(logIn("grace@example.com", "cobol-60"));
        assertEquals("Hopper", api.getProgress().blockingGet().getSurname());
    }

    @Test
    public void registrationErrorsAreMappedByStatus() throws Exception {
        cloud.seedUser(EMAIL, PASSWORD, "Ada", "Lovelace");
        // 409: the e-mail is taken
        assertThrows(InvalidRequestError.class, () -> api.getRequestHeaders().setName("A").setSurname("B").setEmail(EMAIL)
                .setCountryId(1).setPassword("long-enough").setLocale("en").register().blockingGet());
        // 422: the server's message and the number after the dot of its code
        ServerException tooShort = assertThrows(ServerException.class, () -> api.getRequestHeaders().setName("A").setSurname("B")
                .setEmail("new@example.com").setCountryId(1).setPassword("short").setLocale("en").register().blockingGet());
        assertEquals(Integer.valueOf(3), tooShort.getCode());
        assertTrue(tooShort.getMessage().contains("6 characters"));
        // a missing field fails before anything is sent
        assertThrows(IllegalStateException.class, () -> api.getRequestHeaders().setName("A").register().blockingGet());
        assertNull(cloud.user("new@example.com"));
    }

    @Test
    public void wrongPasswordIsRefusedAsProtocolError() throws Exception {
        cloud.seedUser(EMAIL, PASSWORD, "Ada", "Lovelace");
        ProtocolError refused = assertThrows(ProtocolError.class, () -> logIn(EMAIL, "wrong-one"));
        // assertThrows also accepts subclasses, so comparing the exact class rules out a more
        // specific ProtocolError.
        assertEquals(ProtocolError.class, refused.getClass());
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRepeated() throws Exception {
        signIn();
        // Kept to show that the refresh handed out a new refresh token.
        Token first = api.getSession2();
        List<Token> seen = new ArrayList<>();
        // The listener is a Kotlin function type, hence the kotlin.Unit return; it records each
        // refreshed Token the client reports.
        api.configure(token -> {
            seen.add(token);
            return kotlin.Unit.INSTANCE;
        });
        // From here the server refuses the current access token, so the next call has to refresh
        // before it can succeed.
        cloud.expireAccessTokens();

        assertEquals(EMAIL, api.getProgress().blockingGet().getEmail());
        // One refresh, and the call still returned the user, so the request was repeated with the
        // new token.
        assertEquals(1, seen.size());
        assertNotEquals(first.getRefreshToken(), seen.get(0).getRefreshToken());
        // the new token serves the next call without another refresh
        assertEquals(EMAIL, api.getProgress().blockingGet().getEmail());
        assertEquals(1, seen.size());
    }

    @Test
    public void twoCallsMeetingTheExpiryAtOnceBothSucceedWithOneRefresh() throws Exception {
        signIn();
        AtomicInteger refreshes = new AtomicInteger();
        api.configure(token -> {
            refreshes.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        // The 300 ms delay on every answer keeps the two calls overlapping; without it the first
        // could finish its refresh before the second is sent, and concurrent expiry would go
        // untested.
        cloud.settings().answerDelayMillis = 300;
        cloud.expireAccessTokens();

        // both are sent with the expired token; the second finds the session already replaced by the first
        String emails = Single.zip(api.getProgress().subscribeOn(Schedulers.io()), api.getProgress().subscribeOn(Schedulers.io()),
                (a, b) -> a.getEmail() + " " + b.getEmail()).blockingGet();
        assertEquals(EMAIL + " " + EMAIL, emails);
        // A count of 2 would mean each call refreshed on its own.
        assertEquals(1, refreshes.get());
    }

    @Test
    public void failedRefreshHandsBackTheFirstUnauthorizedAnswer() throws Exception {
        signIn();
        // An access token and refresh token the server never issued, so the call is refused and
        // the refresh fails too.
        api.withOptions(new Token("Bearer", 3600, "stale", "unknown-refresh-token"));

        assertThrows(ApiErrorException.class, () -> api.getProgress().blockingGet());
        // After the failed refresh the client still holds the token it had, and the caller sees
        // ApiErrorException rather than a refresh error.
        assertEquals("unknown-refresh-token", api.getSession2().getRefreshToken());
    }

    @Test
    public void readsAndUpdatesTheUser() throws Exception {
        signIn();
        assertEquals("Ada", api.getProgress().blockingGet().getName());

        api.getLogger().setName("Augusta").setSurname("King").update().blockingAwait();
        User read = api.getProgress().blockingGet();
        assertEquals("Augusta", read.getName());
        assertEquals("King", read.getSurname());
        // Checking the server's stored JSON as well as the read-back user shows the change was
        // persisted, not only returned.
        assertEquals("Augusta", cloud.user(EMAIL).get("name").getAsString());

        // 400 on a wrong current password: parsed into a ServerException, nothing changed
        ServerException wrong = assertThrows(ServerException.class, () ->
                api.getLogger().setCurrentPassword("nope").setPassword("another-1").update().blockingAwait());
        // 3 again is the part after the dot in the server's error code, as for registration's 422.
        assertEquals(Integer.valueOf(3), wrong.getCode());
    }

    @Test
    public void fetchesTheCertificateOrNoneOn404() throws Exception {
        signIn();
        String pkcs12 = api.getErrors().blockingGet().getPkcs12();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new ByteArrayInputStream(Base64.getDecoder().decode(pkcs12)), new char[0]);
        // Decoding the Base64 and loading it as a PKCS12 KeyStore with at least one alias shows
        // the payload is a usable key store, not just a string.
        assertTrue(store.aliases().hasMoreElements());

        cloud.setCertificateEnabled(EMAIL, false);
        // With the certificate disabled blockingGet yields null, so a missing certificate comes
        // back as no value rather than an error.
        assertNull(api.getErrors().blockingGet());
    }

    @Test
    public void listsCountriesAndProducts() {
        // No signIn here: the country and product lists are read without a session token.
        List<Country> countries = api.getCookies().blockingGet();
        assertEquals(6, countries.size());
        assertEquals("IT", countries.get(0).getIso2());

        List<Product> products = api.getPendingUploads().blockingGet();
        assertEquals(2, products.size());
        assertEquals("SIM-M", products.get(0).getCode());
        assertTrue(products.get(0).getAccessories().contains("ultrasonic"));
    }

    @Test
    public void listsReadsUpdatesAndUnpairsProductItems() throws Exception {
        signIn();
        cloud.seedMower(EMAIL, "SN-100", "AA:BB:CC:DD:EE:01", "Front lawn");
        // This mower belongs to no user, so the list below must leave it out.
        cloud.seedMower(null, "SN-200", "AA:BB:CC:DD:EE:02", "Someone else's");

        List<Mower> mine = api.getResponseParser().fetchMowers().blockingGet();
        assertEquals(1, mine.size());
        Mower mower = mine.get(0);
        assertEquals("SN-100", mower.getSerialNumber());
        // The seeded MAC AA:BB:CC:DD:EE:01 comes back without separators as AABBCCDDEE01.
        assertEquals("AABBCCDDEE01", mower.getMacAddress());

        // Compared with the server's stored product_id rather than a literal, so the test does not
        // depend on which product the server assigned.
        assertEquals(cloud.mower("SN-100").get("product_id").getAsInt(),
                api.getRequestFactory().setSerialNumber("SN-100").fetchProductItem().blockingGet().getProductId());

        api.getEnvironment().withMower(mower).withName("Back lawn").withLawnSize(120.5).updateSettings().blockingAwait();
        JsonObject stored = cloud.mower("SN-100");
        assertEquals("Back lawn", stored.get("name").getAsString());
        // A delta of 0.0 requires 120.5 to pass through unrounded.
        assertEquals(120.5, stored.get("lawn_size").getAsDouble(), 0.0);

        api.getSettings().setMower(mower).checkMower().blockingAwait();
        // Unpairing sets the stored user_id to JSON null, while the mower record itself remains,
        // since it is still found by serial.
        assertTrue(cloud.mower("SN-100").get("user_id").isJsonNull());
        assertTrue(api.getResponseParser().fetchMowers().blockingGet().isEmpty());
        // once unpaired the item is not this user's: 404 parsed from the server's body
        ServerException gone = assertThrows(ServerException.class, () -> api.getSettings().setMower(mower).checkMower().blockingAwait());
        // 2 here against 3 for validation errors: the code tells failure kinds apart within one
        // ServerException type.
        assertEquals(Integer.valueOf(2), gone.getCode());
        assertNotNull(gone.getMessage());
    }
}
