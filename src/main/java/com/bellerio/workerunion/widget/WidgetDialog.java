/*
 * Configurable alert dialog fragment. Callers use setters to store a title, HTML content, an
 * optional custom view, an error-icon flag, and button texts with their listeners. setDialogView
 * applies these once the layout is inflated in onCreateView. The setters only write fields, so
 * values set after the view is built do not appear until it is built again. With no listeners set,
 * one default button just dismisses; a single-button listener replaces it, and a primary listener
 * switches to the two-button row.
 */
package com.bellerio.workerunion.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bellerio.workerunion.R;

import java.util.function.Consumer;


public class WidgetDialog extends DialogFragment {

    private ConstraintLayout widget_dialog_title_layout;
    private ConstraintLayout widget_dialog_content_layout;
    private ConstraintLayout widget_dialog_content_diy_layout;
    private ConstraintLayout widget_dialog_content_normal_layout;
    private ConstraintLayout widget_dialog_single_button_layout;
    private ConstraintLayout widget_dialog_two_button_layout;
    private ImageView widget_dialog_content_error;
    private TextView widget_dialog_title_text;
    private TextView widget_dialog_content_text;
    private Button widget_dialog_button;
    private Button widget_dialog_pri_button;
    private Button widget_dialog_sec_button;

    private FragmentActivity mContext;
    private View diyView;
    private String titleText;
    private String contentText;
    /**
     * Flag for the content error icon, set by showContentIcon; isShow() returns this flag, not
     * whether the dialog is on screen.
     */
    private boolean isShow;
    private String singleText;
    private String priText;
    private String secText;
    /**
     * Called with true only when the close button is used; the other buttons and dismiss() do not
     * call it.
     */
    private Consumer<Boolean> callBack;
    private View.OnClickListener singleListener;
    private View.OnClickListener secListener;

    private View.OnClickListener priListener;

    public WidgetDialog() {
    }

    public WidgetDialog(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    public boolean isShow() {
        return isShow;
    }

    public void show() {
        if (null == mContext) {
            show();
        } else {
            DialogFragment fragment=this;
            fragment.show(mContext.getSupportFragmentManager(), (String) null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_widget_dialog, container);
        widget_dialog_title_layout = v.findViewById(R.id.widget_dialog_title_layout);
        widget_dialog_content_layout = v.findViewById(R.id.widget_dialog_content_layout);
        widget_dialog_content_diy_layout = v.findViewById(R.id.widget_dialog_content_diy_layout);
        widget_dialog_content_normal_layout = v.findViewById(R.id.widget_dialog_content_normal_layout);
        widget_dialog_single_button_layout = v.findViewById(R.id.widget_dialog_single_button_layout);
        widget_dialog_two_button_layout = v.findViewById(R.id.widget_dialog_two_button_layout);
        widget_dialog_content_error = v.findViewById(R.id.widget_dialog_content_error);
        widget_dialog_title_text = v.findViewById(R.id.widget_dialog_title_text);
        widget_dialog_content_text = v.findViewById(R.id.widget_dialog_content_text);
        widget_dialog_button = v.findViewById(R.id.widget_dialog_button);
        widget_dialog_pri_button = v.findViewById(R.id.widget_dialog_pri_button);
        widget_dialog_sec_button = v.findViewById(R.id.widget_dialog_sec_button);

        Button dialog_close_button=v.findViewById(R.id.dialog_close_button);
        // The close button reports to callBack before dismissing.
        dialog_close_button.setOnClickListener(v1 ->{
            if (callBack!=null)callBack.accept(true);
            dismiss();
        });

        // Default single button with a fixed label that only dismisses; setDialogView may replace
        // both the label and the action.
        widget_dialog_button.setText("确定");
        widget_dialog_button.setOnClickListener(v1 -> {

            dismiss();
        });
        setDialogView();
        return v;
    }

    public void setDismissListener(Consumer<Boolean> callBack) {
       this.callBack=callBack;
    }

    /**
     * The stored listeners are dropped after every dismissal, so a later showing uses the default
     * button unless they are set again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        singleListener = null;
        secListener = null;
        priListener = null;
    }

    private void setDialogView() {
        // Title and content are parsed as HTML; a null or empty title hides the title view.
        if (null != titleText && titleText.length() > 0) {
            widget_dialog_title_text.setText(Html.fromHtml(titleText));
            widget_dialog_title_text.setVisibility(View.VISIBLE);
        } else {
            widget_dialog_title_text.setVisibility(View.GONE);
        }


        // A custom view replaces the normal content. Any previous parent of diyView is detached
        // first so the same view can be added again.
        if (null != diyView) {
            widget_dialog_content_diy_layout.setVisibility(View.VISIBLE);
            widget_dialog_content_normal_layout.setVisibility(View.GONE);
            if (diyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) diyView.getParent()).removeView(diyView);
            }
            widget_dialog_content_diy_layout.addView(diyView);
        }

        // LinkMovementMethod makes links in the HTML content clickable; empty content leaves the
        // layout's own text in place.
        if (null != contentText && contentText.length() > 0) {
            widget_dialog_content_text.setMovementMethod(LinkMovementMethod.getInstance());
            widget_dialog_content_text.setText(Html.fromHtml(contentText));
        }

        widget_dialog_content_error.setVisibility(isShow ? View.VISIBLE : View.GONE);

        // A custom listener replaces the default dismiss action, so the dialog stays open unless
        // that listener closes it.
        if (null != singleListener) {
            widget_dialog_button.setText(singleText);
            widget_dialog_button.setOnClickListener(singleListener);
        }

        // Two-button mode depends only on priListener; a null secListener leaves the secondary
        // button with no click listener.
        if (null != priListener) {
            widget_dialog_single_button_layout.setVisibility(View.GONE);
            widget_dialog_two_button_layout.setVisibility(View.VISIBLE);
            widget_dialog_pri_button.setText(priText);
            widget_dialog_pri_button.setOnClickListener(priListener);
            widget_dialog_sec_button.setText(secText);
            widget_dialog_sec_button.setOnClickListener(secListener);
        }
    }

    /**
     * Sizes the window once the host activity exists: 75% of screen width (1440 px gives 1080 px),
     * wrapped height, and the dialog background drawable.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.view_widget_dialog_bg);
        }

    }

    /**
     * 设置标题文本内容
     */
    public void setTitleText(String text) {
        titleText = text;
    }

    /**
     * 添加个性化布局
     */
    public void setContentDiyLayout(View v) {
        diyView = v;
    }

    /**
     * 设置内容文本内容
     */
    public void setContentText(String content) {
        contentText = content;
    }

    /**
     * 是否显示内容错误图标
     */
    public void showContentIcon(boolean flag) {
        isShow = flag;
    }

    /**
     * 展示单个按钮
     */
    public void setSingleButtonText(String name, View.OnClickListener listener) {
        singleText = name;
        singleListener = listener;
    }

    /**
     * Same as the named form, with the fixed 确定 label.
     */
    public void setSingleButtonText(View.OnClickListener listener) {
        singleText = "确定";
        singleListener = listener;
    }

    /**
     * 展示左右两个按钮
     */
    public void setTwoButtonText(String priName, View.OnClickListener priListener, String secName, View.OnClickListener seclistener) {
        priText = priName;
        this.priListener = priListener;
        secText = secName;
        secListener = seclistener;
    }

    /**
     * Uses 确定 for the primary button and 取消 for the secondary button.
     */
    public void setTwoButtonText(View.OnClickListener priListener, View.OnClickListener seclistener) {
        priText = "确定";
        this.priListener = priListener;
        secText = "取消";
        secListener = seclistener;
    }


}
