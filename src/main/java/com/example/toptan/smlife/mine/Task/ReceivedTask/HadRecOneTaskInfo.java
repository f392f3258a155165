/*
 * Shows one task the user has received, taken from the shared list
 * HttpUtils.hadRecTaskOneUserAllTaskList at the index passed in the "position" extra, and lets the
 * user answer it with text, up to nine photos and a voice recording. onCreate binds the layout and
 * registers for EventBus, then getID finds the views and runs Init, which fills in the task and
 * picks one of three states (completed, still open, expired), and init, which sets up the photo
 * picker and grid. Submitting asks HttpUtils.judgeIntegralHave first; its reply, the upload
 * results and the final submit reply all come back as EventBus events handled on the main thread.
 * Those handlers share path1, voicepath, picpath and position with the UI code, so they must stay
 * in step with what Init and the listeners store there.
 */
package com.example.toptan.smlife.mine.Task.ReceivedTask;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.EventbusClass.GetALiYunTokenTaskQuestionAnserPicResult;
import com.example.toptan.smlife.EventbusClass.SubmitTaskPJResult;
import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveJieYueResult;
import com.example.toptan.smlife.MyUtils.GalleryPick.PhotoAdapter;
import com.example.toptan.smlife.MyUtils.GalleryPick.loader.GlideImageLoader;
import com.example.toptan.smlife.MyUtils.PlayMusicHttp;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyUtils.Voice.AudioRecorder;
import com.example.toptan.smlife.MyUtils.Voice.RecordButton;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.MyRecycliView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.ALYFileUp;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.Task.ReceivedTask.SendTaskQuestion.Bimp;
import com.example.toptan.smlife.mine.Task.ReceivedTask.SendTaskQuestion.FileUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 领取成功的任务信息
 * */
public class HadRecOneTaskInfo extends BasedActivity {

