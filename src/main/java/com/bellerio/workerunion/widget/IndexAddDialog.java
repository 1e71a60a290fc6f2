/*
 * A full-screen, transparent, undimmed dialog that offers two choices, whose click handlers the
 * caller supplies, plus two close targets that dismiss it. The label of the second choice is
 * picked once, at construction, from App.isHasCard(), so a later change to that state does not
 * show in a dialog already built.
 */
package com.bellerio.workerunion.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;

/**
 * 自定义对话框
 */
public class IndexAddDialog extends Dialog {
    private final Context context;
    private LinearLayout close_layout_image, close_layout;
    private ConstraintLayout index_add_zhaogong_layout, index_add_zhaohuo_layout;

    public IndexAddDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_index_add);
        close_layout_image = findViewById(R.id.close_layout_image);
        close_layout = findViewById(R.id.close_layout);
        index_add_zhaogong_layout = findViewById(R.id.index_add_zhaogong_layout);
        index_add_zhaohuo_layout = findViewById(R.id.index_add_zhaohuo_layout);
        TextView textView = findViewById(R.id.index_add_zhaohuo_txt1);
        // The back key and outside touches do not dismiss it; only the close views or the caller's
        // own handlers can.
        setCancelable(false);
        setDialogSize();
        initListener();
        if (App.isHasCard()) {
            textView.setText(context.getString(R.string.move_card_page));
        }else {
            textView.setText(context.getString(R.string.recruit_work));
        }
    }

    /**
     * Replaces any earlier listener. The dialog does not dismiss itself after this click, so the
     * handler must call dismiss if that is wanted.
     */
    public void setZhaogongClickListener(View.OnClickListener listener) {
        index_add_zhaogong_layout.setOnClickListener(listener);
    }

    public void setZhaohuoClickListener(View.OnClickListener listener) {
        index_add_zhaohuo_layout.setOnClickListener(listener);
    }

    private void initListener() {
        close_layout_image.setOnClickListener(view -> {
            dismiss();
        });
        close_layout.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void removeMask() {
        getWindow().setDimAmount(0);
    }

    /**
     * The transparent background removes the default frame, so MATCH_PARENT on both axes lets the
     * layout fill the screen. The dim is then cleared so content behind stays fully visible.
     */
    private void setDialogSize() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        removeMask();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
