/*
 * Records voice while the button is held, through an injected RecordStrategy. Press shows a
 * dialog, readies and starts the recorder, and launches a timer thread. The thread adds 0.1 s
 * every 100 ms, samples the volume and posts to a main-thread Handler, which updates the volume
 * image and the countdown. Sliding the finger up marks a cancel. Release stops recording, then
 * deletes the file (cancelled, or under 1 s) or hands its path and length to RecordListener.
 * recordState, recodeTime, voiceValue and isCanceled are plain fields shared by the UI thread and
 * the timer thread.
 */
package com.example.toptan.smlife.MyUtils.Voice;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.R;

public class RecordButton extends Button {
    /**
     * Limits are in seconds and are compared with recodeTime. The countdown begins at
     * MAX_RECORD_TIME / 3 = 5, by integer division.
     */
    private static final int MIN_RECORD_TIME = 1;// 最短时间
    private static final int MAX_RECORD_TIME = 15;// 最长时间
    private static final int RECORD_ON = 1;// 正在录音状态
    private static final int RECORD_OFF = 0;// 不在录音状态
    /**
     * Set by the UI thread and polled by the timer loop; switching it to RECORD_OFF ends that
     * loop.
     */
    private int recordState = 0;// 录音状态
    /**
     * Grows by 0.1 per tick. After 10 ticks it is about 1.0, since float steps are inexact.
     */
    private float recodeTime = 0.0f; // 录音时常
    private double voiceValue = 0.0;// 获取音量
    private float downY; // 记录按钮按下时y坐标
    /**
     * While true, the timer thread neither samples the volume nor posts UI updates.
     */
    private boolean isCanceled = false;// 是否已上滑取消录音
    private Thread mRecordThread; // 录音线程
    private RecordListener listener;
    private Context mContext; // 上下文对象
    // 录音Dialog图片
    private Dialog mRecordDialog;
    private ImageView dialogImg;
    private TextView dialogTextView;
    private ImageView dialogImgSize;
    private TextView dialogTextTime;

    // 录音具体实现类
    private RecordStrategy mAudioRecorder;

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordButton(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        setText("按住说话");
    }

    /**
     * Must be set before the first press; with no recorder, a press only shows the dialog.
     */
    public void setAudioRecord(RecordStrategy record) {
        mAudioRecorder = record;
    }

    /**
     * 录音结束的监听器
     *
     * @param listener
     */
    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * 录音时显示Dialog
     */
    private void showVoiceDialog(int flag) {
        // The dialog and its views are built once and then reused for every later call.
        if (mRecordDialog == null) {
            mRecordDialog = new Dialog(mContext, R.style.mDialogstyle);
            mRecordDialog.setContentView(R.layout.dialog_record);
            dialogImg = (ImageView) mRecordDialog.findViewById(R.id.record_dialog_img);
            dialogTextView = (TextView) mRecordDialog.findViewById(R.id.record_dialog_txt);
            dialogImgSize = (ImageView) mRecordDialog.findViewById(R.id.record_dialog_img_size);
            dialogTextTime = (TextView) mRecordDialog.findViewById(R.id.record_dialog_time);
        }

        // Flag 0 is the normal slide-up hint, 1 the release-to-cancel hint, and 2 the countdown.
        // In the countdown, elapsed 6.3 gives 15 - 6.3 = 8.7, truncated to 8, plus 1, so "9" is
        // shown.
        switch (flag) {
            case 1:
                dialogImg.setVisibility(View.VISIBLE);
                dialogTextTime.setVisibility(View.GONE);
                dialogTextView.setText("松指取消发送");
                setText("松开结束");
                break;
            case 2:
                dialogImg.setVisibility(View.GONE);
                dialogTextTime.setVisibility(View.VISIBLE);
                dialogTextTime.setText(((int) (MAX_RECORD_TIME - recodeTime) + 1) + "");
                break;

            default:
                dialogImg.setVisibility(View.VISIBLE);
                dialogTextTime.setVisibility(View.GONE);
                dialogImg.setImageResource(R.mipmap.im_microphone);
                dialogImgSize.setImageResource(R.mipmap.chat_volume_00);
                dialogTextView.setText("上滑取消发送");
                setText("松开结束");
                break;
        }
        dialogTextView.setTextSize(14);
        if (mRecordDialog != null)
            mRecordDialog.show();
    }

