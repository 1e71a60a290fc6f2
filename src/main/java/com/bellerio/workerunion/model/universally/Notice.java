/*
 * Carries a mode, an int code and an optional message from a view model to its page; Lombok makes
 * all three mutable.
 */
package com.bellerio.workerunion.model.universally;

import lombok.Data;

/**
 * A notice from a view model to its page. Code-only notices are events the page checks by code
 * first; one that reaches the shared handleNotice has no message to show, so its mode is
 * PROGRESS_HIDE: the request behind it has finished.
 */
@Data
public class Notice<T> {
    /**
     * Only the four-argument constructor replaces this default, so the other three always produce
     * PROGRESS_HIDE notices.
     */
    NoticeMode mode = NoticeMode.PROGRESS_HIDE;
    int code;
    String message;

    public Notice() {
    }

    public Notice(int code) {
        this.code = code;
    }

    public Notice(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Notice(NoticeMode mode, int code, String message) {
        this.mode = mode;
        this.code = code;
        this.message = message;
    }

    public enum NoticeMode {
        SUCCESS, ERROR, WARN, PROGRESS_SHOW, PROGRESS_HIDE
    }
}
