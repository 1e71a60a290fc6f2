// Part of the API server stand-in: the notepad (entry/notebook/*): notes kept per user, newest first,
// searchable by their text.
package com.bellerio.workerunion.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

class NotepadApi {
    static final List<JsonObject> notes = new CopyOnWriteArrayList<>();

    static void register(ApiServer s) {
        notes.clear();
        s.route("entry/notebook/addNote", call -> {
            JsonObject n = new JsonObject();
            n.addProperty("uniqueNo", s.newId());
            n.addProperty("owner", call.user.uniqueNo);
            n.addProperty("recordDate", call.need("recordDate"));
            n.addProperty("title", call.need("title"));
            n.addProperty("content", call.need("content"));
            if (call.body().has("fileList")) {
                n.add("fileList", call.body().get("fileList"));
            }
            notes.add(n);
            return null;
        });
        s.route("entry/notebook/inquire", call -> {
            String key = call.str("content");
            return ProjectTeamApi.page(call, notes.stream().filter(n -> call.user.uniqueNo.equals(RecordApi.str(n, "owner")))
                    .filter(n -> key == null || RecordApi.str(n, "content").contains(key) || RecordApi.str(n, "title").contains(key))
                    .sorted(Comparator.comparing((JsonObject n) -> RecordApi.str(n, "recordDate"))
                            .thenComparing(n -> Long.parseLong(RecordApi.str(n, "uniqueNo"))).reversed())
                    .map(NotepadApi::shown).collect(Collectors.toList()));
        });
        s.route("entry/notebook/detail", call -> shown(own(call)));
        s.route("entry/notebook/editNote", call -> {
            JsonObject n = own(call);
            for (String k : new String[]{"title", "content", "fileList"}) {
                if (call.body().has(k)) {
                    n.add(k, call.body().get(k));
                }
            }
            return null;
        });
    }

    private static JsonObject own(ApiServer.Call call) {
        String no = call.need("uniqueNo");
        return notes.stream().filter(n -> no.equals(RecordApi.str(n, "uniqueNo")) && call.user.uniqueNo.equals(RecordApi.str(n, "owner")))
                .findFirst().orElseThrow(() -> new ApiServer.ApiError("A0404", "记事不存在"));
    }

    private static JsonObject shown(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.remove("owner");
        return o;
    }
}
