/*
 * Stand-in for the company backend (CR18G), written for this project: the answers the backend works
 * out from the stored records rather than stores, and the records an op changes beside its own.
 * StandInServer asks it before a query answers and around a store.
 *
 *   StaffPunchAttendanceMonth       an account's month (the table holds each account's header): each day of the
 *                                   asked month from the account's start up to today, a row per class round of
 *                                   its punch site, from the punches (StaffPunchAttendance) and approved leaves
 *   UploadStaffPunchAttendance      a punch: the in or out side of the day's round record of the logged-in
 *                                   account, its state from the class's times
 *   MessageMsgRelationTypeStat      counts of the account's MessageMsg rows per module, unread (msg_state 1) apart
 *   MaterialManagementInventorySummary  a batch's stock: stored in (approach state 6) less issued, issued less consumed
 *   MaterialManagementAnalysisPlanFact  per project and material of the plans (MaterialManagementPlan), outbounds,
 *                                   stock-takes and consumptions, in the asked month and up to its end: planned, issued,
 *                                   the month's latest count and the latest count's used (stocked in less counted),
 *                                   actual use (consumed), and actual use as a share of each
 *   ProjectInfoProjectSummary       the projects (ProjectInfoProject) under construction (state 1), finished (2) and their total value
 *   PhoneWorkerNavvyList, WorkerNavvyMonthSummary  each worker's days in the asked month, all his days and his last
 *                                   punch, from his punches (the stored attendance_list), and the month day by day;
 *                                   day 1 only those with a punch today, 2 those without
 *   WorkerNavvyFirstPage, WorkerNavvyDaySummary    the team's workers and those with a punch today (all of them labour)
 *   SafeEducationMonthStat          the education records (SafeEducation) of each month
 *   OrganAccountCountTree           each unit's head count: the AccountRole records in it and below
 *   TunnelDateBuildPart(AndMaterial)  each part of a sub-unit continues from its last reported progress
 *   Tunnel*Stat, TunnelUnitProjProgress, ProgressSummary, ProjectProgressSummary, the site log's month
 *   summary, a daily report's running part lengths and the sub-units' reported flags (TunnelSubUnitBuild):
 *   Progress, from the daily reports and plans
 *   Update<Table>Order              puts the named records first (the order queries answer in)
 *   UpdateAccount (UpdatePic/Sign)  changes the logged-in account; its picture and signature names are addresses;
 *                                   its OrganAccount row shows the new picture too
 *   PerformanceAssessor             a self-evaluation (content type 2) is stored as the row's self_content, a colleague's
 *                                   scoring on the row's entry of its reviewer; a query works out from the stored scores
 *                                   whether each row is assessed, its score, level and ranking, and its period's figures,
 *                                   whether it is self-assessed and whether the logged-in reviewer has scored it
 *   PerformanceBasic                each period's assessors and figures from its assessor rows, its ranking in its cycle
 *   ProjectInfoContractGroup        per organisation of the contracts (ProjectInfoContract) of the asked type and
 *                                   date range (Filters): their count, total value and the latest submission
 *   SafeRectify added               marks its daily inspection as under rectification with the rectification's id
 *   TunnelJudgedPile                a stake's rock grade (the geology forecast's stretch holding it) and the lining
 *                                   materials (MaterialManagementLining) of the lining whose range holds it, for the asked part
 *   GasDetectSensorRecord(Duration, Date)  the sensors with their readings of the asked day or month (the month's by
 *                                   gas symbol), or that month's readings one by one
 *   *Select (the forms' pick lists)  Pickers, the distinct values of the records
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

final class Derived {
    private final Map<String, JsonArray> tables;
    private final Filters filters;

    Derived(Map<String, JsonArray> tables, Filters filters) {
        this.tables = tables;
        this.filters = filters;
    }

    private JsonArray table(String name) {
        return tables.computeIfAbsent(name, t -> new JsonArray());
    }

    /** The records a query of the table answers from, worked out now; null answers from the stored ones. */
    JsonArray query(String table, JsonObject request, JsonObject session) {
        switch (table) {
            case "StaffPunchAttendanceMonth":
                return months(request);
            case "MessageMsgRelationTypeStat":
                return messageCounts();
            case "MaterialManagementInventorySummary":
                return stock(request);
            case "OrganAccountCountTree":
                for (JsonElement node : table(table)) headCount(node.getAsJsonObject());
                return null;
            case "TunnelDateBuildPartAndMaterial":
                return nextParts(request);
            case "MaterialManagementAnalysisPlanFact":
                return planFact(request);
            case "ProjectInfoProjectSummary":
                return projectSummary();
            case "PhoneWorkerNavvyList":
            case "WorkerNavvyMonthSummary":
                return workerMonths(request);
            case "WorkerNavvyFirstPage":
                return workerCounts(request);
            case "WorkerNavvyDaySummary":
                return workerDay(request);
            case "SafeEducationMonthStat":
                return educationMonths();
            case "ProjectInfoContractGroup":
                return contractGroups(request);
            case "PerformanceAssessor":
                return assessors(session);
            case "PerformanceBasic":
                return periods();
            // progress from the daily reports (Progress)
            case "TunnelProgressStat":
                return new Progress(tables).workAreas(request);
            case "TunnelUnitProjProgress":
                return new Progress(tables).units();
            case "TunnelSubUnitProgressStat":
                return new Progress(tables).subUnitTotals();
            case "TunnelDailyAndMonthStat":
            case "DesignativeTunnelDailyAndMonthStat":
                return new Progress(tables).partsBetween(request);
            case "ProgressSummary":
                return new Progress(tables).summary(request);
            case "ProjectProgressSummary":
                return new Progress(tables).project(request);
            case "ProgressRateRateDailyProgressMonthSummary":
                return new Progress(tables).monthDays(request);
            case "TunnelDailyBuild":
                new Progress(tables).partTotals();
                return null;
            case "TunnelSubUnitBuild":
                return new Progress(tables).reported(request);
            case "TunnelJudgedPile":
                return judgedPile(request);
            case "GasDetectSensorRecord":
                return gasReadings(request, false);
            case "GasDetectSensorRecordDuration":
                return gasReadings(request, true);
            case "GasDetectSensorRecordDate":
                return gasDays(request);
            default:
                return new Pickers(tables).query(table, request);
        }
    }

    /**
     * What an op stores beyond (or instead of) its table's own store: answers the op's data when it
     * takes the store over, else null (the request may have been reworded for the plain store).
     */
    JsonElement store(String op, String verb, String table, JsonObject request, JsonObject session) {
        if (verb.equals("Update") && op.endsWith(table + "Order")) {
            JsonArray records = table(table);
            JsonArray ordered = new JsonArray();
            for (JsonElement record : records) if (StandInServer.named(record.getAsJsonObject(), request)) ordered.add(record);
            for (JsonElement record : records) if (!StandInServer.named(record.getAsJsonObject(), request)) ordered.add(record);
            for (int i = 0; i < ordered.size(); i++) records.set(i, ordered.get(i));
            return new JsonObject();
        }
        if (verb.equals("Upload") && table.equals("StaffPunchAttendance") && session != null) {
            return punch(request, session);
        }
        if (verb.equals("Update") && table.equals("Account") && session != null) {
            // The picture and signature are UploadFile addresses; the login answers them as url and account_sign_url,
            // the account's OrganAccount row (the home screens' avatar) the picture as url.
            for (Map.Entry<String, JsonElement> field : request.entrySet()) session.add(field.getKey(), field.getValue());
            if (request.has("account_pic")) session.add("url", request.get("account_pic"));
            for (JsonElement row : table("OrganAccount")) {
                if (request.has("account_pic") && same(row.getAsJsonObject().get("account_id"), session.get("account_id"))) {
                    row.getAsJsonObject().add("url", request.get("account_pic"));
                }
            }
            if (request.has("account_sign")) session.add("account_sign_url", request.get("account_sign"));
            return new JsonObject();
        }
        if (verb.equals("Update") && table.equals("PerformanceAssessor") && request.has("content")
                && request.get("content").isJsonObject()
                && StandInServer.intOf(request.getAsJsonObject("content"), "assessor_content_type") == 2) {
            request.add("self_content", request.remove("content"));
        }
        if (verb.equals("Update") && table.equals("PerformanceAssessor") && request.has("score_info") && request.get("score_info").isJsonArray()) {
            review(request);
        }
        return null;
    }

    /** After a record was added to the table: the records it links to. */
    void added(String table, JsonObject record) {
        if (!table.equals("SafeRectify")) return;
        for (JsonElement row : table("SafeDailyInspection")) {
            JsonObject inspection = row.getAsJsonObject();
            if (same(inspection.get("daily_inspection_id"), record.get("daily_inspection_id"))) {
                inspection.add("daily_inspection_rectify_id_un", record.get("rectify_id"));
                inspection.addProperty("daily_inspection_state", 3);
            }
        }
    }

    /** Seed strings naming a served file ("/files/<name>") become its address at base (which ends in "/"). */
    static void address(JsonElement element, String base) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) address(e, base);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("/files/")) {
                    field.setValue(new JsonPrimitive(base + value.getAsString().substring(1)));
                } else {
                    address(value, base);
                }
            }
        }
    }

    // ---------------------------------------------------------------- attendance

    /** The account's header in StaffPunchAttendanceMonth (its punch site and classes), or null. */
    private JsonObject header(JsonElement accountId) {
        for (JsonElement e : table("StaffPunchAttendanceMonth")) {
            if (same(e.getAsJsonObject().get("account_id"), accountId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray classes(JsonObject header) {
        for (JsonElement e : table("StaffPunchBasic")) {
            JsonObject basic = e.getAsJsonObject();
            if (header != null && same(basic.get("basic_id"), header.get("basic_id"))) return basic.getAsJsonArray("class_list");
        }
        return new JsonArray();
    }

    private JsonArray months(JsonObject request) {
        JsonArray answer = new JsonArray();
        if (!request.has("query_month")) return answer;
        YearMonth month = YearMonth.parse(request.get("query_month").getAsString());
        for (JsonElement e : table("StaffPunchAttendanceMonth")) {
            JsonObject header = e.getAsJsonObject();
            LocalDate from = LocalDate.parse(header.get("account_sub_time").getAsString().substring(0, 10));
            if (from.isBefore(month.atDay(1))) from = month.atDay(1);
            LocalDate to = month.atEndOfMonth().isAfter(LocalDate.now()) ? LocalDate.now() : month.atEndOfMonth();
            if (from.isAfter(to)) continue;
            JsonArray classes = classes(header);
            JsonArray days = new JsonArray();
            double attended = 0;
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                JsonArray rounds = new JsonArray();
                for (JsonElement c : classes) {
                    int round = StandInServer.intOf(c.getAsJsonObject(), "class_rounds");
                    JsonObject punch = punchOf(header.get("account_id"), day.toString(), round);
                    if (punch == null) punch = blank(header, day, round);
                    else punch = punch.deepCopy();
                    if (!punch.get("attendance_in_time").getAsString().isEmpty() || !punch.get("attendance_out_time").getAsString().isEmpty()) {
                        attended += 1.0 / classes.size();
                    }
                    onLeave(punch, header.get("account_id"), day.toString(), classes.size() == 1 ? 1 : round, "in");
                    onLeave(punch, header.get("account_id"), day.toString(), classes.size() == 1 ? 2 : round, "out");
                    rounds.add(punch);
                }
                JsonObject row = new JsonObject();
                row.add("account", header.get("account"));
                row.addProperty("day_time", day.toString());
                row.addProperty("day", day.getDayOfMonth());
                row.add("attendance_info", rounds);
                days.add(row);
            }
            JsonObject worked = header.deepCopy();
            worked.addProperty("query_month", month.toString());
            worked.addProperty("total_attendance_day", attended);
            worked.add("month_attendance_info", days);
            answer.add(worked);
        }
        return answer;
    }

    /** The account's stored round record of the day, or null. */
    private JsonObject punchOf(JsonElement accountId, String day, int round) {
        for (JsonElement e : table("StaffPunchAttendance")) {
            JsonObject punch = e.getAsJsonObject();
            if (same(punch.get("attendance_account_id_union"), accountId) && punch.get("attendance_today").getAsString().equals(day)
                    && StandInServer.intOf(punch, "attendance_rounds") == round) return punch;
        }
        return null;
    }

    /** A round nobody punched yet: both sides state 0. */
    private static JsonObject blank(JsonObject header, LocalDate day, int round) {
        JsonObject punch = new JsonObject();
        punch.addProperty("attendance_id", 0);
        punch.add("attendance_account_id_union", header.get("account_id"));
        punch.addProperty("attendance_day", day.getDayOfMonth());
        punch.addProperty("attendance_today", day.toString());
        punch.addProperty("attendance_rounds", round);
        punch.add("attendance_type", header.get("basic_type"));
        for (String side : new String[] {"in", "out"}) {
            for (String field : new String[] {"lat", "lng", "location", "pic", "remark", "time"}) {
                punch.addProperty("attendance_" + side + "_" + field, "");
            }
            punch.addProperty("attendance_" + side + "_state", 0);
            punch.addProperty("attendance_" + side + "_leave_id_un", 0);
            punch.add(side + "_pic_list", new JsonArray());
        }
        return punch;
    }

    /** An unpunched side in the half day (1 morning, 2 afternoon) of an approved leave of the account is that leave's (state 2). */
    private void onLeave(JsonObject punch, JsonElement accountId, String day, int half, String side) {
        if (punch.get("attendance_" + side + "_state").getAsInt() != 0) return;
        String at = day + half;
        for (JsonElement e : table("StaffPunchLeave")) {
            JsonObject leave = e.getAsJsonObject();
            if (!same(leave.get("leave_sub_account_id_union"), accountId) || StandInServer.intOf(leave, "revise_info_state") != 3) continue;
            String start = leave.get("leave_start_time").getAsString().substring(0, 10) + StandInServer.intOf(leave, "leave_start_type");
            String end = leave.get("leave_end_time").getAsString().substring(0, 10) + StandInServer.intOf(leave, "leave_end_type");
            if (at.compareTo(start) >= 0 && at.compareTo(end) <= 0) {
                punch.addProperty("attendance_" + side + "_state", 2);
                punch.add("attendance_" + side + "_leave_id_un", leave.get("leave_id"));
            }
        }
    }

    /**
     * A punch (RPunchAdd) on the logged-in account's round record of the day: in on time or early is 1,
     * later 3; out on time or later is 1, earlier 6 (the punch site's allowed minutes late or early count as on time).
     */
    private JsonObject punch(JsonObject request, JsonObject session) {
        String day = request.get("to_day").getAsString();
        int round = StandInServer.intOf(request, "round");
        JsonObject header = header(session.get("account_id"));
        JsonObject punch = punchOf(session.get("account_id"), day, round);
        if (punch == null) {
            punch = blank(header != null ? header : session, LocalDate.parse(day), round);
            punch.add("attendance_account_id_union", session.get("account_id"));
            int max = 0;
            for (JsonElement e : table("StaffPunchAttendance")) max = Math.max(max, StandInServer.intOf(e.getAsJsonObject(), "attendance_id"));
            punch.addProperty("attendance_id", max + 1);
            table("StaffPunchAttendance").add(punch);
        }
        boolean in = StandInServer.intOf(request, "in_or_out") != 2;
        String side = in ? "in" : "out";
        LocalTime now = LocalTime.now().withNano(0);
        for (String field : new String[] {"lat", "lng", "location", "pic", "remark"}) {
            punch.add("attendance_" + side + "_" + field, request.get(field));
        }
        punch.addProperty("attendance_" + side + "_time", day + " " + now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        JsonArray pics = new JsonArray();
        for (String name : request.get("pic").getAsString().split(",")) {
            if (name.isEmpty()) continue;
            JsonObject file = new JsonObject();
            file.addProperty("url", name);
            file.addProperty("org_name", name.substring(name.lastIndexOf('/') + 1));
            pics.add(file);
        }
        punch.add(side + "_pic_list", pics);
        int state = 1;
        for (JsonElement c : classes(header)) {
            JsonObject lesson = c.getAsJsonObject();
            if (StandInServer.intOf(lesson, "class_rounds") != round) continue;
            LocalTime due = LocalTime.parse(lesson.get(in ? "class_in_time" : "class_out_time").getAsString());
            if (in && now.isAfter(due.plusMinutes(StandInServer.intOf(header, "basic_allow_late")).plusSeconds(59))) state = 3;
            if (!in && now.isBefore(due.minusMinutes(StandInServer.intOf(header, "basic_allow_early")))) state = 6;
        }
        punch.addProperty("attendance_" + side + "_state", state);
        return punch;
    }

    // ---------------------------------------------------------------- counts

    private JsonArray messageCounts() {
        JsonArray stats = table("MessageMsgRelationTypeStat");
        for (JsonElement e : stats) {
            JsonObject stat = e.getAsJsonObject();
            int all = 0;
            int unread = 0;
            for (JsonElement m : table("MessageMsg")) {
                JsonObject msg = m.getAsJsonObject();
                if (!same(msg.get("account_id"), stat.get("account_id")) || !same(msg.get("module_eng"), stat.get("module_eng"))) continue;
                all++;
                if (StandInServer.intOf(msg, "msg_state") == 1) unread++;
            }
            stat.addProperty("msg_counts", all);
            stat.addProperty("msg_new_counts", unread);
        }
        return stats;
    }

    /** A unit's head count: the people (AccountRole) of the unit and of the units under it. */
    private int headCount(JsonObject tree) {
        JsonObject node = tree.getAsJsonObject("node");
        int count = 0;
        for (JsonElement e : table("AccountRole")) {
            if (same(e.getAsJsonObject().get("organ_id_union"), node.get("organ_id"))) count++;
        }
        for (JsonElement leaf : tree.getAsJsonArray("leaves")) count += headCount(leaf.getAsJsonObject());
        node.addProperty("account_counts", count);
        return count;
    }

    /** The stock of the request's material (MaterialStockR), narrowed by its organisation, batch and serial when set. */
    private JsonArray stock(JsonObject request) {
        double in = sum("MaterialManagementApproach", "approach_", "approach_enter_serial", "approach_check_quantity", request);
        double out = sum("MaterialManagementOutbound", "outbound_", "outbound_serial", "outbound_quantity", request);
        double used = sum("MaterialManagementConsume", "consume_", "consume_serial", "consume_quantity", request);
        JsonObject stock = new JsonObject();
        stock.add("material_id", request.get("material_id"));
        stock.addProperty("in_quantity", in);
        stock.addProperty("out_quantity", out);
        stock.addProperty("now_quantity", in - out);
        stock.addProperty("now_out_consume_quantity", out - used);
        JsonArray answer = new JsonArray();
        answer.add(stock);
        return answer;
    }

    /** The quantities of a table's records of the material (arrivals only once stored, state 6). */
    private double sum(String table, String prefix, String serial, String quantity, JsonObject request) {
        double total = 0;
        for (JsonElement e : table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("approach_state") && StandInServer.intOf(r, "approach_state") != 6) continue;
            if (!matches(r, prefix + "material_id_un", request, "material_id") || !matches(r, prefix + "organ_id_un", request, "organ_id")
                    || !matches(r, prefix + "batch", request, "batch") || !matches(r, serial, request, "serial")) continue;
            total += r.get(quantity).getAsDouble();
        }
        return total;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && StandInServer.same(a, b);
    }

    private static boolean matches(JsonObject record, String field, JsonObject request, String key) {
        return !StandInServer.isSet(request.get(key)) || same(record.get(field), request.get(key));
    }

    // ---------------------------------------------------------------- site log

    /**
     * The sub-unit's parts to build (TunnelDateBuildPartAndMaterial holds each sub-unit's parts): each part
     * from the end of its latest progress reported up to the asked date, or from the sub-unit's start.
     */
    private JsonArray nextParts(JsonObject request) {
        JsonArray answer = new JsonArray();
        String date = request.has("build_part_date_start") ? request.get("build_part_date_start").getAsString() : "";
        for (JsonElement e : table("TunnelDateBuildPartAndMaterial")) {
            JsonObject unit = e.getAsJsonObject().deepCopy();
            for (JsonElement p : unit.getAsJsonArray("should_build_parts")) {
                JsonObject part = p.getAsJsonObject();
                JsonObject last = null;
                String lastDate = "";
                for (JsonElement b : table("TunnelDailyBuild")) {
                    JsonObject build = b.getAsJsonObject();
                    String day = build.get("daily_build_date").getAsString();
                    if (!same(build.get("sub_unit_id_union"), unit.get("sub_unit_id")) || day.compareTo(lastDate) < 0
                            || (!date.isEmpty() && day.compareTo(date) > 0)) continue;
                    for (JsonElement d : build.getAsJsonArray("build_details")) {
                        if (same(d.getAsJsonObject().get("daily_detail_part_type"), part.get("build_part_type"))) {
                            last = d.getAsJsonObject();
                            lastDate = day;
                        }
                    }
                }
                part.add("daily_detail_pile_start", last != null ? last.get("daily_detail_pile_start") : unit.get("sub_unit_pile_start"));
                part.add("daily_detail_pile_end", last != null ? last.get("daily_detail_pile_end") : unit.get("sub_unit_pile_start"));
                part.add("daily_detail_pile_length", last != null ? last.get("daily_detail_pile_length") : new JsonPrimitive(""));
            }
            answer.add(unit);
        }
        return answer;
    }

    /**
     * TunnelJudgedPile: what the stake (pile_start) of the sub-unit (unit_proj_id_union) is built as: the rock grade of the
     * geology forecast's stretch holding it (GeologyPredict), and the lining materials (MaterialManagementLining) of the
     * asked part type for the lining (TunnelLiningSort of the sub-unit's unit project) whose range holds it; none when
     * neither holds it.
     */
    private JsonArray judgedPile(JsonObject request) {
        JsonArray answer = new JsonArray();
        double stake = stake(request.has("pile_start") ? request.get("pile_start").getAsString() : "");
        JsonElement subUnit = request.get("unit_proj_id_union");
        String rock = null;
        for (JsonElement e : table("GeologyPredict")) {
            if (!same(e.getAsJsonObject().get("sub_unit_id_union"), subUnit)) continue;
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("situation_list")) {
                JsonObject stretch = s.getAsJsonObject();
                if (holds(stretch, "situation_start", "situation_end", stake)) rock = stretch.get("situation_rock_dst").getAsString();
            }
        }
        JsonElement unit = null;
        for (JsonElement area : table("TunnelSubUnitBuild")) {
            for (JsonElement sub : area.getAsJsonObject().getAsJsonArray("build_list")) {
                if (same(sub.getAsJsonObject().get("sub_unit_id"), subUnit)) unit = sub.getAsJsonObject().get("unit_proj_id");
            }
        }
        JsonArray materials = null;
        for (JsonElement e : table("TunnelLiningSort")) {
            JsonObject lining = e.getAsJsonObject();
            if (!same(lining.get("unit_proj_id_union"), unit) || !holds(lining, "lining_pile_start", "lining_pile_end", stake)) continue;
            materials = new JsonArray();
            for (JsonElement m : table("MaterialManagementLining")) {
                JsonObject material = m.getAsJsonObject();
                if (same(material.get("material_management_lining_type"), lining.get("lining_type"))
                        && same(material.get("tunnel_part_type"), request.get("tunnel_part_type"))) materials.add(material);
            }
        }
        if (rock == null && materials == null) return answer;
        JsonObject judged = new JsonObject();
        judged.addProperty("rock", rock == null ? "" : rock);
        judged.add("materials", materials == null ? new JsonArray() : materials);
        answer.add(judged);
        return answer;
    }

    /** Whether the record's stakes from..to hold the stake. */
    private static boolean holds(JsonObject record, String from, String to, double stake) {
        double start = stake(record.get(from).getAsString());
        double end = stake(record.get(to).getAsString());
        return stake >= Math.min(start, end) && stake <= Math.max(start, end);
    }

    /** A stake ("100+116", "DK100+116.5") in metres; NaN when it is none. */
    private static double stake(String text) {
        String bare = text.replaceAll("^[^0-9]+", "");
        int plus = bare.indexOf('+');
        try {
            return plus < 0 ? Double.parseDouble(bare)
                    : Double.parseDouble(bare.substring(0, plus)) * 1000 + Double.parseDouble(bare.substring(plus + 1));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // ---------------------------------------------------------------- gas

    /**
     * The sensors (GasDetectSensorRecord, each with all its readings) with only their readings of the asked day or month
     * (update_time "yyyy-MM-dd" or "yyyy-MM"), those without any left out; by symbols names each sensor by its symbol
     * (the month screen's gas names). The period is taken out of the request: the readings' own times are longer.
     */
    private JsonArray gasReadings(JsonObject request, boolean bySymbols) {
        String period = request.has("update_time") ? request.remove("update_time").getAsString() : "";
        JsonArray answer = new JsonArray();
        for (JsonElement e : table("GasDetectSensorRecord")) {
            JsonObject sensor = e.getAsJsonObject().deepCopy();
            JsonArray readings = new JsonArray();
            for (JsonElement r : sensor.getAsJsonArray("symbols_list")) {
                if (r.getAsJsonObject().get("update_time").getAsString().startsWith(period)) readings.add(r);
            }
            if (readings.size() == 0) continue;
            sensor.add("symbols_list", readings);
            if (bySymbols) sensor.add("sensor_name", sensor.get("symbols"));
            answer.add(sensor);
        }
        return answer;
    }

    /** GasDetectSensorRecordDate: each reading of the asked month, with its sensor's unit. */
    private JsonArray gasDays(JsonObject request) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : gasReadings(request, false)) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("symbols_list")) {
                JsonObject reading = r.getAsJsonObject().deepCopy();
                reading.add("unit_proj_id_union", e.getAsJsonObject().get("unit_proj_id_union"));
                answer.add(reading);
            }
        }
        return answer;
    }

    // ---------------------------------------------------------------- summaries

    /** The asked month (yyyy-MM), this month when the request names none. */
    private static String monthOf(JsonObject request) {
        return StandInServer.isSet(request.get("month")) ? request.get("month").getAsString().substring(0, 7) : YearMonth.now().toString();
    }

    /**
     * A row (MaterialSavingE) per project and material of the plans (MaterialManagementPlan), outbounds, consumptions
     * and stock-takes up to the end of the asked month: the month's and the total plan, issued and consumed (the
     * actual use, fact); the stock the month's latest count counted and what the latest count shows used (stocked in less counted);
     * and the actual use as a share of each of these. Its organ_id and material_id are what the node filters match.
     */
    private JsonArray planFact(JsonObject request) {
        String month = monthOf(request);
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, JsonObject> counted = new LinkedHashMap<>();
        String[][] inputs = {{"MaterialManagementPlan", "plan_", "plan_month", "plan_quantity", "plan"},
                {"MaterialManagementOutbound", "outbound_", "outbound_time", "outbound_quantity", "outbound"},
                {"MaterialManagementConsume", "consume_", "consume_time", "consume_quantity", "fact"},
                {"MaterialManagementInventoryStatistics", "inv_sta_", "inv_sta_month", "inv_sta_fact", "statistics"}};
        for (String[] input : inputs) {
            for (JsonElement e : table(input[0])) {
                JsonObject r = e.getAsJsonObject();
                String at = r.get(input[2]).getAsString();
                if (at.length() < 7 || at.substring(0, 7).compareTo(month) > 0) continue;
                String key = r.get(input[1] + "organ_id_un").getAsString() + "/" + r.get(input[1] + "material_id_un").getAsString();
                JsonObject row = rows.computeIfAbsent(key, k -> new JsonObject());
                row.add("organ_id", r.get(input[1] + "organ_id_un"));
                row.add("material_id", r.get(input[1] + "material_id_un"));
                for (String name : new String[] {"organ", "material_name", "material_spec", "material_unit"}) {
                    if (!row.has(name) && r.has(name)) row.add(name, r.get(name));
                }
                double quantity = r.get(input[3]).getAsDouble();
                if (at.startsWith(month) && !input[4].equals("statistics")) add(row, "month_" + input[4], quantity);
                if (input[4].equals("statistics")) {
                    JsonObject latest = counted.get(key);
                    if (latest == null || at.compareTo(latest.get(input[2]).getAsString()) >= 0) counted.put(key, r);
                } else {
                    add(row, "total_" + input[4], quantity);
                }
            }
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : rows.entrySet()) {
            JsonObject row = entry.getValue();
            JsonObject latest = counted.get(entry.getKey());
            for (String figure : new String[] {"plan", "outbound", "statistics", "fact"}) {
                add(row, "month_" + figure, 0);
                add(row, "total_" + figure, 0);
            }
            if (latest != null) add(row, "total_statistics", latest.get("inv_sta_in_bound").getAsDouble() - latest.get("inv_sta_fact").getAsDouble());
            if (latest != null && latest.get("inv_sta_month").getAsString().startsWith(month)) add(row, "month_statistics", latest.get("inv_sta_fact").getAsDouble());
            row.addProperty("mont_plan_fact_percent", percent(row, "month_fact", "month_plan"));
            row.addProperty("total_plan_fact_percent", percent(row, "total_fact", "total_plan"));
            row.addProperty("month_fact_outbound_percent", percent(row, "month_fact", "month_outbound"));
            row.addProperty("total_fact_outbound_percent", percent(row, "total_fact", "total_outbound"));
            row.addProperty("month_fact_statistics_percent", percent(row, "month_fact", "month_statistics"));
            row.addProperty("total_fact_statistics_percent", percent(row, "total_fact", "total_statistics"));
            answer.add(row);
        }
        return answer;
    }

    private static void add(JsonObject row, String field, double quantity) {
        row.addProperty(field, (row.has(field) ? row.get(field).getAsDouble() : 0) + quantity);
    }

    /** The row's part as a percentage of its whole, to one place ("83.3%", "250%"); blank when the whole is 0. */
    private static String percent(JsonObject row, String part, String whole) {
        double of = row.get(whole).getAsDouble();
        if (of == 0) return "";
        return BigDecimal.valueOf(row.get(part).getAsDouble() * 100 / of).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
    }

    /** The projects (ProjectStatE): under construction (state 1), finished (state 2) and the sum of their values. */
    private JsonArray projectSummary() {
        int building = 0;
        int finished = 0;
        BigDecimal value = BigDecimal.ZERO;
        for (JsonElement e : table("ProjectInfoProject")) {
            JsonObject project = e.getAsJsonObject();
            int state = StandInServer.intOf(project, "project_state");
            if (state == 1) building++;
            if (state == 2) finished++;
            if (StandInServer.isSet(project.get("project_total_value"))) value = value.add(new BigDecimal(project.get("project_total_value").getAsString()));
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("building", building);
        summary.addProperty("finished", finished);
        summary.addProperty("total_value", value.toPlainString());
        JsonArray answer = new JsonArray();
        answer.add(summary);
        return answer;
    }

    /** The days (yyyy-MM-dd) of a worker's punches: his stored attendance_list, each row a punch's attendance_time. */
    private static TreeSet<String> punchDays(JsonObject worker) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonElement p : worker.getAsJsonArray("attendance_list")) days.add(p.getAsJsonObject().get("attendance_time").getAsString().substring(0, 10));
        return days;
    }

    /**
     * Each worker (AttendanceListE, AttendanceMonthlyStatisticsE) with his days of the asked month (attendance,
     * total_attendance_day), all his days (count), his last punch (last) and the month's days up to today, a row
     * each (seq the day, attendance 1 punched). A day of 1 (出勤) or 2 (未出勤) keeps the workers with or without a punch today.
     */
    private JsonArray workerMonths(JsonObject request) {
        YearMonth month = YearMonth.parse(monthOf(request));
        LocalDate to = month.atEndOfMonth().isAfter(LocalDate.now()) ? LocalDate.now() : month.atEndOfMonth();
        JsonArray answer = new JsonArray();
        int status = StandInServer.intOf(request, "day");
        for (JsonElement e : table("PhoneWorkerNavvyList")) {
            TreeSet<String> days = punchDays(e.getAsJsonObject());
            if (status > 0 && days.contains(LocalDate.now().toString()) != (status == 1)) continue;
            String last = "";
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("attendance_list")) {
                String time = p.getAsJsonObject().get("attendance_time").getAsString();
                if (time.compareTo(last) > 0) last = time;
            }
            JsonArray list = new JsonArray();
            int attended = 0;
            for (LocalDate day = month.atDay(1); !day.isAfter(to); day = day.plusDays(1)) {
                boolean punched = days.contains(day.toString());
                if (punched) attended++;
                JsonObject row = new JsonObject();
                row.addProperty("seq", day.getDayOfMonth());
                row.addProperty("attendance", punched ? 1 : 0);
                list.add(row);
            }
            JsonObject worker = e.getAsJsonObject().deepCopy();
            worker.addProperty("attendance", attended);
            worker.addProperty("total_attendance_day", attended);
            worker.addProperty("count", days.size());
            worker.addProperty("last", last);
            worker.add("attendance_list", list);
            answer.add(worker);
        }
        return answer;
    }

    /** The workers of the request's team and join unit whose name holds its search text. */
    private List<JsonObject> workers(JsonObject request) {
        List<JsonObject> found = new ArrayList<>();
        String search = StandInServer.isSet(request.get("worker_navvy_search")) ? request.get("worker_navvy_search").getAsString() : "";
        for (JsonElement e : table("PhoneWorkerNavvyList")) {
            JsonObject worker = e.getAsJsonObject();
            if (matches(worker, "worker_navvy_team", request, "worker_navvy_team") && matches(worker, "worker_navvy_join_unit", request, "worker_navvy_join_unit")
                    && worker.get("worker_navvy_name").getAsString().contains(search)) found.add(worker);
        }
        return found;
    }

    /** The workers (AttendanceNumberE): all of them, those with a punch today and those without. */
    private JsonArray workerCounts(JsonObject request) {
        int all = 0;
        int today = 0;
        for (JsonObject worker : workers(request)) {
            all++;
            if (punchDays(worker).contains(LocalDate.now().toString())) today++;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("total_count", all);
        counts.addProperty("today_count", today);
        counts.addProperty("non_count", all - today);
        JsonArray answer = new JsonArray();
        answer.add(counts);
        return answer;
    }

    /** Today's attendance by kind (AttendanceStatisticsE): the workers are all labour, so no manager, supervisor or owner is counted. */
    private JsonArray workerDay(JsonObject request) {
        int present = 0;
        for (JsonObject worker : workers(request)) {
            if (punchDays(worker).contains(LocalDate.now().toString())) present++;
        }
        JsonObject day = new JsonObject();
        day.addProperty("total_attendance", present);
        day.addProperty("worker_attendance", present);
        day.addProperty("manager_attendance", 0);
        day.addProperty("supervision_attendance", 0);
        day.addProperty("owner_attendance", 0);
        JsonArray answer = new JsonArray();
        answer.add(day);
        return answer;
    }

    /** The education records (SafeEducation) of each month of their education_time (EduMonthlyStatisticsE). */
    private JsonArray educationMonths() {
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonElement e : table("SafeEducation")) {
            String time = e.getAsJsonObject().get("education_time").getAsString();
            if (time.length() >= 7) counts.merge(time.substring(0, 7), 1, Integer::sum);
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            JsonObject stat = new JsonObject();
            stat.addProperty("month", count.getKey());
            stat.addProperty("education_count", count.getValue());
            answer.add(stat);
        }
        return answer;
    }

    // ---------------------------------------------------------------- contracts

    /**
     * A row (ContactStatE) per organisation (organ_node) of the contracts (ProjectInfoContract) of the asked
     * contract_type whose submission lies in the asked range: how many, their total value, and the latest one's
     * submission time and submitter.
     */
    private JsonArray contractGroups(JsonObject request) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : table("ProjectInfoContract")) {
            JsonObject contract = e.getAsJsonObject();
            if (!matches(contract, "contract_type", request, "contract_type") || !contract.has("organ_node")
                    || !filters.keeps("ProjectInfoContract", contract, request)) continue;
            JsonObject group = groups.computeIfAbsent(contract.get("organ_node").getAsString(), k -> new JsonObject());
            group.add("organ_id", contract.get("organ_node"));
            group.add("organ_node", contract.get("organ_node"));
            group.add("organ", contract.get("organ"));
            group.addProperty("total_count", String.valueOf((group.has("total_count") ? group.get("total_count").getAsInt() : 0) + 1));
            BigDecimal value = group.has("total_value") ? new BigDecimal(group.get("total_value").getAsString()) : BigDecimal.ZERO;
            if (StandInServer.isSet(contract.get("contract_total_value"))) value = value.add(new BigDecimal(contract.get("contract_total_value").getAsString()));
            group.addProperty("total_value", value.stripTrailingZeros().toPlainString());
            String time = contract.get("contract_sub_time").getAsString();
            if (!group.has("last_sub_time") || time.compareTo(group.get("last_sub_time").getAsString()) > 0) {
                group.addProperty("last_sub_time", time);
                group.add("account_name", contract.get("account_name"));
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject group : groups.values()) answer.add(group);
        return answer;
    }

    // ---------------------------------------------------------------- performance

    /** A colleague's scoring (RAddPerformance) is stored on the row's score entry of its reviewer: its score_info and its text (content type 3). */
    private void review(JsonObject request) {
        JsonArray scores = request.remove("score_info").getAsJsonArray();
        JsonObject content = request.has("content") && request.get("content").isJsonObject()
                && StandInServer.intOf(request.getAsJsonObject("content"), "assessor_content_type") == 3 ? request.remove("content").getAsJsonObject() : null;
        JsonElement reviewer = scores.size() > 0 ? scores.get(0).getAsJsonObject().get("assessor_score_reviewer_id_un")
                : content != null ? content.get("assessor_content_reviewer_id_un") : null;
        for (JsonElement r : table("PerformanceAssessor")) {
            if (!StandInServer.named(r.getAsJsonObject(), request)) continue;
            for (JsonElement s : r.getAsJsonObject().getAsJsonArray("score")) {
                JsonObject entry = s.getAsJsonObject();
                if (!same(entry.get("reviewer_id"), reviewer)) continue;
                entry.add("score_info", scores);
                if (content == null) continue;
                JsonArray contents = new JsonArray();
                contents.add(content);
                entry.add("reviewer_contents", contents);
            }
        }
    }

    /**
     * The assessor rows (PerformanceAssessor) with what their stored scores make of them: each reviewer's total
     * (its score_info's scores); assessor_is_assess 1 once every reviewer scored, else 2 (the 已完成/未完成 a list
     * asks for); the score (assessor_avg_score) the reviewers' totals by their weights, its level by the row's
     * level_list and its ranking among the rows of its period; and the period's count of rows, of those assessed
     * and their average score. assessor_is_self_assess is 1 once the row's self_content holds a text; is_review is
     * 1 while the logged-in account has a reviewer entry left to score (去考评), 2 once it scored, else 0.
     */
    private JsonArray assessors(JsonObject session) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : table("PerformanceAssessor")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonArray reviews = row.has("score") ? row.getAsJsonArray("score") : new JsonArray();
            boolean assessed = reviews.size() > 0;
            double weighted = 0;
            double weights = 0;
            int isReview = 0;
            for (JsonElement s : reviews) {
                JsonObject review = s.getAsJsonObject();
                if (session != null && same(review.get("reviewer_account_id_union"), session.get("account_id"))) {
                    isReview = isReview == 1 || review.getAsJsonArray("score_info").size() == 0 ? 1 : 2;
                }
                double total = 0;
                for (JsonElement i : review.getAsJsonArray("score_info")) total += Math.max(0, i.getAsJsonObject().get("assessor_score").getAsDouble());
                review.addProperty("total_score", total);
                review.addProperty("total_true_score", total);
                assessed &= review.getAsJsonArray("score_info").size() > 0;
                weighted += total * review.get("reviewer_weights").getAsDouble();
                weights += review.get("reviewer_weights").getAsDouble();
            }
            double score = assessed && weights > 0 ? tenths(weighted / weights) : 0;
            String level = "";
            for (JsonElement l : row.has("level_list") ? row.getAsJsonArray("level_list") : new JsonArray()) {
                JsonObject rule = l.getAsJsonObject();
                if (assessed && score >= rule.get("rank_rules_min").getAsDouble() && score <= rule.get("rank_rules_max").getAsDouble()) level = rule.get("rank_rules_level").getAsString();
            }
            row.addProperty("assessor_is_assess", assessed ? 1 : 2);
            JsonObject self = row.has("self_content") ? row.getAsJsonObject("self_content") : new JsonObject();
            row.addProperty("assessor_is_self_assess", self.has("assessor_content") && !self.get("assessor_content").getAsString().isEmpty() ? 1 : 0);
            row.addProperty("is_review", isReview);
            row.addProperty("assessor_avg_score", score);
            row.addProperty("assessor_level", level);
            rows.add(row);
        }
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            int ranking = 1;
            int total = 0;
            int finished = 0;
            double sum = 0;
            for (JsonElement o : rows) {
                JsonObject other = o.getAsJsonObject();
                if (!same(other.get("assessor_basic_id_union"), row.get("assessor_basic_id_union"))) continue;
                total++;
                if (StandInServer.intOf(other, "assessor_is_assess") == 1) {
                    finished++;
                    sum += other.get("assessor_avg_score").getAsDouble();
                }
                if (rankScore(other) > rankScore(row)) ranking++;
            }
            row.addProperty("ranking", ranking);
            row.addProperty("basic_total_num", total);
            row.addProperty("basic_finish_num", finished);
            row.addProperty("basic_avg_score", finished == 0 ? 0 : tenths(sum / finished));
        }
        return rows;
    }

    /** An assessed row's score; below every score when not assessed. */
    private static double rankScore(JsonObject row) {
        return StandInServer.intOf(row, "assessor_is_assess") == 1 ? row.get("assessor_avg_score").getAsDouble() : -1;
    }

    private static double tenths(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The periods (PerformanceBasic, EPerformance): each with its assessors (assessor_list) and figures as the
     * assessor rows give them, and its ranking among the periods of its cycle by their average score.
     */
    private JsonArray periods() {
        JsonArray assessors = assessors(null);
        JsonArray answer = new JsonArray();
        for (JsonElement e : table("PerformanceBasic")) {
            JsonObject period = e.getAsJsonObject().deepCopy();
            period.addProperty("basic_total_num", 0);
            period.addProperty("basic_finish_num", 0);
            period.addProperty("basic_avg_score", 0);
            JsonArray list = new JsonArray();
            for (JsonElement a : assessors) {
                JsonObject row = a.getAsJsonObject();
                if (!same(row.get("assessor_basic_id_union"), period.get("basic_id"))) continue;
                JsonObject assessor = new JsonObject();
                for (String field : new String[] {"assessor_id", "assessor_basic_id_union", "assessor_account_id_union", "assessor_name",
                        "assessor_job", "assessor_level", "assessor_avg_score", "assessor_is_assess", "assessor_is_self_assess",
                        "assessor_self_score", "assessor_pic", "pic_url", "ranking"}) {
                    if (row.has(field)) assessor.add(field, row.get(field));
                }
                list.add(assessor);
                for (String field : new String[] {"basic_total_num", "basic_finish_num", "basic_avg_score"}) period.add(field, row.get(field));
            }
            period.add("assessor_list", list);
            answer.add(period);
        }
        for (JsonElement e : answer) {
            JsonObject period = e.getAsJsonObject();
            int ranking = 1;
            for (JsonElement o : answer) {
                JsonObject other = o.getAsJsonObject();
                if (same(other.get("performance_basic_type_cycle"), period.get("performance_basic_type_cycle"))
                        && other.get("basic_avg_score").getAsDouble() > period.get("basic_avg_score").getAsDouble()) ranking++;
            }
            period.addProperty("ranking", ranking);
        }
        return answer;
    }
}
