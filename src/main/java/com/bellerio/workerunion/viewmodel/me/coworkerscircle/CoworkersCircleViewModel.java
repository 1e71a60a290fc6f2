/*
 * Backs the coworkers-circle screens: it fetches pages of posts, publishes a new post from a draft
 * entity, toggles a like, deletes a post and uploads images. Results flow into LiveData fields or
 * back through optional Consumer callbacks. Every request reports through the base class's
 * loading, error and success notices. The draft in circleEntityLiveData and the paging counters
 * pageNum, pageSize and total persist across calls. Responses are checked against
 * CodeState.SUCCESS; for publish, like and delete the data field must also be a true boolean
 * before success handling runs.
 */
package com.bellerio.workerunion.viewmodel.me.coworkerscircle;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.function.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class CoworkersCircleViewModel extends BaseViewModel<BaseContract.View> {


    /**
     * Photo entries for the picker; replaced wholesale by handlePhotoList and by each successful
     * upload.
     */
    public MutableLiveData<List<PhotoEntity>> photos = new MutableLiveData<>();

    /**
     * Compared with the picker size in handlePhotoList; it is public, so callers can change it.
     */
    public int maxPicker = 9;

    public MutableLiveData<List<CoworkersCircleEntity>> coworkersCircleLiveData;

    /**
     * Draft post read by publishCoworkersCircle, whose content and attachments become the request
     * body.
     */
    public MutableLiveData<CoworkersCircleEntity> circleEntityLiveData;

    /**
     * Last page requested; getCoworkersCirclePage increments it before each request, so starting
     * from 0 the first call asks for page 1.
     */
    public int pageNum = 0;

    public int pageSize = 10;

    /**
     * Total reported by the most recent page response, copied even when the response code is not a
     * success.
     */
    public int total;

    public CoworkersCircleViewModel() {

        // Both LiveData fields are created here and seeded with an empty list and an empty entity,
        // so observers and publishCoworkersCircle see a non-null first value.
        coworkersCircleLiveData = new MutableLiveData<>();
        if (coworkersCircleLiveData.getValue() == null) {
            coworkersCircleLiveData.setValue(new ArrayList<>());
        }

        circleEntityLiveData = new MutableLiveData<>();
        if (circleEntityLiveData.getValue() == null) {
            circleEntityLiveData.setValue(new CoworkersCircleEntity());
        }

    }

    /**
     * This check uses <=, so a size of exactly 9 still keeps the type-0 entry, while a size of 10
     * gives an empty list.
     */
    public void handlePhotoList(int size) {
        List<PhotoEntity> data = new ArrayList<>();
        if (size <= maxPicker) {
            data.add(new PhotoEntity(0, ""));
        }
        photos.setValue(data);
    }

    /**
     * onConsumer receives true only after a success code. On a transport error the attached view,
     * if any, gets onError with 400 and the exception message. A non-success code only raises a
     * notice.
     */
    public void uploadImage(File file, Consumer<Boolean> onConsumer) {
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                if (mView != null) {
                    mView.onError(400,e.getMessage());
                }
            }

            @Override
            public void onNext(ResultStringEntity resultEntity) {
                if (!CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    sendNotice4Error("失败");
                    return;
                }
                // Replaces the photo list with one type-1 entry holding the returned string.
                PhotoEntity photoEntity = new PhotoEntity(1, resultEntity.getData());
                List<PhotoEntity> data = new ArrayList<>();
                data.add(0, photoEntity);
                photos.setValue(data);

                if (onConsumer != null) {
                    onConsumer.accept(true);
                }
            }
        }));
    }

    //同事圈列表
    public void getCoworkersCirclePage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        // Pre-increment: the page counter advances even when the request later fails, so a
        // repeated call asks for the following page.
        map.put("pageNum", ++pageNum);
        map.put("orderBy", "1");
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workerCirclePage(map, new Observer<ResultUniversally<CoworkersCircleEntity>>() {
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
            public void onNext(ResultUniversally<CoworkersCircleEntity> resultEntity) {

                if (resultEntity.getData() != null) {
                    total = resultEntity.getData().getTotal();
                }

                if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    ResultUniversally.ResultPage<CoworkersCircleEntity> data = resultEntity.getData();
                    if (data != null && data.getList() != null) {
                        // Each page replaces the list rather than appending to it; a null page or
                        // null list leaves the old value in place.
                        coworkersCircleLiveData.setValue(data.getList());
                    }

                } else {
                    sendNotice4Error(resultEntity.getMessage());
                }

            }

        }));
    }


    //发布同事圈
    public void publishCoworkersCircle(Consumer<Boolean> callBack) {
        Map<String, Object> map = new HashMap<>();
        CoworkersCircleEntity circleEntity = circleEntityLiveData.getValue();
        if (circleEntity != null) {
            // Only null content is rejected, so an empty string passes and is sent. Content longer
            // than 200 by String.length, which counts UTF-16 units, is refused before any request.
            if (circleEntity.getContent() == null) {
                sendNotice4Error("内容不能为空");
                return;
            }
            if (circleEntity.getContent().length() > 200) {
                sendNotice4Error("超过字数限制");
                return;
            }
            map.put("content", circleEntity.getContent());
            // Attachments are sent exactly as the entity holds them, including null.
            map.put("attachments", circleEntity.getAttachments());
            sendLoadingNotice(true);
            ServiceUtil.getInstance().workerCircleAdd(map, new Observer<ResultEntity<Object>>() {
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
                public void onNext(ResultEntity<Object> resultEntity) {

                    if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                        // The data field is cast straight to boolean; false with a success code is
                        // handled like a failure and shows the server message.
                        boolean data = (boolean) resultEntity.getData();
                        if (data) {
                            sendNotice4Success("发布成功");
                            if (callBack != null) {
                                callBack.accept(true);
                            }
                        } else {
                            sendNotice4Error(resultEntity.getMessage());
                        }
                    } else {
                        sendNotice4Error(resultEntity.getMessage());
                    }

                }

            });
        } else {
            sendNotice4Error("参数格式不正确");
        }

    }

    //点赞or取消点赞
    public void workerCircleLikeOrCancel(CoworkersCircleEntity entity, Consumer<Boolean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("workerCircleUniqueNo", entity.getUniqueNo());
        String likedStatusStr = entity.getLikedStatus();
        // The request asks for the opposite of the status held at call time: "0" becomes "1", and
        // any other value, including null, becomes "0".
        if ("0".equals(likedStatusStr)) {
            map.put("likedStatus", "1");
        } else {
            map.put("likedStatus", "0");
        }

        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workerCircleLikeOrCancel(map, new Observer<ResultEntity<Object>>() {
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
            public void onNext(ResultEntity<Object> resultEntity) {

                if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    boolean data = (boolean) resultEntity.getData();
                    if (data) {
                        // likedStatusStr was captured before the request, so the local toggle
                        // matches the status that was sent. For example, liked 5 with status "0"
                        // becomes 6 with status "1".
                        if ("0".equals(likedStatusStr)) {
                            entity.setLiked(entity.getLiked() + 1);
                            entity.setLikedStatus("1");
                        } else {
                            entity.setLiked(entity.getLiked() - 1);
                            entity.setLikedStatus("0");
                        }

                        // The entity is changed in place; the callback is the caller's signal to
                        // redraw it.
                        if (callBack != null) {
                            callBack.accept(true);
                        }
                    } else {
                        sendNotice4Error(resultEntity.getMessage());
                    }
                } else {
                    sendNotice4Error(resultEntity.getMessage());
                }

            }

        }));
    }

    //删除同事圈
    public void workerCircleDelete(CoworkersCircleEntity entity, Consumer<Boolean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // Only the unique number is sent, and the post is not removed from coworkersCircleLiveData
        // here, so callers refresh through the callback.
        map.put("uniqueNo", entity.getUniqueNo());

        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workerCircleDelete(map, new Observer<ResultEntity<Object>>() {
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
            public void onNext(ResultEntity<Object> resultEntity) {

                if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                    boolean data = (boolean) resultEntity.getData();
                    if (data) {
                        sendNotice4Success("删除成功");
                        if (callBack != null) {
                            callBack.accept(true);
                        }
                    } else {
                        sendNotice4Error(resultEntity.getMessage());
                    }
                } else {
                    sendNotice4Error(resultEntity.getMessage());
                }

            }

        }));
    }

}
