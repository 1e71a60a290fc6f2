/*
 * Holds the state for a worker's work card screen as LiveData fields and fills them from
 * ServiceUtil requests or from the SqlDataUtil local store. loadCardData and loadCardById put the
 * fetched card into cardData. loadRelatedWork reads its work types and places from cardData, and
 * updateCard reads the card's unique number from it, so a card should be loaded before either is
 * called. Edits gather in cardInfoEdit, avatarUrl, description, skillName and photos until
 * updateCard or saveSkill sends them. Category and area lists come from the local store first and
 * are fetched and stored only when the store has no rows for the given parent key.
 */
package com.bellerio.workerunion.viewmodel.me.card;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.card.CardContract;
import com.bellerio.workerunion.model.me.card.WorkCardEntity;
import com.bellerio.workerunion.model.me.card.baseinfo.CardInfo;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.me.card.preview.PreviewEntity;
import com.bellerio.workerunion.model.me.card.skill.SkillEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.model.work.KeyValueEntity;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.model.work.WorkerType;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.CategoryResultEntity;

import java.util.function.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Implements the CardContract.ViewModel calls uploadImage and loadCardData, and reports loading,
 * success and error states through the BaseViewModel notice helpers and mView.
 */
public class CardViewModel extends BaseViewModel<CardContract.View> implements CardContract.ViewModel {

    /**
     * Set only by uploadAvatar, with type 1 and the uploaded path; updateCard sends that path as
     * headImg only when it is non-empty.
     */
    public MutableLiveData<PhotoEntity> avatarUrl;

    /**
     * Sub-categories for whichever key was last passed to loadDetailList, replaced on each call.
     */
    public MutableLiveData<List<CategoryEntity>> detailList;

    /**
     * Categories filled by loadCategoryList under its fixed parent key.
     */
    public MutableLiveData<List<CategoryEntity>> categoryList;

    /**
     * Sent as selfIntroduction by every profile update, even when it holds null.
     */
    public MutableLiveData<String> description;

    /**
     * Skill photos, where type 0 with an empty path is the add-photo placeholder and uploaded
     * photos are type 1; saveSkill sends the path of every entry in list order.
     */
    public MutableLiveData<List<PhotoEntity>> photos;

    public MutableLiveData<List<PreviewEntity>> previewList;

    /**
     * Required by saveSkill, which sends nothing while it is empty.
     */
    public MutableLiveData<String> skillName;

    /**
     * Holds only the latest page from loadRelatedWork, because each response replaces the value
     * instead of appending to it.
     */
    public MutableLiveData<List<WorkEntity.Work>> relatedWorkList;
    /**
     * Created at declaration, unlike the other holders, so the constructor checks its value rather
     * than the field.
     */
    public MutableLiveData<WorkCardEntity> cardData = new MutableLiveData<>();
    public MutableLiveData<List<WorkEntity.Work>> workList;
    public MutableLiveData<List<SkillEntity>> skills;
    /**
     * Total count of related works reported by the last loadRelatedWork response.
     */
    public int relatedWorkListTotal;

    public MutableLiveData<List<CategoryEntity>> categoryCityList;
    public MutableLiveData<List<CategoryEntity>> detailCityList;
    /**
     * handlePhotoList keeps the add-photo placeholder only while the photo count stays below this
     * limit.
     */
    public int maxPicker = 6;
    /**
     * Incremented before each related-work request and then overwritten with the page number the
     * server returns.
     */
    public int pageNo = 0; //当前页面
    public int pageSize = 10;//每页请求数

    /**
     * Optional; when empty, loadCardById sends no uniqueNo at all.
     */
    public String cardMasterId;
    
    /**
     * Collects the edited profile fields, of which updateCard sends only the non-empty ones.
     */
    public CardInfo cardInfoEdit = new CardInfo();

