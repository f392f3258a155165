/*
 * Holds static network helpers. isNetWork reports whether the system has an active network that is
 * marked available, and returns false when the connectivity service or the active network is
 * absent. InitDialog builds a rounded "network error" dialog with a single acknowledge button.
 */
package com.example.toptan.smlife.MyUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;

import com.mylhyl.superdialog.SuperDialog;

public class CheckWifiAnd4G {
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;
    private boolean isShow = false;

    public static boolean isNetWork(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // isAvailable tells whether connectivity is possible on that network, not that a
                // connection is already established.
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }
    public static void InitDialog(Context context){
        // The context must be a FragmentActivity, or the cast throws ClassCastException. The
        // positive button has a null listener, so pressing it runs no extra code here.
        SuperDialog.Builder builder = new SuperDialog.Builder((FragmentActivity) context)
                .setRadius(40)
                .setTitle("提示")
                .setMessage("网络连接异常")
                .setPositiveButton("知道了",null);
        builder.build();
    }
}
