/*
 * Drives MainActivity's main screen under Robolectric: start-up and the update prompt, the
 * first-run guide, the "+" menu, job and worker lists with their filters, job detail, publishing
 * and editing jobs, and the worker tab. Jobs and find-work cards are put straight into the
 * server's recruitments and cards, so the app loads them as if another client had made them.
 * Assertions then read either the screen or those same server collections. launch must run before
 * any helper that reads activity; page() reads the nav host's current fragment, and awaitPage
 * polls it until the wanted type has a view.
 */
package com.bellerio.workerunion.view.work;

import static com.bellerio.workerunion.TestServer.find;
import static com.bellerio.workerunion.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.TestServer;
import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.me.MeFragment;
import com.bellerio.workerunion.view.me.card.WorkCardFragment;
import com.bellerio.workerunion.view.me.recruit.MineMyRecruitFragment;
import com.bellerio.workerunion.view.work.category.WorkCategoryListFragment;
import com.bellerio.workerunion.view.work.detail.WorkDetailFragment;
import com.bellerio.workerunion.view.work.publish.PublishWorkFragment;
import com.bellerio.workerunion.view.worker.WorkerFragment;
import com.bellerio.workerunion.view.worker.publish.PublishWorkerFragment;
import com.bellerio.workerunion.view.worker.publish.PublishWorkerMUFragment;
import com.bellerio.workerunion.widget.UpdateLoadingDialog;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/** The main screen, finding work and workers and publishing jobs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkAreaTest {
    /**
     * A new rule per test; its server.server field holds the recruitments and cards, and users are
     * found by mobile there.
     */
    @Rule
    public TestServer server = new TestServer();
    /**
     * Kept so a test can recreate the activity as on a screen turn.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity activity;
    /**
     * The signed-in user: publisher of every seeded job and owner of the card made by card(me).
     */
    private ApiServer.User me;

    @Before
    public void signIn() {
        me = server.signIn("13800000001");
        // Marks the guide finished, so only guideShowsThreeStepsUntilFinished, which resets the
        // flag, meets the overlay.
        SpUtil.put("isFinishGuide", true);
    }

    @After
    public void clearVersion() {
        // The version properties set by one test would otherwise make the update prompt show in
        // later tests.
        System.clearProperty("app.version");
        System.clearProperty("app.forcedUpdate");
    }

    @Test
    public void mainScreenSignsInToChatAndForcesANewerVersion() {
        // Set before launch so the start-up version check reads them; with forcedUpdate on, the
        // prompt can't be dismissed and its later button is hidden.
        System.setProperty("app.version", "203");
        System.setProperty("app.forcedUpdate", "1");
        launch();
        // Launching also signs the user in to chat under their chatId.
        assertEquals(me.chatId, EMClient.getInstance().getCurrentUser());
        assertTrue(page() instanceof WorkFragment);
        assertEquals("北京", activity.getCity());
        // The prompt is a dialog fragment, shown once its Dialog exists.
        TestServer.await(() -> update() != null && update().getDialog() != null);
        assertFalse(update().isCancelable());
        assertEquals(View.INVISIBLE, update().getView().findViewById(R.id.btnLater).getVisibility());
        activity = screen.recreate().get();                                         // the prompt is rebuilt after a screen turn
        TestServer.await(() -> update() != null && update().getDialog() != null);
        assertEquals(View.INVISIBLE, update().getView().findViewById(R.id.btnLater).getVisibility());
    }

    @Test
    public void guideShowsThreeStepsUntilFinished() {
        SpUtil.put("isFinishGuide", false);
        launch();
        assertTrue(update() == null); // the server's version is not newer
        View guide = guide();
        // Tap points are measured in fifths of the overlay's width; with a width of 500 and a
        // height h they are (250, 5), (140, h - 30) and (250, h - 50).
        float fifth = guide.getWidth() / 5f, bottom = guide.getHeight();
        float[][] holes = {{fifth * 2.5f, 5}, {fifth * 1.4f, bottom - fifth * 0.3f}, {fifth * 2.5f, bottom - fifth * 0.5f}};
        for (float[] hole : holes) {                                      // top bar, record tab, "+"
            // The flag stays false until all three holes have been tapped.
            assertFalse((boolean) SpUtil.get("isFinishGuide", false));
            // A down then an up at one point makes one tap.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, hole[0], hole[1], 0));
            }
        }
        assertTrue((boolean) SpUtil.get("isFinishGuide", false));
        // Finishing the guide also removes its overlay from the window.
        assertTrue(guide.getParent() == null);
    }

    @Test
    public void plusOpensBothPublishPagesAndBackTwiceExits() {
        launch();
        // Finding workers opens its publish page directly.
        plus(R.id.index_add_zhaogong_layout);
        awaitPage(PublishWorkerFragment.class);
        activity.onBackPressed();
        // Finding work with no card opens the publish-work form.
        plus(R.id.index_add_zhaohuo_layout);
        awaitPage(PublishWorkFragment.class);
        activity.onBackPressed();
        card(me);
        // The card must be on the server and the App flag set before finding work opens the card
        // page instead.
        App.setHasCard(true);
        plus(R.id.index_add_zhaohuo_layout);
        awaitPage(WorkCardFragment.class);
        activity.onBackPressed();
        awaitPage(WorkFragment.class);
        activity.onBackPressed();
        // The first back press on home only shows the exit warning; the second one leaves.
        TestServer.await(() -> shows("再次返回将退出应用"));
        activity.onBackPressed();
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // No app tasks are left after the second press.
        assertTrue(am.getAppTasks().isEmpty());
    }

    @Test
    public void jobsAndWorkersFilterByCityTypeAndSearch() {
        // Two of the three jobs are in 北京, and 木工 and 瓦工 share category GZ01.
        publish("招木工", "北京", "GZ0101", "木工", "GZ01");
        publish("招油漆工", "北京", "GZ0201", "油漆工", "GZ02");
        publish("招瓦工", "广州", "GZ0102", "瓦工", "GZ01");
        launch();
        RecyclerView list = page().getView().findViewById(R.id.workList);
        TestServer.await(() -> rows(list) == 2);                       // the default city 北京
        // Filtering by 木工 leaves the one 北京 carpentry job.
        click(page().getView(), "选择工种");
        pick(list.getRootView(), "建筑", "木工");
        TestServer.await(() -> rows(list) == 1 && shows("招木工"));
        ((WorkFragment) page()).onInputTextChange("油漆");
        TestServer.await(() -> rows(list) == 0);

        JsonObject card = card(server.server.userOf("13800000002"));
        // Moves that user's expected work place to 广州, so the worker list filtered by 北京 finds no
        // one.
        card.add("expectedWorkPlace", ApiServer.GSON.toJsonTree(new Object[]{java.util.Map.of("key", "440100", "value", "广州")}));
        ((WorkFragment) page()).onInputTextChange("");
        click(page().getView(), "找工人");
        TestServer.await(() -> rows(list) == 0);                         // filtered by 北京 and 木工
        // Tapping the city label opens the place picker.
        click(page().getView(), "北京");
        pick(list.getRootView(), "广东", "广州");
        TestServer.await(() -> rows(list) == 1 && shows("李师傅"));
    }

    @Test
    public void theJobListPagesOnToTheCitysLastJobAndAsksAgainAfterTheScreenTurns() {
        // Twelve jobs in one city, so the list needs more than one load to show them all.
        for (int i = 0; i < 12; i++) {
            publish("招木工" + i, "北京", "GZ0101", "木工", "GZ01");
        }
        launch();
        RecyclerView list = page().getView().findViewById(R.id.workList);
        // The first load shows ten rows, and the last two come with the next page.
        TestServer.await(() -> rows(list) == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);                // the load-more row asks for the next page
        TestServer.await(() -> rows(list) == 12);
        card(me);                                                                   // made meanwhile on another phone
        activity = screen.recreate().get();                                         // the page's view model outlives the turn
        // After the recreate the app asks the server again and sets the App flag from the card
        // made above.
        TestServer.await(App::isHasCard);
    }

    @Test
    public void categoryListsAndApplyingToADirectJob() {
        // Only the GZ02 job is expected under the decoration list.
        publish("招木工", "北京", "GZ0101", "木工", "GZ01");
        publish("招油漆技工", "北京", "GZ0201", "油漆工", "GZ02");
        launch();
        click(page().getView(), "装修招工");
        RecyclerView list = awaitPage(WorkCategoryListFragment.class).getView().findViewById(R.id.work_cate_list);
        TestServer.await(() -> rows(list) == 1 && shows("招油漆技工"));
        activity.onBackPressed();
        click(awaitPage(WorkFragment.class).getView(), "直投招聘");
        RecyclerView direct = awaitPage(WorkCategoryListFragment.class).getView().findViewById(R.id.work_cate_list);
        TestServer.await(() -> rows(direct) == 2 && shows("招油漆技工"));   // the feed's keyword 技工 is in both
        // Applying with no card sends the user to the card page.
        row(direct, 0).itemView.findViewById(R.id.btnApply).performClick();
        awaitPage(WorkCardFragment.class);                               // no card yet
        activity.onBackPressed();
        RecyclerView again = awaitPage(WorkCategoryListFragment.class).getView().findViewById(R.id.work_cate_list);
        TestServer.await(() -> rows(again) == 2);
        // Tapping a row opens the job's detail page.
        row(again, 0).itemView.performClick();
        awaitPage(WorkDetailFragment.class).getView().findViewById(R.id.txtCallPhone).performClick();
        awaitPage(WorkCardFragment.class);                               // the job's own page asks for a card too
        activity.onBackPressed();
        awaitPage(WorkDetailFragment.class);
        activity.onBackPressed();
        card(me);
        // The card is on the server and flagged in App, so applying now submits.
        App.setHasCard(true);
        RecyclerView last = awaitPage(WorkCategoryListFragment.class).getView().findViewById(R.id.work_cate_list);
        TestServer.await(() -> rows(last) == 2);
        row(last, 0).itemView.findViewById(R.id.btnApply).performClick();
        // This text shows only on the last, carded apply.
        TestServer.await(() -> shows("简历已提交 ~"));
    }

    @Test
    public void jobDetailShowsTheJobAndRelatedJobs() {
        publish("招木工", "北京", "GZ0101", "木工", "GZ01");
        // Two 北京 jobs, so the detail's related list shows both.
        publish("招钢筋工", "北京", "GZ0103", "钢筋工", "GZ01");
        launch();
        RecyclerView list = page().getView().findViewById(R.id.workList);
        TestServer.await(() -> rows(list) == 2);
        row(list, 1).itemView.performClick();                            // below the header: the newest
        View detail = awaitPage(WorkDetailFragment.class).getView();
        TestServer.await(() -> "招钢筋工".equals(text(detail, R.id.txtTitle)));
        // The detail shows the job's contact number.
        assertEquals("13800000001", text(detail, R.id.txtPhone));
        assertEquals("北京", text(detail, R.id.txtProjectArea));
        TestServer.await(() -> rows(detail.findViewById(R.id.otherWorkList)) == 2);
    }

    @Test
    public void findWorkCardIsPublished() {
        launch();
        page().getView().findViewById(R.id.btnNeedWork).performClick();
        View form = awaitPage(PublishWorkFragment.class).getView();
        // Confirming the empty form shows the empty_tip message.
        form.findViewById(R.id.btnConfirm).performClick();
        TestServer.await(() -> shows(activity.getString(R.string.empty_tip)));
        form.findViewById(R.id.layoutWorkType).performClick();
        pick(form, "装修", "油漆工");
        form.findViewById(R.id.layoutWorkPlace).performClick();
        pick(form, "四川", "成都");
        ((TextView) form.findViewById(R.id.etContacts)).setText("13800000001");
        form.findViewById(R.id.btnConfirm).performClick();
        awaitPage(WorkCardFragment.class);
        // The server stores the card under the user's uniqueNo.
        JsonObject card = server.server.cards.get(me.uniqueNo);
        assertEquals("油漆工", card.getAsJsonArray("workType").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("成都", card.getAsJsonArray("expectedWorkPlace").get(0).getAsJsonObject().get("value").getAsString());
        // Publishing the card also sets the App flag.
        assertTrue(App.isHasCard());
    }

    @Test
    public void jobIsPublishedInTwoSteps() {
        launch();
        page().getView().findViewById(R.id.btnNeedWorker).performClick();
        View step1 = awaitPage(PublishWorkerFragment.class).getView();
        // Going on with no description shows the description prompt.
        step1.findViewById(R.id.btnSupVoice).performClick();
        TestServer.await(() -> shows("请输入描述"));
        // Recording and storage permissions are granted so the voice button goes on to the
        // recogniser check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        step1.findViewById(R.id.layoutVoice).performClick();             // no recogniser here
        TestServer.await(() -> shows(activity.getString(R.string.voice_mode_error)));
        step1.findViewById(R.id.publish_worker_rb).performClick();
        // Choosing the model_1 template fills the description, which must become the job's
        // information.
        step1.findViewById(R.id.model_1_tip).performClick();
        step1.findViewById(R.id.btnSupVoice).performClick();
        View step2 = awaitPage(PublishWorkerMUFragment.class).getView();
        ((TextView) step2.findViewById(R.id.etTitle)).setText("招瓦工");
        step2.findViewById(R.id.layout1).performClick();
        pick(step2, "建筑", "瓦工");
        step2.findViewById(R.id.layout2).performClick();
        pick(step2, "广东", "深圳");
        step2.findViewById(R.id.btnConfirm).performClick();
        // Confirming without a contact person and phone shows the incomplete-info prompt.
        TestServer.await(() -> shows("请输入完整招工信息"));
        ((TextView) step2.findViewById(R.id.etContact)).setText("张工");
        ((TextView) step2.findViewById(R.id.etContactPhone)).setText("13800000001");
        step2.findViewById(R.id.btnConfirm).performClick();
        awaitPage(WorkFragment.class);
        // Index 0 is the job just published, the only one in this test.
        JsonObject job = server.server.recruitments.get(0);
        assertEquals("招瓦工", job.get("title").getAsString());
        // The address is the province followed by the city.
        assertEquals("广东深圳", job.get("address").getAsString());
        assertEquals("瓦工", job.getAsJsonObject("workerType").get("name").getAsString());
        assertEquals(activity.getString(R.string.model_1_tip), job.get("information").getAsString());
    }

    @Test
    public void myJobIsEdited() {
        publish("招木工", "北京", "GZ0101", "木工", "GZ01");
        launch();
        activity.findViewById(R.id.navigation_me).performClick();
        View me = awaitPage(MeFragment.class).getView();
        TestServer.await(() -> shows("13800000001"));                 // the profile has loaded
        // mine_item_3 on the Me tab opens the user's own jobs.
        me.findViewById(R.id.mine_item_3).performClick();
        RecyclerView mine = awaitPage(MineMyRecruitFragment.class).getView().findViewById(R.id.mine_my_recruit_recycler_view);
        TestServer.await(() -> rows(mine) == 1);
        row(mine, 0).itemView.findViewById(R.id.my_recruit_modification_btn).performClick();
        View step1 = awaitPage(PublishWorkerFragment.class).getView();
        TestServer.await(() -> "招木工，技工优先".equals(text(step1, R.id.etInfo)));  // the job's own text
        ((TextView) step1.findViewById(R.id.etInfo)).setText("木工两名，包吃住");
        step1.findViewById(R.id.btnSupVoice).performClick();
        View step2 = awaitPage(PublishWorkerMUFragment.class).getView();
        // Step two starts with the job's title and type.
        assertEquals("招木工", text(step2, R.id.etTitle));
        assertEquals("木工", text(step2, R.id.txtDesc1));
        ((TextView) step2.findViewById(R.id.etTitle)).setText("招木工两名");
        step2.findViewById(R.id.btnConfirm).performClick();
        awaitPage(MineMyRecruitFragment.class);
        // The edit changes the same entry at index 0 instead of adding a new one.
        TestServer.await(() -> "招木工两名".equals(server.server.recruitments.get(0).get("title").getAsString()));
        assertEquals("木工两名，包吃住", server.server.recruitments.get(0).get("information").getAsString());
    }

    @Test
    public void workerListTab() {
        // The only card, made for a second user, so the worker tab lists one worker.
        card(server.server.userOf("13800000002"));
        launch();
        // Switches to the worker tab through the activity instead of a click.
        activity.gotoFragmentWithBottomBar(R.id.navigation_worker, null);
        RecyclerView list = awaitPage(WorkerFragment.class).getView().findViewById(R.id.workerList);
        TestServer.await(() -> rows(list) == 1 && shows("李师傅"));
        // Position 1 is the first card, below the list's header.
        row(list, 1).itemView.performClick();
        awaitPage(WorkCardFragment.class);
    }

    private void launch() {
        SqlDataUtil.initialization(RuntimeEnvironment.getApplication()); // as the login does
        // The controller is kept for recreate; setup takes the activity through create, start and
        // resume.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        // launch returns only once the home page has its view.
        awaitPage(WorkFragment.class);
    }

    private Fragment page() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary fragment is the page in front.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T awaitPage(Class<T> type) {
        // Also waits for the page's view, because callers read views from it at once.
        TestServer.await(() -> type.isInstance(page()) && page().getView() != null);
        return (T) page();
    }

    private UpdateLoadingDialog update() {
        // Finds the update prompt among the activity's own fragments; null if it isn't there.
        return (UpdateLoadingDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdateLoadingDialog).findFirst().orElse(null);
    }

    /** The first-run guide's overlay over the window. */
    private View guide() {
        // Runs the main looper's pending tasks, so the overlay is added and laid out before its
        // size is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View[] hit = new View[1];
        // Finds the overlay by its class anywhere under the decor view.
        find(decor, v -> v instanceof aiven.guide.view.layer.GuidView, hit);
        return hit[0];
    }

    private void plus(int choice) {
        activity.findViewById(R.id.index_add_work_image).performClick();
        // The "+" button opens a choice dialog, the latest one shown, holding both options.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    /** Publishes a job as the signed-in user through the server's own endpoint. */
    private void publish(String title, String city, String typeCode, String typeName, String category) {
        JsonObject job = new JsonObject(), type = new JsonObject();
        type.addProperty("code", typeCode);
        type.addProperty("name", typeName);
        type.addProperty("parentCode", category);
        job.add("workerType", type);
        // newId gives each job its own uniqueNo, so the detail and edit pages can tell jobs apart.
        job.addProperty("uniqueNo", server.server.newId());
        job.addProperty("userUniqueNo", me.uniqueNo);
        // City, province and address all get the city name, which is what the city filter matches.
        for (String f : new String[]{"cityName", "provinceName", "address"}) {
            job.addProperty(f, city);
        }
        job.addProperty("title", title);
        // Every seeded description holds 技工, which the direct-hiring list matches for both jobs
        // there.
        job.addProperty("information", title + "，技工优先");
        job.addProperty("contactPerson", "张工");
        job.addProperty("contactNumber", "13800000001");
        job.addProperty("publishTime", "2024-05-01 08:00:00");
        job.addProperty("publishSeconds", 1714521600);
        job.addProperty("isFilled", "0");
        job.addProperty("viewed", 0);
        // Inserted at the front, so the newest seeded job comes first in the server list.
        server.server.recruitments.add(0, job);
    }

    /** A find-work card for the user, as WorkApi keeps it: 李师傅, a carpenter wanting work in 北京. */
    private JsonObject card(ApiServer.User user) {
        // Built from Map.of; workType and expectedWorkPlace are arrays of key/value maps.
        JsonObject c = ApiServer.GSON.toJsonTree(java.util.Map.of("uniqueNo", server.server.newId(), "userUniqueNo", user.uniqueNo,
                "name", "李师傅", "contactPhone", user.mobile, "identity", "1", "createTime", "2024-05-01 08:00:00",
                "workType", new Object[]{java.util.Map.of("code", "GZ0101", "name", "木工", "parentCode", "GZ01")},
                "expectedWorkPlace", new Object[]{java.util.Map.of("key", "110100", "value", "北京")})).getAsJsonObject();
        // Keyed by the user's uniqueNo, so a second card for the same user replaces the first.
        server.server.cards.put(user.uniqueNo, c);
        return c;
    }

    /** Picks the category row, then the detail row, in the select view under root; confirms a multiple choice. */
    private static void pick(View root, String category, String detail) {
        click(root.findViewById(R.id.categoryList), category);
        click(root.findViewById(R.id.detailList), detail);
        // The confirm button shows only when the picker takes more than one choice, so a single
        // choice needs no tap.
        if (root.findViewById(R.id.txtWorkTypeModeConfirm).isShown()) {
            root.findViewById(R.id.txtWorkTypeModeConfirm).performClick();
        }
    }

    /** Rows of a list's adapter, without its header. */
    private static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(View root, int id) {
        // Returns an empty string when the id is missing under root.
        return root.findViewById(id) == null ? "" : ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, String label) {
        View[] hit = new View[1];
        // Polls until a TextView with exactly this label exists under root.
        TestServer.await(() -> find(root, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()), hit) > 0);
        View v = hit[0];
        // Climbs to the nearest ancestor with a click listener, so a label inside a clickable row
        // clicks the row.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Whether the window or a dialog over it shows the text. */
    private boolean shows(String text) {
        Predicate<View> match = v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text);
        // Dialogs are checked first, then the activity window.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), match, new View[1]) > 0) {
                return true;
            }
        }
        return find(activity.getWindow().getDecorView(), match, new View[1]) > 0;
    }
}
