/*
 * Drives MainActivity's record tab under Robolectric to check what the app shows and saves. Each
 * test first seeds teams, members and entries through server.post, then taps through the home
 * screen and its pages, then reads the saved entries back from the flowing endpoint. signIn runs
 * before every test, and the first call to openRecordTab builds the activity, which later calls
 * reuse. Pages and lists fill asynchronously, so every check on loaded data polls with
 * TestServer.await, and awaitOr adds the visible snackbar text to a failure.
 */
package com.bellerio.workerunion.view.record;

import static com.bellerio.workerunion.TestServer.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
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
import com.bellerio.workerunion.view.record.attendance.AttendanceSheetFragment;
import com.bellerio.workerunion.view.record.jigong.RecordXGridStatisticsFragment;
import com.bellerio.workerunion.view.record.jigong.RecordXGridWorkpointsFragment;
import com.bellerio.workerunion.view.record.jigong.RecordZGridWorkpointsInfoFragment;
import com.bellerio.workerunion.view.record.member.ManageMemberFragment;
import com.bellerio.workerunion.widget.SettingItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.function.Predicate;
import java.util.zip.ZipFile;

/** The record tab's home, work points, advances, ledger, statistics and attendance sheet: reached from MainActivity's bottom bar, run against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * A new rule per test; every seeding helper posts through it, and member reads its
     * server.server field to look users up by mobile.
     */
    @Rule
    public TestServer server = new TestServer();
    /**
     * Null until openRecordTab builds it; snack, shows and awaitPage read its window, so they need
     * that call first.
     */
    private MainActivity activity;
    /**
     * Every entry that work and the ledger test seed is dated on the third of the current month,
     * and the attendance test adds the fourth to tell rows apart.
     */
    private final String day = LocalDate.now().withDayOfMonth(3).toString();

    @Before
    public void signIn() {
        // The user signs in as a worker: switchingIdentityMakesTheWorkerALeader expects the title
        // to end with the worker label, so leader tests call SpUtil.changeIdentity before opening
        // the tab.
        server.signIn("13900000001");
        SqlDataUtil.initialization(RuntimeEnvironment.getApplication()); // as App.onCreate does for a returning user
    }

    @Test
    public void homeShowsTheMonthTotalsOfWhatWasRecorded() {
        String team = team("worker", "城南工地");
        // Gives the signed-in worker their own wage standard: 300 per unit, and overtime counted
        // by the hour at 40.
        server.post("entry/projectTeam/editMember", "{teamUniqueNo:'" + team + "',workerUniqueNos:['" + SpUtil.getUserNo()
                + "'],memberStandard:{unitHour:8,unitMoney:300,overWorkingType:'hour',overWorkingHour:8,overMoneyHour:40}}");
        // One entry of 1.5 units plus 2 overtime hours, which the home totals must add up.
        work("worker", team, "{timingType:'all',workTimeType:'number',workTimeValue:1.5,overWorkTimeType:'time',overWorkTimeValue:2}", "");
        // Amounts start visible, so the income shows as a number until layoutIncome is tapped and
        // masks it.
        SpUtil.putEyeShow(true);
        RecordFragment home = openRecordTab();
        View totals = home.getView().findViewById(R.id.layoutWorkTime);                // the calendar's days hold txtWorkTime too
        // The totals arrive after the page opens, so the work-time figure is polled before the
        // others are read.
        TestServer.await(() -> "1.5".equals(text(totals, R.id.txtWorkTime)));
        assertEquals("2.0", text(home.getView(), R.id.txtWorkOutTime));
        assertEquals("530.00", text(home.getView(), R.id.txtIncome)); // 1.5 x 300 + 2 h x 40
        home.getView().findViewById(R.id.layoutIncome).performClick();
        assertEquals("****", text(home.getView(), R.id.txtIncome));
    }

    @Test
    public void switchingIdentityMakesTheWorkerALeader() {
        openRecordTab();
        View title = activity.findViewById(R.id.titleBar);
        assertTrue(text(title, R.id.txtIdentity).endsWith("工人"));
        title.findViewById(R.id.txtIdentity).performClick();
        // clickInDialog waits for the confirm button, because a loading dialog may cover the
        // identity dialog.
        clickInDialog("确认切换");
        TestServer.await(() -> text(title, R.id.txtIdentity).endsWith("班组长"));
        // The switch is also kept in SpUtil, not only shown in the title.
        assertEquals("leader", SpUtil.getIdentity());
    }

    @Test
    public void leaderRecordsDayWorkPricedByEachWorkersWageStandardAndQuantityWorkAtItsAmount() {
        // Switching before the activity is built makes the record page open its leader panels (the
        // banzu ids below).
        SpUtil.changeIdentity();
        String team = team("leader", "城北工地");
        // This member's day wage of 200 is the salary the 点工 entry must get for one unit.
        String worker = member(team, "13900000002", "张三", 200);
        // A friend who is not yet in the team, so that friend is the one the member page can add.
        server.post("entry/workerManage/addBatch", "{workerInfoList:[{name:'李四',mobile:'13900000003'}]}");
        // Contacts permission is granted before the member page is reached through the add tile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        RecordFragment home = openRecordTab();
        home.getView().findViewById(R.id.layoutRecordWork).performClick();
        View page = awaitPage(RecordWorkpointsFragment.class).getView();
        View panel = page.findViewById(R.id.fragment_record_tab_banzu_diangong);
        ((EditText) panel.findViewById(R.id.record_tab_remark_et)).setText("按天记");
        panel.findViewById(R.id.record_tab_work_time_hour0).performClick();          // 1个工
        panel.findViewById(R.id.record_tab_bottom_btn2).performClick();               // save without a project
        // Saving a 点工 panel without a project must stop at the project prompt.
        awaitOr(() -> shows("请选择项目"), this::snack);
        pickProject(panel);
        RecyclerView members = recycler(panel.findViewById(R.id.pickerNumberView));
        TestServer.await(() -> members.getAdapter().getItemCount() == 4);             // leader, worker, add, remove
        tab(page, "包工");
        View contract = page.findViewById(R.id.fragment_record_tab_banzu_baogong);
        // Counted quantity 80 at 6.5 gives 520, the amount each 包工 entry must carry.
        quantities(contract, "80", "6.5");
        RecyclerView contractMembers = recycler(contract.findViewById(R.id.pickerNumberView));
        TestServer.await(() -> contractMembers.getAdapter().getItemCount() == 4);
        contractMembers.findViewHolderForAdapterPosition(2).itemView.performClick(); // add 李四 on the member page
        View pick = awaitPage(ManageMemberFragment.class).getView();
        RecyclerView friends = pick.findViewById(R.id.memberListView);
        // Two friends are listed; ticking the second row and confirming adds the friend who was
        // not yet a member.
        TestServer.await(() -> rows(friends) == 2);
        friends.getChildAt(1).performClick();
        pick.findViewById(R.id.txtConfirm).performClick();
        awaitPage(RecordWorkpointsFragment.class);
        TestServer.await(() -> contractMembers.getAdapter().getItemCount() == 5);    // 李四 as well
        assertEquals("", text(contract, R.id.record_tab_remark_et));                  // the 点工 remark stays on 点工
        // Positions 1 and 2 are two members after the leader tile at 0, so saving creates two 包工
        // entries.
        contractMembers.findViewHolderForAdapterPosition(1).itemView.performClick();
        contractMembers.findViewHolderForAdapterPosition(2).itemView.performClick();
        contract.findViewById(R.id.record_tab_bottom_btn1).performClick();            // 继续记工
        // Polling the server confirms both entries were saved before the test switches back to 点工.
        TestServer.await(() -> flowing("leader").size() == 2);
        tab(page, "点工");
        pickProject(panel);                                                           // 继续记工 emptied the panels' shared member list
        TestServer.await(() -> members.getAdapter().getItemCount() == 5);
        // The project was picked again, but no member is ticked yet, so the worker prompt must
        // show.
        panel.findViewById(R.id.record_tab_bottom_btn2).performClick();               // no worker ticked
        awaitOr(() -> shows("请选择工人"), this::snack);
        // Position 1 is the member from member(...), whose uniqueNo row 2 must carry.
        members.findViewHolderForAdapterPosition(1).itemView.performClick();
        panel.findViewById(R.id.record_tab_bottom_btn2).performClick();
        awaitOr(() -> shows("保存成功"), this::snack);
        JsonArray rows = flowing("leader");                                           // the two 包工 records, then the 点工 one
        for (int i = 0; i < 2; i++) {
            assertEquals("contract_quantity", rows.get(i).getAsJsonObject().get("recordType").getAsString());
            // Each worker gets the full quantity amount: 80 x 6.5 = 520, not a share of it.
            assertEquals(520.0, rows.get(i).getAsJsonObject().get("salary").getAsDouble(), 0.001);
        }
        JsonObject row = rows.get(2).getAsJsonObject();
        assertEquals(worker, row.get("workerUniqueNo").getAsString());
        // One unit at the member's day wage of 200 gives 200.
        assertEquals(200.0, row.get("salary").getAsDouble(), 0.001);
        assertEquals("按天记", row.get("description").getAsString());
    }

    @Test
    public void workerPanelComputesTheDaysWageAndNeedsALeaderAndTheQuantityRecordKeepsItsAmount() {
        String team = team("worker", "城东工地");
        // The panel's wage row must show this 320 once a project is picked.
        server.post("entry/projectTeam/editMember", "{teamUniqueNo:'" + team + "',workerUniqueNos:['" + SpUtil.getUserNo()
                + "'],memberStandard:{unitHour:8,unitMoney:320,overWorkingType:'hour',overWorkingHour:8,overMoneyHour:50}}");
        // The only friend, so the leader picker later lists one row, and that row is the leader.
        server.post("entry/workerManage/addBatch", "{workerInfoList:[{name:'老王',mobile:'13900000002'}]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        openRecordTab().getView().findViewById(R.id.layoutRecordWork).performClick();
        View page = awaitPage(RecordWorkpointsFragment.class).getView();
        View panel = page.findViewById(R.id.fragment_record_tab_gongren_diangong);
        pickProject(panel);
        // On failure the message adds the wage row text, the title bar and any snackbar text.
        awaitOr(() -> text(panel, R.id.record_tab_wage_level_item_right_text1).contains("320"), () -> text(panel, R.id.record_tab_wage_level_item_right_text1) + " title=" + activity.getTitleBar().getTitle() + " " + snack());
        panel.findViewById(R.id.record_tab_work_time_hour0).performClick();           // 1个工
        // One unit (record_tab_work_time_hour0) at 320 per unit gives 320.00.
        assertEquals("320.00", text(panel, R.id.record_tab_today_wage_item_right_text1));
        panel.findViewById(R.id.record_tab_bottom_btn2).performClick();
        // A worker's 点工 entry can't be saved until a leader is chosen.
        awaitOr(() -> shows("请选择班组长"), this::snack);
        tab(page, "包工");
        View contract = page.findViewById(R.id.fragment_record_tab_gongren_baogong);
        ((EditText) contract.findViewById(R.id.record_tab_amount_2_price)).setText(".");   // a price begun with its point
        // The count and price overwrite the lone point typed above: 120 x 4.5 = 540.
        quantities(contract, "120", "4.5");
        // The 包工 total is shown with one decimal, unlike the 点工 wage's two.
        assertEquals("540.0", text(contract, R.id.record_tab_amount_3_price));
        contract.findViewById(R.id.record_tab_select_id_grouper_item).performClick();
        RecyclerView friends = awaitPage(ManageMemberFragment.class).getView().findViewById(R.id.memberListView);
        TestServer.await(() -> rows(friends) == 1);
        friends.getChildAt(0).performClick();                                          // the leader, then back
        awaitPage(RecordWorkpointsFragment.class);
        contract.findViewById(R.id.record_tab_bottom_btn2).performClick();
        awaitOr(() -> shows("保存成功"), this::snack);
        // The worker's newest flowing entry is the 包工 one just saved.
        JsonObject row = flowing("worker").get(0).getAsJsonObject();
        assertEquals("contract_quantity", row.get("recordType").getAsString());
        assertEquals(540.0, row.get("salary").getAsDouble(), 0.001);
    }

    @Test
    public void advanceNeedsATeamThenIsRecordedForTheTickedWorkers() {
        // With no team selected yet, tapping advance opens a dialog to create one instead of the
        // advance page; its two text fields take the project and team names.
        openRecordTab().getView().findViewById(R.id.layoutRecordAccount).performClick();
        EditText[] fields = new EditText[2];
        TestServer.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && find(d.getWindow().getDecorView(), v -> v instanceof EditText, fields) == 2));
        fields[0].setText("西郊项目");
        fields[1].setText("木工班");
        clickInDialog("确定");
        // Creating the team also makes it the selected group, which SpUtil now holds.
        TestServer.await(() -> "西郊项目".equals(SpUtil.getSelectedGroupName()));

        // The rest of the test acts as a leader with a team selected through SpUtil, so the
        // advance page opens directly.
        SpUtil.changeIdentity();
        String team = team("leader", "北郊项目");
        member(team, "13900000003", "李四", 250);
        SpUtil.putSelectedGroupNo(team);
        SpUtil.putSelectedGroupName("北郊项目");
        openRecordTab().getView().findViewById(R.id.layoutRecordAccount).performClick();
        View page = awaitPage(RecordAccountFragment.class).getView();
        RecyclerView members = recycler(page.findViewById(R.id.pickerNumberView));
        // The adapter is set only after the members load, so it can be null while polling.
        TestServer.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 4);
        assertEquals("已选择0人", text(page, R.id.txtPickerNumber));                  // the add and remove tiles are no members
        // Ticks the member after the leader tile at position 0.
        members.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.findViewById(R.id.btnSave).performClick();                               // no amount
        awaitOr(() -> shows("请输入金额"), this::snack);
        ((SettingItem) page.findViewById(R.id.itemSalary)).setValue("150");
        page.findViewById(R.id.btnSave).performClick();
        // A successful save returns to the record home.
        awaitPage(RecordFragment.class);
        JsonObject row = server.post("entry/workAccount/flowing", "{pagingInfo:{pageNum:1,pageSize:10},identityFlag:'leader'}")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("borrowing", row.get("recordType").getAsString());
        assertEquals("李四", row.get("workerName").getAsString());
        assertEquals(150.0, row.get("salary").getAsDouble(), 0.001);
    }

    @Test
    public void ledgerSummaryThenOneEntryDetailAndDelete() {
        String team = team("worker", "城西工地");
        // An 8-hour worker entry with a set salary of 300, shown as the 点工 money.
        work("worker", team, "{timingType:'all',workTimeType:'time',workTimeValue:8}", ",salary:300");
        // An advance of 80 in the same month, shown as the ledger's single borrowing.
        server.post("entry/workAccount/account", "{accountType:'borrowing',purpose:'food',identityFlag:'worker',projectUniqueNo:'" + team
                + "',projectName:'城西工地',recordDate:'" + day + "',leaderUniqueNo:'9',leaderName:'老王',salary:80}");
        // Position 0 of the record home's menu opens the ledger page.
        openMenu(0);
        View page = awaitPage(RecordXGridWorkpointsFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.item_grid_record_list);
        TestServer.await(() -> rows(list) == 2 && !text(page, R.id.item_grid_record_diangong_money).isEmpty()); // totals come apart
        assertEquals("300.0", text(page, R.id.item_grid_record_diangong_money));
        assertEquals("1笔", text(page, R.id.item_grid_record_jiezhi_count));
        assertEquals("80.0", text(page, R.id.item_grid_record_jiezhi_money));

        // The first ledger row opens the entry's detail page.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        View info = awaitPage(RecordZGridWorkpointsInfoFragment.class).getView();
        // The detail is loaded once the leader name given by work appears in it.
        TestServer.await(() -> find(info, v -> v instanceof TextView && "老王".contentEquals(((TextView) v).getText()), new View[1]) > 0);
        info.findViewById(R.id.workpoints_info_delete).performClick();
        awaitPage(RecordXGridWorkpointsFragment.class);                               // back on the ledger
        // Deleting one of the two entries leaves a total of 1.
        assertEquals(1, server.post("entry/workAccount/flowing", "{pagingInfo:{pageNum:1,pageSize:10},identityFlag:'worker'}").get("total").getAsInt());
    }

    @Test
    public void statisticsByProjectAndByPerson() {
        // Two teams, so the project view lists one row for each project.
        String a = team("worker", "一号楼"), b = team("worker", "二号楼");
        // Both entries name the same leader and differ in project, so the per-person view merges
        // them: 300 + 260 = 560.
        work("worker", a, "{timingType:'all',workTimeType:'number',workTimeValue:1}", ",salary:300");
        work("worker", b, "{timingType:'all',workTimeType:'number',workTimeValue:1}", ",salary:260");
        openMenu(1);
        View page = awaitPage(RecordXGridStatisticsFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.grid_record_list);
        TestServer.await(() -> rows(list) == 2);                                    // one row per project
        ((ViewGroup) ((ViewGroup) page.findViewById(R.id.grid_record_tab)).getChildAt(0)).getChildAt(1).performClick(); // 按人查看
        TestServer.await(() -> rows(list) == 1 && list.findViewHolderForAdapterPosition(0) != null);   // one person: 老王
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("老王", text(row, R.id.item_grid_record_statistics_name));
        assertEquals("560.0", text(row, R.id.item_grid_record_diangong_money));
    }

    @Test
    public void attendanceSheetExportAndWeChatShare() throws Exception {
        // Storage permission is granted before exporting so the workbook can be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String team = team("worker", "南郊项目");
        work("worker", team, "{timingType:'all',workTimeType:'number',workTimeValue:1}", ",salary:300");
        // Position 2 of the record home's menu opens the attendance sheet.
        openMenu(2);
        View page = awaitPage(AttendanceSheetFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.attendance_sheet_rv);
        TestServer.await(() -> rows.getChildCount() == 1);
        // The single entry of one unit shows as one unit and zero hours.
        assertEquals("1.0个工\n0.0小时", text(rows.getChildAt(0), R.id.dianGongZongJi));
        page.findViewById(R.id.record_tab_bottom_btn1).performClick();                // share: no WeChat here
        awaitOr(() -> shows("手机未安装微信，无法进行分享"), this::snack);
        // Export is found by its label anywhere in the activity window; it is clicked at once,
        // with no wait.
        click(activity.getWindow().getDecorView(), v -> "导出".contentEquals(((TextView) v).getText()));
        String[] note = new String[1];                                                // read while it shows: the snackbar times out
        awaitOr(() -> shows("导出成功") && (note[0] = snack()) != null, this::snack);
        // Keeps the text between the path label's parentheses and the ")|" that snack() ends each
        // snackbar with; for "导出成功 ~ 文件路径(/d/a.xlsx)|" it yields "/d/a.xlsx".
        String path = note[0].replaceAll(".*导出成功 ~ 文件路径\\((.*?)\\)\\|.*", "$1");
        // An xlsx file is a zip archive, and a sheet1 entry shows a real workbook was written.
        try (ZipFile xlsx = new ZipFile(path)) {
            assertNotNull(xlsx.getEntry("xl/worksheets/sheet1.xml"));
        }
    }

    @Test
    public void attendanceSheetRowsShowOnlyTheirOwnDays() {
        SpUtil.changeIdentity();
        // Every entry except the first falls on the fourth, so only the first row has a value for
        // the third.
        String team = team("leader", "东区工地"), fourth = LocalDate.now().withDayOfMonth(4).toString();
        for (int i = 0; i < 8; i++) {                                                  // more rows than the screen holds
            // Each entry names its own worker, w0 to w7, so the sheet has eight rows and only w0
            // worked on the third.
            server.post("entry/workAccount/work", "{identityFlag:'leader',workType:'hour',projectUniqueNo:'" + team + "',projectName:'p',recordDate:'"
                    + (i == 0 ? day : fourth) + "',workerList:[{uniqueNo:'w" + i + "',name:'工人" + i + "'}],workTime:{timingType:'all',workTimeType:'number',workTimeValue:1},salary:300}");
        }
        openMenu(2);
        RecyclerView rows = awaitPage(AttendanceSheetFragment.class).getView().findViewById(R.id.attendance_sheet_rv);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 8 && rows.getChildCount() > 0);
        // The first row, for the worker of the third, shows one unit and zero hours in dianGong3.
        assertEquals("1.00个工 0.00小时", text(rows.getChildAt(0), R.id.dianGong3));
        // Scrolls one row height at a time until the eighth row is bound, checking after each step
        // that every row on screen shows an empty dianGong3.
        while (rows.findViewHolderForAdapterPosition(7) == null) {                      // the rows below reuse the first one's views
            rows.scrollBy(0, rows.getChildAt(0).getHeight());
            for (int i = 0; i < rows.getChildCount(); i++) {
                assertEquals("", text(rows.getChildAt(i), R.id.dianGong3));
            }
        }
    }

    // ---- helpers: the app as a user drives it, and the server as another client of the same account ----

    private RecordFragment openRecordTab() {
        // Built once per test; later calls only tap the bottom-bar tab again, keeping the same
        // activity and window.
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        activity.findViewById(R.id.navigation_record).performClick();
        return awaitPage(RecordFragment.class);
    }

    private void openMenu(int position) {
        // Waits until the requested menu tile is bound before clicking its view.
        RecyclerView menu = openRecordTab().getView().findViewById(R.id.menuItemList);
        TestServer.await(() -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private <T extends Fragment> T awaitPage(Class<T> type) {
        return TestServer.awaitPage(activity, type);
    }

    /** Chooses the first project in the project dialog the panel's project row opens. */
    private void pickProject(View panel) {
        panel.findViewById(R.id.record_tab_project_item).performClick();
        // The dialog the project row just opened is the most recent one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = recycler(dialog.getWindow().getDecorView());
        TestServer.row(list, 0).itemView.performClick();                           // a project, not the empty list's view
    }

    /** Chooses 按量 and a project on a 包工 panel and types the count and the unit price. */
    private void quantities(View contract, String count, String price) {
        contract.findViewById(R.id.record_tab_contract_type_radio1).performClick();
        pickProject(contract);
        ((EditText) contract.findViewById(R.id.record_tab_amount_1_amount)).setText(count);
        ((EditText) contract.findViewById(R.id.record_tab_amount_2_price)).setText(price);
    }

    /**
     * Returns the first page, up to 10 entries, of the identity's entries, newest first as the
     * tests read them.
     */
    private JsonArray flowing(String identity) {
        return server.post("entry/workAccount/flowing", "{pagingInfo:{pageNum:1,pageSize:10},identityFlag:'" + identity + "'}").getAsJsonArray("list");
    }

    /**
     * Creates a team named 一班 under the project and returns its uniqueNo, which later calls pass
     * as teamUniqueNo or projectUniqueNo.
     */
    private String team(String identity, String project) {
        return server.post("entry/projectTeam/add", "{projectName:'" + project + "',teamName:'一班',userIdentity:'" + identity + "'}")
                .get("uniqueNo").getAsString();
    }

    /** A worker friend added to the team, with a day wage of the given amount; answers the worker's uniqueNo. */
    private String member(String team, String mobile, String name, int wage) {
        // The friend is made first so the server has a user for the mobile, then joined to the
        // team, then given a wage standard; the standard needs the uniqueNo found between those
        // steps.
        server.post("entry/workerManage/addBatch", "{workerInfoList:[{name:'" + name + "',mobile:'" + mobile + "'}]}");
        String no = server.server.userOf(mobile).uniqueNo;
        server.post("entry/projectTeam/addBatchMember", "{teamUniqueNo:'" + team + "',workerUniqueNoList:['" + no + "']}");
        server.post("entry/projectTeam/editMember", "{teamUniqueNo:'" + team + "',workerUniqueNos:['" + no
                + "'],memberStandard:{unitHour:8,unitMoney:" + wage + ",overWorkingType:'day',overWorkingHour:8,overMoneyHour:25}}");
        return no;
    }

    /**
     * workTime must be a JSON object literal; more is spliced after it and so must start with a
     * comma, for example ",salary:300", or be "" to leave the salary to the server.
     */
    private void work(String identity, String team, String workTime, String more) {
        server.post("entry/workAccount/work", "{identityFlag:'" + identity + "',workType:'hour',projectUniqueNo:'" + team
                + "',projectName:'p',recordDate:'" + day + "',leaderUniqueNo:'9',leaderName:'老王',workTime:" + workTime + more + "}");
    }

    /**
     * Polls like TestServer.await, but on timeout rethrows with the text from state, keeping the
     * original error as the cause.
     */
    private void awaitOr(java.util.function.BooleanSupplier cond, java.util.function.Supplier<String> state) {
        try {
            TestServer.await(cond);
        } catch (AssertionError e) {
            throw new AssertionError("not reached; shown: " + state.get(), e);
        }
    }

    /**
     * Joins up to 20 snackbar texts, each followed by "|"; one snackbar showing "保存成功" gives
     * "保存成功|".
     */
    private String snack() {
        View[] all = new View[20];
        int n = find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.getId() == com.google.android.material.R.id.snackbar_text, all);
        StringBuilder b = new StringBuilder();
        // find may count more matches than the array holds, so the loop stops at its length.
        for (int i = 0; i < Math.min(n, 20); i++) b.append(((TextView) all[i]).getText()).append('|');
        return b.toString();
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data list, so header and add tiles, and whether rows are laid out,
        // don't change the count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static RecyclerView recycler(View root) {
        RecyclerView[] hit = new RecyclerView[1];
        // Keeps the first RecyclerView in find's tree order; null if there is none.
        find(root, v -> v instanceof RecyclerView, hit);
        return hit[0];
    }

    private static String text(View root, int id) {
        // The id must exist under root and be a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private boolean shows(String text) {
        // Searches only the activity window, so text shown in a dialog is not found here.
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text), new View[1]) > 0;
    }

    /** Clicks the view showing the text in whichever shown dialog has it (a loading dialog may be on top). */
    private static void clickInDialog(String text) {
        // Polls until some showing dialog holds the text, then clicks it in the first dialog that
        // has it.
        TestServer.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && find(d.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), new View[1]) > 0));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View[] hit = new View[1];
            if (d.isShowing() && find(d.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), hit) > 0) {
                hit[0].performClick();
                return;
            }
        }
    }

    /** Taps the record page's tab with the title (the tab's view holds it two levels down). */
    private static void tab(View page, String title) {
        View[] hit = new View[1];
        // Searches only the record page's tab strip for the title.
        find(page.findViewById(R.id.record_workpoints_tab), v -> v instanceof TextView && title.contentEquals(((TextView) v).getText()), hit);
        ((View) hit[0].getParent().getParent()).performClick();
    }

    private static void click(View root, Predicate<View> textMatch) {
        View[] hit = new View[1];
        // Takes the first match; it doesn't wait, so the view must already be there.
        find(root, v -> v instanceof TextView && textMatch.test(v), hit);
        hit[0].performClick();
    }
}
