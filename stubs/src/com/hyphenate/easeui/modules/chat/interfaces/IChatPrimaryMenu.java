// Stand-in for EaseIMKit's IChatPrimaryMenu (com.hyphenate.easeui.modules.chat.interfaces).
package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;

public interface IChatPrimaryMenu {
    void setMenuShowType(EaseInputMenuStyle style);
}
