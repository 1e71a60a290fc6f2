package com.bellerio.workerunion;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Test rule: runs the API server stand-in on the port the app's api_base_url names. */
public class TestServer extends ExternalResource {
    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        EMClient.getInstance().logout(true); // as on a fresh start: no chat session, no card known (both static)
        App.setHasCard(false);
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

    /** The laid out row at the position once it holds data (not a quick adapter's empty or load-more view). */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).getItemViewType() < BaseQuickAdapter.HEADER_VIEW);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads). It is checked after each task,
     * not only after an idle: the animation frames of one idle advance the looper's clock and can outlast a snackbar.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (true) {
            boolean held = holds(condition);
            for (long next; !held && (next = looper.getNextScheduledTaskTime().toMillis()) > 0 && next <= SystemClock.uptimeMillis(); ) {
                looper.runOneTask();
                held = holds(condition);
            }
            looper.idle();
            if (condition.getAsBoolean() || held) { // evaluated again: what it finds is then from after the idle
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

    /** Whether the condition holds between two tasks, where views may wait for their layout. */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
