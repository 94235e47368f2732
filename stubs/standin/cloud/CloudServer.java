// Stand-in for the cloud REST API (<endpoint>/api/v2/...): accounts, OAuth tokens, countries,
// products, product items (mowers), firmware, certificates and push registrations, held in memory
// and kept as JSON files in a data folder.
package standin.cloud;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The server. Start it with {@link #start}, seed it with the seed and record methods, stop it with
 * {@link #stop}. Every route below answers from the stored state and what was sent.
 */
public final class CloudServer {
    /** The settings; the app must be given the same client id, secret and scope. */
    public static final class Settings {
        public int clientId = 1;
        public String clientSecret = "standin-secret";
        public String scope = "*";
        /** Lifetime of an access token (its refresh token lasts until used or logged out). */
        public long tokenTtlSeconds = 3600;
        /** Host name handed out as users/me mqtt_endpoint (the MQTT broker stand-in). */
        public String mqttEndpoint = "localhost";
        /** How long each answer takes, as over a slow network (0: at once). */
        public volatile long answerDelayMillis;

        /** Reads clientId, clientSecret, scope, tokenTtlSeconds and mqttEndpoint; absent keys keep defaults. */
        public static Settings from(Properties p) {
            Settings s = new Settings();
            s.clientId = Integer.parseInt(p.getProperty("clientId", String.valueOf(s.clientId)));
            s.clientSecret = p.getProperty("clientSecret", s.clientSecret);
            s.scope = p.getProperty("scope", s.scope);
            s.tokenTtlSeconds = Long.parseLong(p.getProperty("tokenTtlSeconds", String.valueOf(s.tokenTtlSeconds)));
            s.mqttEndpoint = p.getProperty("mqttEndpoint", s.mqttEndpoint);
            return s;
        }
    }

    /** An error answer: the status and the body {"message", "code": "<status>.<n>"} the app parses. */
    private static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String message) {
            super(message, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Req {
        List<String> args = new ArrayList<>();
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body;
        String authorization;
    }

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }
    }

    private static final String PREFIX = "/api/v2/";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern MAC = Pattern.compile("([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}");
    private static final Pattern ICCID = Pattern.compile("[0-9]{18,21}[0-9Ff]?");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Settings settings;
    private final Store store;
    private final LocalCa ca;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private volatile java.util.function.BiConsumer<String, Double> upgradeListener;

    private CloudServer(File dataDir, Settings settings) throws IOException, GeneralSecurityException {
        this.settings = settings;
        this.store = new Store(dataDir);
        this.ca = LocalCa.open(dataDir);
        // The catalog is written only while the countries table is empty. A data folder that
        // already holds countries keeps its own catalog from one start to the next.
        if (store.table(Store.COUNTRIES).size() == 0) {
            seedCatalog();
        }
        // The verb of each route is the one app/api/HttpRequest's helper of that name sends.
        route("POST", "oauth/token", this::token);                                  // PasswordLogin, TokenRefresher: post
        route("DELETE", "oauth/token", this::logout);                               // Logout: delete
        route("POST", "users/register", this::register);                            // RegisterAction: post
        route("DELETE", "users/password-reset", this::passwordReset);               // PasswordResetAction: delete
        route("GET", "users/me", r -> new Reply(200, Store.wire(auth(r))));         // UserClient: get
        route("PUT", "users/me", this::updateMe);                                   // UpdateUserRequest: put
        route("GET", "users/certificate", this::certificate);                       // CertificateClient: get
        route("GET", "countries", r -> new Reply(200, wireAll(Store.COUNTRIES)));    // CountryClient: get by default
        route("GET", "products", r -> new Reply(200, wireAll(Store.PRODUCTS)));      // ListProductsAction: get by default
        route("GET", "product-items", this::listItems);                             // ListMowersAction: get by default
        // Patterns match segment for segment. product-items/SN1 has two segments after the prefix
        // and can reach this route family, while product-items/SN1/sim has three and never does.
        route("GET", "product-items/*", this::read);                                // ProductItemRequest, MowerStatusApi, GetStatusStandaloneAction: get
        route("PUT", "product-items/*", this::updateItem);                          // UpdateMowerSettingsAction: put
        route("DELETE", "product-items/*", this::unpair);                           // MowerItemApi: delete
        route("POST", "product-items/*", this::registerMac);                        // MowerMacRegistration: post
        route("POST", "product-items/*/sim", this::registerSim);                    // SimCardRegistration: post
        route("POST", "product-items/*/radio-link", this::radioLink);               // RadioLinkUpdate: post
        route("PUT", "product-items/*/app-settings", this::appSettings);            // MowerSettingsApi: put
        route("GET", "product-items/*/activity-log", this::activityLog);            // ActivityLogRequest: get
        route("GET", "product-items/*/latest-firmware", this::latestFirmware);      // FetchLatestFirmwareAction: get
        route("POST", "product-items/*/send-firmware-upgrade", this::upgrade);      // UpdateFirmwareAction: post
        route("POST", "product-items/*/counters/*/reset", this::counterReset);      // CounterReset: post
        route("POST", "product-items/*/lawn-maps", this::lawnMap);                  // MowerUpdate: post
        route("POST", "mobile-devices/*/*/push-notifications", this::pushRegister); // PushNotificationRegisterRequest: post
        route("PUT", "mobile-devices/*/*/push-notifications", this::pushRemove);    // PushNotificationRemoveRequest: put
    }

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one); the data folder is created when missing. */
    public static CloudServer start(int port, File dataDir, Settings settings) throws IOException, GeneralSecurityException {
        CloudServer server = new CloudServer(dataDir, settings == null ? new Settings() : settings);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "cloud-standin");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.pool);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value to give the app as its endpoint (it appends /api/v2/). */
    public String endpoint() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    public Settings settings() {
        return settings;
    }

    public LocalCa ca() {
        return ca;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            // Every request, failures included, first waits answerDelayMillis. The field is
            // volatile, so a test can change it while the server runs.
            Thread.sleep(settings.answerDelayMillis);
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = error(f);
        } catch (Exception e) {
            // Any other exception is answered 500 with a message only, without the code field that
            // error adds.
            reply = new Reply(500, obj("message", String.valueOf(e)));
        }
        byte[] bytes = Store.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String rawPath = ex.getRequestURI().getRawPath();
        if (!rawPath.startsWith(PREFIX)) {
            throw new Fail(404, 1, "Not found");
        }
        String[] segments = rawPath.substring(PREFIX.length()).split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            List<String> args = match(route.pattern, segments);
            if (args == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) {
                continue;
            }
            Req r = new Req();
            r.args = args;
            r.authorization = ex.getRequestHeaders().getFirst("Authorization");
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    // A key without = maps to an empty string, and a repeated key keeps its last
                    // value; for example, ?status=1&status gives status "".
                    r.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            r.body = body(ex.getRequestBody());
            // Handlers run one at a time under the store's monitor, which the seed and record
            // methods also take. Even with four pool threads, a test seeding data never sees a
            // half-applied request.
            synchronized (store) {
                return route.handler.handle(r);
            }
        }
        // A path that some route knows, sent with another verb, gets 405, but only after every
        // route has been tried. Neither this 405 nor the 401 answers carry the Allow or
        // WWW-Authenticate header that HTTP asks for with those statuses.
        throw pathKnown ? new Fail(405, 1, "Method not allowed") : new Fail(404, 1, "Not found");
    }

    private static List<String> match(String[] pattern, String[] segments) throws UnsupportedEncodingException {
        if (pattern.length != segments.length) {
            return null;
        }
        List<String> args = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) {
                args.add(decode(segments[i]));
            } else if (!pattern[i].equals(segments[i])) {
                return null;
            }
        }
        return args;
    }

    /** Form decoding, the inverse of the URLEncoder.encode the app applies to each segment. */
    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static JsonObject body(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            JsonElement parsed = JsonParser.parseString(text);
            if (parsed.isJsonObject()) {
                return parsed.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        // Every route accepts only an empty body or a JSON object, so even a GET whose body is [1]
        // gets 400.
        throw new Fail(400, 1, "The body is not a JSON object");
    }

    private static Reply error(Fail f) {
        return new Reply(f.status, obj("message", f.getMessage(), "code", f.status + "." + f.code));
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body == null ? new JsonObject() : body);
    }

    // ---- auth ----

    /** The user of a valid, unexpired Bearer token, else 401. */
    private JsonObject auth(Req r) {
        JsonObject token = store.find(Store.TOKENS, "access_token", bearer(r));
        // expires_at is in epoch milliseconds and is compared with the clock on each call.
        // expireAccessTokens writes 0, which fails every token here while the refresh grant still
        // works.
        if (token == null || token.get("expires_at").getAsLong() <= System.currentTimeMillis()) {
            throw new Fail(401, 2, "The access token is invalid or expired");
        }
        JsonObject user = store.find(Store.USERS, "id", token.get("user_id").getAsInt());
        if (user == null) {
            throw new Fail(401, 3, "Unauthenticated");
        }
        return user;
    }

    /** The token of the request's "Bearer <token>" header, else 401. */
    private static String bearer(Req r) {
        String header = r.authorization;
        // The scheme is matched case-sensitively, so "bearer abc" gets 401 code 1, whereas HTTP
        // treats auth schemes as case-insensitive.
        if (header == null || !header.startsWith("Bearer ")) {
            throw new Fail(401, 1, "Unauthenticated");
        }
        return header.substring(7).trim();
    }

    private Reply token(Req r) {
        JsonObject b = r.body == null ? new JsonObject() : r.body;
        String grant = str(b, "grant_type");
        if (grant == null) {
            // A missing grant_type is guessed, where an OAuth 2.0 token endpoint would refuse the
            // request. A body with refresh_token and no username counts as a refresh; anything
            // else counts as a password login.
            grant = b.has("refresh_token") && !b.has("username") ? "refresh_token" : "password";
        }
        // The client checks come first, so an unknown grant_type sent with a wrong secret gets 401
        // code 2, not 400. OAuth 2.0 answers bad user credentials and a bad refresh token with 400
        // invalid_grant; here they get 401.
        if (!Store.matches(b.get("client_id"), settings.clientId) || !settings.clientSecret.equals(str(b, "client_secret"))
                || !settings.scope.equals(str(b, "scope"))) {
            throw new Fail(401, 2, "Client authentication failed");
        }
        JsonObject user;
        if (grant.equals("password")) {
            user = store.find(Store.USERS, "email", str(b, "username"));
            if (user == null || !checkPassword(user, str(b, "password"))) {
                throw new Fail(401, 1, "The user credentials were incorrect");
            }
        } else if (grant.equals("refresh_token")) {
            JsonObject old = str(b, "refresh_token") == null ? null : store.find(Store.TOKENS, "refresh_token", str(b, "refresh_token"));
            if (old == null) {
                throw new Fail(401, 3, "The refresh token is invalid");
            }
            // The used row is deleted before the user lookup, so each refresh token works once and
            // its old access token goes with it. A second use gets 401 code 3.
            store.remove(Store.TOKENS, old);
            user = store.find(Store.USERS, "id", old.get("user_id").getAsInt());
            if (user == null) {
                throw new Fail(401, 3, "The refresh token is invalid");
            }
        } else {
            throw new Fail(400, 1, "Unsupported grant type");
        }
        // Both tokens are 64 hex characters made from 32 random bytes. With the default ttl of
        // 3600, expires_at lies 3,600,000 ms ahead. The refresh token has no expiry.
        JsonObject t = obj("access_token", randomHex(32), "refresh_token", randomHex(32), "user_id", user.get("id"),
                "expires_at", System.currentTimeMillis() + settings.tokenTtlSeconds * 1000);
        store.table(Store.TOKENS).add(t);
        store.save();
        return ok(obj("token_type", "Bearer", "expires_in", settings.tokenTtlSeconds, "access_token", t.get("access_token"),
                "refresh_token", t.get("refresh_token")));
    }

    private Reply logout(Req r) {
        auth(r);
        store.remove(Store.TOKENS, store.find(Store.TOKENS, "access_token", bearer(r)));
        store.save();
        return ok(null);
    }

    // ---- users ----

    private Reply register(Req r) throws GeneralSecurityException {
        JsonObject b = r.body == null ? new JsonObject() : r.body;
        for (String key : new String[]{"name", "surname", "email", "country_id", "password", "locale"}) {
            if (b.get(key) == null || b.get(key).isJsonNull() || b.get(key).getAsString().trim().isEmpty()) {
                throw new Fail(422, 1, "The " + key + " field is required");
            }
        }
        String email = str(b, "email");
        if (!EMAIL.matcher(email).matches()) {
            throw new Fail(422, 2, "The email must be a valid email address");
        }
        if (str(b, "password").length() < 6) {
            throw new Fail(422, 3, "The password must be at least 6 characters");
        }
        if (store.find(Store.COUNTRIES, "id", b.get("country_id").getAsInt()) == null) {
            throw new Fail(422, 4, "The selected country is invalid");
        }
        if (store.find(Store.USERS, "email", email) != null) {
            throw new Fail(409, 1, "The email has already been taken");
        }
        JsonObject user = newUser(email, str(b, "password"), str(b, "name"), str(b, "surname"), b.get("country_id").getAsInt(), str(b, "locale"));
        store.save();
        return new Reply(201, Store.wire(user));
    }

    private Reply passwordReset(Req r) {
        String email = r.query.get("email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new Fail(422, 1, "The email must be a valid email address");
        }
        JsonObject user = store.find(Store.USERS, "email", email);
        if (user == null) {
            throw new Fail(404, 1, "No account has this e-mail address");
        }
        user.addProperty("_password_reset_at", Store.now());
        store.save();
        return ok(obj("message", "A password reset link was sent to " + email));
    }

    private Reply updateMe(Req r) throws GeneralSecurityException {
        JsonObject user = auth(r);
        JsonObject b = r.body == null ? new JsonObject() : r.body;
        for (String key : new String[]{"name", "surname"}) {
            // All checks run before the first write, so a failing body changes nothing. For
            // example, a new name sent with the right current_password and a 5-character password
            // gets 400 code 4, and the name stays as it was.
            if (b.has(key) && (b.get(key).isJsonNull() || b.get(key).getAsString().trim().isEmpty())) {
                throw new Fail(400, 1, "The " + key + " must not be empty");
            }
        }
        String email = str(b, "email");
        if (b.has("email")) {
            if (email == null || !EMAIL.matcher(email).matches()) {
                throw new Fail(400, 2, "The email must be a valid email address");
            }
            JsonObject other = store.find(Store.USERS, "email", email);
            if (other != null && other != user) {
                throw new Fail(409, 1, "The email has already been taken");
            }
        }
        String password = str(b, "password");
        if (b.has("password")) {
            if (!checkPassword(user, str(b, "current_password"))) {
                throw new Fail(400, 3, "The current password is wrong");
            }
            if (password == null || password.length() < 6) {
                throw new Fail(400, 4, "The password must be at least 6 characters");
            }
        }
        for (String key : new String[]{"push_notifications", "terms_of_use_agreed", "advertising_consent", "marketing_consent", "profiling_consent"}) {
            if (b.has(key) && bool(b.get(key)) == null) {
                throw new Fail(400, 5, "The " + key + " field must be true or false");
            }
        }
        for (String key : new String[]{"name", "surname", "email"}) {
            if (b.has(key)) {
                user.addProperty(key, b.get(key).getAsString().trim());
            }
        }
        for (String key : new String[]{"push_notifications", "terms_of_use_agreed", "advertising_consent", "marketing_consent", "profiling_consent"}) {
            if (b.has(key)) {
                user.addProperty(key, bool(b.get(key)));
            }
        }
        if (password != null) {
            setPassword(user, password);
        }
        user.addProperty("updated_at", Store.now());
        store.save();
        return ok(Store.wire(user));
    }

    private Reply certificate(Req r) throws GeneralSecurityException, IOException {
        JsonObject user = auth(r);
        if (user.has("_no_certificate") && user.get("_no_certificate").getAsBoolean()) {
            throw new Fail(404, 1, "This user has no certificate");
        }
        if (!user.has("_certificate")) {
            // The PKCS#12 is issued once, on the first request, and kept in the user record. Later
            // calls return a copy of that same certificate object.
            String pkcs12 = Base64.getEncoder().encodeToString(ca.issueClientPkcs12("user-" + user.get("id").getAsInt()));
            user.add("_certificate", obj("id", store.nextId("certificates"), "pkcs12", pkcs12, "active", true,
                    "created_at", Store.now(), "updated_at", Store.now()));
            store.save();
        }
        return ok(user.get("_certificate").deepCopy());
    }

    // ---- product items ----

    private Reply listItems(Req r) {
        JsonObject user = auth(r);
        // all=1 and all=0 give the same list here: every item the user owns (nothing in the app
        // tells what all=0 leaves out).
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table(Store.ITEMS)) {
            if (Store.matches(e.getAsJsonObject().get("user_id"), user.get("id").getAsInt())) {
                out.add(Store.wire(e.getAsJsonObject()));
            }
        }
        return ok(out);
    }

    /** The item with that serial number, else 404. */
    private JsonObject item(String serial) {
        JsonObject item = store.find(Store.ITEMS, "serial_number", serial);
        if (item == null) {
            throw new Fail(404, 1, "No product item has this serial number");
        }
        return item;
    }

    /** The item when the authenticated user owns it, else 404. */
    private JsonObject owned(Req r) {
        JsonObject user = auth(r);
        JsonObject item = item(r.args.get(0));
        if (!Store.matches(item.get("user_id"), user.get("id").getAsInt())) {
            throw new Fail(404, 2, "The product item is not paired with this user");
        }
        return item;
    }

    private Reply read(Req r) {
        for (String kind : new String[]{"status", "gps_status"}) {
            // Only the status=1 and gps_status=1 forms check ownership; the plain form needs just
            // a valid token. When both are 1, status is answered.
            if ("1".equals(r.query.get(kind))) {
                JsonObject item = owned(r);
                JsonElement last = item.get("_last_" + kind);
                if (last == null || last.isJsonNull()) {
                    throw new Fail(404, 3, "The product item has sent no status yet");
                }
                return ok(obj("last_" + kind, last.deepCopy()));
            }
        }
        auth(r);
        JsonObject item = item(r.args.get(0));
        return ok(obj("id", item.get("id"), "product_id", item.get("product_id"), "features", item.get("features").deepCopy()));
    }

    private Reply updateItem(Req r) {
        JsonObject item = owned(r);
        JsonObject b = r.body == null ? new JsonObject() : r.body;
        if (b.has("name") && (b.get("name").isJsonNull() || b.get("name").getAsString().trim().isEmpty())) {
            throw new Fail(422, 1, "The name must not be empty");
        }
        JsonObject location = location(b, item.get("setup_location"));
        for (String key : new String[]{"lawn_size", "lawn_perimeter"}) {
            // A null clears the value and 0 is accepted. A negative or non-numeric value is
            // refused; for example, "-1" gives 422 code 3.
            if (b.has(key) && !b.get(key).isJsonNull() && (number(b.get(key)) == null || number(b.get(key)) < 0)) {
                throw new Fail(422, 3, "The " + key + " must be a positive number");
            }
        }
        for (String key : new String[]{"firmware_auto_upgrade", "auto_schedule", "push_notifications"}) {
            if (b.has(key) && bool(b.get(key)) == null) {
                throw new Fail(422, 4, "The " + key + " field must be 0 or 1");
            }
        }
        if (b.has("auto_schedule_settings") && !b.get("auto_schedule_settings").isJsonObject() && !b.get("auto_schedule_settings").isJsonNull()) {
            throw new Fail(422, 5, "The auto_schedule_settings must be an object");
        }
        String level = str(b, "push_notifications_level");
        if (b.has("push_notifications_level") && !"notice".equals(level) && !"warning".equals(level)) {
            throw new Fail(422, 6, "The push_notifications_level must be notice or warning");
        }
        if (b.has("name")) {
            item.addProperty("name", b.get("name").getAsString().trim());
        }
        if (location != null) {
            item.add("setup_location", location);
        }
        for (String key : new String[]{"lawn_size", "lawn_perimeter"}) {
            if (b.has(key)) {
                item.add(key, b.get(key).isJsonNull() ? JsonNull.INSTANCE : new JsonPrimitive(number(b.get(key))));
            }
        }
        for (String key : new String[]{"firmware_auto_upgrade", "auto_schedule", "push_notifications"}) {
            if (b.has(key)) {
                item.addProperty(key, bool(b.get(key)));
            }
        }
        if (b.has("auto_schedule_settings")) {
            item.add("auto_schedule_settings", b.get("auto_schedule_settings").deepCopy());
        }
        if (level != null) {
            item.addProperty("push_notifications_level", level);
        }
        return saved(item);
    }

    private Reply appSettings(Req r) {
        JsonObject item = owned(r);
        Boolean done = r.body == null ? null : bool(r.body.get("cellular_setup_completed"));
        if (done == null) {
            throw new Fail(422, 1, "The cellular_setup_completed field must be true or false");
        }
        item.add("app_settings", obj("cellular_setup_completed", done));
        return saved(item);
    }

    private Reply unpair(Req r) {
        JsonObject item = owned(r);
        item.add("user_id", JsonNull.INSTANCE);
        return saved(item);
    }

    /** The item the user may pair with: 404 unknown serial, 409 paired with another user. */
    private JsonObject pair(JsonObject user, Req r) {
        JsonObject item = item(r.args.get(0));
        JsonElement owner = item.get("user_id");
        if (owner != null && !owner.isJsonNull() && owner.getAsInt() != user.get("id").getAsInt()) {
            throw new Fail(409, 1, "The product item is paired with another user");
        }
        return item;
    }

    private void paired(JsonObject user, JsonObject item, JsonObject location) {
        item.add("user_id", user.get("id"));
        if (location != null) {
            item.add("setup_location", location);
        }
    }

    /** The MAC as stored: its 12 hex digits upper-case, without separators. */
    private static String cleanMac(String mac) {
        return mac.replaceAll("[:-]", "").toUpperCase();
    }

    private Reply registerMac(Req r) {
        JsonObject user = auth(r);
        JsonObject item = pair(user, r);
        String mac = r.body == null ? null : str(r.body, "mac_address");
        if (mac == null || !MAC.matcher(mac).matches()) {
            throw new Fail(422, 1, "The mac_address is not a MAC address");
        }
        mac = cleanMac(mac);
        String known = str(item, "mac_address");
        // Stored and sent MACs are compared without separators or case, so a stored AABBCCDDEEFF
        // and a sent aa:bb:cc:dd:ee:ff agree.
        if (known != null && !known.replaceAll("[:-]", "").equalsIgnoreCase(mac)) {
            throw new Fail(422, 2, "The mac_address does not belong to this product item");
        }
        JsonObject location = location(r.body, null);
        item.addProperty("mac_address", mac);
        item.addProperty("iot_registered", true);
        item.add("mqtt_topics", topics(item));
        paired(user, item, location);
        return saved(item);
    }

    private Reply registerSim(Req r) {
        JsonObject user = auth(r);
        JsonObject item = pair(user, r);
        String iccid = r.body == null ? null : str(r.body, "iccid");
        if (iccid == null || !ICCID.matcher(iccid).matches()) {
            throw new Fail(422, 1, "The iccid is not a SIM card number");
        }
        JsonObject location = location(r.body, null);
        JsonElement old = item.get("sim");
        JsonObject sim = old != null && old.isJsonObject() && iccid.equals(str(old.getAsJsonObject(), "iccid"))
                ? old.getAsJsonObject() : new JsonObject();
        if (!sim.has("id")) {
            sim = obj("id", store.nextId("sims"), "iccid", iccid, "sim_status", "pending_provision", "pending_activation", true,
                    "contract_starts_at", null, "contract_ends_at", null, "created_at", Store.now());
        }
        sim.addProperty("updated_at", Store.now());
        item.add("sim", sim);
        paired(user, item, location);
        return saved(item);
    }

    private Reply radioLink(Req r) {
        JsonObject user = auth(r);
        JsonObject item = pair(user, r);
        JsonObject location = location(r.body, null);
        item.addProperty("pending_radio_link_validation", true);
        paired(user, item, location);
        return saved(item);
    }

    private Reply activityLog(Req r) {
        JsonObject item = owned(r);
        long from = Long.MIN_VALUE;
        String since = r.query.get("from_timestamp");
        if (since != null) {
            try {
                from = Store.parse(since);
            } catch (RuntimeException e) {
                throw new Fail(422, 1, "The from_timestamp must look like yyyy-MM-dd HH:mm:ss");
            }
        }
        JsonArray out = new JsonArray();
        JsonArray log = item.has("_activity") ? item.getAsJsonArray("_activity") : new JsonArray();
        // The log is walked from its end, so entries come newest first. from_timestamp is
        // inclusive, and without it every entry passes.
        for (int i = log.size() - 1; i >= 0; i--) {
            JsonObject entry = log.get(i).getAsJsonObject();
            if (Store.parse(entry.get("timestamp").getAsString()) >= from) {
                out.add(entry.deepCopy());
            }
        }
        return ok(out);
    }

    private JsonObject newestFirmware(JsonObject item) {
        JsonObject best = null;
        for (JsonElement e : store.table(Store.FIRMWARE)) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("product_id").getAsInt() == item.get("product_id").getAsInt()
                    && (best == null || f.get("version").getAsDouble() > best.get("version").getAsDouble())) {
                best = f;
            }
        }
        return best;
    }

    private Reply latestFirmware(Req r) {
        JsonObject firmware = newestFirmware(owned(r));
        if (firmware == null) {
            throw new Fail(404, 3, "No firmware for this product");
        }
        JsonObject out = Store.wire(firmware);
        out.remove("product_id");
        return ok(out);
    }

    /** Told (serial, version) when send-firmware-upgrade succeeds, as the mower would be. */
    public void onFirmwareUpgrade(java.util.function.BiConsumer<String, Double> listener) {
        this.upgradeListener = listener;
    }

    private Reply upgrade(Req r) {
        JsonObject item = owned(r);
        JsonObject b = r.body == null ? new JsonObject() : r.body;
        Double id = number(b.get("firmware_id"));
        Boolean force = bool(b.get("force"));
        if (id == null || force == null) {
            throw new Fail(422, 1, "The firmware_id and force fields are required");
        }
        JsonObject firmware = store.find(Store.FIRMWARE, "id", id);
        if (firmware == null || firmware.get("product_id").getAsInt() != item.get("product_id").getAsInt()) {
            throw new Fail(422, 2, "The firmware does not fit this product item");
        }
        JsonElement current = item.get("firmware_version");
        // Without force, the upgrade is refused when the item already reports this version or a
        // higher one. With force, any version, lower included, is written at once and the listener
        // is told; no mower takes part.
        if (!force && current != null && !current.isJsonNull() && current.getAsDouble() >= firmware.get("version").getAsDouble()) {
            throw new Fail(422, 3, "The product item already runs this firmware");
        }
        item.add("firmware_version", firmware.get("version"));
        if (upgradeListener != null) {
            upgradeListener.accept(item.get("serial_number").getAsString(), firmware.get("version").getAsDouble());
        }
        return saved(item);
    }

    private Reply counterReset(Req r) {
        JsonObject item = owned(r);
        String[] keys;
        if (r.args.get(1).equals("blade")) {
            keys = new String[]{"blade_work_time_reset", "st", "b"};
        } else if (r.args.get(1).equals("battery")) {
            keys = new String[]{"battery_charge_cycles_reset", "bt", "nr"};
        } else {
            throw new Fail(404, 4, "No such counter");
        }
        // The reset keeps the counter's current value, which the app subtracts from later readings.
        int value = 0;
        JsonElement last = item.get("_last_status");
        try {
            // Blade reads dat.st.b and battery reads dat.bt.nr of the last status payload. For
            // example, dat.st.b 120 stores blade_work_time_reset 120, and any missing step leaves
            // 0.
            value = last.getAsJsonObject().getAsJsonObject("payload").getAsJsonObject("dat").getAsJsonObject(keys[1]).get(keys[2]).getAsInt();
        } catch (RuntimeException noStatus) {
            // no status recorded yet: the counter starts from 0
        }
        item.addProperty(keys[0], value);
        item.addProperty(keys[0] + "_at", Store.now());
        return saved(item);
    }

    private Reply lawnMap(Req r) {
        JsonObject item = owned(r);
        String payload = r.body == null ? null : str(r.body, "json_payload");
        JsonElement map;
        try {
            map = payload == null ? null : JsonParser.parseString(payload);
        } catch (RuntimeException e) {
            map = null;
        }
        if (map == null || !map.isJsonObject()) {
            throw new Fail(422, 1, "The json_payload must hold a JSON object");
        }
        item.add("_lawn_map", map);
        saved(item);
        // Answers 201 with the json_payload string exactly as sent, not the parsed map.
        return new Reply(201, obj("product_item_id", item.get("id"), "json_payload", payload));
    }

    private Reply saved(JsonObject item) {
        item.addProperty("updated_at", Store.now());
        store.save();
        return ok(Store.wire(item));
    }

    // ---- push registrations ----

    private Reply pushRegister(Req r) {
        JsonObject user = auth(r);
        String token = r.body == null ? null : str(r.body, "token");
        if (token == null || token.trim().isEmpty()) {
            throw new Fail(422, 1, "The token field is required");
        }
        JsonObject device = device(r.args.get(0), r.args.get(1));
        if (device == null) {
            device = obj("platform", r.args.get(0), "uuid", r.args.get(1), "created_at", Store.now());
            store.table(Store.DEVICES).add(device);
        }
        device.addProperty("token", token);
        device.add("user_id", user.get("id"));
        device.addProperty("updated_at", Store.now());
        store.save();
        return ok(device.deepCopy());
    }

    private Reply pushRemove(Req r) {
        JsonObject user = auth(r);
        JsonObject device = device(r.args.get(0), r.args.get(1));
        if (device == null || !device.get("user_id").equals(user.get("id"))) {
            throw new Fail(404, 1, "No push registration for this device");
        }
        store.remove(Store.DEVICES, device);
        store.save();
        return ok(null);
    }

    private JsonObject device(String platform, String uuid) {
        for (JsonElement e : store.table(Store.DEVICES)) {
            JsonObject d = e.getAsJsonObject();
            if (platform.equals(str(d, "platform")) && uuid.equals(str(d, "uuid"))) {
                return d;
            }
        }
        return null;
    }

    // ---- helpers ----

    private JsonArray wireAll(String table) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table(table)) {
            out.add(Store.wire(e.getAsJsonObject()));
        }
        return out;
    }

    /** A JSON object of key/value pairs; null values become JSON null. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** true/false, 1/0 or "1"/"0"/"true"/"false"; null for anything else. */
    private static Boolean bool(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        String s = e.getAsString();
        // The text form is compared exactly: 1 and true count, but TRUE or 1.0 give null, so a
        // value sent as 1.0 is refused as not a boolean.
        return s.equals("1") || s.equals("true") ? Boolean.TRUE : s.equals("0") || s.equals("false") ? Boolean.FALSE : null;
    }

    private static Double number(JsonElement e) {
        try {
            return e == null || !e.isJsonPrimitive() ? null : Double.valueOf(e.getAsString());
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }

    /** The location sent as latitude/longitude (either may be missing: the old value stays), or null. */
    private static JsonObject location(JsonObject b, JsonElement old) {
        if (b == null || (!b.has("latitude") && !b.has("longitude"))) {
            return null;
        }
        JsonObject before = old != null && old.isJsonObject() ? old.getAsJsonObject() : new JsonObject();
        Double lat = b.has("latitude") ? number(b.get("latitude")) : number(before.get("latitude"));
        Double lon = b.has("longitude") ? number(b.get("longitude")) : number(before.get("longitude"));
        // Latitude must lie in -90..90 and longitude in -180..180. A sent value that is not a
        // number also arrives here as null and is refused.
        if (lat == null || lon == null || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            throw new Fail(422, 2, "The latitude and longitude must be valid coordinates");
        }
        return obj("latitude", lat, "longitude", lon);
    }

    private JsonObject topics(JsonObject item) {
        JsonObject product = store.find(Store.PRODUCTS, "id", item.get("product_id").getAsInt());
        String base = (product == null ? "MOWER" : product.get("code").getAsString()) + "/"
                + (str(item, "mac_address") != null ? str(item, "mac_address") : item.get("serial_number").getAsString());
        return obj("command_in", base + "/commandIn", "command_out", base + "/commandOut");
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String hash(String password, String salt) throws GeneralSecurityException {
        // Uses PBKDF2 with HMAC-SHA256, 10,000 iterations and a 256-bit key, salted by the 32 hex
        // characters setPassword makes. The stored form is the Base64 of the key.
        KeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10000, 256);
        return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
    }

    private static void setPassword(JsonObject user, String password) throws GeneralSecurityException {
        String salt = randomHex(16);
        user.addProperty("_salt", salt);
        user.addProperty("_password", hash(password, salt));
    }

    private static boolean checkPassword(JsonObject user, String password) {
        try {
            return password != null && hash(password, user.get("_salt").getAsString()).equals(user.get("_password").getAsString());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject newUser(String email, String password, String name, String surname, int countryId, String locale) throws GeneralSecurityException {
        JsonObject u = obj("id", store.nextId(Store.USERS), "email", email, "name", name, "surname", surname, "user_type", "customer",
                "locale", locale, "push_notifications", true, "location", null, "terms_of_use_agreed", false, "marketing_consent", null,
                "profiling_consent", null, "advertising_consent", null, "country_id", countryId, "mqtt_endpoint", settings.mqttEndpoint,
                "actions_on_google_pin_code", null, "created_at", Store.now(), "updated_at", Store.now());
        setPassword(u, password);
        store.table(Store.USERS).add(u);
        return u;
    }

    // ---- Java API for tests and the start command ----

    /** Creates the user (terms agreed, first country) or sets the password of an existing one. */
    public JsonObject seedUser(String email, String password, String name, String surname) throws GeneralSecurityException {
        synchronized (store) {
            JsonObject user = store.find(Store.USERS, "email", email);
            if (user == null) {
                int country = store.table(Store.COUNTRIES).get(0).getAsJsonObject().get("id").getAsInt();
                user = newUser(email, password, name, surname, country, "en");
                user.addProperty("terms_of_use_agreed", true);
            } else {
                setPassword(user, password);
            }
            user.addProperty("mqtt_endpoint", settings.mqttEndpoint);
            store.save();
            return Store.wire(user);
        }
    }

    /** Merges the given keys into the stored user (e.g. terms_of_use_agreed, user_type). */
    public JsonObject updateUser(String email, JsonObject patch) {
        synchronized (store) {
            JsonObject user = store.find(Store.USERS, "email", email);
            merge(user, patch);
            store.save();
            return Store.wire(user);
        }
    }

    /** Puts a copy of each of the patch's keys into the target, replacing what it held. */
    private static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            target.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** With false, users/certificate answers 404 for this user (no MQTT). */
    public void setCertificateEnabled(String email, boolean enabled) {
        updateUser(email, obj("_no_certificate", !enabled));
    }

    public JsonObject user(String email) {
        synchronized (store) {
            JsonObject user = store.find(Store.USERS, "email", email);
            return user == null ? null : Store.wire(user);
        }
    }

    /** The mobile device registered for the user's push notifications (platform, uuid, token), or null. */
    public JsonObject pushDevice(String email) {
        synchronized (store) {
            JsonObject user = store.find(Store.USERS, "email", email);
            JsonObject device = user == null ? null : store.find(Store.DEVICES, "user_id", user.get("id").getAsInt());
            return device == null ? null : device.deepCopy();
        }
    }

    /** A mower of the first product, paired with email (null: not paired). */
    public JsonObject seedMower(String email, String serial, String mac, String name) {
        return seedMower(email, serial, mac, name, store.table(Store.PRODUCTS).get(0).getAsJsonObject().get("id").getAsInt(), null);
    }

    /**
     * Creates or replaces the mower with this serial number; overrides (any Mower JSON keys, e.g.
     * features, firmware_version, sim, mqtt_topics) are merged last.
     */
    public JsonObject seedMower(String email, String serial, String mac, String name, int productId, JsonObject overrides) {
        synchronized (store) {
            JsonObject old = store.find(Store.ITEMS, "serial_number", serial);
            JsonObject user = email == null ? null : store.find(Store.USERS, "email", email);
            JsonObject features = obj("display_type", "lcd", "lock", true, "mqtt", true, "multi_zone", true, "one_time_scheduler", 3.0,
                    "rain_delay", true, "rain_delay_start", 3.0, "unrestricted_mowing_time", false, "wifi_pairing", "udp_broadcast");
            // A replaced mower keeps its old id but loses every other stored key, activity log and
            // last status included, before the overrides are merged.
            JsonObject m = obj("id", old != null ? old.get("id").getAsInt() : store.nextId(Store.ITEMS), "product_id", productId,
                    "user_id", user == null ? null : user.get("id"), "serial_number", serial,
                    "mac_address", mac == null ? null : cleanMac(mac), "name", name, "setup_location", null,
                    "firmware_version", 3.0, "firmware_auto_upgrade", false, "push_notifications", true, "push_notifications_level", "warning",
                    "time_zone", "UTC", "features", features, "iot_registered", mac != null, "app_settings", null, "auto_schedule", false,
                    "auto_schedule_settings", null, "mqtt_topics", null, "sim", null, "pending_radio_link_validation", false,
                    "lawn_size", null, "lawn_perimeter", null, "blade_work_time_reset", null, "blade_work_time_reset_at", null,
                    "battery_charge_cycles_reset", null, "battery_charge_cycles_reset_at", null,
                    "created_at", Store.now(), "updated_at", Store.now());
            m.add("mqtt_topics", topics(m));
            if (overrides != null) {
                merge(m, overrides);
            }
            if (old != null) {
                store.remove(Store.ITEMS, old);
            }
            store.table(Store.ITEMS).add(m);
            store.save();
            return Store.wire(m);
        }
    }

    /** Merges the given keys into the stored mower (e.g. a sim with sim_status "provisioned"). */
    public JsonObject updateMower(String serial, JsonObject patch) {
        synchronized (store) {
            JsonObject m = item(serial);
            merge(m, patch);
            store.save();
            return Store.wire(m);
        }
    }

    /** The mower as product-items sends it, or null. */
    public JsonObject mower(String serial) {
        synchronized (store) {
            JsonObject m = store.find(Store.ITEMS, "serial_number", serial);
            return m == null ? null : Store.wire(m);
        }
    }

    /** Adds a product; its id is returned. */
    public int seedProduct(String code, String name, String chassis, String... accessories) {
        synchronized (store) {
            int id = addProduct(code, name, chassis, accessories);
            store.save();
            return id;
        }
    }

    private int addProduct(String code, String name, String chassis, String... accessories) {
        int id = store.nextId(Store.PRODUCTS);
        JsonArray list = new JsonArray();
        for (String a : accessories) {
            list.add(a);
        }
        JsonObject p = obj("id", id, "code", code, "default_name", name, "wire_speed", 0.3, "features", obj("chassis", chassis),
                "accessories", list, "onboard_accessories", new JsonArray(), "maximum_weekly_scheduled_time", 5040,
                "created_at", Store.now(), "updated_at", Store.now());
        store.table(Store.PRODUCTS).add(p);
        return id;
    }

    /** Adds a firmware release for the product; its id (the firmware_id the app sends) is returned. */
    public int seedFirmware(int productId, double version, String description) {
        synchronized (store) {
            int id = addFirmware(productId, version, description);
            store.save();
            return id;
        }
    }

    private int addFirmware(int productId, double version, String description) {
        int id = store.nextId(Store.FIRMWARE);
        JsonObject f = obj("id", id, "product_id", productId, "version", version, "build_number", id, "description", description,
                "description_with_type", "main: " + description, "firmware_type", "main", "release_date", Store.now());
        store.table(Store.FIRMWARE).add(f);
        return id;
    }

    /**
     * Records a status payload ({"cfg":…,"dat":…}) the mower sent: it becomes the last status
     * (product-items/{sn}?status=1), an activity-log entry, and dat.fw the firmware_version.
     */
    public void recordStatus(String serial, String payloadJson) {
        synchronized (store) {
            JsonObject m = item(serial);
            JsonObject payload = JsonParser.parseString(payloadJson).getAsJsonObject();
            JsonObject last = obj("payload", payload, "timestamp", Store.now());
            m.add("_last_status", last);
            JsonArray log = m.has("_activity") ? m.getAsJsonArray("_activity") : new JsonArray();
            log.add(obj("_id", randomHex(12), "timestamp", last.get("timestamp"), "payload", payload.deepCopy()));
            // The log keeps the newest 500 entries; the oldest are dropped first.
            while (log.size() > 500) {
                log.remove(0);
            }
            m.add("_activity", log);
            try {
                m.addProperty("firmware_version", payload.getAsJsonObject("dat").get("fw").getAsDouble());
            } catch (RuntimeException noFirmware) {
                // the payload carries no dat.fw
            }
            store.save();
        }
    }

    /** Makes every access token expired (their refresh tokens stay valid). */
    public void expireAccessTokens() {
        synchronized (store) {
            for (JsonElement e : store.table(Store.TOKENS)) {
                e.getAsJsonObject().addProperty("expires_at", 0L);
            }
            store.save();
        }
    }

    /** The first start's catalog: a few countries, two products with one firmware each. */
    private void seedCatalog() {
        String[][] countries = {
                {"IT", "ITA", "380", "EUR", "39", "Italy"}, {"DE", "DEU", "276", "EUR", "49", "Germany"},
                {"FR", "FRA", "250", "EUR", "33", "France"}, {"ES", "ESP", "724", "EUR", "34", "Spain"},
                {"GB", "GBR", "826", "GBP", "44", "United Kingdom"}, {"US", "USA", "840", "USD", "1", "United States"}};
        for (String[] c : countries) {
            int id = store.nextId(Store.COUNTRIES);
            JsonArray translations = new JsonArray();
            translations.add(obj("id", id, "country_id", id, "locale", "en", "name", c[5]));
            JsonObject country = obj("id", id, "iso2", c[0], "iso3", c[1], "ison", c[2], "currency", c[3], "calling_code", c[4],
                    "enabled", true, "translations", translations, "region", c[3].equals("USD") ? "america" : "europe",
                    "created_at", Store.now(), "updated_at", Store.now());
            store.table(Store.COUNTRIES).add(country);
        }
        int m = addProduct("SIM-M", "Stand-in mower M", "m_2019", "ultrasonic", "digital_fence", "cellular", "voice_control");
        int l = addProduct("SIM-L", "Stand-in mower L", "l_2019", "ultrasonic", "cellular");
        addFirmware(m, 3.13, "Stand-in release");
        addFirmware(l, 3.13, "Stand-in release");
        store.save();
    }

    /**
     * Starts the server until the process ends. Options: --port N (0: a free one), --data DIR,
     * --settings FILE (properties: clientId, clientSecret, scope, tokenTtlSeconds, mqttEndpoint),
     * --user EMAIL PASSWORD, --mower EMAIL SERIAL MAC NAME (repeatable; seeded at start).
     */
    public static void main(String[] args) throws Exception {
        int port = 0;
        File data = new File("cloud-data");
        Settings settings = new Settings();
        List<String[]> users = new ArrayList<>();
        List<String[]> mowers = new ArrayList<>();
        for (Iterator<String> it = java.util.Arrays.asList(args).iterator(); it.hasNext(); ) {
            String option = it.next();
            if (option.equals("--port")) {
                port = Integer.parseInt(it.next());
            } else if (option.equals("--data")) {
                data = new File(it.next());
            } else if (option.equals("--settings")) {
                Properties p = new Properties();
                try (InputStream in = new FileInputStream(it.next())) {
                    p.load(in);
                }
                settings = Settings.from(p);
            } else if (option.equals("--user")) {
                users.add(new String[]{it.next(), it.next()});
            } else if (option.equals("--mower")) {
                mowers.add(new String[]{it.next(), it.next(), it.next(), it.next()});
            } else {
                throw new IllegalArgumentException("unknown option " + option);
            }
        }
        CloudServer server = start(port, data, settings);
        for (String[] u : users) {
            server.seedUser(u[0], u[1], u[0].replaceAll("@.*", ""), "Stand-in");
        }
        for (String[] m : mowers) {
            server.seedMower(m[0], m[1], m[2], m[3]);
        }
        System.out.println("cloud stand-in: " + server.endpoint() + PREFIX + " (data " + data.getAbsolutePath()
                + ", CA " + server.ca().certificateFile().getAbsolutePath() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        // The latch is never counted down, so main waits until the process is stopped, and the
        // shutdown hook then stops the server.
        new CountDownLatch(1).await();
    }
}
