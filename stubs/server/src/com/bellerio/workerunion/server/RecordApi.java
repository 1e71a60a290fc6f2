// Part of the API server stand-in: the record book (entry/workAccount/*). Stores work records, advances and
// settlements per user and identity; home totals, ledger, statistics, attendance table and its .xlsx file
// are computed from what was recorded.
package com.bellerio.workerunion.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class RecordApi {
    static final List<JsonObject> records = new CopyOnWriteArrayList<>();

    static void register(ApiServer s) {
        records.clear();
        s.route("entry/workAccount/work", call -> {
            JsonObject b = call.body();
            String type = call.need("workType");
            ProjectTeamApi.Team team = project(call);
            for (JsonObject r : people(call, "workerList")) {
                JsonObject st = ProjectTeamApi.standard(team, str(r, "workerUniqueNo"));
                JsonObject wt = b.has("workTime") && b.get("workTime").isJsonObject() ? b.getAsJsonObject("workTime") : new JsonObject();
                double unitHour = num(st, "unitHour") > 0 ? num(st, "unitHour") : 1;
                double hours = "half".equals(str(wt, "timingType")) ? num(wt, "morningTimeValue") + num(wt, "afternoonTimeValue")
                        : "number".equals(str(wt, "workTimeType")) ? num(wt, "workTimeValue") * unitHour : num(wt, "workTimeValue");
                double over = "number".equals(str(wt, "overWorkTimeType"))
                        ? num(wt, "overWorkTimeValue") * ("day".equals(str(st, "overWorkingType")) ? num(st, "overWorkingHour") : unitHour)
                        : num(wt, "overWorkTimeValue");
                double salary = num(b, "salary");
                if (salary == 0 && !"contract_quantity".equals(type)) {
                    salary = hours / unitHour * num(st, "unitMoney") + over * num(st, "overMoneyHour");
                }
                r.addProperty("recordType", type);
                r.addProperty("workNumber", "contract_quantity".equals(type) ? 0 : hours / unitHour);
                r.addProperty("workTime", "contract_quantity".equals(type) ? 0 : hours);
                r.addProperty("overWorkTime", "contract_quantity".equals(type) ? 0 : over);
                r.addProperty("salary", round(salary));
                r.add("workTime_", wt);
                r.add("workStandard", st.deepCopy());
                save(s, call, r);
            }
            return null;
        });
        s.route("entry/workAccount/account", call -> {
            String type = call.need("accountType");
            project(call);
            for (JsonObject r : people(call, "workerList")) {
                r.addProperty("recordType", type);
                r.addProperty("salary", round(num(call.body(), "salary")));
                r.addProperty("purpose", call.str("purpose"));
                save(s, call, r);
            }
            return null;
        });
        s.route("entry/workAccount/statisticsHome", call -> {
            List<JsonObject> mine = select(call);
            Map<String, Object> home = totals(mine);
            home.put("detailList", mine.stream().collect(Collectors.groupingBy(r -> str(r, "recordDate"), TreeMap::new, Collectors.toList()))
                    .entrySet().stream().map(e -> {
                        Map<String, Object> d = totals(e.getValue());
                        d.put("recordDate", e.getKey());
                        d.put("borrowingCount", count(e.getValue(), "borrowing"));
                        d.put("settlementCount", count(e.getValue(), "settlement"));
                        d.put("contractQuantityCount", count(e.getValue(), "contract_quantity"));
                        return d;
                    }).collect(Collectors.toList()));
            return home;
        });
        s.route("entry/workAccount/flowing", call -> ProjectTeamApi.page(call, select(call).stream()
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "recordDate")).reversed()).map(r -> {
                    JsonObject o = r.deepCopy();
                    o.remove("owner");
                    o.remove("workTime_");
                    return o;
                }).collect(Collectors.toList())));
        s.route("entry/workAccount/statistics", call -> byType(select(call), null));
        s.route("entry/workAccount/statisticsPage", call -> {
            boolean byProject = "project".equals(call.str("dimension"));
            String who = "leader".equals(call.str("identityFlag")) ? "worker" : "leader";
            Map<String, List<JsonObject>> groups = select(call).stream().collect(Collectors.groupingBy(
                    r -> byProject ? str(r, "projectUniqueNo") : String.valueOf(str(r, who + "UniqueNo")), LinkedHashMap::new, Collectors.toList()));
            List<Object> rows = new ArrayList<>();
            groups.forEach((no, list) -> rows.addAll(byType(list, row -> {
                row.put("nameUniqueNo", no);
                row.put("name", str(list.get(0), byProject ? "projectName" : who + "Name"));
            })));
            return ProjectTeamApi.page(call, rows);
        });
        s.route("entry/workAccount/detail", call -> shown(own(call)));
        s.route("entry/workAccount/delete", call -> {
            records.remove(own(call));
            return null;
        });
        s.route("entry/workAccount/attendanceTable", RecordApi::attendance);
        s.route("entry/workAccount/exportAttendanceTable", call -> xlsx(attendance(call)));
    }

    /** The records a request may see: the user's own, of the identity asked, in the date range, through the filters. */
    private static List<JsonObject> select(ApiServer.Call call) {
        JsonObject b = call.body();
        String identity = call.str("identityFlag");
        String begin = call.str("beginDate") != null ? call.str("beginDate") : call.str("startDate"), end = call.str("endDate");
        List<String> types = ProjectTeamApi.strings(b, "recordingTypeList"), workers = ProjectTeamApi.strings(b, "workerUniqueNoList"),
                leaders = ProjectTeamApi.strings(b, "leaderUniqueNoList"), purposes = ProjectTeamApi.strings(b, "purposeList");
        String project = call.str("projectUniqueNo");
        return records.stream().filter(r -> str(r, "owner").equals(call.user.uniqueNo) && str(r, "identityFlag").equals(identity))
                .filter(r -> (begin == null || str(r, "recordDate").compareTo(begin) >= 0) && (end == null || str(r, "recordDate").compareTo(end) <= 0))
                .filter(r -> types.isEmpty() || types.contains(str(r, "recordType")))
                .filter(r -> workers.isEmpty() || workers.contains(str(r, "workerUniqueNo")))
                .filter(r -> leaders.isEmpty() || leaders.contains(str(r, "leaderUniqueNo")))
                .filter(r -> purposes.isEmpty() || !"borrowing".equals(str(r, "recordType")) || purposes.contains(str(r, "purpose")))
                .filter(r -> project == null || project.equals(str(r, "projectUniqueNo")))
                .collect(Collectors.toList());
    }

    private static ProjectTeamApi.Team project(ApiServer.Call call) {
        String no = call.str("projectUniqueNo");
        ProjectTeamApi.Team t = no == null ? null : ProjectTeamApi.teams.get(no);
        if (t == null || !t.owner.equals(call.user.uniqueNo)) {
            throw new ApiServer.ApiError("A0400", "请选择项目");
        }
        return t;
    }

    /** One new record per person: a leader's chosen workers, or the worker himself under his leader. */
    private static List<JsonObject> people(ApiServer.Call call, String listName) {
        List<JsonObject> out = new ArrayList<>();
        if ("leader".equals(call.str("identityFlag"))) {
            JsonElement list = call.body().get(listName);
            if (list == null || !list.isJsonArray()) {
                list = call.body().get("checkedList");
            }
            if (list != null && list.isJsonArray()) {
                for (JsonElement w : list.getAsJsonArray()) {
                    JsonObject r = new JsonObject();
                    r.addProperty("workerUniqueNo", str(w.getAsJsonObject(), "uniqueNo"));
                    r.addProperty("workerName", str(w.getAsJsonObject(), "name"));
                    r.addProperty("leaderUniqueNo", call.user.uniqueNo);
                    r.addProperty("leaderName", ProjectTeamApi.nameOf(call.user));
                    out.add(r);
                }
            }
            if (out.isEmpty()) {
                throw new ApiServer.ApiError("A0400", "请选择工人");
            }
        } else {
            if (call.str("leaderUniqueNo") == null || call.str("leaderUniqueNo").isEmpty()) {
                throw new ApiServer.ApiError("A0400", "请选择班组长");
            }
            JsonObject r = new JsonObject();
            r.addProperty("workerUniqueNo", call.user.uniqueNo);
            r.addProperty("workerName", ProjectTeamApi.nameOf(call.user));
            r.addProperty("leaderUniqueNo", call.str("leaderUniqueNo"));
            r.addProperty("leaderName", call.str("leaderName"));
            out.add(r);
        }
        return out;
    }

    private static void save(ApiServer s, ApiServer.Call call, JsonObject r) {
        r.addProperty("uniqueNo", s.newId());
        r.addProperty("owner", call.user.uniqueNo);
        r.addProperty("identityFlag", call.need("identityFlag"));
        r.addProperty("recordDate", call.need("recordDate"));
        r.addProperty("projectUniqueNo", call.str("projectUniqueNo"));
        r.addProperty("projectName", call.str("projectName"));
        r.addProperty("description", call.str("description"));
        if (call.body().has("fileList")) {
            r.add("fileList", call.body().get("fileList"));
        }
        records.add(r);
    }

    private static JsonObject own(ApiServer.Call call) {
        String no = call.need("uniqueNo");
        return records.stream().filter(r -> str(r, "uniqueNo").equals(no) && str(r, "owner").equals(call.user.uniqueNo)).findFirst()
                .orElseThrow(() -> new ApiServer.ApiError("A0404", "记录不存在"));
    }

    /** A record as WorkAccountFsInfo reads it (workTime there is the WorkTime the app sent, not the hours). */
    private static JsonObject shown(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("owner");
        o.remove("workTime");
        if (o.has("workTime_")) {
            o.add("workTime", o.remove("workTime_"));
        }
        return o;
    }

    private static Map<String, Object> totals(List<JsonObject> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("workNumber", round(sum(list, "workNumber")));
        m.put("overWorkTime", round(sum(list, "overWorkTime")));
        m.put("salary", round(list.stream().filter(r -> str(r, "recordType").matches("hour|contract_.*")).mapToDouble(r -> num(r, "salary")).sum()));
        return m;
    }

    /** Count and money per record type (with hours for day work), as the ledger's summary cards read them. */
    private static List<Map<String, Object>> byType(List<JsonObject> list, java.util.function.Consumer<Map<String, Object>> more) {
        List<Map<String, Object>> out = new ArrayList<>();
        list.stream().collect(Collectors.groupingBy(r -> str(r, "recordType"), TreeMap::new, Collectors.toList())).forEach((type, rs) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("statisticsType", type);
            m.put("totalCount", String.valueOf(rs.size()));
            m.put("totalSalary", round(sum(rs, "salary")));
            if (type.equals("hour") || type.equals("contract_day")) {
                m.put("workTime", round(sum(rs, "workTime")));
                m.put("overWorkTime", round(sum(rs, "overWorkTime")));
            }
            if (more != null) {
                more.accept(m);
            }
            out.add(m);
        });
        return out;
    }

    /** One row per person (the leader's workers, or the worker himself), one cell per day of the range. */
    private static List<Map<String, Object>> attendance(ApiServer.Call call) {
        LocalDate start = LocalDate.parse(call.need("startDate")), end = LocalDate.parse(call.need("endDate"));
        List<Map<String, Object>> rows = new ArrayList<>();
        select(call).stream().collect(Collectors.groupingBy(r -> str(r, "workerName"), TreeMap::new, Collectors.toList())).forEach((name, rs) -> {
            List<Map<String, Object>> cells = new ArrayList<>();
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                String day = d.toString();
                List<JsonObject> of = rs.stream().filter(r -> str(r, "recordDate").equals(day)).collect(Collectors.toList());
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("recordDate", day);
                c.put("workNumberHour", round(sum(typed(of, "hour"), "workNumber")));
                c.put("overWorkTimeHour", round(sum(typed(of, "hour"), "overWorkTime")));
                c.put("workNumberContract", round(sum(typed(of, "contract_day"), "workNumber")));
                c.put("overWorkTimeContract", round(sum(typed(of, "contract_day"), "overWorkTime")));
                c.put("contractQuantity", round(sum(typed(of, "contract_quantity"), "salary")));
                c.put("borrowing", round(sum(typed(of, "borrowing"), "salary")));
                c.put("settlement", round(sum(typed(of, "settlement"), "salary")));
                cells.add(c);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("workName", name);
            Function<String, Double> total = k -> round(cells.stream().mapToDouble(c -> (Double) c.get(k)).sum());
            row.put("totalWorkNumberHour", total.apply("workNumberHour"));
            row.put("totalOverWorkTimeHour", total.apply("overWorkTimeHour"));
            row.put("totalWorkNumberContract", total.apply("workNumberContract"));
            row.put("totalOverWorkTimeContract", total.apply("overWorkTimeContract"));
            row.put("contractQuantityTotal", total.apply("contractQuantity"));
            row.put("borrowingTotal", total.apply("borrowing"));
            row.put("settlementTotal", total.apply("settlement"));
            row.put("cells", cells);
            rows.add(row);
        });
        return rows;
    }

    /** The attendance table as a one-sheet .xlsx: a row per person and record kind, a column per day, then the total. */
    @SuppressWarnings("unchecked")
    static byte[] xlsx(List<Map<String, Object>> table) {
        String[][] kinds = {{"点工(个工)", "workNumberHour", "totalWorkNumberHour"}, {"点工加班(小时)", "overWorkTimeHour", "totalOverWorkTimeHour"},
                {"包工按天(个工)", "workNumberContract", "totalWorkNumberContract"}, {"包工加班(小时)", "overWorkTimeContract", "totalOverWorkTimeContract"},
                {"包工按量(元)", "contractQuantity", "contractQuantityTotal"}, {"借支(元)", "borrowing", "borrowingTotal"}, {"结算(元)", "settlement", "settlementTotal"}};
        StringBuilder rows = new StringBuilder();
        List<Object> head = new ArrayList<>(List.of("姓名", "类型"));
        List<Map<String, Object>> firstCells = table.isEmpty() ? List.of() : (List<Map<String, Object>>) table.get(0).get("cells");
        firstCells.forEach(c -> head.add(c.get("recordDate")));
        head.add("合计");
        row(rows, 1, head);
        int n = 2;
        for (Map<String, Object> person : table) {
            for (String[] k : kinds) {
                List<Object> cells = new ArrayList<>(List.of(person.get("workName"), k[0]));
                ((List<Map<String, Object>>) person.get("cells")).forEach(c -> cells.add(c.get(k[1])));
                cells.add(person.get(k[2]));
                row(rows, n++, cells);
            }
        }
        Map<String, String> parts = new LinkedHashMap<>();
        parts.put("[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>");
        parts.put("_rels/.rels", rels("officeDocument", "xl/workbook.xml"));
        parts.put("xl/workbook.xml", "<workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" "
                + "xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">"
                + "<sheets><sheet name=\"考勤表\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>");
        parts.put("xl/_rels/workbook.xml.rels", rels("worksheet", "worksheets/sheet1.xml"));
        parts.put("xl/worksheets/sheet1.xml", "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>"
                + rows + "</sheetData></worksheet>");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> p : parts.entrySet()) {
                zip.putNextEntry(new ZipEntry(p.getKey()));
                zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n" + p.getValue()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static String rels(String type, String target) {
        return "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\"><Relationship Id=\"rId1\" "
                + "Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/" + type + "\" Target=\"" + target + "\"/></Relationships>";
    }

    private static void row(StringBuilder out, int n, List<Object> cells) {
        out.append("<row r=\"").append(n).append("\">");
        for (Object c : cells) {
            out.append(c instanceof Number ? "<c><v>" + c + "</v></c>"
                    : "<c t=\"inlineStr\"><is><t>" + String.valueOf(c).replace("&", "&amp;").replace("<", "&lt;") + "</t></is></c>");
        }
        out.append("</row>");
    }

    private static List<JsonObject> typed(List<JsonObject> list, String type) {
        return list.stream().filter(r -> type.equals(str(r, "recordType"))).collect(Collectors.toList());
    }

    private static long count(List<JsonObject> list, String type) {
        return typed(list, type).size();
    }

    private static double sum(List<JsonObject> list, String key) {
        return list.stream().mapToDouble(r -> num(r, key)).sum();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static double num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).isJsonPrimitive() ? o.get(k).getAsDouble() : 0;
    }
}
