// Stand-in for the app's backend, for runs and tests on this machine: the in-memory state behind
// Backend (users, collections with their items and memberships, teams, upload parts and stored
// files). The JSON it builds uses the field names of com.dorterel.app.data.net.entities.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    /** The app cuts files into parts of 6 MiB (FileUtil.saveFilePart). */
    static final long PART_SIZE = 6L * 1024 * 1024;
    static final long FREE_LIMIT = 2L * 1024 * 1024 * 1024;
    static final long PAID_LIMIT = 1024L * 1024 * 1024 * 1024;

    static final class User {
        final String key;
        final String id = newId();
        String name;
        String email;
        JsonObject subscription;
        String firebaseToken;
        String unsortedId;
        final Set<String> devices = new LinkedHashSet<>();

        User(String key) {
            this.key = key;
        }
    }

    static final class Bucket {
        /** Board links carry collection ids that start with "s" (the app's UrlExtractor). */
        final String id = "s" + newId();
        final String inviteToken = newId();
        String name;
        String description;
        String type;
        final Map<String, String> roles = new LinkedHashMap<>();
        final List<JsonObject> items = new ArrayList<>();
        /** Operation log: {version, key, value, device that made it}, read by the diff endpoint. */
        final List<Object[]> log = new ArrayList<>();
        int version;

        void record(String key, JsonElement value) {
            log.add(new Object[]{++version, key, value, DEVICE.get()});
        }

        /** A change of name and/or description (null leaves one as it is), recorded for the diff. */
        void edit(String newName, String newDescription) {
            JsonObject change = new JsonObject();
            if (newName != null) {
                name = newName;
                change.addProperty("name", name);
            }
            if (newDescription != null) {
                description = newDescription;
                change.addProperty("description", description);
            }
            record("collection_updated", change);
        }

        String owner() {
            for (Map.Entry<String, String> e : roles.entrySet()) {
                if (e.getValue().equals("owner")) {
                    return e.getKey();
                }
            }
            return null;
        }
    }

    static final class Team {
        final String id = newId();
        final String name;
        final List<String> memberIds = new ArrayList<>();

        Team(String name) {
            this.name = name;
        }
    }

    /** Upload state of one file item: its parts as they arrive, then the whole file. */
    static final class Upload {
        final String uploadId = newId();
        final Map<Integer, byte[]> parts = new HashMap<>();
        byte[] bytes;
    }

    /** A transfer sent to a link: its files by name, and the password that it asks for, if any. */
    static final class Transfer {
        final String id = newId();
        final String password;
        final Map<String, byte[]> files;

        Transfer(String password, Map<String, byte[]> files) {
            this.password = password;
            this.files = new LinkedHashMap<>(files);
        }
    }

    final Map<String, User> usersByKey = new HashMap<>();
    /** The keys of deleted accounts, whose tokens are refused. */
    final Set<String> deletedKeys = new java.util.HashSet<>();
    /** The emails of accounts that start with no name (one is set in the app). */
    final Set<String> unnamed = new java.util.HashSet<>();
    final Map<String, User> usersById = new HashMap<>();
    final Map<String, Bucket> buckets = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Transfer> transfers = new HashMap<>();
    /** The analytics events that the app's tracker posted to the collector path. */
    final List<JsonObject> events = new ArrayList<>();
    final String base;

    Store(String base) {
        this.base = base;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    /** The user behind a token's subject (or email); one seen for the first time is created. */
    User user(String key, String email, String name) {
        User user = usersByKey.get(key);
        if (user == null) {
            user = new User(key);
            usersByKey.put(key, user);
            usersById.put(user.id, user);
            Bucket unsorted = bucket(user, "Unsorted", null, "unsorted");
            user.unsortedId = unsorted.id;
        }
        if (email != null) {
            user.email = email;
        }
        if (user.name == null) {
            user.name = unnamed.contains(email) ? "" : name != null ? name : email;
        }
        return user;
    }

    /** Removes the bucket and the uploads of its items. */
    void deleteBucket(Bucket bucket) {
        buckets.remove(bucket.id);
        for (JsonObject item : bucket.items) {
            uploads.remove(str(item, "id"));
        }
    }

    void deleteUser(User user) {
        for (Bucket bucket : new ArrayList<>(buckets.values())) {
            if (user.id.equals(bucket.owner())) {
                buckets.remove(bucket.id);
            } else if (bucket.roles.remove(user.id) != null) {
                bucket.record("memberships_removed", new JsonPrimitive(user.id));
            }
        }
        usersByKey.remove(user.key);
        usersById.remove(user.id);
        deletedKeys.add(user.key);
    }

    Bucket bucket(User owner, String name, String description, String type) {
        Bucket bucket = new Bucket();
        bucket.name = name;
        bucket.description = description;
        bucket.type = type != null ? type : "private";
        bucket.roles.put(owner.id, "owner");
        buckets.put(bucket.id, bucket);
        return bucket;
    }

    long used(User user) {
        long used = 0;
        for (Bucket bucket : buckets.values()) {
            if (user.id.equals(bucket.owner())) {
                used += size(bucket);
            }
        }
        return used;
    }

    /** The storage of a free account (FREE_LIMIT unless test data sets another). */
    long freeLimit = FREE_LIMIT;

    long limit(User user) {
        return user.subscription != null ? PAID_LIMIT : freeLimit;
    }

    /** Bytes of the files of a bucket whose upload is complete. */
    long size(Bucket bucket) {
        long size = 0;
        for (JsonObject item : bucket.items) {
            Upload upload = uploads.get(str(item, "id"));
            if (upload != null && upload.bytes != null) {
                size += upload.bytes.length;
            }
        }
        return size;
    }

    /** Creates an item from a request item: a "file" (to be uploaded) or a "web_content" url. */
    JsonObject addItem(Bucket bucket, User user, JsonObject request, int order) {
        String id = newId();
        String kind = str(request, "content_identifier");
        String order2 = str(request, "item_order");
        JsonObject item = obj("id", id, "content_identifier", kind, "local_identifier", str(request, "local_identifier"),
                "owner", member(user, bucket.roles.get(user.id)), "caption", request.get("caption"), "tile_width", request.get("tile_width"),
                "tile_height", request.get("tile_height"), "item_order", order2 != null ? Integer.parseInt(order2) : order);
        if ("file".equals(kind)) {
            String fileName = str(request, "filename");
            long fileSize = str(request, "filesize") != null ? Long.parseLong(str(request, "filesize")) : 0;
            Upload upload = new Upload();
            uploads.put(id, upload);
            // An empty file has no part to send: it is whole from the start.
            long parts = (fileSize + PART_SIZE - 1) / PART_SIZE;
            if (parts == 0) {
                upload.bytes = new byte[0];
            }
            // A file has its download link from its creation (its bytes are there once uploaded): the app tells files from links by it.
            item = merge(item, obj("name", fileName, "size", fileSize, "filename", fileName, "filesize", fileSize, "download_url", downloadUrl(id, fileName),
                    "is_previewable", fileName != null && fileName.matches("(?i).*\\.(jpe?g|png|gif|webp)"), "upload_id", upload.uploadId,
                    "upload_expires_at", System.currentTimeMillis() / 1000 + 7 * 24 * 3600,
                    "meta", obj("multipart_parts", parts, "multipart_upload_id", upload.uploadId)));
        } else {
            JsonElement meta = request.get("meta");
            String title = meta != null && meta.isJsonObject() ? str(meta.getAsJsonObject(), "title") : null;
            item = merge(item, obj("url", str(request, "url"), "name", title != null ? title : str(request, "url"), "meta", obj("title", title)));
        }
        bucket.items.add(item);
        bucket.record("file".equals(kind) ? "files_added" : "urls_added", item);
        return item;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    boolean removeItem(Bucket bucket, String itemId) {
        JsonObject item = item(bucket, itemId);
        if (item == null) {
            return false;
        }
        bucket.items.remove(item);
        uploads.remove(itemId);
        bucket.record("items_deleted", new JsonPrimitive(itemId));
        return true;
    }

    static JsonObject item(Bucket bucket, String itemId) {
        for (JsonObject item : bucket.items) {
            if (itemId.equals(str(item, "id"))) {
                return item;
            }
        }
        return null;
    }

    /** The bucket holding an item, or null. */
    Bucket bucketOf(String itemId) {
        for (Bucket bucket : buckets.values()) {
            if (item(bucket, itemId) != null) {
                return bucket;
            }
        }
        return null;
    }

    JsonObject member(User user, String role) {
        return obj("id", user.id, "name", user.name, "role", role);
    }

    JsonArray members(Bucket bucket) {
        JsonArray members = new JsonArray();
        for (Map.Entry<String, String> e : bucket.roles.entrySet()) {
            User user = usersById.get(e.getKey());
            if (user != null) {
                members.add(member(user, e.getValue()));
            }
        }
        return members;
    }

    /** Adds (or promotes) a member and logs the change. */
    void join(Bucket bucket, User user, String role) {
        String old = bucket.roles.get(user.id);
        if (old == null) {
            bucket.roles.put(user.id, role);
            bucket.record("memberships_added", member(user, role));
        } else if (!old.equals(role) && !old.equals("owner") && role.equals("editor")) {
            bucket.roles.put(user.id, role);
            bucket.record("memberships_promoted", new JsonPrimitive(user.id));
        }
    }

    /** Where a file item's bytes are read. */
    String downloadUrl(String itemId, String fileName) {
        return base + "files/" + itemId + "/" + java.net.URLEncoder.encode(fileName == null ? "file" : fileName, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }

    String shortUrl(Bucket bucket) {
        return base + "s/" + bucket.id;
    }

    /** The bucket's board page, the link that the app opens (its view and invitation links go on from it). */
    static String boardUrl(Bucket bucket) {
        return "https://boards.filedrop.example/board/" + bucket.id;
    }

    /** The invitation link, which a collection has once it is made collaborative; null before. */
    String inviteUrl(Bucket bucket) {
        return !"collaborative".equals(bucket.type) ? null : boardUrl(bucket) + "/invite?token=" + bucket.inviteToken;
    }

    JsonObject json(Bucket bucket, int offset, int limit) {
        String version = String.valueOf(bucket.version);
        return obj("id", bucket.id, "state", "active", "shortened_url", shortUrl(bucket), "version_identifier", version,
                "total_items", bucket.items.size(), "total_memberships", bucket.roles.size(), "memberships", members(bucket),
                "invite_url", inviteUrl(bucket), "operation_version", version, "collection_type", bucket.type,
                "name", bucket.name, "description", bucket.description, "size", size(bucket), "items", page(bucket.items, offset, limit));
    }

    /** The X_DEVICE_TOKEN of the request being handled. */
    static final ThreadLocal<String> DEVICE = new ThreadLocal<>();

    /**
     * The operations logged after the given version, grouped under their keys, less those that the
     * asking device made itself (it holds them already).
     */
    JsonObject diff(Bucket bucket, String since) {
        int from;
        try {
            from = Integer.parseInt(since);
        } catch (NumberFormatException e) {
            from = 0;
        }
        JsonObject operations = new JsonObject();
        for (Object[] op : bucket.log) {
            if ((Integer) op[0] > from && (op[3] == null || !op[3].equals(DEVICE.get()))) {
                String key = (String) op[1];
                if (!operations.has(key)) {
                    operations.add(key, new JsonArray());
                }
                operations.getAsJsonArray(key).add((JsonElement) op[2]);
            }
        }
        return obj("collection_id", bucket.id, "operation_version", String.valueOf(bucket.version), "operations", operations);
    }

    JsonObject userInfo(User user) {
        return obj("id", user.id, "name", user.name, "email", user.email, "subscription", user.subscription, "device_count", user.devices.size());
    }

    static <T extends JsonElement> JsonArray page(List<T> list, int offset, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < list.size() && i < offset + limit; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean or null). */
    static JsonObject obj(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            json.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : v instanceof String ? new JsonPrimitive((String) v)
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : JsonNull.INSTANCE);
        }
        return json;
    }

    static String str(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
