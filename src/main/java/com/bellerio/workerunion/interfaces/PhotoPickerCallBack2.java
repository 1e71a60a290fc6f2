/*
 * Extends the photo picker callback with a hook that receives a list of PhotoEntity items to
 * delete.
 */
package com.bellerio.workerunion.interfaces;

import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;

import java.util.List;

public interface PhotoPickerCallBack2 extends PhotoPickerCallBack {

    void onDeletePhoto(List<PhotoEntity> deleteList);
}
