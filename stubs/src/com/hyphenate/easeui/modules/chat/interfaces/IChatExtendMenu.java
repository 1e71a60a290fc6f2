// Stand-in for EaseIMKit's IChatExtendMenu (com.hyphenate.easeui.modules.chat.interfaces): the
// input menu's row of extra actions.
package com.hyphenate.easeui.modules.chat.interfaces;

public interface IChatExtendMenu {
    void clear();

    void registerMenuItem(int nameRes, int drawableRes, int itemId);
}
