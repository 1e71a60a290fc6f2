/*
 * Lombok @Data generates getters, setters, equals and toString for the data list.
 */
package com.bellerio.workerunion.widget.selectview.model;

import java.util.List;

import lombok.Data;

/**
 * Response of the work type and area dictionaries.
 */
@Data
public class CategoryResultEntity {
    List<CategoryEntity> data;
}
