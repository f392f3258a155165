/*
 * Checks a server endpoint for a newer build of the app, offers it in a dialog, downloads the APK
 * to external storage and hands it to the system installer. checkUpdateVersion first requires an
 * active network, then posts the request; getServerVersion parses the JSON reply into fields that
 * showUpdateDialog and downloadApk read later. The order matters: parsing must fill those fields
 * before either of them runs. During the download, inProgress stores the percentage in current,
 * and a Timer reposts it to progress notification 102 every 100 ms until the download finishes or
 * fails.
 */
package com.example.toptan.smlife.mine.Setting.VersionUpdate;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.toptan.smlife.JsonJavaBean.Version.JsonRootBean_VeraionInfo;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.google.gson.Gson;
import com.hss01248.notifyutil.NotifyUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 新版本
 */

public class NewVersion {

    /**
     * Set by getServerVersion from the server reply; -1 after a failed parse.
     */
    private int newVersionCode;
    private String newVersionName;
    private String downloadPath;
    private int apkSize;
    private String tag = "Config";
    private List<String> appInfo;
    private Context context;
    private String newApkName;
    private File file;
    private ProgressDialog progressbar;
    /**
     * Latest download percentage from 0 to 100, written by inProgress and read by the timer task
     * on the Timer's own thread.
     */
    private int current = 0;
    private String appVersion;
    /**
     * Null whenever no progress refresher is running, so inProgress creates at most one Timer per
     * download.
     */
    private Timer timer = null;

    public NewVersion(Context context) {
        this.context = context;
    }

    /**
     * 检测版本
     */

