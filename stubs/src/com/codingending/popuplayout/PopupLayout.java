// Stand-in for PopupLayout (com.codingending.popuplayout): shows a view in a dialog at the bottom
// (or the right) of the screen and dismisses it.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

public class PopupLayout {
    public static final int POSITION_BOTTOM = Gravity.BOTTOM;
    public static final int POSITION_RIGHT = Gravity.RIGHT;

    private final Dialog dialog;
    private final FrameLayout container;
    private boolean useRadius = true;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;

    private PopupLayout(Context context, View content) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new FrameLayout(context);
        container.addView(content);
        dialog.setContentView(container);
    }

    public static PopupLayout init(Context context, View content) {
        return new PopupLayout(context, content);
    }

    /** With radius the popup's corners are rounded by 10dp. */
    public void setUseRadius(boolean useRadius) {
        this.useRadius = useRadius;
    }

    public void setWidth(int width, boolean dpMode) {
        this.width = dpMode ? Math.round(width * container.getResources().getDisplayMetrics().density) : width;
    }

    public void show() {
        show(POSITION_BOTTOM);
    }

    public void show(int position) {
        GradientDrawable round = new GradientDrawable();
        round.setColor(Color.WHITE);
        round.setCornerRadius(10 * container.getResources().getDisplayMetrics().density);
        container.setBackground(useRadius ? round : null);
        container.setClipToOutline(useRadius);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(position);
        window.setLayout(width, position == POSITION_RIGHT ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
