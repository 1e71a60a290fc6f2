/*
 * A Serializable value of three strings, so it can travel inside a serialized Work; the generated
 * constructor takes parentCode, code and name in that order.
 */
package com.bellerio.workerunion.model.work;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A chosen work type: its parent category's code, its own code and its name.
 */
@Data
@AllArgsConstructor
public class WorkerType implements Serializable {
    String parentCode;
    String code;
    String name;
}
