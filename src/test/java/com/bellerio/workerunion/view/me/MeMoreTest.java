/*
 * Robolectric tests that drive the me tab of a real MainActivity by taps and typed text, run
 * against the TestServer rule, and then check both the screens and the server's stored state. Each
 * test signs a user in on the server before openMe builds the activity, so the first profile load
 * already belongs to that user. openMe builds MainActivity once per test, taps the me tab and
 * waits for the profile's uniqueNo. openFromMe and openFromSettingsAccounts chain taps from there
 * and return the opened fragment's view. The remaining helpers locate views by text or type, find
 * the shown two-button dialog, and answer the photo album directly through AlbumActivity.sResult.
 */
package com.bellerio.workerunion.view.me;

import static com.bellerio.workerunion.TestServer.find;
import static com.bellerio.workerunion.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellerio.workerunion.TestServer;
import com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity;
import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.login.onekeylogin.OneKeyLoginActivity;
import com.bellerio.workerunion.view.me.cad.MineCADFragment;
import com.bellerio.workerunion.view.me.coworkerscircle.MineCoworkersCircleFragment;
import com.bellerio.workerunion.view.me.coworkerscircle.MinePublishCoworkersCircleFragment;
import com.bellerio.workerunion.view.me.feedback.MineFeedBackFragment;
import com.bellerio.workerunion.view.me.feedback.MineMyFeedbackFragment;
import com.bellerio.workerunion.view.me.newer.NewerRewardFragment;
import com.bellerio.workerunion.view.me.score.MineRechargeScoreRecordFragment;
import com.bellerio.workerunion.view.me.score.MineScoreDetailFragment;
import com.bellerio.workerunion.view.me.setting.MineSettingsAboutFragment;
import com.bellerio.workerunion.view.me.setting.MineSettingsAccountsFragment;
import com.bellerio.workerunion.view.me.setting.MineSettingsChangePhoneNumberEditFragment;
import com.bellerio.workerunion.view.me.setting.MineSettingsChangePhoneNumberFragment;
import com.bellerio.workerunion.view.me.setting.MineSettingsCloseAnAccountFragment;
import com.bellerio.workerunion.view.me.setting.MineSettingsFragment;
import com.bellerio.workerunion.view.me.setting.MineSettingsRelevanceAccountsFragment;
import com.bellerio.workerunion.view.me.setting.UserAgreementFragment;
import com.bellerio.workerunion.view.me.standarddata.FileDetailFragment;
import com.bellerio.workerunion.view.me.standarddata.FileListFragment;
import com.bellerio.workerunion.view.me.standarddata.MineStandardAndDataFragment;
import com.bellerio.workerunion.view.me.story.StoryFragment;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.viewmodel.me.coworkerscircle.CoworkersCircleViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;
import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.Predicate;

