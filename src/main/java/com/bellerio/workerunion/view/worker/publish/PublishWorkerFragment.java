/*
 * First step of publishing or editing a worker listing: it collects a description by typing, by
 * speech recognition, or by picking one of two template texts. The text lives in the ViewModel's
 * voiceText. When the continue button is tapped, the text is passed in a bundle to the next
 * screen. When the arguments carry the MINE_MY_RECRUIT marker, the screen switches to edit mode.
 * In that mode the work passed under "obj" fills the text and is forwarded onward. onCreate must
 * read the arguments before initPage uses them.
 */
package com.bellerio.workerunion.view.worker.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentPublishWorkerBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.VoiceStateCallBack;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.voice.VoiceUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.recruit.MineMyRecruitFragment;
import com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel;

import java.lang.ref.SoftReference;

public class PublishWorkerFragment extends BaseFragment<PublishWorkerViewModel> implements OnClickEvent, View.OnClickListener {

    private FragmentPublishWorkerBinding binding;
    private SpeechRecognizer mIat;
    private VoiceUtils voiceUtils;
    private String mineMyRecruit;
    private WorkEntity.Work mineMyRecruitWork;

    /**
     * Three states: null means no template is chosen, true means template 1, and false means
     * template 2.
     */
    private Boolean selectModelTip = null;

