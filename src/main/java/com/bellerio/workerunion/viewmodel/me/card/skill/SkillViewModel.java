/*
 * Backs a skill screen: it loads the skills for a given id, keeps the edited skill name and the
 * photo list in LiveData, uploads images one file at a time, and sends create or update requests
 * built from the name and photos. Each network call is registered through addSubscribe. Results
 * are reported through the base class's loading, error and success notices rather than returned.
 * The photo list starts with a single type-0 entry holding an empty string, and type-0 entries are
 * left out whenever image URLs or paths are gathered for a request.
 */
package com.bellerio.workerunion.viewmodel.me.card.skill;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.card.WorkCardEntity;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class SkillViewModel extends BaseViewModel {

    /**
     * Passed as the argument of the skill-list request, so set it before calling loadSkillList.
     */
    public String id;
    public com.bellerio.workerunion.utils.PublicMutableLiveData<List<WorkCardEntity.Skill>> skills;
    public MutableLiveData<List<PhotoEntity>> photos;
    public MutableLiveData<String> skillName;
    /**
     * Upper bound used by handlePhotoList to decide whether the type-0 entry is kept.
     */
    private int maxPicker = 9;

    /**
     * Counts uploads started by uploadImage that have not yet finished; each finish decrements it
     * before deciding whether to hide the loading notice.
     */
    int loadingCount = 0;

    public SkillViewModel() {
        if (skills == null) {
            skills = new com.bellerio.workerunion.utils.PublicMutableLiveData<>();
        }
        if (photos == null) {
            photos = new MutableLiveData<>();

            // The list starts with one type-0 entry with an empty string; both request builders
            // skip type-0 entries.
            List<PhotoEntity> data = new ArrayList<>();
            data.add(new PhotoEntity(0, ""));
            photos.setValue(data);
        }
        if (skillName == null) {
            skillName = new MutableLiveData<>();
        }
    }

    public List<PhotoEntity> getPhotos() {
        return photos.getValue();
    }

    /**
     * Replaces the photo list with a fresh one rather than editing it: below maxPicker it holds
     * only the type-0 entry, otherwise it is empty. For example, a size of 3 gives one entry and a
     * size of 9 gives none.
     */
    public void handlePhotoList(int size) {
        List<PhotoEntity> data = new ArrayList<>();
        if (size < maxPicker) {
            data.add(new PhotoEntity(0, ""));
        }
        photos.setValue(data);
    }

    public void loadSkillList() {
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().loadSkillList(id, new Observer<ResultEntity<List<WorkCardEntity.Skill>>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable throwable) {
                sendLoadingNotice(false);
                sendNotice4Error(DataFactory.getExceptionMessage(throwable));
            }

            @Override
            public void onNext(ResultEntity<List<WorkCardEntity.Skill>> resultEntity) {
                // The server's list replaces the current value as a whole; on error the previous
                // value is kept.
                skills.setValue(resultEntity.getData());
            }
        }));
    }

    public void updateSkill(String uniqueNo, List<PhotoEntity> skillImages) {
        Map<String, Object> params = new HashMap<>();
        String name = skillName.getValue();
        // Both the name and the identifier must be non-empty; otherwise an error notice is raised
        // and no request is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(uniqueNo)) {
            sendNotice4Error(App.getStringById(R.string.empty_tip));
            return;
        }
        params.put("uniqueNo", uniqueNo);
        params.put("skillName", name);
        List<String> images = new ArrayList<>();
        // Update collects each photo's file URL. When skillImages is non-empty the imageUrl key is
        // always sent, even as an empty list if every entry is type 0.
        if (!DataFactory.isEmpty(skillImages)) {
            for (PhotoEntity image : skillImages) {
                if (image.getType() != 0) {
                    images.add(image.getFileUrl());
                }
            }
            params.put("imageUrl", images);
        }
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().updateSkill(params, new Observer<ResultEntity>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                sendNotice4Success(App.getStringById(R.string.update_skill_success));
            }
        }));

    }

    public void saveSkill(List<PhotoEntity> skillImages) {
        Map<String, Object> params = new HashMap<>();
        String name = skillName.getValue();
        if (TextUtils.isEmpty(name)) {
            sendNotice4Error(App.getStringById(R.string.empty_tip));
            return;
        }
        params.put("skillName", name);

        // Create collects each photo's path instead of its file URL, and omits imageUrl unless at
        // least one non-type-0 entry remains; no loading notice is shown for this request.
        if (!DataFactory.isEmpty(skillImages)) {
            List<String> images = new ArrayList<>();
            for (PhotoEntity image : skillImages) {
                if (image.getType() != 0) {
                    images.add(image.getPath());
                }
            }
            if (!DataFactory.isEmpty(images)) {
                params.put("imageUrl", images);
            }
        }

        addSubscribe(ServiceUtil.getInstance().saveSkill(params, new Observer<ResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                sendNotice4Success(App.getStringById(R.string.new_skill_success));
            }
        }));
    }

    public void uploadImage(File file) {
        sendLoadingNotice(true);
        loadingCount++;
        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {
                // Pre-decrement: with two uploads in flight the count goes from 2 to 1 on the
                // first finish, and because the check is <= 1 the notice is hidden at that point.
                if (--loadingCount <= 1) {
                    sendLoadingNotice(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (--loadingCount <= 1) {
                    sendLoadingNotice(false);
                }
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultStringEntity resultEntity) {
                if (!CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    sendNotice4Error("失败");
                    return;
                }
                // On success the photo list is replaced by a one-element list holding the returned
                // string as a type-1 entry, so earlier entries in the LiveData are dropped.
                PhotoEntity photoEntity = new PhotoEntity(1, resultEntity.getData());
                List<PhotoEntity> data = new ArrayList<>();
                data.add(0, photoEntity);
                photos.setValue(data);
            }
        }));
    }

}
