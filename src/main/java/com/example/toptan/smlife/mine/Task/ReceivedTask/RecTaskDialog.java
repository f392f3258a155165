package com.example.toptan.smlife.mine.Task.ReceivedTask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveJieYueResult;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;

import java.util.List;

/**
 * Confirmation dialog for handing in the answer to a received task (the twin of
 * HadPostTask.TaskDialog). The positive button starts the upload chain that HadRecOneTaskInfo
 * continues: pictures first ("任务图片"), then the voice ("任务语音"), then SubmitTaskAns.
 */
public class RecTaskDialog {
    /**
     * These are static so the positive listener can reach alert. Each call replaces them, so only
     * the newest dialog is held.
     */
    public static AlertDialog.Builder builder = null;
    public static AlertDialog alert = null;

    /**
     * event.getPositon() must be a valid index into HttpUtils.hadRecTaskOneUserAllTaskList when
     * the positive button is tapped.
     */
    public static void SubmitTaskAnsDialog(final Context context, final judgeIntegralHaveJieYueResult event, final List<String> path, final String voicepath, final String text) {
        builder = new AlertDialog.Builder(context);
        alert = builder.setIcon(R.mipmap.icon).setTitle("完成任务")
                .setMessage("完成任务,需要" + event.getIntegral() + "积分")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel only shows a toast. Nothing is sent.
                        Toast.makeText(context, "你点击了取消按钮~", Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // An empty path (or "未录音") means no recording.
                        boolean hasVoice = voicepath != null && voicepath.length() > 0 && !voicepath.equals("未录音");
                        // Pictures go first. When there are pictures the voice is not sent here;
                        // the chain carries on after them.
                        if (path != null && path.size() > 0) {
                            HttpUtils.GetALiYunTokenTaskQuestionAnserPic(path, context);
                        } else if (hasVoice) {
                            HttpUtils.GetALiYunTokenTaskQuestionAnserVoice(voicepath, context);
                        } else {
                            // Text only: nothing to upload, so the answer is sent straight away
                            // for the task at the event's position in the shared list.
                            HttpUtils.SubmitTaskAns(HttpUtils.hadRecTaskOneUserAllTaskList.get(event.getPositon()).getTask_id(),
                                    text, "", "",
                                    HttpUtils.hadRecTaskOneUserAllTaskList.get(event.getPositon()).getTask_send_user(), context);
                        }
                        // The requests answer later, so the dialog closes without waiting for
                        // them.
                        alert.dismiss();
                    }
                }).create();
        alert.show();
    }
}
