/*
 * Binds each coworkers-circle post to a list row. A row shows the avatar, the name, expandable
 * content, a relative publish time, a like count with its state, a remark and a read-only photo
 * strip. setUserInfo must be called before any row is bound, because the delete button is shown
 * only when the post's user number matches that user. Like and delete taps pass the row's own item
 * to the consumers registered through setZanClick and setDelClick; with no consumer set, a tap
 * does nothing.
 */
package com.bellerio.workerunion.view.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity;
import com.bellerio.workerunion.utils.Utils;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 工友圈 adapter ========================<br>
 */
public class CoworkersCircleAdapter extends BaseQuickAdapter<CoworkersCircleEntity, BaseViewHolder> implements LoadMoreModule, UpFetchModule {

    /**
     * Optional callbacks; each click listener checks them for null at click time, so they can be
     * set after rows are bound.
     */
    private Consumer<CoworkersCircleEntity> zanClickConsumer;
    private Consumer<CoworkersCircleEntity> delClickConsumer;
    /**
     * Dereferenced in every convert call, so it must be non-null, and so must its getUniqueNo,
     * before the first row binds.
     */
    private UserResponseEntity userInfo;

    public CoworkersCircleAdapter(int layoutResId, List<CoworkersCircleEntity> data) {
        super(layoutResId, data);
    }

    public void setZanClick(Consumer<CoworkersCircleEntity> consumer) {
        this.zanClickConsumer = consumer;
    }

    public void setDelClick(Consumer<CoworkersCircleEntity> consumer) {
        this.delClickConsumer = consumer;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoworkersCircleEntity item) {
        //设置工友圈头像，名称，发布时间
        ImageView avatar = helper.getView(R.id.item_coworkers_circle_user_avatar);
        Glide.with(getContext()).load(item.getHeadImg()).apply(GlideUtils.getNormalOptions()).into(avatar);
        // A null or empty nickname shows as "--".
        helper.setText(R.id.item_coworkers_circle_user_name, TextUtils.isEmpty(item.getNickName()) ? "--" : item.getNickName());
        //展开收起文本
        TextView contentTextView = helper.getView(R.id.item_coworkers_circle_content);
        String content = item.getContent();
        contentTextView.setText(content);
        // The expand state is read from and written back to the item, so it follows the post when
        // this row's views are recycled for another post.
        Utils.textViewExpend(contentTextView, content, item.isExpendTag(), item::setExpendTag);

        //发布时间
        if (!TextUtils.isEmpty(item.getPublishTime())) {
            //发布时间间隔
            LocalDateTime now = LocalDateTime.now();
            // A publish time that ISO_DATE_TIME cannot parse throws DateTimeParseException out of
            // convert.
            LocalDateTime itemTime = LocalDateTime.parse(item.getPublishTime(), DateTimeFormatter.ISO_DATE_TIME);
            // A time later than now is shown as the raw string with "T" replaced by a space.
            if (itemTime.isAfter(now)) {
                helper.setText(R.id.item_coworkers_circle_time, item.getPublishTime().replace("T", " "));
            } else if (itemTime.toLocalDate().isBefore(now.toLocalDate())) {
                helper.setText(R.id.item_coworkers_circle_time, now.toLocalDate().toEpochDay() - itemTime.toLocalDate().toEpochDay() + "天前");
            } else {
                Duration between = Duration.between(itemTime, now);
                long seconds = between.getSeconds();
                // Same-day posts: 60 seconds still shows "60秒前", 61 seconds gives min 1 and
                // "1分钟前", 3599 seconds gives min 59 and "59分钟前", and 3600 seconds gives min 60 and
                // "1小时前".
                if (seconds <= 60) {
                    helper.setText(R.id.item_coworkers_circle_time, seconds + "秒前");
                } else {
                    long min = seconds / 60;
                    if (min < 60) {
                        helper.setText(R.id.item_coworkers_circle_time, between.toMinutes() + "分钟前");
                    } else if (min >= 60) {
                        helper.setText(R.id.item_coworkers_circle_time, between.toHours() + "小时前");
                    }
                }
            }
        } else {
            helper.setText(R.id.item_coworkers_circle_time, "--");
        }

        //设置删除按钮
        TextView delView = helper.getView(R.id.item_coworkers_circle_del);
        // Uses equals on the current user's number, so a null number on the item simply hides the
        // button.
        helper.setGone(R.id.item_coworkers_circle_del, !userInfo.getUniqueNo().equals(item.getUserUniqueNo()));
        // The listener is replaced on every bind so that it captures this row's current item and
        // not one from an earlier bind of the recycled view.
        delView.setOnClickListener(v -> {
            if (delClickConsumer != null) {
                delClickConsumer.accept(item);
            }
        });

        //设置点赞
        helper.setText(R.id.item_coworkers_circle_zan, item.getLiked() == null ? "0" : (item.getLiked() + ""));

        //设置点赞点击事件
        LinearLayout zanClickLayout = helper.getView(R.id.item_coworkers_circle_zan_click);
        TextView zanView = helper.getView(R.id.item_coworkers_circle_zan);
        ImageView zanImageView = helper.getView(R.id.item_coworkers_circle_zan_img);
        // A likedStatus of "0" gives grey text and the unliked icon; any other non-empty value
        // gives orange text and the liked icon; null or empty sets neither.
        String likedStatus = item.getLikedStatus();
        if (!TextUtils.isEmpty(likedStatus)) {
            if ("0".equals(likedStatus)) {
                //未点赞
                zanView.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_3));
                zanImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.coworkerscircle_unzan));
            } else {
                zanView.setTextColor(ContextCompat.getColor(getContext(), R.color.worker_orange));
                zanImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.coworkerscircle_zan));
            }
        }
        zanClickLayout.setOnClickListener(v -> {
            if (zanClickConsumer != null) {
                zanClickConsumer.accept(item);
            }
        });

        //设置备注内容显示
        if (!TextUtils.isEmpty(item.getRemark())) {
            // The remark view is shown and filled only for a non-empty remark, and hidden
            // otherwise.
            helper.setGone(R.id.item_coworkers_circle_remake, false);
            helper.setText(R.id.item_coworkers_circle_remake, item.getRemark());
        } else {
            helper.setGone(R.id.item_coworkers_circle_remake, true);
        }

        //设置照片
        PickerPhotoView holderView = helper.getView(R.id.pickerPhoto);
        // The photo list is cleared first so a recycled row does not keep the previous post's
        // images.
        holderView.getData().clear();
        if (item.getAttachments() != null && item.getAttachments().length > 0) {
            holderView.setModifyAble(false);
            holderView.show(null);
            holderView.setVisibility(View.VISIBLE);
            List<PhotoEntity> photoEntityList = new ArrayList<>();
            // Each attachment string becomes one PhotoEntity, in array order.
            for (String img : item.getAttachments()) {
                photoEntityList.add(new PhotoEntity(1, img));
            }
            holderView.addData(photoEntityList);
        } else {
            holderView.setVisibility(View.GONE);
        }
    }

    public void setUserInfo(UserResponseEntity userInfo) {
        this.userInfo = userInfo;
    }
}
