/*
 * Holds a result code, a status and a WorkEntity body, with Lombok-generated accessors and
 * constructors.
 */
package com.bellerio.workerunion.model.work;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DirectWorkEntity<T> {
    int result;
    int status;
    WorkEntity resultbody = new WorkEntity();
}
