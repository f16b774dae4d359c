/*
 * Queries storage paths and free space, checks external storage state, clears the picture
 * library's cache after a write-permission check, and builds timestamped JPEG paths in the app's
 * external pictures folder.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.StatFs;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @desc: 存储工具类
 */
public class StorageUtils {

    public static String tempPicDir = "CjTempPic";

    public StorageUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    // 获取根路径
    public static String getRootPath() {
        // Environment's root directory is the system partition, not external storage.
        return Environment.getRootDirectory().getAbsolutePath();
    }

    // 获取外部存储可用空间大小
    public static long getExternalAvailableSpace() {
        if (isExternalStorageAvailable()) {
            StatFs stat = new StatFs(getExternalRootPath());
            // Four blocks are held back as a margin; 1000 free blocks of 4096 bytes report 996 ×
            // 4096 = 4,079,616 bytes.
            long availableBlocks = stat.getAvailableBlocks() - 4L;
            return stat.getBlockSize() * availableBlocks;
        } else {
            return 0;
        }
    }

    // 获取外部存储根路径
    public static String getExternalRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    // 检查外部存储是否已挂载
    public static boolean isExternalMounted() {
        final String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    // 检查外部存储是否可用
    public static boolean isExternalStorageAvailable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }


    /**
     * 清空图片生成的缓存文件
     * @param activity
     */
    public static void clearCacheFiles(Activity activity) {
        // Without permission, the call only asks for it with request code 1 and returns; nothing
        // is deleted until a later call finds the permission granted.
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(activity);
        } else {
            PermissionChecker.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    // 空方法
    public static void onEmptyEvent(String event) {
        // 空方法，暂无实现
    }

    // 获取可用空间
    public static long getAvailableSpace(String path) {
        // Paths under the external root are measured on external storage, and any other path on
        // the data partition, with the same four-block margin.
        String storagePath = path.startsWith(getExternalRootPath()) ? getExternalRootPath() : Environment.getDataDirectory().getAbsolutePath();
        StatFs stat = new StatFs(storagePath);
        long availableBlocks = stat.getAvailableBlocks() - 4L;
        return stat.getBlockSize() * availableBlocks;
    }

    // 创建图片保存路径
    public static String createPicturePath(String ext) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // ext sits between the timestamp and the extension, so ext "_1" gives
        // yyyyMMdd_HHmmss_1.jpg; two calls within one second with the same ext produce the same
        // path.
        String imageFileName =  timeStamp  + ext + ".jpg";
        String storageDir = AppUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        return storageDir + File.separator + imageFileName;
    }

}
