// Part of the API server stand-in: the me tab. The user's profile and real-name check, the own find-work
// card (kept by WorkApi in ApiServer.cards) with its experiences and skills, the visitors of a card,
// and the user's own jobs (kept by WorkApi in ApiServer.recruitments). The co-workers circle (posts and likes),
// feedback by user, changing the phone number with a code, closing the account, logging out, and the
// standard data (a small tree of categories whose files are one-page PDFs this server writes).
package com.bellerio.workerunion.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class MeApi {
    static final String USER_FIELDS = "headImg|nickname|realName|address|gender";
    static final String CARD_FIELDS = "name|contactPhone|workAge|headImg|gender|identity|nation|birthday|expectedWorkPlace|workType|selfIntroduction|workStatus";

    /** The uniqueNo of each closed account: LoginApi lets it log in no more. */
    static final Set<String> closed = ConcurrentHashMap.newKeySet();
    /** Standard data: uniqueNo, parentUniqueNo, level, type, name (files also carry the text of their PDF). */
    static final String[][] STANDARD = {
            {"sd1", null, "0", "directory", "建筑施工规范"},
            {"sd2", null, "0", "directory", "施工资料表格"},
            {"sd11", "sd1", "1", "file", "混凝土结构工程施工规范", "Concrete structure construction code"},
            {"sd12", "sd1", "1", "directory", "安全技术规范"},
            {"sd121", "sd12", "2", "file", "建筑施工高处作业安全技术规范", "Safety code for work at height"},
            {"sd122", "sd12", "2", "file", "施工现场临时用电安全技术规范", "Safety code for temporary power on site"},
            {"sd21", "sd2", "1", "file", "施工日志", "Construction log"},
    };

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
        closed.clear(); // uniqueNos restart with each server
        List<JsonObject> posts = new CopyOnWriteArrayList<>();
        Map<String, Set<String>> likes = new ConcurrentHashMap<>();
        s.route("entry/workerCircle/page", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : page(posts, call.need("pageNum"), call.need("pageSize"))) {
                JsonObject r = p.deepCopy();
                Set<String> by = likes.getOrDefault(p.get("uniqueNo").getAsString(), Set.of());
                r.addProperty("liked", by.size());
                r.addProperty("likedStatus", by.contains(call.user.uniqueNo) ? "1" : "0");
                rows.add(r);
            }
            return result(posts.size(), rows);
        });
        s.route("entry/workerCircle/add", call -> {
            String content = call.need("content");
            if (content.length() > 200) {
                throw new ApiServer.ApiError("A0400", "超过字数限制");
            }
            JsonObject p = new JsonObject(), me = MeApi.profile(call.user);
            p.addProperty("uniqueNo", s.newId());
            p.addProperty("userUniqueNo", call.user.uniqueNo);
            p.add("nickName", me.get("nickname"));
            p.add("headImg", me.get("headImg"));
            p.addProperty("mobile", call.user.mobile);
            p.addProperty("publishTime", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            p.addProperty("content", content);
            JsonElement a = call.body().get("attachments");
            p.add("attachments", a == null || a.isJsonNull() ? new JsonArray() : a);
            posts.add(0, p);
            return true;
        });
        s.route("entry/workerCircle/likeOrCancel", call -> {
            String no = call.need("workerCircleUniqueNo");
            find(posts, no);
            Set<String> by = likes.computeIfAbsent(no, k -> ConcurrentHashMap.newKeySet());
            if ("1".equals(call.need("likedStatus"))) {
                by.add(call.user.uniqueNo);
            } else {
                by.remove(call.user.uniqueNo);
            }
            return true;
        });
        s.route("entry/workerCircle/delete", call -> {
            JsonObject p = find(posts, call.need("uniqueNo"));
            if (!call.user.uniqueNo.equals(p.get("userUniqueNo").getAsString())) {
                throw new ApiServer.ApiError("A0403", "只能删除自己发布的工友圈");
            }
            likes.remove(call.str("uniqueNo"));
            return posts.remove(p);
        });

        Map<String, List<JsonObject>> feedback = new ConcurrentHashMap<>();
        s.route("entry/user/feedback", call -> {
            JsonObject f = new JsonObject(), body = call.body();
            String no = s.newId();
            f.addProperty("uniqueNo", no);
            f.addProperty("opinionDescription", call.need("description"));
            f.addProperty("commitMobile", call.user.mobile);
            f.add("commitName", call.user.profile.get("nickname"));
            JsonArray files = body.has("fileList") && body.get("fileList").isJsonArray() ? body.getAsJsonArray("fileList") : new JsonArray();
            for (JsonElement e : files) {
                e.getAsJsonObject().addProperty("feedbackUniqueNo", no);
                e.getAsJsonObject().addProperty("uniqueNo", s.newId());
            }
            f.add("fileInfos", files);
            feedback.computeIfAbsent(call.user.uniqueNo, k -> new CopyOnWriteArrayList<>()).add(0, f);
            return body;
        });
        s.route("entry/user/myFeedback", call -> {
            List<JsonObject> mine = feedback.getOrDefault(call.user.uniqueNo, List.of());
            return result(mine.size(), page(mine, call.need("pageNum"), call.need("pageSize")));
        });

        s.route("entry/user/changeMobile", call -> {
            String mobile = call.need("mobile");
            if (!call.need("code").equals(LoginApi.codes.get(mobile))) {
                throw new ApiServer.ApiError("A0403", "验证码错误或已过期");
            }
            if (s.usersByMobile.containsKey(mobile)) {
                throw new ApiServer.ApiError("A0403", "该手机号已注册");
            }
            LoginApi.codes.remove(mobile);
            s.usersByMobile.remove(call.user.mobile);
            call.user.mobile = mobile;
            s.usersByMobile.put(mobile, call.user);
            return MeApi.profile(call.user);
        });
        s.route("entry/user/cancel", call -> {
            call.need("reason");
            closed.add(call.user.uniqueNo);
            s.usersByToken.values().removeIf(u -> u == call.user);
            return null;
        });
        s.route("entry/user/logout", call -> {
            s.usersByToken.values().removeIf(u -> u == call.user);
            return null;
        });

        List<Map<String, Object>> standard = new ArrayList<>();
        for (String[] r : STANDARD) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("uniqueNo", r[0]);
            e.put("parentUniqueNo", r[1]);
            e.put("level", Integer.parseInt(r[2]));
            e.put("type", r[3]);
            e.put("name", r[4]);
            if (r.length > 5) {
                e.put("fileUrl", s.baseUrl + "standardData/file?id=" + r[0]);
            }
            standard.add(e);
        }
        s.open("standardData/file", call -> {
            for (String[] r : STANDARD) {
                if (r[0].equals(call.need("id")) && r.length > 5) {
                    return pdf(r[5]);
                }
            }
            throw new ApiServer.ApiError("A0404", "文件不存在");
        });
        s.route("entry/standardData/list", call -> {
            String level = call.need("level"), parent = call.str("parentUniqueNo");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : standard) {
                if (level.equals(String.valueOf(e.get("level"))) && ("0".equals(level) || e.get("parentUniqueNo").equals(parent))) {
                    rows.add(e);
                }
            }
            return rows;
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

    private static JsonObject find(List<JsonObject> posts, String no) {
        for (JsonObject p : posts) {
            if (no.equals(p.get("uniqueNo").getAsString())) {
                return p;
            }
        }
        throw new ApiServer.ApiError("A0404", "工友圈不存在");
    }

    /** Page pageNum (from 1) of pageSize rows. */
    private static List<JsonObject> page(List<JsonObject> all, String pageNum, String pageSize) {
        int size = Integer.parseInt(pageSize), from = Math.min(all.size(), (Math.max(1, Integer.parseInt(pageNum)) - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static Map<String, Object> result(int total, List<JsonObject> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", total);
        m.put("list", list);
        return m;
    }

    /** A one-page PDF showing the text (ASCII). */
    static byte[] pdf(String text) {
        String content = "BT /F1 14 Tf 30 100 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
