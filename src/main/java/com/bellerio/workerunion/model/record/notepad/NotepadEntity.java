/*
 * Holds one diary entry's key, title and text, plus its files as PhotoEntity items; fileList stays
 * null until set.
 */
package com.bellerio.workerunion.model.record.notepad;

import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;

import java.util.List;

import lombok.Data;

/**
 * A work diary entry with its attached files.
 */
@Data
public class NotepadEntity {
    String uniqueNo;
    String title;
    String content;
    List<PhotoEntity> fileList;
}