/** The me tab's circle, feedback, web pages, points, settings and standard data: reached from the me page, run against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeMoreTest {
    /**
     * A fresh TestServer per test, so users, posts, codes and tokens never carry over from one
     * test to the next.
     */
    @Rule
    public TestServer server = new TestServer();
    /**
     * Kept beside the activity because the points test calls recreate on the controller to rebuild
     * the screen.
     */
    private ActivityController<MainActivity> screen;
    /**
     * Null at the start of every test, since JUnit makes a new instance per test; openMe uses that
     * to build the activity only once.
     */
    private MainActivity activity;

    @Test
    public void circleListsPostsLikesOnesAndDeletesOnlyOwnPosts() {
        // Two users post, and the own post is sent last; the assertions below expect it at row 0
        // and the other user's post at row 1.
        server.signIn("13700000002");
        server.send("POST", "entry/workerCircle/add", "{content:'工地招木工'}");
        server.signIn("13700000001");
        server.send("POST", "entry/workerCircle/add", "{content:'今天完工了'}");
        View page = openFromMe(R.id.mine_other_item_coworkers_circle, MineCoworkersCircleFragment.class);
        RecyclerView list = page.findViewById(R.id.coworkerscircle_rv);
        // Both item views are captured from the first layout; later steps re-read row(list, 1)
        // because a like can rebind that row to a new view.
        View mine = row(list, 0).itemView, others = row(list, 1).itemView;
        assertEquals("今天完工了", text(mine, R.id.item_coworkers_circle_content));
        assertEquals(View.GONE, others.findViewById(R.id.item_coworkers_circle_del).getVisibility());

        // The like counter goes from 0 to 1 on the first tap and back to 0 on the second, so one
        // tap likes and the next one unlikes.
        others.findViewById(R.id.item_coworkers_circle_zan_click).performClick();
        TestServer.await(() -> "1".equals(text(row(list, 1).itemView, R.id.item_coworkers_circle_zan)));
        row(list, 1).itemView.findViewById(R.id.item_coworkers_circle_zan_click).performClick();
        TestServer.await(() -> "0".equals(text(row(list, 1).itemView, R.id.item_coworkers_circle_zan)));

        // The captured own row is used here, and the delete only takes effect after the confirm
        // dialog's primary button is pressed.
        mine.findViewById(R.id.item_coworkers_circle_del).performClick();
        dialog().findViewById(R.id.widget_dialog_pri_button).performClick();
        TestServer.await(() -> size(list) == 1);
        // The server total is checked as well as the list, so the deletion must have reached the
        // server and not only the adapter.
        assertEquals(1, server.send("GET", "entry/workerCircle/page?pageNum=1&pageSize=10", null).getAsJsonObject("data").get("total").getAsInt());

        // Someone else's post: the page offers no delete, and the server refuses one.
        Fragment circle = awaitPage(MineCoworkersCircleFragment.class);
        // After the deletion the server's first page holds one entry, the other user's post, so
        // get(0) below is that post's uniqueNo.
        CoworkersCircleEntity post = new CoworkersCircleEntity();
        post.setUniqueNo(server.send("GET", "entry/workerCircle/page?pageNum=1&pageSize=10", null).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("uniqueNo").getAsString());
        // The view model is called directly because the page hides the button; the callback
        // throws, so a successful delete would fail the test.
        new ViewModelProvider(circle).get(CoworkersCircleViewModel.class).workerCircleDelete(post, b -> {
            throw new AssertionError("deleted");
        });
        TestServer.await(() -> shows("只能删除自己发布的工友圈"));
    }

    @Test
    public void publishAPostWithAPhoto_andAnEmptyPostIsRefused() throws Exception {
        server.signIn("13700000001");
        View circle = openFromMe(R.id.mine_other_item_coworkers_circle, MineCoworkersCircleFragment.class);
        circle.findViewById(R.id.coworkerscircle_fab_add).performClick();
        View page = awaitPage(MinePublishCoworkersCircleFragment.class).getView();
        // Publishing before any text is typed must be refused with the empty-content message.
        page.findViewById(R.id.coworkers_circle_publish).performClick();
        TestServer.await(() -> shows("内容不能为空"));

        ((EditText) page.findViewById(R.id.coworkers_circle_area)).setText("新到一批钢筋");
        // One photo is attached so that the published row shows its picker.
        pickPhotos(page.findViewById(R.id.pickerPhoto), 1);
        page.findViewById(R.id.coworkers_circle_publish).performClick();
        // Publishing returns to the circle page, whose list holds only this post because nothing
        // else was posted.
        RecyclerView list = awaitPage(MineCoworkersCircleFragment.class).getView().findViewById(R.id.coworkerscircle_rv);
        TestServer.await(() -> size(list) == 1);
        assertEquals("新到一批钢筋", text(row(list, 0).itemView, R.id.item_coworkers_circle_content));
        // The row's picker is shown only because the post carries a photo.
        assertEquals(View.VISIBLE, row(list, 0).itemView.findViewById(R.id.pickerPhoto).getVisibility());
    }

    @Test
    public void sendFeedbackWithPhotosAndSeeItInMyFeedback_andEmptyFeedbackIsRefused() throws Exception {
        server.signIn("13700000001");
        View page = openFromMe(R.id.mine_other_item_feedback, MineFeedBackFragment.class);
        page.findViewById(R.id.mine_apply_feedback).performClick();
        // Submitting empty feedback is refused before any request is made.
        TestServer.await(() -> shows("反馈内容不能为空"));

        ((EditText) page.findViewById(R.id.mine_feedback_area)).setText("记工页面希望能导出表格");
        // Two photos are attached; the check at the end counts both in the feedback's flow layout.
        pickPhotos(page.findViewById(R.id.pickerPhoto), 2);
        page.findViewById(R.id.mine_apply_feedback).performClick();
        // A successful submit leaves the feedback page for the me page, where the success text
        // then appears.
        awaitPage(MeFragment.class);
        TestServer.await(() -> shows("提交成功"));

        // Reopened through openFromMe, which taps the me tab again before tapping the feedback
        // item.
        openFromMe(R.id.mine_other_item_feedback, MineFeedBackFragment.class);
        // The entry to the user's own feedback is reached by its visible label, found anywhere in
        // the activity's window.
        click(activity.getWindow().getDecorView(), "我的反馈");
        RecyclerView list = awaitPage(MineMyFeedbackFragment.class).getView().findViewById(R.id.feedbackRv);
        View item = row(list, 0).itemView;
        assertEquals("记工页面希望能导出表格", text(item, R.id.item_feedback_desc));
        assertEquals(2, ((ViewGroup) item.findViewById(R.id.item_feedback_flow)).getChildCount()); // both photos were sent
    }

    @Test
    public void webPagesOpenOnTheirAddresses() {
        server.signIn("13700000001");
        View page = openFromMe(R.id.mine_other_item_newer, NewerRewardFragment.class);
        WebView web = page.findViewById(R.id.webView);
        // A prefix is checked because the loaded address carries more after it.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://mobile.yangkeduo.com/duo_nine_nine.html"));
        // Each tab reloads the same WebView, so its last loaded address shows which tab was
        // tapped.
        page.findViewById(R.id.layoutJingDong).performClick();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://union-click.jd.com/jdc"));
        page.findViewById(R.id.layoutTaobao).performClick();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://temai.m.taobao.com/index.htm"));
        // Going back to the me page first, so the next openFromMe can find the me page's items.
        activity.onBackPressed();

        page = openFromMe(R.id.mine_other_item_news, StoryFragment.class);
        // This page and the next are checked for their whole address.
        assertEquals("https://m.yynovel.com/channel/1?siteId=4", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        activity.onBackPressed();
        page = openFromMe(R.id.mine_other_item_cad, MineCADFragment.class);
        assertEquals("https://activity.gstarcad.com/activity/downloadGuideflow", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void pointsDetailAndRecordsShowTheirRows() {
        server.signIn("13700000001");
        View page = openFromMe(R.id.mine_recharge_score_record, MineScoreDetailFragment.class);
        // The first detail row shows the server's record name after the page's fixed prefix.
        assertEquals("明细Name > 0", text(row(page.findViewById(R.id.mine_score_detail_recycler_view), 0).itemView, R.id.item_mine_record_priText));
        activity.onBackPressed();
        page = openFromMe(R.id.mine_recharge_score_record_layout, MineRechargeScoreRecordFragment.class);
        View tabs = page.findViewById(R.id.mine_record_tab_layout);
        // The records page builds its tabs after loading, so both the tab label and a list inside
        // the tab layout are awaited.
        TestServer.await(() -> shows("消耗记录") && list(tabs) != null);
        assertEquals("Name > 0", text(row(list(tabs), 0).itemView, R.id.item_mine_record_priText));
        // The returned activity is stored because the old one is destroyed and shows reads from
        // the current activity's window.
        activity = screen.recreate().get();                                  // the tabs are rebuilt after a screen turn
        TestServer.await(() -> shows("消耗记录"));
    }

    @Test
    public void settingsCheckTheVersionClearTheCacheShowThePagesAndLogOut() {
        server.signIn("13700000001");
        View page = openFromMe(R.id.mine_other_item_settings, MineSettingsFragment.class);
        page.findViewById(R.id.mine_settings_update).performClick();
        // The version check answers that no newer version exists.
        TestServer.await(() -> shows("已经是最新版本了~"));
        page.findViewById(R.id.mine_settings_clear).performClick();
        TestServer.await(() -> shows("清理缓存成功~"));
        page.findViewById(R.id.mine_settings_agreement1).performClick();
        WebView web = awaitPage(UserAgreementFragment.class).getView().findViewById(R.id.webView);
        // The agreement page loads the privacy address configured on the server side of the test.
        assertEquals("https://privacy.example/privacy.html", shadowOf(web).getLastLoadedUrl());
        activity.onBackPressed();
        awaitPage(MineSettingsFragment.class).getView().findViewById(R.id.mine_settings_about).performClick();
        awaitPage(MineSettingsAboutFragment.class);
        activity.onBackPressed();
        awaitPage(MineSettingsFragment.class).getView().findViewById(R.id.mine_settings_accounts).performClick();
        awaitPage(MineSettingsAccountsFragment.class).getView().findViewById(R.id.mine_relevance_account).performClick();
        awaitPage(MineSettingsRelevanceAccountsFragment.class);
        // Two back presses return from the linked accounts page to the accounts page, then to
        // settings.
        activity.onBackPressed();
        activity.onBackPressed();

        // The token is kept before logging out so the server can be checked to have dropped it.
        String token = SpUtil.getTokenValue();
        awaitPage(MineSettingsFragment.class).getView().findViewById(R.id.mine_settings_logout).performClick();
        dialog().findViewById(R.id.widget_dialog_pri_button).performClick();
        // Logging out clears the locally stored token once the server has answered.
        TestServer.await(() -> SpUtil.getTokenValue().isEmpty());
        // The next started activity is the one-key login screen; getNextStartedActivity consumes
        // it, so it is read only once here.
        assertEquals(OneKeyLoginActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertFalse(server.server.usersByToken.containsKey(token));
    }

    @Test
    public void changeThePhoneNumberWithACode_andAWrongCodeIsRefused() {
        ApiServer.User user = server.signIn("13700000001");
        openMe();
        // Taken from the activity, so it is the same activity-scoped instance the pages update
        // after the change.
        MeViewModel me = new ViewModelProvider(activity).get(MeViewModel.class);
        View page = openFromSettingsAccounts(R.id.mine_change_phone_number, MineSettingsChangePhoneNumberFragment.class);
        // The phone-number page shows the current number before any change.
        assertTrue(shows("13700000001"));
        page.findViewById(R.id.mine_change_phone_button).performClick();
        page = awaitPage(MineSettingsChangePhoneNumberEditFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13700000009");
        page.findViewById(R.id.txtGetVerCode).performClick();
        TestServer.await(() -> shows("验证码已发送")); // the page's answer, not only the server's stored code
        // Read only after the page confirms the send, so the server has stored the code for the
        // new number.
        String code = codeOf("13700000009");
        ((EditText) page.findViewById(R.id.etVercode)).setText(code.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.btnLogin).performClick();
        TestServer.await(() -> shows("验证码错误或已过期"));

        ((EditText) page.findViewById(R.id.etVercode)).setText(code);
        page.findViewById(R.id.btnLogin).performClick();
        // The activity-scoped profile shows the new number once the right code is accepted.
        TestServer.await(() -> "13700000009".equals(me.mineUserBean.getValue().getMobile()));
        // The server keeps the same user object under the new number and drops the old number.
        assertEquals(user, server.server.usersByMobile.get("13700000009")); // the next login with it is this user's
        assertFalse(server.server.usersByMobile.containsKey("13700000001"));
    }

    @Test
    public void closeTheAccount_whichThenCannotLogIn_andAReasonIsNeeded() {
        server.signIn("13700000001");
        View page = openFromSettingsAccounts(R.id.mine_close_an_account, MineSettingsCloseAnAccountFragment.class);
        page.findViewById(R.id.mine_apply_close_an_account).performClick();
        // Submitting without a reason is refused with a prompt to choose one.
        TestServer.await(() -> shows("请选择注销原因"));
        ((RadioButton) ((ViewGroup) page.findViewById(R.id.mine_close_an_account_radio_group)).getChildAt(0)).setChecked(true);
        page.findViewById(R.id.mine_apply_close_an_account).performClick();
        dialog().findViewById(R.id.widget_dialog_pri_button).performClick();
        TestServer.await(() -> SpUtil.getTokenValue().isEmpty());
        assertEquals(OneKeyLoginActivity.class.getName(), startedActivity().getComponent().getClassName());

        // A fresh code is requested for the closed number, and the login with it must be answered
        // with the closed-account message.
        server.send("POST", "entry/login/getCode", "{mobile:'13700000001',category:'login'}");
        JsonObject login = server.send("POST", "entry/login/registerForMobile", "{mobile:'13700000001',category:'login',code:'" + codeOf("13700000001") + "'}");
        assertEquals("账号已注销", login.get("message").getAsString());
    }

    @Test
    public void browseStandardDataAndReadAFile() {
        server.signIn("13700000001");
        View page = openFromMe(R.id.mine_other_item_standard_and_data, MineStandardAndDataFragment.class);
        // The first category row and the second sub-category row are checked by their names as the
        // server lists them.
        assertEquals("建筑施工规范", text(row(page.findViewById(R.id.categoryList), 0).itemView, R.id.txtCategory));
        RecyclerView sub = page.findViewById(R.id.subCategorySubList);
        assertEquals("安全技术规范", text(row(sub, 1).itemView, R.id.txtCategory));
        row(sub, 1).itemView.performClick();
        RecyclerView files = awaitPage(FileListFragment.class).getView().findViewById(R.id.fileList);
        View file = row(files, 0).itemView;
        assertEquals("文件包：安全技术规范", text(file, R.id.txtFilePackage));
        file.performClick();
        awaitPage(FileDetailFragment.class);
        // The file is expected under the app's external pdf directory, named after the document.
        File pdf = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("pdf"), "建筑施工高处作业安全技术规范.pdf");
        TestServer.await(pdf::exists); // PdfRenderer has no native part under Robolectric: the page itself is not drawn here
        // The local database records the downloaded path against the file's server address.
        assertEquals(pdf.getPath(), SqlDataUtil.getInstance().getFileByUrl(server.server.baseUrl + "standardData/file?id=sd121").getLocal());
    }

    /**
     * Reads the static codes map from LoginApi by reflection, keyed by mobile; the result is null
     * if no code was sent to that number.
     */
    private String codeOf(String mobile) {
        try {
            java.lang.reflect.Field f = Class.forName("com.bellerio.workerunion.server.LoginApi").getDeclaredField("codes");
            f.setAccessible(true);
            return (String) ((java.util.Map<?, ?>) f.get(null)).get(mobile);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so the test fails with the cause
            // attached.
            throw new AssertionError(e);
        }
    }

    private void openMe() {
        if (activity == null) {
            // The database must be ready before MainActivity starts, as it is after a login.
            SqlDataUtil.initialization(RuntimeEnvironment.getApplication()); // as the login does
            // setup runs the activity through create, start and resume, so the bottom bar can be
            // tapped at once.
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            activity = screen.get();
        }
        // Tapped on every call, so openMe also returns to the me tab from other pages.
        activity.findViewById(R.id.navigation_me).performClick();
        awaitPage(MeFragment.class);
        MeViewModel me = new ViewModelProvider(activity).get(MeViewModel.class);
        // Pages such as the circle read the profile, so the profile's uniqueNo must be loaded
        // before any item is opened.
        TestServer.await(() -> me.mineUserBean.getValue().getUniqueNo() != null); // the profile, as the circle page reads it
    }

    /**
     * Goes through openMe first, so it works from whatever page is showing.
     */
    private View openFromMe(int item, Class<? extends Fragment> page) {
        openMe();
        activity.findViewById(item).performClick();
        return awaitPage(page).getView();
    }

    /**
     * Settings, then accounts, then the given item: three taps, with a page wait after each one.
     */
    private View openFromSettingsAccounts(int item, Class<? extends Fragment> page) {
        openFromMe(R.id.mine_other_item_settings, MineSettingsFragment.class).findViewById(R.id.mine_settings_accounts).performClick();
        awaitPage(MineSettingsAccountsFragment.class).getView().findViewById(item).performClick();
        return awaitPage(page).getView();
    }

    private Intent startedActivity() {
        // Returns null when nothing was started, which would fail at getComponent in the callers.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the picker and answers the album with one image file, as the album screen would. */
    private void pickPhotos(View picker, int count) throws Exception {
        // The storage permission is granted first so the picker goes on to open the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picker fills its list after layout; its first row is the add tile.
        TestServer.await(() -> ((ViewGroup) picker).getChildCount() > 0);
        View add = row(list(picker), 0).itemView;
        add.performClick();
        ArrayList<AlbumFile> result = new ArrayList<>();
        // count temporary files of three bytes each are written, one AlbumFile per path.
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".jpg");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            AlbumFile picked = new AlbumFile();
            picked.setPath(file.getPath());
            result.add(picked);
        }
        // Delivered through the album's static result callback, as if the user had picked them.
        AlbumActivity.sResult.onAction(result);
        // Done only once the picker counts every picked file as valid data.
        TestServer.await(() -> ((PickerPhotoView) picker).getValidData().size() == count);
    }

    private <T extends Fragment> T awaitPage(Class<T> type) {
        return TestServer.awaitPage(activity, type);
    }

    /** The shown dialog with two buttons (a WidgetDialog). */
    private View dialog() {
        // A one-slot array, because the lambda cannot assign a local variable.
        View[] hit = new View[1];
        TestServer.await(() -> {
            // All shown dialogs are scanned, and the last showing one with a primary button wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow().getDecorView().findViewById(R.id.widget_dialog_pri_button) != null) {
                    hit[0] = d.getWindow().getDecorView();
                }
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    private static String text(View root, int id) {
        // Fails with a cast or null error if the id is missing or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, String label) {
        View[] hit = new View[1];
        // Matches the whole label, not a part of it; if nothing matches, hit[0] stays null and
        // performClick fails.
        find(root, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()), hit);
        hit[0].performClick();
    }

    private static RecyclerView list(View root) {
        RecyclerView[] hit = new RecyclerView[1];
        // hit[0] stays null unless find stores a RecyclerView, so callers can test for null as the
        // points test does.
        find(root, v -> v instanceof RecyclerView, hit);
        return hit[0];
    }

    /** The rows of a list (without its empty and load-more views). */
    private static int size(RecyclerView list) {
        // Counts the adapter's data, so header, empty and load-more rows never count; a list
        // without an adapter counts 0.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Whether the activity or a dialog over it shows the text. */
    private boolean shows(String text) {
        // Matches any TextView containing the text, so a shorter text can also match a longer
        // message.
        Predicate<View> match = v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text);
        // Showing dialogs are searched first, then the activity's own window.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), match, new View[1]) > 0) {
                return true;
            }
        }
        return find(activity.getWindow().getDecorView(), match, new View[1]) > 0;
    }
}
