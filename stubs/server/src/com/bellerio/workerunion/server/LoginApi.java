// Part of the API server stand-in: sign-in. getCode stands in for the SMS gateway by printing the code.
package com.bellerio.workerunion.server;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class LoginApi {
    /** The one-key sign-in secret this server hands out (its setting: -Dauth.secret=...). */
    static final String AUTH_SECRET = System.getProperty("auth.secret", "YOUR_ALIYUN_AUTH_SECRET");
    static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    static void register(ApiServer s) {
        codes.clear();
        s.open("entry/login/getAuthSecret", call -> AUTH_SECRET);
        s.open("entry/login/getCode", call -> {
            String mobile = call.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiServer.ApiError("A0402", "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, code);
            System.out.println("[sms] code for " + mobile + ": " + code);
            return null;
        });
        s.open("entry/login/registerForMobile", call -> {
            String mobile = call.need("mobile");
            if (!call.need("code").equals(codes.get(mobile))) {
                throw new ApiServer.ApiError("A0403", "验证码错误或已过期");
            }
            codes.remove(mobile);
            if (MeApi.closed.contains(s.userOf(mobile).uniqueNo)) {
                throw new ApiServer.ApiError("A0403", "账号已注销");
            }
            return loginResult(s, s.userOf(mobile));
        });
        s.open("entry/login/oneClickLogin", call -> {
            throw new ApiServer.ApiError("A0401", "本机号码一键登录不可用");
        });
    }

    /** What a login answers: the token and the chat account of the user. */
    static Map<String, Object> loginResult(ApiServer s, ApiServer.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tokenName", ApiServer.TOKEN_NAME);
        m.put("tokenValue", s.newToken(user));
        m.put("loginId", user.uniqueNo);
        m.put("tokenTimeout", 2592000);
        m.put("thirdUniqueNo", user.chatId);
        m.put("thirdPassword", user.chatPwd);
        return m;
    }
}
