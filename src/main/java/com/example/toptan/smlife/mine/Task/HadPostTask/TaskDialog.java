/*
 * Shows a confirmation dialog for submitting a task rating, with the point cost taken from
 * event.getIntegral(). Confirming sends the task id, rating text, star value and receiving user to
 * HttpUtils.SubmitTaskPJ, then dismisses the dialog. Cancelling only shows a toast.
 */
package com.example.toptan.smlife.mine.Task.HadPostTask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveJieYueResult;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;

public class TaskDialog {
    /**
     * Static and shared by every call: each call replaces both builder and alert, so the confirm
     * handler dismisses whichever dialog was created last.
     */
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;
    public static void SubmitTaskPJDialog(Context context, final judgeIntegralHaveJieYueResult event, final String text, final float star){
        builder = new AlertDialog.Builder(context);
       alert = builder.setIcon(R.mipmap.icon).setTitle("提交任务评价")
                .setMessage("提交任务评价,需要"+event.getIntegral()+"积分")
                .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Toast.makeText(context, "你点击了取消按钮~", Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton("确定" ,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The task is looked up by event position in
                        // HttpUtils.hadPostTaskOneUserAllTaskList when the button is clicked, not
                        // when the dialog is built. That list must be filled and the position
                        // valid, or an IndexOutOfBoundsException is thrown.
                        HttpUtils.SubmitTaskPJ(HttpUtils.hadPostTaskOneUserAllTaskList.get(event.getPositon()).getTask_id()
                                ,text,star,HttpUtils.hadPostTaskOneUserAllTaskList.get(event.getPositon()).getTask_rec_user(), context);
                        alert.dismiss();
                    }
                }).create();
       alert.show();
    }
}
