/*
 * Measures, locates and clears the app's cache with FileUtils, covering the internal cache
 * directory and, when external storage is mounted, the external one too.
 */
package app.storage;

import app.util.AppUtils;

import java.io.File;

/**
 * 缓存工具类
 */
public class CacheUtils {
    /**
     * 清除App缓存
     */
    public static void clearCache() {
        // deleteRecursively removes the cache directories themselves as well as their contents.
        FileUtils.deleteRecursively(AppUtils.getContext().getCacheDir());
        if (FileUtils.isExternalStorageMounted()) {
            FileUtils.deleteRecursively(AppUtils.getContext().getExternalCacheDir());
        }
    }

    /**
     * 获取app缓存目录
     *
     * @return 缓存目录的绝对路径
     */
    public static String getCachePath() {
        // Prefers the external cache and falls back to the internal one when storage is not
        // mounted or getExternalCacheDir returns null.
        File cacheDir = null;
        if (FileUtils.isExternalStorageMounted()) {
            cacheDir = AppUtils.getContext().getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = AppUtils.getContext().getCacheDir();
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * 获取App缓存大小
     *
     * @return 缓存大小
     */
    public static String getCacheSize() {
        long size = FileUtils.getFolderSize(AppUtils.getContext().getCacheDir());
        if (FileUtils.isExternalStorageMounted()) {
            size += FileUtils.getFolderSize(AppUtils.getContext().getExternalCacheDir());
        }
        // Both caches are summed before formatting, e.g. 1536 bytes gives "1.50KB".
        return FileUtils.formatFileSize(size);
    }
}
