/*
 * Robolectric tests of the app's start flow against the local ApiServer, with the TestServer rule
 * resetting sign-in state before each test. Consent is recorded in SpUtil under CONSENT, and tests
 * that need an already-consented start store it first. The code-login tests tee System.out to read
 * the code the server prints, and restore the original stream in finally blocks.
 */
package com.bellerio.workerunion.view;

import static com.bellerio.workerunion.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.TestServer;
import com.bellerio.workerunion.databinding.ActivityLoginBinding;
import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.login.LoginActivity;
import com.bellerio.workerunion.view.login.onekeylogin.OneKeyLoginActivity;
import com.bellerio.workerunion.viewmodel.login.LoginViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;
import com.hyphenate.chat.EMClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The start: splash, privacy consent, one-key sign-in and code login against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Used as both key and value: consent is stored as this string under itself, and the tests
     * read an empty default as no consent.
     */
    private static final String CONSENT = "OneKeyLoginActivityTag";

    @Rule
    public TestServer server = new TestServer();

    /**
     * Takes the next started activity from the shadow's queue and answers its class name; it
     * expects one to have been started.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartAsksNothingAndMovesOnToOneKeyLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // The splash finishes between 2.9 s and 3.1 s of looper time, so its delay lies in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        assertEquals(OneKeyLoginActivity.class.getName(), started(splash));
    }

    @Test
    public void consentedStartAsksPermissionsThenWithoutAdGoesToMainWithToken() {
        SpUtil.put(CONSENT, CONSENT);
        // A stored token makes the splash go to MainActivity rather than a login screen.
        server.signIn("13800000001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)));
        // Grants the permissions on the shadow application, then delivers the result by calling
        // the callback directly.
        shadowOf(splash.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        await(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    private static WidgetDialog consentDialog(FragmentActivity activity) {
        // Idles so pending fragment transactions have run before the fragments are listed; returns
        // null when no WidgetDialog was added.
        shadowOf(Looper.getMainLooper()).idle();
        return (WidgetDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WidgetDialog).findFirst().orElse(null);
    }

    @Test
    public void agreeingStoresConsentAndFetchesTheAuthSecret() {
        OneKeyLoginActivity activity = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        WidgetDialog dialog = consentDialog(activity);
        // The consent dialog cannot be dismissed without a choice.
        assertFalse(dialog.isCancelable());
        dialog.requireView().findViewById(R.id.widget_dialog_pri_button).performClick();
        assertEquals(CONSENT, SpUtil.get(CONSENT, ""));
        // The same owner returns the activity's existing view model, so authString is the one the
        // agree path filled.
        LoginViewModel model = new ViewModelProvider(activity).get(LoginViewModel.class);
        await(() -> model.authString.getValue() != null);
        // The expected value follows the auth.secret system property when it is set.
        assertEquals(System.getProperty("auth.secret", "YOUR_ALIYUN_AUTH_SECRET"), model.authString.getValue());
    }

    @Test
    public void refusingEndsTheApp() {
        OneKeyLoginActivity activity = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        WidgetDialog dialog = consentDialog(activity);
        SecurityManager before = System.getSecurityManager();
        // Allows every permission but turns System.exit into a SecurityException that carries the
        // status, so the test survives the exit call.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.requireView().findViewById(R.id.widget_dialog_sec_button).performClick();
            fail("the app did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests run without this manager.
            System.setSecurityManager(before);
        }
        // The process is also killed through the shadow, and no consent is stored.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("", SpUtil.get(CONSENT, ""));
    }

    @Test
    public void oneKeySignInFailsOverToCodeLogin() {
        SpUtil.put(CONSENT, CONSENT);
        OneKeyLoginActivity activity = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        // With consent already stored, no dialog is shown.
        assertNull(consentDialog(activity));
        // One-key sign-in does not succeed here, so the activity finishes on its own and hands
        // over to code login.
        await(activity::isFinishing);
        assertEquals("切换至手机验证码登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(activity));
    }

    /** Console lines, where the server stand-in prints the login codes it sends. */
    private static String sentCode(ByteArrayOutputStream console, String mobile) {
        // Only six-digit codes match, and find() returns the first one printed for the number.
        Matcher m = Pattern.compile("code for " + mobile + ": (\\d{6})").matcher(console.toString());
        return m.find() ? m.group(1) : null;
    }

    private static ByteArrayOutputStream teeConsole() {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Each byte goes both to the real console and to the buffer, with autoflush on; callers
        // must restore System.out themselves.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                console.write(b);
            }
        }, true));
        return console;
    }

    private static LoginActivity loginActivity() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private ActivityLoginBinding requestCode(LoginActivity activity, String mobile) {
        ActivityLoginBinding b = activity.loginFragmentBinding;
        b.etAccount.setText(mobile);
        // The get-code control is only enabled for a complete number.
        assertTrue(b.txtGetVerCode.isEnabled());
        b.txtGetVerCode.performClick();
        // Waits for the success toast, which means the server accepted the request, then expects a
        // countdown text of digits followed by s.
        await(() -> activity.getString(R.string.vercode_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(b.txtGetVerCode.getText().toString().matches("\\d+s"));
        return b;
    }

    @Test
    public void codeLoginStoresTheLoginAndGoesToMain() {
        PrintStream out = System.out;
        ByteArrayOutputStream console = teeConsole();
        try {
            LoginActivity activity = loginActivity();
            ActivityLoginBinding b = requestCode(activity, "13800000002");
            // Login stays disabled until a code is typed.
            assertFalse(b.btnLogin.isEnabled());
            b.etVercode.setText(sentCode(console, "13800000002"));
            assertTrue(b.btnLogin.isEnabled());
            b.btnLogin.performClick();
            await(activity::isFinishing);
            ApiServer.User user = server.server.usersByMobile.get("13800000002");
            // The stored token must be one the server issued to this same user.
            assertEquals(user, server.server.usersByToken.get(SpUtil.getTokenValue()));
            assertEquals(ApiServer.TOKEN_NAME, SpUtil.getTokenKey());
            assertEquals(user.uniqueNo, SpUtil.getUserNo());
            assertEquals(user.chatPwd, SpUtil.getHuanXinPwd());
            // The chat login also happened, with this user as the chat client's current user.
            assertEquals(user.chatId, EMClient.getInstance().getCurrentUser());
            assertEquals(MainActivity.class.getName(), started(activity));
        } finally {
            System.setOut(out);
            // Signs the chat client out so no session carries into later tests.
            EMClient.getInstance().logout(false);
        }
    }

    @Test
    public void wrongCodeShowsTheServerMessage() {
        PrintStream out = System.out;
        ByteArrayOutputStream console = teeConsole();
        try {
            LoginActivity activity = loginActivity();
            ActivityLoginBinding b = requestCode(activity, "13800000003");
            // Picks a code that is sure to differ from the one sent.
            String wrong = sentCode(console, "13800000003").equals("000000") ? "111111" : "000000";
            b.etVercode.setText(wrong);
            b.btnLogin.performClick();
            await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(activity.isFinishing());
            // A failed login stores no token.
            assertEquals("", SpUtil.getTokenValue());
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void phoneNotElevenDigitsGetsNoCode() {
        LoginActivity activity = loginActivity();
        activity.loginFragmentBinding.etAccount.setText("1380000000");
        assertFalse(activity.loginFragmentBinding.txtGetVerCode.isEnabled());
        // The click is sent even though the control is disabled, and the test expects the
        // full-number prompt as a toast.
        activity.loginFragmentBinding.txtGetVerCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.please_input_phone_full), ShadowToast.getTextOfLatestToast());
    }
}
