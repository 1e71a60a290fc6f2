package com.bellerio.workerunion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bellerio.workerunion.view.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (README "Start"): runs the API server stand-in, launches the app at SplashActivity and
 * follows it from screen to screen as far as it goes without input, printing each activity reached and
 * writing a PNG of each screen under target/start/. With -Dstart.consent=agree it taps "同意" on the
 * privacy dialog and goes on. Not part of the normal test run (pom excludes StartRun*).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartRun {
    @Rule
    public TestServer server = new TestServer();
    private int shots;

    @Test
    public void start() throws Exception {
        boolean agree = "agree".equals(System.getProperty("start.consent"));
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 0; screen < 10 && activity != null; screen++) {
            System.out.println("START reached " + activity.getClass().getSimpleName());
            shot(activity);
            Intent next = null;
            // up to 10 s of app time (and the server's real time) for the screen to move on by itself
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                next = shadowOf(activity).getNextStartedActivity();
                Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                        && d.findViewById(R.id.widget_dialog_pri_button) != null).findFirst().orElse(null);
                if (next == null && dialog != null) {
                    System.out.println("START dialog " + text(dialog, R.id.widget_dialog_title_text) + ": waits for input");
                    if (i > 0) {
                        shot(activity);
                    }
                    if (!agree) {
                        return;
                    }
                    System.out.println("START tap 同意");
                    dialog.findViewById(R.id.widget_dialog_pri_button).performClick();
                }
                sleep();
            }
            if (next == null) {
                System.out.println("START " + activity.getClass().getSimpleName() + " waits for input");
                return;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
    }

    private static String text(Dialog dialog, int id) {
        View v = dialog.findViewById(id);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The activity's window with any dialog shown over it, dimmed, as target/start/NN-Name.png. */
    private void shot(Activity activity) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View d = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && d.getWidth() > 0) {
                canvas.drawColor(0x80000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
            }
        }
        File file = new File("target/start", String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START screen " + file);
    }
}
