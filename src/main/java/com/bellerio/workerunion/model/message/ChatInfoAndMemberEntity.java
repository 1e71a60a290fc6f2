/*
 * Data holder for a chat group: its names, team, owner identity and avatar, and a map of members.
 */
package com.bellerio.workerunion.model.message;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class ChatInfoAndMemberEntity {

    String groupName;
    String projectName;
    String teamName;
    String teamUniqueNo;

    // 群主的环信用户ID
    String ownerThirdPartyUserId;
    String ownerUserMobile;
    /**
     * Starts as an empty map, so it is not null unless set to null.
     */
    Map<String, Object> members = new HashMap<>();

    // 环信群组ID
    String thirdPartyGroupId;

    // 群主头像
    String ownerUserHeadImg;

    // 群主的用户唯一ID
    String ownerUserUniqueNo;

}
