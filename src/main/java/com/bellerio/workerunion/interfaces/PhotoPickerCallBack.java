/*
 * Photo picker callback that receives either one scanned AlbumFile or a list of picked files.
 */
package com.bellerio.workerunion.interfaces;

import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface PhotoPickerCallBack {
    void onScanPhoto(AlbumFile file);

    void onPickerPhotos(ArrayList<AlbumFile> list);
}
