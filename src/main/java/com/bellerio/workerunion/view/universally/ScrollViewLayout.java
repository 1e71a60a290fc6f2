/*
 * A ScrollView that takes over a vertical drag from its children once the finger has moved farther
 * than the platform touch slop. The Y position of the last down event is stored, and each move is
 * compared with it before the default interception logic runs. Every constructor reads the slop,
 * so the value is ready before the first touch arrives.
 */
package com.bellerio.workerunion.view.universally;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ScrollViewLayout extends ScrollView {
    /**
     * Raw Y is measured in screen coordinates, so the reference point does not shift while this
     * view scrolls its content.
     */
    private int downY;
    /**
     * Scaled for the device's screen density; the distance a finger may travel before the gesture
     * counts as a drag.
     */
    private int touchSlop;

    public ScrollViewLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action= ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Only vertical distance is compared, in either direction: with a slop of 24 px, a
                // down at 500 and a move at 530 gives 30 > 24, so the event is intercepted.
                if (Math.abs(moveY - downY) > touchSlop) {
                    // 当手指拖动值大于ViewConfiguration.get(getContext()).getScaledTouchSlop()返回的值时，
                    // 说明dispatchTouchEvent事件需要拦截给ScrollView的onTouchEvent处理。注意，这里返回true才回拦截。」
                    return true;
                }
                break;
        }
        // A down event, or a move still inside the slop, falls through to ScrollView's own
        // decision.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
}
