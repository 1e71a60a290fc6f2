/*
 * An int code with its message, built in one call through the all-arguments constructor.
 */
package com.bellerio.workerunion.model.universally;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ErrorBean {
    int code;
    String message;
}
