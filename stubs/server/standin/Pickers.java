/*
 * Stand-in for the company backend (CR18G), written for this project: the forms' pick lists, each the
 * distinct values (blank ones left out) of the records the app fills them from. Derived asks it for these queries.
 *
 *   MaterialManagementApproachSelect   by select_type: 1 the arrivals' origins (of the asked material),
 *                                      2 their save places, 4 the batches of the asked material's and organisation's
 *                                      stocked-in arrivals (state 6), 3 the report numbers of the asked batch of those
 *   MaterialManagementOutboundSelect   by select_type: 1 the outbounds' pick units, 2 their use parts
 *   MaterialManagementConsumeSelect    the use parts of the consumptions of the asked material
 *   WorkerNavvySelect                  by query_type: 1 the workers' join units, 2 their teams (with the unit of each)
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Pickers {
    private final Map<String, JsonArray> tables;

    Pickers(Map<String, JsonArray> tables) {
        this.tables = tables;
    }

    /** The pick list a query of the table answers, or null when the table is no pick list. */
    JsonArray query(String table, JsonObject request) {
        switch (table) {
            case "MaterialManagementApproachSelect":
                return arrivals(request);
            case "MaterialManagementOutboundSelect":
                return distinct("MaterialManagementOutbound", new JsonObject(),
                        StandInServer.intOf(request, "select_type") == 1 ? "outbound_pick_unit" : "outbound_use_part");
            case "MaterialManagementConsumeSelect":
                return distinct("MaterialManagementConsume", narrow(new JsonObject(), request, "consume_material_id_un", "consume_material_id_un"), "consume_use_part");
            case "WorkerNavvySelect":
                return StandInServer.intOf(request, "query_type") == 1
                        ? distinct("PhoneWorkerNavvyList", new JsonObject(), "worker_navvy_join_unit")
                        : distinct("PhoneWorkerNavvyList", new JsonObject(), "worker_navvy_team", "worker_navvy_join_unit");
            default:
                return null;
        }
    }

    /** The arrivals' origins, save places, stocked-in batches or their report numbers, as the select_type asks. */
    private JsonArray arrivals(JsonObject request) {
        int type = StandInServer.intOf(request, "select_type");
        JsonObject of = narrow(new JsonObject(), request, "material_id", "approach_material_id_un");
        if (type == 1) return distinct("MaterialManagementApproach", of, "approach_origin");
        if (type == 2) return distinct("MaterialManagementApproach", new JsonObject(), "approach_save_place");
        narrow(of, request, "organ_id", "approach_organ_id_un").addProperty("approach_state", 6);
        if (type == 4) return distinct("MaterialManagementApproach", of, "approach_batch");
        return distinct("MaterialManagementApproach", narrow(of, request, "approach_batch", "approach_batch"), "approach_enter_serial");
    }

    /** The record fields to match (of), with the request's field under the record's name when it is set. */
    private static JsonObject narrow(JsonObject of, JsonObject request, String key, String field) {
        if (StandInServer.isSet(request.get(key))) of.add(field, request.get(key));
        return of;
    }

    /**
     * A row per distinct non-blank value of the first field among the table's records whose fields equal
     * those of "of", with the other fields of the first record of each value.
     */
    private JsonArray distinct(String table, JsonObject of, String... fields) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : tables.getOrDefault(table, new JsonArray())) {
            JsonObject record = e.getAsJsonObject();
            boolean kept = StandInServer.isSet(record.get(fields[0]));
            for (Map.Entry<String, JsonElement> field : of.entrySet()) {
                kept &= record.has(field.getKey()) && StandInServer.same(record.get(field.getKey()), field.getValue());
            }
            if (!kept || rows.containsKey(record.get(fields[0]).getAsString())) continue;
            JsonObject row = new JsonObject();
            for (String field : fields) row.addProperty(field, record.has(field) ? record.get(field).getAsString() : "");
            rows.put(record.get(fields[0]).getAsString(), row);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : rows.values()) answer.add(row);
        return answer;
    }
}
