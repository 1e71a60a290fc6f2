/*
 * Lombok data class holding a string code and message, with generated accessors.
 */
package com.bellerio.workerunion.model;

import lombok.Data;

@Data
public class BaseModel {
    String code;
    String message;
}
