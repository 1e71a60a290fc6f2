// Part of the API server stand-in: projects (teams) a user keeps per identity, their members with each
// member's wage standard, and the user's work friends (entry/projectTeam/*, entry/workerManage/addBatch, queryALL);
// deleting a project with its records (entry/projectTeam/delete) and removing members from a team (deleteMember).
package com.bellerio.workerunion.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class ProjectTeamApi {
    /** A project with its team: owner, identity it was made under, members by uniqueNo with their standards. */
    static class Team {
        String uniqueNo, projectName, teamName, leaderName, owner, identity;
        final Map<String, JsonObject> members = new LinkedHashMap<>();
        final Map<String, JsonObject> standards = new ConcurrentHashMap<>();
    }

    static final Map<String, Team> teams = new ConcurrentHashMap<>();
    /** Work friends per user: MemberEntity-shaped objects. */
    static final Map<String, List<JsonObject>> friends = new ConcurrentHashMap<>();

    static void register(ApiServer s) {
        teams.clear();
        friends.clear();
        s.route("entry/projectTeam/query", call -> {
            String identity = call.need("userIdentity"), name = call.str("projectName");
            List<Object> list = teams.values().stream()
                    .filter(t -> t.owner.equals(call.user.uniqueNo) && t.identity.equals(identity))
                    .filter(t -> name == null || t.projectName.contains(name))
                    .sorted((a, b) -> Long.compare(Long.parseLong(b.uniqueNo), Long.parseLong(a.uniqueNo)))
                    .map(ProjectTeamApi::group).collect(Collectors.toList());
            return page(call, list);
        });
        s.route("entry/projectTeam/add", call -> {
            String project = call.need("projectName"), teamName = call.need("teamName"), identity = call.need("userIdentity");
            if (teams.values().stream().anyMatch(t -> t.owner.equals(call.user.uniqueNo) && t.identity.equals(identity)
                    && t.projectName.equals(project) && t.teamName.equals(teamName))) {
                throw new ApiServer.ApiError("A0500", "项目已存在");
            }
            Team t = new Team();
            t.uniqueNo = s.newId();
            t.projectName = project;
            t.teamName = teamName;
            t.owner = call.user.uniqueNo;
            t.identity = identity;
            t.leaderName = "leader".equals(identity) ? nameOf(call.user) : null;
            teams.put(t.uniqueNo, t);
            addMember(t, call.user, identity);
            return group(t);
        });
        s.route("entry/projectTeam/isExistTeam", call -> teams.values().stream()
                .anyMatch(t -> t.owner.equals(call.user.uniqueNo) && t.identity.equals(call.need("identityFlag"))));
        s.route("entry/projectTeam/inquireMember", call -> new ArrayList<>(team(call).members.values()));
        s.route("entry/projectTeam/inquireMemberDetail", call -> standard(team(call), member(team(call), call.need("workerUniqueNo"))));
        s.route("entry/projectTeam/editMember", call -> {
            Team t = team(call);
            JsonObject given = call.body().getAsJsonObject("memberStandard");
            for (JsonElement no : call.body().getAsJsonArray("workerUniqueNos")) {
                JsonObject st = standard(t, member(t, no.getAsString()));
                for (String k : new String[]{"overWorkingType", "unitHour", "unitMoney", "overWorkingHour", "overMoneyHour"}) {
                    if (given != null && given.has(k) && !given.get(k).isJsonNull()) {
                        st.add(k, given.get(k));
                    }
                }
            }
            return null;
        });
        s.route("entry/workerManage/addBatch", call -> {
            for (JsonElement e : call.body().getAsJsonArray("workerInfoList")) {
                ApiServer.User u = s.userOf(e.getAsJsonObject().get("mobile").getAsString());
                if (!u.profile.has("realName") && e.getAsJsonObject().has("name")) {
                    u.profile.add("realName", e.getAsJsonObject().get("name"));
                }
                addFriend(call.user.uniqueNo, u);
            }
            return null;
        });
        s.route("entry/projectTeam/addBatchMember", call -> {
            Team t = team(call);
            for (String no : strings(call.body(), "workerUniqueNoList")) {
                s.usersByMobile.values().stream().filter(u -> u.uniqueNo.equals(no)).findFirst()
                        .ifPresent(u -> addMember(t, u, "worker"));
            }
            return page(call, new ArrayList<>(t.members.values()));
        });
        s.route("entry/workerManage/queryALL", call -> {
            String key = call.str("nameOrMobile"), project = call.str("projectUniqueNo");
            Predicate<JsonObject> inProject = f -> project == null || teams.containsKey(project) && teams.get(project).members.containsKey(f.get("uniqueNo").getAsString());
            return page(call, friends.getOrDefault(call.user.uniqueNo, new ArrayList<>()).stream()
                    .filter(f -> key == null || f.toString().contains(key)).filter(inProject).collect(Collectors.toList()));
        });
        s.route("entry/projectTeam/delete", call -> {
            String no = call.need("projectUniqueNo");
            Team t = teams.get(no);
            if (t == null || !t.owner.equals(call.user.uniqueNo)) {
                throw new ApiServer.ApiError("A0404", "项目不存在");
            }
            teams.remove(no);
            RecordApi.records.removeIf(r -> no.equals(RecordApi.str(r, "projectUniqueNo")) && t.owner.equals(RecordApi.str(r, "owner")));
            return null;
        });
        s.route("entry/projectTeam/deleteMember", call -> {
            Team t = team(call);
            List<String> nos = strings(call.body(), "workerUniqueNoList");
            if (nos.isEmpty()) {
                throw new ApiServer.ApiError("A0400", "请选择要删除的成员");
            }
            nos.forEach(no -> {
                t.members.remove(no);
                t.standards.remove(no);
            });
            return null;
        });
    }

    /** Puts a user into a team (with a default wage standard) and into the team owner's work friends. */
    static JsonObject addMember(Team t, ApiServer.User u, String identity) {
        JsonObject m = new JsonObject();
        m.addProperty("uniqueNo", u.uniqueNo);
        m.addProperty("registerUniqueNo", u.uniqueNo);
        m.addProperty("name", nameOf(u));
        m.addProperty("mobile", u.mobile);
        m.addProperty("identity", identity);
        t.members.put(u.uniqueNo, m);
        if (!u.uniqueNo.equals(t.owner)) {
            addFriend(t.owner, u);
        }
        return m;
    }

    /** Adds a user to another user's work friends once. */
    static void addFriend(String owner, ApiServer.User u) {
        List<JsonObject> own = friends.computeIfAbsent(owner, k -> new ArrayList<>());
        if (own.stream().noneMatch(f -> f.get("uniqueNo").getAsString().equals(u.uniqueNo))) {
            JsonObject f = new JsonObject();
            f.addProperty("uniqueNo", u.uniqueNo);
            f.addProperty("registerUniqueNo", u.uniqueNo);
            f.addProperty("name", nameOf(u));
            f.addProperty("mobile", u.mobile);
            own.add(f);
        }
    }

    static String nameOf(ApiServer.User u) {
        for (String k : new String[]{"realName", "nickname", "name"}) {
            if (u.profile.has(k) && !u.profile.get(k).isJsonNull()) {
                return u.profile.get(k).getAsString();
            }
        }
        return u.mobile;
    }

    /** A member's wage standard, made on first use: 8 hours a day, no wage yet, overtime counted by the day. */
    static JsonObject standard(Team t, String memberNo) {
        return t.standards.computeIfAbsent(memberNo, k -> {
            JsonObject st = new JsonObject();
            st.addProperty("uniqueNo", t.uniqueNo);
            st.addProperty("workerUniqueNo", k);
            st.addProperty("overWorkingType", "day");
            st.addProperty("unitHour", 8.0);
            st.addProperty("unitMoney", 0.0);
            st.addProperty("overWorkingHour", 8.0);
            st.addProperty("overMoneyHour", 0.0);
            return st;
        });
    }

    static Team team(ApiServer.Call call) {
        Team t = teams.get(call.need("teamUniqueNo"));
        if (t == null || !t.owner.equals(call.user.uniqueNo)) {
            throw new ApiServer.ApiError("A0404", "项目不存在");
        }
        return t;
    }

    private static String member(Team t, String no) {
        if (!t.members.containsKey(no)) {
            throw new ApiServer.ApiError("A0404", "该工友不在项目中");
        }
        return no;
    }

    private static JsonObject group(Team t) {
        JsonObject g = new JsonObject();
        g.addProperty("uniqueNo", t.uniqueNo);
        g.addProperty("projectName", t.projectName);
        g.addProperty("teamName", t.teamName);
        g.addProperty("leaderName", t.leaderName);
        return g;
    }

    /** One page ({total, list}) of a list, by the pagingInfo of the body (pageNum from 1). */
    static Map<String, Object> page(ApiServer.Call call, List<?> all) {
        JsonObject p = call.body().has("pagingInfo") ? call.body().getAsJsonObject("pagingInfo") : new JsonObject();
        int size = p.has("pageSize") ? p.get("pageSize").getAsInt() : 10, num = p.has("pageNum") ? Math.max(1, p.get("pageNum").getAsInt()) : 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("list", all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size)));
        return m;
    }

    static List<String> strings(JsonObject body, String name) {
        List<String> out = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            for (JsonElement e : (JsonArray) body.get(name)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }
}
