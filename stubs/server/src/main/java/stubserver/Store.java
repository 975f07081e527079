// Part of the stand-in backend (stubs/server) of both apps: the in-memory store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Named collections of JSON records, each record with a string {@code id}, plus named settings.
 * The seed is one JSON object: each array value becomes a collection of that name, any other
 * value a setting, e.g. {@code {"goods": [{...}], "appInfo": {...}}}.
 */
public final class Store {

    public final SecureRandom random = new SecureRandom();
    private final Map<String, List<JsonObject>> collections = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> settings = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    Store(String seedJson) {
        if (seedJson == null || seedJson.isBlank()) return;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(seedJson).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) insert(e.getKey(), item.getAsJsonObject());
            } else {
                settings.put(e.getKey(), e.getValue());
            }
        }
    }

    /** A new id, unique in this store. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public JsonElement setting(String name) {
        return settings.get(name);
    }

    /** Sets (or, with null, removes) a named setting, as another party would change it. */
    public void setting(String name, JsonElement value) {
        if (value == null) settings.remove(name); else settings.put(name, value);
    }

    /** Adds a record; gives it an {@code id} when it has none. Returns the record. */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        if (!record.has("id") || record.get("id").isJsonNull()) record.addProperty("id", newId());
        collections.computeIfAbsent(collection, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** A snapshot of the records of a collection, in insertion order. */
    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(collections.getOrDefault(collection, List.of()));
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : collections.getOrDefault(collection, List.of())) if (test.test(o)) out.add(o);
        return out;
    }

    /** The first record whose {@code field} has the string value {@code value}, or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : collections.getOrDefault(collection, List.of())) {
            if (value.equals(str(o, field))) return o;
        }
        return null;
    }

    public JsonObject byId(String collection, String id) {
        return find(collection, "id", id);
    }

    /** Removes the record with this id; true when there was one. */
    public synchronized boolean remove(String collection, String id) {
        List<JsonObject> list = collections.get(collection);
        return list != null && id != null && list.removeIf(o -> id.equals(str(o, "id")));
    }

    /** A field as a string (numbers and booleans as written), or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }
}
