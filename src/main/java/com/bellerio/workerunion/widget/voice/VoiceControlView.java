/*
 * A compound view with a voice-over text and a close icon, both handled by one click method.
 * Callers pick one of two modes: an OnClickEvent that receives every clicked view, or a
 * VoiceControlListener that gets a separate callback for each button. If both are set, the
 * OnClickEvent wins and the listener is never called.
 */
package com.bellerio.workerunion.widget.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.OnClickEvent;

/**
 * 语音播报视图
 */
public class VoiceControlView extends ConstraintLayout implements View.OnClickListener {

    TextView txtVoiceOver;
    ImageView ivClose;

    OnClickEvent event;

    VoiceControlListener listener;

    public VoiceControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the layout's children directly to this ConstraintLayout, so init
        // can find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_voice_control, this, true);
        init();
    }

    private void init() {
        txtVoiceOver = findViewById(R.id.txtVoiceOver);
        ivClose = findViewById(R.id.ivClose);
        txtVoiceOver.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * 设置点击事件自己处理
     */
    public void setOnEventOfSelfHandle(OnClickEvent event) {
        this.event = event;
    }

    /**
     * 设置点击事件回调
     */
    public void setOnEventOfCallBack(VoiceControlListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The OnClickEvent is checked first. Setting it overrides any listener, and with neither
        // set, clicks do nothing.
        if (event != null) {
            event.onClickEvent(view);
        } else if (listener != null) {
            // Only the two known ids are dispatched; any other view id is ignored.
            switch (view.getId()) {
                case R.id.ivClose:
                    listener.onVoiceClose();
                    break;
                case R.id.txtVoiceOver:
                    listener.onVoiceOver();
                    break;
            }
        }
    }

    /**
     * 回调
     */
    public interface VoiceControlListener {
        /**
         * Called when the voice-over text is tapped, but only while no OnClickEvent is set.
         */
        public void onVoiceOver();

        /**
         * Called when the close icon is tapped, under the same condition.
         */
        public void onVoiceClose();
    }
}
