/*
 * Shows a worker's card. A header view placed in a RecyclerView adapter holds the card's base
 * info, its first skill and its first project experience, and the rows below page through related
 * works. When arguments are present, another user's card is fetched by uniqueNo and shown
 * read-only; otherwise the user's own card is fetched, with edit links. initPage builds the view
 * model, the header and the observers that loadData's fetch depends on. Each card that arrives
 * through cardData restarts related-work paging from page zero. Pages from relatedWorkList are
 * appended until the adapter holds relatedWorkListTotal rows. Header clicks open edit, list or
 * detail destinations, and the status dialog saves a new status through updateCard.
 */
package com.bellerio.workerunion.view.me.card;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentWorkCardBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.me.card.CardContract;
import com.bellerio.workerunion.model.me.card.WorkCardEntity;
import com.bellerio.workerunion.model.me.card.baseinfo.CardInfo;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.work.adapter.WorkListAdapter;
import com.bellerio.workerunion.viewmodel.me.card.CardViewModel;
import com.bellerio.workerunion.widget.miuidialog.MiuiListDialog;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * onClick serves the header widgets, onItemClick serves the related-work rows, and the binding
 * receives this object as its event handler.
 */
public class WorkCardFragment extends BaseFragment<CardViewModel> implements CardContract.View, OnClickEvent, View.OnClickListener, OnItemClickListener {

    /**
     * Created only once, so it outlives a rebuilt view and keeps the rows it already holds; only
     * its header is replaced.
     */
    private WorkListAdapter adapter;
    private FragmentWorkCardBinding binding;

    ProgressBar progressBar;
    TextView txtFullPercent;
    TextView txtLookMeNum;
    TextView txtEditWorkStatus;
    ImageView ivAvatar;
    TextView txtName;
    TextView txtEditCard;

    TextView txtContactPhone;
    TextView txtExpectArea;
    TextView txtIdentity;
    TextView txtWorkType;
    TextView txtMyDesc;

    TextView txtWorkStatusTag;

    TextView txtAddExp;
    TextView btnAddExp;
    TextView txtAddSkill;
    TextView btnAddSkill;

    TextView txtBottomTag2;


    TextView txtNoSkillInfoText;
    TextView txtNoExpInfoText;


    // 项目经历
    LinearLayout layoutProExpAdd;
    LinearLayout layoutSkillAdd;
    LinearLayout layoutSkillShow;
    LinearLayout layoutProExpShow;
    ConstraintLayout layoutInfo1;
    ConstraintLayout layoutInfo2;

    TextView txtSkillName;
    TextView btnMoreSkill;
    PickerPhotoView photoViewSkill;
    PickerPhotoView photoView;
    TextView txtProjectDesc;
    TextView txtProjectPlace;
    TextView txtProjectEndTime;
    TextView txtProjectName;
    TextView btnMoreExp;

