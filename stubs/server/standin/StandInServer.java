/*
 * Stand-in for the company backend (CR18G), written for this project: a small record store that
 * answers the app's ops from stubs/server/data.json, with no answer written per op.
 *
 *   POST /CR18G?op=<Verb><Table>  JSON body  ->  {"code":0,"msg":"","data":...}
 *   Query<Table>[List]     the table's records filtered by the body's fields that name record fields
 *                          (blank strings and numbers <= 0 mean "any"; a number <field>_start or
 *                          <field>_end the records lack bounds their <field>; searches, tree nodes, date
 *                          ranges and order as Filters says), paged by page/page_size,
 *                          as {"result":[...],"total_pages":n,"total_count":n}; tables named in the
 *                          data file's "_plain" list answer the bare list instead
 *   Upload/Add<Table>      stores the body as a new record (new ids, time fields stamped, lists it lacks empty;
 *                          submit times, submitter and first state as NewRecords says; names and texts as Joins says)
 *   Update/Reply/Review/Deny/Fine/Undo/Consign/Copy<Table>  (<Table>Ext, <Table>States: the table's own records)
 *                          stores the body's fields on the record its ids name (names and texts joined again)
 *   any op                 its body first gets the account and time stamps NewRecords says
 *   Del/Delete<Table>      removes the records its ids name
 *   Login / Logout / UpdatePassword   the accounts of table Account (md5 passwords)
 *   UploadFile             multipart; stores each file and answers its FileE records, paged;
 *                          GET /files/<name> serves them and the files beside the data file in files/
 * "_ops" in the data file names ops answered as another op (e.g. DelAccount as DelAccountRole); "_new"
 * gives a table's fields a new record starts with when the body lacks them (a day's weather: no site situation yet,
 * a notice its first reply state); "_rules" declares the data the rule classes work from.
 * A record stored with a new_approve_request, and the ops on ApproveReviseInfo, run the approval
 * flow (Approvals, declared by "_approvals"); a query's *_ids field matches a record's list holding its ids.
 * Derived works out the answers the backend computes and the records an op changes beside its own;
 * seed strings "/files/<name>" are answered as the address of that served file; "{today}", "{today-N}",
 * "{month}" and "{month-N}" in the data file are read as that day or month counted from now.
 * code 1 is a refusal with a message to show, code 2 a missing session.
 * The outside services the app calls by absolute address (version check, bidding sign-on): Outside.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final String[] VERBS = {"Query", "Upload", "Add", "Update", "Delete", "Del", "Reply",
            "Review", "Deny", "Fine", "Undo", "Consign", "Copy"};

    private final Gson gson = new Gson();
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final JsonArray plain;
    /** Ops answered as another op ("_ops" in the data file): one op name changing another op's table. */
    private final JsonObject renamed;
    /** A table's starting fields for a new record ("_new" in the data file). */
    private final JsonObject fresh;
    private final Approvals approvals;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** The rules of the data file's "_rules": new records' fields, joined names, filters and order. */
    private final NewRecords newRecords;
    private final Joins joins;
    private final Filters filters;
    private final File files;
    private final File seededFiles;
    private final Derived derived;
    /** How many times each op was answered, for tests to see that a request was served. */
    private final Map<String, Integer> answered = new HashMap<>();
    private HttpServer http;

    public StandInServer(File dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(dated(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))).getAsJsonObject();
        plain = data.has("_plain") ? data.remove("_plain").getAsJsonArray() : new JsonArray();
        renamed = data.has("_ops") ? data.remove("_ops").getAsJsonObject() : new JsonObject();
        fresh = data.has("_new") ? data.remove("_new").getAsJsonObject() : new JsonObject();
        approvals = new Approvals(tables, data.has("_approvals") ? data.remove("_approvals").getAsJsonObject() : new JsonObject());
        JsonObject rules = data.has("_rules") ? data.remove("_rules").getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> table : data.entrySet()) {
            tables.put(table.getKey(), table.getValue().getAsJsonArray());
        }
        files = Files.createTempDirectory("standin-files").toFile();
        seededFiles = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
        newRecords = new NewRecords(rules);
        joins = new Joins(rules, tables);
        filters = new Filters(rules, joins);
        derived = new Derived(tables, filters);
    }

    /** The data file's text with each "{today}" / "{today-N}" as that day (yyyy-MM-dd) and "{month}" / "{month-N}" as that month (yyyy-MM). */
    private static String dated(String text) {
        Matcher token = Pattern.compile("\\{(today|month)([+-]\\d+)?}").matcher(text);
        StringBuilder out = new StringBuilder();
        while (token.find()) {
            int away = token.group(2) == null ? 0 : Integer.parseInt(token.group(2));
            token.appendReplacement(out, token.group(1).equals("today") ? LocalDate.now().plusDays(away).toString()
                    : YearMonth.now().plusMonths(away).toString());
        }
        return token.appendTail(out).toString();
    }

    /** Starts on the port (0 picks a free one) and answers the port it listens on. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/CR18G", this::handleOp);
        http.createContext("/files/", this::handleFile);
        Outside outside = new Outside(this);
        http.createContext("/BackstageManagement", outside::handleOp);
        http.createContext("/AI/organizational/getUserCodeCRSD", outside::handleSignOn);
        http.start();
        for (JsonArray records : tables.values()) Derived.address(records, baseUrl());
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A copy of the stored records of a table, for tests to look at what the app sent while ops go on. */
    public synchronized JsonArray records(String table) {
        return tables.computeIfAbsent(table, t -> new JsonArray()).deepCopy();
    }

    /** How many times the op was answered. */
    public synchronized int answered(String op) {
        return answered.getOrDefault(op, 0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "stubs/server/data.json"));
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 8018);
        System.out.println("stand-in backend at " + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handleOp(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String op = param(exchange.getRequestURI().getRawQuery(), "op");
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String client = exchange.getRemoteAddress().getAddress().getHostAddress();
            synchronized (this) {
                if (type != null && type.startsWith("multipart/")) {
                    answer = ok(paged(upload(body, type.substring(type.indexOf("boundary=") + 9))));
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JsonObject request = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
                    answer = answer(op, request, client);
                }
            }
        } catch (RuntimeException e) {
            answer = refuse(1, "请求失败：" + e.getMessage());
        }
        send(exchange, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        File file = new File(files, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) file = new File(seededFiles, file.getName());
        if (!file.isFile()) {
            send(exchange, 404, new byte[0], "text/plain");
            return;
        }
        send(exchange, 200, Files.readAllBytes(file.toPath()), "application/octet-stream");
    }

    static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static String param(String query, String name) {
        if (query == null) return "";
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- ops

    JsonObject answer(String op, JsonObject request, String client) {
        answered.merge(op, 1, Integer::sum);
        newRecords.stamp(op, request, sessions.get(client));
        if (renamed.has(op)) op = renamed.get(op).getAsString();
        switch (op) {
            case "Login":
                return login(request, client);
            case "Logout":
                sessions.remove(client);
                return ok(new JsonObject());
            case "UpdatePassword":
                return updatePassword(request, client);
            default:
                break;
        }
        String verb = null;
        for (String v : VERBS) {
            if (op.startsWith(v) && op.length() > v.length()) {
                verb = v;
                break;
            }
        }
        if (verb == null) return refuse(1, "未知操作 " + op);
        String table = op.substring(verb.length());
        if (verb.equals("Query") && !tables.containsKey(table) && table.endsWith("List")) {
            table = table.substring(0, table.length() - 4);
        }
        for (String suffix : new String[] {"Ext", "States", "Order"}) {
            if (!tables.containsKey(table) && table.endsWith(suffix) && tables.containsKey(table.substring(0, table.length() - suffix.length()))) {
                table = table.substring(0, table.length() - suffix.length());
            }
        }
        if (approvals.handles(verb, table)) return approvals.act(verb, request, sessions.get(client));
        JsonElement taken = derived.store(op, verb, table, request, sessions.get(client));
        if (taken != null) return ok(taken);
        JsonArray records = tables.computeIfAbsent(table, t -> new JsonArray());
        switch (verb) {
            case "Query":
                JsonArray worked = derived.query(table, request, sessions.get(client));
                return query(table, worked != null ? worked : records, request, sessions.get(client));
            case "Upload":
            case "Add":
                JsonObject added = newRecord(records, request);
                if (fresh.has(table)) {
                    for (Map.Entry<String, JsonElement> field : fresh.getAsJsonObject(table).entrySet()) {
                        if (!added.has(field.getKey())) added.add(field.getKey(), field.getValue().deepCopy());
                    }
                }
                newRecords.fill(records, added, sessions.get(client));
                joins.fill(table, added);
                records.add(added);
                approvals.submitted(table, added, request, sessions.get(client));
                filters.added(added);
                derived.added(table, added);
                return ok(added);
            case "Del":
            case "Delete":
                for (Iterator<JsonElement> it = records.iterator(); it.hasNext(); ) {
                    if (named(it.next().getAsJsonObject(), request)) it.remove();
                }
                return ok(new JsonObject());
            default:
                for (JsonElement record : records) {
                    if (!named(record.getAsJsonObject(), request)) continue;
                    merge(record.getAsJsonObject(), request);
                    joins.fill(table, record.getAsJsonObject());
                    approvals.submitted(table, record.getAsJsonObject(), request, sessions.get(client));
                }
                return ok(new JsonObject());
        }
    }

    private JsonObject query(String table, JsonArray records, JsonObject request, JsonObject session) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            if (matches(record, request, session) && filters.keeps(table, record, request)) found.add(record);
        }
        filters.order(table, records, found, request);
        if (plain.contains(new JsonPrimitive(table))) return ok(list(found));
        int page = intOf(request, "page");
        int size = intOf(request, "page_size");
        int pages = 1;
        if (page > 0 && size > 0) {
            pages = Math.max(1, (found.size() + size - 1) / size);
        }
        List<JsonObject> shown = page > 0 && size > 0
                ? found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))
                : found;
        JsonObject ext = new JsonObject();
        ext.add("result", list(shown));
        ext.addProperty("total_pages", pages);
        ext.addProperty("total_count", found.size());
        return ok(ext);
    }

    /**
     * A record matches when each field of the request that the record also has, and that is set,
     * is equal (the fields the filters decide on aside); a request with no fields at all is scoped to the logged-in account.
     */
    private boolean matches(JsonObject record, JsonObject request, JsonObject session) {
        if (request.size() == 0 && session != null && record.has("account_id")) {
            return record.get("account_id").equals(session.get("account_id"));
        }
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            String key = field.getKey();
            if (!record.has(key) && isSet(field.getValue()) && field.getValue().getAsJsonPrimitive().isNumber()
                    && outOfRange(record, key, field.getValue().getAsDouble())) return false;
            if (key.equals("page") || key.equals("page_size") || !record.has(key) || !isSet(field.getValue())
                    || filters.handles(request, key)) continue;
            if (!same(record.get(key), field.getValue()) && !(key.endsWith("_ids") && listed(record.get(key), field.getValue()))) return false;
        }
        return true;
    }

    /** Whether a number <field>_start (lowest) or <field>_end (highest) leaves out the record's <field>. */
    private static boolean outOfRange(JsonObject record, String key, double bound) {
        boolean start = key.endsWith("_start");
        if (!start && !key.endsWith("_end")) return false;
        String own = key.substring(0, key.lastIndexOf('_'));
        if (!record.has(own) || !record.get(own).isJsonPrimitive() || !record.get(own).getAsJsonPrimitive().isNumber()) return false;
        double value = record.get(own).getAsDouble();
        return start ? value < bound : value > bound;
    }

    static boolean isSet(JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) return false;
        JsonPrimitive p = value.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble() > 0;
        if (p.isString()) return !p.getAsString().isEmpty();
        return true;
    }

    static boolean same(JsonElement a, JsonElement b) {
        if (a.isJsonPrimitive() && b.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return a.getAsDouble() == b.getAsDouble();
        }
        return a.isJsonPrimitive() && b.isJsonPrimitive() ? a.getAsString().equals(b.getAsString()) : a.equals(b);
    }

    /** Whether the record's comma-separated ids hold each of the request's. */
    private static boolean listed(JsonElement record, JsonElement request) {
        return record.isJsonPrimitive() && Approvals.ids(record.getAsString()).containsAll(Approvals.ids(request.getAsString()));
    }

    /** The request names a record by each of its set *_id fields the record has. */
    static boolean named(JsonObject record, JsonObject request) {
        boolean any = false;
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            if (!field.getKey().endsWith("_id") || !record.has(field.getKey()) || !isSet(field.getValue())) continue;
            if (!same(record.get(field.getKey()), field.getValue())) return false;
            any = true;
        }
        return any;
    }

    private static void merge(JsonObject record, JsonObject request) {
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            if (!field.getValue().isJsonNull()) record.add(field.getKey(), field.getValue());
        }
    }

    /**
     * The body as a record: each unset *_id field the table numbers gets the next number, each blank *_time field now,
     * the table's own id (its records' first field) too when the body lacks it, and each list the table's records
     * carry and the body lacks starts empty.
     */
    private static JsonObject newRecord(JsonArray records, JsonObject request) {
        JsonObject record = request.deepCopy();
        JsonObject first = records.size() > 0 ? records.get(0).getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> field : first.entrySet()) {
            if (field.getValue().isJsonArray() && !record.has(field.getKey())) record.add(field.getKey(), new JsonArray());
        }
        JsonObject fields = request.deepCopy();
        String own = first.size() > 0 ? first.keySet().iterator().next() : "";
        if (own.endsWith("_id") && !fields.has(own)) fields.addProperty(own, 0);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            String key = field.getKey();
            if (key.endsWith("_id") && !isSet(field.getValue()) && (records.size() == 0 || records.get(0).getAsJsonObject().has(key))) {
                int max = 0;
                for (JsonElement r : records) max = Math.max(max, intOf(r.getAsJsonObject(), key));
                record.addProperty(key, max + 1);
            } else if (key.endsWith("_time") && !isSet(field.getValue())) {
                record.addProperty(key, now);
            }
        }
        return record;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject login(JsonObject request, String client) {
        JsonObject account = account(request.get("account"));
        if (account == null) return refuse(1, "账号不存在");
        if (!same(account.get("account_password"), request.get("account_password"))) return refuse(1, "密码错误");
        sessions.put(client, account);
        return ok(paged(List.of(account)));
    }

    /** Sets the logged-in account's password; it is no longer the default one. */
    private JsonObject updatePassword(JsonObject request, String client) {
        JsonObject account = sessions.get(client);
        if (account == null) return refuse(2, "请重新登录");
        account.add("account_password", request.get("password"));
        account.addProperty("account_password_is_default", 1);
        return ok(new JsonObject());
    }

    private JsonObject account(JsonElement name) {
        if (name == null) return null;
        for (JsonElement element : tables.getOrDefault("Account", new JsonArray())) {
            if (same(element.getAsJsonObject().get("account"), name)) return element.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- files

    private List<JsonObject> upload(byte[] body, String boundary) throws IOException {
        List<JsonObject> stored = new ArrayList<>();
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, marker, 0);
        while (start >= 0) {
            int headerStart = start + marker.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, marker, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("filename=\"");
            if (nameAt >= 0) {
                String original = headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = System.nanoTime() + "_" + new File(original).getName();
                Files.write(new File(files, name).toPath(), content);
                JsonObject file = new JsonObject();
                file.addProperty("url", baseUrl() + "files/" + name);
                file.addProperty("org_name", original);
                file.addProperty("file_size", content.length);
                stored.add(file);
            }
            start = next;
        }
        return stored;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- envelope

    static int intOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? value.getAsInt() : 0;
    }

    private static JsonArray list(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) array.add(record);
        return array;
    }

    /** The records as one whole page. */
    private static JsonObject paged(List<JsonObject> records) {
        JsonObject ext = new JsonObject();
        ext.add("result", list(records));
        ext.addProperty("total_pages", 1);
        ext.addProperty("total_count", records.size());
        return ext;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "");
        answer.add("data", data);
        return answer;
    }

    static JsonObject refuse(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }
}
