/*
 * Callback that receives an unsettled entry and an int type when settlement is clicked.
 */
package com.bellerio.workerunion.interfaces;

import com.bellerio.workerunion.model.record.unsettled.UnsettledEntity;

public interface SettlementItemCallBack {

    void onClickSettlement(UnsettledEntity entity, int type);
}
