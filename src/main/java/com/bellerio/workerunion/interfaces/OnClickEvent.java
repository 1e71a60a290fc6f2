/*
 * Click callback that passes the clicked Android View to one handler method.
 */
package com.bellerio.workerunion.interfaces;

import android.view.View;

/**
 * 通用的点击事件回调接口
 */
public interface OnClickEvent {
    void onClickEvent(View view);
}
