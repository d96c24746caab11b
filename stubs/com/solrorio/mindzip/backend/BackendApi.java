/*
 * Stand-in for the app's REST backend: what BackendServer does for each ApiGet endpoint, computed
 * from the state in BackendStore. Answers are JSON objects keyed as the app's response classes in
 * io/rest (their @SerializedName names), built with Gson's tree model so that this server does not
 * depend on the app's classes.
 */
package com.solrorio.mindzip.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrorio.mindzip.backend.BackendServer.ApiError;
import com.solrorio.mindzip.backend.BackendServer.Raw;
import com.solrorio.mindzip.backend.BackendServer.Req;
import com.solrorio.mindzip.backend.BackendStore.Account;
import com.solrorio.mindzip.backend.BackendStore.Image;
import com.solrorio.mindzip.backend.BackendStore.Learning;
import com.solrorio.mindzip.backend.BackendStore.StudyEvent;
import com.solrorio.mindzip.backend.BackendStore.Topic;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.solrorio.mindzip.backend.BackendStore.arr;
import static com.solrorio.mindzip.backend.BackendStore.bool;
import static com.solrorio.mindzip.backend.BackendStore.has;
import static com.solrorio.mindzip.backend.BackendStore.intOf;
import static com.solrorio.mindzip.backend.BackendStore.iso;
import static com.solrorio.mindzip.backend.BackendStore.newId;
import static com.solrorio.mindzip.backend.BackendStore.obj;
import static com.solrorio.mindzip.backend.BackendStore.parseIso;
import static com.solrorio.mindzip.backend.BackendStore.str;

class BackendApi {

    /** The category whose collections are language courses, filtered by the language pair. */
    static final String LANGUAGE_CATEGORY = "123-languages";

    private final BackendStore s;

    BackendApi(BackendStore store) {
        this.s = store;
    }

    static JsonObject meta(int code, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("message", message);
        return m;
    }

    private static JsonObject result(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("result", value);
        return o;
    }

    /** A 200 answer whose meta carries another code, as the app reads some refusals. */
    private static JsonObject refusal(int code, String message) {
        JsonObject o = new JsonObject();
        o.add("meta", meta(code, message));
        return o;
    }

    private Account user(Req r) {
        Account a = s.accountByToken(r.header("token"));
        if (a == null) throw new ApiError(401, "Unknown or missing token");
        return a;
    }

    private Account viewer(Req r) {
        return s.accountByToken(r.header("token"));
    }

    private Topic topic(String id) {
        Topic t = s.topicByIdOrSlug(id);
        if (t == null) throw new ApiError(404, "No collection " + id);
        return t;
    }

    private static String lower(String v) {
        return v == null ? "" : v.toLowerCase(Locale.ROOT);
    }

