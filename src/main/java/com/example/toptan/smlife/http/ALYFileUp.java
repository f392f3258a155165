/*
 * Uploads local files to the bucket under a key made of a folder prefix and the file's last path
 * segment, then reports the outcome. Each public method wraps the shared upload helper with its
 * own completion callback. Image batches collect keys or addresses in the static pathList and post
 * one success event when the count reaches the expected size. Single uploads either store the
 * address in taskVoicepath and post an event, or pass the address to an HttpUtils call. Each
 * failure logs whatever exceptions are present and posts a failure event.
 */
package com.example.toptan.smlife.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.toptan.smlife.EventbusClass.GetALiYunTokenTaskQuestionAnserPicResult;
import com.example.toptan.smlife.EventbusClass.SendFriendQueenResult;
import com.example.toptan.smlife.EventbusClass.UpHeadPicResult;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.UpDubaiVoiceResult;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 阿里云 OSS 上传。文件放进 media-bucket（地址 HttpUtils.media_url + key），
 * 上传完成后接着做下一步（发朋友圈 / 独白 / 头像 / 任务回答）。
 * OSS 的回调在子线程，需要界面的下一步切回主线程。
 */
public class ALYFileUp {

    private static final String BUCKET = "media-bucket";
    /**
     * 朋友圈：上传成功的 key；任务回答：上传成功的图片地址
     */
    public static List<String> pathList;
    /**
     * 任务回答语音上传后的地址
     */
    public static String taskVoicepath;

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread the
     * callback arrives on.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    //朋友圈图片，全部上传完后通知 SendFreindQueenActivity 发文字
    public static void FileUp(OSS oss, String path, final int size) {
        // Unlike UpTaskQusetionPic, this method does not create pathList. The caller must set
        // pathList to an empty list before starting a batch, or the success callback fails on a
        // null list.
        upload(oss, "anzhuo/image/", path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                boolean all;
                // 回调可能同时来自几个线程
                synchronized (ALYFileUp.class) {
                    // Stores the bare object key, while the task-answer variant stores media_url
                    // plus the key.
                    pathList.add(request.getObjectKey());
                    // The add and the size check share one lock, so two concurrent callbacks
                    // cannot both see the final count. For example, with size 3 only the callback
                    // whose add brings the list to 3 posts the event.
                    all = pathList.size() == size;
                }
                if (all) {
                    System.out.println("上传完成");
                    EventBus.getDefault().post(new SendFriendQueenResult(0));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                logFailure(clientExcepion, serviceException);
                // Posts -2 when a client exception is present and -1 otherwise. A failed file
                // never adds to pathList, so the count cannot reach size and this batch will post
                // no success event.
                EventBus.getDefault().post(new SendFriendQueenResult(clientExcepion != null ? -2 : -1));
            }
        });
    }

    //独白语音，上传后提交独白
    public static void FileUpOne(OSS oss, String path, final String text, final Context context) {
        upload(oss, "anzhuo/voice/", path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The address is media_url followed by the object key. For example, local path
                // /x/a.amr becomes media_url + "anzhuo/voice/a.amr".
                final String voice = HttpUtils.media_url + request.getObjectKey();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        HttpUtils.UpMineDuBai(voice, text, context);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                logFailure(clientExcepion, serviceException);
                EventBus.getDefault().post(new UpDubaiVoiceResult(-1, null));
            }
        });
    }

    //头像，上传后提交头像地址
    public static void HeadPicUpALY(OSS oss, String path, final Context context) {
        upload(oss, "anzhuo/image/", path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                final String pic = HttpUtils.media_url + request.getObjectKey();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        HttpUtils.UpMineHeadPic(pic, context);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                logFailure(clientExcepion, serviceException);
                EventBus.getDefault().post(new UpHeadPicResult(-1));
            }
        });
    }

    //任务回答图片，全部上传完后通知 HadRecOneTaskInfo
    public static void UpTaskQusetionPic(OSS oss, String path, final int size) {
        // The list is created only when it is null, and an existing list keeps its entries. A new
        // batch therefore needs an emptied list, or old entries count toward size and success is
        // posted too early.
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        upload(oss, "anzhuo/image/", path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                boolean all;
                synchronized (ALYFileUp.class) {
                    pathList.add(HttpUtils.media_url + request.getObjectKey());
                    all = pathList.size() == size;
                }
                if (all) {
                    EventBus.getDefault().post(new GetALiYunTokenTaskQuestionAnserPicResult(0, "任务图片"));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                logFailure(clientExcepion, serviceException);
                EventBus.getDefault().post(new GetALiYunTokenTaskQuestionAnserPicResult(-1, "任务图片"));
            }
        });
    }

    //任务回答语音
    public static void TaskVoiceFileUp(OSS oss, String voice) {
        upload(oss, "anzhuo/voice/", voice, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Each success overwrites this field. The event carries only a code and a label,
                // so subscribers read the address from taskVoicepath.
                taskVoicepath = HttpUtils.media_url + request.getObjectKey();
                EventBus.getDefault().post(new GetALiYunTokenTaskQuestionAnserPicResult(0, "任务语音"));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                logFailure(clientExcepion, serviceException);
                EventBus.getDefault().post(new GetALiYunTokenTaskQuestionAnserPicResult(-1, "任务语音"));
            }
        });
    }

    private static void upload(OSS oss, String dir, String localPath, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // The key uses only the text after the last '/'. For example, /sdcard/a/x.jpg and
        // /sdcard/b/x.jpg in the same folder prefix both map to the same key, anzhuo/image/x.jpg.
        String[] splite = localPath.split("/");
        String fileName = splite[splite.length - 1];
        System.out.println("服务器地址 = " + dir + fileName);
        System.out.println("本地地址 = " + localPath);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET, dir + fileName, localPath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Returns at once, and the callback runs later off the calling thread. That is why the
        // success handlers lock around pathList or post to mainHandler.
        oss.asyncPutObject(put, callback);
    }

    /**
     * Either exception argument may be null, so each is checked on its own and only the ones
     * present are logged.
     */
    private static void logFailure(ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
    }
}
