/*
 * Reads and copies files bundled in the app's assets. readAsset returns a text asset as one
 * string, listAssets lists a folder, and loadBitmap decodes an image. copyAssets mirrors an asset
 * file or folder tree into a directory; copyAssetToExternalFiles aims it at the external files
 * directory, where getAssetFile resolves the copies. IOExceptions are printed, not rethrown, so
 * readAsset can return an empty or partial string, loadBitmap null and copyAssets a partial copy.
 */
package app.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Assets 工具类
 */
public class AssetUtils {
    /**
     * 读取assets文件
     *
     * @param assetId assets内文件的ID
     * @return 读取到的文件内容
     */
    public static String readAsset(String assetId) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Uses the context from AppUtils, so callers pass only the asset name.
            AssetManager assetManager = AppUtils.getContext().getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(assetId)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine strips line terminators and none are added back, so "a\nb" is
                    // returned as "ab".
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 读取assets目录下的文件列表
     *
     * @param context   上下文
     * @param assetPath assets目录下的相对路径
     * @return 文件名列表
     */
    public static String[] listAssets(Context context, String assetPath) {
        AssetManager am = context.getAssets();
        String[] names = null;
        try {
            // Lists only direct children, as names relative to assetPath.
            names = am.list(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String fileName : names) {
            Log.v("assets", "assets files -- " + fileName);
        }
        return names;
    }

    /**
     * 读取assets下的图像文件
     *
     * @param context   上下文
     * @param assetPath assets目录下的相对路径
     * @return Bitmap
     */
    public static Bitmap loadBitmap(Context context, String assetPath) {
        AssetManager am = context.getAssets();

        Bitmap bitmap = null;
        try {
            InputStream is = am.open(assetPath);
            // decodeStream also returns null for data that is not a decodable image, so null
            // covers both that and an open failure.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 复制assets的内容到本地的应用私有目录下
     *
     * @param context   上下文
     * @param assetPath assets目录下的相对路径，可以是文件目录
     */
    public static void copyAssetToExternalFiles(Context context, String assetPath) {
        // Root of the copy; copyAssets adds the last segment of assetPath below it.
        String output = context.getExternalFilesDir(null).getAbsolutePath();
        copyAssets(context, assetPath, output);
    }

    /**
     * 获取assets私有目录下的文件
     *
     * @param context   上下文
     * @param assetPath assets目录下的相对路径，可以是文件目录
     * @return 返回被请求的文件
     */
    public static File getAssetFile(Context context, String assetPath) {
        // The copy made by copyAssetToExternalFiles; nothing is opened or checked here.
        return new File(context.getExternalFilesDir(null), assetPath);
    }

    /**
     * 复制assets的内容到输出目录下
     *
     * @param context   上下文
     * @param assetPath assets目录下的相对路径，可以是文件目录
     * @param output    输出目录
     */
    public static void copyAssets(Context context, String assetPath, String output) {
        AssetManager assetManager = context.getAssets();
        String[] assets = null;
        try {
            // list returns an empty array for a file and for an empty folder, so both take the
            // single-file branch.
            assets = assetManager.list(assetPath);
            if (assets.length == 0) {
                // 单个文件：目标文件不存在时才复制
                InputStream is = assetManager.open(assetPath);
                byte[] buffer = new byte[1024];
                int byteCount;
                // Only the part from the last '/' is used, so "fonts/a.ttf" lands directly under
                // output, without its parent folders.
                File file = new File(output + File.separator + assetPath.substring(assetPath.lastIndexOf('/')));
                if (file.exists()) {
                    is.close();
                    return;
                }
                file.createNewFile();
                FileOutputStream os = new FileOutputStream(file);
                while ((byteCount = is.read(buffer)) != -1) {
                    os.write(buffer, 0, byteCount);
                }
                os.flush();

                is.close();
                os.close();
            } else {
                // Example: copyAssets(ctx, "models/v", out) creates out/v, then recurses with
                // "models/v/x" and output out/v, so x is written inside out/v.
                String fullPath = output + File.separator + assetPath.substring(assetPath.lastIndexOf('/') + 1);
                File dir = new File(fullPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                for (String asset : assets) {
                    copyAssets(context, assetPath + File.separator + asset, fullPath);
                }
            }
        } catch (IOException e) {
            // An exception ends this level only; files written so far stay, and sibling folders in
            // the caller's loop are still copied.
            e.printStackTrace();
        }
    }
}