    /**
     * Set whenever an arguments bundle exists, even when its uniqueNo is empty; in that case
     * cardMasterId stays null.
     */
    boolean isOther = false;
    /**
     * Reference of the last related-work page appended, compared by identity so that a page
     * delivered again to a new observer is skipped.
     */
    private Object lastWorkPage;
    /**
     * Reference of the last card applied; only a different object resets the list and starts
     * paging again.
     */
    private Object lastCard;

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        mViewModel.attachView(this);
        if (getArguments() != null) {
            isOther = true;
            String uniqueNo = getArguments().getString("uniqueNo");
            // An empty uniqueNo is stored as null rather than as an empty string.
            mViewModel.cardMasterId = TextUtils.isEmpty(uniqueNo) ? null : uniqueNo;
        }
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_head_work_card, null, false);
        if (adapter == null) {
            adapter = new WorkListAdapter(R.layout.item_work, new ArrayList<>());
        }
        // A fresh header is inflated on every call and replaces the previous one, so the fields
        // below always point at the header views currently shown.
        adapter.setHeaderView(headerView);
        adapter.setOnItemClickListener(this);
        binding = (FragmentWorkCardBinding) baseBinding;
        binding.setEvent(this);
        binding.otherWorkList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.otherWorkList.setAdapter(adapter);
        // This has to follow the binding assignment, because initViews reads txtBottomTag2 from
        // the binding.
        initViews(headerView);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.loadRelatedWork();
            }
        });
        // Status, gender, identity and nation are copied into the edit model so the status dialog
        // and updateCard start from the stored card. Related works are only requested once a card
        // has arrived, and start again from the first page for each new card; a card handed again
        // to a rebuilt view keeps the rows already shown.
        mViewModel.cardData.observe(getViewLifecycleOwner(), new Observer<WorkCardEntity>() {
            @Override
            public void onChanged(WorkCardEntity data) {
                mViewModel.cardInfoEdit.setWorkStatus(data.getCardInfo().getWorkStatus());
                mViewModel.cardInfoEdit.setGender(data.getCardInfo().getGender());
                mViewModel.cardInfoEdit.setIdentity(data.getCardInfo().getIdentity());
                mViewModel.cardInfoEdit.setNation(data.getCardInfo().getNation());
                settingValues(data);
                if (data != lastCard) {
                    lastCard = data;
                    mViewModel.pageNo = 0;
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    mViewModel.loadRelatedWork();
                }
            }
        });
        mViewModel.onNotice.observe(getViewLifecycleOwner(), new Observer<Notice>() {
            @Override
            public void onChanged(Notice notice) {
                handleNotice(notice);
            }
        });
        mViewModel.relatedWorkList.observe(getViewLifecycleOwner(), new Observer<List<WorkEntity.Work>>() {
            @Override
            public void onChanged(List<WorkEntity.Work> works) {
                // A page already shown in the retained adapter is not applied again.
                if (works == lastWorkPage)
                    return;
                lastWorkPage = works;
                // Rows are appended and never replaced; only a new card clears them.
                adapter.addData(works);
                adapter.getLoadMoreModule().loadMoreComplete();
                // Example: with a total of 25 and pages of 10 rows, the third page brings the size
                // to 25, so loadMoreEnd stops further requests. Until then, loadMoreComplete
                // leaves loading open for the next scroll.
                if (adapter.getData().size() >= mViewModel.relatedWorkListTotal) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    /**
     * Fills the header from a card. If the card has no cardInfo, the base-info views keep their
     * previous text. Skills and experiences show only their first entry; an empty list shows the
     * matching add layout instead.
     */
    private void settingValues(WorkCardEntity data) {
        if (data == null) {
            return;
        }
        if (data.getCardInfo() != null) {
            // The work status text is rewritten here, so for another user's card it replaces the
            // placeholder set in initViews.
            txtEditWorkStatus.setText(DataFactory.getWorkStatusString(data.getCardInfo().getWorkStatus()));
            CardInfo cardInfo = data.getCardInfo();
            txtContactPhone.setText(App.getStringById(R.string.contact_phone, DataFactory.getString(cardInfo.getContactPhone())));
            txtExpectArea.setText(App.getStringById(R.string.expect_area, DataFactory.getStringFromKeyValueList(cardInfo.getExpectedWorkPlace())));
            txtIdentity.setText(App.getStringById(R.string.identity, DataFactory.getIdentityName(cardInfo.getIdentity())));
            txtWorkType.setText(App.getStringById(R.string.workType, DataFactory.getStringFromWorkerTypeList(cardInfo.getWorkType())));
            txtMyDesc.setText(App.getStringById(R.string.my_describe, DataFactory.getString(cardInfo.getSelfIntroduction())));
            txtName.setText(DataFactory.getString(cardInfo.getName()));
            Glide.with(getActivity()).load(cardInfo.getHeadImg()).apply(GlideUtils.getCropOptions()).into(ivAvatar);
        }

        List<WorkCardEntity.Skill> skillList = data.getSkills();
        if (DataFactory.isEmpty(skillList)) {
            layoutSkillAdd.setVisibility(View.VISIBLE);
            layoutSkillShow.setVisibility(View.GONE);
        } else {
            layoutSkillAdd.setVisibility(View.GONE);
            layoutSkillShow.setVisibility(View.VISIBLE);
            WorkCardEntity.Skill skill = skillList.get(0);
            List<PhotoEntity> photoEntityList = new ArrayList<>();

            List<String> imageUrlList = skill.getImageUrl();
            if (imageUrlList != null) {
                for (String s : imageUrlList) {
                    // Each image URL is wrapped in a PhotoEntity with the same first argument of
                    // 1; a null URL list gives an empty photo view.
                    photoEntityList.add(new PhotoEntity(1, s));
                }
            }
            photoViewSkill.setData(photoEntityList);
            // Photos are display-only here; adding and removing them belongs to the create
            // screens.
            photoViewSkill.setModifyAble(false);
            photoViewSkill.show(null);

            txtSkillName.setText(DataFactory.getString(skill.getSkillName()));
        }
        List<WorkCardEntity.Experience> expList = data.getExperiences();
        if (DataFactory.isEmpty(expList)) {
            layoutProExpAdd.setVisibility(View.VISIBLE);
            layoutProExpShow.setVisibility(View.GONE);
        } else {
            layoutProExpAdd.setVisibility(View.GONE);
            layoutProExpShow.setVisibility(View.VISIBLE);
            WorkCardEntity.Experience experience = expList.get(0);

            List<PhotoEntity> photoEntityList = new ArrayList<>();

            List<String> imageUrlList = experience.getImageUrl();
            if (imageUrlList != null) {
                for (String s : imageUrlList) {
                    photoEntityList.add(new PhotoEntity(1, s));
                }
            }
            photoView.setData(photoEntityList);
            photoView.setModifyAble(false);
            photoView.show(null);


            String descText = DataFactory.getString(experience.getDescription());
            // An empty description hides the row instead of leaving a blank line.
            txtProjectDesc.setVisibility(TextUtils.isEmpty(descText) ? View.GONE : View.VISIBLE);
            txtProjectDesc.setText(descText);

            String ymd = experience.getCompletionTime();
            // Only the first 10 characters are kept, so a "yyyy-MM-dd HH:mm:ss" value shows as
            // "yyyy-MM-dd"; strings of 10 characters or fewer are kept as they are.
            if (ymd.length() > 10) {
                ymd = ymd.substring(0, 10);
            }
            txtProjectEndTime.setText(DataFactory.getString(ymd));
            txtProjectName.setText(DataFactory.getString(experience.getProjectName()));

            // Province and city are joined with no separator in between.
            txtProjectPlace.setText(String.format("%s%s", DataFactory.getString(experience.getProvinceName()), DataFactory.getString(experience.getCityName())
            ));

        }
    }

    private void initViews(View headerView) {
        this.progressBar = headerView.findViewById(R.id.progressBar);
        this.txtFullPercent = headerView.findViewById(R.id.txtFullPercent);
        this.txtLookMeNum = headerView.findViewById(R.id.txtLookMeNum);
        this.txtEditWorkStatus = headerView.findViewById(R.id.txtEditWorkStatus);
        this.ivAvatar = headerView.findViewById(R.id.ivAvatar);
        this.txtName = headerView.findViewById(R.id.txtName);
        this.txtEditCard = headerView.findViewById(R.id.txtEditCard);
        this.txtContactPhone = headerView.findViewById(R.id.txtContactPhone);
        this.txtExpectArea = headerView.findViewById(R.id.txtExpectArea);
        this.txtIdentity = headerView.findViewById(R.id.txtIdentity);
        this.txtWorkType = headerView.findViewById(R.id.txtWorkType);
        this.txtMyDesc = headerView.findViewById(R.id.txtMyDesc);
        this.txtWorkStatusTag = headerView.findViewById(R.id.txtWorkStatusTag);
        this.txtAddExp = headerView.findViewById(R.id.txtAddExp);
        this.btnAddExp = headerView.findViewById(R.id.btnAddExp);
        this.txtAddSkill = headerView.findViewById(R.id.txtAddSkill);
        this.btnAddSkill = headerView.findViewById(R.id.btnAddSkill);
        // This is the only view taken from the fragment layout instead of the header.
        this.txtBottomTag2 = binding.txtBottomTag2;
        this.txtNoSkillInfoText = headerView.findViewById(R.id.txtNoSkillInfoText);
        this.txtNoExpInfoText = headerView.findViewById(R.id.txtNoExpInfoText);
        this.layoutProExpAdd = headerView.findViewById(R.id.layoutProExpAdd);
        this.layoutSkillAdd = headerView.findViewById(R.id.layoutSkillAdd);
        this.layoutSkillShow = headerView.findViewById(R.id.layoutSkillShow);
        this.layoutProExpShow = headerView.findViewById(R.id.layoutProExpShow);
        this.layoutInfo1 = headerView.findViewById(R.id.layoutInfo1);
        this.layoutInfo2 = headerView.findViewById(R.id.layoutInfo2);
        this.txtSkillName = headerView.findViewById(R.id.txtSkillName);
        this.btnMoreSkill = headerView.findViewById(R.id.btnMoreSkill);
        this.photoViewSkill = headerView.findViewById(R.id.photoViewSkill);
        btnMoreSkill.setOnClickListener(this);

        this.photoView = headerView.findViewById(R.id.photoView);

        this.txtProjectDesc = headerView.findViewById(R.id.txtProjectDesc);
        this.txtProjectPlace = headerView.findViewById(R.id.txtProjectPlace);
        this.txtProjectEndTime = headerView.findViewById(R.id.txtProjectEndTime);
        this.txtProjectName = headerView.findViewById(R.id.txtProjectName);
        this.btnMoreExp = headerView.findViewById(R.id.btnMoreExp);
        btnMoreExp.setOnClickListener(this);

        String tip = txtBottomTag2.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(tip);
        // Colours the characters at indexes 2, 3 and 4 of the layout's text (the end index 5 is
        // excluded).
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_tip)), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtBottomTag2.setText(builder);
        txtEditCard.setOnClickListener(this);
        txtAddExp.setOnClickListener(this);
        btnAddExp.setOnClickListener(this);
        txtAddSkill.setOnClickListener(this);
        btnAddSkill.setOnClickListener(this);
        txtEditWorkStatus.setOnClickListener(this);
        // In read-only mode the info blocks, the edit and add links and the dropdown icon are
        // removed.
        if (isOther) {
            txtWorkStatusTag.setText(getString(R.string.page_ta8));
            // 隐藏
            layoutInfo1.setVisibility(View.GONE);
            layoutInfo2.setVisibility(View.GONE);
            // 删除下拉标记
            txtEditWorkStatus.setCompoundDrawables(null, null, null, null);
            // Shows whatever status the edit model holds at this moment; settingValues replaces it
            // when the card arrives.
            txtEditWorkStatus.setText(DataFactory.getWorkStatusString(mViewModel.cardInfoEdit.getWorkStatus()));
            // Together with the isOther check in onClick, this keeps the status dialog from
            // opening on another user's card.
            txtEditWorkStatus.setOnClickListener(null);
            // 删除编辑链接
            txtEditCard.setVisibility(View.GONE);
            txtAddExp.setVisibility(View.GONE);
            btnAddExp.setVisibility(View.GONE);
            btnAddSkill.setVisibility(View.GONE);
            txtAddSkill.setVisibility(View.GONE);
            txtNoSkillInfoText.setText(getString(R.string.project_no_skill));
            txtNoExpInfoText.setText(getString(R.string.project_no_exp));
        }
    }

    @Override
    public void loadData() {
        // The title is set through the host here as well as returned by getPageTitle, with the
        // same string for each mode.
        if (isOther) {
            mViewModel.loadCardById();
            getMainContext().setTitleBarOnly(getString(R.string.work_card_title_other));
        } else {
            mViewModel.loadCardData();
            getMainContext().setTitleBarOnly(getString(R.string.work_card_title));
        }
    }

    @Override
    public int getPageTitle() {
        return isOther ? R.string.work_card_title_other : R.string.work_card_title;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Only the message is shown; the error code is not used.
        getMainContext().showErrorSnackBar(msg);
    }

    @Override
    public void onClickEvent(View v) {
        v.getId();
    }

    @Override
    public void onClick(View v) {
        // Read once per click; it decides whether editing opens the base-info page or the
        // publish-work page.
        boolean hasCard = App.isHasCard();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btnAddExp:
            case R.id.txtAddExp:
                gotoFragment(R.id.navigation_create_exp);
                break;
            case R.id.btnAddSkill:
            case R.id.txtAddSkill:
                gotoFragment(R.id.navigation_create_skill);
                break;
            case R.id.txtEditCard:
                if (hasCard) {
                    gotoFragment(R.id.navigation_base_info);
                } else {
                    gotoFragment(R.id.navigation_publish_work);
                }
                break;
            // The id for the experience list is chosen in this order: cardInfo's userUniqueNo,
            // then the first experience's, then the first skill's. If none is available, a
            // snackbar prompt is shown instead.
            case R.id.btnMoreExp: {
                CardInfo cardInfo = mViewModel.cardData.getValue().getCardInfo();
                if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getUserUniqueNo())) {
                    bundle.putString("id", cardInfo.getUserUniqueNo());
                    gotoFragment(R.id.navigation_exp_list, bundle);
                    // Returning here has the same effect as the break below; nothing runs after
                    // the switch.
                    return;
                } else {
                    List<WorkCardEntity.Experience> experiencesList = mViewModel.cardData.getValue().getExperiences();
                    List<WorkCardEntity.Skill> skillsList = mViewModel.cardData.getValue().getSkills();
                    if (experiencesList != null && experiencesList.size() > 0) {
                        WorkCardEntity.Experience experience = experiencesList.get(0);
                        bundle.putString("id", experience.getUserUniqueNo());
                        gotoFragment(R.id.navigation_exp_list, bundle);
                        return;
                    } else if (skillsList != null && skillsList.size() > 0) {
                        WorkCardEntity.Skill skill = skillsList.get(0);
                        bundle.putString("id", skill.getUserUniqueNo());
                        gotoFragment(R.id.navigation_exp_list, bundle);
                        return;
                    }
                    getMainContext().showSnackBar("请先完善上方名片信息~");
                }
            }
            break;
            // Uses the same order of id sources as btnMoreExp, but opens the skill list
            // destination.
            case R.id.btnMoreSkill: {
                CardInfo cardInfo = mViewModel.cardData.getValue().getCardInfo();
                if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getUserUniqueNo())) {
                    bundle.putString("id", cardInfo.getUserUniqueNo());
                    gotoFragment(R.id.navigation_skill_list, bundle);
                } else {
                    List<WorkCardEntity.Experience> experiencesList = mViewModel.cardData.getValue().getExperiences();
                    List<WorkCardEntity.Skill> skillsList = mViewModel.cardData.getValue().getSkills();
                    if (experiencesList != null && experiencesList.size() > 0) {
                        WorkCardEntity.Experience experience = experiencesList.get(0);
                        bundle.putString("id", experience.getUserUniqueNo());
                        gotoFragment(R.id.navigation_skill_list, bundle);
                    } else if (skillsList != null && skillsList.size() > 0) {
                        WorkCardEntity.Skill skill = skillsList.get(0);
                        bundle.putString("id", skill.getUserUniqueNo());
                        gotoFragment(R.id.navigation_skill_list, bundle);
                    } else {
                        getMainContext().showSnackBar("请先完善上方名片信息~");
                    }
                }
            }
            break;
            case R.id.txtEditWorkStatus: {
                if (isOther) {
                    return;
                }
                // A user without a card is sent to publish one instead of getting a status choice.
                if (!hasCard) {
                    gotoFragment(R.id.navigation_publish_work);
                    return;
                }
                List<String> list = new ArrayList<>();
                list.add(App.getStringById(R.string.work_status_1));
                list.add(App.getStringById(R.string.work_status_2));
                list.add(App.getStringById(R.string.work_status_3));
                int selected;
                try {
                    // The stored status is 1-based and is turned into a list index. "2" selects
                    // index 1. "5" gives 4, which is past the three entries, so index 0 is used. A
                    // non-numeric value throws and also falls back to 0.
                    selected = Integer.parseInt(mViewModel.cardInfoEdit.getWorkStatus()) - 1;
                    if (selected >= list.size()) {
                        selected = 0;
                    }
                } catch (Exception e) {
                    selected = 0;
                }

                new MiuiListDialog.Builder(getActivity())
                        .setCancelable(false)
                        .setTitle(App.getStringById(R.string.select_work_status))
                        .setList(list)
                        .setSelector(selected)
                        .setListListener((i, text) -> {
                            // Example: picking index 2 stores "3", which keeps the 1-based form
                            // that is read when the dialog opens.
                            txtEditWorkStatus.setText(text);
                            mViewModel.cardInfoEdit.setWorkStatus(i + 1 + "");
                            // The card is updated from cardInfoEdit plus an empty map, and the
                            // lambda calls gotoBack whatever value the callback passes in.
                            mViewModel.updateCard(new HashMap<>(), true, success -> gotoBack());
                        })
                        .setPositiveButton(App.getStringById(R.string.cancel), (dialog, which) -> {
                        })
                        .show();
            }
            break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_card;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The clicked row's uniqueNo is passed to the work detail destination under the key
        // "uniqueNo".
        String uniqueNo = ((WorkEntity.Work) adapter.getData().get(position)).getUniqueNo();
        Bundle bundle = new Bundle();
        bundle.putString("uniqueNo", uniqueNo);
        gotoFragment(R.id.navigation_work_detail, bundle);
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        return true;
    }

    @Override
    public boolean isUnShowBack() {
        return false;
    }
}
