/*
 * Runs three requests through the app's own HttpManager API against the local server. One checks
 * that a success is parsed into the result. One checks that a request with an unknown token is
 * still answered and clears the stored token. One checks that any other code is raised as an
 * ApiException.
 */
package com.bellerio.workerunion.utils.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bellerio.workerunion.TestServer;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.network.configure.ApiException;
import com.bellerio.workerunion.utils.network.server.HttpManager;
import com.bellerio.workerunion.utils.network.server.HttpServiceApi;
import com.bellerio.workerunion.utils.universally.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The rule every request rests on: GsonResponseBodyConverter's three outcomes, through HttpManager. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCodeTest {
    @Rule
    public TestServer server = new TestServer();

    private HttpServiceApi api() {
        return HttpManager.getInstance().getApi();
    }

    @Test
    public void successIsParsedIntoTheModel() {
        // toBlocking().first() waits on the test thread for the single answer.
        ResultEntity<String> result = api().getAuthSecret().toBlocking().first();
        assertEquals("00000", result.getCode());
        assertEquals("YOUR_ALIYUN_AUTH_SECRET", result.getData());
    }

    @Test
    public void unknownTokenClearsTheStoredToken() {
        SpUtil.putTokenKey(ApiServer.TOKEN_NAME);
        // A token the server never issued.
        SpUtil.putTokenValue("expired");
        // The upload needs a multipart body; one byte of file content is enough.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "a.jpg", RequestBody.create(MediaType.parse("image/jpg"), new byte[]{1}))
                .build();
        ResultStringEntity result = api().uploadImage(body).toBlocking().first();
        assertEquals("A0300", result.getCode());
        // The stored token is cleared, yet the result still arrives with its code.
        assertEquals("", SpUtil.getTokenValue());
    }

    @Test
    public void anyOtherCodeThrowsApiException() {
        Map<String, String> params = new HashMap<>();
        // A three-digit number makes the server answer with a code that is neither success nor the
        // token failure.
        params.put("mobile", "123");
        try {
            api().getVerificationCode(params).toBlocking().first();
            // fail() throws an AssertionError, which the catch below does not take, so a missing
            // exception fails the test.
            fail();
        } catch (ApiException e) {
            assertEquals("A0402", e.getCode());
        }
    }
}
