package com.dorvavio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server stand-in's state: one account with its stores (the app's suppliers), and per store
 * its settings, online page, products and variants, variant options, collections, clients,
 * documents, document history, payments, appointments, stock movements and group actions. It is
 * seeded from seed.json beside this file. Every row has a "serverId" and the server's time of its
 * last change ("updatedAt"); a deleted row stays with status "delete", so downloads tell the app
 * of it. All of it is plain JSON as the app's API models write it.
 */
public final class StoreState {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A request the server refuses: answered with this HTTP status and a CResponseError body. */
    static final class ApiError extends Exception {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final JsonObject mAccount;
    private final JsonArray mSuppliers;
    private final JsonObject mStores;

    StoreState(JsonObject seed) {
        mAccount = seed.getAsJsonObject("account");
        mSuppliers = seed.getAsJsonArray("suppliers");
        mStores = seed.getAsJsonObject("stores");
        String now = now();
        stamp(mSuppliers, now);
        for (Map.Entry<String, JsonElement> store : mStores.entrySet()) {
            for (Map.Entry<String, JsonElement> part : store.getValue().getAsJsonObject().entrySet()) {
                if (part.getValue().isJsonArray()) {
                    stamp(part.getValue().getAsJsonArray(), now);
                }
            }
        }
    }

