/*
 * Robolectric tests for three widgets, each run against a fresh AppCompatActivity and recording
 * listener calls in a shared list. WidgetDialog is tested in two-button mode, MultiInputDialog for
 * refusing to confirm until both inputs are filled, and TitleBar in manual search mode, where
 * typing alone must not report.
 */
package com.bellerio.workerunion.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellerio.workerunion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit makes a new test-class instance for every test method, so each test starts with its
     * own activity and an empty calls list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void widgetDialogTwoButtonsCallTheirOwnListeners() {
        WidgetDialog dialog = new WidgetDialog(activity);
        dialog.setContentText("删除该记录？");
        dialog.setTwoButtonText(v -> calls.add("pri"), v -> calls.add("sec"));
        dialog.show();
        // Runs the tasks posted to the main looper so the shown dialog is in place before its
        // views are looked up.
        ShadowLooper.idleMainLooper();
        View root = dialog.getView();
        // Two-button mode must hide the single-button layout.
        assertEquals(View.GONE, root.findViewById(R.id.widget_dialog_single_button_layout).getVisibility());
        TextView pri = root.findViewById(R.id.widget_dialog_pri_button);
        // Only listeners were passed, so the test expects the primary button to read "确定".
        assertEquals("确定", pri.getText().toString());
        pri.performClick();
        root.findViewById(R.id.widget_dialog_sec_button).performClick();
        // The order and count prove that each button ran only its own listener, once.
        assertEquals(List.of("pri", "sec"), calls);
    }

    @Test
    public void multiInputDialogConfirmsOnlyWithBothInputs() {
        MultiInputDialog dialog = new MultiInputDialog(activity, R.string.account_input_title,
                R.string.account_input_hint1, R.string.account_input_hint2);
        dialog.addListener((s1, s2) -> calls.add(s1 + "/" + s2));
        dialog.show();
        ((EditText) dialog.findViewById(R.id.etValue1)).setText("一班");
        // With only the first field filled, confirming must not reach the listener and must show
        // the error text.
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertTrue(calls.isEmpty());
        assertEquals(activity.getString(R.string.account_input_error),
                ((TextView) dialog.findViewById(R.id.txtError)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etValue2)).setText("A项目");
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertEquals(List.of("一班/A项目"), calls);
        // With both fields filled, the listener gets both values joined by "/" and the dialog is
        // dismissed.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void titleBarManualSearchReportsOnButtonAndOnClear() {
        TitleBar bar = new TitleBar(activity, Robolectric.buildAttributeSet().build());
        bar.setAutoSearchMode(false);
        bar.showInputLayout(new TitleBarInputModeCallBack() {
            public void onInputTextChange(String text) { calls.add(String.valueOf(text)); }
            public void actionClickPicker() { }
        }, null);
        bar.getEtCondition().setText("木工");
        // In manual mode, typing alone reports nothing; the report comes only from the search
        // button.
        assertTrue(calls.isEmpty());
        bar.findViewById(R.id.btnSearch).performClick();
        // Clearing the field reports at once, without the button. String.valueOf records a null
        // text as "null".
        bar.getEtCondition().setText("");
        assertEquals(List.of("木工", "null"), calls);
    }
}
