/*
 * A Retrofit converter that checks the server's status code before turning a response body into
 * the requested type. It reads the body once into a String and first parses it as ResultEntity to
 * inspect the code. On TOKEN_INVALID it clears stored token data, and for other failing codes it
 * throws ApiException. It then parses the same String again into the target type, reporting any
 * failure there as ApiException with code "600".
 */
package com.bellerio.workerunion.utils.network.configure;

import com.google.gson.Gson;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 描述：自定义Gson转换器
 */
class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Shared with the second parse; the first parse uses it only to read the status fields.
     */
    private final Gson gson;
    /**
     * The full target type handed in at construction, which may carry generic arguments such as
     * ResultEntity<List<...>>.
     */
    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    /**
     * 在该方法中统一解析服务器返回数据中的code
     *
     * @param value 服务器返回的响应体
     * @return type对应的bean实例对象
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream can be read only once, so it is kept as a String and both parses below
        // work from it.
        String response = value.string();
        value.close();

        // 查看是否异常, 及token是否过期
        ResultEntity baseEntity = gson.fromJson(response, ResultEntity.class);
        // A token-invalid reply clears the stored token data but does not throw. Conversion
        // continues, and the caller still receives the parsed object carrying that code.
        if (CodeState.TOKEN_INVALID.equals(baseEntity.getCode())) {
            // token 过期处理
            SpUtil.clearTokenData();
        } else if (!(CodeState.SUCCESS.equals(baseEntity.getCode())) && baseEntity.getResult() != 1) {
            // 其它错误状态码
            LogUtil.console("数据格式不对，抛出异常=" + baseEntity.toString());
            // Reached only when the code is not SUCCESS and getResult() is not 1. For example,
            // code "00000" passes, and a different code with result 1 also passes. A different
            // code with any other result is thrown here with the server's own code and message.
            throw new ApiException(baseEntity.getCode(), baseEntity.getMessage());
        }

        try {
            // Parses the same text into the type Retrofit asked for, which need not be
            // ResultEntity.
            return gson.fromJson(response, type);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.console("GsonResponseBodyConverter -> 数据解析错误： " + e.getMessage());
            // Any failure of this second parse, such as a payload whose shape does not match type,
            // is turned into ApiException with code "600". Callers therefore handle bad payload
            // data the same way as server error codes.
            throw new ApiException("600", "数据解析出错");
        }
    }
}
