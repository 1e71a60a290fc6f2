/*
 * Robolectric tests of the me tab's profile, work card, project experiences, skills, the user's
 * own recruitments, ID card and nickname, each driving a real MainActivity against the TestServer
 * rule. Data is seeded straight into the server's collections (cards, recruitments, user.profile)
 * before a page opens, and results are checked on the same JsonObjects, which the server updates
 * in place. openMe builds the activity once per test and taps the me tab; openFromMe only taps an
 * item on the current activity, so callers must already be on the me page. screen() gives the
 * newest showing dialog other than a loading one, or else the activity window, and shows and click
 * search in it.
 */
package com.bellerio.workerunion.view.me;

import static com.bellerio.workerunion.TestServer.find;
import static com.bellerio.workerunion.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.TestServer;
import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.me.card.WorkCardFragment;
import com.bellerio.workerunion.view.me.card.baseinfo.BaseInfoFragment;
import com.bellerio.workerunion.view.me.card.exp.create.CreateExpFragment;
import com.bellerio.workerunion.view.me.card.exp.list.ExpListFragment;
import com.bellerio.workerunion.view.me.card.preview.PreviewCardFragment;
import com.bellerio.workerunion.view.me.card.skill.create.CreateSkillFragment;
import com.bellerio.workerunion.view.me.card.skill.list.SkillListFragment;
import com.bellerio.workerunion.view.me.idcard.MineIdCardFragment;
import com.bellerio.workerunion.view.me.personaldata.MinePersonalDataFragment;
import com.bellerio.workerunion.view.me.recruit.MineMyRecruitFragment;
import com.bellerio.workerunion.view.me.recruit.MineWhoLookMyRecruitFragment;
import com.bellerio.workerunion.view.work.detail.WorkDetailFragment;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.widget.SettingItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The me tab's profile, cards, experiences, skills, own jobs and ID card: reached from MainActivity's bottom bar, run against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    @Rule
    public TestServer server = new TestServer();
    /**
     * Set back to null inside a test to make openMe build a new activity under another signed-in
     * user.
     */
    private MainActivity activity;

    @Test
    public void mePageShowsTheProfileAndLearnsWhetherThereIsACard() {
        ApiServer.User user = server.signIn("13700000001");
        // The nickname and card are put in place before the me page loads, so its first requests
        // already see them.
        user.profile.addProperty("nickname", "老王");
        card(user, "王师傅");
        openMe();
        View title = activity.getWindow().getDecorView();
        // App.isHasCard turns true only after the me page has learned from the server that a card
        // exists.
        TestServer.await(() -> "老王".equals(text(title, R.id.mine_user_nickname)) && App.isHasCard());
        assertEquals("13700000001", text(title, R.id.mine_user_phone));
        // The signed-in user's uniqueNo is also stored in preferences.
        assertEquals(user.uniqueNo, SpUtil.getUserNo());
    }

    @Test
    public void ownCardShowsAndItsWorkStatusChanges() {
        ApiServer.User user = server.signIn("13700000001");
        JsonObject card = card(user, "王师傅");
        for (int i = 0; i < 12; i++) {                                      // related jobs: a page of 10, then 2
            JsonObject job = new JsonObject();
            job.addProperty("uniqueNo", server.server.newId());
            job.addProperty("title", "招木工" + i);
            job.addProperty("isFilled", "0");
            server.server.recruitments.add(job);
        }
        openMe();
        // The card item is tapped only once the app records that a card exists.
        TestServer.await(App::isHasCard);
        View page = openFromMe(R.id.mine_item_1, WorkCardFragment.class);
        TestServer.await(() -> "王师傅".equals(text(page, R.id.txtName)));
        assertTrue(text(page, R.id.txtContactPhone).contains("13700000001"));
        RecyclerView related = page.findViewById(R.id.otherWorkList);
        // The first page holds 10 of the 12 seeded jobs.
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) related.getAdapter()).getData().size() == 10);
        related.scrollToPosition(related.getAdapter().getItemCount() - 1);   // the load-more row asks for the rest
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) related.getAdapter()).getData().size() == 12);
        // Scrolled back up so the header with the edit button is laid out again.
        related.scrollToPosition(0);
        TestServer.await(() -> page.findViewById(R.id.txtEditCard) != null);
        page.findViewById(R.id.txtEditCard).performClick();
        // The edit button opens the basic-information page; going back reloads the card.
        awaitPage(BaseInfoFragment.class);
        activity.onBackPressed();
        View back = awaitPage(WorkCardFragment.class).getView();
        RecyclerView again = back.findViewById(R.id.otherWorkList);
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) again.getAdapter()).getData().size() == 10); // the reloaded card starts them again
        // The work-status choices open in a dialog, which screen() returns.
        back.findViewById(R.id.txtEditWorkStatus).performClick();
        row(list(screen()), 1).itemView.performClick(); // 已找到活
        // The seeded status was "1"; the server writes "2" into the same card object.
        TestServer.await(() -> "2".equals(card.get("workStatus").getAsString()));
        // After the status change the app returns to the me page.
        awaitPage(MeFragment.class);
    }

    @Test
    public void anotherWorkersCardIsReadOnlyAndTheVisitIsListedForItsOwner() {
        ApiServer.User owner = server.signIn("13700000002");
        JsonObject card = card(owner, "李师傅");
        // The new experience's uniqueNo comes back in data and is used below for the refused edit.
        String exp = server.send("POST", "entry/card/addProjectExperience", "{projectName:'城北小区',completionTime:'2020-05-01 00:00:00'}")
                .get("data").getAsString();
        // Switching to the visiting user, so the card below belongs to someone else.
        server.signIn("13700000001");
        openMe();
        Bundle args = new Bundle();
        args.putString("uniqueNo", card.get("uniqueNo").getAsString());
        // The card is opened by its uniqueNo, as a link from elsewhere in the app would open it.
        activity.gotoFragmentWithoutBottomBar(R.id.navigation_work_card, args);
        View page = awaitPage(WorkCardFragment.class).getView();
        TestServer.await(() -> "李师傅".equals(text(page, R.id.txtName)));
        // The visitor gets no edit button on the card.
        assertEquals(View.GONE, page.findViewById(R.id.txtEditCard).getVisibility());
        assertEquals("城北小区", text(page, R.id.txtProjectName));
        page.findViewById(R.id.btnMoreExp).performClick();
        View item = row(awaitPage(ExpListFragment.class).getView().findViewById(R.id.expList), 0).itemView;
        assertEquals("城北小区", text(item, R.id.txtProName));
        assertEquals(View.GONE, item.findViewById(R.id.btnEdit).getVisibility()); // not offered, and refused:
        // The server also refuses the edit, with code A0403, since the visitor does not own the
        // experience.
        assertEquals("A0403", server.send("PUT", "entry/card/updateProjectExperience",
                "{uniqueNo:'" + exp + "',projectName:'改',completionTime:'2020-05-01'}").get("code").getAsString());

        // Back as the owner, with one related job seeded, and a new activity so the me page loads
        // the owner's profile.
        server.signIn("13700000002");
        JsonObject job = new JsonObject();
        job.addProperty("uniqueNo", server.server.newId());
        job.addProperty("title", "招钢筋工");
        server.server.recruitments.add(job);
        activity = null;
        openMe();
        RecyclerView related = openFromMe(R.id.mine_item_2, PreviewCardFragment.class).findViewById(R.id.otherWorkList);
        row(related, 1).itemView.performClick();                         // the related job, below the header
        awaitPage(WorkDetailFragment.class);
        activity.onBackPressed();
        View preview = awaitPage(PreviewCardFragment.class).getView();
        // The visit recorded above lists the visitor's phone on the preview page.
        TestServer.await(() -> shows("13700000001"));
        // The only seeded job is the one related job.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) preview.findViewById(R.id.otherWorkList)).getAdapter()).getData().size());
        View visitor = row(preview.findViewById(R.id.previewList), 0).itemView;
        assertEquals("13700000001", text(visitor, R.id.txtPhone));
        // Opens the visitor's own jobs; that view shows their heading and hides the owner's tips.
        visitor.findViewById(R.id.txtLookWork).performClick();
        View jobs = awaitPage(MineMyRecruitFragment.class).getView();
        TestServer.await(() -> shows("TA的招工"));
        assertEquals(View.GONE, jobs.findViewById(R.id.mine_my_recruit_tips_layout).getVisibility());
    }

    @Test
    public void cardBasicsAreSaved() {
        ApiServer.User user = server.signIn("13700000001");
        JsonObject card = card(user, "王师傅");
        openMe();
        TestServer.await(App::isHasCard);
        View cardPage = openFromMe(R.id.mine_item_1, WorkCardFragment.class);
        TestServer.await(() -> "王师傅".equals(text(cardPage, R.id.txtName)));
        cardPage.findViewById(R.id.txtEditCard).performClick();
        View page = awaitPage(BaseInfoFragment.class).getView();
        SettingItem phone = page.findViewById(R.id.itemPhone), name = page.findViewById(R.id.itemName);
        // The phone field is filled from the card's contact phone once the card has loaded.
        TestServer.await(() -> "13700000001".equals(phone.getInputValue()));
        // A seven-digit number is refused on confirm before anything is sent.
        phone.getEtValue().setText("1370000");
        page.findViewById(R.id.btnConfirm).performClick();
        TestServer.await(() -> shows("请输入正确的手机号码"));
        phone.getEtValue().setText("13700000009");
        name.getEtValue().setText("王大锤");
        page.findViewById(R.id.btnConfirm).performClick();
        // The seeded card object itself is updated by the server, so its fields show what was
        // saved.
        TestServer.await(() -> "王大锤".equals(card.get("name").getAsString()));
        assertEquals("13700000009", card.get("contactPhone").getAsString());
    }

    @Test
    public void experienceIsAddedWithAPhotoAndEdited() throws Exception {
        ApiServer.User user = server.signIn("13700000001");
        card(user, "王师傅");
        openMe();
        View cardPage = openFromMe(R.id.mine_item_1, WorkCardFragment.class);
        cardPage.findViewById(R.id.txtAddExp).performClick();
        View page = awaitPage(CreateExpFragment.class).getView();
        // Saving with every field empty is refused.
        page.findViewById(R.id.btnSave).performClick();
        TestServer.await(() -> shows("请填写完整信息"));
        ((SettingItem) page.findViewById(R.id.itemName)).getEtValue().setText("城南小区");
        page.findViewById(R.id.itemTime).performClick();
        // The time picker is confirmed with its preset value.
        click(screen(), "确定");
        page.findViewById(R.id.itemPlace).performClick();
        row(page.findViewById(R.id.categoryList), 1).itemView.performClick();       // 广东
        RecyclerView cities = page.findViewById(R.id.detailList);
        TestServer.await(() -> cities.getAdapter().getItemCount() == 2 && shows("深圳")); // 广州, 深圳 (no 全部 here), not 北京's
        row(cities, 0).itemView.performClick();
        page.findViewById(R.id.txtWorkTypeModeConfirm).performClick();
        // The first row of the page's photo picker is its add tile.
        pickPhoto(row(list(page.findViewById(R.id.photoPickerView)), 0).itemView);
        page.findViewById(R.id.btnSave).performClick();
        View card = awaitPage(WorkCardFragment.class).getView();
        TestServer.await(() -> "城南小区".equals(text(card, R.id.txtProjectName)));
        // The place shown joins the province and the city, with no separator.
        assertEquals("广东广州", text(card, R.id.txtProjectPlace));
        JsonObject saved = server.send("GET", "entry/card/experienceList?userUniqueNo=" + user.uniqueNo, null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The server stores one image address for the single uploaded photo.
        assertEquals(1, saved.getAsJsonArray("imageUrl").size());

        card.findViewById(R.id.btnMoreExp).performClick();
        View item = row(awaitPage(ExpListFragment.class).getView().findViewById(R.id.expList), 0).itemView;
        // Editing starts from the list's row and opens the same create page already filled.
        item.findViewById(R.id.btnEdit).performClick();
        View edit = awaitPage(CreateExpFragment.class).getView();
        ((SettingItem) edit.findViewById(R.id.itemName)).getEtValue().setText("城南二期");
        edit.findViewById(R.id.btnSave).performClick();
        View list = awaitPage(ExpListFragment.class).getView();
        TestServer.await(() -> "城南二期".equals(text(row(list.findViewById(R.id.expList), 0).itemView, R.id.txtProName)));
    }

    @Test
    public void skillIsAddedAndEdited() {
        ApiServer.User user = server.signIn("13700000001");
        card(user, "王师傅");
        openMe();
        View cardPage = openFromMe(R.id.mine_item_1, WorkCardFragment.class);
        cardPage.findViewById(R.id.txtAddSkill).performClick();
        View page = awaitPage(CreateSkillFragment.class).getView();
        // An empty skill name is refused.
        page.findViewById(R.id.btnSave).performClick();
        TestServer.await(() -> shows("请填写完整信息"));
        ((EditText) page.findViewById(R.id.etSkillName)).setText("木工");
        page.findViewById(R.id.btnSave).performClick();
        View card = awaitPage(WorkCardFragment.class).getView();
        TestServer.await(() -> "木工".equals(text(card, R.id.txtSkillName)));
        card.findViewById(R.id.btnMoreSkill).performClick();
        View item = row(awaitPage(SkillListFragment.class).getView().findViewById(R.id.skillList), 0).itemView;
        assertEquals("木工", text(item, R.id.txtSkills));
        item.findViewById(R.id.btnEdit).performClick();
        View edit = awaitPage(CreateSkillFragment.class).getView();
        ((EditText) edit.findViewById(R.id.etSkillName)).setText("高级木工");
        // Saving an edit returns to the skill list, which then shows the new name.
        edit.findViewById(R.id.btnSave).performClick();
        View list = awaitPage(SkillListFragment.class).getView();
        TestServer.await(() -> "高级木工".equals(text(row(list.findViewById(R.id.skillList), 0).itemView, R.id.txtSkills)));
    }

    @Test
    public void myJobIsMarkedFilledAndItsViewsAreCounted() {
        ApiServer.User user = server.signIn("13700000001");
        JsonObject job = new JsonObject();
        job.addProperty("uniqueNo", server.server.newId());
        job.addProperty("userUniqueNo", user.uniqueNo);
        job.addProperty("title", "招木工5名");
        job.addProperty("information", "日薪300");
        job.addProperty("publishTime", "2024-03-01 08:00:00");
        job.addProperty("isFilled", "0");
        // The view count shown on the who-viewed page comes from this field.
        job.addProperty("viewed", 3);
        server.server.recruitments.add(job);
        openMe();
        // The profile must have loaded as this user before the page listing the user's own jobs
        // opens.
        TestServer.await(() -> user.uniqueNo.equals(new ViewModelProvider(activity).get(MeViewModel.class).mineUserBean.getValue().getUniqueNo()));
        View page = openFromMe(R.id.mine_item_3, MineMyRecruitFragment.class);
        TestServer.await(() -> shows("招木工5名"));
        View item = row(page.findViewById(R.id.mine_my_recruit_recycler_view), 0).itemView;
        assertEquals("招木工5名", text(item, R.id.my_recruit_title));
        assertEquals("招工中", text(item, R.id.my_recruit_status_btn));
        // Tapping the status marks the job filled on the server, and the row's label then changes.
        item.findViewById(R.id.my_recruit_status_btn).performClick();
        TestServer.await(() -> "1".equals(job.get("isFilled").getAsString()));
        TestServer.await(() -> "已招满".equals(text(row(page.findViewById(R.id.mine_my_recruit_recycler_view), 0).itemView, R.id.my_recruit_status_btn)));

        // Back to the me page, because openFromMe here does not tap the me tab.
        activity.onBackPressed();
        awaitPage(MeFragment.class);
        View looks = openFromMe(R.id.mine_item_4, MineWhoLookMyRecruitFragment.class);
        TestServer.await(() -> shows("被查看3次"));
        View look = row(looks.findViewById(R.id.my_recruit_look_rv), 0).itemView;
        assertEquals("被查看3次", text(look, R.id.my_recruit_look_num));
        assertEquals("2024-03-01 08:00:00", text(look, R.id.my_recruit_date));
    }

    @Test
    public void idCardIsSentOnceAndThenLocked() throws Exception {
        ApiServer.User user = server.signIn("13700000001");
        openMe();
        // The profile starts as not verified, so the submit button is enabled.
        TestServer.await(() -> "0".equals(new ViewModelProvider(activity).get(MeViewModel.class).mineUserBean.getValue().getIsAuth()));
        View page = openFromMe(R.id.mine_other_item_id_card, MineIdCardFragment.class);
        assertTrue(page.findViewById(R.id.mine_id_card_submit).isEnabled());
        // Each side waits for its upload to be stored before the next one.
        pickPhoto(page.findViewById(R.id.id_card_before));
        pickPhoto(page.findViewById(R.id.id_card_after));
        page.findViewById(R.id.mine_id_card_submit).performClick();
        TestServer.await(() -> shows("身份证信息上传成功"));
        // The server marks the profile as verified.
        assertEquals("1", user.profile.get("isAuth").getAsString());
        // The confirm button's label has a space between its two characters.
        click(screen(), "确 定");
        awaitPage(MeFragment.class);
        // The activity's profile reloads with the verified flag after the return to the me page.
        TestServer.await(() -> "1".equals(((MeViewModel) new ViewModelProvider(activity).get(MeViewModel.class)).mineUserBean.getValue().getIsAuth()));
        View again = openFromMe(R.id.mine_other_item_id_card, MineIdCardFragment.class);
        // Once verified, the page disables the button and shows the verified label.
        assertFalse(again.findViewById(R.id.mine_id_card_submit).isEnabled());
        assertEquals("已实名认证", text(again, R.id.mine_id_card_submit));
    }

    @Test
    public void nicknameIsChangedFromPersonalData() {
        ApiServer.User user = server.signIn("13700000001");
        openMe();
        // Tapping the nickname on the me page opens the personal data page.
        activity.getWindow().getDecorView().findViewById(R.id.mine_user_nickname).performClick();
        View page = awaitPage(MinePersonalDataFragment.class).getView();
        TestServer.await(() -> shows("13700000001"));
        page.findViewById(R.id.mine_personal_item_nickname).performClick();
        EditText[] input = new EditText[1];
        // The nickname dialog is shown once an EditText appears in the newest dialog.
        TestServer.await(() -> find(screen(), v -> v instanceof EditText, input) > 0);
        // The dialog view is taken before typing, so its button is found in the same window.
        View dialog = screen();
        input[0].setText("小王");
        dialog.findViewById(R.id.widget_dialog_button).performClick();
        // The server stores the nickname, and the page reports success.
        TestServer.await(() -> user.profile.has("nickname") && shows("修改成功"));
        assertEquals("小王", user.profile.get("nickname").getAsString());
        assertTrue(shows("小王"));
    }

    private MeFragment openMe() {
        if (activity == null) {
            // The database must be ready before MainActivity starts, as it is after a login.
            SqlDataUtil.initialization(RuntimeEnvironment.getApplication()); // as the login does
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // Tapped on every call, so openMe also returns to the me tab from other pages.
        activity.findViewById(R.id.navigation_me).performClick();
        return awaitPage(MeFragment.class);
    }

    private View openFromMe(int item, Class<? extends Fragment> page) {
        // Only taps on the current activity, so the item must be on the page now showing.
        activity.findViewById(item).performClick();
        return awaitPage(page).getView();
    }

    /** Taps the picker view, answers the album with one image file, as the album screen would, and waits until
     *  the server keeps one more file and the page has the answer (the server stores before it answers). */
    private void pickPhoto(View picker) throws Exception {
        // The count of stored files is taken before the pick, so exactly one new upload is
        // awaited.
        int stored = server.server.files.size();
        // The storage permission is granted first so the picker goes on to open the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picker.performClick();
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        // Delivered through the album's static result callback, as if the user had picked the
        // file.
        AlbumActivity.sResult.onAction(result);
        // Cast to LoadingDialog, so this fails if some other dialog was shown last.
        android.app.Dialog loading = (com.bellerio.workerunion.widget.LoadingDialog) ShadowDialog.getLatestDialog(); // shown while it uploads
        TestServer.await(() -> server.server.files.size() == stored + 1 && !loading.isShowing());
    }

    private static RecyclerView list(View root) {
        RecyclerView[] hit = new RecyclerView[1];
        find(root, v -> v instanceof RecyclerView, hit);
        return hit[0];
    }

    private static void click(View root, String label) {
        View[] hit = new View[1];
        find(root, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()), hit);
        hit[0].performClick();
    }

    /** A find-work card for the user, as WorkApi keeps it. */
    private JsonObject card(ApiServer.User user, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("uniqueNo", server.server.newId());
        c.addProperty("userUniqueNo", user.uniqueNo);
        c.addProperty("name", name);
        c.addProperty("contactPhone", user.mobile);
        c.addProperty("workStatus", "1");
        server.server.cards.put(user.uniqueNo, c);
        return c;
    }

    private <T extends Fragment> T awaitPage(Class<T> type) {
        return TestServer.awaitPage(activity, type);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the screen or a dialog over it shows the text. */
    private boolean shows(String text) {
        // Unlike the broader check in the other tests, only one window is searched, the one
        // screen() returns.
        return find(screen(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text), new View[1]) > 0;
    }

    /** The activity's window, or the newest dialog shown over it. */
    private View screen() {
        // Scans from newest to oldest and skips loading dialogs, so a progress overlay never hides
        // the page or dialog underneath.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            android.app.Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && !(d instanceof com.bellerio.workerunion.widget.LoadingDialog)) {
                return d.getWindow().getDecorView();
            }
        }
        return activity.getWindow().getDecorView();
    }
}
