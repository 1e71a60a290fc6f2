/*
 * Builds and shows a bottom list dialog. Builder collects the title, rows, initial selection and
 * an optional button. show() creates a fresh dialog each time, fills the layout, wires the list
 * adapter and the button, and shows it. Tapping a row or the button dismisses the dialog before
 * the listener is called, so listeners always see it closed.
 */
package com.bellerio.workerunion.widget.miuidialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部单选列表对话框，点选一行即回调并关闭
 */
public class MiuiListDialog extends Dialog {

    /**
     * Private, so dialogs are only made through Builder.show().
     */
    private MiuiListDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private String title, positiveText;
        /**
         * Starts empty so a builder without rows shows none; setList(null) makes show() throw when
         * it copies the list.
         */
        private List<String> list = new ArrayList<>();
        /**
         * Passed unchanged to the adapter; -1 is what it holds when setSelector is never called.
         */
        private int selector = -1;
        private MiuiListListener listListener;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setList(List<String> list) {
            this.list = list;
            return this;
        }

        public Builder setSelector(int selector) {
            this.selector = selector;
            return this;
        }

        public Builder setListListener(MiuiListListener listListener) {
            this.listListener = listListener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the builder's current values, so one builder can show
         * several dialogs.
         */
        public MiuiListDialog show() {
            MiuiListDialog dialog = new MiuiListDialog(context);
            dialog.setContentView(R.layout.miui_dialog_list);
            dialog.setCancelable(cancelable);
            ((TextView) dialog.findViewById(R.id.txtTitle)).setText(title);

            // The rows are copied, so changing the caller's list after show() leaves the dialog as
            // it is.
            MiuiListAdapter adapter = new MiuiListAdapter(context, selector, new ArrayList<>(list), true);
            adapter.setOnItemClickListener((which, item) -> {
                dialog.dismiss();
                // With no row listener, a tap still closes the dialog.
                if (listListener != null) listListener.onClick(which, item);
            });
            RecyclerView listView = dialog.findViewById(R.id.listView);
            listView.setLayoutManager(new LinearLayoutManager(context));
            listView.addItemDecoration(new MiuiLineDecoration(1, ContextCompat.getColor(context, R.color.page_line), false));
            listView.setAdapter(adapter);

            // Without setPositiveButton the button is never made visible or given a listener here.
            if (positiveText != null) {
                Button btnPositive = dialog.findViewById(R.id.btnPositive);
                btnPositive.setText(positiveText);
                btnPositive.setVisibility(Button.VISIBLE);
                btnPositive.setOnClickListener(v -> {
                    dialog.dismiss();
                    // The listener receives the dialog itself and BUTTON_POSITIVE, as
                    // DialogInterface callbacks expect.
                    if (positiveListener != null) positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                });
            }
            // Docks the window to the bottom edge at full screen width, only as tall as its
            // content.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            return dialog;
        }
    }
}
