/*
 * Callback through which the photo adapter reports a delete request, with the item's position and
 * entity.
 */
package com.bellerio.workerunion.widget.pickerphoto;

import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;

public interface ModifyEvent {

    /**
     * 修改事件
     *
     * @param deleteIndex 删除
     */
    void onDeleteFile(int deleteIndex, PhotoEntity photoEntity);
}
