// Stand-in for the Aliyun one-key (carrier) sign-in helper: there is no carrier network here,
// so every token request fails, answered on the main thread with a TokenRet JSON.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    /** Code of the failure answer: carrier sign-in is unavailable here. */
    public static final String CODE_UNAVAILABLE = "600099";
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private String secret;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig;
    private final PnsReporter reporter = new PnsReporter();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /**
     * The secret is only kept here, while the real helper authenticates with it.
     */
    public void setAuthSDKInfo(String secret) {
        this.secret = secret;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * timeoutMs is ignored and the failure is posted at once, while the real helper waits up to
     * that long for the carrier.
     */
    public void getLoginToken(Context context, int timeoutMs) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTokenFailed("{\"code\":\"" + CODE_UNAVAILABLE
                        + "\",\"msg\":\"carrier sign-in unavailable\"}");
            }
        });
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    /** No sign-in page is ever shown here, so there is nothing to close or hide. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    /** No number is pre-fetched here, so there is nothing to clear. */
    public void clearPreInfo() {
    }

    public PnsReporter getReporter() {
        return reporter;
    }
}
