// Part of the API server stand-in: second-hand listings (publish, one listing, pages filtered by area,
// category, type and search term), kept in memory per server, newest first.
package com.bellerio.workerunion.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class ErShouApi {
    static void register(ApiServer s) {
        List<JsonObject> listings = new CopyOnWriteArrayList<>();
        s.route("entry/secondHandTrade/add", call -> {
            for (String f : new String[]{"title", "contactPerson", "contactPhone", "areaCode", "category", "type"}) {
                call.need(f);
            }
            JsonObject item = call.body().deepCopy();
            item.addProperty("uniqueNo", s.newId());
            item.addProperty("userUniqueNo", call.user.uniqueNo);
            item.addProperty("publishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            listings.add(0, item);
            return item.get("uniqueNo").getAsString();
        });
        s.route("entry/secondHandTrade/queryOne", call -> {
            String no = call.need("uniqueNo");
            for (JsonObject item : listings) {
                if (no.equals(str(item, "uniqueNo"))) {
                    return item;
                }
            }
            throw new ApiServer.ApiError("A0404", "信息不存在");
        });
        s.route("entry/secondHandTrade/page", call -> {
            // An area code covers the codes that start with it once its trailing "00" pairs are cut
            // (province 440000 covers city 440300).
            String area = call.str("area"), category = call.str("category"), type = call.str("type"), term = call.str("searchTerm");
            String prefix = area == null ? "" : area.replaceAll("(00)+$", "");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject item : listings) {
                if (str(item, "areaCode").startsWith(prefix)
                        && (category == null || category.equals(str(item, "category")))
                        && (type == null || type.equals(str(item, "type")))
                        && (term == null || (str(item, "title") + str(item, "detail")).contains(term))) {
                    hits.add(item);
                }
            }
            int num = Math.max(1, Integer.parseInt(call.need("pageNum"))), size = Integer.parseInt(call.need("pageSize"));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", hits.size());
            page.put("list", hits.subList(Math.min(hits.size(), (num - 1) * size), Math.min(hits.size(), num * size)));
            return page;
        });
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
