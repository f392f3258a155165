/*
 * Reads the installed app's own version code and version name from the PackageManager; each method
 * looks up the package info on its own.
 */
package com.example.toptan.smlife.mine.Setting.VersionUpdate;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前安装的版本号和版本名
 */
public class CurrentVersion {

    public static int getVersionCode(Context context) {
        // -1 is returned when the package lookup fails; the exception is only printed.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersinName(Context context) {
        // Same fallback as above: if the lookup fails, the empty starting value is returned.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
