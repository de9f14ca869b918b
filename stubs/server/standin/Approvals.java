/*
 * The stand-in backend's approval flow, written for this project from the app's approval screens
 * (ApprovalProcessView2, ApprovalActivity, ApprovalOperateView, EntrustCopyActivity, oam's lists).
 *
 * An approval item (table ApproveReviseInfo) runs one record of a module along the steps of an
 * approval process (ApproveProcess, its process_list by process_level):
 *   a record stored with new_approve_request   the item starts at the step and handlers it names
 *                                              (a step with none chosen goes to all its accounts);
 *                                              state 2, 正在审批
 *   UploadApproveReviseInfo, operate_type 4    the account passes: once every handler of the step
 *                                              has passed, the item moves to the next step's
 *                                              handlers, or past the last step ends 3, approved
 *                              operate_type 6  ends 4, refused
 *   UndoApproveReviseInfo                      ends 5, revoked, with its reason
 *   ConsignApproveReviseInfo / Copy...         hands the account's turn to account_id_un / adds
 *                                              account_ids to the readers (待阅)
 * Each step is written to ApproveReviseRecord (revise_trace_id: the item), and the item's fields,
 * approve_state_string among them, are copied onto the module's record, which the module's screens
 * read. "_approvals" in the data file names each module's record table and id field and the state
 * strings.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Approvals {
    static final String ITEMS = "ApproveReviseInfo";
    private static final String RECORDS = "ApproveReviseRecord";
    private static final String PROCESSES = "ApproveProcess";

    private final Map<String, JsonArray> tables;
    private final JsonArray states;
    private final JsonObject modules;

    Approvals(Map<String, JsonArray> tables, JsonObject declared) {
        this.tables = tables;
        states = declared.has("states") ? declared.getAsJsonArray("states") : new JsonArray();
        modules = declared.has("modules") ? declared.getAsJsonObject("modules") : new JsonObject();
    }

    /** Starts (or, for an edited record, starts again) the flow of a record stored by a body with a new_approve_request. */
    void submitted(String table, JsonObject record, JsonObject body, JsonObject session) {
        if (session == null || !body.has("new_approve_request") || !body.get("new_approve_request").isJsonObject()) return;
        JsonObject apply = body.getAsJsonObject("new_approve_request");
        JsonObject process = find(PROCESSES, "process_id", intOf(apply, "revise_info_process_id_union"));
        if (process == null) return;
        String module = table;
        for (Map.Entry<String, JsonElement> m : modules.entrySet()) {
            if (table.equals(tableOf(m.getKey()))) {
                module = m.getKey();
                break;
            }
        }
        JsonObject item = find(ITEMS, "revise_info_id", intOf(record, "revise_info_id"));
        boolean edited = item != null;
        if (!edited) {
            item = new JsonObject();
            item.addProperty("revise_info_id", next(ITEMS, "revise_info_id"));
            tables.computeIfAbsent(ITEMS, t -> new JsonArray()).add(item);
        }
        item.addProperty("revise_info_accessory_id", intOf(record, idOf(module)));
        item.addProperty("revise_info_accessory_module", module);
        item.addProperty("approve_revise_info_title", stringOf(apply, "approve_revise_info_title"));
        item.addProperty("revise_info_process_id_union", intOf(process, "process_id"));
        int total = 0;
        for (JsonElement step : process.getAsJsonArray("process_list")) total = Math.max(total, intOf(step.getAsJsonObject(), "process_level"));
        item.addProperty("revise_info_total_level", total);
        item.add("revise_info_sub_account_id_union", session.get("account_id"));
        item.add("sub_account_id", session.get("account_id"));
        item.add("sub_account_name", session.get("account_name"));
        item.addProperty("revise_info_sub_time", now());
        item.addProperty("revise_account_reviewed_account_ids", "");
        item.addProperty("revise_account_read_account_ids", "");
        item.addProperty("revise_info_undo_reason", "");
        item.addProperty("revise_info_undo_time", "");
        List<String> handlers = moveTo(item, process, intOf(apply, "revise_info_now_level"), stringOf(apply, "revise_account_review_account_ids"));
        log(item, edited ? 2 : 1, stringOf(session, "account_name"), "", stringOf(apply, "revise_record_sign_pic"), handlers);
        join(item);
    }

    /** Whether the op acts on the approval items (all but their queries). */
    boolean handles(String verb, String table) {
        return table.equals(ITEMS) && !verb.equals("Query");
    }

    /** Approves or refuses, revokes, entrusts or copies the item the request names. */
    JsonObject act(String verb, JsonObject request, JsonObject session) {
        if (session == null) return StandInServer.refuse(2, "请重新登录");
        JsonObject item = find(ITEMS, "revise_info_id", intOf(request, "revise_info_id"));
        if (item == null) return StandInServer.refuse(1, "审批不存在");
        String me = stringOf(session, "account_id");
        String name = stringOf(request, "create_name").isEmpty() ? stringOf(session, "account_name") : stringOf(request, "create_name");
        String remark = request.has("remark") ? stringOf(request, "remark") : stringOf(request, "revise_record_remark");
        String sign = request.has("sign_pic") ? stringOf(request, "sign_pic") : stringOf(request, "revise_record_sign_pic");
        Set<String> review = ids(stringOf(item, "revise_account_review_account_ids"));
        switch (verb) {
            case "Upload":
                if (intOf(request, "operate_type") == 6) {
                    reviewed(item, me);
                    end(item, 4);
                    log(item, 6, name, remark, sign, List.of());
                    break;
                }
                review.remove(me);
                if (!review.isEmpty()) {
                    reviewed(item, me);
                    item.addProperty("revise_account_review_account_ids", String.join(",", review));
                    item.add("account_list", accounts(review));
                    log(item, 4, name, remark, sign, List.of());
                    break;
                }
                JsonObject next = request.has("next_approve_level") ? request.getAsJsonObject("next_approve_level") : new JsonObject();
                int level = intOf(next, "revise_info_now_level") > 0 ? intOf(next, "revise_info_now_level") : intOf(item, "revise_info_now_level") + 1;
                JsonObject process = find(PROCESSES, "process_id", intOf(item, "revise_info_process_id_union"));
                JsonObject step = process == null ? null : step(process, level);
                if (step != null && stringOf(next, "revise_account_review_account_ids").isEmpty()
                        && stringOf(step, "process_detail_account_ids").isEmpty()) return StandInServer.refuse(20, "请填写下步处理");
                reviewed(item, me);
                if (step == null) {
                    end(item, 3);
                    log(item, 5, name, remark, sign, List.of());
                } else {
                    log(item, 4, name, remark, sign, moveTo(item, process, level, stringOf(next, "revise_account_review_account_ids")));
                }
                break;
            case "Undo":
                item.addProperty("revise_info_undo_reason", stringOf(request, "revise_info_undo_reason"));
                item.addProperty("revise_info_undo_time", now());
                end(item, 5);
                log(item, 3, name, remark, sign, List.of());
                break;
            case "Consign":
                String to = stringOf(request, "account_id_un");
                review.remove(me);
                review.add(to);
                item.addProperty("revise_account_review_account_ids", String.join(",", review));
                item.add("account_list", accounts(review));
                log(item, 8, name, remark, sign, List.of(to));
                break;
            case "Copy":
                Set<String> readers = ids(stringOf(item, "revise_account_read_account_ids"));
                readers.addAll(ids(stringOf(request, "account_ids")));
                item.addProperty("revise_account_read_account_ids", String.join(",", readers));
                log(item, 7, name, remark, sign, new ArrayList<>(ids(stringOf(request, "account_ids"))));
                break;
            default:
                return StandInServer.refuse(1, "未知操作 " + verb + ITEMS);
        }
        join(item);
        return StandInServer.ok(new JsonObject());
    }

    /** Puts the item at the process's step of that level, for the chosen handlers or else all the step's; answers them. */
    private List<String> moveTo(JsonObject item, JsonObject process, int level, String chosen) {
        JsonObject step = step(process, level);
        if (step == null) {
            end(item, 3);
            return List.of();
        }
        Set<String> handlers = ids(chosen.isEmpty() ? stringOf(step, "process_detail_account_ids") : chosen);
        item.addProperty("revise_info_state", 2);
        item.addProperty("revise_info_now_level", level);
        item.add("revise_info_now_name", step.get("process_detail_name"));
        item.addProperty("revise_info_now_time", now());
        item.add("revise_account_review_type", step.get("process_detail_type"));
        item.addProperty("revise_account_review_account_ids", String.join(",", handlers));
        item.add("account_list", accounts(handlers));
        return new ArrayList<>(handlers);
    }

    private void end(JsonObject item, int state) {
        item.addProperty("revise_info_state", state);
        item.addProperty("revise_info_now_time", now());
        item.addProperty("revise_account_review_account_ids", "");
        item.add("account_list", new JsonArray());
    }

    private static void reviewed(JsonObject item, String account) {
        Set<String> done = ids(stringOf(item, "revise_account_reviewed_account_ids"));
        done.add(account);
        item.addProperty("revise_account_reviewed_account_ids", String.join(",", done));
    }

    private static JsonObject step(JsonObject process, int level) {
        for (JsonElement step : process.getAsJsonArray("process_list")) {
            if (intOf(step.getAsJsonObject(), "process_level") == level) return step.getAsJsonObject();
        }
        return null;
    }

    /** An approval record row: who did what (revise_record_state as the app's record list reads it), to whom. */
    private void log(JsonObject item, int state, String name, String remark, String sign, List<String> to) {
        JsonObject row = new JsonObject();
        row.addProperty("revise_record_id", next(RECORDS, "revise_record_id"));
        row.add("revise_trace_id", item.get("revise_info_id"));
        row.addProperty("revise_record_name", name);
        row.addProperty("revise_record_remark", remark);
        row.addProperty("revise_record_time", now());
        row.addProperty("revise_record_state", state);
        row.addProperty("sign_url", sign);
        List<String> names = new ArrayList<>();
        for (JsonElement a : accounts(new LinkedHashSet<>(to))) names.add(stringOf(a.getAsJsonObject(), "account_name"));
        row.addProperty("accountNames", String.join(",", names));
        tables.computeIfAbsent(RECORDS, t -> new JsonArray()).add(row);
    }

    /** Copies the item's fields, and its state's approve_state_string, onto the module's record. */
    private void join(JsonObject item) {
        int state = intOf(item, "revise_info_state");
        item.addProperty("approve_state_string", state < states.size() ? states.get(state).getAsString() : "");
        String module = stringOf(item, "revise_info_accessory_module");
        JsonObject record = find(tableOf(module), idOf(module), intOf(item, "revise_info_accessory_id"));
        if (record == null) return;
        for (Map.Entry<String, JsonElement> field : item.entrySet()) {
            if (!field.getKey().equals("account_list")) record.add(field.getKey(), field.getValue());
        }
    }

    private String tableOf(String module) {
        JsonObject m = modules.has(module) ? modules.getAsJsonObject(module) : new JsonObject();
        return m.has("table") ? m.get("table").getAsString() : module;
    }

    /** The module's record id field: declared, or the first field of its table's records. */
    private String idOf(String module) {
        JsonObject m = modules.has(module) ? modules.getAsJsonObject(module) : new JsonObject();
        if (m.has("id")) return m.get("id").getAsString();
        JsonArray records = tables.getOrDefault(tableOf(module), new JsonArray());
        return records.size() > 0 ? records.get(0).getAsJsonObject().keySet().iterator().next() : "";
    }

    /** The accounts of the ids as the lists show them, named from Account or else the processes' steps. */
    private JsonArray accounts(Set<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject account = find("Account", "account_id", Integer.parseInt(id));
            JsonObject shown = new JsonObject();
            shown.addProperty("account_id", Integer.parseInt(id));
            if (account != null) {
                shown.add("account_name", account.get("account_name"));
                shown.add("account_job", account.get("account_job"));
                shown.add("detail_account_organ", account.get("organ"));
            } else {
                for (JsonElement process : tables.getOrDefault(PROCESSES, new JsonArray())) {
                    for (JsonElement step : process.getAsJsonObject().getAsJsonArray("process_list")) {
                        for (JsonElement a : step.getAsJsonObject().getAsJsonArray("account_list")) {
                            if (stringOf(a.getAsJsonObject(), "account_id").equals(id)) shown = a.getAsJsonObject().deepCopy();
                        }
                    }
                }
            }
            list.add(shown);
        }
        return list;
    }

    private JsonObject find(String table, String field, int id) {
        if (id <= 0) return null;
        for (JsonElement r : tables.getOrDefault(table, new JsonArray())) {
            if (intOf(r.getAsJsonObject(), field) == id) return r.getAsJsonObject();
        }
        return null;
    }

    private int next(String table, String field) {
        int max = 0;
        for (JsonElement r : tables.getOrDefault(table, new JsonArray())) max = Math.max(max, intOf(r.getAsJsonObject(), field));
        return max + 1;
    }

    /** The ids of a comma-separated list, in order, once each. */
    static Set<String> ids(String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static int intOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? value.getAsInt() : 0;
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }
}
