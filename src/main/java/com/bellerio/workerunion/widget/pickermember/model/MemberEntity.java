package com.bellerio.workerunion.widget.pickermember.model;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over every field. The two explicit constructors
 * mean there is no no-arg constructor.
 */
@Data
public class MemberEntity {
    String headImage;
    String mobile;
    String name;
    String workerUniqueNo;
    int type;
    String identity;
    String registerUniqueNo;
    String uniqueNo;
    String remark;
    String sortKey; // 排序字段
    int contactId;
    boolean checked = false;

    /**
     * 传递过来的该联系人是否不能再选择
     */
    boolean unableCheck = false;

    /**
     * 构造 自定义联系人信息
     *
     * @param type type = 1 Add 按钮， type = 2 minus 按钮
     * @param name
     */
    public MemberEntity(int type, String name) {
        // For button entries, all other fields stay null and contactId stays 0.
        this.type = type;
        this.name = name;
    }

    /**
     * 构造 联系人信息
     *
     * @param name
     * @param mobile
     * @param sortKey
     */
    public MemberEntity(String name, String mobile, String sortKey, int contactId) {
        // Type stays 0, so the adapter draws this entry as a member.
        this.mobile = mobile;
        this.name = name;
        this.sortKey = sortKey;
        this.contactId = contactId;
    }

}
