/*
 * Stand-in backend, written for this project: the names and derived fields a backend joins into a
 * record by the ids it carries, declared in the data file's "_rules":
 *   "sources": {"organ": {"from": ["Organ", "OrganTree"], "key": "organ_id"}, ...}
 *              where records are looked up by key (tables' records and the objects nested in them)
 *   "joins":   {"<id or code field>": {"<source>": {"<field>": "<source field>", ...}}, ...}
 *              the record's fields copied from the source record its id (or code, e.g. a role type) names
 *   "lists":   {"<ids field>": {"<list field>": {"<source>": {"<field>": "<source field>", ...}}}}
 *              a comma-separated id list answered as a list of objects
 *   "moves":   {"<Table>": {"<sent field>": "<stored field>"}}  a field the table answers by another name
 *   "texts":   {"<field>": "<text>"} or {"<field>": {"by": "<number field>", "texts": ["<text of 0>", "<text of 1>", ...]}}
 *              the record's field worded from the text (or the text at its number field's value), each
 *              "{<field>}" in it read as the record's field, when the record has each one named
 *              (a measurement's "第{mo_me_seq}次", a state's text, a leave's start "{leave_start_time}(上午)")
 * Joins run in the declared order (a join may fill the id of a later one), on the record and the
 * objects in its lists and theirs, then the texts on the record, when a record is stored or changed.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Joins {
    private final Map<String, JsonArray> tables;
    private final JsonObject sources;
    private final JsonObject joins;
    private final JsonObject lists;
    private final JsonObject moves;
    private final JsonObject texts;

    Joins(JsonObject rules, Map<String, JsonArray> tables) {
        this.tables = tables;
        sources = section(rules, "sources");
        joins = section(rules, "joins");
        lists = section(rules, "lists");
        moves = section(rules, "moves");
        texts = section(rules, "texts");
    }

    static JsonObject section(JsonObject rules, String name) {
        return rules.has(name) ? rules.getAsJsonObject(name) : new JsonObject();
    }

    /** Fills the record of the table from the records its ids name, and its texts. */
    void fill(String table, JsonObject record) {
        JsonObject moved = section(moves, table);
        for (Map.Entry<String, JsonElement> move : moved.entrySet()) {
            if (record.has(move.getKey())) record.add(move.getValue().getAsString(), record.remove(move.getKey()));
        }
        join(record);
        for (Map.Entry<String, JsonElement> ids : lists.entrySet()) {
            if (!record.has(ids.getKey()) || !record.get(ids.getKey()).isJsonPrimitive()) continue;
            for (Map.Entry<String, JsonElement> target : ids.getValue().getAsJsonObject().entrySet()) {
                Map.Entry<String, JsonElement> from = target.getValue().getAsJsonObject().entrySet().iterator().next();
                JsonArray list = new JsonArray();
                for (String id : record.get(ids.getKey()).getAsString().split(",")) {
                    JsonObject found = find(from.getKey(), id.trim());
                    if (found == null) continue;
                    JsonObject item = new JsonObject();
                    copy(found, item, from.getValue().getAsJsonObject());
                    list.add(item);
                }
                record.add(target.getKey(), list);
            }
        }
        texts(record);
    }

    /** Each declared text field from its text (or its list at the value of its "by" field), the record's fields put in. */
    private void texts(JsonObject record) {
        for (Map.Entry<String, JsonElement> text : texts.entrySet()) {
            String template;
            if (text.getValue().isJsonPrimitive()) {
                template = text.getValue().getAsString();
            } else {
                JsonObject declared = text.getValue().getAsJsonObject();
                JsonElement by = record.get(declared.get("by").getAsString());
                JsonArray list = declared.getAsJsonArray("texts");
                if (by == null || !by.isJsonPrimitive() || !by.getAsJsonPrimitive().isNumber() || by.getAsInt() < 0 || by.getAsInt() >= list.size()) continue;
                template = list.get(by.getAsInt()).getAsString();
            }
            Matcher field = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder out = new StringBuilder();
            boolean all = true;
            while (field.find()) {
                JsonElement value = record.get(field.group(1));
                all &= value != null && value.isJsonPrimitive();
                field.appendReplacement(out, all ? Matcher.quoteReplacement(value.getAsString()) : "");
            }
            if (all) record.addProperty(text.getKey(), field.appendTail(out).toString());
        }
    }

    /** The declared joins on the record, then on the objects in its lists and theirs (a report's parts and their materials). */
    private void join(JsonObject record) {
        for (Map.Entry<String, JsonElement> join : joins.entrySet()) {
            JsonElement id = record.get(join.getKey());
            if (id == null || !id.isJsonPrimitive()) continue;
            for (Map.Entry<String, JsonElement> from : join.getValue().getAsJsonObject().entrySet()) {
                JsonObject found = find(from.getKey(), id.getAsString());
                if (found != null) copy(found, record, from.getValue().getAsJsonObject());
            }
        }
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            if (!field.getValue().isJsonArray()) continue;
            for (JsonElement item : field.getValue().getAsJsonArray()) {
                if (item.isJsonObject()) join(item.getAsJsonObject());
            }
        }
    }

    private static void copy(JsonObject from, JsonObject to, JsonObject fields) {
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            JsonElement value = from.get(field.getValue().getAsString());
            if (value != null && !value.isJsonNull()) to.add(field.getKey(), value.deepCopy());
        }
    }

    /** The record of the source whose key is the id, or null. */
    JsonObject find(String source, String id) {
        JsonObject declared = section(sources, source);
        if (!declared.has("key") || id.isEmpty()) return null;
        String key = declared.get("key").getAsString();
        for (JsonElement table : declared.getAsJsonArray("from")) {
            for (JsonElement record : tables.getOrDefault(table.getAsString(), new JsonArray())) {
                JsonObject found = find(record, key, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject find(JsonElement element, String key, String id) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                JsonObject found = find(item, key, id);
                if (found != null) return found;
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            JsonElement own = object.get(key);
            if (own != null && own.isJsonPrimitive() && own.getAsString().equals(id)) return object;
            for (Map.Entry<String, JsonElement> field : object.entrySet()) {
                JsonObject found = find(field.getValue(), key, id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