    private static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonPrimitive()) list.add(e.getAsString());
        return list;
    }

    private static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, list.size()));
        int to = limit <= 0 ? list.size() : Math.min(list.size(), from + limit);
        return new ArrayList<>(list.subList(from, to));
    }

    // ================================================================ accounts and sessions

    private JsonObject loginData(Account a) {
        JsonObject d = a.data.deepCopy();
        d.addProperty("_id", a.id);
        if (a.email != null) d.addProperty("email", a.email);
        JsonArray following = new JsonArray();
        for (String f : a.following) following.add(f);
        d.add("following", following);
        return d;
    }

    private JsonObject loginAnswer(Account a, boolean first) {
        JsonObject o = new JsonObject();
        o.addProperty("first_login", first);
        o.addProperty("token", a.token);
        o.add("result", loginData(a));
        o.add("signed_in", arr(a.data, "signed_in").deepCopy());
        return o;
    }

    /** A device-only account (never signed in) that a sign-in with its token takes over. */
    private Account deviceAccountOf(Req r) {
        Account a = viewer(r);
        return a != null && arr(a.data, "signed_in").size() == 0 && a.email == null && a.facebookId == null ? a : null;
    }

    private static void signedIn(Account a, String how) {
        JsonArray list = new JsonArray();
        list.add(how);
        a.data.add("signed_in", list);
    }

    Object loginDevice(Req r) {
        String deviceId = r.query("device_id");
        if (deviceId == null || deviceId.isEmpty()) throw new ApiError(400, "device_id is required");
        for (Account a : s.accounts.values()) {
            if (deviceId.equals(a.deviceId)) return loginAnswer(a, false);
        }
        Account a = s.newAccount();
        a.deviceId = deviceId;
        if (r.query("language") != null) a.data.addProperty("language", r.query("language"));
        return loginAnswer(a, true);
    }

    Object loginFacebook(Req r) {
        String fbId = r.query("facebook_id");
        if (fbId == null || fbId.isEmpty() || r.query("access_token") == null) {
            return refusal(400, "Facebook login needs an access token and a user id");
        }
        for (Account a : s.accounts.values()) {
            if (fbId.equals(a.facebookId)) return loginAnswer(a, false);
        }
        Account a = deviceAccountOf(r);
        if (a == null) a = s.newAccount();
        a.facebookId = fbId;
        signedIn(a, "facebook");
        if (r.query("language") != null) a.data.addProperty("language", r.query("language"));
        return loginAnswer(a, true);
    }

    Object loginEmail(Req r) {
        JsonObject body = r.jsonObject();
        String email = str(body, "email").trim();
        String password = str(body, "password");
        if (email.isEmpty() || password.isEmpty()) return refusal(400, "E-mail and password are required");
        Account known = s.accountByEmail(email);
        if (intOf(body, "login") == 0) {
            if (known != null) return refusal(400, "This e-mail account already in use");
            Account a = deviceAccountOf(r);
            if (a == null) a = s.newAccount();
            a.email = email;
            a.password = password;
            a.data.addProperty("email", email);
            if (has(body, "first_name")) a.data.addProperty("first_name", str(body, "first_name"));
            if (has(body, "last_name")) a.data.addProperty("last_name", str(body, "last_name"));
            signedIn(a, "email");
            return loginAnswer(a, true);
        }
        if (known == null || !password.equals(known.password)) return refusal(401, "Wrong e-mail or password");
        return loginAnswer(known, false);
    }

    Object forgotPassword(Req r) {
        String email = str(r.jsonObject(), "email");
        Account a = s.accountByEmail(email);
        if (a == null) return refusal(404, "E-mail not found");
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email);
        mail.addProperty("kind", "password_reset");
        mail.addProperty("at", iso(System.currentTimeMillis()));
        s.outbox.add(mail);
        return new JsonObject();
    }

    Object emailExists(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("result", s.accountByEmail(r.query("email")) != null);
        return o;
    }

    Object userNameTaken(Req r) {
        String name = r.query("user_name");
        Account caller = viewer(r);
        for (Account a : s.accounts.values()) {
            if (a != caller && name != null && !name.isEmpty() && name.equalsIgnoreCase(str(a.data, "user_name"))) {
                return refusal(200, "User name is taken");
            }
        }
        return refusal(400, "User name is free");
    }

    Object updateUser(Req r) {
        Account a = user(r);
        JsonObject body = r.jsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            if (k.equals("_id") || k.equals("signed_in") || k.equals("following") || k.equals("created_at")) continue;
            if (k.equals("email")) {
                String email = e.getValue().getAsString();
                Account other = s.accountByEmail(email);
                if (other != null && other != a) continue;
                a.email = email;
            }
            a.data.add(k, e.getValue());
        }
        return new JsonObject();
    }

    Object saveDevice(Req r) {
        user(r).device = r.jsonObject();
        return new JsonObject();
    }

    Object scheduleDeletion(Req r) {
        // The app announces the deletion for 31 days after the request and shows this date as it.
        user(r).data.addProperty("want_be_deleted_at", iso(System.currentTimeMillis() + 31 * BackendStore.DAY));
        return new JsonObject();
    }

    Object cancelDeletion(Req r) {
        user(r).data.remove("want_be_deleted_at");
        return new JsonObject();
    }

    Object mailLink(Req r, String kind) {
        Account a = user(r);
        JsonObject mail = new JsonObject();
        mail.addProperty("to", r.query("to"));
        mail.addProperty("kind", kind);
        mail.addProperty("user_id", a.id);
        mail.addProperty("at", iso(System.currentTimeMillis()));
        s.outbox.add(mail);
        return new JsonObject();
    }

    Object feedback(Req r) {
        JsonObject f = r.jsonObject().deepCopy();
        f.addProperty("user_id", user(r).id);
        s.feedback.add(f);
        return new JsonObject();
    }

    Object upload(Req r) {
        Account a = user(r);
        String type = r.header("content-type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!bm.find()) throw new ApiError(400, "multipart body expected");
        byte[] body = r.body;
        byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        if (start < 0) throw new ApiError(400, "empty multipart body");
        int headersStart = start + delimiter.length + 2;
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
        int next = indexOf(body, ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
        if (headersEnd < 0 || next < 0) throw new ApiError(400, "broken multipart body");
        String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
        Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
        Image img = new Image();
        img.id = newId();
        img.name = fm.find() && !fm.group(1).isEmpty() ? fm.group(1) : "upload";
        img.tags = "";
        img.contentType = tm.find() ? tm.group(1).trim() : "application/octet-stream";
        img.bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
        try {
            img.url = s.baseUrl + "uploads/" + img.id + "/" + URLEncoder.encode(img.name, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        s.uploads.put(img.id, img);
        JsonObject o = new JsonObject();
        o.addProperty("result", img.url);
        return o;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ================================================================ people and messages

    JsonObject author(Account a, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", a.id);
        for (String k : new String[]{"first_name", "last_name", "user_name", "avatar"}) {
            if (has(a.data, k)) o.add(k, a.data.get(k));
        }
        o.addProperty("is_followed", viewer != null && viewer.following.contains(a.id));
        int topics = 0;
        int subscribers = 0;
        for (Topic t : s.topics.values()) {
            if (t.authorId.equals(a.id) && isPublic(t)) {
                topics++;
                subscribers += subscriberCount(t);
            }
        }
        o.addProperty("topics", topics);
        o.addProperty("subscribers", subscribers);
        return o;
    }

    private JsonObject push(Account to, String pushKind, String title, String text, String kind, String ids) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", newId());
        p.addProperty("push_kind", pushKind);
        p.addProperty("happened_at", iso(System.currentTimeMillis()));
        JsonObject options = new JsonObject();
        options.addProperty("title", title);
        options.addProperty("text", text);
        options.addProperty("kind", kind);
        options.addProperty("ids", ids);
        p.add("options", options);
        to.messages.add(p);
        return p;
    }

    /** Adds a subscriber line to the owner's report of the day, opening the report if needed. */
    private void reportNewSubscriber(Topic t, Account subscriber) {
        Account owner = s.accounts.get(t.authorId);
        if (owner == null || owner == subscriber) return;
        long dayStart = dayStart(System.currentTimeMillis());
        JsonObject report = null;
        for (JsonObject m : owner.messages) {
            if ("new_subscribers_report".equals(str(m, "push_kind")) && parseIso(str(m, "happened_at")) >= dayStart) report = m;
        }
        if (report == null) {
            report = push(owner, "new_subscribers_report", "New subscribers", "", "new_subscribers_report", "");
            report.add("subscribers", new JsonArray());
        }
        JsonObject line = new JsonObject();
        String who = subscriber.name().isEmpty() ? "A new reader" : subscriber.name();
        line.addProperty("text", who + " subscribed to " + str(t.data, "name"));
        line.addProperty("topic", str(t.data, "name"));
        line.addProperty("topic_id", t.id);
        report.getAsJsonArray("subscribers").add(line);
        int n = report.getAsJsonArray("subscribers").size();
        report.getAsJsonObject("options").addProperty("text", n + (n == 1 ? " new subscriber today" : " new subscribers today"));
        report.addProperty("happened_at", iso(System.currentTimeMillis()));
    }

    /** The block every answer to a known user carries: whether messages came since they last looked. */
    JsonObject activity(Req r) {
        Account a = viewer(r);
        if (a == null) return null;
        boolean fresh = false;
        for (JsonObject m : a.messages) fresh |= parseIso(str(m, "happened_at")) > a.messagesSeenAt;
        JsonObject o = new JsonObject();
        o.addProperty("new_activity", fresh);
        return o;
    }

    Object messages(Req r) {
        Account user = user(r);
        user.messagesSeenAt = System.currentTimeMillis();
        List<JsonObject> list = new ArrayList<>(user.messages);
        Collections.reverse(list);
        JsonArray a = new JsonArray();
        for (JsonObject m : list) a.add(m.deepCopy());
        return result(a);
    }

    Object message(Req r) {
        for (JsonObject m : user(r).messages) {
            if (r.param(0).equals(str(m, "_id"))) return result(m.deepCopy());
        }
        throw new ApiError(404, "No message " + r.param(0));
    }

    Object follow(Req r, boolean follow) {
        Account a = user(r);
        Account target = s.accounts.get(r.param(0));
        if (target == null) throw new ApiError(404, "No user " + r.param(0));
        if (target == a) throw new ApiError(400, "Users cannot follow themselves");
        if (follow) {
            if (a.following.add(target.id)) {
                String who = a.name().isEmpty() ? "Someone" : a.name();
                push(target, "new_follower", "New follower", who + " started following you", "new_follower", a.id);
            }
        } else {
            a.following.remove(target.id);
        }
        return new JsonObject();
    }

    Object followers(Req r, boolean followers) {
        Account viewer = viewer(r);
        Account target = s.accounts.get(r.param(0));
        if (target == null) throw new ApiError(404, "No user " + r.param(0));
        List<Account> list = new ArrayList<>();
        if (followers) {
            for (Account a : s.accounts.values()) if (a.following.contains(target.id)) list.add(a);
        } else {
            for (String id : target.following) if (s.accounts.containsKey(id)) list.add(s.accounts.get(id));
        }
        JsonArray out = new JsonArray();
        for (Account a : page(list, r.queryInt("offset", 0), r.queryInt("limit", 0))) out.add(author(a, viewer));
        return result(out);
    }

    Object users(Req r) {
        Account viewer = viewer(r);
        String q = lower(r.query("name"));
        List<Account> list = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            String text = lower(a.name() + " " + str(a.data, "user_name"));
            if (a != viewer && !text.trim().isEmpty() && text.contains(q)) list.add(a);
        }
        list.sort(Comparator.comparing((Account a) -> lower(a.name())));
        JsonArray out = new JsonArray();
        for (Account a : page(list, r.queryInt("offset", 0), r.queryInt("limit", 0))) out.add(author(a, viewer));
        return result(out);
    }

    Object profile(Req r) {
        Account viewer = viewer(r);
        Account target = s.accounts.get(r.param(0));
        if (target == null) throw new ApiError(404, "No user " + r.param(0));
        List<Topic> own = new ArrayList<>();
        for (Topic t : s.topics.values()) if (t.authorId.equals(target.id) && isPublic(t)) own.add(t);
        List<Topic> popular = new ArrayList<>(own);
        popular.sort(byPopularity());
        popular = page(popular, 0, 3);
        List<Topic> other = new ArrayList<>(own);
        other.removeAll(popular);
        other.sort(byNewest());
        int followers = 0;
        for (Account a : s.accounts.values()) if (a.following.contains(target.id)) followers++;

        JsonObject p = new JsonObject();
        p.addProperty("_id", target.id);
        for (String k : new String[]{"first_name", "last_name", "user_name", "avatar"}) {
            if (has(target.data, k)) p.add(k, target.data.get(k));
        }
        if (viewer == target && target.email != null) p.addProperty("email", target.email);
        p.addProperty("book_sources", sourceItems(own, "book").size());
        p.addProperty("blog_sources", sourceItems(own, "link").size());
        p.addProperty("video_sources", sourceItems(own, "video").size());
        p.addProperty("followers", followers);
        p.addProperty("following", target.following.size());
        p.addProperty("followed_by_total", String.valueOf(followers));
        p.addProperty("is_followed", viewer != null && viewer.following.contains(target.id));
        p.add("most_popular_topics", topicList(popular, viewer));
        p.add("other_topics", topicList(other, viewer));
        return result(p);
    }

    Object profileSources(Req r, String type) {
        Account target = s.accounts.get(r.param(0));
        if (target == null) throw new ApiError(404, "No user " + r.param(0));
        List<Topic> own = new ArrayList<>();
        for (Topic t : s.topics.values()) if (t.authorId.equals(target.id) && isPublic(t)) own.add(t);
        JsonArray out = new JsonArray();
        for (JsonObject item : sourceItems(own, type).values()) out.add(item);
        return result(out);
    }

    /** The distinct sources of one type in the thoughts of the given collections, each with them. */
    private Map<String, JsonObject> sourceItems(List<Topic> topics, String type) {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        Map<String, Set<String>> topicIds = new HashMap<>();
        for (Topic t : topics) {
            for (JsonElement th : arr(t.data, "thoughts")) {
                JsonObject thought = th.getAsJsonObject();
                for (JsonElement se : arr(thought, "sources")) {
                    JsonObject src = se.getAsJsonObject();
                    if (!type.equals(str(src, "type"))) continue;
                    String key = lower(has(src, "link") ? str(src, "link") : str(src, "title"));
                    if (key.isEmpty()) continue;
                    if (!items.containsKey(key)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("title", str(src, "title"));
                        item.addProperty("description", str(src, "description"));
                        String picture = has(src, "picture") ? str(src, "picture") : str(src, "image");
                        if (!picture.isEmpty()) item.addProperty("picture", picture);
                        if (type.equals("book")) {
                            item.addProperty("author", str(thought, "author"));
                            if (has(src, "publication_year")) item.addProperty("publication_year", str(src, "publication_year"));
                        } else {
                            item.addProperty("link", str(src, "link"));
                        }
                        if (type.equals("link")) {
                            try {
                                URL u = new URL(str(src, "link"));
                                item.addProperty("favicon_url", u.getProtocol() + "://" + u.getAuthority() + "/favicon.ico");
                            } catch (Exception ignored) {
                                // a link that is no URL gets no favicon
                            }
                        }
                        items.put(key, item);
                        topicIds.put(key, new LinkedHashSet<>());
                    }
                    topicIds.get(key).add(t.id);
                }
            }
        }
        for (Map.Entry<String, JsonObject> e : items.entrySet()) {
            List<Topic> list = new ArrayList<>();
            for (String id : topicIds.get(e.getKey())) list.add(s.topics.get(id));
            e.getValue().add("topics", topicList(list, null));
        }
        return items;
    }

    // ================================================================ collections

    static boolean isArchived(Topic t) {
        return "archived".equals(str(t.data, "status"));
    }

    static boolean isPublic(Topic t) {
        JsonObject p = obj(t.data, "publish_info");
        return bool(p, "published") && !bool(p, "is_draft") && !isArchived(t);
    }

    static boolean isInviteOnly(Topic t) {
        return "invite_only".equals(str(obj(t.data, "publish_info"), "destination"));
    }

    private boolean isMember(Topic t, Account a) {
        return a != null && (t.authorId.equals(a.id) || s.learningOf(a.id, t.id) != null
                || strings(arr(obj(t.data, "publish_info"), "user_ids")).contains(a.id));
    }

    private boolean canSee(Topic t, Account a) {
        return isPublic(t) || isMember(t, a);
    }

    int subscriberCount(Topic t) {
        int n = 0;
        for (Learning l : s.learnings.values()) if (l.topicId.equals(t.id) && !l.userId.equals(t.authorId)) n++;
        return n;
    }

    /** liked, loved, hided of one thought: the seeded marks plus the learners' marks (status 1, 2, -2). */
    private int[] marks(Topic t, String thoughtId) {
        int[] base = t.baseCounts.get(thoughtId);
        int[] m = base == null ? new int[3] : base.clone();
        for (Learning l : s.learnings.values()) {
            if (!l.topicId.equals(t.id)) continue;
            for (JsonElement e : arr(l.data, "repetitions")) {
                JsonObject rep = e.getAsJsonObject();
                if (!thoughtId.equals(str(rep, "thought_id"))) continue;
                int status = intOf(rep, "status");
                if (status == 1) m[0]++;
                if (status == 2) m[1]++;
                if (status == -2) m[2]++;
            }
        }
        return m;
    }

    private JsonObject rating(Topic t) {
        int liked = 0;
        int loved = 0;
        int hidden = 0;
        for (JsonElement th : arr(t.data, "thoughts")) {
            int[] m = marks(t, str(th.getAsJsonObject(), "_id"));
            liked += m[0];
            loved += m[1];
            hidden += m[2];
        }
        int all = liked + loved + hidden;
        JsonObject o = new JsonObject();
        int participants = 0;
        for (Learning l : s.learnings.values()) if (l.topicId.equals(t.id)) participants++;
        o.addProperty("participants", participants);
        o.addProperty("loved", loved);
        o.addProperty("liked", all == 0 ? 0.0 : 100.0 * liked / all);
        o.addProperty("hidden", all == 0 ? 0.0 : 100.0 * hidden / all);
        o.addProperty("rating", all == 0 ? 0.0 : 100.0 * (liked + loved) / all);
        return o;
    }

    private double ratingValue(Topic t) {
        return rating(t).get("rating").getAsDouble();
    }

    /** One collection as the app's Collection; lists leave out the thoughts. */
    JsonObject topicJson(Topic t, Account viewer, boolean withThoughts) {
        JsonObject o = t.data.deepCopy();
        o.addProperty("_id", t.id);
        Account author = s.accounts.get(t.authorId);
        if (author != null) o.add("author", author(author, viewer));
        if (!has(o, "created_at")) o.addProperty("created_at", iso(t.createdAt));
        if (!has(o, "updated_at")) o.addProperty("updated_at", iso(t.updatedAt));
        if (!has(o, "publish_info")) o.add("publish_info", new JsonObject());
        for (String k : new String[]{"headlines", "sources", "categories", "children", "tags"}) {
            if (!has(o, k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        }
        JsonArray thoughts = arr(o, "thoughts");
        Set<String> tags = new LinkedHashSet<>(strings(o.getAsJsonArray("tags")));
        for (JsonElement th : thoughts) {
            JsonObject thought = th.getAsJsonObject();
            for (String k : new String[]{"tags", "hashtags"}) {
                if (!has(thought, k) || !thought.get(k).isJsonArray()) thought.add(k, new JsonArray());
            }
            if (!has(thought, "headline_id")) thought.addProperty("headline_id", "");
            int[] m = marks(t, str(thought, "_id"));
            thought.addProperty("liked", m[0]);
            thought.addProperty("loved", m[1]);
            thought.addProperty("hided", m[2]);
            tags.addAll(strings(thought.getAsJsonArray("tags")));
        }
        JsonArray tagArray = new JsonArray();
        for (String tag : tags) tagArray.add(tag);
        o.add("tags", tagArray);
        o.addProperty("thoughts_number", String.valueOf(thoughts.size()));
        o.addProperty("subscribers_number", subscriberCount(t));
        o.add("rating", rating(t));
        if (!withThoughts || (isInviteOnly(t) && !isMember(t, viewer))) o.add("thoughts", new JsonArray());
        else o.add("thoughts", thoughts);
        return o;
    }

    private JsonArray topicList(List<Topic> topics, Account viewer) {
        JsonArray a = new JsonArray();
        for (Topic t : topics) a.add(topicJson(t, viewer, false));
        return a;
    }

    private JsonObject learningJson(Learning l) {
        JsonObject o = l.data.deepCopy();
        o.addProperty("_id", l.id);
        o.addProperty("topic_id", l.topicId);
        o.addProperty("user_id", l.userId);
        if (!has(o, "repetitions")) o.add("repetitions", new JsonArray());
        return o;
    }

    private JsonObject topicWithLearning(Topic t, Learning l, Account viewer) {
        JsonObject o = new JsonObject();
        o.add("topic", topicJson(t, viewer, true));
        if (l != null) o.add("learning", learningJson(l));
        return result(o);
    }

    private Learning subscribe(Account a, Topic t) {
        Learning l = s.learningOf(a.id, t.id);
        if (l != null) return l;
        l = s.addLearning(a.id, t.id, System.currentTimeMillis());
        reportNewSubscriber(t, a);
        return l;
    }

    /** Takes the app's Collection as sent; the server keeps author, counts and rating itself. */
    private void storeTopicData(Topic t, JsonObject body) {
        JsonObject data = body.deepCopy();
        for (String k : new String[]{"_id", "author", "subscribers_number", "thoughts_number", "rating", "counter"}) {
            data.remove(k);
        }
        boolean wasPublished = bool(obj(t.data, "publish_info"), "published");
        JsonObject publish = obj(data, "publish_info");
        if (bool(publish, "published") && !wasPublished && !has(publish, "published_at")) {
            publish.addProperty("published_at", iso(System.currentTimeMillis()));
        }
        for (JsonElement th : arr(data, "thoughts")) {
            JsonObject thought = th.getAsJsonObject();
            thought.remove("liked");
            thought.remove("loved");
            thought.remove("hided");
        }
        t.data = data;
        t.updatedAt = System.currentTimeMillis();
        if (t.slug == null) t.slug = s.slugFor(str(data, "name"), t.id);
    }

    private Topic newTopic(String id, Account author) {
        Topic t = new Topic();
        t.id = id == null || id.isEmpty() ? newId() : id;
        t.authorId = author.id;
        t.createdAt = System.currentTimeMillis();
        t.updatedAt = t.createdAt;
        s.topics.put(t.id, t);
        return t;
    }

    Object myTopics(Req r) {
        Account a = user(r);
        long after = parseIso(r.query("after"));
        JsonArray topics = new JsonArray();
        JsonArray learnings = new JsonArray();
        for (Topic t : s.topics.values()) {
            Learning l = s.learningOf(a.id, t.id);
            if (!t.authorId.equals(a.id) && l == null) continue;
            long learned = l == null ? 0 : parseIso(str(l.data, "updated_at"));
            if (after > 0 && t.updatedAt <= after && learned <= after) continue;
            topics.add(topicJson(t, a, true));
            if (l != null) learnings.add(learningJson(l));
        }
        JsonObject o = new JsonObject();
        o.add("topics", topics);
        o.add("learnings", learnings);
        return result(o);
    }

    Object userTopic(Req r) {
        Account a = user(r);
        Topic t = topic(r.param(0));
        Learning l = s.learningOf(a.id, t.id);
        if (!t.authorId.equals(a.id) && l == null) throw new ApiError(404, "Not in your library: " + t.id);
        return topicWithLearning(t, l, a);
    }

    Object subscribe(Req r) {
        Account a = user(r);
        Topic t = topic(r.param(0));
        if (!isPublic(t) && !isMember(t, a)) throw new ApiError(404, "No collection " + r.param(0));
        if (isInviteOnly(t) && !isMember(t, a)) throw new ApiError(403, "This collection is invite only");
        return topicWithLearning(t, subscribe(a, t), a);
    }

    Object unsubscribe(Req r) {
        Account a = user(r);
        Learning l = s.learningOf(a.id, topic(r.param(0)).id);
        if (l != null) s.learnings.remove(l.id);
        return new JsonObject();
    }

    Object updateTopic(Req r) {
        Account a = user(r);
        Topic t = s.topics.get(r.param(0));
        if (t == null) t = newTopic(r.param(0), a);
        else if (!t.authorId.equals(a.id)) throw new ApiError(403, "Only the author can change a collection");
        storeTopicData(t, r.jsonObject());
        return new JsonObject();
    }

    Object createWithLearning(Req r) {
        Account a = user(r);
        JsonObject body = r.jsonObject();
        JsonObject topicBody = obj(body, "topic");
        String id = str(topicBody, "_id");
        Topic t = id.isEmpty() ? null : s.topics.get(id);
        if (t == null) {
            t = newTopic(id, a);
            storeTopicData(t, topicBody);
        } else if (t.authorId.equals(a.id)) {
            storeTopicData(t, topicBody);
        }
        JsonObject learningBody = obj(body, "learning");
        Learning l = s.learnings.get(str(learningBody, "_id"));
        if (l == null || !l.userId.equals(a.id)) l = s.learningOf(a.id, t.id);
        if (l == null) {
            l = new Learning();
            l.id = has(learningBody, "_id") ? str(learningBody, "_id") : newId();
            l.userId = a.id;
            l.topicId = t.id;
            s.learnings.put(l.id, l);
            if (!t.authorId.equals(a.id)) reportNewSubscriber(t, a);
        }
        applyLearning(l, learningBody, false);
        return topicWithLearning(t, l, a);
    }

    Object updateLearning(Req r, boolean partially) {
        Account a = user(r);
        JsonObject body = r.jsonObject();
        Learning l = s.learnings.get(r.param(0));
        if (l == null && !partially && s.topics.containsKey(str(body, "topic_id"))) {
            l = new Learning();
            l.id = r.param(0);
            l.userId = a.id;
            l.topicId = str(body, "topic_id");
            s.learnings.put(l.id, l);
        }
        if (l == null || !l.userId.equals(a.id)) throw new ApiError(404, "No learning " + r.param(0));
        applyLearning(l, body, partially);
        return new JsonObject();
    }

    /**
     * Takes the app's learning state. Each rise of a thought's repetition count is a study step,
     * dated by the repetition's learn date; the goal report and study progress are made of these.
     */
    private void applyLearning(Learning l, JsonObject body, boolean partially) {
        Map<String, JsonObject> byThought = new LinkedHashMap<>();
        for (JsonElement e : arr(l.data, "repetitions")) byThought.put(str(e.getAsJsonObject(), "thought_id"), e.getAsJsonObject());
        Map<String, JsonObject> incoming = new LinkedHashMap<>();
        for (JsonElement e : arr(body, "repetitions")) incoming.put(str(e.getAsJsonObject(), "thought_id"), e.getAsJsonObject());
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonObject> e : incoming.entrySet()) {
            int before = byThought.containsKey(e.getKey()) ? intOf(byThought.get(e.getKey()), "count") : 0;
            int after = intOf(e.getValue(), "count");
            long at = parseIso(str(e.getValue(), "learn_date"));
            if (at <= 0 || at > now) at = now;
            for (int c = before + 1; c <= after && c <= before + 9; c++) {
                StudyEvent ev = new StudyEvent();
                ev.time = at;
                ev.userId = l.userId;
                ev.topicId = l.topicId;
                ev.thoughtId = e.getKey();
                ev.count = c;
                s.studyEvents.add(ev);
            }
        }
        if (!partially) byThought.clear();
        byThought.putAll(incoming);
        JsonArray reps = new JsonArray();
        for (JsonObject rep : byThought.values()) reps.add(rep.deepCopy());
        l.data.add("repetitions", reps);
        if (!partially) {
            for (String k : new String[]{"status", "sort_position"}) {
                if (has(body, k)) l.data.add(k, body.get(k));
            }
        }
        l.data.addProperty("updated_at", has(body, "updated_at") ? str(body, "updated_at") : iso(now));
    }

    Object order(Req r) {
        Account a = user(r);
        JsonElement body = r.json();
        if (!body.isJsonArray()) throw new ApiError(400, "an array of learning ids is expected");
        int position = 1;
        for (String id : strings(body.getAsJsonArray())) {
            Learning l = s.learnings.get(id);
            if (l != null && l.userId.equals(a.id)) l.data.addProperty("sort_position", position);
            position++;
        }
        return new JsonObject();
    }

    Object deleteThought(Req r) {
        Account a = user(r);
        Topic t = topic(r.param(0));
        if (!t.authorId.equals(a.id)) throw new ApiError(403, "Only the author can delete thoughts");
        Iterator<JsonElement> it = arr(t.data, "thoughts").iterator();
        while (it.hasNext()) {
            if (r.param(1).equals(str(it.next().getAsJsonObject(), "_id"))) it.remove();
        }
        t.updatedAt = System.currentTimeMillis();
        return new JsonObject();
    }

    Object publicTopicOrList(Req r) {
        String option = r.param(0);
        if (option.equals("most_popular") || option.equals("recently_added")) {
            List<Topic> list = publicTopics();
            list.sort(option.equals("most_popular") ? byPopularity() : byNewest());
            return result(topicList(page(list, r.queryInt("offset", 0), r.queryInt("limit", 0)), viewer(r)));
        }
        Account a = viewer(r);
        Topic t = topic(option);
        if (!canSee(t, a)) throw new ApiError(404, "No collection " + option);
        return topicWithLearning(t, a == null ? null : s.learningOf(a.id, t.id), a);
    }

    /** v6{path}: a shared link such as /fl/{user name}/{slug}; its last part names the collection. */
    Object topicByPath(Req r) {
        String path = r.param(0);
        String last = path.substring(path.lastIndexOf('/') + 1);
        Account a = viewer(r);
        Topic t = topic(last);
        if (!canSee(t, a)) throw new ApiError(404, "No collection " + path);
        return result(topicJson(t, a, true));
    }

    Object slug(Req r) {
        Topic t = topic(r.param(0));
        if (!canSee(t, viewer(r))) throw new ApiError(404, "No collection " + r.param(0));
        JsonObject o = new JsonObject();
        o.addProperty("result", t.slug);
        return o;
    }

    Object popularThoughts(Req r) {
        Account a = viewer(r);
        Topic t = topic(r.param(0));
        if (!canSee(t, a)) throw new ApiError(404, "No collection " + r.param(0));
        List<JsonObject> thoughts = new ArrayList<>();
        for (JsonElement th : arr(topicJson(t, a, true), "thoughts")) thoughts.add(th.getAsJsonObject());
        thoughts.sort((x, y) -> (intOf(y, "liked") + intOf(y, "loved")) - (intOf(x, "liked") + intOf(x, "loved")));
        JsonArray out = new JsonArray();
        for (JsonObject th : page(thoughts, 0, 20)) out.add(th);
        return result(out);
    }

    Object subscribers(Req r) {
        Account viewer = viewer(r);
        Topic t = topic(r.param(0));
        JsonArray users = new JsonArray();
        for (Learning l : s.learnings.values()) {
            Account u = s.accounts.get(l.userId);
            if (l.topicId.equals(t.id) && u != null && !u.id.equals(t.authorId)) users.add(author(u, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("users", users);
        return result(o);
    }

    Object report(Req r) {
        JsonObject report = r.jsonObject().deepCopy();
        report.addProperty("topic_id", topic(r.param(0)).id);
        report.addProperty("user_id", user(r).id);
        s.reports.add(report);
        return new JsonObject();
    }

    Object inviteRequest(Req r) {
        Account a = user(r);
        Topic t = topic(r.param(0));
        t.declined.remove(a.id);
        if (t.requested.add(a.id)) {
            Account owner = s.accounts.get(t.authorId);
            String who = a.name().isEmpty() ? "A reader" : a.name();
            if (owner != null) push(owner, "topic_ioc_rai", "Invite request",
                    who + " asks to read " + str(t.data, "name"), "topic", t.id);
        }
        return new JsonObject();
    }

    Object inviteDeclineSelf(Req r) {
        Account a = user(r);
        Topic t = topic(r.param(0));
        removeReader(t, a.id);
        t.requested.remove(a.id);
        t.declined.add(a.id);
        return new JsonObject();
    }

    Object inviteAnswer(Req r, boolean accept) {
        Account a = user(r);
        Topic t = topic(r.param(0));
        String userId = r.param(1);
        if (!t.authorId.equals(a.id)) throw new ApiError(403, "Only the author answers invite requests");
        Account reader = s.accounts.get(userId);
        if (reader == null) throw new ApiError(404, "No user " + userId);
        t.requested.remove(userId);
        if (accept) {
            t.declined.remove(userId);
            JsonObject publish = obj(t.data, "publish_info");
            JsonArray ids = arr(publish, "user_ids");
            if (!strings(ids).contains(userId)) ids.add(userId);
            publish.add("user_ids", ids);
            t.data.add("publish_info", publish);
            push(reader, "topic_ioc_rwa", "Request accepted",
                    "You can now read " + str(t.data, "name"), "topic", t.id);
        } else {
            removeReader(t, userId);
            t.declined.add(userId);
        }
        t.updatedAt = System.currentTimeMillis();
        return new JsonObject();
    }

    private static void removeReader(Topic t, String userId) {
        JsonArray ids = arr(obj(t.data, "publish_info"), "user_ids");
        for (Iterator<JsonElement> it = ids.iterator(); it.hasNext(); ) {
            if (userId.equals(it.next().getAsString())) it.remove();
        }
    }

    Object inviteList(Req r, boolean requested) {
        Account a = user(r);
        Topic t = topic(r.param(0));
        if (!t.authorId.equals(a.id)) throw new ApiError(403, "Only the author sees invite requests");
        JsonArray out = new JsonArray();
        for (String id : requested ? t.requested : t.declined) {
            Account u = s.accounts.get(id);
            if (u == null) continue;
            JsonObject o = author(u, a);
            o.addProperty("status", requested ? "requested" : "declined");
            out.add(o);
        }
        return result(out);
    }

    // ================================================================ discover and search

    private List<Topic> publicTopics() {
        List<Topic> list = new ArrayList<>();
        for (Topic t : s.topics.values()) if (isPublic(t)) list.add(t);
        return list;
    }

    private Comparator<Topic> byPopularity() {
        return (x, y) -> {
            int c = subscriberCount(y) - subscriberCount(x);
            return c != 0 ? c : Double.compare(ratingValue(y), ratingValue(x));
        };
    }

    private static Comparator<Topic> byNewest() {
        return (x, y) -> Long.compare(publishedAt(y), publishedAt(x));
    }

    private static long publishedAt(Topic t) {
        long p = parseIso(str(obj(t.data, "publish_info"), "published_at"));
        return p > 0 ? p : t.createdAt;
    }

    private List<Topic> inCategory(String categoryId, String front, String back) {
        List<Topic> list = new ArrayList<>();
        for (Topic t : publicTopics()) {
            if (!strings(arr(t.data, "categories")).contains(categoryId)) continue;
            if (categoryId.equals(LANGUAGE_CATEGORY) && front != null && !front.isEmpty()) {
                if (!front.equals(str(t.data, "language"))) continue;
                if (back != null && !back.isEmpty() && !back.equals(str(obj(t.data, "publish_info"), "back_language"))) continue;
            }
            list.add(t);
        }
        list.sort(byPopularity());
        return list;
    }

    private JsonObject categoryJson(JsonObject c, boolean withTopics, String front, String back, Account viewer) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"_id", "name", "icon", "picture", "background"}) {
            if (has(c, k)) o.add(k, c.get(k));
        }
        if (withTopics) o.add("topics", topicList(page(inCategory(str(c, "_id"), front, back), 0, 10), viewer));
        return o;
    }

    private JsonObject category(String id) {
        for (JsonObject c : s.categories) if (id.equals(str(c, "_id"))) return c;
        throw new ApiError(404, "No category " + id);
    }

    Object discover(Req r) {
        Account viewer = viewer(r);
        String front = r.query("front_language");
        String back = r.query("back_language");
        List<Topic> pub = publicTopics();
        JsonObject o = new JsonObject();

        List<Topic> featured = new ArrayList<>();
        List<Topic> withoutCategory = new ArrayList<>();
        for (Topic t : pub) {
            if (t.featured) featured.add(t);
            if (arr(t.data, "categories").size() == 0) withoutCategory.add(t);
        }
        o.add("featured", topicList(featured, viewer));
        o.add("without_category", topicList(withoutCategory, viewer));

        JsonArray all = new JsonArray();
        JsonArray mine = new JsonArray();
        for (JsonObject c : s.categories) {
            all.add(categoryJson(c, true, front, back, viewer));
            if (viewer != null && viewer.interests.contains(str(c, "_id"))) mine.add(categoryJson(c, true, front, back, viewer));
        }
        o.add("all_interests", all);
        o.add("interests", mine);

        JsonArray tags = new JsonArray();
        for (String tag : page(tagsByUse(pub, ""), 0, 20)) tags.add(tag);
        o.add("tags", tags);

        List<Topic> list = new ArrayList<>(pub);
        list.sort(byNewest());
        o.add("new_topics", topicList(page(list, 0, 10), viewer));
        list.sort(byPopularity());
        o.add("most_popular", topicList(page(list, 0, 10), viewer));
        list.sort((x, y) -> Double.compare(ratingValue(y), ratingValue(x)));
        o.add("editors_choice", topicList(page(list, 0, 10), viewer));

        List<JsonObject> thoughts = new ArrayList<>();
        for (Topic t : pub) {
            if (isInviteOnly(t)) continue;
            JsonObject full = topicJson(t, viewer, true);
            for (JsonElement th : arr(full, "thoughts")) {
                JsonObject thought = th.getAsJsonObject();
                JsonObject d = new JsonObject();
                d.addProperty("_id", str(thought, "_id"));
                d.addProperty("name", str(thought, "name"));
                d.addProperty("author", str(thought, "author"));
                d.add("hashtags", arr(thought, "hashtags"));
                d.addProperty("liked", intOf(thought, "liked"));
                d.addProperty("loved", intOf(thought, "loved"));
                d.addProperty("hided", intOf(thought, "hided"));
                d.addProperty("rating", intOf(thought, "liked") + intOf(thought, "loved"));
                d.addProperty("create_date", str(full, "created_at"));
                d.addProperty("show_date", iso(System.currentTimeMillis()));
                d.addProperty("source_topic", t.id);
                d.addProperty("topic_id", t.id);
                d.addProperty("topic_name", str(full, "name"));
                d.addProperty("topic_picture", str(full, "picture"));
                d.add("topic_author", full.get("author"));
                thoughts.add(d);
            }
        }
        thoughts.sort((x, y) -> intOf(y, "rating") - intOf(x, "rating"));
        JsonArray popular = new JsonArray();
        for (JsonObject d : page(thoughts, 0, 10)) popular.add(d);
        o.add("popular_thoughts", popular);
        return result(o);
    }

    Object categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.categories) out.add(categoryJson(c, false, null, null, null));
        return result(out);
    }

    Object interest(Req r, boolean add) {
        Account a = user(r);
        String id = str(category(r.param(0)), "_id");
        if (add) a.interests.add(id);
        else a.interests.remove(id);
        return new JsonObject();
    }

    /** Follows the chosen interests and puts their most popular collection in the library. */
    Object addInterestsByIds(Req r) {
        Account a = user(r);
        List<String> ids = new ArrayList<>();
        for (String id : (r.query("ids") == null ? "" : r.query("ids")).split(",")) {
            if (!id.trim().isEmpty()) ids.add(str(category(id.trim()), "_id"));
        }
        a.interests.addAll(ids);
        a.data.addProperty("is_category_selected", true);
        for (String id : ids) {
            for (Topic t : inCategory(id, null, null)) {
                if (t.authorId.equals(a.id) || s.learningOf(a.id, t.id) != null || isInviteOnly(t)) continue;
                return topicWithLearning(t, subscribe(a, t), a);
            }
        }
        throw new ApiError(404, "No collection to add for these interests");
    }

    Object interestTopics(Req r) {
        Account viewer = viewer(r);
        JsonObject c = category(r.param(0));
        List<Topic> list = inCategory(str(c, "_id"), r.query("front_language"), r.query("back_language"));
        JsonObject o = new JsonObject();
        o.add("first_list", topicList(page(list, r.queryInt("offset", 0), r.queryInt("limit", 0)), viewer));
        List<Topic> newest = new ArrayList<>(list);
        newest.sort(byNewest());
        o.add("second_list", topicList(page(newest, 0, r.queryInt("second", 0)), viewer));
        return result(o);
    }

    Object languages(Req r) {
        JsonArray out = new JsonArray();
        if (r.query.containsKey("family")) {
            for (JsonObject l : s.languages) {
                JsonObject item = new JsonObject();
                item.add("language", languageJson(l));
                JsonArray family = new JsonArray();
                for (String code : strings(arr(l, "family"))) {
                    for (JsonObject f : s.languages) if (code.equals(str(f, "code"))) family.add(languageJson(f));
                }
                item.add("family", family);
                out.add(item);
            }
            return result(out);
        }
        if (r.query.containsKey("with_popular")) {
            for (JsonObject l : s.languages) {
                JsonObject item = languageJson(l);
                item.addProperty("name", str(l, "name"));
                item.addProperty("major", bool(l, "major"));
                out.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("all", out);
            return result(o);
        }
        for (JsonObject l : s.languages) out.add(str(l, "code"));
        return result(out);
    }

    private static JsonObject languageJson(JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("code", str(l, "code"));
        o.addProperty("native_name", str(l, "native_name"));
        return o;
    }

    private static boolean hasTag(Topic t, String tag) {
        for (String v : strings(arr(t.data, "tags"))) if (v.equalsIgnoreCase(tag)) return true;
        for (JsonElement th : arr(t.data, "thoughts")) {
            for (String v : strings(arr(th.getAsJsonObject(), "tags"))) if (v.equalsIgnoreCase(tag)) return true;
        }
        return false;
    }

    /** Tags of the given collections and their thoughts containing q, most used first. */
    private static List<String> tagsByUse(List<Topic> topics, String q) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Topic t : topics) {
            List<String> all = new ArrayList<>(strings(arr(t.data, "tags")));
            for (JsonElement th : arr(t.data, "thoughts")) all.addAll(strings(arr(th.getAsJsonObject(), "tags")));
            for (String tag : all) {
                if (lower(tag).contains(lower(q))) counts.put(tag, counts.containsKey(tag) ? counts.get(tag) + 1 : 1);
            }
        }
        List<String> list = new ArrayList<>(counts.keySet());
        list.sort((x, y) -> counts.get(y) - counts.get(x));
        return list;
    }

    Object withTag(Req r) {
        String tag = r.query("tag") == null ? "" : r.query("tag");
        List<Topic> list = new ArrayList<>();
        for (Topic t : publicTopics()) if (hasTag(t, tag)) list.add(t);
        list.sort(byPopularity());
        return result(topicList(list, viewer(r)));
    }

    Object publicTags(Req r) {
        JsonArray out = new JsonArray();
        for (String tag : page(tagsByUse(publicTopics(), r.query("q") == null ? "" : r.query("q")), 0, r.queryInt("limit", 0))) {
            out.add(tag);
        }
        return result(out);
    }

    /** The authors of thoughts, the user's own collections first; from=start matches the start. */
    Object quoteAuthors(Req r) {
        Account a = viewer(r);
        String q = lower(r.query("q"));
        boolean fromStart = "start".equals(r.query("from"));
        List<Topic> topics = new ArrayList<>();
        if (a != null) for (Topic t : s.topics.values()) if (isMember(t, a)) topics.add(t);
        for (Topic t : publicTopics()) if (!topics.contains(t)) topics.add(t);
        Set<String> authors = new LinkedHashSet<>();
        for (Topic t : topics) {
            for (JsonElement th : arr(t.data, "thoughts")) {
                String name = str(th.getAsJsonObject(), "author").trim();
                String l = lower(name);
                if (!name.isEmpty() && (fromStart ? l.startsWith(q) : l.contains(q))) authors.add(name);
            }
        }
        JsonArray out = new JsonArray();
        for (String name : page(new ArrayList<>(authors), 0, r.queryInt("limit", 0))) out.add(name);
        return result(out);
    }

    Object search(Req r) {
        Account a = user(r);
        String q = lower(r.query("q")).trim();
        if (!q.isEmpty()) {
            a.searches.remove(r.query("q").trim());
            a.searches.add(0, r.query("q").trim());
            while (a.searches.size() > 20) a.searches.remove(a.searches.size() - 1);
        }
        List<Topic> pool = new ArrayList<>();
        for (Topic t : s.topics.values()) if (!isArchived(t) && (isPublic(t) || isMember(t, a))) pool.add(t);
        pool.sort(byPopularity());
        String tag = q.startsWith("#") ? q.substring(1) : q;
        Map<String, List<Topic>> buckets = new LinkedHashMap<>();
        for (String k : new String[]{"in_titles", "in_summaries", "in_thoughts", "in_hashtags", "in_books", "in_public_wishes", "in_authors"}) {
            buckets.put(k, new ArrayList<>());
        }
        for (Topic t : q.isEmpty() ? new ArrayList<Topic>() : pool) {
            boolean thoughts = false;
            boolean hashtags = false;
            boolean books = false;
            boolean authors = false;
            for (JsonElement th : arr(t.data, "thoughts")) {
                JsonObject thought = th.getAsJsonObject();
                thoughts |= lower(str(thought, "name")).contains(q);
                authors |= lower(str(thought, "author")).contains(q);
                for (String h : strings(arr(thought, "hashtags"))) hashtags |= lower(h).replace("#", "").equals(tag);
                for (JsonElement se : arr(thought, "sources")) {
                    JsonObject src = se.getAsJsonObject();
                    books |= "book".equals(str(src, "type")) && lower(str(src, "title")).contains(q);
                }
            }
            hashtags |= hasTag(t, tag);
            Account author = s.accounts.get(t.authorId);
            authors |= author != null && lower(author.name() + " " + str(author.data, "user_name")).contains(q);
            if (lower(str(t.data, "name")).contains(q)) buckets.get("in_titles").add(t);
            if (lower(str(t.data, "summary")).contains(q)) buckets.get("in_summaries").add(t);
            if (thoughts) buckets.get("in_thoughts").add(t);
            if (hashtags) buckets.get("in_hashtags").add(t);
            if (books) buckets.get("in_books").add(t);
            if (authors) buckets.get("in_authors").add(t);
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, List<Topic>> e : buckets.entrySet()) {
            o.add(e.getKey(), topicList(page(e.getValue(), r.queryInt("offset", 0), r.queryInt("limit", 0)), a));
        }
        return result(o);
    }

    Object searched(Req r) {
        Account a = user(r);
        JsonArray mine = new JsonArray();
        for (String q : page(a.searches, 0, 10)) mine.add(q);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Account other : s.accounts.values()) {
            if (other == a) continue;
            for (String q : other.searches) counts.put(q, counts.containsKey(q) ? counts.get(q) + 1 : 1);
        }
        List<String> trending = new ArrayList<>(counts.keySet());
        trending.sort((x, y) -> counts.get(y) - counts.get(x));
        JsonArray others = new JsonArray();
        for (String q : page(trending, 0, 10)) others.add(q);
        JsonObject o = new JsonObject();
        o.add("searched", mine);
        o.add("other_searched", others);
        return result(o);
    }

    // ================================================================ progress

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The last seven days, oldest first: study steps the app reported against the user's goal. */
    Object dailyGoalReport(Req r) {
        Account a = user(r);
        int goal = intOf(a.data, "global_thoughts_goal");
        if (goal <= 0) goal = 25;
        long today = dayStart(System.currentTimeMillis());
        JsonArray days = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(today);
            c.add(Calendar.DAY_OF_MONTH, -i);
            long from = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 1);
            long to = c.getTimeInMillis();
            int learned = 0;
            for (StudyEvent e : s.studyEvents) if (e.userId.equals(a.id) && e.time >= from && e.time < to) learned++;
            JsonObject day = new JsonObject();
            day.addProperty("date", iso(from));
            day.addProperty("learned", learned);
            day.addProperty("goal", goal);
            days.add(day);
        }
        return result(days);
    }

    /**
     * Per collection in the library, the four stages of learning (repetition counts 1, 2-3, 4-6,
     * 7-9, as the app's ProgressCalculation bands them): thoughts through each stage, thoughts due
     * in it now, and study steps within the period (day, week, month or all).
     */
    Object studyProgress(Req r) {
        Account a = user(r);
        String period = r.query("period") == null ? "all" : r.query("period");
        long now = System.currentTimeMillis();
        long from;
        switch (period) {
            case "day":
                from = dayStart(now);
                break;
            case "week":
                from = dayStart(now) - 6 * BackendStore.DAY;
                break;
            case "month":
                from = dayStart(now) - 29 * BackendStore.DAY;
                break;
            default:
                from = 0;
        }
        int[] top = {1, 3, 6, 9};
        int[] low = {1, 2, 4, 7};
        JsonArray out = new JsonArray();
        for (Learning l : s.learnings.values()) {
            Topic t = s.topics.get(l.topicId);
            if (!l.userId.equals(a.id) || t == null || isArchived(t)) continue;
            Map<String, JsonObject> reps = new HashMap<>();
            for (JsonElement e : arr(l.data, "repetitions")) reps.put(str(e.getAsJsonObject(), "thought_id"), e.getAsJsonObject());
            JsonArray thoughts = arr(t.data, "thoughts");
            int total = 0;
            int[] learned = new int[4];
            int[] due = new int[4];
            int[] inPeriod = new int[4];
            for (JsonElement th : thoughts) {
                JsonObject rep = reps.get(str(th.getAsJsonObject(), "_id"));
                if (rep != null && intOf(rep, "status") == -2) continue;
                total++;
                int count = rep == null ? 0 : intOf(rep, "count");
                boolean finished = rep != null && bool(rep, "finished");
                boolean isDue = rep == null || parseIso(str(rep, "hide_until_date")) <= now;
                for (int k = 0; k < 4; k++) {
                    if (finished || count >= top[k]) learned[k]++;
                    else if (count >= low[k] - 1 && isDue) due[k]++;
                }
            }
            for (StudyEvent e : s.studyEvents) {
                if (!e.userId.equals(a.id) || !e.topicId.equals(t.id) || e.time < from) continue;
                for (int k = 0; k < 4; k++) if (e.count >= low[k] && e.count <= top[k]) inPeriod[k]++;
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("_id", t.id);
            topic.addProperty("name", str(t.data, "name"));
            topic.addProperty("picture", str(t.data, "picture"));
            topic.addProperty("thoughts_number", thoughts.size());
            JsonObject progress = new JsonObject();
            for (int k = 0; k < 4; k++) {
                JsonObject stage = new JsonObject();
                stage.addProperty("learned_in_period", inPeriod[k]);
                stage.addProperty("due", due[k]);
                stage.addProperty("learned", learned[k]);
                stage.addProperty("total", total);
                progress.add("p" + (k + 1), stage);
            }
            JsonObject item = new JsonObject();
            item.add("topic", topic);
            item.add("progress", progress);
            out.add(item);
        }
        return result(out);
    }

    // ================================================================ create helpers, files

    private static final Pattern TITLE = Pattern.compile("(?is)<title[^>]*>(.*?)</title>");

    private static String metaContent(String html, String key) {
        Matcher tag = Pattern.compile("(?is)<meta\\s[^>]*(?:property|name)\\s*=\\s*[\"']" + Pattern.quote(key) + "[\"'][^>]*>").matcher(html);
        if (!tag.find()) return null;
        Matcher content = Pattern.compile("(?is)content\\s*=\\s*[\"']([^\"']*)[\"']").matcher(tag.group());
        return content.find() ? content.group(1).trim() : null;
    }

    private static String unescape(String s) {
        return s.replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replaceAll("\\s+", " ").trim();
    }

    /** Fetches the page at the given link and answers its title and image (og tags first). */
    Object parseSource(Req r) {
        String link = str(r.jsonObject(), "link").trim();
        JsonObject res = new JsonObject();
        try {
            URL url = new URL(link);
            String html = null;
            for (int hops = 0; hops < 5 && html == null; hops++) {
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                c.setInstanceFollowRedirects(false);
                c.setRequestProperty("User-Agent", "Mozilla/5.0 (compatible; link-preview)");
                int code = c.getResponseCode();
                if (code >= 300 && code < 400 && c.getHeaderField("Location") != null) {
                    url = new URL(url, c.getHeaderField("Location"));
                    c.disconnect();
                    continue;
                }
                if (code >= 400) throw new ApiError(200, "page answered " + code);
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[512 * 1024];
                    int n = 0;
                    int k;
                    while (n < buf.length && (k = in.read(buf, n, buf.length - n)) > 0) n += k;
                    html = new String(buf, 0, n, StandardCharsets.UTF_8);
                }
            }
            if (html != null) {
                String title = metaContent(html, "og:title");
                if (title == null) {
                    Matcher m = TITLE.matcher(html);
                    if (m.find()) title = m.group(1);
                }
                String image = metaContent(html, "og:image");
                if (image == null) image = metaContent(html, "twitter:image");
                if (title != null && !unescape(title).isEmpty()) res.addProperty("title", unescape(title));
                if (image != null && !image.isEmpty()) res.addProperty("picture", new URL(url, unescape(image)).toString());
            }
        } catch (Exception e) {
            // an unreachable or unreadable page gives a result without title
        }
        return result(res);
    }

    /** Pixabay-style search over the images this server holds, matched by name and tags. */
    Object imageSearch(Req r) {
        // Answers in the shape of Pixabay's image search, but each hit carries only id, tags,
        // previewURL and webformatURL, without the public service's image sizes, page link, user
        // or counts. Here total and totalHits are both the full match count. per_page is taken as
        // given, and 0 or less returns every match, where the public service keeps per_page
        // between 3 and 200.
        String[] words = lower(r.query("q")).split("[\\s,+]+");
        List<Image> found = new ArrayList<>();
        List<Image> all = new ArrayList<>(s.images.values());
        all.addAll(s.uploads.values());
        for (Image img : all) {
            String text = lower(img.name + " " + img.tags);
            for (String w : words) {
                if (!w.isEmpty() && text.contains(w)) {
                    found.add(img);
                    break;
                }
            }
        }
        int perPage = r.queryInt("per_page", 20);
        int pageNo = Math.max(1, r.queryInt("page", 1));
        JsonArray hits = new JsonArray();
        for (Image img : page(found, (pageNo - 1) * perPage, perPage)) {
            JsonObject hit = new JsonObject();
            hit.addProperty("id", img.id);
            hit.addProperty("tags", img.tags);
            hit.addProperty("previewURL", img.bytes == null ? img.url + "?size=preview" : img.url);
            hit.addProperty("webformatURL", img.url);
            hits.add(hit);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.addProperty("totalHits", found.size());
        o.add("hits", hits);
        return o;
    }

    Object image(Req r) {
        String name = r.param(0).replaceAll("\\.png$", "");
        Image img = s.images.get(name);
        if (img == null) throw new ApiError(404, "No image " + name);
        boolean preview = "preview".equals(r.query("size"));
        return new Raw("image/png", BackendStore.png(preview ? 60 : 120, preview ? 40 : 160, img.color));
    }

    Object uploaded(Req r) {
        Image img = s.uploads.get(r.param(0));
        if (img == null) throw new ApiError(404, "No upload " + r.param(0));
        return new Raw(img.contentType, img.bytes);
    }

    /** Small web pages of the seed, so that link parsing has pages to read on this host. */
    Object page(Req r) {
        JsonObject p = s.pages.get(r.param(0).replaceAll("\\.html$", ""));
        if (p == null) throw new ApiError(404, "No page " + r.param(0));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(p, "title") + "</title>"
                + "<meta property=\"og:title\" content=\"" + str(p, "title") + "\">"
                + (has(p, "image") ? "<meta property=\"og:image\" content=\"" + str(p, "image") + "\">" : "")
                + "<meta name=\"description\" content=\"" + str(p, "description") + "\"></head>"
                + "<body><h1>" + str(p, "title") + "</h1><p>" + str(p, "description") + "</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
