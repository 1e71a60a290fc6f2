/*
 * A small centred loading dialog with a spinning image and an optional message. Both constructors
 * make it non-cancelable and size it to a fixed 275 by 275 pixel window with no dim. show starts
 * the spin animation, and dismiss or detach clears it. Only the one-argument constructor looks up
 * the app name line, which is hidden whenever a message is shown.
 */
package com.bellerio.workerunion.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.universally.LogUtil;

/**
 * 自定义Loading视图
 * 固定宽高，显示位置为中心
 */
public class LoadingDialog extends Dialog {

    private ImageView loadingView;
    private TextView txtMessage;
    private TextView txtAppName;


    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        loadingView = this.findViewById(R.id.ivLoading);
        txtMessage = this.findViewById(R.id.txtMessage);
        txtAppName = this.findViewById(R.id.txtAppName);
        setCancelable(false);
        setDialogSize(false);

    }

    public LoadingDialog(Context context, String s) {
        super(context);
        setContentView(R.layout.dialog_loading);
        loadingView = this.findViewById(R.id.ivLoading);
        txtMessage = this.findViewById(R.id.txtMessage);
        setCancelable(false);
        // txtAppName is never looked up here, so setDialogSize leaves the app name as the layout
        // defines it.
        setDialogSize(true);
    }

    public void removeMask() {
        getWindow().setDimAmount(0);
    }

    private void setDialogSize(boolean hasMessage) {
        if(txtAppName!=null) {
            if (hasMessage) {
                txtAppName.setVisibility(View.GONE);
            } else {
                txtAppName.setVisibility(View.VISIBLE);
            }
        }
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        // Window params are in pixels, so the dialog keeps the same pixel size on every screen
        // density.
        lp.width = 275;
        lp.height = 275;
        window.setAttributes(lp);
        this.removeMask();
    }

    public void setShowMessage(String s) {
        txtMessage.setVisibility(View.VISIBLE);
        txtMessage.setText(s);
        // An empty message still makes txtMessage visible but shows the app name again; a nonempty
        // message hides the name.
        setDialogSize(!TextUtils.isEmpty(s));
    }

    public void setMessageTextColor(int color) {
        txtMessage.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    @Override
    public void show() {
        super.show();
        // The animation is reloaded on every show, because dismiss clears it from the view.
        initAnim();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        LogUtil.error("销毁对话框");
        loadingView.clearAnimation();

    }

    private void initAnim() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anin_loading);
        loadingView.setAnimation(animation);
        animation.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loadingView.clearAnimation();
    }
}
