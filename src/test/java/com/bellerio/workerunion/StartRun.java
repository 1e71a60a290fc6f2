/*
 * Drives the app from SplashActivity through each screen it opens on its own. It visits at most
 * ten screens and waits up to ten seconds of looper time on each. Along the way it prints START
 * lines and saves a numbered PNG of every screen. With the consent property set it also taps the
 * consent dialog and completes a code login, reading the code from the console. System.out is
 * replaced by a tee for the run, so the original stream is kept in a field and restored after the
 * test.
 */
package com.bellerio.workerunion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.SplashActivity;
import com.bellerio.workerunion.view.login.LoginActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import aiven.guide.view.layer.GuidView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (README "Start"): runs the API server stand-in, launches the app at SplashActivity and
 * follows it from screen to screen as far as it goes without input, printing each activity reached and
 * writing a PNG of each screen under target/start/. With -Dstart.consent=agree it taps "同意" on the
 * privacy dialog and goes on; on the code login screen it then asks for a code for -Dstart.mobile (13800000000),
 * types the one the server stand-in prints and logs in. On MainActivity (reached so, or straight from the splash
 * when a token is stored) it taps through the first-run guide and writes the main screen's PNG.
 * Not part of the normal test run (pom excludes StartRun*).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartRun {
    /**
     * Starts the API server before the test and stops it afterwards.
     */
    @Rule
    public TestServer server = new TestServer();
    /**
     * Counts screenshots so the file names sort in the order they were taken.
     */
    private int shots;
    /**
     * The real console, captured before start() replaces System.out; the tee writes to it and
     * restoreConsole puts it back.
     */
    private final PrintStream out = System.out;

    @After
    public void restoreConsole() {
        System.setOut(out);
    }

    @Test
    public void start() throws Exception {
        boolean agree = "agree".equals(System.getProperty("start.consent"));
        // Holds every byte printed during the run so login can search it for the code.
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {  // the server stand-in prints the login codes it sends
            @Override
            public void write(int b) {
                out.write(b);
                console.write(b);
            }
        }, true));
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 0; screen < 10 && activity != null; screen++) {
            System.out.println("START reached " + activity.getClass().getSimpleName());
            shot(activity);
            Intent next = null;
            // up to 10 s of app time (and the server's real time) for the screen to move on by itself
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                next = shadowOf(activity).getNextStartedActivity();
                // An intent without a component names no activity to build, so it is reported and
                // discarded and the wait continues.
                if (next != null && next.getComponent() == null) {
                    System.out.println("START asks " + next.getAction() + ": no answer");  // a permission request
                    next = null;
                }
                // Only a showing dialog that has the primary consent button counts; any other
                // dialog is ignored.
                Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                        && d.findViewById(R.id.widget_dialog_pri_button) != null).findFirst().orElse(null);
                if (next == null && dialog != null) {
                    System.out.println("START dialog " + text(dialog, R.id.widget_dialog_title_text) + ": waits for input");
                    // On the first pass the screen was shot just before, so a second picture is
                    // only taken after time has passed.
                    if (i > 0) {
                        shot(activity);
                    }
                    // Without start.consent=agree the run ends at the dialog.
                    if (!agree) {
                        return;
                    }
                    System.out.println("START tap 同意");
                    dialog.findViewById(R.id.widget_dialog_pri_button).performClick();
                }
                // Gives real time to other threads, such as the server, between looper steps.
                sleep();
            }
            // The main screen is the last stop: the guide is handled there and the run ends.
            if (next == null && activity instanceof MainActivity) {
                mainScreen(activity);
                return;
            }
            // A login screen that did not move on by itself gets the code login when agreeing.
            if (next == null && agree && activity instanceof LoginActivity) {
                next = login((LoginActivity) activity, console);
            }
            if (next == null) {
                System.out.println("START " + activity.getClass().getSimpleName() + " waits for input");
                return;
            }
            // The next activity is built from the class the intent names, and the intent is passed
            // in so its extras arrive.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
    }

    /** Asks for a code for start.mobile, types the one the server stand-in printed and logs in. */
    private static Intent login(LoginActivity activity, ByteArrayOutputStream console) {
        String mobile = System.getProperty("start.mobile", "13800000000");
        activity.loginFragmentBinding.etAccount.setText(mobile);
        activity.loginFragmentBinding.txtGetVerCode.performClick();
        // Built on an empty input and reset to the whole console on each pass, so find() returns
        // the earliest code printed for this number.
        Matcher code = Pattern.compile("code for " + mobile + ": (\\d+)").matcher("");
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The login button is disabled until a code is typed, so once the code is typed this
            // branch does not run again; the wait lasts up to 400 × 50 ms = 20 s of looper time.
            if (!activity.loginFragmentBinding.btnLogin.isEnabled() && code.reset(console.toString()).find()) {
                System.out.println("START login " + mobile + " with code " + code.group(1));
                activity.loginFragmentBinding.etVercode.setText(code.group(1));
                activity.loginFragmentBinding.btnLogin.performClick();
            }
            next = shadowOf(activity).getNextStartedActivity();
            sleep();
        }
        return next;
    }

    /** Taps through the first-run guide (top bar, record tab, "+") and shoots the main screen. */
    private void mainScreen(Activity activity) throws IOException {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The guide overlay, if there is one, is taken to be the decor view's last child.
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        if (guide instanceof GuidView) {
            System.out.println("START first-run guide: three taps");
            // Tap points are fractions of the overlay's size: for a 720 px wide overlay fifth is
            // 144, giving taps at (360, 5), (201.6, bottom − 43.2) and (360, bottom − 72).
            float fifth = guide.getWidth() / 5f, bottom = guide.getHeight();
            for (float[] hole : new float[][]{{fifth * 2.5f, 5}, {fifth * 1.4f, bottom - fifth * 0.3f}, {fifth * 2.5f, bottom - fifth * 0.5f}}) {
                // A down and an up at the same point make one tap; both carry time 0.
                guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, hole[0], hole[1], 0));
                guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, hole[0], hole[1], 0));
            }
        }
        // Runs queued work for three seconds of looper time so the taps take effect before the
        // picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("START main screen");
        shot(activity);
    }

    private static String text(Dialog dialog, int id) {
        View v = dialog.findViewById(id);
        // Answers an empty string when the view is missing or is not a TextView.
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
    }

    private static void sleep() {
        try {
            // Real time, unlike idleFor, so other threads can progress; an interrupt is rethrown
            // unchecked.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The activity's window with any dialog shown over it, dimmed, as target/start/NN-Name.png. */
    private void shot(Activity activity) throws IOException {
        // Runs pending main-looper tasks so the picture shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View d = dialog.getWindow().getDecorView();
            // Each showing dialog with a laid-out window darkens the whole picture with a
            // half-transparent black layer and is drawn centred on it, whatever its own gravity.
            if (dialog.isShowing() && d.getWidth() > 0) {
                canvas.drawColor(0x80000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
            }
        }
        // Numbered from 01, e.g. the third picture, taken on LoginActivity, is
        // 03-LoginActivity.png.
        File file = new File("target/start", String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START screen " + file);
    }
}
