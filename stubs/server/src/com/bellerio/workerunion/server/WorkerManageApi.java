// Part of the API server stand-in: removing work friends (entry/workerManage/deleteBatch) from the friends
// ProjectTeamApi keeps per user.
package com.bellerio.workerunion.server;

import java.util.ArrayList;
import java.util.List;

class WorkerManageApi {
    static void register(ApiServer s) {
        s.route("entry/workerManage/deleteBatch", call -> {
            List<String> nos = ProjectTeamApi.strings(call.body(), "workerUniqueNoList");
            if (nos.isEmpty()) {
                throw new ApiServer.ApiError("A0400", "请选择要删除的工友");
            }
            ProjectTeamApi.friends.getOrDefault(call.user.uniqueNo, new ArrayList<>())
                    .removeIf(f -> nos.contains(RecordApi.str(f, "uniqueNo")));
            return null;
        });
    }
}