    /**
     * Tracks whether the template panel is shown; the checkbox sets it.
     */
    private boolean showModelTip = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if ((bundle.get(MineMyRecruitFragment.MINE_MY_RECRUIT)) != null) {
                // Marker that switches the page title, the button text and the forwarded bundle to
                // edit mode.
                mineMyRecruit = (String) bundle.get(MineMyRecruitFragment.MINE_MY_RECRUIT);
            }
            if (bundle.get("obj") != null) {
                // The work being edited. Edit mode needs it to be present, since initPage reads
                // its information directly.
                mineMyRecruitWork = (WorkEntity.Work) bundle.get("obj");
            }
        }
    }

    public void initPage() {
        super.initPage();
        // Scoped to this fragment. The next screen gets its own ViewModel the same way, so the
        // text is handed over through the bundle, not through shared state.
        mViewModel = new ViewModelProvider(this).get(PublishWorkerViewModel.class);
        binding = (FragmentPublishWorkerBinding) baseBinding;
        binding.setEvent(this);
        binding.setViewmodel(mViewModel);
        binding.setLifecycleOwner(this);
        binding.layoutVoiceHandle.setOnEventOfSelfHandle(this);
        // Holds the activity through a SoftReference; onDestroy releases the helper.
        voiceUtils = VoiceUtils.newInstance(new SoftReference<>(getActivity()));
        // This runs before the edit-mode fill below, so the job's own text wins. voiceText becomes
        // "" when no template is chosen, or the template text when one is.
        updateModelTipText(selectModelTip);
        if (MineMyRecruitFragment.MINE_MY_RECRUIT.equals(mineMyRecruit)) {
            binding.btnSupVoice.setText(getString(R.string.continue_str));
            binding.etInfo.setText(mineMyRecruitWork.getInformation());
            mViewModel.voiceText.setValue(mineMyRecruitWork.getInformation());
        }

        // Restores the panel's visibility from showModelTip, which is false on a new instance.
        binding.publishWorkerModelSelectLayout.setVisibility(showModelTip ? View.VISIBLE : View.GONE);

    }

    /**
     * Keeps the two template tips mutually exclusive and overwrites voiceText with the chosen
     * template. Anything already typed is discarded; with null, both tips are cleared and the text
     * is emptied.
     */
    private void updateModelTipText(Boolean selectModelTip) {

        if (selectModelTip == null) {
            binding.model1Tip.setSelected(false);
            binding.model2Tip.setSelected(false);
            mViewModel.voiceText.setValue("");
        } else {
            binding.model1Tip.setSelected(selectModelTip);
            binding.model2Tip.setSelected(!selectModelTip);
            if (selectModelTip) {
                mViewModel.voiceText.setValue(getResources().getString(R.string.model_1_tip));
            } else {
                mViewModel.voiceText.setValue(getResources().getString(R.string.model_2_tip));
            }
        }
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.WHITE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PhoneSysUtils.hideSoft(getActivity());
        // Clears the description before releasing the speech helper.
        mViewModel.voiceText.setValue("");
        if (null != voiceUtils) {
            voiceUtils.destroy();
        }
    }

    @Override
    public int getPageTitle() {
        if (MineMyRecruitFragment.MINE_MY_RECRUIT.equals(mineMyRecruit))
            return R.string.edit_worker;
        else
            return R.string.recruit_worker;
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layoutVoice:
                voiceUtils.startVoice(callBack);
                break;
            case R.id.btnSupVoice: {
                // A null value also counts as empty, so the user cannot continue without some
                // text.
                if (TextUtils.isEmpty(mViewModel.voiceText.getValue())) {
                    getMainContext().showWarnSnackBar("请输入描述");
                    return;
                }
                PhoneSysUtils.hideSoft(getActivity());
                Bundle bundle = new Bundle();
                // The next screen reads this key back, using "" when it is missing.
                bundle.putString("voiceText", mViewModel.voiceText.getValue());
                // In edit mode, forwards both the marker and the work object so the next screen
                // also opens in edit mode.
                if (MineMyRecruitFragment.MINE_MY_RECRUIT.equals(mineMyRecruit)) {
                    bundle.putString(MineMyRecruitFragment.MINE_MY_RECRUIT, MineMyRecruitFragment.MINE_MY_RECRUIT);
                    bundle.putSerializable("obj", mineMyRecruitWork);
                }
                gotoFragment(R.id.navigation_publish_worker_to_navigation_publish_worker_mu, bundle);
            }
            break;
            case R.id.ivClose:
                // Cancel drops the recognition in progress, while txtVoiceOver below stops it.
                // Both hide the voice panel.
                voiceUtils.cancelVoice();
                binding.layoutVoiceHandle.setVisibility(View.GONE);
                break;
            case R.id.txtVoiceOver:
                voiceUtils.stopVoice();
                binding.layoutVoiceHandle.setVisibility(View.GONE);
                break;
            case R.id.publish_worker_rb: {
                // Unchecking hides the panel and also clears the template choice and the text,
                // through updateModelTipText(null).
                showModelTip = binding.publishWorkerRb.isChecked();
                binding.publishWorkerModelSelectLayout.setVisibility(showModelTip ? View.VISIBLE : View.GONE);
                if (!showModelTip) {
                    updateModelTipText(null);
                }
                break;
            }
            case R.id.model_1_tip: {
                // Tapping template 1 selects it when nothing or template 2 is selected, and
                // deselects it when it is already chosen: null goes to true, and true goes back to
                // null.
                selectModelTip = (selectModelTip == null || !selectModelTip) ? true : null;
                updateModelTipText(selectModelTip);
                break;
            }
            case R.id.model_2_tip: {
                // The mirror of template 1: null or true goes to false, and false goes back to
                // null.
                selectModelTip = (selectModelTip == null || selectModelTip) ? false : null;
                updateModelTipText(selectModelTip);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isUnShowBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_worker;
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        return false;
    }

    /**
     * onBegin and onEnd show and hide the voice panel. Each onResult replaces the description
     * field with the latest result rather than appending to it.
     */
    VoiceStateCallBack callBack = new VoiceStateCallBack() {

        @Override
        public void missPermission() {
            getMainContext().showWarnSnackBar(App.getStringById(R.string.permission_no_all));
        }

        @Override
        public void noPermission() {
            getMainContext().showWarnSnackBar(App.getStringById(R.string.permission_fail));
        }

        @Override
        public void onBegin() {
            binding.layoutVoiceHandle.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd() {
            binding.layoutVoiceHandle.setVisibility(View.GONE);
        }

        @Override
        public void onResult(String result, boolean isLast) {
            // Skips the update when binding is null.
            if (binding != null)
                binding.etInfo.setText(result);
        }

        @Override
        public void onError(SpeechError speechError) {
            getMainContext().showErrorSnackBar(App.getStringById(R.string.voice_mode_error) + speechError.getErrorDescription());
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutVoice:
                voiceUtils.startVoice(callBack);
                break;
        }
    }
}
