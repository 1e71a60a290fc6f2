// Part of the API server stand-in: jobs (recruitments), find-work cards, the area and work-type
// dictionaries (dictionary.json beside this file), the version check and the direct-job feed.
package com.bellerio.workerunion.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class WorkApi {
    static final JsonObject DICT = loadDictionary();

    static void register(ApiServer s) {
        s.open("entry/free/latestVersion", call -> {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("appType", "android");
            v.put("downloadUrl", System.getProperty("app.downloadUrl", s.baseUrl + "files?id=app"));
            v.put("version", Integer.getInteger("app.version", 202));
            v.put("forcedUpdate", System.getProperty("app.forcedUpdate", "0"));
            return v;
        });
        s.route("entry/dictionary/findDictionaryList", call -> children(DICT.getAsJsonArray("GZFL1001"), call.need("categoryCode"), "GZFL1001"));
        s.route("entry/dictionary/findAreaListByLevel", call -> children(DICT.getAsJsonArray("area"), "P", "P"));
        s.route("entry/dictionary/findAreaList", call -> children(DICT.getAsJsonArray("area"), call.need("parentId"), "P"));

        s.route("entry/recruitment/add", call -> {
            JsonObject job = call.body().deepCopy();
            for (String f : new String[]{"title", "information", "contactPerson", "contactNumber", "cityName"}) {
                call.need(f);
            }
            JsonObject type = job.getAsJsonObject("workerType");
            if (type != null && type.has("categoryCode")) {
                type.add("parentCode", type.remove("categoryCode"));
            }
            job.addProperty("uniqueNo", s.newId());
            job.addProperty("userUniqueNo", call.user.uniqueNo);
            Date now = new Date();
            job.addProperty("publishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
            job.addProperty("publishSeconds", now.getTime() / 1000);
            job.addProperty("isFilled", "0");
            job.addProperty("viewed", 0);
            s.recruitments.add(0, job);
            return job.get("uniqueNo").getAsString();
        });
        s.route("entry/recruitment/update", call -> {
            JsonObject job = job(s, call.need("uniqueNo"));
            if (!call.user.uniqueNo.equals(job.get("userUniqueNo").getAsString())) {
                throw new ApiServer.ApiError("A0403", "只能修改自己的招工");
            }
            for (Map.Entry<String, JsonElement> e : call.body().entrySet()) {
                if (!e.getValue().isJsonNull() && !e.getKey().matches("uniqueNo|userUniqueNo|publishTime|publishSeconds|viewed")) {
                    job.add(e.getKey(), e.getValue());
                }
            }
            return null;
        });
        s.route("entry/recruitment/getByUniqueNo", call -> {
            JsonObject job = job(s, call.need("uniqueNo"));
            job.addProperty("viewed", job.get("viewed").getAsInt() + 1);
            return job;
        });
        s.route("search/recruitment/page", call -> {
            List<String> areas = list(call, "areaName"), types = list(call, "workTypeName"), cats = list(call, "recruitType");
            String term = call.str("searchTerm");
            return page(call, s.recruitments, j -> !"1".equals(str(j, "isFilled"))
                    && (areas.isEmpty() || areas.contains(str(j, "cityName")) || areas.contains(str(j, "provinceName")))
                    && (types.isEmpty() || types.contains(str(j.getAsJsonObject("workerType"), "name")))
                    && (cats.isEmpty() || cats.contains(categoryName(j.getAsJsonObject("workerType"))))
                    && (term == null || (str(j, "title") + str(j, "information") + str(j, "address")).contains(term)));
        });
        s.route("search/recruitment/relatedRecruitment", call -> page(call, s.recruitments, j -> !"1".equals(str(j, "isFilled"))));

        s.route("entry/card/hasBusinessCard", call -> s.cards.containsKey(call.user.uniqueNo));
        s.route("entry/card/addJobBusinessCard", call -> {
            String phone = call.need("contactPhone");
            JsonObject card = s.cards.computeIfAbsent(call.user.uniqueNo, k -> {
                JsonObject c = new JsonObject();
                c.addProperty("uniqueNo", s.newId());
                c.addProperty("userUniqueNo", k);
                c.addProperty("identity", "1");
                c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return c;
            });
            card.addProperty("contactPhone", phone);
            card.add("expectedWorkPlace", call.body().get("expectedWorkPlace"));
            JsonArray types = new JsonArray();
            for (JsonElement e : call.body().getAsJsonArray("workType")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.add("parentCode", t.remove("categoryCode"));
                types.add(t);
            }
            card.add("workType", types);
            return card.get("uniqueNo").getAsString();
        });
        s.route("search/card/page", call -> {
            List<String> areas = list(call, "areaName"), types = list(call, "workTypeName");
            String term = call.str("searchTerm"), type = call.str("type"), searchType = call.str("searchType");
            List<JsonObject> workers = new ArrayList<>();
            for (ApiServer.User u : s.usersByMobile.values()) {
                JsonObject card = s.cards.get(u.uniqueNo);
                if (card != null) {
                    JsonObject w = card.deepCopy();
                    for (String f : new String[]{"realName", "gender", "headImg", "isAuth"}) {
                        if (u.profile.has(f) && !w.has(f)) {
                            w.add(f, u.profile.get(f));
                        }
                    }
                    if (!w.has("name")) {
                        w.addProperty("name", w.has("realName") ? str(w, "realName") : u.profile.has("nickname") ? str(u.profile, "nickname") : u.mobile);
                    }
                    w.add("info", w.get("selfIntroduction"));
                    workers.add(w);
                }
            }
            workers.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return page(call, workers, w -> (areas.isEmpty() || values(w, "expectedWorkPlace", "value").stream().anyMatch(areas::contains))
                    && (types.isEmpty() || values(w, "workType", "name").stream().anyMatch(types::contains))
                    && (type == null || type.equals(str(w, "identity")))
                    && (!"02".equals(searchType) || "1".equals(str(w, "isAuth")))
                    && (term == null || (str(w, "name") + str(w, "info") + values(w, "workType", "name")).contains(term)));
        });

        // The direct-job feed (a third party's path and envelope: result 1, resultbody.zList/zTotal):
        // the open jobs whose text holds the keyword, in the feed's field names.
        s.open("job/search_job_list.php", call -> {
            String keyword = call.str("keyword");
            int size = Integer.parseInt(call.need("pagesize")), no = Integer.parseInt(call.need("pageno"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject j : s.recruitments) {
                String text = str(j, "title") + str(j, "information") + str(j.getAsJsonObject("workerType"), "name");
                if (!"1".equals(str(j, "isFilled")) && (keyword == null || text.contains(keyword))) {
                    hits.add(j);
                }
            }
            JsonArray zList = new JsonArray();
            for (JsonObject j : hits.subList(Math.min(hits.size(), (no - 1) * size), Math.min(hits.size(), no * size))) {
                JsonObject z = new JsonObject();
                z.add("uniqueNo", j.get("uniqueNo"));
                z.add("zTitle", j.get("title"));
                z.add("zAddress", j.get("address"));
                z.add("zContact", j.get("contactPerson"));
                z.add("zJobwelfare", j.get("information"));
                z.add("zProvidesalary", j.get("remark"));
                z.addProperty("zWorkyear", "不限");
                z.add("zLastupdate", j.get("publishSeconds"));
                zList.add(z);
            }
            JsonObject body = new JsonObject();
            body.addProperty("zTotal", String.valueOf(hits.size()));
            body.add("zList", zList);
            JsonObject out = new JsonObject();
            out.addProperty("result", 1);
            out.add("resultbody", body);
            return ApiServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        });
    }

    private static JsonObject job(ApiServer s, String uniqueNo) {
        for (JsonObject j : s.recruitments) {
            if (uniqueNo.equals(str(j, "uniqueNo"))) {
                return j;
            }
        }
        throw new ApiServer.ApiError("A0404", "招工信息不存在");
    }

    /** One page ({pageNum, pageSize, total, list}) of the rows that pass the filter. */
    private static Map<String, Object> page(ApiServer.Call call, List<JsonObject> rows, Predicate<JsonObject> filter) {
        int num = Math.max(1, Integer.parseInt(call.need("pageNum"))), size = Integer.parseInt(call.need("pageSize"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : rows) {
            if (filter.test(r)) {
                hits.add(r);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNum", num);
        m.put("pageSize", size);
        m.put("total", hits.size());
        m.put("list", hits.subList(Math.min(hits.size(), (num - 1) * size), Math.min(hits.size(), num * size)));
        return m;
    }

    /** The keys and values under parent (root: the first level). */
    private static List<JsonObject> children(JsonArray top, String parent, String root) {
        JsonArray level = parent.equals(root) ? top : new JsonArray();
        for (JsonElement e : top) {
            if (parent.equals(str(e.getAsJsonObject(), "key"))) {
                level = e.getAsJsonObject().getAsJsonArray("children");
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : level) {
            JsonObject kv = new JsonObject();
            kv.add("key", e.getAsJsonObject().get("key"));
            kv.add("value", e.getAsJsonObject().get("value"));
            out.add(kv);
        }
        return out;
    }

    private static String categoryName(JsonObject workerType) {
        for (JsonElement e : DICT.getAsJsonArray("GZFL1001")) {
            if (str(e.getAsJsonObject(), "key").equals(str(workerType, "parentCode"))) {
                return str(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    private static List<String> list(ApiServer.Call call, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = call.body().get(name);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(v -> out.add(v.getAsString()));
        }
        return out;
    }

    private static List<String> values(JsonObject o, String array, String field) {
        List<String> out = new ArrayList<>();
        if (o.has(array) && o.get(array).isJsonArray()) {
            o.getAsJsonArray(array).forEach(v -> out.add(str(v.getAsJsonObject(), field)));
        }
        return out;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject loadDictionary() {
        try (InputStream in = WorkApi.class.getResourceAsStream("dictionary.json") != null ? WorkApi.class.getResourceAsStream("dictionary.json")
                : Files.newInputStream(Paths.get("stubs/server/src/com/bellerio/workerunion/server/dictionary.json"))) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
