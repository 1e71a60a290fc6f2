// Part of the API server stand-in: wages still owed (entry/workAccount/inquireOutstanding, totalOutstanding),
// one-key settlement (quickSettlement) and batch wage changes with their log (recordBatchChange, inquireChangeLog),
// all computed from and applied to the record book RecordApi keeps.
package com.bellerio.workerunion.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

class RecordSettleApi {
    static final List<JsonObject> changeLog = new CopyOnWriteArrayList<>();

    static void register(ApiServer s) {
        changeLog.clear();
        s.route("entry/workAccount/inquireOutstanding", call -> ProjectTeamApi.page(call, outstanding(call, call.need("dimension"))));
        s.route("entry/workAccount/totalOutstanding", call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("outstandingWages", round(outstanding(call, "project").stream().mapToDouble(r -> RecordApi.num(r, "outstandingWages")).sum()));
            return m;
        });
        s.route("entry/workAccount/quickSettlement", call -> {
            List<String> people = ProjectTeamApi.strings(call.body(), "peopleUniqueNoList"), projects = ProjectTeamApi.strings(call.body(), "projectUniqueNoList");
            String identity = call.need("userIdentity"), person = person(identity);
            List<JsonObject> owed = pairs(call, identity).stream().filter(r -> people.contains(RecordApi.str(r, person + "UniqueNo"))
                    && projects.contains(RecordApi.str(r, "projectUniqueNo")) && RecordApi.num(r, "outstandingWages") > 0).collect(Collectors.toList());
            if (owed.isEmpty()) {
                throw new ApiServer.ApiError("A0400", "没有需要结清的工资");
            }
            for (JsonObject r : owed) {
                r.addProperty("salary", RecordApi.num(r, "outstandingWages"));
                r.remove("outstandingWages");
                r.addProperty("uniqueNo", s.newId());
                r.addProperty("owner", call.user.uniqueNo);
                r.addProperty("identityFlag", identity);
                r.addProperty("recordType", "settlement");
                r.addProperty("purpose", "wages");
                r.addProperty("recordDate", LocalDate.now().toString());
                RecordApi.records.add(r);
            }
            return null;
        });
        s.route("entry/workAccount/recordBatchChange", call -> {
            String project = call.need("projectUniqueNo"), identity = call.need("identityFlag"), type = call.need("workType");
            String begin = call.need("beginDate"), end = call.need("endDate");
            double unit = Double.parseDouble(call.need("unitMoney")), over = Double.parseDouble(call.need("overMoneyHour"));
            List<String> workers = ProjectTeamApi.strings(call.body(), "workerUniqueNoList");
            ProjectTeamApi.Team team = ProjectTeamApi.teams.get(project);
            if (team == null || !team.owner.equals(call.user.uniqueNo)) {
                throw new ApiServer.ApiError("A0404", "项目不存在");
            }
            for (JsonObject r : RecordApi.records) {
                if (call.user.uniqueNo.equals(RecordApi.str(r, "owner")) && identity.equals(RecordApi.str(r, "identityFlag"))
                        && project.equals(RecordApi.str(r, "projectUniqueNo")) && type.equals(RecordApi.str(r, "recordType"))
                        && RecordApi.str(r, "recordDate").compareTo(begin) >= 0 && RecordApi.str(r, "recordDate").compareTo(end) <= 0
                        && (workers.isEmpty() || workers.contains(RecordApi.str(r, "workerUniqueNo")))) {
                    r.addProperty("salary", round(RecordApi.num(r, "workNumber") * unit + RecordApi.num(r, "overWorkTime") * over));
                    if (r.has("workStandard")) {
                        r.getAsJsonObject("workStandard").addProperty("unitMoney", unit);
                        r.getAsJsonObject("workStandard").addProperty("overMoneyHour", over);
                    }
                }
            }
            JsonObject log = call.body().deepCopy();
            log.remove("workerUniqueNoList");
            log.addProperty("uniqueNo", s.newId());
            log.addProperty("userUniqueNo", call.user.uniqueNo);
            log.addProperty("recordType", type);
            log.addProperty("projectName", team.projectName);
            log.addProperty("changeTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            changeLog.add(0, log);
            return null;
        });
        s.route("entry/workAccount/inquireChangeLog", call -> {
            JsonObject paging = new JsonObject();
            paging.add("pageSize", call.body().get("pageSize"));
            paging.add("pageNum", call.body().get("pageNum"));
            call.body().add("pagingInfo", paging);
            return ProjectTeamApi.page(call, changeLog.stream().filter(l -> call.user.uniqueNo.equals(RecordApi.str(l, "userUniqueNo")))
                    .collect(Collectors.toList()));
        });
    }

    /** Whom a user's records owe: a leader's workers, or a worker's leaders. */
    private static String person(String identity) {
        return "leader".equals(identity) ? "worker" : "leader";
    }

    /** Wages owed per person and project: work done, less advances and settlements. */
    private static List<JsonObject> pairs(ApiServer.Call call, String identity) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject r : RecordApi.records) {
            if (!call.user.uniqueNo.equals(RecordApi.str(r, "owner")) || !identity.equals(RecordApi.str(r, "identityFlag"))) {
                continue;
            }
            JsonObject o = out.computeIfAbsent(RecordApi.str(r, person(identity) + "UniqueNo") + "/" + RecordApi.str(r, "projectUniqueNo"), k -> {
                JsonObject p = new JsonObject();
                for (String f : new String[]{"leaderName", "leaderUniqueNo", "workerName", "workerUniqueNo", "projectName", "projectUniqueNo"}) {
                    p.addProperty(f, RecordApi.str(r, f));
                }
                p.addProperty("outstandingWages", 0.0);
                return p;
            });
            String type = RecordApi.str(r, "recordType");
            double sign = type.matches("hour|contract_.*") ? 1 : type.matches("borrowing|settlement") ? -1 : 0;
            o.addProperty("outstandingWages", round(RecordApi.num(o, "outstandingWages") + sign * RecordApi.num(r, "salary")));
        }
        return new ArrayList<>(out.values());
    }

    /** The rows owed, summed by person or by project, narrowed to one person or one project when the call names it. */
    private static List<JsonObject> outstanding(ApiServer.Call call, String dimension) {
        String identity = call.need("userIdentity"), person = person(identity);
        String peopleNo = call.str("peopleUniqueNo"), projectNo = call.str("projectUniqueNo");
        boolean byProject = "project".equals(dimension);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject p : pairs(call, identity)) {
            if (peopleNo != null && !peopleNo.equals(RecordApi.str(p, person + "UniqueNo"))
                    || projectNo != null && !projectNo.equals(RecordApi.str(p, "projectUniqueNo"))) {
                continue;
            }
            JsonObject row = out.computeIfAbsent(RecordApi.str(p, byProject ? "projectUniqueNo" : person + "UniqueNo"), k -> {
                JsonObject o = p.deepCopy();
                for (String f : byProject ? new String[]{"leaderName", "leaderUniqueNo", "workerName", "workerUniqueNo"} : new String[]{"projectName", "projectUniqueNo"}) {
                    o.remove(f);
                }
                o.addProperty("outstandingWages", 0.0);
                return o;
            });
            row.addProperty("outstandingWages", round(RecordApi.num(row, "outstandingWages") + RecordApi.num(p, "outstandingWages")));
        }
        return out.values().stream().filter(r -> RecordApi.num(r, "outstandingWages") != 0).collect(Collectors.toList());
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
