/*
 * A simple name-plus-selection holder, with Lombok generating accessors, equality and the
 * no-argument and all-argument constructors.
 */
package com.bellerio.workerunion.widget.selectview.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@AllArgsConstructor
public class DetailEntity {
    String name;
    boolean checked;

    /**
     * Leaves checked at false.
     */
    public DetailEntity(String name) {
        this.name = name;
    }
}
