/*
 * Runs MainActivity's message tab under Robolectric against TestServer and the EMClient chat
 * client, signed in as a team leader with a second user as teammate. Tests create a team through
 * the server's API, register its group on the chat client, and inject incoming messages with
 * receive, which logs the client in on first use and attributes each message to the mate. Every
 * openMessages builds a fresh activity, and close tears it down after each test because the chat
 * client lives across tests. Views are found with a local depth-first find, and shows only counts
 * visible TextViews in the activity window.
 */
package com.bellerio.workerunion.view.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.TestServer;
import com.bellerio.workerunion.server.ApiServer;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.message.chat.ChatTxtAdapterDelegateCustomDefault;
import com.bellerio.workerunion.view.message.material.MaterialFragment;
import com.bellerio.workerunion.view.message.menu.ChatMemberManageFragment;
import com.bellerio.workerunion.view.message.menu.ChatSettingFragment;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/** Team chat: the message tab of MainActivity on the chat stand-in and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Rule
    public TestServer server = new TestServer();
    /**
     * Kept so close can drive the activity through pause, stop and destroy; null when no activity
     * is open.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity activity;
    /**
     * me is the signed-in user; mate is only created on the server and never signs in.
     */
    private ApiServer.User me, mate;
    /**
     * The team's uniqueNo, also used as the chat group id and conversation id.
     */
    private String team;

    @Before
    public void setUp() {
        // As the login screen prepares the chat kit and the local database.
        EaseMessageTypeSetManager.getInstance().addMessageType(EaseExpressionAdapterDelegate.class)
                .setDefaultMessageType(ChatTxtAdapterDelegateCustomDefault.class);
        SqlDataUtil.initialization(RuntimeEnvironment.getApplication());
        // The mate is created before signing in so the server knows them when they are added to
        // the team; signing in last leaves me as the current user.
        mate = server.server.userOf("13500000002");
        mate.profile.addProperty("realName", "张三");
        me = server.signIn("13500000001");
        // Each call switches identity; a later second call makes me a worker.
        SpUtil.changeIdentity(); // a team leader
    }

    @Test
    public void listShowsConversationsWithNamesAndUnreadAndDeletesOnLongPress() {
        teamWithMate();
        receive(team, true, "明天开工");
        receive(me.chatId, false, "收到");
        RecyclerView list = openMessages().getView().findViewById(R.id.messageList);
        // Two conversations are expected, the group and the mate's private one; the mate's name is
        // awaited because the list fills it in after its rows appear.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2 && shows("张三"));
        assertTrue(shows("城南班组"));
        assertTrue(shows("明天开工"));
        assertTrue(shows("[1条]"));
        View groupRow = rowShowing(list, "城南班组");
        groupRow.performLongClick();
        // The delete dialog is awaited until its primary button exists before it is pressed.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.widget_dialog_pri_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_dialog_pri_button).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // Deleting the row must also remove the conversation from the chat client.
        assertNull(EMClient.getInstance().chatManager().getConversation(team));
    }

    @Test
    public void aLeaderCreatesATeamAndAWorkerIsNotOffered() {
        openMessages();
        TextView create = activity.findViewById(R.id.rightBtn);
        assertEquals("新建项目", create.getText().toString());
        create.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etValue1)).setText("城北项目");
        ((EditText) dialog.findViewById(R.id.etValue2)).setText("木工班");
        dialog.findViewById(R.id.btnConfirm).performClick();
        TestServer.await(() -> shows("创建成功"));
        // The new team must be returned by the server's leader query.
        assertTrue(send("POST", "entry/projectTeam/query", "{userIdentity:'leader'}").toString().contains("木工班"));

        SpUtil.changeIdentity(); // a worker now
        // The old activity is destroyed before a new one is built as a worker, where the create
        // button must not be shown.
        close();
        openMessages();
        assertFalse(activity.findViewById(R.id.rightBtn).isShown());
    }

    @Test
    public void groupChatSendsTextAndItsMenuLeadsOn() {
        teamWithMate();
        receive(team, true, "明天开工");
        ChatFragment chat = openGroupChat();
        EditText input = find(chat.getView(), v -> v instanceof EditText);
        input.setText("好的");
        chat.chatLayout.getChatInputMenu().sendButton.performClick();
        // The sent text and the 我 label for one's own message must both show.
        TestServer.await(() -> shows("好的") && shows("我"));
        // One message received plus one sent makes two in the group conversation.
        assertEquals(2, EMClient.getInstance().chatManager().getConversation(team).getAllMessages().size());
        receive(team, true, "七点集合");                                              // arrives while the chat is open
        TestServer.await(() -> shows("七点集合"));
        // The chat menu's table entry must navigate to the attendance sheet.
        activity.findViewById(R.id.layoutTable).performClick();
        TestServer.await(() -> destination() == R.id.navigation_attendance_sheet);
    }

    @Test
    public void membersOfTheGroupLeadToAProfile() {
        teamWithMate();
        receive(team, true, "明天开工");
        openGroupChat();
        activity.findViewById(R.id.layoutMember).performClick();
        ChatMemberManageFragment members = awaitPage(ChatMemberManageFragment.class);
        TestServer.await(() -> shows("张三") && shows("移除")); // the owner may remove
        // click walks up from the name to its list row and taps the row.
        click(members.getView(), "张三");
        MaterialFragment profile = awaitPage(MaterialFragment.class);
        TestServer.await(() -> "张三".equals(((TextView) profile.getView().findViewById(R.id.txtName)).getText().toString()));
    }

    @Test
    public void settingsRenameMeInTheGroupAndOfferAddingMembers() {
        teamWithMate();
        receive(team, true, "明天开工");
        openGroupChat();
        activity.findViewById(R.id.layoutSetting).performClick();
        ChatSettingFragment settings = awaitPage(ChatSettingFragment.class);
        // Two members, me and the mate, shown as 2人.
        TestServer.await(() -> "2人".equals(((TextView) settings.getView().findViewById(R.id.txtNum)).getText().toString()));
        settings.getView().findViewById(R.id.itemNameOfGroup).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("李班长");
        dialog.findViewById(R.id.btnConfirm).performClick();
        TestServer.await(() -> shows("李班长"));
        // The group name set in the dialog must reach the server's group members answer.
        assertTrue(send("GET", "entry/imessaging/getGroupAndMembers?thirdPartyGroupId=" + team, null).toString().contains("李班长"));

        // Contacts permission is granted first, so tapping 添加 navigates to member management.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        click(settings.getView(), "添加");
        TestServer.await(() -> destination() == R.id.navigation_manage_member);
    }

    @Test
    public void aMembersProfileStartsAPrivateChat() {
        teamWithMate();
        receive(team, true, "明天开工");
        ChatFragment chat = openGroupChat();
        RecyclerView messages = find(chat.getView(), v -> v instanceof RecyclerView);
        // Position 0 is the mate's received message; tapping its avatar opens the mate's profile.
        TestServer.await(() -> messages.findViewHolderForAdapterPosition(0) != null);
        messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_userhead).performClick();
        MaterialFragment profile = awaitPage(MaterialFragment.class);
        TestServer.await(() -> shows("13500000002"));
        profile.getView().findViewById(R.id.btnSendMessage).performClick();
        ChatFragment single = awaitPage(ChatFragment.class);
        // The private chat is opened with the mate's chat id as conversation and chatType 1.
        assertEquals(mate.chatId, single.getArguments().getString("conversationId"));
        assertEquals(1, single.getArguments().getInt("chatType"));
        TestServer.await(() -> "张三".equals(activity.getTitleBar().getTitle()));
        receive(me.chatId, false, "在吗");
        RecyclerView own = find(single.getView(), v -> v instanceof RecyclerView);
        TestServer.await(() -> own.findViewHolderForAdapterPosition(0) != null);
        own.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_userhead).performClick(); // a private chat has no group
        assertEquals(single, awaitPage(ChatFragment.class));
    }

    /** A team of mine with 张三 in it, as the record area makes it; the chat service tells the client of its group. */
    private void teamWithMate() {
        // The team is made as leader over the API; its uniqueNo becomes the group id below.
        team = send("POST", "entry/projectTeam/add", "{projectName:'城南工地',teamName:'城南班组',userIdentity:'leader'}")
                .getAsJsonObject("data").get("uniqueNo").getAsString();
        send("POST", "entry/projectTeam/addBatchMember", "{teamUniqueNo:'" + team + "',workerUniqueNoList:['" + mate.uniqueNo + "']}");
        // The group is registered on the chat client under the same id, so the team's messages
        // land in that conversation.
        EMClient.getInstance().groupManager().addGroup(team, "城南班组");
    }

    /** A message from 张三 (to the group or to me) arriving on the signed-in chat client. */
    private void receive(String to, boolean group, String text) {
        // The client persists across tests, so it is logged in only once; a failed login fails the
        // test.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().login(me.chatId, me.chatPwd, new EMCallBack() {
                public void onSuccess() {
                }

                public void onError(int code, String error) {
                    throw new AssertionError(error);
                }

                public void onProgress(int progress, String status) {
                }
            });
        }
        EMMessage m = EMMessage.createTxtSendMessage(text, to);
        // The sender is overwritten with the mate's chat id, so the pages attribute the message to
        // the mate.
        m.setFrom(mate.chatId);
        // Without the group type the message stays a private message addressed to `to`, here my
        // own chat id.
        if (group) {
            m.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(m);
    }

    /** Closes the screen, so its page stops listening to the chat client (a singleton across tests). */
    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
            // Cleared so a second call, such as the @After run after an explicit close, does
            // nothing.
            screen = null;
        }
    }

    private MessageFragment openMessages() {
        // A new activity on every call, unlike a reused one; close must have run on any earlier
        // one.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        activity.findViewById(R.id.navigation_message).performClick();
        return awaitPage(MessageFragment.class);
    }

    private ChatFragment openGroupChat() {
        RecyclerView list = openMessages().getView().findViewById(R.id.messageList);
        TestServer.await(() -> shows("城南班组"));
        rowShowing(list, "城南班组").performClick();
        ChatFragment chat = awaitPage(ChatFragment.class);
        // The menu shows at once; its pages need the group's details, which arrive from the server.
        TestServer.await(() -> activity.findViewById(R.id.menuScrollView).isShown() && chat.mViewModel.chatInfoAndMemData.getValue() != null);
        return chat;
    }

    private int destination() {
        // The current navigation destination id of the host fragment, used to check where a menu
        // tap led.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    private <T extends Fragment> T awaitPage(Class<T> type) {
        return TestServer.awaitPage(activity, type);
    }

    /** Sends a request as the signed-in user and answers its envelope, a success. */
    private JsonObject send(String method, String path, String json) {
        JsonObject answer = server.send(method, path, json);
        assertEquals(answer.toString(), "00000", answer.get("code").getAsString());
        return answer;
    }

    private boolean shows(String text) {
        // Only visible TextViews in the activity's own window count; dialogs are not searched.
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) != null;
    }

    /** The row (direct child) of the list that shows the text. */
    private static View rowShowing(RecyclerView list, String text) {
        // Only the laid-out children of the list are searched, and the text must match exactly.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (find(row, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)) != null) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Clicks the list row under root that shows the text. */
    private static void click(View root, String text) {
        // Walks up from the matched text until its parent is the RecyclerView, so the row itself
        // receives the click.
        View v = find(root, t -> t instanceof TextView && t.isShown() && ((TextView) t).getText().toString().equals(text));
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), match);
                if (hit != null) {
                    return (V) hit;
                }
            }
        }
        return null;
    }
}
