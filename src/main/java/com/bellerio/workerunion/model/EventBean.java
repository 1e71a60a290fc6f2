/*
 * Generic event holding a message, an int code and typed data, with Lombok accessors.
 */
package com.bellerio.workerunion.model;

import lombok.Data;

@Data
public class EventBean<T> {

    String message;
    int code;
    T data;
}
