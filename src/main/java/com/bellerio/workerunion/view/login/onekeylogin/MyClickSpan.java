/*
 * A ClickableSpan that paints its text range with a fixed color and optional underline, and
 * forwards taps to a listener set through addClickEvent; with no listener a tap is only logged.
 */
package com.bellerio.workerunion.view.login.onekeylogin;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bellerio.workerunion.utils.universally.LogUtil;

public class MyClickSpan extends ClickableSpan {
    private Context context;
    /**
     * Passed straight to TextPaint.setColor, so it holds a resolved color value rather than a
     * resource id.
     */
    private int colorId;
    private boolean isUnderline;
    private OnClickEvent onClickEvent;

    public MyClickSpan(Context context, int colorId, boolean isUnderline) {
        this.context = context;
        this.colorId = colorId;
        this.isUnderline = isUnderline;
    }

    public interface OnClickEvent {
        void onClickSpan();
    }

    public void addClickEvent(OnClickEvent onClickEvent) {
        this.onClickEvent = onClickEvent;
    }

    @Override
    public void onClick(View view) {
        LogUtil.error("点击了事件");
        if (onClickEvent != null) onClickEvent.onClickSpan();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(colorId);
        ds.setUnderlineText(isUnderline);
    }
}
