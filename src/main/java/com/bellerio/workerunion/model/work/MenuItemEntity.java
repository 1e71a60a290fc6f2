/*
 * A menu entry of id and name, with Lombok accessors plus empty and full constructors.
 */
package com.bellerio.workerunion.model.work;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MenuItemEntity {
    int id;
    String name;

}
