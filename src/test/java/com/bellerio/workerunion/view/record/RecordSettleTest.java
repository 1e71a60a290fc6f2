/*
 * Robolectric UI tests for the record tab's owed-wages pages, settlement, record management and
 * notepad, driven through MainActivity as a user would. Each test seeds the account through the
 * server rule with the team, friend, account and note helpers, opens pages with real taps, and
 * waits with TestServer.await for asynchronous loads. Results are checked both in the views and in
 * the server's own replies. The activity field is built lazily by openRecordTab, and team and
 * worker are filled by leaderOwes150 or team(). account reads both of those fields, so seeding
 * must come before it.
 */
package com.bellerio.workerunion.view.record;

import static com.bellerio.workerunion.TestServer.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.TestServer;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.record.account.RecordAccountFragment;
import com.bellerio.workerunion.view.record.manage.RecordManageFragment;
import com.bellerio.workerunion.view.record.manage.explain.ExplainDetailFragment;
import com.bellerio.workerunion.view.record.manage.explain.ExplainFragment;
import com.bellerio.workerunion.view.record.manage.modify.ModifySalaryFragment;
import com.bellerio.workerunion.view.record.manage.modify.ModifySalaryRecordFragment;
import com.bellerio.workerunion.view.record.manage.project.ProjectManageFragment;
import com.bellerio.workerunion.view.record.manage.workfriend.WorkFriendManageFragment;
import com.bellerio.workerunion.view.record.member.ManageMemberFragment;
import com.bellerio.workerunion.view.record.notepad.CreateNoteFragment;
import com.bellerio.workerunion.view.record.notepad.NoteDetailFragment;
import com.bellerio.workerunion.view.record.notepad.NotePadListFragment;
import com.bellerio.workerunion.view.record.unsettled.SettlementFragment;
import com.bellerio.workerunion.view.record.unsettled.SettlementSelectFragment;
import com.bellerio.workerunion.view.record.unsettled.UnsettledSalaryFragment;
import com.bellerio.workerunion.widget.SettingItem;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The record tab's wages owed and their settlement, record management, notepad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class RecordSettleTest {
    /**
     * A fresh rule instance backs each test, because JUnit builds a new test object per test
     * method.
     */
    @Rule
    public TestServer server = new TestServer();
    /**
     * Stays null until openRecordTab builds it; shows, awaitPage and the rightBtn taps all read
     * it, so every test opens the record tab first.
     */
    private MainActivity activity;
    /**
     * Fixed once per test instance, so every record and note a test posts carries the same ISO
     * date string.
     */
    private final String day = LocalDate.now().withDayOfMonth(3).toString();
    /**
     * Unique numbers returned by the server; both stay null until a seeding helper sets them.
     */
    private String team, worker;

    @Before
    public void signIn() {
        server.signIn("13900000001");
        SqlDataUtil.initialization(RuntimeEnvironment.getApplication()); // as App.onCreate does for a returning user
    }

    /** A leader's team with 张三, who did a day's work for 200 and had an advance of 50: 150 owed. */
    private void leaderOwes150() {
        // Runs before any page is opened, so the pages built afterwards read the changed identity.
        SpUtil.changeIdentity();
        team = team("leader", "城北工地");
        worker = friend("13900000002", "张三");
        // Puts the worker into the team, so the work record and the member pages below find him
        // there.
        server.post("entry/projectTeam/addBatchMember", "{teamUniqueNo:'" + team + "',workerUniqueNoList:['" + worker + "']}");
        // One full day (workTimeValue 1) at salary 200 for the worker under the new team.
        server.post("entry/workAccount/work", "{identityFlag:'leader',workType:'hour',projectUniqueNo:'" + team + "',projectName:'城北工地',recordDate:'"
                + day + "',salary:200,workerList:[{uniqueNo:'" + worker + "',name:'张三'}],workTime:{timingType:'all',workTimeType:'number',workTimeValue:1}}");
        // The advance of 50 against 200 leaves 150 owed, the amount every settlement test starts
        // from.
        account("borrowing", 50);
    }

    @Test
    public void unsettledWagesByPersonAndByProjectWithTheirTotal() {
        leaderOwes150();
        View page = openMenu(3, UnsettledSalaryFragment.class).getView();
        RecyclerView people = page.findViewById(R.id.dataMemberList);
        // The total and the list load asynchronously, so both are awaited together before the rows
        // are read.
        TestServer.await(() -> "150.00".equals(text(page, R.id.txtUnsettledSalary)) && rows(people) == 1);
        assertEquals("张三", text(people.getChildAt(0), R.id.txtName));
        assertEquals("共1人未结清", text(page, R.id.txtTopCount));
        View[] tab = new View[1];
        // Locates the segment tab by its title text; the click then goes to the container two
        // levels up.
        find(page.findViewById(R.id.segmentTab), v -> v instanceof TextView && "按项目".contentEquals(((TextView) v).getText()), tab);
        ((View) tab[0].getParent().getParent()).performClick();                      // the tab holding the title
        RecyclerView projects = page.findViewById(R.id.dataProjectList);
        // Switching tabs fills a separate per-project list, which is awaited on its own.
        TestServer.await(() -> rows(projects) == 1);
        assertEquals("城北工地", text(projects.getChildAt(0), R.id.txtName));
        // There is only one project, so its amount equals the whole 150 owed.
        assertEquals("150.00", text(projects.getChildAt(0), R.id.txtMoney));
    }

    @Test
    public void oneKeySettlementClearsWhatIsOwed() {
        // Starts on the selection page with the single project row already shown.
        View page = selectPage();
        page.findViewById(R.id.btnCheckOut).performClick();
        // Confirms the one-key settlement choice in the dialog that the checkout button opens.
        tapInDialog("一键结清");
        // After a successful settlement the app returns to the record tab.
        awaitPage(RecordFragment.class);
        TestServer.await(() -> shows("结清成功"));
        // The server's outstanding total is compared with a small tolerance because it comes back
        // as a double.
        assertEquals(0.0, server.post("entry/workAccount/totalOutstanding", "{userIdentity:'leader'}").get("outstandingWages").getAsDouble(), 0.001);
    }

    @Test
    public void settlingWhenNothingIsOwedAnyMoreIsRefused() {
        View page = selectPage();
        // The page was loaded while 150 was still owed, so it still offers checkout even though
        // the server now owes nothing.
        account("settlement", 150);                                                  // settled meanwhile on another phone
        page.findViewById(R.id.btnCheckOut).performClick();
        tapInDialog("一键结清");
        TestServer.await(() -> shows("没有需要结清的工资"));
        // A refused settlement keeps the user on the selection page.
        assertTrue(awaitPage(SettlementSelectFragment.class).isVisible());
    }

    @Test
    public void settlingPartOfTheWagesLowersWhatIsOwed() throws Exception {
        RecyclerView rows = selectPage().findViewById(R.id.dataList);
        // The settle link on the only project row opens the settlement form for that project.
        rows.getChildAt(0).findViewById(R.id.txtSettlement).performClick();
        View form = awaitPage(SettlementFragment.class).getView();
        assertEquals("工人", text(form.findViewById(R.id.itemWorker), R.id.txtTitle));   // the leader pays 张三
        // Granted before the tap below, because that tap opens the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestServer.row(form.findViewById(R.id.photoPicker), 0).itemView.performClick();   // the add tile opens the album
        // A real three-byte temp file stands in for a picked image, so the picker has a path that
        // exists.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AlbumFile picked = new AlbumFile();
        picked.setPath(photo.getPath());
        // Delivers the pick through AlbumActivity's static result callback, as the album screen
        // would on return.
        AlbumActivity.sResult.onAction(new ArrayList<>(List.of(picked)));
        // The picker updates asynchronously; the test waits until it holds the one photo.
        TestServer.await(() -> ((PickerPhotoView) form.findViewById(R.id.photoPickerView)).getValidData().size() == 1);
        SettingItem amount = form.findViewById(R.id.itemSettle);
        // The amount field starts filled with the full 150 owed.
        assertEquals("150.00", amount.getInputValue());
        // An empty amount must be refused before anything is sent.
        amount.setValue("");
        form.findViewById(R.id.btnSave).performClick();
        TestServer.await(() -> shows("请输入结算金额"));
        amount.setValue("100");
        ((EditText) form.findViewById(R.id.etRemark)).setText("先结一部分");
        form.findViewById(R.id.btnSave).performClick();
        awaitPage(RecordFragment.class);
        // 150 owed minus the 100 settled leaves 50.
        assertEquals(50.0, server.post("entry/workAccount/totalOutstanding", "{userIdentity:'leader'}").get("outstandingWages").getAsDouble(), 0.001);
        // First row of page one of the settlement records, which the remark and file checks below
        // take as the settlement just saved.
        JsonObject last = server.post("entry/workAccount/flowing", "{pagingInfo:{pageNum:1,pageSize:10},identityFlag:'leader',recordingTypeList:['settlement']}")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("先结一部分", last.get("description").getAsString());
        // The one photo picked above is stored with the record.
        assertEquals(1, last.getAsJsonArray("fileList").size());
    }

    @Test
    public void manageMenuAndTheFaqAnswers() {
        // Grid position 4 opens the management menu, whose fourth entry (index 3) is the FAQ.
        RecyclerView menu = openMenu(4, RecordManageFragment.class).getView().findViewById(R.id.menuItemList);
        TestServer.await(() -> rows(menu) == 4);
        menu.getChildAt(3).performClick();
        RecyclerView faq = awaitPage(ExplainFragment.class).getView().findViewById(R.id.explainList);
        // Six questions are listed; index 2 is the third, whose title is checked.
        TestServer.await(() -> rows(faq) == 6);
        faq.getChildAt(2).performClick();
        View answer = awaitPage(ExplainDetailFragment.class).getView();
        assertEquals("3.怎么查看和结算未结工资", text(answer, R.id.txtTitle));
        assertTrue(text(answer, R.id.txtAnswer).contains("未结工资"));
    }

    @Test
    public void projectsAreCreatedAndDeletedWithTheirRecords() {
        // One existing project means the list starts with exactly one row.
        team("worker", "旧项目");
        View page = manage(0, ProjectManageFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.projectListView);
        TestServer.await(() -> rows(list) == 1);
        page.findViewById(R.id.btnConfirm).performClick();
        // The add button opens the creation dialog, which is the latest dialog shown.
        Dialog create = ShadowDialog.getLatestDialog();
        EditText[] fields = new EditText[2];
        // The dialog's first two EditTexts are taken in layout order: project name, then team
        // name.
        find(create.getWindow().getDecorView(), v -> v instanceof EditText, fields);
        fields[0].setText("新项目");
        fields[1].setText("二班");
        click(create.getWindow().getDecorView(), v -> "确定".contentEquals(((TextView) v).getText()));
        TestServer.await(() -> rows(list) == 2);
        // The new project appears first, shown as project and team joined by a dash.
        assertEquals("新项目-二班", text(list.getChildAt(0), R.id.txtName));
        click(activity.findViewById(R.id.rightBtn), v -> true);                      // 编辑: delete mode
        // The delete links only show once delete mode is on, so they are awaited before tapping.
        TestServer.await(() -> list.getChildAt(1).findViewById(R.id.txtDel).isShown());
        // Row 1 is the old project; after confirmation only the new one remains.
        list.getChildAt(1).findViewById(R.id.txtDel).performClick();
        tapInDialog("确定");
        TestServer.await(() -> rows(list) == 1 && "新项目-二班".equals(text(list.getChildAt(0), R.id.txtName)));
    }

    @Test
    public void coworkersFilteredByProjectAndDeletedInABatch() {
        leaderOwes150();
        // The second coworker is a friend of the account but not a member of the team.
        friend("13900000003", "李四");
        View page = manage(1, WorkFriendManageFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.friendListView);
        // Unfiltered, both coworkers are listed.
        TestServer.await(() -> rows(list) == 2);
        page.findViewById(R.id.txtPickerProject).performClick();                     // only 城北工地's members
        // The project picker dialog lists the one team.
        RecyclerView projects = recycler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        TestServer.await(() -> rows(projects) == 1);
        projects.getChildAt(0).performClick();
        TestServer.await(() -> rows(list) == 1 && "张三".equals(text(list.getChildAt(0), R.id.txtName)));
        // Cancelling clears the project filter, bringing both coworkers back.
        page.findViewById(R.id.ivCancel).performClick();
        TestServer.await(() -> rows(list) == 2);
        activity.findViewById(R.id.rightBtn).performClick();                         // 批量删除
        page.findViewById(R.id.btnDel).performClick();                               // nothing ticked
        TestServer.await(() -> shows("请选择要删除的工友"));
        // Ticking the second row selects one coworker, and the delete button shows that count.
        list.getChildAt(1).performClick();
        assertEquals("删除(1)", text(page, R.id.btnDel));
        page.findViewById(R.id.btnDel).performClick();
        // Only the team member is left after the batch delete.
        TestServer.await(() -> rows(list) == 1 && "张三".equals(text(list.getChildAt(0), R.id.txtName)));
    }

    @Test
    public void membersAddedFromCoworkersAndRemoved() {
        leaderOwes150();
        friend("13900000003", "李四");
        // Granted before any member page is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Storing the seeded team as the selected group makes the record account page load that
        // team's members.
        SpUtil.putSelectedGroupNo(team);
        SpUtil.putSelectedGroupName("城北工地");
        openRecordTab().getView().findViewById(R.id.layoutRecordAccount).performClick();
        RecyclerView members = recycler(awaitPage(RecordAccountFragment.class).getView().findViewById(R.id.pickerNumberView));
        TestServer.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 4); // leader, 张三, add, remove
        // Adapter position 2 is the add tile, which opens the coworker picker.
        members.findViewHolderForAdapterPosition(2).itemView.performClick();
        View pick = awaitPage(ManageMemberFragment.class).getView();
        RecyclerView friends = pick.findViewById(R.id.memberListView);
        // Both coworkers are offered; index 1 is the one not yet in the team.
        TestServer.await(() -> rows(friends) == 2);
        friends.getChildAt(1).performClick();                                         // 李四
        pick.findViewById(R.id.txtConfirm).performClick();
        awaitPage(RecordAccountFragment.class);
        // The server's member list for the team must grow to three entries once the add goes
        // through.
        TestServer.await(() -> post("entry/projectTeam/inquireMember", "{teamUniqueNo:'" + team + "'}", 3));

        // Going back and reopening makes the page load the members again: three members plus the
        // add and remove tiles give five items.
        activity.onBackPressed();
        openRecordTab().getView().findViewById(R.id.layoutRecordAccount).performClick();
        RecyclerView again = recycler(awaitPage(RecordAccountFragment.class).getView().findViewById(R.id.pickerNumberView));
        TestServer.await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 5);
        // Position 4, the last item, is the remove tile.
        again.findViewHolderForAdapterPosition(4).itemView.performClick();           // remove
        View drop = awaitPage(ManageMemberFragment.class).getView();
        RecyclerView inTeam = drop.findViewById(R.id.memberListView);
        // The removal list shows the three current members; the third is ticked.
        TestServer.await(() -> rows(inTeam) == 3);
        inTeam.getChildAt(2).performClick();
        drop.findViewById(R.id.txtConfirm).performClick();
        awaitPage(RecordAccountFragment.class);
        // After the removal the server lists two members again.
        TestServer.await(() -> post("entry/projectTeam/inquireMember", "{teamUniqueNo:'" + team + "'}", 2));
    }

    @Test
    public void wagesChangedForTheRangeAndLogged() {
        // A worker-side project with one day plus two hours of overtime and no salary yet.
        team = team("worker", "城东工地");
        server.post("entry/workAccount/work", "{identityFlag:'worker',workType:'hour',projectUniqueNo:'" + team + "',projectName:'城东工地',recordDate:'"
                + day + "',leaderUniqueNo:'9',leaderName:'老王',workTime:{timingType:'all',workTimeType:'number',workTimeValue:1,overWorkTimeType:'time',overWorkTimeValue:2}}");
        View page = manage(2, ModifySalaryFragment.class).getView();
        ((EditText) page.findViewById(R.id.modify_salary_money0)).setText("300");
        ((EditText) page.findViewById(R.id.modify_salary_money1)).setText("40");
        page.findViewById(R.id.modify_salary_confirm).performClick();
        // Confirming before a project is chosen is refused.
        TestServer.await(() -> shows("请选择项目"));
        page.findViewById(R.id.modify_salary_select_project).performClick();
        RecyclerView projects = recycler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        TestServer.await(() -> rows(projects) == 1);
        // Picks the only project in the picker dialog.
        projects.getChildAt(0).performClick();
        page.findViewById(R.id.modify_salary_confirm).performClick();
        tapInDialog("确定");
        awaitPage(RecordManageFragment.class);
        JsonObject row = server.post("entry/workAccount/flowing", "{pagingInfo:{pageNum:1,pageSize:10},identityFlag:'worker'}")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(380.0, row.get("salary").getAsDouble(), 0.001);                // 1 x 300 + 2 h x 40

        // Back on the management menu, index 2 reopens the wage-change page.
        RecyclerView menu = ((RecordManageFragment) awaitPage(RecordManageFragment.class)).getView().findViewById(R.id.menuItemList);
        menu.getChildAt(2).performClick();
        awaitPage(ModifySalaryFragment.class);
        for (int i = 0; i < 10; i++) {                                               // eleven changes fill more than the first page
            server.post("entry/workAccount/recordBatchChange", "{projectUniqueNo:'" + team + "',identityFlag:'worker',workType:'hour',beginDate:'"
                    + day + "',endDate:'" + day + "',unitMoney:300,overMoneyHour:40}");
        }
        click(activity.findViewById(R.id.rightBtn), v -> true);                      // 修改记录
        RecyclerView log = awaitPage(ModifySalaryRecordFragment.class).getView().findViewById(R.id.modify_salary_record_rv);
        // The log shows the first page of ten entries out of the eleven changes.
        TestServer.await(() -> rows(log) == 10);
        log.scrollToPosition(log.getAdapter().getItemCount() - 1);                    // the load-more row asks for the next page
        TestServer.await(() -> rows(log) == 11);
        // The first row's description names the project that was changed.
        assertTrue(text(log.getChildAt(0), R.id.modify_salary_record_desc).contains("城东工地"));
    }

    @Test
    public void noteCreatedAfterAnEmptyOneIsRefused() {
        // Opens the notepad list from the record tab.
        View list = openNotepad();
        list.findViewById(R.id.btnCreate).performClick();
        View form = awaitPage(CreateNoteFragment.class).getView();
        form.findViewById(R.id.btnSave).performClick();
        // An empty note is refused before saving.
        TestServer.await(() -> shows("请输入记事内容"));
        ((EditText) form.findViewById(R.id.etContent)).setText("三楼砌墙完工");
        form.findViewById(R.id.btnSave).performClick();
        TestServer.await(() -> shows("记事保存成功"));
        // A successful save returns to the list, which then holds the new note.
        RecyclerView notes = awaitPage(NotePadListFragment.class).getView().findViewById(R.id.noteList);
        TestServer.await(() -> rows(notes) == 1);
        assertEquals("三楼砌墙完工", text(notes.getChildAt(0), R.id.txtContent));
        awaitPage(NotePadListFragment.class).getView().findViewById(R.id.btnCreate).performClick();
        View again = awaitPage(CreateNoteFragment.class).getView();
        ((EditText) again.findViewById(R.id.etContent)).setText("买水泥十包");
        SpUtil.putTokenValue("expired");                                             // the sign-in ran out meanwhile
        again.findViewById(R.id.btnSave).performClick();
        // The stale token makes the second save fail with the expired sign-in message.
        TestServer.await(() -> shows("登录已过期"));
    }

    @Test
    public void searchKeepsOnlyTheMatchingNotes() {
        // Both notes are created on the server before the list is opened, so it loads them on
        // first show.
        note("三楼砌墙完工");
        note("买水泥十包");
        View list = openNotepad();
        RecyclerView notes = list.findViewById(R.id.noteList);
        TestServer.await(() -> rows(notes) == 2);
        ((EditText) list.findViewById(R.id.etSearch)).setText("水泥");
        list.findViewById(R.id.btnSearch).performClick();
        // The search keeps only notes whose content contains the keyword.
        TestServer.await(() -> rows(notes) == 1);
        assertEquals("买水泥十包", text(notes.getChildAt(0), R.id.txtContent));
    }

    @Test
    public void noteEditedFromItsDetailUpdatesTheList() {
        note("三楼砌墙完工");
        RecyclerView notes = openNotepad().findViewById(R.id.noteList);
        TestServer.await(() -> rows(notes) == 1);
        notes.getChildAt(0).performClick();
        View detail = awaitPage(NoteDetailFragment.class).getView();
        EditText content = detail.findViewById(R.id.txtContent);
        // The detail loads its content asynchronously and is awaited before it is edited.
        TestServer.await(() -> "三楼砌墙完工".equals(content.getText().toString()));
        // The first tap on the right button makes the content editable; the second saves it.
        activity.findViewById(R.id.rightBtn).performClick();                         // 修改
        content.setText("三楼砌墙返工");
        activity.findViewById(R.id.rightBtn).performClick();                         // 保存
        TestServer.await(() -> shows("记事修改成功"));
        activity.onBackPressed();
        // Returning to the list reloads it, so the row shows the edited text.
        RecyclerView back = awaitPage(NotePadListFragment.class).getView().findViewById(R.id.noteList);
        TestServer.await(() -> rows(back) == 1 && "三楼砌墙返工".equals(text(back.getChildAt(0), R.id.txtContent)));
    }

    // ---- helpers: the app as a user drives it, and the server as another client of the same account ----

    private View selectPage() {
        // Seeds 150 owed, opens the owed-wages list and taps settle on the only person, then waits
        // for the per-project selection page to show its one row.
        leaderOwes150();
        RecyclerView people = openMenu(3, UnsettledSalaryFragment.class).getView().findViewById(R.id.dataMemberList);
        TestServer.await(() -> rows(people) == 1);
        people.getChildAt(0).findViewById(R.id.txtSettlement).performClick();
        View page = awaitPage(SettlementSelectFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.dataList);
        TestServer.await(() -> rows(rows) == 1 && "城北工地".equals(text(rows.getChildAt(0), R.id.txtName)));
        return page;
    }

    private RecordFragment openRecordTab() {
        // The activity is built once per test; later calls reuse it and only tap the record
        // navigation item again.
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        activity.findViewById(R.id.navigation_record).performClick();
        return awaitPage(RecordFragment.class);
    }

    private <T extends Fragment> T openMenu(int position, Class<T> page) {
        RecyclerView menu = openRecordTab().getView().findViewById(R.id.menuItemList);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        // The record menu holds five cells; position 3 is the owed-wages page and 4 the management
        // menu.
        TestServer.await(() -> rows(menu) == 5);
        items.getOnItemClickListener().onItemClick(items, menu, position);           // the grid cell's tap (below the fold here)
        return awaitPage(page);
    }

    private <T extends Fragment> T manage(int position, Class<T> page) {
        RecyclerView menu = openMenu(4, RecordManageFragment.class).getView().findViewById(R.id.menuItemList);
        // The management menu's four entries are indexed 0 to 3 by the callers.
        TestServer.await(() -> rows(menu) == 4);
        menu.getChildAt(position).performClick();
        return awaitPage(page);
    }

    private View openNotepad() {
        openRecordTab();
        activity.findViewById(R.id.txtNotepad).performClick();
        return awaitPage(NotePadListFragment.class).getView();
    }

    private <T extends Fragment> T awaitPage(Class<T> type) {
        // Delegates the waiting to TestServer, bound to this test's activity.
        return TestServer.awaitPage(activity, type);
    }

    private String team(String identity, String project) {
        // Creates the project with a fixed team name under the given identity and returns the
        // server's unique number for it.
        return server.post("entry/projectTeam/add", "{projectName:'" + project + "',teamName:'一班',userIdentity:'" + identity + "'}")
                .get("uniqueNo").getAsString();
    }

    private String friend(String mobile, String name) {
        // Adds the coworker, then reads his unique number from the server's user table by mobile
        // number, since the add call's reply is not used.
        server.post("entry/workerManage/addBatch", "{workerInfoList:[{name:'" + name + "',mobile:'" + mobile + "'}]}");
        return server.server.userOf(mobile).uniqueNo;
    }

    private void account(String type, double salary) {
        // Posts a leader-side money record of the given type for the worker in the team, e.g.
        // borrowing 50 turns 200 into 150 owed, and settlement 150 takes it to zero.
        server.post("entry/workAccount/account", "{accountType:'" + type + "',purpose:'wages',identityFlag:'leader',projectUniqueNo:'" + team
                + "',projectName:'城北工地',recordDate:'" + day + "',salary:" + salary + ",workerList:[{uniqueNo:'" + worker + "',name:'张三'}]}");
    }

    private void note(String content) {
        // The date doubles as the note's title.
        server.post("entry/notebook/addNote", "{recordDate:'" + day + "',title:'" + day + "',content:'" + content + "'}");
    }

    /** Whether the list the server answers for the call holds that many entries. */
    private boolean post(String path, String json, int size) {
        // Uses send instead of post and counts the reply's data array, so a test can await the
        // server until the array reaches the wanted size.
        return server.send("POST", path, json).getAsJsonArray("data").size() == size;
    }

    /** The rows a list holds (BRVAH lists also show a load-more footer or an empty view as children). */
    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than child views, so footers and empty views are left
        // out; gives zero before an adapter is attached.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static RecyclerView recycler(View root) {
        // Keeps the first RecyclerView found under the root; the one-slot array receives it.
        RecyclerView[] hit = new RecyclerView[1];
        find(root, v -> v instanceof RecyclerView, hit);
        return hit[0];
    }

    private static String text(View root, int id) {
        // Throws if the id is missing under the root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private boolean shows(String text) {
        // Matches by substring anywhere in the activity's window, so a message counts as shown
        // even inside longer text.
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text), new View[1]) > 0;
    }

    /** Taps the button of that text in the dialog showing it, once it shows (a loading dialog may have opened since). */
    private static void tapInDialog(String text) {
        // Checks only dialogs still showing and needs an exact text match, so a closed loading
        // dialog or a longer label is not tapped.
        View[] hit = new View[1];
        TestServer.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && find(d.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), hit) > 0));
        hit[0].performClick();
    }

    private static void click(View root, Predicate<View> textMatch) {
        // The predicate only ever receives TextViews, so callers may cast inside it; the first
        // match is clicked.
        View[] hit = new View[1];
        find(root, v -> v instanceof TextView && textMatch.test(v), hit);
        hit[0].performClick();
    }
}
