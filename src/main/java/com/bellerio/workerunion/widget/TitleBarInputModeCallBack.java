/*
 * Callback through which TitleBar reports search text from its input box.
 */
package com.bellerio.workerunion.widget;


public interface TitleBarInputModeCallBack { //自定义接口

    void onInputTextChange(String callback);

    void actionClickPicker();
}
