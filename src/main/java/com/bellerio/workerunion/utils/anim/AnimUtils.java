/*
 * Clears whatever animation is set on the given view; the view must not be null.
 */
package com.bellerio.workerunion.utils.anim;

import android.view.View;

/**
 * 动画工具
 */
public class AnimUtils {

    //移除控件上的动画
    public static void removeAnimOfView(View view) {
        view.clearAnimation();
    }
}
