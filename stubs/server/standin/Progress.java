/*
 * Stand-in for the company backend (CR18G), written for this project: the progress figures the backend
 * works out from the reported daily progress (TunnelDailyBuild: a report per sub-unit and day, with the
 * length of each part built, build_details) against the sub-units' pile lengths (the build lists of
 * TunnelSubUnitBuild) and the plans (TunnelMonthPlan, TunnelWeekPlan). Derived.query asks it.
 * A sub-unit's length done is that of its first part in build order (the lowest part type reported or
 * planned for it, the face).
 *
 *   TunnelProgressStat              each work area (the organs of the asked types under the node): its
 *                                   sub-units' pile length, the length done, left and its percent, done
 *                                   today, this week, month and year, planned for this week and month
 *   TunnelUnitProjProgress          a unit's length done against its sub-units' pile lengths
 *   TunnelSubUnitProgressStat       a sub-unit's length done, from its first report to its last
 *   (Designative)TunnelDailyAndMonthStat  a sub-unit's parts: the length of each reported in the asked dates
 *                                   against the month plans of their months
 *   ProgressSummary                 the units under the node, a row per part of each sub-unit: done against
 *                                   the sub-unit's length, or with a month, that month's reports against its plans
 *   ProjectProgressSummary          the length done of the sub-units under the project against their lengths
 *   ProgressRateRateDailyProgressMonthSummary  a row per day of the month: state 1 on a day with a report under the node
 *   TunnelDailyBuild                each part's part_build_length: its length reported up to that entry
 *   TunnelSubUnitBuild              each work area's sub-units flagged 1 as reported: a daily report of the asked day
 *                                   (daily_build), a week plan of the asked week (week_plan), a month plan of the asked
 *                                   month (month_plan); the area's daily_situation 1 with a site situation that day
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Progress {
    private final Map<String, JsonArray> tables;

    Progress(Map<String, JsonArray> tables) {
        this.tables = tables;
    }

    private JsonArray table(String name) {
        return tables.computeIfAbsent(name, t -> new JsonArray());
    }

    // ---------------------------------------------------------------- answers

    /** TunnelProgressStat: a record per work area of the asked types (organ_types) under organ_node. */
    JsonArray workAreas(JsonObject request) {
        String node = text(request, "organ_node");
        List<String> types = Arrays.asList(text(request, "organ_types").split(","));
        LocalDate today = LocalDate.now();
        String day = today.toString();
        String month = YearMonth.now().toString();
        JsonArray answer = new JsonArray();
        for (JsonElement e : table("Organ")) {
            JsonObject organ = e.getAsJsonObject();
            if (!text(request, "organ_types").isEmpty() && !types.contains(text(organ, "organ_type"))) continue;
            if (text(organ, "organ_id").equals(node) || !under(organ.get("organ_id"), node)) continue;
            double length = 0, built = 0, daily = 0, weekly = 0, monthly = 0, yearly = 0, weekPlan = 0, monthPlan = 0;
            for (JsonObject unit : subUnits()) {
                if (!same(unit.get("sub_unit_organ_id_union"), organ.get("organ_id"))) continue;
                JsonElement id = unit.get("sub_unit_id");
                int part = first(id);
                length += number(unit.get("sub_unit_pile_length"));
                built += done(id, part, "", "");
                daily += done(id, part, day, day);
                weekly += done(id, part, today.with(DayOfWeek.MONDAY).toString(), day);
                monthly += done(id, part, month + "-01", day);
                yearly += done(id, part, today.withDayOfYear(1).toString(), day);
                weekPlan += weekPlanned(id, part, day);
                monthPlan += planned(id, part, month, month);
            }
            JsonObject stat = new JsonObject();
            for (String field : new String[] {"organ", "organ_id", "organ_pid", "organ_type"}) stat.add(field, organ.get(field));
            stat.add("proj_length", figure(length));
            stat.add("build_length", figure(built));
            stat.add("build_percent", figure(percent(built, length)));
            stat.add("left_length", figure(length - built));
            stat.add("today_length", figure(daily));
            stat.add("week_length", figure(weekly));
            stat.add("week_plan_length", figure(weekPlan));
            stat.add("month_length", figure(monthly));
            stat.add("month_plan_length", figure(monthPlan));
            stat.add("year_length", figure(yearly));
            answer.add(stat);
        }
        return answer;
    }

    /** TunnelUnitProjProgress: each unit's length done against its sub-units' pile lengths. */
    JsonArray units() {
        JsonArray answer = new JsonArray();
        for (JsonElement e : table("TunnelUnitProj")) {
            JsonObject unit = e.getAsJsonObject();
            double length = 0;
            double built = 0;
            for (JsonObject sub : subUnits()) {
                if (!same(sub.get("unit_proj_id"), unit.get("unit_proj_id"))) continue;
                length += number(sub.get("sub_unit_pile_length"));
                built += done(sub.get("sub_unit_id"), first(sub.get("sub_unit_id")), "", "");
            }
            JsonObject progress = new JsonObject();
            progress.add("unit_proj_id", unit.get("unit_proj_id"));
            progress.add("plan_length", figure(length));
            progress.add("done_length", figure(built));
            progress.add("build_percent", figure(percent(built, length)));
            answer.add(progress);
        }
        return answer;
    }

    /** TunnelSubUnitProgressStat: each sub-unit's length done, with the dates and stakes of its first and last report. */
    JsonArray subUnitTotals() {
        JsonArray answer = new JsonArray();
        for (JsonObject unit : subUnits()) {
            JsonElement id = unit.get("sub_unit_id");
            int part = first(id);
            JsonObject stat = unit.deepCopy();
            stat.addProperty("daily_detail_part_type", part);
            stat.addProperty("daily_build_date_start", "");
            stat.addProperty("daily_build_date_end", "");
            stat.addProperty("daily_detail_pile_start", "");
            stat.addProperty("daily_detail_pile_end", "");
            for (JsonObject report : reports(id)) {
                for (JsonObject detail : details(report, part)) {
                    if (text(stat, "daily_build_date_start").isEmpty()) {
                        stat.add("daily_build_date_start", report.get("daily_build_date"));
                        stat.add("daily_detail_pile_start", detail.get("daily_detail_pile_start"));
                    }
                    stat.add("daily_build_date_end", report.get("daily_build_date"));
                    stat.add("daily_detail_pile_end", detail.get("daily_detail_pile_end"));
                }
            }
            stat.add("daily_detail_pile_length", figure(done(id, part, "", "")));
            answer.add(stat);
        }
        return answer;
    }

    /**
     * (Designative)TunnelDailyAndMonthStat: each sub-unit with a row per part (type_list): the length reported
     * from date_start to date_end, its first and last stake, and the month plans of those months.
     */
    JsonArray partsBetween(JsonObject request) {
        String from = text(request, "date_start");
        String to = text(request, "date_end");
        JsonArray answer = new JsonArray();
        for (JsonObject unit : subUnits()) {
            JsonElement id = unit.get("sub_unit_id");
            JsonArray rows = new JsonArray();
            for (Map.Entry<Integer, String> part : parts(id).entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("build_part", part.getValue());
                row.addProperty("build_part_type", part.getKey());
                row.addProperty("daily_detail_pile_start", "");
                row.addProperty("daily_detail_pile_end", "");
                for (JsonObject report : reports(id)) {
                    if (!within(text(report, "daily_build_date"), from, to)) continue;
                    for (JsonObject detail : details(report, part.getKey())) {
                        if (text(row, "daily_detail_pile_start").isEmpty()) row.add("daily_detail_pile_start", detail.get("daily_detail_pile_start"));
                        row.add("daily_detail_pile_end", detail.get("daily_detail_pile_end"));
                    }
                }
                double built = done(id, part.getKey(), from, to);
                double plan = planned(id, part.getKey(), from.isEmpty() ? "" : from.substring(0, 7), to.isEmpty() ? "" : to.substring(0, 7));
                row.add("daily_detail_pile_length", figure(built));
                row.add("month_plan_length", figure(plan));
                row.add("part_build_percent", figure(percent(built, plan)));
                rows.add(row);
            }
            JsonObject stat = unit.deepCopy();
            stat.add("type_list", rows);
            answer.add(stat);
        }
        return answer;
    }

    /**
     * ProgressSummary: the units under organ_node, each sub-unit with a row per part: done against the
     * sub-unit's length, or, with a month, that month's reports against its month plans.
     */
    JsonArray summary(JsonObject request) {
        String node = text(request, "organ_node");
        String month = text(request, "month");
        JsonArray answer = new JsonArray();
        for (JsonElement e : table("TunnelUnitProj")) {
            JsonObject unit = e.getAsJsonObject().deepCopy();
            if (!under(unit.get("organ_id"), node)) continue;
            JsonArray subs = new JsonArray();
            for (JsonObject sub : subUnits()) {
                if (!same(sub.get("unit_proj_id"), unit.get("unit_proj_id"))) continue;
                JsonElement id = sub.get("sub_unit_id");
                JsonArray rows = new JsonArray();
                for (Map.Entry<Integer, String> part : parts(id).entrySet()) {
                    double plan = month.isEmpty() ? number(sub.get("sub_unit_pile_length")) : planned(id, part.getKey(), month, month);
                    double built = month.isEmpty() ? done(id, part.getKey(), "", "")
                            : done(id, part.getKey(), month + "-01", YearMonth.parse(month).atEndOfMonth().toString());
                    JsonObject row = new JsonObject();
                    row.addProperty("part_type", part.getKey());
                    row.addProperty("part_type_string", part.getValue());
                    row.add("plan", amount(plan));
                    row.add("finished", amount(built));
                    row.add("not_finish", amount(Math.max(0, plan - built)));
                    row.add("percent", new JsonPrimitive(BigDecimal.valueOf(percent(built, plan)).setScale(1, RoundingMode.HALF_UP)));
                    rows.add(row);
                }
                JsonObject listed = sub.deepCopy();
                listed.add("part_type_list", rows);
                subs.add(listed);
            }
            unit.add("sub_unit_list", subs);
            answer.add(unit);
        }
        return answer;
    }

    /** ProjectProgressSummary: the length done of the sub-units of the work areas under organ_id, against their pile lengths. */
    JsonArray project(JsonObject request) {
        String organ = text(request, "organ_id");
        double length = 0;
        double built = 0;
        for (JsonObject unit : subUnits()) {
            if (!under(unit.get("sub_unit_organ_id_union"), organ)) continue;
            length += number(unit.get("sub_unit_pile_length"));
            built += done(unit.get("sub_unit_id"), first(unit.get("sub_unit_id")), "", "");
        }
        JsonObject summary = new JsonObject();
        if (request.has("organ_id")) summary.add("organ_id", request.get("organ_id"));
        summary.add("fact_length", amount(built));
        summary.add("total_length", amount(length));
        JsonArray answer = new JsonArray();
        answer.add(summary);
        return answer;
    }

    /** ProgressRateRateDailyProgressMonthSummary: a row per day of the month of date (yyyy-MM...), states 1 on a day reported under permission_node_id. */
    JsonArray monthDays(JsonObject request) {
        String date = text(request, "date");
        YearMonth month = date.length() >= 7 ? YearMonth.parse(date.substring(0, 7)) : YearMonth.now();
        String node = text(request, "permission_node_id");
        JsonArray answer = new JsonArray();
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            String at = month.atDay(day).toString();
            int state = 0;
            for (JsonElement e : table("TunnelDailyBuild")) {
                JsonObject report = e.getAsJsonObject();
                if (text(report, "daily_build_date").equals(at) && under(report.get("sub_unit_organ_id_union"), node)) state = 1;
            }
            JsonObject row = new JsonObject();
            row.addProperty("states", state);
            answer.add(row);
        }
        return answer;
    }

    /** TunnelDailyBuild: sets each stored part's part_build_length, its sub-unit's length of that part reported up to that entry. */
    void partTotals() {
        for (JsonElement e : table("TunnelDailyBuild")) {
            JsonObject report = e.getAsJsonObject();
            if (!report.has("build_details")) continue;
            for (JsonElement d : report.getAsJsonArray("build_details")) {
                JsonObject detail = d.getAsJsonObject();
                double total = 0;
                for (JsonObject earlier : reports(sub(report))) {
                    if (order().compare(earlier, report) > 0) continue;
                    for (JsonObject part : details(earlier, partOf(detail, "daily_detail_part_type"))) total += number(part.get("daily_detail_pile_length"));
                }
                detail.add("part_build_length", figure(total));
            }
        }
    }

    /**
     * TunnelSubUnitBuild: each work area with its sub-units, flagged 1 when already reported for what the request
     * carries: daily_build a daily report of daily_build_date, week_plan a week plan of week_plan_month's
     * week_plan_ordinal, month_plan a month plan of month_plan_month; the area's daily_situation 1 when its weather
     * of that day carries a site situation.
     */
    JsonArray reported(JsonObject request) {
        String day = text(request, "daily_build_date");
        JsonArray answer = new JsonArray();
        for (JsonElement e : table("TunnelSubUnitBuild")) {
            JsonObject area = e.getAsJsonObject().deepCopy();
            int situation = 0;
            for (JsonElement w : table("TunnelDailyWeather")) {
                JsonObject weather = w.getAsJsonObject();
                if (!day.isEmpty() && day.equals(text(weather, "daily_build_date")) && !text(weather, "daily_weather_situation").isEmpty()
                        && same(weather.get("organ_id_union"), area.get("sub_unit_organ_id_union"))) situation = 1;
            }
            area.addProperty("daily_situation", situation);
            JsonElement list = area.get("build_list");
            for (JsonElement u : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject unit = u.getAsJsonObject();
                JsonElement id = unit.get("sub_unit_id");
                unit.addProperty("daily_build", recorded("TunnelDailyBuild", id, "daily_build_date", day));
                unit.addProperty("week_plan", recorded("TunnelWeekPlan", id, "week_plan_month", text(request, "week_plan_month"),
                        "week_plan_ordinal", text(request, "week_plan_ordinal")));
                unit.addProperty("month_plan", recorded("TunnelMonthPlan", id, "month_plan_month", text(request, "month_plan_month")));
            }
            answer.add(area);
        }
        return answer;
    }

    // ---------------------------------------------------------------- the records summed up

    /** The sub-units: the objects of the build lists of TunnelSubUnitBuild. */
    private List<JsonObject> subUnits() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement area : table("TunnelSubUnitBuild")) {
            JsonElement list = area.getAsJsonObject().get("build_list");
            if (list == null || !list.isJsonArray()) continue;
            for (JsonElement unit : list.getAsJsonArray()) all.add(unit.getAsJsonObject());
        }
        return all;
    }

    private static JsonElement sub(JsonObject record) {
        return record.has("sub_unit_id_union") ? record.get("sub_unit_id_union") : record.get("sub_unit_id");
    }

    private static Comparator<JsonObject> order() {
        return Comparator.comparing((JsonObject r) -> text(r, "daily_build_date")).thenComparingInt(r -> StandInServer.intOf(r, "daily_build_id"));
    }

    /** The sub-unit's daily reports, oldest first (by date, then as added). */
    private List<JsonObject> reports(JsonElement subUnit) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table("TunnelDailyBuild")) {
            if (same(sub(e.getAsJsonObject()), subUnit)) found.add(e.getAsJsonObject());
        }
        found.sort(order());
        return found;
    }

    /** 1 when the table holds a record of the sub-unit with each field at its value (field, value pairs), else 0 (also with a value not asked). */
    private int recorded(String name, JsonElement subUnit, String... fields) {
        for (int i = 1; i < fields.length; i += 2) if (fields[i].isEmpty()) return 0;
        for (JsonElement e : table(name)) {
            JsonObject record = e.getAsJsonObject();
            boolean all = same(sub(record), subUnit);
            for (int i = 0; i < fields.length; i += 2) all &= fields[i + 1].equals(text(record, fields[i]));
            if (all) return 1;
        }
        return 0;
    }

    /** The report's parts of that type. */
    private static List<JsonObject> details(JsonObject report, int part) {
        List<JsonObject> found = new ArrayList<>();
        if (!report.has("build_details") || !report.get("build_details").isJsonArray()) return found;
        for (JsonElement d : report.getAsJsonArray("build_details")) {
            if (partOf(d.getAsJsonObject(), "daily_detail_part_type") == part) found.add(d.getAsJsonObject());
        }
        return found;
    }

    /** A detail's part type: its own key field, else the joined build_part_type. */
    private static int partOf(JsonObject detail, String key) {
        int own = (int) number(detail.get(key));
        return own > 0 ? own : (int) number(detail.get("build_part_type"));
    }

    /** The sub-unit's month plans from month to month (yyyy-MM; "" open). */
    private List<JsonObject> plans(JsonElement subUnit, String from, String to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table("TunnelMonthPlan")) {
            JsonObject plan = e.getAsJsonObject();
            if (same(sub(plan), subUnit) && within(text(plan, "month_plan_month"), from, to)) found.add(plan);
        }
        return found;
    }

    /** The parts reported or planned for the sub-unit, by type (build order), with their names. */
    private Map<Integer, String> parts(JsonElement subUnit) {
        Map<Integer, String> parts = new TreeMap<>();
        for (JsonObject report : reports(subUnit)) {
            if (!report.has("build_details")) continue;
            for (JsonElement d : report.getAsJsonArray("build_details")) {
                parts.putIfAbsent(partOf(d.getAsJsonObject(), "daily_detail_part_type"), text(d.getAsJsonObject(), "build_part"));
            }
        }
        for (JsonObject plan : plans(subUnit, "", "")) {
            if (!plan.has("month_plan_details")) continue;
            for (JsonElement d : plan.getAsJsonArray("month_plan_details")) {
                parts.putIfAbsent(partOf(d.getAsJsonObject(), "month_plan_detail_part_type"), text(d.getAsJsonObject(), "build_part"));
            }
        }
        parts.remove(0);
        return parts;
    }

    /** The sub-unit's first part in build order (0 with none reported or planned). */
    private int first(JsonElement subUnit) {
        Map<Integer, String> parts = parts(subUnit);
        return parts.isEmpty() ? 0 : parts.keySet().iterator().next();
    }

    /** The length of the part reported for the sub-unit on the days from..to (yyyy-MM-dd; "" open). */
    private double done(JsonElement subUnit, int part, String from, String to) {
        double total = 0;
        for (JsonObject report : reports(subUnit)) {
            if (!within(text(report, "daily_build_date"), from, to)) continue;
            for (JsonObject detail : details(report, part)) total += number(detail.get("daily_detail_pile_length"));
        }
        return total;
    }

    /** The length of the part in the sub-unit's month plans of the months from..to (yyyy-MM; "" open). */
    private double planned(JsonElement subUnit, int part, String from, String to) {
        double total = 0;
        for (JsonObject plan : plans(subUnit, from, to)) {
            if (!plan.has("month_plan_details")) continue;
            for (JsonElement d : plan.getAsJsonArray("month_plan_details")) {
                JsonObject detail = d.getAsJsonObject();
                if (partOf(detail, "month_plan_detail_part_type") == part) total += number(detail.get("month_plan_detail_pile_length"));
            }
        }
        return total;
    }

    /** The length of the part in the sub-unit's week plans of the week holding the day. */
    private double weekPlanned(JsonElement subUnit, int part, String day) {
        double total = 0;
        for (JsonElement e : table("TunnelWeekPlan")) {
            JsonObject plan = e.getAsJsonObject();
            if (!same(sub(plan), subUnit) || !within(day, text(plan, "week_plan_start"), text(plan, "week_plan_end"))
                    || !plan.has("week_plan_details")) continue;
            for (JsonElement d : plan.getAsJsonArray("week_plan_details")) {
                JsonObject detail = d.getAsJsonObject();
                if (partOf(detail, "week_plan_detail_part_type") == part) total += number(detail.get("week_plan_detail_pile_length"));
            }
        }
        return total;
    }

    /** Whether the organ is the node or lies under it (Organ's organ_pid); any organ when no node is asked. */
    private boolean under(JsonElement organ, String node) {
        if (node.isEmpty() || node.equals("0")) return true;
        String id = organ != null && organ.isJsonPrimitive() ? organ.getAsString() : "";
        for (int depth = 0; depth < 20 && !id.isEmpty(); depth++) {
            if (id.equals(node)) return true;
            String parent = "";
            for (JsonElement e : table("Organ")) {
                if (text(e.getAsJsonObject(), "organ_id").equals(id)) parent = text(e.getAsJsonObject(), "organ_pid");
            }
            id = parent;
        }
        return false;
    }

    // ---------------------------------------------------------------- values

    private static boolean within(String value, String from, String to) {
        return (from.isEmpty() || value.compareTo(from) >= 0) && (to.isEmpty() || value.compareTo(to) <= 0);
    }

    private static double percent(double part, double whole) {
        return whole > 0 ? part * 100 / whole : 0;
    }

    /** A length or percent as the text the screens show: at most two decimals, no trailing zeros. */
    private static JsonPrimitive figure(double value) {
        return new JsonPrimitive(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }

    /** A length as a number. */
    private static JsonPrimitive amount(double value) {
        return new JsonPrimitive(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros());
    }

    private static double number(JsonElement value) {
        if (value == null || !value.isJsonPrimitive() || value.getAsString().trim().isEmpty()) return 0;
        try {
            return Double.parseDouble(value.getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field as text, numbers without a fraction as whole numbers; "" when absent. */
    private static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        if (value == null || !value.isJsonPrimitive()) return "";
        if (value.getAsJsonPrimitive().isNumber() && value.getAsDouble() == Math.rint(value.getAsDouble())) return String.valueOf(value.getAsLong());
        return value.getAsString();
    }

    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && StandInServer.same(a, b);
    }
}