    /**
     * Creates each LiveData holder; list holders other than relatedWorkList and skills start with
     * an empty list, so getValue on them returns a list and not null.
     */
    public CardViewModel() {
        if (previewList == null) {
            previewList = new MutableLiveData<>();
            previewList.setValue(new ArrayList<>());
        }
        if (avatarUrl == null) {
            avatarUrl = new MutableLiveData<>();
        }
        if (detailList == null) {
            detailList = new MutableLiveData<>();
            detailList.setValue(new ArrayList<>());
        }

        if (categoryList == null) {
            categoryList = new MutableLiveData<>();
            categoryList.setValue(new ArrayList<>());
        }

        if (relatedWorkList == null) {
            relatedWorkList = new MutableLiveData<>();
        }

        if (description == null) {
            description = new MutableLiveData<>();
        }

        // An empty card stands in until a load call replaces it.
        if (cardData.getValue() == null) {
            cardData.setValue(new WorkCardEntity());
        }

        // The photo list starts as a single placeholder, so the grid can offer an add slot before
        // any upload.
        if (photos == null) {
            photos = new MutableLiveData<>();
            List<PhotoEntity> skills = new ArrayList<>();
            skills.add(new PhotoEntity(0, ""));
            photos.setValue(skills);
        }
        if (skillName == null) {
            skillName = new MutableLiveData<>();
        }

        if (workList == null) {
            workList = new MutableLiveData<>();
            workList.setValue(new ArrayList<>());
        }

        if (skills == null) {
            skills = new MutableLiveData<>();
        }
        if (categoryCityList == null) {
            categoryCityList = new MutableLiveData<>();
            categoryCityList.setValue(new ArrayList<>());
        }
        if (detailCityList == null) {
            detailCityList = new MutableLiveData<>();
            detailCityList.setValue(new ArrayList<>());
        }
    }

    /**
     * Returns the list held by photos itself, so changing it alters photos without notifying
     * observers.
     */
    public List<PhotoEntity> getPhotos() {
        return photos.getValue();
    }

    public void loadCardById() {
        Map<String, Object> map = new HashMap<>();
        // With no id set the request carries an empty map.
        if (!TextUtils.isEmpty(cardMasterId)) {
            map.put("uniqueNo", cardMasterId);
        }

        // Loading is shown before the request and hidden in onCompleted on success or in onError
        // on failure.
        sendLoadingNotice(true);

        addSubscribe(ServiceUtil.getInstance().loadCardByUniqueNo(map, new Observer<ResultEntity<WorkCardEntity>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                if (mView != null) {
                    // Errors go to the view with code 400 and the exception's message, and only
                    // while a view is attached.
                    mView.onError(400, e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity<WorkCardEntity> o) {
                // Replaces the whole card, including the empty default set by the constructor.
                cardData.setValue(o.getData());
            }
        }));
    }

