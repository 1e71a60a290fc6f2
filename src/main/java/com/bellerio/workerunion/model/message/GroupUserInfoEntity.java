/*
 * Mutable data holder for a group member's details; Lombok @Data generates accessors, equals and
 * hashCode.
 */
package com.bellerio.workerunion.model.message;

import lombok.Data;

@Data
public class GroupUserInfoEntity {

    String userUniqueNo;
    String userHeadImg;
    String isTopping;
    String thirdPartyUserId;
    String nameOfGroup;
    String isDontDisturb;
    String userMobile;

}
