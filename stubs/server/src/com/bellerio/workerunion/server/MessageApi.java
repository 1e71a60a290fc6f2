// Part of the API server stand-in: chat users and groups (entry/imessaging/*). A team of ProjectTeamApi is
// a chat group (its uniqueNo is the group id), its members are the team's members with their chat ids.
package com.bellerio.workerunion.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class MessageApi {
    static void register(ApiServer s) {
        // A member's name in a group, by team uniqueNo + "/" + user uniqueNo.
        Map<String, String> groupNames = new ConcurrentHashMap<>();
        s.route("entry/imessaging/getChatUserInfo", call -> {
            ApiServer.User u = byChatId(s, call.need("thirdPartyUserId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userUniqueNo", u.uniqueNo);
            m.put("thirdPartyUserId", u.chatId);
            m.put("name", ProjectTeamApi.nameOf(u));
            m.put("headImg", headImg(u));
            return m;
        });
        s.route("entry/imessaging/getGroupAndMembers", call -> {
            ProjectTeamApi.Team t = team(call.need("thirdPartyGroupId"), call);
            ApiServer.User owner = byNo(s, t.owner);
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("groupName", t.teamName);
            g.put("projectName", t.projectName);
            g.put("teamName", t.teamName);
            g.put("teamUniqueNo", t.uniqueNo);
            g.put("thirdPartyGroupId", t.uniqueNo);
            g.put("ownerUserUniqueNo", owner.uniqueNo);
            g.put("ownerThirdPartyUserId", owner.chatId);
            g.put("ownerUserMobile", owner.mobile);
            g.put("ownerUserHeadImg", headImg(owner));
            Map<String, Object> members = new LinkedHashMap<>();
            for (String no : t.members.keySet()) {
                ApiServer.User u = byNo(s, no);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userUniqueNo", no);
                m.put("thirdPartyUserId", u.chatId);
                m.put("nameOfGroup", groupName(groupNames, t, no));
                m.put("userHeadImg", headImg(u));
                members.put("l" + no, m);
            }
            g.put("members", members);
            return g;
        });
        s.route("entry/imessaging/getGroupUser", call -> {
            ApiServer.User u = byChatId(s, call.need("thirdPartyUserId"));
            ProjectTeamApi.Team t = ProjectTeamApi.teams.get(String.valueOf(call.str("teamUniqueNo")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userUniqueNo", u.uniqueNo);
            m.put("thirdPartyUserId", u.chatId);
            m.put("nameOfGroup", t != null && t.members.containsKey(u.uniqueNo) ? groupName(groupNames, t, u.uniqueNo) : ProjectTeamApi.nameOf(u));
            m.put("userHeadImg", headImg(u));
            m.put("userMobile", u.mobile);
            m.put("isTopping", "0");
            m.put("isDontDisturb", "0");
            return m;
        });
        s.route("entry/imessaging/inquireMember", call -> {
            ProjectTeamApi.Team t = team(call.need("teamUniqueNo"), call);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : t.members.values()) {
                JsonObject copy = m.deepCopy();
                copy.addProperty("name", groupName(groupNames, t, m.get("uniqueNo").getAsString()));
                list.add(copy);
            }
            return list;
        });
        s.route("entry/imessaging/updateMemberGroupSetting", call -> {
            ProjectTeamApi.Team t = team(call.need("teamUniqueNo"), call);
            String no = call.need("userUniqueNo");
            if (!t.members.containsKey(no)) {
                throw new ApiServer.ApiError("A0404", "该工友不在群中");
            }
            groupNames.put(t.uniqueNo + "/" + no, call.need("nameOfGroup"));
            return null;
        });
    }

    /** The team of a group id, seen only by its members. */
    private static ProjectTeamApi.Team team(String no, ApiServer.Call call) {
        ProjectTeamApi.Team t = ProjectTeamApi.teams.get(no);
        if (t == null || !t.members.containsKey(call.user.uniqueNo)) {
            throw new ApiServer.ApiError("A0404", "群组不存在");
        }
        return t;
    }

    private static String groupName(Map<String, String> groupNames, ProjectTeamApi.Team t, String no) {
        String name = groupNames.get(t.uniqueNo + "/" + no);
        return name != null ? name : t.members.get(no).get("name").getAsString();
    }

    private static ApiServer.User byChatId(ApiServer s, String chatId) {
        for (ApiServer.User u : s.usersByMobile.values()) {
            if (chatId.equals(u.chatId)) {
                return u;
            }
        }
        throw new ApiServer.ApiError("A0404", "用户不存在");
    }

    private static ApiServer.User byNo(ApiServer s, String no) {
        for (ApiServer.User u : s.usersByMobile.values()) {
            if (no.equals(u.uniqueNo)) {
                return u;
            }
        }
        throw new ApiServer.ApiError("A0404", "用户不存在");
    }

    private static String headImg(ApiServer.User u) {
        return u.profile.has("headImg") && !u.profile.get("headImg").isJsonNull() ? u.profile.get("headImg").getAsString() : null;
    }
}
