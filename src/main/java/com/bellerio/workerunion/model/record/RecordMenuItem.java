/*
 * One menu entry that pairs a fragment id with an image id and a name, plus up to two optional
 * description lines.
 */
package com.bellerio.workerunion.model.record;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RecordMenuItem {

    int fragmentId;
    int imgId;
    String name;
    String desc1;
    String desc2;

    /**
     * Leaves desc1 and desc2 null.
     */
    public RecordMenuItem(int fragmentId, int imgId, String name) {
        this.fragmentId = fragmentId;
        this.imgId = imgId;
        this.name = name;
    }

    public RecordMenuItem(int fragmentId, int imgId, String name, String desc1) {
        this.fragmentId = fragmentId;
        this.imgId = imgId;
        this.name = name;
        this.desc1 = desc1;
    }

}
