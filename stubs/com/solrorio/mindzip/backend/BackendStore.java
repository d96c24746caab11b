/*
 * Stand-in for the app's REST backend: the in-memory state of BackendServer (accounts, tokens,
 * collections, learnings, follows, messages, uploads, study events) and the loading of its seed
 * content from the class-path resource backend/seed.json. Nothing is persisted.
 */
package com.solrorio.mindzip.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class BackendStore {

    static final long DAY = 24L * 60 * 60 * 1000;

    /** A user account; data holds the fields sent back as the app's LoginData. */
    public static class Account {
        public String id;
        public String token;
        public String deviceId;
        public String facebookId;
        public String email;
        public String password;
        public long createdAt;
        public long messagesSeenAt;
        public JsonObject data = new JsonObject();
        public JsonObject device;
        public final Set<String> following = new LinkedHashSet<>();
        public final Set<String> interests = new LinkedHashSet<>();
        public final List<String> searches = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();

        public String name() {
            return (BackendStore.str(data, "first_name") + " " + BackendStore.str(data, "last_name")).trim();
        }
    }

    /** A collection; data holds the fields of the app's Collection as last sent or seeded. */
    public static class Topic {
        public String id;
        public String authorId;
        public String slug;
        public long createdAt;
        public long updatedAt;
        public boolean featured;
        public JsonObject data = new JsonObject();
        public final Set<String> requested = new LinkedHashSet<>();
        public final Set<String> declined = new LinkedHashSet<>();
        /** liked, loved, hided per thought id, as seeded; the learnings' marks are added on top. */
        public final Map<String, int[]> baseCounts = new HashMap<>();
    }

    /** One user's learning of one collection (the app's LearningObj). */
    public static class Learning {
        public String id;
        public String userId;
        public String topicId;
        public JsonObject data = new JsonObject();
    }

    /** A repetition step the app reported: a thought's count rose to count at time. */
    public static class StudyEvent {
        public long time;
        public String userId;
        public String topicId;
        public String thoughtId;
        public int count;
    }

    /** An image this server holds, seeded or uploaded. */
    public static class Image {
        public String id;
        public String name;
        public String tags;
        public String contentType;
        public byte[] bytes;
        public int color;
        public String url;
    }

    final String baseUrl;
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Topic> topics = new LinkedHashMap<>();
    public final Map<String, Learning> learnings = new LinkedHashMap<>();
    public final List<StudyEvent> studyEvents = new ArrayList<>();
    public final List<JsonObject> categories = new ArrayList<>();
    public final List<JsonObject> languages = new ArrayList<>();
    public final Map<String, Image> images = new LinkedHashMap<>();
    public final Map<String, Image> uploads = new LinkedHashMap<>();
    public final Map<String, JsonObject> pages = new LinkedHashMap<>();
    /** Reports, feedback and mails the server would have sent: kept here, sent nowhere. */
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> outbox = new ArrayList<>();

    BackendStore(String baseUrl) {
        this.baseUrl = baseUrl;
        loadSeed();
    }

    // ---------------------------------------------------------------- lookups

    public Account accountByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Account a : accounts.values()) if (token.equals(a.token)) return a;
        return null;
    }

    public Account accountByEmail(String email) {
        if (email == null) return null;
        for (Account a : accounts.values()) if (email.equalsIgnoreCase(a.email)) return a;
        return null;
    }

    public Learning learningOf(String userId, String topicId) {
        for (Learning l : learnings.values()) {
            if (l.userId.equals(userId) && l.topicId.equals(topicId)) return l;
        }
        return null;
    }

    public Topic topicByIdOrSlug(String key) {
        Topic t = topics.get(key);
        if (t != null) return t;
        for (Topic c : topics.values()) if (key.equals(c.slug)) return c;
        return null;
    }

    Account newAccount() {
        Account a = new Account();
        a.id = newId();
        a.token = UUID.randomUUID().toString().replace("-", "");
        a.createdAt = System.currentTimeMillis();
        a.data.addProperty("created_at", iso(a.createdAt));
        a.data.add("signed_in", new JsonArray());
        a.data.add("tailor_experience", new JsonArray());
        accounts.put(a.id, a);
        // Each new account learns the tutorial collections; their thoughts are due at once.
        for (Topic t : topics.values()) {
            if ("tutorial".equals(str(t.data, "topic_type"))) addLearning(a.id, t.id, a.createdAt);
        }
        return a;
    }

    /** A new current learning of the user's, with no repetitions yet. */
    Learning addLearning(String userId, String topicId, long updatedAt) {
        Learning l = new Learning();
        l.id = newId();
        l.userId = userId;
        l.topicId = topicId;
        l.data.addProperty("status", "current");
        l.data.add("repetitions", new JsonArray());
        l.data.addProperty("updated_at", iso(updatedAt));
        learnings.put(l.id, l);
        return l;
    }

    String slugFor(String name, String ownId) {
        String base = (name == null ? "" : name).toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-")
                .replaceAll("(^-+|-+$)", "");
        if (base.isEmpty()) base = "collection";
        String slug = base;
        int n = 2;
        while (true) {
            boolean taken = false;
            for (Topic t : topics.values()) {
                if (slug.equals(t.slug) && !t.id.equals(ownId)) taken = true;
            }
            if (!taken) return slug;
            slug = base + "-" + n++;
        }
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() {
        JsonObject seed;
        InputStream in = BackendStore.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        resolveUrls(seed);
        long now = System.currentTimeMillis();

        for (JsonElement e : seed.getAsJsonArray("images")) {
            JsonObject o = e.getAsJsonObject();
            Image img = new Image();
            img.id = str(o, "name");
            img.name = str(o, "name");
            img.tags = str(o, "tags");
            img.color = (int) Long.parseLong(str(o, "color").replace("#", ""), 16);
            img.contentType = "image/png";
            img.url = baseUrl + "images/" + img.name + ".png";
            images.put(img.id, img);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) categories.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("languages")) languages.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("pages")) pages.put(str(e.getAsJsonObject(), "name"), e.getAsJsonObject());

        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = str(o, "_id");
            a.token = "seed-token-" + a.id;
            a.email = has(o, "email") ? str(o, "email") : null;
            a.password = has(o, "password") ? str(o, "password") : null;
            a.createdAt = now - 400 * DAY;
            a.data.addProperty("_id", a.id);
            a.data.addProperty("created_at", iso(a.createdAt));
            for (String k : new String[]{"first_name", "last_name", "user_name", "avatar", "email"}) {
                if (has(o, k)) a.data.add(k, o.get(k));
            }
            JsonArray signedIn = new JsonArray();
            signedIn.add("email");
            a.data.add("signed_in", signedIn);
            a.data.add("tailor_experience", new JsonArray());
            a.data.addProperty("global_thoughts_goal", 25);
            accounts.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("following")) {
                for (JsonElement f : o.getAsJsonArray("following")) accounts.get(str(o, "_id")).following.add(f.getAsString());
            }
        }

        for (JsonElement e : seed.getAsJsonArray("collections")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Topic t = new Topic();
            t.id = str(o, "_id");
            t.authorId = str(o, "author");
            t.featured = o.has("featured") && o.get("featured").getAsBoolean();
            t.createdAt = now - (o.has("days_ago") ? o.get("days_ago").getAsLong() : 30) * DAY;
            t.updatedAt = t.createdAt;
            JsonArray subscribers = o.has("subscribers") ? o.getAsJsonArray("subscribers") : new JsonArray();
            for (String k : new String[]{"author", "featured", "days_ago", "subscribers"}) o.remove(k);
            JsonObject publish = o.has("publish_info") ? o.getAsJsonObject("publish_info") : new JsonObject();
            // A tutorial is given to new accounts and listed nowhere.
            publish.addProperty("published", !"tutorial".equals(str(o, "topic_type")));
            publish.addProperty("published_at", iso(t.createdAt));
            o.add("publish_info", publish);
            for (JsonElement th : o.getAsJsonArray("thoughts")) {
                JsonObject thought = th.getAsJsonObject();
                t.baseCounts.put(str(thought, "_id"), new int[]{intOf(thought, "liked"), intOf(thought, "loved"), intOf(thought, "hided")});
            }
            t.data = o;
            t.slug = slugFor(str(o, "name"), t.id);
            topics.put(t.id, t);
            for (JsonElement s : subscribers) addLearning(s.getAsString(), t.id, t.createdAt);
        }
    }

    /** Seed values starting with images/ or pages/ name files of this server: made absolute. */
    private void resolveUrls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()
                        && (v.getAsString().startsWith("images/") || v.getAsString().startsWith("pages/"))) {
                    m.setValue(new JsonPrimitive(baseUrl + v.getAsString()));
                } else {
                    resolveUrls(v);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) resolveUrls(v);
        }
    }

    // ---------------------------------------------------------------- small helpers

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static String iso(long time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(new Date(time));
    }

    /** Epoch millis of an ISO date as the app writes it, or 0 when absent or unreadable. */
    static long parseIso(String s) {
        if (s == null || s.isEmpty()) return 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return df.parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        if (!has(o, key)) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intOf(JsonObject o, String key) {
        try {
            return has(o, key) ? o.get(key).getAsInt() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        try {
            return has(o, key) && o.get(key).getAsBoolean();
        } catch (Exception e) {
            return false;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    /** A plain one-colour PNG of the given size. */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(9));
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) z.write(row);
            z.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
