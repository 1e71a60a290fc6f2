// Stand-in for EaseIMKit's EaseInputMenuStyle (com.hyphenate.easeui.modules.chat).
package com.hyphenate.easeui.modules.chat;

public enum EaseInputMenuStyle { All, DISABLE_VOICE }