    private String TAG = "---Robin---";
    private Context mContext = this;
    private Activity mActivity = this;
    /**
     * Selected photo paths. The same list instance is handed to the GalleryConfig, to PhotoAdapter
     * and to the submit dialog, so it is always changed in place and never replaced.
     */
    private ArrayList<String> path1 = new ArrayList<>();
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    private RecordButton recordbt;
    private MyRecycliView rvResultPhoto;
    private PhotoAdapter photoAdapter;
    /**
     * Request code for the storage permission; onRequestPermissionsResult only reacts to this
     * value.
     */
    private final int PERMISSIONS_REQUEST_WRITE_STORAGE = 8;
    private ImageView add;
    private GridView noScrollgridview_1;
    private RatingBar mine_task_hadrecttask_one_info_activity_ratingbar;
    private EditText mine_task_hadrecttask_one_info_activity_contexttext;
    private LinearLayout mine_task_hadrecttask_one_info_activity_voice;
    private TextView mine_task_hadrecttask_one_info_activity_finishtime;
    private TextView mine_task_hadrecttask_one_info_activity_time;
    private TextView mine_task_hadrecttask_one_info_activity_text;
    private TextView mine_task_hadrecttask_one_info_activity_pinggu_style;
    private TextView mine_task_hadrecttask_one_info_activity_pinggu_text;
    private ImageView mine_task_hadrecttask_one_info_activity_imagevie1;
    private ImageView mine_task_hadrecttask_one_info_activity_imagevie2;
    private ImageView mine_task_hadrecttask_one_info_activity_imagevie3;
    private ImageView mine_task_hadrecttask_one_info_activity_imagevie4;
    private ImageView mine_task_hadrecttask_one_info_activity_imagevie5;
    private ImageView mine_task_hadrecttask_one_info_activity_imagevie6;
    private ImageView mine_task_hadrecttask_one_info_activity_imagevie7;
    private ImageView mine_task_hadrecttask_one_info_activity_imagevie8;
    private ImageView mine_task_hadrecttask_one_info_activity_imagevie9;
    private ImageView mine_task_hadposttask_one_info_activity_back;
    private LinearLayout mine_task_hadrecttask_one_info_activity_imagevie;
    private TextView mine_task_hadrecttask_one_info_activity_submit;
    /**
     * The nine picture views in order, so index k maps to imagevie(k+1); filled in getID and used
     * to show submitted pictures.
     */
    private List<ImageView> imageViewList;
    private List<String> list;
    private Intent intent;
    private AnimationDrawable animationDrawable;
    private PlayMusicHttp playMusicHttp;
    /**
     * Dialog and builder of the picture-source chooser; both are replaced each time
     * showChoosePicDialog runs, and the button listeners dismiss whichever dialog is current.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    /**
     * Index into HttpUtils.hadRecTaskOneUserAllTaskList, read from the intent in Init; every later
     * lookup, including the submit calls, uses it.
     */
    private int position = -1;
    @BindView(R.id.iv_sounds)
    ImageView ivSounds;
    @BindView(R.id.mine_task_hadrecttask_one_info_activity_wenben)
    LinearLayout mineTaskHadrecttaskOneInfoActivityWenben;
    @BindView(R.id.mine_task_hadrecttask_one_info_activity_pic)
    LinearLayout mineTaskHadrecttaskOneInfoActivityPic;
    @BindView(R.id.mine_task_hadrecttask_one_info_activity_yuyin)
    LinearLayout mineTaskHadrecttaskOneInfoActivityYuyin;
    /**
     * Local path of the recording; empty until recordEnd stores a file and cleared again by a long
     * press on the voice row. Its length decides whether a voice upload follows the picture
     * upload.
     */
    private String voicepath = "";
    /**
     * Uploaded picture locations joined with '@', built when the picture upload event arrives and
     * later sent with the answer.
     */
    private String picpath = "";
    @BindView(R.id.sv_scroler)
    ScrollView svScroler;
    @BindView(R.id.mine_task_hadrecttask_one_info_activity_back)
    ImageView mineTaskHadrecttaskOneInfoActivityBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind and the findViewById calls in getID,
        // since both look views up in this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_task_hadrecttask_one_info_activity);
        ButterKnife.bind(this);
        // The handlers below are sticky, so a sticky event of their types already posted is
        // delivered as soon as this registration runs; onDestroy undoes it.
        EventBus.getDefault().register(this);
        getID();
    }

    /**
     * initGallery must run first: the builder stores the callback reference at build time, so a
     * null iHandlerCallBack would be captured otherwise. Multi-select allows nine images, the
     * camera button is off and cropping is disabled.
     */
    private void init() {
        // 图片选择回调
        initGallery();
        // 选择器配置
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.yancy.gallerypickdemo.fileprovider")   // provider
                .pathList(path1)                        // 记录已选的图片
                .isOpenCamera(false)                     // 是否开启相机
                .multiSelect(true, 9)                   // 配置是否多选的同时 配置多选数量
                .maxSize(9)                             // 配置多选时 的多选数量
                .crop(false)                             // 是否开启裁剪
                .crop(false, 1, 1, 500, 500)             // 配置裁剪功能的参数
                .isShowCamera(false)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
        galleryConfig.getBuilder().imageLoader(new GlideImageLoader()).build();
        // The chosen photos are shown in a three-column vertical grid whose adapter reads path1
        // directly.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvResultPhoto.setLayoutManager(gridLayoutManager);
        photoAdapter = new PhotoAdapter(this, path1);
        rvResultPhoto.setAdapter(photoAdapter);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出选择图片的对话框
                showChoosePicDialog();
            }
        });
    }

    private void initGallery() {
        // The picker reports its result through this callback; only onSuccess changes state, the
        // other methods just log.
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.i(TAG, "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> photoList) {
                Log.i(TAG, "onSuccess: 返回数据");
                // Clearing and refilling path1 rather than assigning a new list keeps the adapter
                // and config pointing at the same data.
                path1.clear();
                for (String s : photoList) {
                    Log.i(TAG, s);

                    path1.add(s);
                }
                // A ten-entry result is trimmed to nine by dropping index 8: with paths p0..p9, p8
                // goes and p0..p7 plus p9 remain.
                if(path1.size()==10){
                    path1.remove(8);
                }
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "onCancel: 取消");
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "onFinish: 结束");
            }

            @Override
            public void onError() {
                Log.i(TAG, "onError: 出错");
            }
        };
    }

    /**
     * Three outcomes: permission already granted opens the gallery at once; a previous denial
     * (rationale true) only shows a toast and asks nothing; otherwise the system request is made
     * and the gallery opens later from onRequestPermissionsResult.
     */
    private void initPermissions() {
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "需要授权 ");
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.i(TAG, "拒绝过了");
                Toast.makeText(mContext, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, "进行授权");
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_WRITE_STORAGE);
            }
        } else {
            Log.i(TAG, "不需要授权 ");
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE) {
            // An empty grantResults array, as from an interrupted request, is treated the same as
            // a denial: nothing opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "同意授权");
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
            } else {
                Log.i(TAG, "拒绝授权");
            }
        }
    }

    /**
     * Builds a bottom sheet style chooser: album goes through the storage check, camera opens
     * directly through GalleryPick with the same config, cancel just closes; each choice dismisses
     * the dialog.
     */
    protected void showChoosePicDialog() {
        View view;
        LayoutInflater inflaterDl = LayoutInflater.from(this);
        view = inflaterDl.inflate(R.layout.layout_mine_send_friendqueen_dialog, null);
        TextView xiangce = (TextView) view.findViewById(R.id.xiangce);
        TextView paizhao = (TextView) view.findViewById(R.id.paizhao);
        TextView datu = (TextView) view.findViewById(R.id.datu);
        TextView quxiao = (TextView) view.findViewById(R.id.quxiao);
        //将view添加到builder中
        builder = new AlertDialog.Builder(this).setView(view);
        //创建dialog
        builder.setCancelable(false);
        // show() both creates and displays the dialog; the window exists only after that, so the
        // position and size changes follow it.
        alert = builder.show();

        //下面是控制dialog显示的位置以及长宽
        Window dialogWindow = alert.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        // Full screen width and 30% of the height; on a 1080 x 1920 screen the dialog is 1080 x
        // 576.
        alert.getWindow().setLayout(Utils.getScreenWidth(this) * 1, (int) (Utils.getScreenHeight(this) * 0.3));
        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPermissions();
                alert.dismiss();
            }
        });
        paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(mActivity);
                alert.dismiss();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

    }

    private void Init() {
        // A missing "position" extra leaves -1, which is not a valid list index, so callers must
        // always pass the row they opened.
        intent = getIntent();
        position = intent.getIntExtra("position", -1);
        String start = HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getStartTime();
        String end = HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getEndTime();


        // start and end begin with yyyyMMdd digits; the first four characters become the year, the
        // next two the month and the next two the day, with 年/月/日 inserted. A string shorter than
        // eight characters throws StringIndexOutOfBoundsException.
        String newstart = start.substring(0, 4) + "年" + start.substring(4, 6) + "月" + start.substring(6, 8) + "日";
        String newend = end.substring(0, 4) + "年" + end.substring(4, 6) + "月" + end.substring(6, 8) + "日";
        mine_task_hadrecttask_one_info_activity_time.setText(newstart + " - " + newend);
        mine_task_hadrecttask_one_info_activity_text.setText(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_content());
        // The task counts as completed when any of the three answer fields is non-null, even if
        // that field is an empty string.
        if (HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_pic() != null
                || HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_text() != null
                || HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice() != null) {
            mine_task_hadrecttask_one_info_activity_finishtime.setText("任务已完成");
            //已完成 隐藏提交用的控件
            rvResultPhoto.setVisibility(View.GONE);
            add.setVisibility(View.GONE);
            mine_task_hadrecttask_one_info_activity_submit.setVisibility(View.GONE);
            recordbt.setVisibility(View.GONE);

            mine_task_hadrecttask_one_info_activity_ratingbar.setVisibility(View.GONE);

            // A null or empty voice field hides the voice row.
            if (HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice() == null
                    || HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice().length() == 0) {
                mineTaskHadrecttaskOneInfoActivityYuyin.setVisibility(View.GONE);
                mine_task_hadrecttask_one_info_activity_voice.setVisibility(View.GONE);
            } else {
                mineTaskHadrecttaskOneInfoActivityYuyin.setVisibility(View.VISIBLE);
                mine_task_hadrecttask_one_info_activity_voice.setVisibility(View.VISIBLE);
                mine_task_hadrecttask_one_info_activity_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //语音音频

                        mineTaskHadrecttaskOneInfoActivityYuyin.setVisibility(View.VISIBLE);
                        //播放语音
                        if (HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice() != null && HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice().length() > 3) {
                            // The first click takes ivSounds' background as an AnimationDrawable
                            // and starts a player; later clicks stop the current player and
                            // animation and start a fresh one. Only URLs longer than three
                            // characters enter this block.
                            if (playMusicHttp == null) {

                                animationDrawable = (AnimationDrawable) ivSounds.getBackground();

                                playMusicHttp = new PlayMusicHttp();
                                playMusicHttp.playUrl(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice(), animationDrawable);
                            } else {
                                playMusicHttp.stop();
                                animationDrawable.stop();
                                playMusicHttp = new PlayMusicHttp();
                                playMusicHttp.playUrl(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice(), animationDrawable);
                            }
                        }


                        if (playMusicHttp == null) {
                            playMusicHttp = new PlayMusicHttp();
                            playMusicHttp.playUrl(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice(), animationDrawable);
                            playMusicHttp.play();
                        } else {
                            playMusicHttp.stop();
                            playMusicHttp = new PlayMusicHttp();
                            playMusicHttp.playUrl(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice(), animationDrawable);
                            playMusicHttp.play();
                        }
                    }
                });
            }
            //提交的文字
            System.out.println("初始化提交的文字 = " + HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_text());
            // A null or empty text field hides the text row. A non-empty submission is shown
            // read-only, with the edit field disabled.
            if (HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_text() != null
                    && HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_text().length() != 0) {
                mineTaskHadrecttaskOneInfoActivityWenben.setVisibility(View.VISIBLE);
                mine_task_hadrecttask_one_info_activity_contexttext.setText(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_text());
                mine_task_hadrecttask_one_info_activity_contexttext.setEnabled(false);
            } else {
                mine_task_hadrecttask_one_info_activity_contexttext.setVisibility(View.GONE);
                mineTaskHadrecttaskOneInfoActivityWenben.setVisibility(View.GONE);
            }
            //提交的图片
            if (HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_pic() != null) {
                mineTaskHadrecttaskOneInfoActivityPic.setVisibility(View.VISIBLE);
                Utils.setImageViewShowStyle(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_task_submit_content_pic(), imageViewList, this);
            } else {
                mine_task_hadrecttask_one_info_activity_imagevie.setVisibility(View.GONE);
                mineTaskHadrecttaskOneInfoActivityPic.setVisibility(View.GONE);
            }
            //有评价时 不显示提交按钮
            if (HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_comment() != null) {
                mine_task_hadrecttask_one_info_activity_submit.setVisibility(View.GONE);
            }
            //有没有评价
            if (HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_comment() != null) {
                mine_task_hadrecttask_one_info_activity_pinggu_style.setVisibility(View.GONE);
                mine_task_hadrecttask_one_info_activity_ratingbar.setVisibility(View.VISIBLE);
                mine_task_hadrecttask_one_info_activity_pinggu_text.setVisibility(View.VISIBLE);
                // The rating bar becomes read-only and shows the stored star value converted to
                // float alongside the owner's comment.
                mine_task_hadrecttask_one_info_activity_ratingbar.setIsIndicator(true);
                mine_task_hadrecttask_one_info_activity_ratingbar.setRating(Float.valueOf(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_star()));
                mine_task_hadrecttask_one_info_activity_pinggu_text.setText(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_comment());
            } else {
                mine_task_hadrecttask_one_info_activity_pinggu_style.setText("主人还没有评价");
            }


        } else {//任务没完成
            // Now is formatted as a 14-digit yyyyMMddHHmmss number and compared numerically with
            // end; des < 0 means the deadline has not passed. Both need the same 14-digit layout
            // for numeric order to match time order, and a non-numeric end throws
            // NumberFormatException.
            Date day = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            long des = Long.valueOf(df.format(day)) - Long.valueOf(end);
            System.out.println(des + "---" + Long.valueOf(df.format(day)) + "----" + Long.valueOf(end));
            if (des < 0) {

                // Open state: the picture strip and voice row stay hidden until the user records
                // something.
                mine_task_hadrecttask_one_info_activity_finishtime.setText("请你完成任务");
                mine_task_hadrecttask_one_info_activity_imagevie.setVisibility(View.GONE);
                mine_task_hadrecttask_one_info_activity_voice.setVisibility(View.GONE);
                mine_task_hadrecttask_one_info_activity_pinggu_style.setText("任务没有完成,主人不能评价任务");

                // Long press deletes the recording and brings back the record button. Returning
                // false leaves the press unconsumed, so the click listener may still fire on
                // release; voicepath is already empty by then, so nothing plays.
                mine_task_hadrecttask_one_info_activity_voice.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        voicepath = "";
                        mine_task_hadrecttask_one_info_activity_voice.setVisibility(View.GONE);
                        recordbt.setVisibility(View.VISIBLE);
                        return false;
                    }
                });

                mine_task_hadrecttask_one_info_activity_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // voicepath stays empty until recordEnd sets it; a long press clears it
                        // again.
                        if (voicepath.length() > 0) {
                            //播放语音
                            if (playMusicHttp == null) {
                                // First play creates a player; if one is playing it is paused and
                                // a new player restarts the clip; an idle player is reused for the
                                // same path.
                                playMusicHttp = new PlayMusicHttp();
                                playMusicHttp.playUrl(voicepath, animationDrawable);
                            } else {
                                if (playMusicHttp.mediaPlayer.isPlaying()) {
                                    playMusicHttp.pause();
                                    playMusicHttp = new PlayMusicHttp();
                                    playMusicHttp.playUrl(voicepath, animationDrawable);
                                } else {
                                    playMusicHttp.playUrl(voicepath, animationDrawable);
                                }
                            }
                        }
                    }
                });
                //录音时禁止滚动
                recordbt.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // A touch listener returning true consumes every touch on the ScrollView,
                        // so it cannot scroll while the record button is held; recordEnd puts back
                        // a listener returning false.
                        svScroler.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {

                                return true;
                            }
                        });
                        return false;
                    }
                });
                recordbt.setRecordListener(new RecordButton.RecordListener() {
                    @Override
                    public void recordEnd(String filePath, float time) {
                        svScroler.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                        // The text view at child index 1 of the voice row shows the length, so the
                        // layout must keep a TextView there; a time of 3.5 shows as "3.5s
                        // (点击播放，长按删除)".
                        voicepath=filePath;
                        TextView tv = (TextView)  mine_task_hadrecttask_one_info_activity_voice.getChildAt(1);
                        tv.setText(time + "s (点击播放，长按删除)");
                        recordbt.setVisibility(View.GONE);
                        mine_task_hadrecttask_one_info_activity_voice.setVisibility(View.VISIBLE);
                    }
                });


            } else {
                // Expired: every answer input, the task text and the submit button are hidden,
                // leaving only the dates and status.
                mine_task_hadrecttask_one_info_activity_finishtime.setText("任务已过期");
                mine_task_hadrecttask_one_info_activity_pinggu_style.setText("任务已过期,主人不能评价任务");
                mine_task_hadrecttask_one_info_activity_contexttext.setVisibility(View.GONE);
                mine_task_hadrecttask_one_info_activity_imagevie.setVisibility(View.GONE);
                mine_task_hadrecttask_one_info_activity_voice.setVisibility(View.GONE);
                mine_task_hadrecttask_one_info_activity_text.setVisibility(View.GONE);
                mine_task_hadrecttask_one_info_activity_submit.setVisibility(View.GONE);
                mine_task_hadrecttask_one_info_activity_voice.setVisibility(View.GONE);
                mineTaskHadrecttaskOneInfoActivityWenben.setVisibility(View.GONE);
                mineTaskHadrecttaskOneInfoActivityPic.setVisibility(View.GONE);
            }

        }
        // Both run in all three states, so the submit listener is attached even when the button is
        // hidden.
        InitImageView();
        InitSubmit();
    }

    /*
     * ID初始化
     * */
    private void getID() {
        recordbt = (RecordButton) findViewById(R.id.recordbt);
        // Each RecordButton gets its own new AudioRecorder before any listener is set in Init.
        recordbt.setAudioRecord(new AudioRecorder());
        rvResultPhoto = (MyRecycliView) findViewById(R.id.rvResultPhoto);
        mine_task_hadrecttask_one_info_activity_ratingbar = (RatingBar) findViewById(R.id.mine_task_hadrecttask_one_info_activity_ratingbar);
        mine_task_hadrecttask_one_info_activity_contexttext = (EditText) findViewById(R.id.mine_task_hadrecttask_one_info_activity_contexttext);
        mine_task_hadrecttask_one_info_activity_voice = (LinearLayout) findViewById(R.id.mine_task_hadrecttask_one_info_activity_voice);
        mine_task_hadrecttask_one_info_activity_finishtime = (TextView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_finishtime);
        mine_task_hadrecttask_one_info_activity_pinggu_text = (TextView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_pinggu_text);
        mine_task_hadrecttask_one_info_activity_time = (TextView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_time);
        mine_task_hadrecttask_one_info_activity_text = (TextView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_text);
        mine_task_hadrecttask_one_info_activity_pinggu_style = (TextView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_pinggu_style);
        mine_task_hadrecttask_one_info_activity_imagevie1 = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie1);
        mine_task_hadrecttask_one_info_activity_imagevie2 = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie2);
        mine_task_hadrecttask_one_info_activity_imagevie3 = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie3);
        mine_task_hadrecttask_one_info_activity_imagevie4 = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie4);
        mine_task_hadrecttask_one_info_activity_imagevie5 = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie5);
        mine_task_hadrecttask_one_info_activity_imagevie6 = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie6);
        mine_task_hadrecttask_one_info_activity_imagevie7 = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie7);
        mine_task_hadrecttask_one_info_activity_imagevie8 = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie8);
        mine_task_hadrecttask_one_info_activity_imagevie9 = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie9);
        // Order matters: Utils.setImageViewShowStyle fills these views in list order.
        imageViewList = new ArrayList<>();
        imageViewList.add(mine_task_hadrecttask_one_info_activity_imagevie1);
        imageViewList.add(mine_task_hadrecttask_one_info_activity_imagevie2);
        imageViewList.add(mine_task_hadrecttask_one_info_activity_imagevie3);
        imageViewList.add(mine_task_hadrecttask_one_info_activity_imagevie4);
        imageViewList.add(mine_task_hadrecttask_one_info_activity_imagevie5);
        imageViewList.add(mine_task_hadrecttask_one_info_activity_imagevie6);
        imageViewList.add(mine_task_hadrecttask_one_info_activity_imagevie7);
        imageViewList.add(mine_task_hadrecttask_one_info_activity_imagevie8);
        imageViewList.add(mine_task_hadrecttask_one_info_activity_imagevie9);
        mine_task_hadposttask_one_info_activity_back = (ImageView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_back);
        mine_task_hadrecttask_one_info_activity_imagevie = (LinearLayout) findViewById(R.id.mine_task_hadrecttask_one_info_activity_imagevie);
        mine_task_hadrecttask_one_info_activity_submit = (TextView) findViewById(R.id.mine_task_hadrecttask_one_info_activity_submit);
        add = (ImageView) findViewById(R.id.add);
        // The back arrow simply closes the activity without a result.
        mine_task_hadposttask_one_info_activity_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Init must come after all findViewById calls because it reads and hides these views; init
        // comes last because it needs rvResultPhoto and add.
        Init();
        init();
    }

    /*
     * 初始化图片的大小
     * */
    private void InitImageView() {
        // Each of the nine picture views is sized by passing the full screen width to
        // Utils.setWidthHeight.
        Utils.setWidthHeight(mine_task_hadrecttask_one_info_activity_imagevie1, Utils.getScreenWidth(HadRecOneTaskInfo.this));
        Utils.setWidthHeight(mine_task_hadrecttask_one_info_activity_imagevie2, Utils.getScreenWidth(HadRecOneTaskInfo.this));
        Utils.setWidthHeight(mine_task_hadrecttask_one_info_activity_imagevie3, Utils.getScreenWidth(HadRecOneTaskInfo.this));
        Utils.setWidthHeight(mine_task_hadrecttask_one_info_activity_imagevie4, Utils.getScreenWidth(HadRecOneTaskInfo.this));
        Utils.setWidthHeight(mine_task_hadrecttask_one_info_activity_imagevie5, Utils.getScreenWidth(HadRecOneTaskInfo.this));
        Utils.setWidthHeight(mine_task_hadrecttask_one_info_activity_imagevie6, Utils.getScreenWidth(HadRecOneTaskInfo.this));
        Utils.setWidthHeight(mine_task_hadrecttask_one_info_activity_imagevie7, Utils.getScreenWidth(HadRecOneTaskInfo.this));
        Utils.setWidthHeight(mine_task_hadrecttask_one_info_activity_imagevie8, Utils.getScreenWidth(HadRecOneTaskInfo.this));
        Utils.setWidthHeight(mine_task_hadrecttask_one_info_activity_imagevie9, Utils.getScreenWidth(HadRecOneTaskInfo.this));
    }
    /*
     * 判断积分是否足够
     * */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(judgeIntegralHaveJieYueResult event) {
        // Only a successful check (a == 0) with style "完成任务", the style the submit button sends,
        // opens the answer dialog; it receives the current photos, recording path and typed text
        // at that moment.
        if (event.getA() == 0 && event.getStyle().equals("完成任务")) {
            //接口调用成功
            System.out.println("1" + voicepath);
            RecTaskDialog.SubmitTaskAnsDialog(HadRecOneTaskInfo.this, event, path1, voicepath, mine_task_hadrecttask_one_info_activity_contexttext.getText().toString());
        }
    }
    /*
     * 提交结果 关闭对话框
     * */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubmitTaskPJResult event) {
        // Success closes the static dialog held by RecTaskDialog; a failure (a == 1) leaves it
        // open.
        if (event.getA() == 0) {
            //接口调用成功
            RecTaskDialog.alert.dismiss();
        } else if (event.getA() == 1) {
            //接口调用失败
        }
    }

    /*
     * 提交图片和语音
     * */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetALiYunTokenTaskQuestionAnserPicResult event) {
        // Upload chain: pictures first, then voice, then the answer. For ALYFileUp.pathList [a, b,
        // c], picpath becomes "a@b@c". With a recording, the voice upload starts and submission
        // waits for the "任务语音" event; with pictures only, the answer is submitted here; with
        // neither, nothing is sent from this branch.
        if (event.getA() == 0) {
            //如果是上传图片
            if (event.getType().equals("任务图片")) {
                //接口调用成功
                picpath = "";
                for (int k = 0; k < ALYFileUp.pathList.size(); k++) {
                    if (k == 0) {
                        picpath = ALYFileUp.pathList.get(k);
                    } else {
                        picpath = picpath + "@" + ALYFileUp.pathList.get(k);
                    }
                }
                // The shared upload list is cleared once its paths are joined into picpath.
                ALYFileUp.pathList = null;
                System.out.println("---tupian ----" + picpath);
                if (voicepath.length() > 0) {
                    HttpUtils.GetALiYunTokenTaskQuestionAnserVoice(voicepath, HadRecOneTaskInfo.this);
                } else if (picpath.length() > 0) {
                    HttpUtils.SubmitTaskAns(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_id(), mine_task_hadrecttask_one_info_activity_contexttext.getText().toString(), voicepath, picpath, HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_send_user(), HadRecOneTaskInfo.this);
                }
            } else if (event.getType().equals("任务语音")) {
                // The uploaded voice location from ALYFileUp.taskVoicepath is sent instead of the
                // local voicepath, with picpath from the picture step, or the empty initial value
                // if none arrived.
                HttpUtils.SubmitTaskAns(HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_id(), mine_task_hadrecttask_one_info_activity_contexttext.getText().toString(), ALYFileUp.taskVoicepath, picpath, HttpUtils.hadRecTaskOneUserAllTaskList.get(position).getTask_send_user(), HadRecOneTaskInfo.this);
            } else if (event.getType().equals("任务完成")) {
                // Result code 1 tells the caller the answer went through before this screen
                // closes.
                Toast.makeText(HadRecOneTaskInfo.this, "完成", Toast.LENGTH_SHORT).show();
                setResult(1);
                finish();
            }
        } else if (event.getA() == -1) {
            //接口调用异常
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * On click, each path in Bimp.drr is turned into FileUtils.SDPATH plus its file name between
     * the last '/' and last '.' plus ".JPEG"; ".../img_01.png" becomes SDPATH + "img_01.JPEG". A
     * path whose last '.' comes before its last '/' makes substring throw.
     */
    public void InitSubmit() {
        mine_task_hadrecttask_one_info_activity_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list = new ArrayList<>();
                int i;
                for (i = 0; i < Bimp.drr.size(); i++) {
                    String Str = Bimp.drr.get(i).substring(
                            Bimp.drr.get(i).lastIndexOf("/") + 1,
                            Bimp.drr.get(i).lastIndexOf("."));
                    list.add(FileUtils.SDPATH + Str + ".JPEG");
                }
                for (i = 0; i < list.size(); i++) {
                    System.out.println(list.get(i));
                }
                // Starts the submit flow; the reply arrives as judgeIntegralHaveJieYueResult with
                // style "完成任务" and is handled by the first event handler above.
                HttpUtils.judgeIntegralHave("task_02", "HadRecOneTaskInfo", "完成任务", position, HadRecOneTaskInfo.this);
            }
        });
    }
}
