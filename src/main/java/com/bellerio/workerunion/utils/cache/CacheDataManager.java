/*
 * A single shared instance sums the file sizes under the app's internal and external cache
 * directories and can empty both. Each directory is walked recursively.
 */
package com.bellerio.workerunion.utils.cache;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * 缓存大小与清理: 内部和外部缓存目录
 */
public class CacheDataManager {
    private static final CacheDataManager instance = new CacheDataManager();

    public static CacheDataManager getInstance() {
        return instance;
    }

    public String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, and getSize
        // counts null as 0.
        long size = getSize(context.getCacheDir()) + getSize(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    public void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private long getSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file, so this is where a file's own size gets
            // counted.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    private void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are deleted first because File.delete removes a directory only when it is
            // empty; the two cache directories themselves are kept.
            deleteChildren(child);
            child.delete();
        }
    }
}
