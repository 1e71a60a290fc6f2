// Stand-in for an iFlytek speech error (code and description).
package com.iflytek.cloud;

public class SpeechError {
    private final int code;
    private final String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getErrorDescription() {
        return description;
    }
}
