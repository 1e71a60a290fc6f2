// Part of the API server stand-in: deleting a project with its records (entry/projectTeam/delete) and
// removing members from a team (deleteMember), on the projects ProjectTeamApi keeps.
package com.bellerio.workerunion.server;

import java.util.List;

class ProjectTeamMoreApi {
    static void register(ApiServer s) {
        s.route("entry/projectTeam/delete", call -> {
            String no = call.need("projectUniqueNo");
            ProjectTeamApi.Team t = ProjectTeamApi.teams.get(no);
            if (t == null || !t.owner.equals(call.user.uniqueNo)) {
                throw new ApiServer.ApiError("A0404", "项目不存在");
            }
            ProjectTeamApi.teams.remove(no);
            RecordApi.records.removeIf(r -> no.equals(RecordApi.str(r, "projectUniqueNo")) && t.owner.equals(RecordApi.str(r, "owner")));
            return null;
        });
        s.route("entry/projectTeam/deleteMember", call -> {
            ProjectTeamApi.Team t = ProjectTeamApi.team(call);
            List<String> nos = ProjectTeamApi.strings(call.body(), "workerUniqueNoList");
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
}
