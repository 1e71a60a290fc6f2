/*
 * A LinearLayout that inflates view_voice into itself on construction and has no behavior of its
 * own. It declares only the context-plus-attributes constructor, which is the one layout inflation
 * uses.
 */
package com.bellerio.workerunion.widget.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bellerio.workerunion.R;

/**
 * 语音播报图标
 */
public class VoiceView extends LinearLayout {
    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_voice, this, true);
    }
}
