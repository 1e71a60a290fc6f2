/*
 * Name/value option with a check flag that starts false; the constructor sets only name and value.
 */
package com.bellerio.workerunion.model.record.account;

import lombok.Data;

@Data
public class BorrowTypeEntity {
    boolean check;
    String name;
    String value;

    public BorrowTypeEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
