// Stand-in for the cloud REST API: its state, held in memory as JSON and kept in a data folder.
package standin.cloud;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Tables of JSON objects, one file each in the data folder (users.json, product-items.json, ...),
 * plus ids.json with the next id of each table. Keys starting with "_" are internal and never sent.
 * Callers synchronize on the store.
 */
final class Store {
    static final String USERS = "users", TOKENS = "tokens", COUNTRIES = "countries", PRODUCTS = "products",
            ITEMS = "product-items", FIRMWARE = "firmware", DEVICES = "mobile-devices";
    private static final String[] TABLES = {USERS, TOKENS, COUNTRIES, PRODUCTS, ITEMS, FIRMWARE, DEVICES};
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final File dir;
    private final Map<String, JsonArray> tables = new LinkedHashMap<>();
    private JsonObject ids = new JsonObject();

    Store(File dir) throws IOException {
        this.dir = dir;
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        for (String name : TABLES) {
            JsonElement read = read(name);
            tables.put(name, read != null && read.isJsonArray() ? read.getAsJsonArray() : new JsonArray());
        }
        JsonElement read = read("ids");
        if (read != null && read.isJsonObject()) {
            ids = read.getAsJsonObject();
        }
    }

    JsonArray table(String name) {
        return tables.get(name);
    }

    int nextId(String table) {
        int id = ids.has(table) ? ids.get(table).getAsInt() : 1;
        ids.addProperty(table, id + 1);
        return id;
    }

    /** First object of the table whose key equals value (strings compared ignoring case). */
    JsonObject find(String table, String key, Object value) {
        for (JsonElement e : tables.get(table)) {
            JsonObject o = e.getAsJsonObject();
            if (matches(o.get(key), value)) {
                return o;
            }
        }
        return null;
    }

    void remove(String table, JsonObject item) {
        for (Iterator<JsonElement> it = tables.get(table).iterator(); it.hasNext(); ) {
            if (it.next() == item) {
                it.remove();
            }
        }
    }

    static boolean matches(JsonElement e, Object value) {
        if (e == null || e.isJsonNull() || value == null) {
            return (e == null || e.isJsonNull()) && value == null;
        }
        if (value instanceof Number) {
            return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == ((Number) value).doubleValue();
        }
        return e.isJsonPrimitive() && e.getAsString().equalsIgnoreCase(value.toString());
    }

    /** Writes every table; each file is replaced whole, so a crash leaves the old or the new one. */
    void save() {
        try {
            for (Map.Entry<String, JsonArray> table : tables.entrySet()) {
                write(table.getKey(), table.getValue());
            }
            write("ids", ids);
        } catch (IOException e) {
            throw new IllegalStateException("cannot save the stand-in state in " + dir, e);
        }
    }

    private JsonElement read(String name) throws IOException {
        File file = new File(dir, name + ".json");
        if (!file.isFile()) {
            return null;
        }
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    private void write(String name, JsonElement value) throws IOException {
        File tmp = new File(dir, name + ".json.tmp");
        try (Writer out = Files.newBufferedWriter(tmp.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(value, out);
        }
        Files.move(tmp.toPath(), new File(dir, name + ".json").toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis));
    }

    static long parse(String text) {
        return Instant.from(TIME.parse(text)).toEpochMilli();
    }

    /** A copy without the internal "_" keys. */
    static JsonObject wire(JsonObject stored) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : stored.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }
}
