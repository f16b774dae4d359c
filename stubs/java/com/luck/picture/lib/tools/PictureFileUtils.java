package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Stand-in for PictureSelector 2.x, which is not served: clears the picker's cache files. */
public class PictureFileUtils {
    /** Deletes the files in the app's external Pictures, Movies and Music directories. */
    public static void deleteAllCacheDirFile(Context context) {
        for (String type : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_MUSIC}) {
            File dir = context.getExternalFilesDir(type);
            File[] files = dir == null ? null : dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
        }
    }
}
