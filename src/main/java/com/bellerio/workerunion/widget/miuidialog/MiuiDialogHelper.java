/*
 * A single shared instance handed out by get(), whose two resource id getters always return 0 as
 * coded.
 */
package com.bellerio.workerunion.widget.miuidialog;

/**
 * MIUI 风格对话框的全局样式：0 表示未自定义，列表沿用默认的勾选图标和强调色
 */
public class MiuiDialogHelper {

    private static final MiuiDialogHelper INSTANCE = new MiuiDialogHelper();

    public static MiuiDialogHelper get() {
        return INSTANCE;
    }

    /** 选中行图标的 drawable 资源 id */
    public int getListArrow() {
        return 0;
    }

    /** 选中行文字颜色的 color 资源 id */
    public int getAccentColor() {
        return 0;
    }
}
