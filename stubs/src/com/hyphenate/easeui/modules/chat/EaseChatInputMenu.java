// Stand-in for EaseIMKit's EaseChatInputMenu (com.hyphenate.easeui.modules.chat): a text input with
// a send button, above a row of extend items. The stand-in has no voice or emoji input.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;

public class EaseChatInputMenu extends LinearLayout {
    public final EditText editText;
    public final Button sendButton;
    private final LinearLayout extendRow;
    OnClickListener extendItemClickListener;
    EaseInputMenuStyle menuShowType = EaseInputMenuStyle.All;

    /**
     * Only records the style, and no control is hidden or shown, unlike EaseIMKit, which hides the
     * voice button for DISABLE_VOICE.
     */
    private final IChatPrimaryMenu primaryMenu = style -> menuShowType = style;

    private final IChatExtendMenu extendMenu = new IChatExtendMenu() {
        @Override
        public void clear() {
            extendRow.removeAllViews();
        }

        @Override
        public void registerMenuItem(int nameRes, int drawableRes, int itemId) {
            TextView item = new TextView(getContext());
            item.setId(itemId);
            item.setText(nameRes);
            item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
            item.setOnClickListener(v -> {
                if (extendItemClickListener != null) extendItemClickListener.onClick(v);
            });
            extendRow.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    };

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout primaryRow = new LinearLayout(context);
        editText = new EditText(context);
        sendButton = new Button(context);
        sendButton.setText("发送");
        primaryRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        primaryRow.addView(sendButton);
        extendRow = new LinearLayout(context);
        addView(primaryRow);
        addView(extendRow);
    }

    public IChatExtendMenu getChatExtendMenu() {
        return extendMenu;
    }

    public IChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }
}
