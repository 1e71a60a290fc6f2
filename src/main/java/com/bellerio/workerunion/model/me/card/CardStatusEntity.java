/*
 * Wraps a single boolean card status in a field named data.
 */
package com.bellerio.workerunion.model.me.card;

import lombok.Data;

/**
 * 名片状态
 */
@Data
public class CardStatusEntity {
    boolean data;
}
