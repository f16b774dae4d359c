/*
 * Helpers that check external storage, measure and delete directory trees, and turn byte counts
 * into readable sizes. getFolderSize and deleteRecursively recurse through subdirectories, and
 * deleteAllExcept uses deleteRecursively for each top-level child not named keep.
 */
package app.storage;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * File 工具类
 */
public class FileUtils {

    public static boolean isExternalStorageMounted() {
        // True only for the read-write MEDIA_MOUNTED state; read-only mounts give false.
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * 递归计算文件夹的大小
     *
     * @param dir 文件夹
     * @return 文件夹大小
     */
    public static long getFolderSize(File dir) {
        long size = 0;
        try {
            // listFiles returns null for a plain file or unreadable directory; the loop then
            // throws and the catch returns the sum so far, e.g. 0 for a plain file.
            File[] subFiles = dir.listFiles();
            for (File file : subFiles) {
                if (file.isDirectory()) {
                    size = size + getFolderSize(file);
                } else {
                    size = size + file.length();
                }
            }
        } catch (Exception e) {
        }
        return size;
    }

    /**
     * 删除所有文件或文件夹，但保留指定的文件或文件夹
     *
     * @param file 文件或文件夹
     * @param keep 需保存的文件或文件夹名称
     */
    public static void deleteAllExcept(File file, String keep) {
        // 如果文件为空则不处理
        if (file == null) return;

        // 如果是文件夹，递归删除文件夹中的内容
        if (file.isDirectory()) {
            for (String child : file.list()) {
                File childFile = new File(file, child);
                // Names are compared only at this top level: a directory named keep is kept whole,
                // entries deeper down named keep are deleted, and file itself is never deleted.
                if (!TextUtils.equals(childFile.getName(), keep)) {
                    deleteRecursively(childFile);
                }
            }
        }
        // 如果是文件且不与需保存的文件名相同
        else if (!TextUtils.equals(file.getName(), keep)) {
            file.delete();
        }
    }

    /**
     * 递归删除文件或文件夹
     *
     * @param file 文件或文件夹
     * @return 如果删除成功则返回 true，失败则返回 false
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) return false;
        if (file.isDirectory()) {
            for (String child : file.list()) {
                boolean success = deleteRecursively(new File(file, child));
                // Stops at the first child that fails, leaving the rest and the parent in place
                // and returning false.
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is deleted only after its children, because File.delete fails on a
        // non-empty directory.
        return file.delete();
    }

    /**
     * 文件大小格式化为带单位的数字
     *
     * @param s 文件大小
     * @return 带单位的文件大小
     */
    public static String formatFileSize(double s) {
        s = s / 1024;
        // Input is in bytes and is first turned into KB, so anything under 1024 bytes, e.g. 500,
        // gives "0KB".
        if (s < 1) {
            return "0KB";
        }
        double s_m = s / 1024;
        if (s_m < 1) {
            BigDecimal b = new BigDecimal(java.lang.Double.toString(s));
            BigDecimal one = new BigDecimal("1");
            // Dividing by one at scale 2 rounds half-up: 1536 bytes is 1.5 KB and gives "1.50KB".
            return b.divide(one, 2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "KB";
        } else {
            double s_g = s_m / 1024;
            if (s_g < 1) {
                BigDecimal b = new BigDecimal(java.lang.Double.toString(s_m));
                BigDecimal one = new BigDecimal("1");
                // 5242880 bytes is 5 MB and gives "5.00MB".
                return b.divide(one, 2, BigDecimal.ROUND_HALF_UP).toPlainString()
                        + "MB";
            } else {
                double s_t = s_g / 1024;
                if (s_t < 1) {
                    BigDecimal b = new BigDecimal(java.lang.Double.toString(s_g));
                    BigDecimal one = new BigDecimal("1");
                    return b.divide(one, 2, BigDecimal.ROUND_HALF_UP).toPlainString()
                            + "GB";
                } else {
                    BigDecimal b = new BigDecimal(s_t);
                    BigDecimal one = new BigDecimal("1");
                    // TB is the largest unit, so anything from 1024 GB up stays in TB.
                    return b.divide(one, 2, BigDecimal.ROUND_HALF_UP).toPlainString()
                            + "TB";
                }

            }
        }
    }
}
