/*
 * Empties three app directories: the database folder, the internal cache and, only when storage is
 * mounted, the external cache. Each public method picks a directory for one recursive helper.
 */
package com.example.toptan.smlife.mine.DataClean;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 退出登录时清除本应用的数据：数据库、内部缓存和外部缓存
 */
public class DataCleanManager {

    //清除本应用的所有数据库（/data/data/包名/databases）
    public static void cleanDatabases(Context context) {
        deleteFilesByDirectory(new File(context.getApplicationInfo().dataDir, "databases"));
    }

    //清除本应用的内部缓存（/data/data/包名/cache）
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    //清除本应用的外部缓存（/mnt/sdcard/android/data/包名/cache）
    public static void cleanExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    //删除目录下的文件（包括子目录中的文件），目录本身保留
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                if (item.isDirectory()) {
                    // The subdirectory is emptied first because File.delete fails on a non-empty
                    // directory; the result of delete is not checked.
                    deleteFilesByDirectory(item);
                }
                item.delete();
            }
        }
    }
}