    public void saveSkill() {
        Map<String, Object> map = new HashMap<>();
        String skillNameStr = skillName.getValue();

        // An empty skill name shows a notice and returns before any request is made.
        if (TextUtils.isEmpty(skillNameStr)) {
            sendNotice4Error(App.getStringById(R.string.empty_tip));
            return;
        }
        map.put("skillName", skillNameStr);

        // Copies each photo path in list order; for example, one upload plus the trailing
        // placeholder gives imageUrl as the uploaded path followed by an empty string.
        List<PhotoEntity> data = photos.getValue();
        if (!DataFactory.isEmpty(data)) {
            int index = 0;
            String[] urls = new String[data.size()];
            for (PhotoEntity photo : data) {
                urls[index] = photo.getPath();
                index++;
            }
            if (!DataFactory.isEmpty(urls)) {
                map.put("imageUrl", urls);
            }
        }

        // No loading notice is shown for this request; success and failure are reported only
        // through notices.
        addSubscribe(ServiceUtil.getInstance().saveSkill(map, new Observer<ResultEntity>() {
            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                sendNotice4Success(App.getStringById(R.string.new_skill_success));
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Adds fields to the caller's map and sends it; isUpdateStatus false sends profile fields,
     * true sends only the work status. The callback gets true only from onNext and is not called
     * on failure.
     */
    public void updateCard(final Map<String, Object> map, final boolean isUpdateStatus, final Consumer<Boolean> callback) {
        if (cardData.getValue() == null) {
            return;
        }

        // The unique number always comes from the loaded card in cardData, never from
        // cardMasterId.
        map.put("uniqueNo", cardData.getValue().getCardInfo().getUniqueNo());

        // Profile branch: each field is added only when it has a value, so empty edits leave the
        // server's values untouched, except selfIntroduction.
        if (!isUpdateStatus) {
            PhotoEntity value = avatarUrl.getValue();
            if(value!=null&&!TextUtils.isEmpty(value.getPath())){
                map.put("headImg", value.getPath());
            }
            if (!TextUtils.isEmpty(cardInfoEdit.getGender())) {
                map.put("gender", cardInfoEdit.getGender());
            }
            if (!TextUtils.isEmpty(cardInfoEdit.getIdentity())) {
                map.put("identity", cardInfoEdit.getIdentity());
            }
            if (!TextUtils.isEmpty(cardInfoEdit.getNation())) {
                map.put("nation", cardInfoEdit.getNation());
            }
            if (!TextUtils.isEmpty(cardInfoEdit.getBirthday())) {
                map.put("birthday", cardInfoEdit.getBirthday());
            }
            List<WorkerType> workTypes = cardInfoEdit.getWorkType();
            List<KeyValueEntity> expectedWorkPlaces = cardInfoEdit.getExpectedWorkPlace();
            if (!DataFactory.isEmpty(expectedWorkPlaces)) {
                map.put("expectedWorkPlace", expectedWorkPlaces);
            }

            if (!DataFactory.isEmpty(workTypes)) {
                map.put("workType", workTypes);
            }
            map.put("selfIntroduction", description.getValue());
        } else {
            // Status branch: only workStatus is added, and only when it is non-empty.
            if (!DataFactory.isEmpty(cardInfoEdit.getWorkStatus())) {
                map.put("workStatus", cardInfoEdit.getWorkStatus());
            }
        }

        // Logs the full parameter map before sending.
        LogUtil.error("请求的参数：" + map.toString());
        sendLoadingNotice(true);
        // Loading is hidden in onCompleted on success or in onError after the error notice.
        addSubscribe(ServiceUtil.getInstance().updateCard(map, new Observer<ResultEntity>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                sendNotice4Success(App.getStringById(R.string.person_info_success));
                if (callback != null) {
                    callback.accept(true);
                }
            }
        }));
    }

    //个人信息中相关的工作
    public void loadRelatedWork() {
        // Because pageNo is incremented first, the first call on a new model asks for page 1;
        // after a response it follows the server's page number, so the next call asks for the page
        // after it.
        ++pageNo;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNo);
        map.put("pageSize", pageSize);
        // Filters come from the loaded card: the names of its work types go in workTypeNames and
        // the values of its expected places go in areaNames, each only when the built list is
        // non-empty; for example, two work types give a two-name list.
        WorkCardEntity cardEntity = cardData.getValue();
        if (cardEntity != null) {
            if (cardEntity.getCardInfo() != null) {
                List<WorkerType> workType = cardEntity.getCardInfo().getWorkType();
                if(workType!=null){
                    List<String> workTypes = new ArrayList<>();
                    for (WorkerType type : workType) {
                        workTypes.add(type.getName());
                    }
                    if (!DataFactory.isEmpty(workTypes)) {
                        map.put("workTypeNames", workTypes);
                    }
                }

                List<KeyValueEntity> expectedWorkPlace = cardEntity.getCardInfo().getExpectedWorkPlace();
                if(expectedWorkPlace!=null){
                    List<String> expectedWorkPlaceNames = new ArrayList<>();

                    for (KeyValueEntity area : expectedWorkPlace) {
                        // Null place entries are skipped so they add no name.
                        if (area!=null){
                            expectedWorkPlaceNames.add(area.getValue());
                        }
                    }
                    if(!DataFactory.isEmpty(expectedWorkPlaceNames)){
                        map.put("areaNames", expectedWorkPlaceNames);
                    }
                }

            }
        }
        // No loading notice is shown; failures show an error notice and leave the list as it was.
        addSubscribe(ServiceUtil.getInstance().loadRelatedWork(map, new Observer<ResultEntity<WorkEntity>>() {
            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<WorkEntity> workEntityResultEntity) {
                // The total and page number are stored before the list is published, so observers
                // of relatedWorkList read the matching total.
                relatedWorkListTotal = workEntityResultEntity.getData().getTotal();
                pageNo = workEntityResultEntity.getData().getPageNum();
                relatedWorkList.setValue(workEntityResultEntity.getData().getList());
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Fills skills with a fixed list of two entries built locally, with no request.
     */
    public void loadSkillList() {
        List<SkillEntity> skillList = new ArrayList<>();
        SkillEntity skill1 = new SkillEntity("水电工、木工、水泥工");
        SkillEntity skill2 = new SkillEntity("砸墙工");
        skillList.add(skill1);
        skillList.add(skill2);
        skills.setValue(skillList);
    }

    public void loadPreviewList() {
        Map<String, Object> map = new HashMap<>();
        // The query always uses these fixed values, so the result does not depend on the loaded
        // card.
        map.put("objectType", "01");
        map.put("type", "1");
        addSubscribe(ServiceUtil.getInstance().loadPreviewList(map, new Observer<ResultUniversally<PreviewEntity>>() {
            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultUniversally<PreviewEntity> previewEntityResultEntity) {
                // Replaces the preview list with the response's list.
                previewList.setValue(previewEntityResultEntity.getData().getList());
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    //上传简历头像
    public void uploadAvatar(File file) {
        // Uploads without a loading notice; on a success code the returned path becomes avatarUrl
        // as a type 1 photo, and any other code shows a failure notice and leaves avatarUrl
        // unchanged.
        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onError(400, e.getMessage());
                }
            }

            @Override
            public void onNext(ResultStringEntity result) {
                if (!CodeState.SUCCESS.equals(result.getCode())) {
                    sendNotice4Error("失败");
                    return;
                }
                PhotoEntity skillPhoto = new PhotoEntity(1, result.getData());
                avatarUrl.setValue(skillPhoto);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Counts uploadImage requests in flight; each request adds one at its start and removes one in
     * onCompleted or onError, and loading is hidden once the count is 1 or less. For example, with
     * three uploads running, the first to finish leaves 2 and loading stays shown, while the
     * second leaves 1 and hides it.
     */
    int loadingCount = 0;

    @Override
    public void uploadImage(final File file) {
        sendLoadingNotice(true);
        ++loadingCount;
        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {
                --loadingCount;
                if (loadingCount <= 1) {
                    sendLoadingNotice(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                --loadingCount;
                if (loadingCount <= 1) {
                    sendLoadingNotice(false);
                }
                if (mView != null) {
                    mView.onError(400, e.getMessage());
                }
            }

            @Override
            public void onNext(ResultStringEntity resultEntity) {
                // A non-success code shows a failure notice and adds nothing to photos.
                if (!CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    sendNotice4Error("失败");
                    return;
                }
                PhotoEntity skillPhoto = new PhotoEntity(1, resultEntity.getData());
                List<PhotoEntity> value = photos.getValue();
                // The new photo goes at index 0, so the newest upload comes first and the
                // placeholder stays last; setValue on the same list is what notifies observers.
                value.add(0, skillPhoto);
                photos.setValue(value);
            }
        }));
    }

    /**
     * Replaces photos with a new list that holds only the placeholder when photoCount is below
     * maxPicker, or is empty otherwise, dropping earlier entries; for example, 3 gives one
     * placeholder and 6 gives an empty list.
     */
    public void handlePhotoList(int photoCount) {
        List<PhotoEntity> photos = new ArrayList<>();
        if (photoCount < maxPicker) {
            photos.add(new PhotoEntity(0, ""));
        }
        this.photos.setValue(photos);
    }

    @Override
    public void loadCardData() {
        // Same request with no callback to run.
        loadCardData(null);
    }

    /**
     * Requests the card without any id parameter; on success it sets cardData first and then calls
     * the callback with true, so the callback can read the new card.
     */
    public void loadCardData(Consumer<Boolean> callback) {
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().loadWorkCard(new Observer<ResultEntity<WorkCardEntity>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                if (mView != null) {
                    mView.onError(400, e.getMessage());
                }
            }

            @Override
            public void onNext(ResultEntity<WorkCardEntity> result) {
                cardData.setValue(result.getData());
                if (callback != null) {
                    callback.accept(true);
                }
            }
        }));
    }

    public void loadCategoryList() {
        // Rows saved under this fixed parent key are reused, so the request runs only while the
        // store has none.
        List<CategoryEntity> entities = SqlDataUtil.getInstance().getItemBySuperId("GZFL1001");
        if (entities != null && entities.size() > 0) {
            categoryList.setValue(entities);
        } else {
            addSubscribe(ServiceUtil.getInstance().loadWorkType("GZFL1001", new Observer<CategoryResultEntity>() {
                @Override
                public void onNext(CategoryResultEntity categoryResultEntity) {
                    List<CategoryEntity> data = categoryResultEntity.getData();
                    // Each fetched row is stamped with the parent key used for the lookup above
                    // and the current time before the batch is saved, so a later call with the
                    // same key reads the stored rows.
                    for (CategoryEntity categoryEntity : data) {
                        categoryEntity.setSuperId("GZFL1001");
                        categoryEntity.setCreateTime(System.currentTimeMillis());
                    }
                    SqlDataUtil.getInstance().saveItemBatch(data);
                    categoryList.setValue(data);
                }

                @Override
                public void onCompleted() {

                }

                // Failures are ignored, so categoryList keeps its previous value and no notice is
                // shown.
                @Override
                public void onError(Throwable e) {

                }
            }));
        }
    }

    /**
     * Same store-first flow as loadCategoryList, but keyed by the caller's key and publishing to
     * detailList.
     */
    public void loadDetailList(final String key) {
        List<CategoryEntity> entities = SqlDataUtil.getInstance().getItemBySuperId(key);
        if (entities != null && entities.size() > 0) {
            detailList.setValue(entities);
        } else {
            addSubscribe(ServiceUtil.getInstance().loadWorkType(key, new Observer<CategoryResultEntity>() {
                @Override
                public void onNext(CategoryResultEntity categoryResultEntity) {
                    List<CategoryEntity> data = categoryResultEntity.getData();
                    for (CategoryEntity categoryEntity : data) {
                        categoryEntity.setSuperId(key);
                        categoryEntity.setCreateTime(System.currentTimeMillis());
                    }
                    SqlDataUtil.getInstance().saveItemBatch(data);
                    detailList.setValue(data);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }
            }));
        }
    }

    //一级地区
    public void loadCategoryCityList() {
        // Top-level areas are looked up by a fixed parent key in the area table; the request for
        // level 1 runs only when none are stored.
        List<CategoryEntity> entities = SqlDataUtil.getInstance().getAreasBySuperId("P");
        if (entities != null && entities.size() > 0) {
            categoryCityList.setValue(entities);
            LogUtil.error("数据库获取数据");
        } else {
            addSubscribe(ServiceUtil.getInstance().loadArea(1, new Observer<CategoryResultEntity>() {
                @Override
                public void onNext(CategoryResultEntity categoryResultEntity) {
                    List<CategoryEntity> data = categoryResultEntity.getData();
                    // Fetched areas are stamped with the same fixed parent key and the current
                    // time, so the lookup above can find them on the next call.
                    for (CategoryEntity categoryEntity : data) {
                        categoryEntity.setSuperId("P");
                        categoryEntity.setCreateTime(System.currentTimeMillis());
                    }
                    LogUtil.error("服务器获取数据");
                    SqlDataUtil.getInstance().saveItemBatch(data);
                    categoryCityList.setValue(data);
                }

                @Override
                public void onCompleted() {

                }

                // Failures are ignored and categoryCityList keeps its previous value.
                @Override
                public void onError(Throwable e) {

                }
            }));
        }
    }

    /**
     * Loads child areas of key from the store, or fetches them for key and level when none are
     * stored.
     */
    public void loadDetailCityList(final String key, int level) {
        List<CategoryEntity> entities = SqlDataUtil.getInstance().getAreasBySuperId(key);
        if (entities != null && entities.size() > 0) {
            detailCityList.setValue(entities);
        } else {
            addSubscribe(ServiceUtil.getInstance().loadAreaById(key, level, new Observer<CategoryResultEntity>() {
                @Override
                public void onNext(CategoryResultEntity categoryResultEntity) {
                    List<CategoryEntity> data = categoryResultEntity.getData();
                    for (CategoryEntity categoryEntity : data) {
                        // Rows are stamped with the parent key so that the store lookup above
                        // finds them next time.
                        categoryEntity.setSuperId(key);
                    }
                    // leading "all" entry for this area
                    CategoryEntity all = new CategoryEntity();
                    // The added entry's key is the parent key with all appended, so for key X1 it
                    // is X1all, with the localized all text as its value.
                    all.setKey(key + "all");
                    all.setValue(App.getStringById(R.string.all));
                    all.setSuperId(key);
                    all.setCreateTime(System.currentTimeMillis());
                    // The all entry goes first and is saved with the batch, so lists read back
                    // from the store also contain it.
                    data.add(0, all);
                    SqlDataUtil.getInstance().saveItemBatch(data);
                    // This is the same list that had the all entry added, so observers get it
                    // first.
                    detailCityList.setValue(categoryResultEntity.getData());
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }
            }));
        }
    }

}
