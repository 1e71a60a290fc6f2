/*
 * Nests a ResultPage under data, which holds an int total beside the List of rows; these read 0 or
 * null until they are filled.
 */
package com.bellerio.workerunion.model.universally;

import java.util.List;

import lombok.Data;

/**
 * Response wrapper whose data is one page of a list.
 */
@Data
public class ResultUniversally<T> {
    String code;
    String message;
    ResultPage<T> data;

    @Data
    public static class ResultPage<T> {
        int total;
        List<T> list;
    }
}
