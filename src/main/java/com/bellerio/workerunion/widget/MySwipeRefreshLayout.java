/*
 * A SwipeRefreshLayout that swallows every touch event while a refresh is running, so neither it
 * nor its children react to touches until refreshing stops.
 */
package com.bellerio.workerunion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks the event as handled without dispatching it.
        if(isRefreshing())
        {
            return true;//swiperefreshlayout正在刷新的时候，不向子view传递事件。防止造成刷新的时候用户操作列表view滑动而出据紊乱
        }
        return super.dispatchTouchEvent(ev);
    }
}
