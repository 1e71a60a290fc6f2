/*
 * A JUnit rule, plus helpers, for Robolectric tests that talk to a local ApiServer. before()
 * resets the static sign-in state and binds the server, retrying while the port is busy; after()
 * stops it. signIn writes a token issued by the server into SpUtil, and send and post then use
 * that token for direct HTTP calls. The static await, awaitPage and row run the main looper until
 * the app reaches a given state, so tests can step across requests that are answered on other
 * threads.
 */
package com.bellerio.workerunion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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
        // The token comes from the server, so the app's requests are accepted as this user.
        ApiServer.User user = server.userOf(mobile);
        SpUtil.putTokenKey(ApiServer.TOKEN_NAME);
        SpUtil.putTokenValue(server.newToken(user));
        SpUtil.putUserNo(user.uniqueNo);
        SpUtil.putHuanXinId(user.chatId);
        SpUtil.putHuanXinPwd(user.chatPwd);
        return user;
    }

    /** Sends a request (json null: no body) as the signed-in user and answers the server's envelope. */
    public JsonObject send(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl + path).openConnection();
            c.setRequestMethod(method);
            // Sends whatever token SpUtil holds, so call signIn first to make a signed-in request.
            c.setRequestProperty(ApiServer.TOKEN_NAME, SpUtil.getTokenValue());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    // The body is parsed and serialised again, so malformed JSON throws an
                    // unchecked parse exception instead of the AssertionError below.
                    out.write(JsonParser.parseString(json).toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // An HTTP error status makes getInputStream throw, and every IOException becomes an
            // AssertionError that fails the test.
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** POSTs as the signed-in user, checks the answer is a success and answers its data (empty when not an object). */
    public JsonObject post(String path, String json) {
        JsonObject answer = send("POST", path, json);
        // The whole answer is the failure message, so a wrong code shows the server's full reply.
        assertEquals(answer.toString(), "00000", answer.get("code").getAsString());
        // A data value that is not an object, such as JSON null or a string, gives an empty
        // object.
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /** The page the activity's navigation host shows, once it is of the type and has its view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T awaitPage(FragmentActivity activity, Class<T> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Waits until the primary navigation fragment has the requested type and has created its
        // view, then returns it with an unchecked cast.
        await(() -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Fills hits with the first shown views under root that match (depth first) and answers how many matched. */
    public static int find(View root, Predicate<View> match, View[] hits) {
        int n = 0;
        // isShown also checks ancestors, so views inside a hidden parent never match.
        if (match.test(root) && root.isShown()) {
            if (n < hits.length) {
                hits[n] = root;
            }
            n++;
        }
        // Each child's subtree is searched into its own array, and its hits are copied after the
        // ones found so far; counting goes on once hits is full. With two slots, a matching root
        // and three matches in its first child, hits gets the root and the first child match, and
        // 4 is returned.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View[] rest = new View[hits.length];
            int m = find(((ViewGroup) root).getChildAt(i), match, rest);
            System.arraycopy(rest, 0, hits, Math.min(n, hits.length), Math.max(0, Math.min(m, hits.length - n)));
            n += m;
        }
        return n;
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
        // The ten seconds are wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (true) {
            boolean held = holds(condition);
            // Runs one task at a time while the next is already due by the looper's clock,
            // checking between tasks; a reported time of 0 ends this loop.
            for (long next; !held && (next = looper.getNextScheduledTaskTime().toMillis()) > 0 && next <= SystemClock.uptimeMillis(); ) {
                looper.runOneTask();
                held = holds(condition);
            }
            // Then runs everything still due before the final check.
            looper.idle();
            if (condition.getAsBoolean() || held) { // evaluated again: what it finds is then from after the idle
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                // Sleeps in real time so background threads can deliver their responses to the
                // looper.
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
