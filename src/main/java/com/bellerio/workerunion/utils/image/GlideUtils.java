/*
 * Builds Glide RequestOptions presets for avatar and ID-card images. Each preset uses one drawable
 * in three roles: the placeholder while loading, the fallback for a null source, and the error
 * image on failure. Every getter returns a new RequestOptions instance, so a caller that adds
 * further settings does not change the preset another caller gets.
 */
package com.bellerio.workerunion.utils.image;

import com.bumptech.glide.request.RequestOptions;
import com.bellerio.workerunion.R;

public class GlideUtils {

    /**
     * 获取普通的图像处理选项
     */
    public static RequestOptions getNormalOptions() {
        // Center-crop scales the image to fill the target view and trims the overflow, so a
        // non-square avatar is clipped rather than letterboxed.
        return new RequestOptions()
                .placeholder(R.mipmap.default_avatar)
                .fallback(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .centerCrop();
    }

    /**
     * 获取圆形图像显示选项
     */
    public static RequestOptions getCropOptions() {
        // Adds a circle crop on top of the center crop to give a round avatar. It uses a separate
        // circular drawable, so the image shown before or instead of the loaded one has the same
        // round shape.
        return new RequestOptions()
                .placeholder(R.mipmap.default_avatar_cir)
                .fallback(R.mipmap.default_avatar_cir)
                .error(R.mipmap.default_avatar_cir)
                .centerCrop()
                .circleCrop();
    }

    /**
     * 设置我的页面头像选项
     *
     * @return RequestOptions
     */
    public static RequestOptions getMineHPOptions() {
        // Same center-crop behaviour as getNormalOptions, but uses the drawable reserved for the
        // mine-page head portrait.
        return new RequestOptions()
                .placeholder(R.mipmap.default_mine_head_portrait)
                .fallback(R.mipmap.default_mine_head_portrait)
                .error(R.mipmap.default_mine_head_portrait)
                .centerCrop();
    }

    /**
     * 经过处理的身份证反面图片
     */
    public static RequestOptions getIdCardAfterOptions() {
        // Unlike the avatar presets, the ID-card presets request no crop, so the whole card image
        // is kept.
        return new RequestOptions()
                .placeholder(R.mipmap.id_card_after)
                .fallback(R.mipmap.id_card_after)
                .error(R.mipmap.id_card_after);
    }

    /**
     * 经过处理的身份证正面图片
     */
    public static RequestOptions getIdCardBeforeOptions() {
        return new RequestOptions()
                .placeholder(R.mipmap.id_card_before)
                .fallback(R.mipmap.id_card_before)
                .error(R.mipmap.id_card_before);
    }

}
