/*
 * Builds the one Retrofit service the app calls: an OkHttp client that attaches the login token,
 * Gson conversion, RxJava call adapters, and a base URL read from resources. getInstance builds it
 * on first use and returns the same object after that.
 */
package com.bellerio.workerunion.utils.network.server;

import android.text.TextUtils;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.network.configure.GsonResponseConverterFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 描述：网络请求管理, 服务器地址取自字符串资源api_base_url
 */
public class HttpManager {
    private static HttpManager instance;
    private final HttpServiceApi api;

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                // The stored login token goes on every request, under the header name the login
                // returned.
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The token is read on every request, not when the client is built, so a login
                    // or logout takes effect on the next call.
                    String tokenKey = SpUtil.getTokenKey();
                    String tokenValue = SpUtil.getTokenValue();
                    // SpUtil returns an empty string when nothing is stored, so no header is added
                    // without a login.
                    if (!TextUtils.isEmpty(tokenKey) && !TextUtils.isEmpty(tokenValue)) {
                        builder.header(tokenKey, tokenValue);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(App.getStringById(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonResponseConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(HttpServiceApi.class);
    }

    /**
     * synchronized keeps two threads from each building a client on first use.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public HttpServiceApi getApi() {
        return api;
    }

    /**
     * 公共请求参数, 每次返回新的Map
     */
    public static Map<String, String> getParameterMap() {
        // Returns a new map each time, so a caller can add to it freely without touching another
        // request's parameters.
        return new HashMap<>();
    }
}
