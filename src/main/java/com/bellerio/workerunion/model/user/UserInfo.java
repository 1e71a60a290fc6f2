/*
 * Maps one user record onto the user_list table: each annotated field becomes a column, with the
 * strings stored as TEXT and the creation time as NUMERIC.
 */
package com.bellerio.workerunion.model.user;

import com.bellerio.workerunion.model.BaseModel;
import com.bellerio.workerunion.utils.database.parts.Table;

@Table(name = "user_list")
public class UserInfo extends BaseModel {
	/**
	 * Marked as the table's primary key column.
	 */
	@Table.Column(name = "userId", type = "TEXT", isPrimaryKey = true)
	public String userId;
	@Table.Column(name = "nickname", type = "TEXT")
	public String nickname;
	@Table.Column(name = "avatar", type = "TEXT")
	public String avatar;
	@Table.Column(name = "token", type = "TEXT")
	public String token;
	@Table.Column(name = "create_time", type = "NUMERIC")
	public Long createTime;						// Time of creation

	@Override
	public String toString() {
		// Prints all five fields in declaration order, token included.
		return "UserInfo(userId=" + userId + ", nickname=" + nickname + ", avatar=" + avatar + ", token=" + token + ", createTime=" + createTime + ")";
	}
}
