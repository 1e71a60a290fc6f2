/*
 * A string key and value, with Lombok accessors and an all-arguments constructor.
 */
package com.bellerio.workerunion.model.work;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class KeyValueEntity {

    String key;
    String value;

}
