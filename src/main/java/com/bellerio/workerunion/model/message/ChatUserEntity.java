/*
 * Chat user record mapped to the "user_list" table through the Table annotations.
 */
package com.bellerio.workerunion.model.message;

import com.bellerio.workerunion.utils.database.parts.Table;

import lombok.Data;

@Table(name = "user_list")
@Data
public class ChatUserEntity {

    /**
     * userUniqueNo is the primary key, so one row is kept per user.
     */
    @Table.Column(isPrimaryKey = true, type = "TEXT", name = "userUniqueNo")
    String userUniqueNo;
    @Table.Column(type = "TEXT", name = "headImg")
    String headImg;
    @Table.Column(type = "TEXT", name = "thirdPartyUserId")
    String thirdPartyUserId;
    @Table.Column(type = "TEXT", name = "name")
    String name;
    /**
     * This is stored in a NUMERIC column and is the only field that is not TEXT.
     */
    @Table.Column(type = "NUMERIC", name = "create_time")
    long create_time;
}