    /**
     * 时间太短显示的Toast
     */
    private void showWarnToast(String toastText) {
        Toast toast = new Toast(mContext);
        View warnView = LayoutInflater.from(mContext).inflate(R.layout.toast_warn, null);
        toast.setView(warnView);
        // Shows the toast_warn layout centred on screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 录音计时线程
     */
    private Runnable recordThread = new Runnable() {
        @Override
        public void run() {
            // Reset at each thread start so every press counts from zero.
            recodeTime = 0.0f;
            while (recordState == RECORD_ON) {
                try {
                    // Interrupting the thread on release wakes this sleep. The exception is
                    // caught, and the loop ends because recordState is already RECORD_OFF.
                    Thread.sleep(100);
                    recodeTime += 0.1;
                    if (!isCanceled) {
                        voiceValue = mAudioRecorder.getAmplitude();

                        // Views may be changed only on the main thread, so the thread posts to the
                        // Handler instead of updating the dialog itself.
                        recordHandler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 录音Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler recordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setDialogImage();
            setDialogTime();
        }
    };

    /**
     * 启动录音的线程
     */
    private void callRecordTimeThread() {
        mRecordThread = new Thread(recordThread);
        mRecordThread.start();
    }

    /**
     * 设置Dialog显示图片
     */
    private void setDialogImage() {
        // Maps amplitude to one of 12 images; for example, 4000 selects chat_volume_03. A value
        // exactly on a bound such as 1000, or between 9000 and 11000, matches no branch, so the
        // previous image stays.
        if (voiceValue < 1000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_01);
        } else if (voiceValue > 1000.0 && voiceValue < 3000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_02);
        } else if (voiceValue > 3000.0 && voiceValue < 5000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_03);
        } else if (voiceValue > 5000.0 && voiceValue < 7000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_04);
        } else if (voiceValue > 7000.0 && voiceValue < 9000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_05);
        } else if (voiceValue > 11000.0 && voiceValue < 13000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_06);
        } else if (voiceValue > 13000.0 && voiceValue < 15000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_07);
        } else if (voiceValue > 15000.0 && voiceValue < 17000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_08);
        } else if (voiceValue > 17000.0 && voiceValue < 19000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_09);
        } else if (voiceValue > 19000.0 && voiceValue < 20000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_10);
        } else if (voiceValue > 20000.0 && voiceValue < 22000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_11);
        } else if (voiceValue > 22000.0) {
            dialogImgSize.setImageResource(R.mipmap.chat_volume_12);
        }
    }

    private void setDialogTime() {
        // Between 5 s and 15 s the countdown replaces the icon; at 15 s the dialog closes, but
        // recording goes on until release.
        if (recodeTime < MAX_RECORD_TIME &&
                recodeTime >= (MAX_RECORD_TIME / 3) &&
                mRecordDialog.isShowing()) {
            showVoiceDialog(2);
        }
        if (recodeTime >= MAX_RECORD_TIME &&
                mRecordDialog.isShowing()) {
            mRecordDialog.dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("RecordButton", "event.getAction():" + event.getAction());
        // 不调用父类的onTouchEvent()
        getParent().requestDisallowInterceptTouchEvent(true);
        // 响应点击事件
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A second DOWN while recording is ignored.
                if (recordState != RECORD_ON) {
                    showVoiceDialog(RECORD_OFF);
                    downY = event.getY();
                    if (mAudioRecorder != null) {
                        // ready precedes start. recordState becomes RECORD_ON before the timer
                        // thread starts, or its loop would exit at once.
                        mAudioRecorder.ready();
                        recordState = RECORD_ON;
                        mAudioRecorder.start();
                        callRecordTimeThread();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = event.getY();
                // Screen y grows downward, so an upward slide makes downY - moveY positive. From
                // downY 300, moving to 240 gives 60 and cancels; moving to 290 gives 10 and
                // restores. Gaps of 20 to 50 keep the previous state.
                if (downY - moveY > 50) {
                    isCanceled = true;
                    showVoiceDialog(1);
                }
                if (downY - moveY < 20) {
                    isCanceled = false;
                    showVoiceDialog(RECORD_OFF);
                }
                // Repeats setDialogTime on each move, so a hint redrawn above does not hide the
                // countdown or reopen an expired dialog.
                if (recodeTime < MAX_RECORD_TIME &&
                        recodeTime >= (MAX_RECORD_TIME / 3) &&
                        mRecordDialog.isShowing()) {
                    showVoiceDialog(2);
                }
                if (recodeTime >= MAX_RECORD_TIME &&
                        mRecordDialog.isShowing()) {
                    mRecordDialog.dismiss();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (recordState == RECORD_ON) {
                    // The state is cleared before the interrupt, so the woken timer loop exits
                    // rather than continuing.
                    recordState = RECORD_OFF;
                    // Dialog 消失
                    if (mRecordDialog.isShowing()) {
                        mRecordDialog.dismiss();
                    }
                    // 停止录音
                    mAudioRecorder.stop();
                    // 结束录音线程
                    mRecordThread.interrupt();
                    // Reset so the next recording's volume image starts from silence.
                    voiceValue = 0.0;
                    // Cancel is checked first. For example, 0.7 s not cancelled shows the warning
                    // and deletes the file, while 3.2 s calls recordEnd with the file path and
                    // 3.2.
                    if (isCanceled) { // 录音取消
                        mAudioRecorder.deleteOldFile();
                    } else if (recodeTime < MIN_RECORD_TIME) {
                        showWarnToast("时间太短  录音失败");
                        mAudioRecorder.deleteOldFile();
                    } else if (listener != null) {
                        listener.recordEnd(mAudioRecorder.getFilePath(), recodeTime);
                    }
                    isCanceled = false;
                    setText("按住说话");
                }
                break;
            default:
                break;
        }
        // Consumes every event so this view keeps getting the rest of the gesture;
        // super.onTouchEvent is never called, so normal click handling does not run.
        return true;
    }

    /**
     * Receives the finished file path and its length in seconds, about 1 to 15 or more.
     */
    public interface RecordListener {
        void recordEnd(String filePath, float recordTime);
    }
}
