/*
 * Stand-in backend, written for this project: what a backend fills into a new record that the app
 * doesn't send. Of the fields the table's records carry and the body leaves unset:
 *   *_sub_time, *_submit_time    now
 *   *sub_account_id*, and the fields the data file's "_rules" list under "submitters"
 *                                the logged-in account's id (sub_account_name: its name)
 * (A table's first state is among the fields the data file's "_new" gives a new record.)
 * And what a backend stamps on a store or change by an op, declared in the data file's "_rules":
 *   "stamps": {"<op as sent>": {"<field>": "now" | "now:<date pattern>" | "<account field>", ...,
 *                               "when": {"<field>": <value>, ...}}}
 *                                the op's fields the body leaves unset: now (or its date or time by the
 *                                pattern) or the logged-in account's field; only when the body has the
 *                                "when" values, if any (an arrival's stock-in: state 6)
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class NewRecords {
    private final JsonArray submitters;
    private final JsonObject stamps;

    NewRecords(JsonObject rules) {
        submitters = rules.has("submitters") ? rules.getAsJsonArray("submitters") : new JsonArray();
        stamps = Joins.section(rules, "stamps");
    }

    /** Fills the new record (records: its table's stored ones) for the account logged in (or null). */
    void fill(JsonArray records, JsonObject record, JsonObject account) {
        Set<String> carried = new LinkedHashSet<>();
        for (JsonElement r : records) carried.addAll(r.getAsJsonObject().keySet());
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        for (String field : carried) {
            if (set(record.get(field))) continue;
            if (field.endsWith("_sub_time") || field.endsWith("_submit_time")) {
                record.addProperty(field, now);
            } else if (account != null && (field.contains("sub_account_id") || submitters.contains(new JsonPrimitive(field)))) {
                record.add(field, account.get("account_id"));
            } else if (account != null && field.equals("sub_account_name")) {
                record.add(field, account.get("account_name"));
            }
        }
    }

    /** Stamps the body of the op (as sent) for the account logged in (or null), as its "stamps" say. */
    void stamp(String op, JsonObject request, JsonObject account) {
        JsonObject declared = Joins.section(stamps, op);
        JsonObject when = Joins.section(declared, "when");
        for (Map.Entry<String, JsonElement> field : when.entrySet()) {
            if (!request.has(field.getKey()) || !StandInServer.same(request.get(field.getKey()), field.getValue())) return;
        }
        for (Map.Entry<String, JsonElement> field : declared.entrySet()) {
            String value = field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "";
            if (field.getKey().equals("when") || set(request.get(field.getKey()))) continue;
            if (value.startsWith("now")) {
                String pattern = value.startsWith("now:") ? value.substring(4) : "yyyy-MM-dd HH:mm:ss";
                request.addProperty(field.getKey(), new SimpleDateFormat(pattern, Locale.CHINA).format(new Date()));
            } else if (account != null && account.has(value)) {
                request.add(field.getKey(), account.get(value));
            }
        }
    }

    private static boolean set(JsonElement value) {
        if (value == null || value.isJsonNull()) return false;
        if (!value.isJsonPrimitive()) return true;
        JsonPrimitive p = value.getAsJsonPrimitive();
        return p.isNumber() ? p.getAsDouble() != 0 : !p.isString() || !p.getAsString().isEmpty();
    }
}
