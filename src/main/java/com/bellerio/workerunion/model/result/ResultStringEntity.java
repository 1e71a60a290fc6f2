/*
 * Keeps only the code and the string data; this wrapper has no message field.
 */
package com.bellerio.workerunion.model.result;

import lombok.Data;

/**
 * A response whose data is a single string, such as an uploaded file's URL.
 */
@Data
public class ResultStringEntity {
    String code;
    String data;
}
