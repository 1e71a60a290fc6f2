/*
 * Maps Android layout resource ids and view tags to data binding classes for 84 layouts, and maps
 * binding-variable ids to their names. getDataBinder first translates a layout id from R.layout
 * into a dense local id from 1 to 84 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that
 * local id, checks the root view's tag against one exact "layout/<name>_0" string, and constructs
 * the matching binding implementation. getLayoutId runs the reverse path, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * tables are static and filled once, so the constants, both lookup tables and the switch cases
 * must change together whenever a layout is added or renamed.
 */
package com.bellerio.workerunion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellerio.workerunion.databinding.ActivityLoginBindingImpl;
import com.bellerio.workerunion.databinding.FragementRecordManageBindingImpl;
import com.bellerio.workerunion.databinding.FragmentAttendanceSheetBindingImpl;
import com.bellerio.workerunion.databinding.FragmentBaseInfoBindingImpl;
import com.bellerio.workerunion.databinding.FragmentChatMemberManageBindingImpl;
import com.bellerio.workerunion.databinding.FragmentChatSettingBindingImpl;
import com.bellerio.workerunion.databinding.FragmentCreateExpBindingImpl;
import com.bellerio.workerunion.databinding.FragmentCreateNoteBindingImpl;
import com.bellerio.workerunion.databinding.FragmentCreateSkillBindingImpl;
import com.bellerio.workerunion.databinding.FragmentEmptyBindingImpl;
import com.bellerio.workerunion.databinding.FragmentErshouBindingImpl;
import com.bellerio.workerunion.databinding.FragmentErshouInfoBindingImpl;
import com.bellerio.workerunion.databinding.FragmentErshouPublishBindingImpl;
import com.bellerio.workerunion.databinding.FragmentExpListBindingImpl;
import com.bellerio.workerunion.databinding.FragmentExplainBindingImpl;
import com.bellerio.workerunion.databinding.FragmentExplainDetailBindingImpl;
import com.bellerio.workerunion.databinding.FragmentFileDetailBindingImpl;
import com.bellerio.workerunion.databinding.FragmentGridRecordStatisticsBindingImpl;
import com.bellerio.workerunion.databinding.FragmentGridRecordWorkpointsBindingImpl;
import com.bellerio.workerunion.databinding.FragmentGridWorkpointsInfoBindingImpl;
import com.bellerio.workerunion.databinding.FragmentManageMemberBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMaterialBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMeBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMessageBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineCoworkersCircleBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineFeedbackBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineIdCardBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineMyFeedbackBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineMyRecruitBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineNewsBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMinePersonalDataBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineRechargeScoreRecordBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineRecordTabBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineScoreDetailBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineSettingsAboutBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineSettingsAccountsBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineSettingsBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineSettingsChangePhoneNumberBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineSettingsCloseAnAccountBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineSettingsRelevanceAccountsBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineStandardAndDataBindingImpl;
import com.bellerio.workerunion.databinding.FragmentMineWhoLookMyRecruitBindingImpl;
import com.bellerio.workerunion.databinding.FragmentModifySalaryBindingImpl;
import com.bellerio.workerunion.databinding.FragmentModifySalaryRecordBindingImpl;
import com.bellerio.workerunion.databinding.FragmentNewerRewardBindingImpl;
import com.bellerio.workerunion.databinding.FragmentNoteDetailBindingImpl;
import com.bellerio.workerunion.databinding.FragmentNotepadListBindingImpl;
import com.bellerio.workerunion.databinding.FragmentOnekeyloginBindingImpl;
import com.bellerio.workerunion.databinding.FragmentPreviewCardBindingImpl;
import com.bellerio.workerunion.databinding.FragmentPublishCoworkersCircleBindingImpl;
import com.bellerio.workerunion.databinding.FragmentPublishWorkBindingImpl;
import com.bellerio.workerunion.databinding.FragmentPublishWorkerBindingImpl;
import com.bellerio.workerunion.databinding.FragmentPublishWorkerMuBindingImpl;
import com.bellerio.workerunion.databinding.FragmentRecordAccountBindingImpl;
import com.bellerio.workerunion.databinding.FragmentRecordBindingImpl;
import com.bellerio.workerunion.databinding.FragmentRecordManageProjectBindingImpl;
import com.bellerio.workerunion.databinding.FragmentRecordTabBanzuBaogongBindingImpl;
import com.bellerio.workerunion.databinding.FragmentRecordTabBanzuDiangongBindingImpl;
import com.bellerio.workerunion.databinding.FragmentRecordTabGongrenBaogongBindingImpl;
import com.bellerio.workerunion.databinding.FragmentRecordTabGongrenDiangongBindingImpl;
import com.bellerio.workerunion.databinding.FragmentRecordWorkpointsBindingImpl;
import com.bellerio.workerunion.databinding.FragmentSettlementBindingImpl;
import com.bellerio.workerunion.databinding.FragmentSettlementDataBindingImpl;
import com.bellerio.workerunion.databinding.FragmentSkillListBindingImpl;
import com.bellerio.workerunion.databinding.FragmentStandardFileBindingImpl;
import com.bellerio.workerunion.databinding.FragmentStoryBindingImpl;
import com.bellerio.workerunion.databinding.FragmentUnsettledSalaryBindingImpl;
import com.bellerio.workerunion.databinding.FragmentUserAgreementBindingImpl;
import com.bellerio.workerunion.databinding.FragmentWorkBindingImpl;
import com.bellerio.workerunion.databinding.FragmentWorkCardBindingImpl;
import com.bellerio.workerunion.databinding.FragmentWorkCateListBindingImpl;
import com.bellerio.workerunion.databinding.FragmentWorkDetailBindingImpl;
import com.bellerio.workerunion.databinding.FragmentWorkFriendManageBindingImpl;
import com.bellerio.workerunion.databinding.FragmentWorkerBindingImpl;
import com.bellerio.workerunion.databinding.LoginFragmentBindingImpl;
import com.bellerio.workerunion.databinding.RegisterFragmentBindingImpl;
import com.bellerio.workerunion.databinding.ViewIndexPageSelectBarBindingImpl;
import com.bellerio.workerunion.databinding.ViewRecordConditionScreeningBindingImpl;
import com.bellerio.workerunion.databinding.ViewRecordCsSelectPersonBindingImpl;
import com.bellerio.workerunion.databinding.ViewRecordPopupQuantitiesUnitBindingImpl;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectHourLengthBindingImpl;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectSubentryBindingImpl;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectWorkHourBindingImpl;
import com.bellerio.workerunion.databinding.ViewRecordPopupWageLevelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this module's own layouts. Returning null or 0
 * means the layout or tag is not one of these, and a present layout with a bad tag throws.
 * Instances hold no fields of their own: every table is a static shared by all instances, so
 * creating several mappers costs nothing beyond the first class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key. getDataBinder
   * treats any result not greater than 0 as a layout this mapper does not own, so a constant of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  /**
   * The spelling fragement matches the resource name, the tag string
   * "layout/fragement_record_manage_0" and the binding class name used below. All of these must
   * change together if the resource is ever renamed, or the lookup and the tag check will no
   * longer line up.
   */
  private static final int LAYOUT_FRAGEMENTRECORDMANAGE = 2;

  private static final int LAYOUT_FRAGMENTATTENDANCESHEET = 3;

  private static final int LAYOUT_FRAGMENTBASEINFO = 4;

  private static final int LAYOUT_FRAGMENTCHATMEMBERMANAGE = 5;

  private static final int LAYOUT_FRAGMENTCHATSETTING = 6;

  private static final int LAYOUT_FRAGMENTCREATEEXP = 7;

  private static final int LAYOUT_FRAGMENTCREATENOTE = 8;

  private static final int LAYOUT_FRAGMENTCREATESKILL = 9;

  private static final int LAYOUT_FRAGMENTEMPTY = 10;

  private static final int LAYOUT_FRAGMENTERSHOU = 11;

  private static final int LAYOUT_FRAGMENTERSHOUINFO = 12;

  private static final int LAYOUT_FRAGMENTERSHOUPUBLISH = 13;

  /**
   * The values follow the order of the static puts below, which is alphabetical by layout name,
   * not the declaration order of these fields. fragment_exp_list sorts before fragment_explain
   * because '_' precedes 'l', so EXPLIST is 14 and EXPLAIN is 15 even though EXPLAIN is declared
   * first.
   */
  private static final int LAYOUT_FRAGMENTEXPLAIN = 15;

  /**
   * Value 16 continues directly after fragment_explain in the alphabetical order, since
   * fragment_explain_detail extends that name with a suffix.
   */
  private static final int LAYOUT_FRAGMENTEXPLAINDETAIL = 16;

  /**
   * This constant is declared after the two explain constants but numbered 14. The switch in
   * getDataBinder orders its cases by value, so the case for this layout appears there before
   * LAYOUT_FRAGMENTEXPLAIN.
   */
  private static final int LAYOUT_FRAGMENTEXPLIST = 14;

  private static final int LAYOUT_FRAGMENTFILEDETAIL = 17;

  private static final int LAYOUT_FRAGMENTGRIDRECORDSTATISTICS = 18;

  private static final int LAYOUT_FRAGMENTGRIDRECORDWORKPOINTS = 19;

  private static final int LAYOUT_FRAGMENTGRIDWORKPOINTSINFO = 20;

  private static final int LAYOUT_FRAGMENTMANAGEMEMBER = 21;

  private static final int LAYOUT_FRAGMENTMATERIAL = 22;

  /**
   * Value 23 belongs to the short name fragment_me. The longer fragment_message and the
   * fragment_mine_* names follow it at 24 onward because alphabetical order puts a shorter prefix
   * first.
   */
  private static final int LAYOUT_FRAGMENTME = 23;

  private static final int LAYOUT_FRAGMENTMESSAGE = 24;

  private static final int LAYOUT_FRAGMENTMINECOWORKERSCIRCLE = 25;

  private static final int LAYOUT_FRAGMENTMINEFEEDBACK = 26;

  private static final int LAYOUT_FRAGMENTMINEIDCARD = 27;

  private static final int LAYOUT_FRAGMENTMINEMYFEEDBACK = 28;

  private static final int LAYOUT_FRAGMENTMINEMYRECRUIT = 29;

  private static final int LAYOUT_FRAGMENTMINENEWS = 30;

  private static final int LAYOUT_FRAGMENTMINEPERSONALDATA = 31;

  private static final int LAYOUT_FRAGMENTMINERECHARGESCORERECORD = 32;

  private static final int LAYOUT_FRAGMENTMINERECORDTAB = 33;

  private static final int LAYOUT_FRAGMENTMINESCOREDETAIL = 34;

  private static final int LAYOUT_FRAGMENTMINESETTINGS = 35;

  private static final int LAYOUT_FRAGMENTMINESETTINGSABOUT = 36;

  private static final int LAYOUT_FRAGMENTMINESETTINGSACCOUNTS = 37;

  private static final int LAYOUT_FRAGMENTMINESETTINGSCHANGEPHONENUMBER = 38;

  private static final int LAYOUT_FRAGMENTMINESETTINGSCLOSEANACCOUNT = 39;

  private static final int LAYOUT_FRAGMENTMINESETTINGSRELEVANCEACCOUNTS = 40;

  private static final int LAYOUT_FRAGMENTMINESTANDARDANDDATA = 41;

  private static final int LAYOUT_FRAGMENTMINEWHOLOOKMYRECRUIT = 42;

  private static final int LAYOUT_FRAGMENTMODIFYSALARY = 43;

  private static final int LAYOUT_FRAGMENTMODIFYSALARYRECORD = 44;

  private static final int LAYOUT_FRAGMENTNEWERREWARD = 45;

  private static final int LAYOUT_FRAGMENTNOTEDETAIL = 46;

  private static final int LAYOUT_FRAGMENTNOTEPADLIST = 47;

  private static final int LAYOUT_FRAGMENTONEKEYLOGIN = 48;

  private static final int LAYOUT_FRAGMENTPREVIEWCARD = 49;

  /**
   * Value 50 is the highest local id whose case sits directly in getDataBinder's own switch.
   */
  private static final int LAYOUT_FRAGMENTPUBLISHCOWORKERSCIRCLE = 50;

  /**
   * Value 51 is the first local id that the switch in getDataBinder leaves unmatched, so this
   * layout and every later one is resolved by internalGetViewDataBinding0. Moving a layout between
   * the two methods means moving its case; its value stays the same.
   */
  private static final int LAYOUT_FRAGMENTPUBLISHWORK = 51;

  private static final int LAYOUT_FRAGMENTPUBLISHWORKER = 52;

  private static final int LAYOUT_FRAGMENTPUBLISHWORKERMU = 53;

  /**
   * fragment_record sorts before fragment_record_account and the other fragment_record_* names, so
   * it takes 54 and those names take 55 to 61.
   */
  private static final int LAYOUT_FRAGMENTRECORD = 54;

  private static final int LAYOUT_FRAGMENTRECORDACCOUNT = 55;

  private static final int LAYOUT_FRAGMENTRECORDMANAGEPROJECT = 56;

  private static final int LAYOUT_FRAGMENTRECORDTABBANZUBAOGONG = 57;

  private static final int LAYOUT_FRAGMENTRECORDTABBANZUDIANGONG = 58;

  private static final int LAYOUT_FRAGMENTRECORDTABGONGRENBAOGONG = 59;

  private static final int LAYOUT_FRAGMENTRECORDTABGONGRENDIANGONG = 60;

  private static final int LAYOUT_FRAGMENTRECORDWORKPOINTS = 61;

  private static final int LAYOUT_FRAGMENTSETTLEMENT = 62;

  private static final int LAYOUT_FRAGMENTSETTLEMENTDATA = 63;

  private static final int LAYOUT_FRAGMENTSKILLLIST = 64;

  private static final int LAYOUT_FRAGMENTSTANDARDFILE = 65;

  private static final int LAYOUT_FRAGMENTSTORY = 66;

  private static final int LAYOUT_FRAGMENTUNSETTLEDSALARY = 67;

  private static final int LAYOUT_FRAGMENTUSERAGREEMENT = 68;

  private static final int LAYOUT_FRAGMENTWORK = 69;

  private static final int LAYOUT_FRAGMENTWORKCARD = 70;

  private static final int LAYOUT_FRAGMENTWORKCATELIST = 71;

  private static final int LAYOUT_FRAGMENTWORKDETAIL = 72;

  private static final int LAYOUT_FRAGMENTWORKFRIENDMANAGE = 73;

  private static final int LAYOUT_FRAGMENTWORKER = 74;

  /**
   * login_fragment and register_fragment do not start with fragment_, so alphabetical order places
   * them after every fragment_* name (75 and 76) and before the view_* names.
   */
  private static final int LAYOUT_LOGINFRAGMENT = 75;

  private static final int LAYOUT_REGISTERFRAGMENT = 76;

  /**
   * The view_* layouts sort last and occupy 77 to 84. Their binding classes follow the same naming
   * rule as the fragment layouts, so they are resolved exactly like them.
   */
  private static final int LAYOUT_VIEWINDEXPAGESELECTBAR = 77;

  private static final int LAYOUT_VIEWRECORDCONDITIONSCREENING = 78;

  private static final int LAYOUT_VIEWRECORDCSSELECTPERSON = 79;

  private static final int LAYOUT_VIEWRECORDPOPUPQUANTITIESUNIT = 80;

  private static final int LAYOUT_VIEWRECORDPOPUPSELECTHOURLENGTH = 81;

  private static final int LAYOUT_VIEWRECORDPOPUPSELECTSUBENTRY = 82;

  private static final int LAYOUT_VIEWRECORDPOPUPSELECTWORKHOUR = 83;

  /**
   * 84 is the highest local id and equals the number of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and the HashMap in InnerLayoutIdLookup are both sized 84. A new
   * layout would take 85; both capacities are only starting sizes, so the tables would still grow
   * to hold it.
   */
  private static final int LAYOUT_VIEWRECORDPOPUPWAGELEVEL = 84;

  /**
   * Keys are R.layout resource ids and values are the local constants above. SparseIntArray keeps
   * its keys in a sorted array and finds them by binary search, so with 84 entries a lookup needs
   * at most about seven comparisons (2^7 = 128 ≥ 84). It is written only in the static block below
   * and read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Each put pairs a resource id with its local id. If two puts ever used the same resource id,
    // the later one would overwrite the earlier, leaving that layout's constant and case
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_record_manage, LAYOUT_FRAGEMENTRECORDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_sheet, LAYOUT_FRAGMENTATTENDANCESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_info, LAYOUT_FRAGMENTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_member_manage, LAYOUT_FRAGMENTCHATMEMBERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_setting, LAYOUT_FRAGMENTCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_exp, LAYOUT_FRAGMENTCREATEEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_note, LAYOUT_FRAGMENTCREATENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_skill, LAYOUT_FRAGMENTCREATESKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ershou, LAYOUT_FRAGMENTERSHOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ershou_info, LAYOUT_FRAGMENTERSHOUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ershou_publish, LAYOUT_FRAGMENTERSHOUPUBLISH);
    // This put and the next store EXPLIST (14) and then EXPLAIN (15) in ascending value order,
    // although the field declarations above list them the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exp_list, LAYOUT_FRAGMENTEXPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explain, LAYOUT_FRAGMENTEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explain_detail, LAYOUT_FRAGMENTEXPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_detail, LAYOUT_FRAGMENTFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_record_statistics, LAYOUT_FRAGMENTGRIDRECORDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_record_workpoints, LAYOUT_FRAGMENTGRIDRECORDWORKPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_workpoints_info, LAYOUT_FRAGMENTGRIDWORKPOINTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_member, LAYOUT_FRAGMENTMANAGEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    // fragment_me and fragment_message are separate resources with separate ids, so a lookup for
    // one never returns the other's local id, even though their names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_coworkers_circle, LAYOUT_FRAGMENTMINECOWORKERSCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_feedback, LAYOUT_FRAGMENTMINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_id_card, LAYOUT_FRAGMENTMINEIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_my_feedback, LAYOUT_FRAGMENTMINEMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_my_recruit, LAYOUT_FRAGMENTMINEMYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_news, LAYOUT_FRAGMENTMINENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_personal_data, LAYOUT_FRAGMENTMINEPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_recharge_score_record, LAYOUT_FRAGMENTMINERECHARGESCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_record_tab, LAYOUT_FRAGMENTMINERECORDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_score_detail, LAYOUT_FRAGMENTMINESCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings, LAYOUT_FRAGMENTMINESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings_about, LAYOUT_FRAGMENTMINESETTINGSABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings_accounts, LAYOUT_FRAGMENTMINESETTINGSACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings_change_phone_number, LAYOUT_FRAGMENTMINESETTINGSCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings_close_an_account, LAYOUT_FRAGMENTMINESETTINGSCLOSEANACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings_relevance_accounts, LAYOUT_FRAGMENTMINESETTINGSRELEVANCEACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_standard_and_data, LAYOUT_FRAGMENTMINESTANDARDANDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_who_look_my_recruit, LAYOUT_FRAGMENTMINEWHOLOOKMYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_salary, LAYOUT_FRAGMENTMODIFYSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_salary_record, LAYOUT_FRAGMENTMODIFYSALARYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newer_reward, LAYOUT_FRAGMENTNEWERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_detail, LAYOUT_FRAGMENTNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notepad_list, LAYOUT_FRAGMENTNOTEPADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onekeylogin, LAYOUT_FRAGMENTONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_card, LAYOUT_FRAGMENTPREVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_coworkers_circle, LAYOUT_FRAGMENTPUBLISHCOWORKERSCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_work, LAYOUT_FRAGMENTPUBLISHWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_worker, LAYOUT_FRAGMENTPUBLISHWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_worker_mu, LAYOUT_FRAGMENTPUBLISHWORKERMU);
    // fragment_record and fragment_record_account are distinct resource ids, so each maps to its
    // own constant (54 and 55) and its own case in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_account, LAYOUT_FRAGMENTRECORDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_manage_project, LAYOUT_FRAGMENTRECORDMANAGEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_tab_banzu_baogong, LAYOUT_FRAGMENTRECORDTABBANZUBAOGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_tab_banzu_diangong, LAYOUT_FRAGMENTRECORDTABBANZUDIANGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_tab_gongren_baogong, LAYOUT_FRAGMENTRECORDTABGONGRENBAOGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_tab_gongren_diangong, LAYOUT_FRAGMENTRECORDTABGONGRENDIANGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_workpoints, LAYOUT_FRAGMENTRECORDWORKPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement, LAYOUT_FRAGMENTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement_data, LAYOUT_FRAGMENTSETTLEMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_list, LAYOUT_FRAGMENTSKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_file, LAYOUT_FRAGMENTSTANDARDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unsettled_salary, LAYOUT_FRAGMENTUNSETTLEDSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_agreement, LAYOUT_FRAGMENTUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_card, LAYOUT_FRAGMENTWORKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_cate_list, LAYOUT_FRAGMENTWORKCATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_detail, LAYOUT_FRAGMENTWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_friend_manage, LAYOUT_FRAGMENTWORKFRIENDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker, LAYOUT_FRAGMENTWORKER);
    // This is the first put with a value above the fragment_* block. Its case, like every case
    // from 51 on, lives in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_index_page_select_bar, LAYOUT_VIEWINDEXPAGESELECTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_condition_screening, LAYOUT_VIEWRECORDCONDITIONSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_cs_select_person, LAYOUT_VIEWRECORDCSSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_popup_quantities_unit, LAYOUT_VIEWRECORDPOPUPQUANTITIESUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_popup_select_hour_length, LAYOUT_VIEWRECORDPOPUPSELECTHOURLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_popup_select_subentry, LAYOUT_VIEWRECORDPOPUPSELECTSUBENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_popup_select_work_hour, LAYOUT_VIEWRECORDPOPUPSELECTWORKHOUR);
    // This is the last put, with local id 84. After the static block finishes, the array holds
    // exactly one entry per constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_popup_wage_level, LAYOUT_VIEWRECORDPOPUPWAGELEVEL);
  }

  /**
   * Resolves a binding for a layout with a single root view. The layout id becomes a local id, the
   * root view's tag must be non-null and equal the exact tag string for that layout, and the
   * matching binding implementation is built with the given component and view. An unknown layout
   * id returns null. A missing or wrong tag throws instead, so a view inflated without the
   * expected tag fails at once rather than producing a null binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0, the guard below is false, and the method returns
    // null without reading the view. For example, R.layout.fragment_me yields 23 and reaches the
    // LAYOUT_FRAGMENTME case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and shared by every case. It is also passed to
      // internalGetViewDataBinding0, which takes it as a parameter instead of reading the view
      // again.
      final Object tag = view.getTag();
      // A null tag is rejected with a plain RuntimeException before any case runs. A non-null tag
      // that matches no case throws IllegalArgumentException naming the layout instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next.
      // Control leaves this switch without a result only when the local id is above 50, that is 51
      // to 84.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The string literal is the receiver of equals. A tag that is not a String, or a String
          // with any other text such as a different suffix, therefore compares false and reaches
          // the exception below rather than causing a ClassCastException.
          if ("layout/activity_login_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here, so two calls
            // with the same view produce two distinct instances.
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString, so a tag of any type is reported as it is.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTRECORDMANAGE: {
          if ("layout/fragement_record_manage_0".equals(tag)) {
            return new FragementRecordManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_record_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCESHEET: {
          if ("layout/fragment_attendance_sheet_0".equals(tag)) {
            return new FragmentAttendanceSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEINFO: {
          if ("layout/fragment_base_info_0".equals(tag)) {
            return new FragmentBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMEMBERMANAGE: {
          if ("layout/fragment_chat_member_manage_0".equals(tag)) {
            return new FragmentChatMemberManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_member_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSETTING: {
          if ("layout/fragment_chat_setting_0".equals(tag)) {
            return new FragmentChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEEXP: {
          if ("layout/fragment_create_exp_0".equals(tag)) {
            return new FragmentCreateExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATENOTE: {
          if ("layout/fragment_create_note_0".equals(tag)) {
            return new FragmentCreateNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESKILL: {
          if ("layout/fragment_create_skill_0".equals(tag)) {
            return new FragmentCreateSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERSHOU: {
          if ("layout/fragment_ershou_0".equals(tag)) {
            return new FragmentErshouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ershou is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERSHOUINFO: {
          if ("layout/fragment_ershou_info_0".equals(tag)) {
            return new FragmentErshouInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ershou_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERSHOUPUBLISH: {
          if ("layout/fragment_ershou_publish_0".equals(tag)) {
            return new FragmentErshouPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ershou_publish is invalid. Received: " + tag);
        }
        // Local id 14 comes before the explain cases because the switch follows value order. A tag
        // of "layout/fragment_explain_0" reaching this case would not match and would throw.
        case  LAYOUT_FRAGMENTEXPLIST: {
          if ("layout/fragment_exp_list_0".equals(tag)) {
            return new FragmentExpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLAIN: {
          if ("layout/fragment_explain_0".equals(tag)) {
            return new FragmentExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLAINDETAIL: {
          if ("layout/fragment_explain_detail_0".equals(tag)) {
            return new FragmentExplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEDETAIL: {
          if ("layout/fragment_file_detail_0".equals(tag)) {
            return new FragmentFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIDRECORDSTATISTICS: {
          if ("layout/fragment_grid_record_statistics_0".equals(tag)) {
            return new FragmentGridRecordStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_record_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIDRECORDWORKPOINTS: {
          if ("layout/fragment_grid_record_workpoints_0".equals(tag)) {
            return new FragmentGridRecordWorkpointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_record_workpoints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIDWORKPOINTSINFO: {
          if ("layout/fragment_grid_workpoints_info_0".equals(tag)) {
            return new FragmentGridWorkpointsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_workpoints_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEMEMBER: {
          if ("layout/fragment_manage_member_0".equals(tag)) {
            return new FragmentManageMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIAL: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        // The tag must be exactly "layout/fragment_me_0". A tag such as
        // "layout/fragment_message_0" shares the prefix but fails here, because equals compares
        // whole strings; that tag is accepted only by the next case.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOWORKERSCIRCLE: {
          if ("layout/fragment_mine_coworkers_circle_0".equals(tag)) {
            return new FragmentMineCoworkersCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_coworkers_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEFEEDBACK: {
          if ("layout/fragment_mine_feedback_0".equals(tag)) {
            return new FragmentMineFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEIDCARD: {
          if ("layout/fragment_mine_id_card_0".equals(tag)) {
            return new FragmentMineIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEMYFEEDBACK: {
          if ("layout/fragment_mine_my_feedback_0".equals(tag)) {
            return new FragmentMineMyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_my_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEMYRECRUIT: {
          if ("layout/fragment_mine_my_recruit_0".equals(tag)) {
            return new FragmentMineMyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_my_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEWS: {
          if ("layout/fragment_mine_news_0".equals(tag)) {
            return new FragmentMineNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPERSONALDATA: {
          if ("layout/fragment_mine_personal_data_0".equals(tag)) {
            return new FragmentMinePersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINERECHARGESCORERECORD: {
          if ("layout/fragment_mine_recharge_score_record_0".equals(tag)) {
            return new FragmentMineRechargeScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_recharge_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINERECORDTAB: {
          if ("layout/fragment_mine_record_tab_0".equals(tag)) {
            return new FragmentMineRecordTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_record_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESCOREDETAIL: {
          if ("layout/fragment_mine_score_detail_0".equals(tag)) {
            return new FragmentMineScoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_score_detail is invalid. Received: " + tag);
        }
        // Only "layout/fragment_mine_settings_0" passes here. The five fragment_mine_settings_*
        // layouts that follow have longer tags and their own cases, and each accepts only its own
        // string.
        case  LAYOUT_FRAGMENTMINESETTINGS: {
          if ("layout/fragment_mine_settings_0".equals(tag)) {
            return new FragmentMineSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGSABOUT: {
          if ("layout/fragment_mine_settings_about_0".equals(tag)) {
            return new FragmentMineSettingsAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGSACCOUNTS: {
          if ("layout/fragment_mine_settings_accounts_0".equals(tag)) {
            return new FragmentMineSettingsAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_accounts is invalid. Received: " + tag);
        }
        // The tag for this layout is the longest in the table. The check is a full string
        // comparison, so a tag that is shortened or truncated anywhere fails and throws.
        case  LAYOUT_FRAGMENTMINESETTINGSCHANGEPHONENUMBER: {
          if ("layout/fragment_mine_settings_change_phone_number_0".equals(tag)) {
            return new FragmentMineSettingsChangePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_change_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGSCLOSEANACCOUNT: {
          if ("layout/fragment_mine_settings_close_an_account_0".equals(tag)) {
            return new FragmentMineSettingsCloseAnAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_close_an_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGSRELEVANCEACCOUNTS: {
          if ("layout/fragment_mine_settings_relevance_accounts_0".equals(tag)) {
            return new FragmentMineSettingsRelevanceAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_relevance_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESTANDARDANDDATA: {
          if ("layout/fragment_mine_standard_and_data_0".equals(tag)) {
            return new FragmentMineStandardAndDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_standard_and_data is invalid. Received: " + tag);
        }
        // Values 36 to 42 step through the mine settings and related layouts in alphabetical
        // order, and this case at 42 closes that run before the salary layouts.
        case  LAYOUT_FRAGMENTMINEWHOLOOKMYRECRUIT: {
          if ("layout/fragment_mine_who_look_my_recruit_0".equals(tag)) {
            return new FragmentMineWhoLookMyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_who_look_my_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYSALARY: {
          if ("layout/fragment_modify_salary_0".equals(tag)) {
            return new FragmentModifySalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYSALARYRECORD: {
          if ("layout/fragment_modify_salary_record_0".equals(tag)) {
            return new FragmentModifySalaryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_salary_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWERREWARD: {
          if ("layout/fragment_newer_reward_0".equals(tag)) {
            return new FragmentNewerRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newer_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEDETAIL: {
          if ("layout/fragment_note_detail_0".equals(tag)) {
            return new FragmentNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEPADLIST: {
          if ("layout/fragment_notepad_list_0".equals(tag)) {
            return new FragmentNotepadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notepad_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEKEYLOGIN: {
          if ("layout/fragment_onekeylogin_0".equals(tag)) {
            return new FragmentOnekeyloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onekeylogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWCARD: {
          if ("layout/fragment_preview_card_0".equals(tag)) {
            return new FragmentPreviewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_card is invalid. Received: " + tag);
        }
        // This is the last case in this switch, at local id 50. Ids 51 and above pass through
        // without a match and continue to the helper call below.
        case  LAYOUT_FRAGMENTPUBLISHCOWORKERSCIRCLE: {
          if ("layout/fragment_publish_coworkers_circle_0".equals(tag)) {
            return new FragmentPublishCoworkersCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_coworkers_circle is invalid. Received: " + tag);
        }
      }
      // layouts after the first fifty are resolved in a separate method
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, including 0 and ids this
    // mapper has no entry for. Returning null means the layout is not handled here; it does not
    // signal an error, and the view is not examined.
    return null;
  }

  /**
   * Continues the switch for local ids 51 to 84, using the tag that getDataBinder has already read
   * and checked for null. It is private and called only from getDataBinder, so it does not repeat
   * that check. Each case follows the same rule: an exact tag match builds the binding, and
   * anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // When called from getDataBinder, internalId is a value above 50 taken from
    // INTERNAL_LAYOUT_ID_LOOKUP, and each value from 51 to 84 has a case below.
    switch(internalId) {
      case LAYOUT_FRAGMENTPUBLISHWORK: {
        if ("layout/fragment_publish_work_0".equals(tag)) {
          return new FragmentPublishWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_work is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPUBLISHWORKER: {
        if ("layout/fragment_publish_worker_0".equals(tag)) {
          return new FragmentPublishWorkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_worker is invalid. Received: " + tag);
      }
      // "layout/fragment_publish_worker_mu_0" differs from the previous case's tag only by "_mu".
      // Each tag is accepted only by its own case, and a tag meant for one of these two layouts
      // that arrives with the other layout's id throws here.
      case LAYOUT_FRAGMENTPUBLISHWORKERMU: {
        if ("layout/fragment_publish_worker_mu_0".equals(tag)) {
          return new FragmentPublishWorkerMuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_worker_mu is invalid. Received: " + tag);
      }
      // For local id 54 only "layout/fragment_record_0" is accepted. The longer fragment_record_*
      // tags belong to cases 55 to 61 and throw if they arrive here.
      case LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECORDACCOUNT: {
        if ("layout/fragment_record_account_0".equals(tag)) {
          return new FragmentRecordAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECORDMANAGEPROJECT: {
        if ("layout/fragment_record_manage_project_0".equals(tag)) {
          return new FragmentRecordManageProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_manage_project is invalid. Received: " + tag);
      }
      // The four record-tab cases, 57 to 60, differ only in the middle words of their tags. Each
      // requires its own exact string, and a tag from a sibling tab throws rather than producing
      // the wrong binding type.
      case LAYOUT_FRAGMENTRECORDTABBANZUBAOGONG: {
        if ("layout/fragment_record_tab_banzu_baogong_0".equals(tag)) {
          return new FragmentRecordTabBanzuBaogongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_tab_banzu_baogong is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECORDTABBANZUDIANGONG: {
        if ("layout/fragment_record_tab_banzu_diangong_0".equals(tag)) {
          return new FragmentRecordTabBanzuDiangongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_tab_banzu_diangong is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECORDTABGONGRENBAOGONG: {
        if ("layout/fragment_record_tab_gongren_baogong_0".equals(tag)) {
          return new FragmentRecordTabGongrenBaogongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_tab_gongren_baogong is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECORDTABGONGRENDIANGONG: {
        if ("layout/fragment_record_tab_gongren_diangong_0".equals(tag)) {
          return new FragmentRecordTabGongrenDiangongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_tab_gongren_diangong is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECORDWORKPOINTS: {
        if ("layout/fragment_record_workpoints_0".equals(tag)) {
          return new FragmentRecordWorkpointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_workpoints is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTLEMENT: {
        if ("layout/fragment_settlement_0".equals(tag)) {
          return new FragmentSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settlement is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTLEMENTDATA: {
        if ("layout/fragment_settlement_data_0".equals(tag)) {
          return new FragmentSettlementDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settlement_data is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSKILLLIST: {
        if ("layout/fragment_skill_list_0".equals(tag)) {
          return new FragmentSkillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTANDARDFILE: {
        if ("layout/fragment_standard_file_0".equals(tag)) {
          return new FragmentStandardFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_file is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTORY: {
        if ("layout/fragment_story_0".equals(tag)) {
          return new FragmentStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUNSETTLEDSALARY: {
        if ("layout/fragment_unsettled_salary_0".equals(tag)) {
          return new FragmentUnsettledSalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unsettled_salary is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERAGREEMENT: {
        if ("layout/fragment_user_agreement_0".equals(tag)) {
          return new FragmentUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_agreement is invalid. Received: " + tag);
      }
      // For fragment_work (69), the tag must not carry any of the suffixes used by the following
      // cases, such as _card or _detail. Each of those has its own tag and its own case.
      case LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKCARD: {
        if ("layout/fragment_work_card_0".equals(tag)) {
          return new FragmentWorkCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_card is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKCATELIST: {
        if ("layout/fragment_work_cate_list_0".equals(tag)) {
          return new FragmentWorkCateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_cate_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKDETAIL: {
        if ("layout/fragment_work_detail_0".equals(tag)) {
          return new FragmentWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKFRIENDMANAGE: {
        if ("layout/fragment_work_friend_manage_0".equals(tag)) {
          return new FragmentWorkFriendManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_friend_manage is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKER: {
        if ("layout/fragment_worker_0".equals(tag)) {
          return new FragmentWorkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worker is invalid. Received: " + tag);
      }
      // The tag and class name start with login rather than fragment, matching the resource name
      // login_fragment. The check works the same way as in every other case.
      case LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_REGISTERFRAGMENT: {
        if ("layout/register_fragment_0".equals(tag)) {
          return new RegisterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
      }
      // This is the first of the view_* layouts, at 77. These cases require a tag on the root of
      // the inflated view just as the fragment layouts do, so a view inflated without it throws
      // here.
      case LAYOUT_VIEWINDEXPAGESELECTBAR: {
        if ("layout/view_index_page_select_bar_0".equals(tag)) {
          return new ViewIndexPageSelectBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_index_page_select_bar is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECORDCONDITIONSCREENING: {
        if ("layout/view_record_condition_screening_0".equals(tag)) {
          return new ViewRecordConditionScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record_condition_screening is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECORDCSSELECTPERSON: {
        if ("layout/view_record_cs_select_person_0".equals(tag)) {
          return new ViewRecordCsSelectPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record_cs_select_person is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECORDPOPUPQUANTITIESUNIT: {
        if ("layout/view_record_popup_quantities_unit_0".equals(tag)) {
          return new ViewRecordPopupQuantitiesUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record_popup_quantities_unit is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECORDPOPUPSELECTHOURLENGTH: {
        if ("layout/view_record_popup_select_hour_length_0".equals(tag)) {
          return new ViewRecordPopupSelectHourLengthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record_popup_select_hour_length is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECORDPOPUPSELECTSUBENTRY: {
        if ("layout/view_record_popup_select_subentry_0".equals(tag)) {
          return new ViewRecordPopupSelectSubentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record_popup_select_subentry is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECORDPOPUPSELECTWORKHOUR: {
        if ("layout/view_record_popup_select_work_hour_0".equals(tag)) {
          return new ViewRecordPopupSelectWorkHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record_popup_select_work_hour is invalid. Received: " + tag);
      }
      // This is the last case, at local id 84, the highest value in INTERNAL_LAYOUT_ID_LOOKUP.
      case LAYOUT_VIEWRECORDPOPUPWAGELEVEL: {
        if ("layout/view_record_popup_wage_level_0".equals(tag)) {
          return new ViewRecordPopupWageLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record_popup_wage_level is invalid. Received: " + tag);
      }
    }
    // Returns null for any internalId without a case above, such as a value of 50 or less.
    return null;
  }

  /**
   * Handles bindings whose layout inflates into several root views. A null or empty array returns
   * null at once. For a layout this mapper knows, the first view's tag must be non-null or a
   * RuntimeException is thrown. After that check the method returns null for every layout, because
   * no layout here has a case in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload. An unknown layout id gives 0
    // and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag such as "layout/fragment_me_0" maps back to
   * R.layout.fragment_me. Null tags and unknown tags both give 0, the same value SparseIntArray
   * returns for absent keys, so 0 means no layout throughout this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder class's static initializer.
    // The 84-entry map is therefore built only when a tag lookup is first needed, and Java class
    // initialization runs that build once, even if several threads make the first call at the same
    // time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly when the map has no
    // entry would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup, which is filled on first
   * use. Ids 0 to 35 are present. Any other id, including a negative one, returns null, because
   * SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 22 gives "nickname", 32 gives "viewModel", and 36 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding two newly built mappers from other packages. The
   * data binding runtime uses this list to consult those mappers alongside this one, so layouts
   * and variables that this class does not list can still be resolved elsewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper from the data binding library's base adapters package, which has the same
    // class name in a different package, hence the fully qualified name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper comes from the com.chad.library package. It is also named DataBinderMapperImpl,
    // so it too must be written with its full package name.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Its static block runs the first time sKeys is read, at
   * the first convertBrIdToString call, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Sized 36 for ids 0 to 35. The ids are put in ascending order, so each insertion lands at the
     * end of SparseArray's sorted key array and no existing entries shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is "_all", the id data binding uses to mean that every property changed, so the names
      // of actual variables begin at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountType");
      sKeys.put(3, "address");
      sKeys.put(4, "birthday");
      sKeys.put(5, "coworkersCircle");
      sKeys.put(6, "data");
      sKeys.put(7, "description");
      sKeys.put(8, "email");
      sKeys.put(9, "erShouEntity");
      sKeys.put(10, "event");
      sKeys.put(11, "feedback");
      sKeys.put(12, "gender");
      sKeys.put(13, "headImg");
      sKeys.put(14, "hometown");
      sKeys.put(15, "idCardBackPhoto");
      sKeys.put(16, "idCardFrontPhoto");
      sKeys.put(17, "isAuth");
      sKeys.put(18, "login");
      sKeys.put(19, "mobile");
      sKeys.put(20, "myFeedback");
      sKeys.put(21, "nation");
      sKeys.put(22, "nickname");
      sKeys.put(23, "overWorkingTypeMap");
      sKeys.put(24, "password");
      sKeys.put(25, "realName");
      sKeys.put(26, "recordTypeMap");
      sKeys.put(27, "registerTime");
      sKeys.put(28, "timingTypeMap");
      sKeys.put(29, "uniqueNo");
      sKeys.put(30, "userInfo");
      sKeys.put(31, "vercode");
      // viewModel and viewmodel are separate entries at 32 and 33. The keys are ints and the names
      // differ in case, so a layout variable spelled either way has its own id and its own name
      // here.
      sKeys.put(32, "viewModel");
      sKeys.put(33, "viewmodel");
      sKeys.put(34, "workAccountFsInfo");
      sKeys.put(35, "workmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, filled on first access like
   * InnerBrLookup. Its keys are the same strings that getDataBinder compares tags against, so a
   * tag accepted there maps back to the same layout here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(84) rounds its table up to 128 buckets, which gives a resize threshold of 96 at the
     * default load factor of 0.75. The 84 puts below therefore complete without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0", and each value is the R.layout
      // id autoboxed to Integer. A duplicate key would silently overwrite the earlier entry, so
      // every tag string must be unique.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/fragement_record_manage_0", R.layout.fragement_record_manage);
      sKeys.put("layout/fragment_attendance_sheet_0", R.layout.fragment_attendance_sheet);
      sKeys.put("layout/fragment_base_info_0", R.layout.fragment_base_info);
      sKeys.put("layout/fragment_chat_member_manage_0", R.layout.fragment_chat_member_manage);
      sKeys.put("layout/fragment_chat_setting_0", R.layout.fragment_chat_setting);
      sKeys.put("layout/fragment_create_exp_0", R.layout.fragment_create_exp);
      sKeys.put("layout/fragment_create_note_0", R.layout.fragment_create_note);
      sKeys.put("layout/fragment_create_skill_0", R.layout.fragment_create_skill);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_ershou_0", R.layout.fragment_ershou);
      sKeys.put("layout/fragment_ershou_info_0", R.layout.fragment_ershou_info);
      sKeys.put("layout/fragment_ershou_publish_0", R.layout.fragment_ershou_publish);
      sKeys.put("layout/fragment_exp_list_0", R.layout.fragment_exp_list);
      sKeys.put("layout/fragment_explain_0", R.layout.fragment_explain);
      sKeys.put("layout/fragment_explain_detail_0", R.layout.fragment_explain_detail);
      sKeys.put("layout/fragment_file_detail_0", R.layout.fragment_file_detail);
      sKeys.put("layout/fragment_grid_record_statistics_0", R.layout.fragment_grid_record_statistics);
      sKeys.put("layout/fragment_grid_record_workpoints_0", R.layout.fragment_grid_record_workpoints);
      sKeys.put("layout/fragment_grid_workpoints_info_0", R.layout.fragment_grid_workpoints_info);
      sKeys.put("layout/fragment_manage_member_0", R.layout.fragment_manage_member);
      sKeys.put("layout/fragment_material_0", R.layout.fragment_material);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_coworkers_circle_0", R.layout.fragment_mine_coworkers_circle);
      sKeys.put("layout/fragment_mine_feedback_0", R.layout.fragment_mine_feedback);
      sKeys.put("layout/fragment_mine_id_card_0", R.layout.fragment_mine_id_card);
      sKeys.put("layout/fragment_mine_my_feedback_0", R.layout.fragment_mine_my_feedback);
      sKeys.put("layout/fragment_mine_my_recruit_0", R.layout.fragment_mine_my_recruit);
      sKeys.put("layout/fragment_mine_news_0", R.layout.fragment_mine_news);
      sKeys.put("layout/fragment_mine_personal_data_0", R.layout.fragment_mine_personal_data);
      sKeys.put("layout/fragment_mine_recharge_score_record_0", R.layout.fragment_mine_recharge_score_record);
      sKeys.put("layout/fragment_mine_record_tab_0", R.layout.fragment_mine_record_tab);
      sKeys.put("layout/fragment_mine_score_detail_0", R.layout.fragment_mine_score_detail);
      sKeys.put("layout/fragment_mine_settings_0", R.layout.fragment_mine_settings);
      sKeys.put("layout/fragment_mine_settings_about_0", R.layout.fragment_mine_settings_about);
      sKeys.put("layout/fragment_mine_settings_accounts_0", R.layout.fragment_mine_settings_accounts);
      sKeys.put("layout/fragment_mine_settings_change_phone_number_0", R.layout.fragment_mine_settings_change_phone_number);
      sKeys.put("layout/fragment_mine_settings_close_an_account_0", R.layout.fragment_mine_settings_close_an_account);
      sKeys.put("layout/fragment_mine_settings_relevance_accounts_0", R.layout.fragment_mine_settings_relevance_accounts);
      sKeys.put("layout/fragment_mine_standard_and_data_0", R.layout.fragment_mine_standard_and_data);
      sKeys.put("layout/fragment_mine_who_look_my_recruit_0", R.layout.fragment_mine_who_look_my_recruit);
      sKeys.put("layout/fragment_modify_salary_0", R.layout.fragment_modify_salary);
      sKeys.put("layout/fragment_modify_salary_record_0", R.layout.fragment_modify_salary_record);
      sKeys.put("layout/fragment_newer_reward_0", R.layout.fragment_newer_reward);
      sKeys.put("layout/fragment_note_detail_0", R.layout.fragment_note_detail);
      sKeys.put("layout/fragment_notepad_list_0", R.layout.fragment_notepad_list);
      sKeys.put("layout/fragment_onekeylogin_0", R.layout.fragment_onekeylogin);
      sKeys.put("layout/fragment_preview_card_0", R.layout.fragment_preview_card);
      sKeys.put("layout/fragment_publish_coworkers_circle_0", R.layout.fragment_publish_coworkers_circle);
      sKeys.put("layout/fragment_publish_work_0", R.layout.fragment_publish_work);
      sKeys.put("layout/fragment_publish_worker_0", R.layout.fragment_publish_worker);
      sKeys.put("layout/fragment_publish_worker_mu_0", R.layout.fragment_publish_worker_mu);
      // "layout/fragment_record_0" and "layout/fragment_record_account_0" are distinct keys.
      // HashMap matches whole strings with equals, so one tag being a prefix of another never
      // causes a false match.
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_record_account_0", R.layout.fragment_record_account);
      sKeys.put("layout/fragment_record_manage_project_0", R.layout.fragment_record_manage_project);
      sKeys.put("layout/fragment_record_tab_banzu_baogong_0", R.layout.fragment_record_tab_banzu_baogong);
      sKeys.put("layout/fragment_record_tab_banzu_diangong_0", R.layout.fragment_record_tab_banzu_diangong);
      sKeys.put("layout/fragment_record_tab_gongren_baogong_0", R.layout.fragment_record_tab_gongren_baogong);
      sKeys.put("layout/fragment_record_tab_gongren_diangong_0", R.layout.fragment_record_tab_gongren_diangong);
      sKeys.put("layout/fragment_record_workpoints_0", R.layout.fragment_record_workpoints);
      sKeys.put("layout/fragment_settlement_0", R.layout.fragment_settlement);
      sKeys.put("layout/fragment_settlement_data_0", R.layout.fragment_settlement_data);
      sKeys.put("layout/fragment_skill_list_0", R.layout.fragment_skill_list);
      sKeys.put("layout/fragment_standard_file_0", R.layout.fragment_standard_file);
      sKeys.put("layout/fragment_story_0", R.layout.fragment_story);
      sKeys.put("layout/fragment_unsettled_salary_0", R.layout.fragment_unsettled_salary);
      sKeys.put("layout/fragment_user_agreement_0", R.layout.fragment_user_agreement);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/fragment_work_card_0", R.layout.fragment_work_card);
      sKeys.put("layout/fragment_work_cate_list_0", R.layout.fragment_work_cate_list);
      sKeys.put("layout/fragment_work_detail_0", R.layout.fragment_work_detail);
      sKeys.put("layout/fragment_work_friend_manage_0", R.layout.fragment_work_friend_manage);
      sKeys.put("layout/fragment_worker_0", R.layout.fragment_worker);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/view_index_page_select_bar_0", R.layout.view_index_page_select_bar);
      sKeys.put("layout/view_record_condition_screening_0", R.layout.view_record_condition_screening);
      sKeys.put("layout/view_record_cs_select_person_0", R.layout.view_record_cs_select_person);
      sKeys.put("layout/view_record_popup_quantities_unit_0", R.layout.view_record_popup_quantities_unit);
      sKeys.put("layout/view_record_popup_select_hour_length_0", R.layout.view_record_popup_select_hour_length);
      sKeys.put("layout/view_record_popup_select_subentry_0", R.layout.view_record_popup_select_subentry);
      sKeys.put("layout/view_record_popup_select_work_hour_0", R.layout.view_record_popup_select_work_hour);
      // This is the last of the 84 entries, one for each local constant and one for each case
      // across the two switches. All three lists have to be extended together when a layout is
      // added.
      sKeys.put("layout/view_record_popup_wage_level_0", R.layout.view_record_popup_wage_level);
    }
  }
}
