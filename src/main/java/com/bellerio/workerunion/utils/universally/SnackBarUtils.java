/*
 * Wraps one Snackbar in a builder. Custom makes the bar, the colour and icon methods each change
 * its view and return this, and show displays it. All styling must happen before show is called.
 */
package com.bellerio.workerunion.utils.universally;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellerio.workerunion.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * 自定义SnackBar: 背景色预设和文字两侧图标
 */
public class SnackBarUtils {
    private final Snackbar snackbar;

    private SnackBarUtils(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * @param duration 显示时长(毫秒)
     */
    public static SnackBarUtils Custom(View view, String message, int duration) {
        return new SnackBarUtils(Snackbar.make(view, message, duration));
    }

    private SnackBarUtils backColor(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    public SnackBarUtils danger() {
        // danger and warning take their colour from resources through the bar's context, while
        // info and confirm use fixed hex colours.
        return backColor(ContextCompat.getColor(snackbar.getContext(), R.color.error));
    }

    public SnackBarUtils info() {
        return backColor(Color.parseColor("#2196F3"));
    }

    public SnackBarUtils confirm() {
        return backColor(Color.parseColor("#4CAF50"));
    }

    public SnackBarUtils warning() {
        return backColor(ContextCompat.getColor(snackbar.getContext(), R.color.worker_orange));
    }

    public SnackBarUtils leftAndRightDrawable(Drawable left, Drawable right) {
        // Finds the bar's message TextView by the Material library id and puts the icons on its
        // left and right, 8 dp from the text; a null icon leaves that side empty.
        TextView message = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        message.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
        message.setCompoundDrawablePadding(ScreenUtil.dp2px(8));
        return this;
    }

    /** The bar manager holds a bar waiting for the shown one only weakly: kept here, or a collection drops it unseen. */
    private static Snackbar waiting;

    public void show() {
        waiting = snackbar;
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                // Cleared only if the dismissed bar is still the one being held, so an older bar's
                // dismissal never drops a newer waiting bar.
                if (waiting == bar) {
                    waiting = null;
                }
            }
        });
        snackbar.show();
    }
}
