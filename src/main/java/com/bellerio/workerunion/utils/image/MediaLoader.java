/*
 * Gives the album picker library an image loader that passes each file path or URL to Glide. Both
 * load overloads end in the String version, which builds the same loading-image options on every
 * call and binds the request to the ImageView's context.
 */
package com.bellerio.workerunion.utils.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellerio.workerunion.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * 描述：相册图片加载
 */
public class MediaLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // An album item is loaded by its path, so files picked from the device go through the same
        // Glide route as remote URLs.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        // The loading image serves as placeholder, fallback for a null path and error image, so a
        // cell never stays blank.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.loading_image)
                .fallback(R.mipmap.loading_image)
                .error(R.mipmap.loading_image)
                .centerCrop();
        // Glide.with on the view's context ties the request to that context's lifecycle.
        // into(imageView) replaces any earlier request on the same view, which matters when list
        // cells are reused.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