    public void checkUpdateVersion() throws Exception {
        // Without an active, available network the request is never sent and only a toast is
        // shown.
        if (isNetworkAvailable()) {
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_update/")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            System.out.println("版本 = " + response);
                            // The dialog appears only if parsing succeeded and the server code is
                            // strictly greater than the installed one; for example, server 5
                            // against installed 5 shows nothing, while 6 against 5 shows it.
                            if (getServerVersion(response)) {
                                if (newVersionCode > CurrentVersion.getVersionCode(context)) {
                                    try {
                                        showUpdateDialog();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
        } else {
            Toast.makeText(context, "网络不可用！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 将json解析
     */

    private boolean getServerVersion(String newVersionJson) {
        try {
            Gson mgson = new Gson();
            // The whole reply maps onto the bean, and any exception while parsing or reading its
            // getters falls into the catch below.
            JsonRootBean_VeraionInfo jsonRootBean_regist = mgson.fromJson(newVersionJson, JsonRootBean_VeraionInfo.class);

            newVersionCode = jsonRootBean_regist.getVersioncode();
            newVersionName = jsonRootBean_regist.getVersionname();
            newApkName = jsonRootBean_regist.getAppName();
            apkSize = jsonRootBean_regist.getApksize();
            appInfo = jsonRootBean_regist.getApkinfo();
            downloadPath = jsonRootBean_regist.getAddress();

            System.out.println("版本 = " + newVersionCode);
            System.out.println("版本 = " + CurrentVersion.getVersionCode(context));

        } catch (Exception e) {
            // Resetting the fields keeps stale values from an earlier reply; returning false also
            // skips the version comparison.
            newVersionCode = -1;
            newVersionName = "";
            newApkName = "";
            Log.e(tag, e.getMessage());
            return false;
        }
        return true;
    }


    /**
     * 更新提示框的显示
     */

    private void showUpdateDialog() {

        StringBuilder sb = new StringBuilder();
        sb.append("当前版本：");
        sb.append(CurrentVersion.getVersinName(context));
        sb.append("\n");
        sb.append("发现新版本：");
        sb.append(newVersionName);
        sb.append("\n");
        sb.append("大小：");
        System.out.println(apkSize);
        // The size is shown in MB rounded to two decimals by byteToMB.
        sb.append(byteToMB(apkSize) + "M");
        sb.append("\n");
        sb.append("更新信息:");
        sb.append("\n");

        // Each release-note line from the server goes on its own line; appInfo must be non-null
        // here, and any exception is caught and printed in onResponse, so no dialog appears.
        for (int i = 0; i < appInfo.size(); i++) {
            sb.append(appInfo.get(i));
            sb.append("\n");
        }


        // The cast means the context given to the constructor must be a FragmentActivity.
        new SuperDialog.Builder((FragmentActivity) context).setRadius(100)
                .setTitle("更新").setMessage(sb.toString())
                .setPositiveButton("更新", 0, new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        //downloapApk
                        NotifyUtil.buildProgress(102, R.mipmap.smicon, "正在下载", 0, 100).show();
                        downloadApk(downloadPath);
                    }
                }).setNegativeButton("取消", null)
                .build();
    }


    /**
     * 下载最新的apk
     *
     * @param apkPath
     */

    private void downloadApk(String apkPath) {
        OkHttpUtils.get()
                .url(apkPath)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory()
                        .getAbsolutePath(), apkFileName(newApkName)) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The timer reposts notification 102 every 100 ms, so it must be stopped
                        // before the cancel; otherwise the next tick would show the notification
                        // again.
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        NotifyUtil.cancel(102);
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(File response, int id) {
                        //下载完成进行相关提示
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        // installNewApk reads the file field, so it must be set before that call.
                        file = response;
                        installNewApk();
                        NotifyUtil.buildProgress(102, R.mipmap.smicon, "下载完成", 100, 100).show();
                        NotifyUtil.cancel(102);
                    }

                    @Override
                    public void inProgress(final float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        System.out.println("下载中 progress  = " + progress + " total = " + total);
                        // The library reports progress as a fraction; 0.42 becomes 42 here.
                        current = (int) (progress * 100);
                        System.out.println("hehe" + current);
                        if (timer == null) {
                            timer = new Timer();
                            // The task starts at once (delay 0) and repeats every 100 ms, each
                            // time showing whatever value current holds.
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    NotifyUtil.buildProgress(102, R.mipmap.smicon, "正在下载", current, 100).show();
                                }
                            }, 0, 100);
                        }
                        // At a fraction of exactly 1 the refresher stops; timer is non-null here
                        // because the block above has just ensured it.
                        if (progress == 1) {
                            timer.cancel();
                        }
                    }
                });
    }

    /**
     * 下载完成后提示
     */

    private void showcomplelteDiloage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("下载通知");
        builder.setMessage("下载完成是否安装？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                installNewApk();
                progressbar.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                progressbar.dismiss();
            }
        });
        // The dialog cannot be dismissed with Back or an outside tap, so one of the two buttons
        // must be chosen.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 安装APK内容
     */
    private void installNewApk() {
        Intent intent = new Intent();
        // A VIEW intent with the APK MIME type opens the system package installer on the
        // downloaded file.
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 换唱单位，将字节转换为MB
     *
     * @param bt 字节
     * @return MB
     */

    private float byteToMB(int bt) {
        int mb = 1024 * 1024;
        // For example, 1,500,000 bytes gives 1.43051; multiplying by 100 and rounding gives 143;
        // dividing by 100 gives 1.43.
        float f = (float) bt / mb;
        float temp = Math.round(f * 100);
        return temp / 100;
    }

    private int byteToKB(int bt) {
        // bt / 1024 is integer division, so the result is already truncated before rounding; 1535
        // bytes gives 1.
        return Math.round(bt / 1024);
    }

    /**
     * 只保留文件名部分，使下载文件始终位于下载目录中
     */
    private String apkFileName(String name) {
        // A null name passes through as null.
        if (name == null) {
            return null;
        }
        // Backslashes become slashes so File.getName strips both separator styles; "a\\b/app.apk"
        // gives "app.apk".
        return new File(name.replace('\\', '/')).getName();
    }

    /**
     * @return 网络是否可以用
     */

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no default network exists, so that case counts as
        // unavailable.
        return ni != null && ni.isAvailable();
    }
}
