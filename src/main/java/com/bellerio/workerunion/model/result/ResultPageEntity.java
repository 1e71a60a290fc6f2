/*
 * A code, message and data wrapper, where data may be of any type T.
 */
package com.bellerio.workerunion.model.result;

import lombok.Data;

@Data
public class ResultPageEntity<T> {
    String code;
    String message;
    T data;
}
