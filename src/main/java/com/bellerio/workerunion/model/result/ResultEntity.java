/*
 * Whichever shape a response has, the other shape's fields keep their defaults: null for code,
 * message, data or resultbody, and 0 for result.
 */
package com.bellerio.workerunion.model.result;

import lombok.Data;

/**
 * Response wrapper for two API shapes: the usual code/message/data, and the direct job feed that
 * answers with result (1 = success) and resultbody instead.
 */
@Data
public class ResultEntity<T> {
    String code;
    String message;
    T data;
    int result;
    T resultbody;
}
