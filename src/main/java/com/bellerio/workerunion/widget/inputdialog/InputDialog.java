/*
 * A dialog that shows the given title above one text field and passes taps on its confirm and
 * cancel buttons to listeners the caller supplies.
 */
package com.bellerio.workerunion.widget.inputdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bellerio.workerunion.R;

/**
 * 单行输入对话框：标题、输入框、取消/确定；按钮只回调，关闭由调用方决定
 */
public class InputDialog extends Dialog {

    private final EditText etContent;

    public InputDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_input);
        ((TextView) findViewById(R.id.txtTitle)).setText(title);
        etContent = findViewById(R.id.etContent);
    }

    /**
     * Reads the field's current text on every call.
     */
    public String getContent() {
        return etContent.getText().toString();
    }

    /**
     * Replaces any earlier listener; the dialog never dismisses itself, so the listener has to.
     */
    public void setConfirmListerner(View.OnClickListener listener) {
        findViewById(R.id.btnConfirm).setOnClickListener(listener);
    }

    public void setCancelListerner(View.OnClickListener listener) {
        findViewById(R.id.btnCancel).setOnClickListener(listener);
    }
}
