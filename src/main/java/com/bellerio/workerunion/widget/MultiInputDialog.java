/*
 * A dialog with a title, two text fields, an error line, a close icon and a confirm button. The
 * caller registers a MultiInputDialogListener through addListener and may set per-field input
 * types, maximum lengths and minimum lengths before showing it. Confirm checks both fields against
 * the minimum lengths; on failure it shows an error and stays open, otherwise it passes both
 * strings to the listener and dismisses. Dismissing also removes the button listeners and drops
 * the callback.
 */
package com.bellerio.workerunion.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.workerunion.R;

/**
 * 上下文需要为Activity
 * 两个输入框自定义
 * 标题自定义
 */
public class MultiInputDialog extends Dialog implements View.OnClickListener {

    private EditText etValue1, etValue2;
    private TextView txtTitle, txtError;
    private ImageView ivClose;
    private Button btnConfirm;
    private MultiInputDialogListener listener;

    public interface MultiInputDialogListener{
        void onConfirm(String s1,String s2);
    }

    /**
     *
     * @param context
     * @param titleId
     * @param hint1Id
     */
    public MultiInputDialog(Context context,int titleId, int hint1Id, int hint2Id) {
        super(context);
        setContentView(R.layout.dialog_multi_input);
        // The cast throws ClassCastException unless the context is an Activity; the Activity is
        // used only to read the screen width.
        Activity activity = (Activity) context;
        txtTitle = this.findViewById(R.id.txtTitle);
        etValue1 = this.findViewById(R.id.etValue1);
        etValue2 = this.findViewById(R.id.etValue2);
        txtError = this.findViewById(R.id.txtError);
        ivClose = this.findViewById(R.id.ivClose);
        btnConfirm = this.findViewById(R.id.btnConfirm);
        txtTitle.setText(titleId);
        etValue1.setHint(hint1Id);
        etValue2.setHint(hint2Id);
        ivClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // 获取屏幕宽高
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // 设置宽度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is three quarters of the screen width, so 1080 pixels gives 810.
        lp.width = (int) (metric.widthPixels * 0.75);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnConfirm:
                if (listener != null) {
                    String s1 = etValue1.getText().toString();
                    String s2 = etValue2.getText().toString();
                    // With the default minimums of 1, any nonempty pair passes. After
                    // setMinLength(6, 4), "abc" in the first field shows the error and keeps the
                    // dialog open.
                    if (TextUtils.isEmpty(s1) || s1.length() < minLen1
                    || TextUtils.isEmpty(s2) || s2.length() < minLen2) {
                        txtError.setText(R.string.account_input_error);
                        return;
                    }
                    listener.onConfirm(etValue1.getText().toString(), etValue2.getText().toString());
                    dismiss();
                }
                break;
        }
    }

    /**
     * Minimum lengths checked on confirm. They only reject input and do not limit typing;
     * setInputLength does that.
     */
    private int minLen1 = 1,minLen2  = 1;
    public void setMinLength(int minLen1,int minLen2) {
        this.minLen1 = minLen1;
        this.minLen2 = minLen2;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // After this the close and confirm views no longer respond and the callback is gone, even
        // if the same dialog is shown again.
        destroy();
    }

    /**
     * 释放资源
     */
    private void destroy() {
        btnConfirm.setOnClickListener(null);
        ivClose.setOnClickListener(null);
        listener = null;
    }

    public void addListener(MultiInputDialogListener listener) {
        this.listener = listener;
    }

    /**
     * 设置输入类型
     * @param type1
     * @param type2
     */
    public void setInputType(int type1, int type2) {
        if (type1 != -1) {
            etValue1.setInputType(type1);
        }
        if (type2 != -1) {
            etValue2.setInputType(type2);
        }
    }

    /**
     * 设置输入长度限制
     * @param length1
     * @param length2
     */
    public void setInputLength(int length1,int length2) {
        // A negative value leaves that field alone. Any other value replaces all of its filters
        // with one length filter, so 0 blocks typing.
        if (length1 > -1) {
            etValue1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length1)});
        }
        if (length2 > -1) {
            etValue2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length2)});
        }
    }



}
