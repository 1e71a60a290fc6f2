package com.bellerio.workerunion;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.universally.SpUtil;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/** Test rule: runs the API server stand-in on the port the app's api_base_url names. */
public class TestServer extends ExternalResource {
    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        // Waits while another run on this machine holds the port.
        for (long end = System.currentTimeMillis() + 120_000; server == null; Thread.sleep(200)) {
            try {
                server = new ApiServer(ApiServer.DEFAULT_PORT).start();
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Signs a user in as a login would: the server knows the token, the app has it stored. */
    public ApiServer.User signIn(String mobile) {
        ApiServer.User user = server.userOf(mobile);
        SpUtil.putTokenKey(ApiServer.TOKEN_NAME);
        SpUtil.putTokenValue(server.newToken(user));
        SpUtil.putUserNo(user.uniqueNo);
        SpUtil.putHuanXinId(user.chatId);
        SpUtil.putHuanXinPwd(user.chatPwd);
        return user;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
