// Part of the API server stand-in: the me tab. The user's profile and real-name check, the own find-work
// card (kept by WorkApi in ApiServer.cards) with its experiences and skills, the visitors of a card,
// and the user's own jobs (kept by WorkApi in ApiServer.recruitments).
package com.bellerio.workerunion.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class MeApi {
    static final String USER_FIELDS = "headImg|nickname|realName|address|gender";
    static final String CARD_FIELDS = "name|contactPhone|workAge|headImg|gender|identity|nation|birthday|expectedWorkPlace|workType|selfIntroduction|workStatus";

    static void register(ApiServer s) {
        s.route("entry/user/getUserInfo", call -> profile(call.user));
        s.route("entry/user/editUserInfo", call -> {
            if (!copy(call.body(), profile(call.user), USER_FIELDS)) {
                throw new ApiServer.ApiError("A0400", "没有要修改的信息");
            }
            return call.user.profile;
        });
        s.route("entry/user/authentication", call -> {
            JsonObject p = profile(call.user);
            if ("1".equals(p.get("isAuth").getAsString())) {
                throw new ApiServer.ApiError("A0403", "已实名认证");
            }
            p.addProperty("idCardFrontPhoto", call.need("idCardFrontPhoto"));
            p.addProperty("idCardBackPhoto", call.need("idCardBackPhoto"));
            p.addProperty("isAuth", "1");
            return p;
        });

        // Experiences, skills and card visitors, newest first, by user uniqueNo.
        Map<String, List<JsonObject>> exps = new ConcurrentHashMap<>(), skills = new ConcurrentHashMap<>(), visits = new ConcurrentHashMap<>();
        s.route("entry/card/getBusinessCard", call -> card(s.cards.get(call.user.uniqueNo), call.user.uniqueNo, exps, skills));
        s.route("entry/card/getBusinessCardByUniqueNo", call -> {
            String no = call.need("uniqueNo");
            JsonObject card = null;
            for (JsonObject c : s.cards.values()) {
                if (no.equals(c.get("uniqueNo").getAsString())) {
                    card = c;
                }
            }
            if (card == null) {
                throw new ApiServer.ApiError("A0404", "名片不存在");
            }
            String owner = card.get("userUniqueNo").getAsString();
            if (!owner.equals(call.user.uniqueNo)) {
                JsonObject me = profile(call.user), v = new JsonObject();
                List<JsonObject> list = visits.computeIfAbsent(owner, k -> new CopyOnWriteArrayList<>());
                list.removeIf(r -> call.user.uniqueNo.equals(r.get("browseUserUniqueNo").getAsString()));
                v.addProperty("uniqueNo", s.newId());
                v.addProperty("browseUserUniqueNo", call.user.uniqueNo);
                v.addProperty("browsedObjectUniqueNo", no);
                v.addProperty("browsedObjectType", "01");
                v.addProperty("type", "1");
                v.add("browseUserName", me.has("realName") ? me.get("realName") : me.has("nickname") ? me.get("nickname") : me.get("mobile"));
                v.add("headImage", me.get("headImg"));
                v.addProperty("browseUserPhone", call.user.mobile);
                v.addProperty("browseDateTime", now());
                list.add(0, v);
            }
            return card(card, owner, exps, skills);
        });
        s.route("entry/card/updateJobBusinessCard", call -> {
            JsonObject card = s.cards.get(call.user.uniqueNo);
            if (card == null || !card.get("uniqueNo").getAsString().equals(call.need("uniqueNo"))) {
                throw new ApiServer.ApiError("A0403", "只能修改自己的名片");
            }
            copy(call.body(), card, CARD_FIELDS);
            return null;
        });
        s.route("entry/card/getScanRecords", call -> {
            List<JsonObject> list = visits.getOrDefault(call.user.uniqueNo, new ArrayList<>());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", list.size());
            page.put("list", list);
            return page;
        });
        entries(s, exps, "ProjectExperience", "experienceList", "projectName|completionTime",
                "projectName|completionTime|provinceName|provinceCode|cityName|cityCode|description|imageUrl", "项目经验");
        entries(s, skills, "ProfessionalSkill", "skillList", "skillName", "skillName|imageUrl", "技能");

        s.route("entry/recruitment/getUserRecruitment", call -> {
            String user = call.need("userUniqueNo");
            int num = Math.max(1, Integer.parseInt(call.need("pageNum"))), size = Integer.parseInt(call.need("pageSize"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject j : s.recruitments) {
                if (user.equals(j.get("userUniqueNo").getAsString())) {
                    hits.add(j);
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", hits.size());
            page.put("list", hits.subList(Math.min(hits.size(), (num - 1) * size), Math.min(hits.size(), num * size)));
            return page;
        });
        s.route("entry/recruitment/isFilled", call -> {
            String no = call.need("uniqueNo"), filled = call.need("isFilled");
            for (JsonObject j : s.recruitments) {
                if (no.equals(j.get("uniqueNo").getAsString())) {
                    if (!call.user.uniqueNo.equals(j.get("userUniqueNo").getAsString())) {
                        throw new ApiServer.ApiError("A0403", "只能修改自己的招工");
                    }
                    j.addProperty("isFilled", "1".equals(filled) ? "1" : "0");
                    return null;
                }
            }
            throw new ApiServer.ApiError("A0404", "招工信息不存在");
        });
    }

    /** add<kind> and update<kind> for the caller's own entries, <list>?userUniqueNo for anyone's. */
    private static void entries(ApiServer s, Map<String, List<JsonObject>> store, String kind, String list,
                                String required, String fields, String what) {
        s.route("entry/card/add" + kind, call -> {
            for (String f : required.split("\\|")) {
                call.need(f);
            }
            JsonObject e = new JsonObject();
            e.addProperty("uniqueNo", s.newId());
            e.addProperty("userUniqueNo", call.user.uniqueNo);
            copy(call.body(), e, fields);
            store.computeIfAbsent(call.user.uniqueNo, k -> new CopyOnWriteArrayList<>()).add(0, e);
            return e.get("uniqueNo").getAsString();
        });
        s.route("entry/card/update" + kind, call -> {
            String no = call.need("uniqueNo");
            for (String f : required.split("\\|")) {
                call.need(f);
            }
            for (List<JsonObject> entries : store.values()) {
                for (JsonObject e : entries) {
                    if (no.equals(e.get("uniqueNo").getAsString())) {
                        if (!call.user.uniqueNo.equals(e.get("userUniqueNo").getAsString())) {
                            throw new ApiServer.ApiError("A0403", "只能修改自己的" + what);
                        }
                        copy(call.body(), e, fields);
                        return null;
                    }
                }
            }
            throw new ApiServer.ApiError("A0404", what + "不存在");
        });
        s.route("entry/card/" + list, call -> store.getOrDefault(call.need("userUniqueNo"), new ArrayList<>()));
    }

    /** The user's profile (getUserInfo's fields); isAuth "0" until the ID card is sent. */
    static JsonObject profile(ApiServer.User u) {
        u.profile.addProperty("uniqueNo", u.uniqueNo);
        u.profile.addProperty("mobile", u.mobile);
        if (!u.profile.has("isAuth")) {
            u.profile.addProperty("isAuth", "0");
        }
        return u.profile;
    }

    /** A card as WorkCardEntity: its info (empty without a card), experiences and skills. */
    private static JsonObject card(JsonObject info, String user, Map<String, List<JsonObject>> exps, Map<String, List<JsonObject>> skills) {
        JsonObject c = new JsonObject();
        c.add("cardInfo", info == null ? new JsonObject() : info);
        c.add("experiences", ApiServer.GSON.toJsonTree(exps.getOrDefault(user, new ArrayList<>())));
        c.add("skills", ApiServer.GSON.toJsonTree(skills.getOrDefault(user, new ArrayList<>())));
        return c;
    }

    /** Copies the named non-null fields of the body; tells whether any was there. */
    private static boolean copy(JsonObject body, JsonObject to, String fields) {
        boolean any = false;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().matches(fields) && !e.getValue().isJsonNull()) {
                to.add(e.getKey(), e.getValue().deepCopy());
                any = true;
            }
        }
        return any;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
