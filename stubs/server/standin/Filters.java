/*
 * Stand-in backend, written for this project: the query filters and order a backend applies
 * beyond equal fields.
 *   <name>_search       the record's name fields (<name>, <name>_..name) hold the text
 *   a tree node         "nodes" in the data file's "_rules":
 *                       {"organ_node": {"source": "organ", "parent": "organ_pid", "on": {"<Table>": "<id field>"}}}
 *                       matches a record whose node field (or its table's id field) is that node or
 *                       one under it, going up the source records' parent field
 *   a date in a field named with "start" or "end", when the request names both ends of a range,
 *                       bounds the record's field of the same name, or of that name without start/end,
 *                       or the table's date field ("dates": {"<Table>": "<field>"}); dates compare as text
 *   order_type          1 oldest first, 2 newest first, by the table's own id; otherwise the records
 *                       added since the start come first, newest first, then the stored ones, and a table named in
 *                       "newest" ({"<Table>": "<date field>"}) answers newest first by that field
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

final class Filters {
    private final Joins joins;
    private final JsonObject nodes;
    private final JsonObject dates;
    private final JsonObject newest;
    private final Map<JsonObject, Integer> added = new IdentityHashMap<>();

    Filters(JsonObject rules, Joins joins) {
        this.joins = joins;
        nodes = Joins.section(rules, "nodes");
        dates = Joins.section(rules, "dates");
        newest = Joins.section(rules, "newest");
    }

    void added(JsonObject record) {
        added.put(record, added.size());
    }

    /** Whether these rules, not equality, decide on the request's field. */
    boolean handles(JsonObject request, String key) {
        return key.equals("order_type") || key.endsWith("_search") || nodes.has(key) || bound(request, key) != null;
    }

    /** Whether the record of the table passes the request's searches, nodes and date bounds. */
    boolean keeps(String table, JsonObject record, JsonObject request) {
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            String key = field.getKey();
            JsonElement value = field.getValue();
            if (!value.isJsonPrimitive() || value.getAsString().isEmpty()
                    || value.getAsJsonPrimitive().isNumber() && value.getAsDouble() <= 0) continue;
            String text = value.getAsString();
            if (key.endsWith("_search") && !found(record, key.substring(0, key.length() - 7), text)) return false;
            if (nodes.has(key) && !under(table, record, key, text)) return false;
            String bound = bound(request, key);
            if (bound != null) {
                String date = dateOf(table, record, key, bound);
                if (date == null) continue;
                String compared = date.substring(0, Math.min(date.length(), text.length()));
                if (bound.equals("start") ? compared.compareTo(text) < 0 : compared.compareTo(text) > 0) return false;
            }
        }
        return true;
    }

    /** Puts the found records of the table (records: all its stored ones) in the order the request asks. */
    void order(String table, JsonArray records, List<JsonObject> found, JsonObject request) {
        int type = request.has("order_type") && request.get("order_type").isJsonPrimitive() ? request.get("order_type").getAsInt() : 0;
        if ((type == 1 || type == 2) && !found.isEmpty()) {
            String own = records.get(0).getAsJsonObject().keySet().iterator().next();
            Comparator<JsonObject> byId = Comparator.comparingDouble(r -> r.has(own) && r.get(own).isJsonPrimitive()
                    && r.get(own).getAsJsonPrimitive().isNumber() ? r.get(own).getAsDouble() : 0);
            found.sort(type == 1 ? byId : byId.reversed());
            return;
        }
        List<JsonObject> stored = new ArrayList<>(found);
        found.clear();
        for (JsonObject record : stored) if (added.containsKey(record)) found.add(record);
        found.sort(Comparator.comparingInt((JsonObject r) -> added.get(r)).reversed());
        for (JsonObject record : stored) if (!added.containsKey(record)) found.add(record);
        if (newest.has(table)) found.sort(Comparator.comparing((JsonObject r) -> r.has(newest.get(table).getAsString())
                ? r.get(newest.get(table).getAsString()).getAsString() : "").reversed());
    }

    private static boolean found(JsonObject record, String name, String text) {
        boolean any = false;
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            String key = field.getKey();
            if (!key.equals(name) && !(key.startsWith(name + "_") && key.endsWith("name"))) continue;
            if (!field.getValue().isJsonPrimitive()) continue;
            any = true;
            if (field.getValue().getAsString().contains(text)) return true;
        }
        return !any;
    }

    private boolean under(String table, JsonObject record, String key, String node) {
        JsonObject tree = nodes.getAsJsonObject(key);
        JsonObject on = Joins.section(tree, "on");
        String field = on.has(table) && record.has(on.get(table).getAsString()) ? on.get(table).getAsString() : key;
        if (!record.has(field) || !record.get(field).isJsonPrimitive()) return true;
        String parent = tree.get("parent").getAsString();
        String id = record.get(field).getAsString();
        for (int depth = 0; depth < 20 && !id.isEmpty(); depth++) {
            if (id.equals(node)) return true;
            JsonObject found = joins.find(tree.get("source").getAsString(), id);
            if (found == null || !found.has(parent)) return false;
            id = found.get(parent).getAsString();
        }
        return false;
    }

    /** "start" or "end" when the field bounds a date of a range the request names, else null. */
    private static String bound(JsonObject request, String key) {
        JsonElement value = request.get(key);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()
                || !value.getAsString().matches("\\d{4}-\\d{2}.*")) return null;
        String side = side(key);
        if (side == null) return null;
        for (String other : request.keySet()) {
            if (side(other) != null && !side(other).equals(side)) return side;
        }
        return null;
    }

    /** "start" or "end" by the last of these words in the field's name, else null. */
    private static String side(String key) {
        String[] parts = key.split("_");
        for (int i = parts.length - 1; i >= 0; i--) {
            if (parts[i].equals("start") || parts[i].equals("end")) return parts[i];
        }
        return null;
    }

    private String dateOf(String table, JsonObject record, String key, String bound) {
        String without = key.replace("_" + bound, "").replace(bound + "_", "");
        for (String field : new String[] {key, without, dates.has(table) ? dates.get(table).getAsString() : null}) {
            if (field != null && record.has(field) && record.get(field).isJsonPrimitive()
                    && record.get(field).getAsString().matches("\\d{4}-\\d{2}.*")) return record.get(field).getAsString();
        }
        return null;
    }
}
