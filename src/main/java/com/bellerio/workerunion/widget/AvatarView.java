/*
 * Shows a user avatar either as text in a tinted shape or as an image loaded with Glide. showMode
 * picks which child is visible and showType picks round or rectangular styling. Every setter
 * updates one of these or the content, then re-runs initViews, which rebuilds the visible child
 * from the current fields.
 */
package com.bellerio.workerunion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.utils.universally.DataFactory;

/**
 * 用户头像
 * 判断用户是否有头像，有就显示头像，没有就显示首字母,但是因为头像是圆形还有字的大小与位置所以
 * 判断
 */
public class AvatarView extends LinearLayout {

    private ImageView ivAvatar;
    private TextView txtAvatar;
    private int showType = 1;//1显示圆 2显示矩形
    private int showMode = 1;//1显示文字，2显示图标
    private String imageUrl, text;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        // Styleable indexes 1 and 0 feed the shape and the mode, and both default to 1 (round,
        // text).
        showType = array.getInteger(1, 1);
        showMode = array.getInteger(0, 1);
        array.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_avatar, this, true);
        ivAvatar = findViewById(R.id.ivAvatar);
        txtAvatar = findViewById(R.id.txtAvatar);
        // Runs before any content is set, so text and imageUrl are still null here.
        initViews();
    }

    public void setShowType(int showType) {
        this.showType = showType;
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        ivAvatar.setVisibility(showMode == 1 ? View.GONE : View.VISIBLE);
        txtAvatar.setVisibility(showMode == 1 ? View.VISIBLE : View.GONE);
        if (showMode == 1) {
            txtAvatar.setText(DataFactory.getAvatarText(text));
            txtAvatar.setBackgroundResource(showType == 1 ? R.drawable.shape_tag2_cir:R.drawable.shape_tag2_corner);
        } else {
            // Round style uses the crop options from GlideUtils and rectangular style uses the
            // normal ones; the url is handed to Glide as it stands.
            Glide.with(getContext()).load(imageUrl)
                    .apply(showType == 1 ? GlideUtils.getCropOptions() : GlideUtils.getNormalOptions())
                    .into(ivAvatar);
        }
    }

    /**
     * 设置头像文本
     * @param s 显示用户昵称
     */
    public void setAvatarText(String s) {
        showMode = 1;
        text = s;
        initViews();
    }

    /**
     * 设置头像图片
     * @param s 设置图片路径
     */
    public void setAvatarImage(String s) {
        showMode = 2;
        imageUrl = s;
        initViews();
    }

    /**
     * 判断头像显示文字还是图像
     */
    public void autoShow(String url, String s) {
        // A null or empty url falls back to the text, so callers can pass both values and let this
        // choose.
        if (TextUtils.isEmpty(url)) {
            //显示文字
            setAvatarText(s);
        } else {
            //显示图像
            setAvatarImage(url);
        }
    }
}