    /** The state of seed.json. */
    static StoreState seeded() {
        try (Reader seed = new InputStreamReader(StoreState.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new StoreState(JsonParser.parseReader(seed).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json of the server stand-in is unreadable", e);
        }
    }

    public synchronized String accountId() {
        return str(mAccount, "accountId");
    }

    public synchronized String deviceToken() {
        return str(mAccount, "deviceToken");
    }

    /** The account: its answers ("metadata") and the messaging registrations it received. */
    public synchronized JsonObject account() {
        return mAccount.deepCopy();
    }

    /** A store by its company id, as the server keeps it now. */
    public synchronized JsonObject store(String comID) {
        return mStores.getAsJsonObject(comID).deepCopy();
    }

    /** The account's store (the app's supplier) with that company id, as the server keeps it now, or null. */
    public synchronized JsonObject supplier(String comID) {
        for (JsonElement supplier : mSuppliers) {
            if (comID.equals(str(supplier.getAsJsonObject(), "comID"))) {
                return supplier.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** A row of a store's part (e.g. "products") by its server id, or null. */
    public synchronized JsonObject row(String comID, String part, String serverId) {
        JsonObject row = find(rows(mStores.getAsJsonObject(comID), part), serverId);
        return row == null ? null : row.deepCopy();
    }

    /** Answers a request to the given path (without the leading slash). */
    synchronized JsonObject handle(String path, JsonObject body) throws ApiError {
        if (path.equals("devices/register")) {
            return registerMessaging(body);
        }
        if (!body.has("data") || !body.get("data").isJsonObject()) {
            throw new ApiError(400, "BAD_REQUEST", "The request has no data");
        }
        JsonObject data = body.getAsJsonObject("data");
        checkDevice(data);
        switch (path) {
            case "api/suppliers/download": return downloadSuppliers(data);
            case "api/suppliers/upload": return uploadSuppliers(data);
            case "api/account/metadata": return uploadAccountMetadata(data);
            case "api/account/credentials": return answer("accountId", mAccount.get("accountId"));
            case "api/backup/upload": return uploadBackup(data);
            default: break;
        }
        JsonObject store = storeOf(data);
        switch (path) {
            case "api/settings/download": return answer("settings", store.getAsJsonObject("settings"));
            case "api/settings/upload": return answer("settings", merge(store.getAsJsonObject("settings"), object(data, "settings")));
            case "api/bs-page/download": return answer("bsPage", store.getAsJsonObject("bsPage"));
            case "api/bs-page/upload": return answer("bsPage", merge(store.getAsJsonObject("bsPage"), object(data, "bsPage")));
            case "api/products/download": return answer("products", changedSince(rows(store, "products"), data));
            case "api/products/upload": return answer("products", upload(rows(store, "products"), list(data, "products")));
            case "api/products/history": return productsHistory(store, data);
            case "api/stock-movements/upload": return uploadStockMovements(store, data);
            case "api/variants/download": return answer("variants", changedSince(rows(store, "variants"), data));
            case "api/variants/upload": return answer("variants", upload(rows(store, "variants"), list(data, "variants")));
            case "api/collections/download": return answer("collections", changedSince(rows(store, "collections"), data));
            case "api/collections/upload": return answer("collections", upload(rows(store, "collections"), list(data, "collections")));
            case "api/clients/download": return answer("clients", changedSince(rows(store, "clients"), data));
            case "api/clients/upload": return answer("clients", upload(rows(store, "clients"), list(data, "clients")));
            case "api/documents/download": return downloadDocuments(store, data);
            case "api/documents/upload": return answer("documents", upload(rows(store, "documents"), withoutDeletedLines(list(data, "documents"))));
            case "api/documents/history/download": return answer("history", changedSince(rows(store, "history"), data));
            case "api/documents/history/upload": return answer("history", upload(rows(store, "history"), list(data, "history")));
            case "api/documents/notify": return notifyClient(store, data);
            case "api/group-action": return groupAction(store, data);
            case "api/images/hashes": return imageHashes(store);
            case "api/images/upload": return answer("images", upload(rows(store, "images"), list(data, "images")));
            case "api/images/download": return downloadImages(store, data);
            case "api/payments/upload": return answer("payments", upload(rows(store, "payments"), list(data, "payments")));
            case "api/appointments/upload": return answer("appointments", upload(rows(store, "appointments"), list(data, "appointments")));
            default: throw new ApiError(404, "NOT_FOUND", "No endpoint " + path);
        }
    }

    private JsonObject registerMessaging(JsonObject request) throws ApiError {
        checkDevice(request);
        if (str(request, "token") == null) {
            throw new ApiError(400, "MISSING_TOKEN", "The registration has no messaging token");
        }
        JsonObject registration = request.deepCopy();
        registration.addProperty("updatedAt", now());
        rows(mAccount, "messagingRegistrations").add(registration);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", str(request, "token"));
        return answer;
    }

    private JsonObject downloadSuppliers(JsonObject data) throws ApiError {
        if (str(data, "supplierCompanyId") == null) {
            return answer("suppliers", changedSince(mSuppliers, data));
        }
        storeOf(data);
        JsonArray one = new JsonArray();
        for (JsonElement supplier : mSuppliers) {
            if (str(data, "supplierCompanyId").equals(str(supplier.getAsJsonObject(), "comID"))) {
                one.add(supplier.deepCopy());
            }
        }
        return answer("suppliers", one);
    }

    /** A new store gets a company id and an empty store. */
    private JsonObject uploadSuppliers(JsonObject data) throws ApiError {
        JsonArray uploaded = list(data, "suppliers");
        for (JsonElement supplier : uploaded) {
            JsonObject row = supplier.getAsJsonObject();
            if (str(row, "comID") == null) {
                row.addProperty("comID", "S-" + UUID.randomUUID().toString().substring(0, 8));
            }
            if (!mStores.has(str(row, "comID"))) {
                JsonObject store = new JsonObject();
                store.add("settings", new JsonObject());
                store.add("bsPage", new JsonObject());
                mStores.add(str(row, "comID"), store);
            }
        }
        return answer("suppliers", upload(mSuppliers, uploaded));
    }

    private JsonObject uploadAccountMetadata(JsonObject data) {
        JsonObject answers = data.deepCopy();
        for (String request : new String[]{"deviceToken", "supplierCompanyId", "lastUpdate", "iterableAttributes"}) {
            answers.remove(request);
        }
        if (!mAccount.has("metadata")) {
            mAccount.add("metadata", new JsonObject());
        }
        return answer("metadata", merge(mAccount.getAsJsonObject("metadata"), answers));
    }

    /** The account keeps the last backup of the app's database. */
    private JsonObject uploadBackup(JsonObject data) throws ApiError {
        String database = str(data, "database");
        if (database == null) {
            throw new ApiError(400, "MISSING_DATABASE", "The backup has no database");
        }
        JsonObject backup = new JsonObject();
        backup.addProperty("size", Base64.getDecoder().decode(database).length);
        backup.addProperty("updatedAt", now());
        mAccount.add("backup", backup);
        return answer("backup", backup);
    }

    /** The store's images (their hashes are their server ids) without the images themselves. */
    private static JsonObject imageHashes(JsonObject store) {
        JsonArray hashes = new JsonArray();
        for (JsonElement image : rows(store, "images")) {
            JsonObject hash = image.getAsJsonObject().deepCopy();
            hash.remove("image");
            hashes.add(hash);
        }
        return answer("images", hashes);
    }

    private static JsonObject downloadImages(JsonObject store, JsonObject data) throws ApiError {
        JsonArray images = new JsonArray();
        for (JsonElement hash : list(data, "hashes")) {
            JsonObject image = find(rows(store, "images"), hash.getAsString());
            if (image != null) {
                images.add(image.deepCopy());
            }
        }
        return answer("images", images);
    }

    /** With a document server id, that document alone, whenever it changed. */
    private JsonObject downloadDocuments(JsonObject store, JsonObject data) {
        String serverId = str(data, "documentServerId");
        if (serverId == null) {
            return answer("documents", changedSince(rows(store, "documents"), data));
        }
        JsonArray one = new JsonArray();
        JsonObject document = find(rows(store, "documents"), serverId);
        if (document != null) {
            one.add(document.deepCopy());
        }
        return answer("documents", one);
    }

    /** A document's lines are kept without their status; deleted lines are dropped. */
    private static JsonArray withoutDeletedLines(JsonArray documents) {
        for (JsonElement document : documents) {
            JsonElement lines = document.isJsonObject() ? document.getAsJsonObject().get("items") : null;
            if (lines == null || !lines.isJsonArray()) {
                continue;
            }
            JsonArray kept = new JsonArray();
            for (JsonElement line : lines.getAsJsonArray()) {
                if (!"delete".equals(str(line.getAsJsonObject(), "status"))) {
                    line.getAsJsonObject().remove("status");
                    kept.add(line);
                }
            }
            document.getAsJsonObject().add("items", kept);
        }
        return documents;
    }

    /** Each movement changes its product's stock; all products must be known, or none changes. */
    private JsonObject uploadStockMovements(JsonObject store, JsonObject data) throws ApiError {
        JsonArray movements = list(data, "movements");
        for (JsonElement movement : movements) {
            product(store, str(movement.getAsJsonObject(), "productServerId"));
        }
        String now = now();
        JsonArray recorded = new JsonArray();
        for (JsonElement element : movements) {
            JsonObject movement = element.getAsJsonObject();
            JsonObject product = product(store, str(movement, "productServerId"));
            double delta = movement.has("stockDelta") ? movement.get("stockDelta").getAsDouble() : 0;
            double stock = product.has("stock") && !product.get("stock").isJsonNull() ? product.get("stock").getAsDouble() : 0;
            product.addProperty("stock", stock + delta);
            product.addProperty("updatedAt", now);
            JsonObject row = new JsonObject();
            row.addProperty("serverId", UUID.randomUUID().toString());
            row.addProperty("productServerId", str(movement, "productServerId"));
            row.addProperty("quantity", delta);
            row.addProperty("date", str(movement, "date") != null ? str(movement, "date") : now);
            row.addProperty("description", str(movement, "description"));
            row.addProperty("updatedAt", now);
            rows(store, "stockMovements").add(row);
            recorded.add(row.deepCopy());
        }
        return answer("movements", recorded);
    }

    /**
     * The stock movements of the products of the asked type (and collection) within the period,
     * newest first, one page of them. A variant's movement is listed under its parent's name
     * with the names of its variant options.
     */
    private JsonObject productsHistory(JsonObject store, JsonObject data) throws ApiError {
        long perPage = data.has("itemsPerPage") ? data.get("itemsPerPage").getAsLong() : 0;
        long page = data.has("page") ? data.get("page").getAsLong() : 0;
        if (perPage <= 0 || page < 0) {
            throw new ApiError(400, "BAD_PAGE", "Page " + page + " of " + perPage + " items per page");
        }
        List<JsonObject> listed = new ArrayList<>();
        for (JsonElement element : rows(store, "stockMovements")) {
            JsonObject movement = element.getAsJsonObject();
            JsonObject product = find(rows(store, "products"), str(movement, "productServerId"));
            if (product == null) {
                continue;
            }
            JsonObject parent = str(product, "parentServerId") == null ? null : find(rows(store, "products"), str(product, "parentServerId"));
            JsonObject main = parent != null ? parent : product;
            String date = str(movement, "date");
            if ((str(data, "itemType") != null && !str(data, "itemType").equals(str(main, "type")))
                    || (str(data, "collectionServerId") != null && !contains(main.getAsJsonArray("collections"), str(data, "collectionServerId")))
                    || (str(data, "startDate") != null && date.compareTo(str(data, "startDate")) < 0)
                    || (str(data, "endDate") != null && date.compareTo(str(data, "endDate")) > 0)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("productServerId", str(product, "serverId"));
            row.addProperty("productName", str(main, "name"));
            row.addProperty("variantName", parent == null ? null : optionNames(store, product));
            row.addProperty("stockNumber", str(product, "stockNumber") != null ? str(product, "stockNumber") : str(main, "stockNumber"));
            row.addProperty("stockMovementQuantity", movement.get("quantity").getAsDouble());
            row.addProperty("stockMovementDate", date);
            listed.add(row);
        }
        listed.sort(Comparator.comparing((JsonObject row) -> str(row, "stockMovementDate")).reversed());
        JsonArray pageRows = new JsonArray();
        listed.stream().skip(page * perPage).limit(perPage).forEach(pageRows::add);
        return answer("products", pageRows);
    }

    private JsonObject notifyClient(JsonObject store, JsonObject data) throws ApiError {
        document(store, str(data, "orderId"));
        if (str(data, "newStatus") == null) {
            throw new ApiError(400, "MISSING_STATUS", "The notification has no status");
        }
        return answer("history", history(store, str(data, "orderId"), "client_notified", str(data, "newStatus")));
    }

    /** Carries out a group action on documents: each is recorded in its history. */
    private JsonObject groupAction(JsonObject store, JsonObject data) throws ApiError {
        String action = str(data, "groupAction");
        JsonArray ids = data.has("ids") && data.get("ids").isJsonArray() ? data.getAsJsonArray("ids") : new JsonArray();
        if (action == null || ids.isEmpty()) {
            throw new ApiError(400, "BAD_GROUP_ACTION", "A group action needs an action and records");
        }
        for (JsonElement id : ids) {
            document(store, id.getAsString());
        }
        JsonObject extra = data.has("extraData") && data.get("extraData").isJsonObject() ? data.getAsJsonObject("extraData") : new JsonObject();
        for (JsonElement id : ids) {
            history(store, id.getAsString(), action, str(extra, "file"));
        }
        JsonObject done = data.deepCopy();
        done.remove("deviceToken");
        done.remove("iterableAttributes");
        done.addProperty("updatedAt", now());
        rows(store, "groupActions").add(done);
        JsonObject answer = new JsonObject();
        answer.addProperty("count", ids.size());
        return answer;
    }

    private JsonObject history(JsonObject store, String documentServerId, String type, String note) {
        JsonObject event = new JsonObject();
        event.addProperty("serverId", UUID.randomUUID().toString());
        event.addProperty("documentServerId", documentServerId);
        event.addProperty("date", now());
        event.addProperty("type", type);
        event.addProperty("note", note);
        event.addProperty("updatedAt", now());
        rows(store, "history").add(event);
        return event.deepCopy();
    }

    /**
     * Adds, changes or deletes rows by their status and server id. A change keeps the fields the
     * upload does not name; a kept row loses its status, a deleted one keeps "delete".
     */
    private static JsonArray upload(JsonArray rows, JsonArray uploaded) throws ApiError {
        for (JsonElement element : uploaded) {
            if (!element.isJsonObject() || str(element.getAsJsonObject(), "serverId") == null) {
                throw new ApiError(400, "MISSING_SERVER_ID", "An uploaded record has no server id");
            }
        }
        String now = now();
        JsonArray saved = new JsonArray();
        for (JsonElement element : uploaded) {
            JsonObject row = element.getAsJsonObject();
            JsonObject kept = find(rows, str(row, "serverId"));
            if (kept == null) {
                kept = new JsonObject();
                rows.add(kept);
            }
            if ("delete".equals(str(row, "status"))) {
                kept.addProperty("serverId", str(row, "serverId"));
                kept.addProperty("status", "delete");
            } else {
                merge(kept, row);
                kept.remove("status");
            }
            kept.addProperty("updatedAt", now);
            saved.add(kept.deepCopy());
        }
        return saved;
    }

    /** Rows changed at or after the request's lastUpdate; all rows without one. */
    private static JsonArray changedSince(JsonArray rows, JsonObject data) {
        String since = str(data, "lastUpdate");
        JsonArray changed = new JsonArray();
        for (JsonElement row : rows) {
            if (since == null || str(row.getAsJsonObject(), "updatedAt").compareTo(since) >= 0) {
                changed.add(row.deepCopy());
            }
        }
        return changed;
    }

    private void checkDevice(JsonObject data) throws ApiError {
        if (str(data, "deviceToken") == null || !str(data, "deviceToken").equals(deviceToken())) {
            throw new ApiError(401, "UNKNOWN_DEVICE", "The device is not signed in to an account");
        }
    }

    private JsonObject storeOf(JsonObject data) throws ApiError {
        String comID = str(data, "supplierCompanyId");
        if (comID == null || !mStores.has(comID)) {
            throw new ApiError(404, "UNKNOWN_STORE", "The account has no store " + comID);
        }
        return mStores.getAsJsonObject(comID);
    }

    private static JsonObject product(JsonObject store, String serverId) throws ApiError {
        JsonObject product = find(rows(store, "products"), serverId);
        if (product == null || "delete".equals(str(product, "status"))) {
            throw new ApiError(404, "UNKNOWN_PRODUCT", "The store has no product " + serverId);
        }
        return product;
    }

    private static JsonObject document(JsonObject store, String serverId) throws ApiError {
        JsonObject document = find(rows(store, "documents"), serverId);
        if (document == null || "delete".equals(str(document, "status"))) {
            throw new ApiError(404, "UNKNOWN_DOCUMENT", "The store has no document " + serverId);
        }
        return document;
    }

    private static String optionNames(JsonObject store, JsonObject variant) {
        List<String> names = new ArrayList<>();
        for (String option : new String[]{"option1ServerId", "option2ServerId", "option3ServerId"}) {
            JsonObject row = find(rows(store, "variants"), str(variant, option));
            if (row != null) {
                names.add(str(row, "name"));
            }
        }
        return String.join(", ", names);
    }

    private static JsonObject answer(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value.deepCopy());
        answer.addProperty("lastUpdate", now());
        return answer;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> field : from.entrySet()) {
            if (!field.getValue().isJsonNull()) {
                into.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        return into;
    }

    private static JsonObject object(JsonObject data, String key) throws ApiError {
        if (!data.has(key) || !data.get(key).isJsonObject()) {
            throw new ApiError(400, "BAD_REQUEST", "The request has no " + key);
        }
        return data.getAsJsonObject(key);
    }

    private static JsonArray list(JsonObject data, String key) throws ApiError {
        if (!data.has(key) || !data.get(key).isJsonArray()) {
            throw new ApiError(400, "BAD_REQUEST", "The request has no " + key);
        }
        return data.getAsJsonArray(key);
    }

    private static JsonArray rows(JsonObject owner, String key) {
        if (!owner.has(key)) {
            owner.add(key, new JsonArray());
        }
        return owner.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray rows, String serverId) {
        for (JsonElement row : rows) {
            if (serverId != null && serverId.equals(str(row.getAsJsonObject(), "serverId"))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray values, String value) {
        if (values != null) {
            for (JsonElement element : values) {
                if (value.equals(element.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void stamp(JsonArray rows, String now) {
        for (JsonElement row : rows) {
            row.getAsJsonObject().addProperty("updatedAt", now);
        }
    }

    /** A text field; null when absent, JSON null or empty (the app may send "" for null). */
    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
