/*
 * Callbacks from SelectView: a status change keyed by picker id, a sub-data load by parent id and
 * start index, and the final picked list.
 */
package com.bellerio.workerunion.interfaces;

import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;

import java.util.List;

public interface SelectViewCallBack {

    void onChangeStatus(String pickerId);

    void onLoadSubData(SelectView.Mode mode, String parentId, int startIndex, String categoryType);

    void onFinishPicker(SelectView.Mode mode, List<PickerDataEntity> list);

}
