/*
 * Composes and sends a new friend-circle post made of text plus up to nine images chosen with
 * GalleryPick. The chosen local paths are kept in `path`, which is also given to the gallery
 * config and the PhotoAdapter grid. When images are chosen, Send starts an upload through
 * HttpUtils.GetALiYunToken. A SendFriendQueenResult event with code 0 then joins the uploaded
 * names into one string and posts it with HttpUtils.UpMine, and code 1 closes the screen. Without
 * images, the text is posted directly. initGallery must create iHandlerCallBack before init builds
 * the config, because the builder is handed the field's value at that moment.
 */
package com.example.toptan.smlife.mine.FriendQueen.NewSendFriendQueen;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.EventbusClass.SendFriendQueenResult;
import com.example.toptan.smlife.MyUtils.GalleryPick.PhotoAdapter;
import com.example.toptan.smlife.MyUtils.GalleryPick.loader.GlideImageLoader;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.ALYFileUp;
import com.example.toptan.smlife.http.HttpUtils;
import com.mylhyl.superdialog.SuperDialog;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendFreindQueenActivity extends BasedActivity {
    private String TAG = "---GalleryPick---";
    private ImageView add;
    private RecyclerView rvResultPhoto;
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    private Context mContext;
    private Activity mActivity;
    private PhotoAdapter photoAdapter;
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Request code for the storage-permission request; onRequestPermissionsResult matches on it.
     */
    private final int PERMISSIONS_REQUEST_WRITE_STORAGE = 8;
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;


    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.mine_back)
    ImageView mineBack;
    @BindView(R.id.text)
    EditText text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_send_queen);

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        mActivity = this;
        initView();
        initGallery();
    }

    private void initView() {
        add = (ImageView) super.findViewById(R.id.add);
        rvResultPhoto = (RecyclerView) super.findViewById(R.id.rvResultPhoto);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoosePicDialog();
            }
        });
    }

    /**
     * Builds the picker config, which allows at most nine images and includes the current callback
     * and `path`. It also sets up a three-column grid showing `path` through PhotoAdapter.
     */
    private void init() {
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.yancy.gallerypickdemo.fileprovider")   // provider
                .pathList(path)                         // 记录已选的图片
                .isOpenCamera(false)
                .multiSelect(true, 9)                   // 配置多选及多选数量
                .maxSize(9)                             // 配置多选时 的多选数量
                .crop(false)                             // 关闭裁剪功能
                .crop(false, 1, 1, 500, 500)        // 配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(false)                     // 不显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
        galleryConfig.getBuilder()
                .imageLoader(new GlideImageLoader())
                .build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvResultPhoto.setLayoutManager(gridLayoutManager);
        photoAdapter = new PhotoAdapter(this, path);
        rvResultPhoto.setAdapter(photoAdapter);
    }

    private void initGallery() {
        // The callback is assigned before init() runs so that the config receives this object and
        // not null.
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.i(TAG, "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> photoList) {
                Log.i(TAG, "onSuccess: 返回数据");
                // `path` is cleared and refilled in place, so the field keeps the same list object
                // that was passed to the gallery config and PhotoAdapter.
                path.clear();
                for (String s : photoList) {
                    Log.i(TAG, s);
                    path.add(s);
                }
                // When ten paths come back, the entry at index 8 is removed, leaving nine, the
                // multi-select limit.
                if (path.size() == 10) {
                    path.remove(8);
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

        init();

    }


    /**
     * If storage access is already granted, initGallery rebuilds the callback, config and adapter,
     * and then the picker opens. If the user refused before, so a rationale is due, only a toast
     * tells them to enable it in settings and no new request is made. Otherwise access is
     * requested with code 8.
     */
    private void initPermissions() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "需要授权 ");
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.i(TAG, "拒绝过了");
                Toast.makeText(mContext, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, "进行授权");
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_WRITE_STORAGE);
            }
        } else {
            Log.i(TAG, "不需要授权 ");
            initGallery();
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_STORAGE:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked first. When access is granted, the picker opens with the existing config
                // and initGallery is not run again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, "同意授权");
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity);
                } else {
                    Log.i(TAG, "拒绝授权");
                }
                break;
        }

    }

    protected void showChoosePicDialog() {
        String[] strings = {"从相册选择", "拍照"};
        SuperDialog.Builder builder = new SuperDialog.Builder(this);
        builder.setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(false)
                .setItems(strings, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Item 0, the album, goes through the permission check. Item 1, the
                        // camera, opens directly.
                        if (position == 0) {
                            galleryConfig.getBuilder()
                                    .isShowCamera(false).build();
                            initPermissions();
                        } else if (position == 1) {
                            GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(mActivity);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .build();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendFriendQueenResult event) {
        System.out.print("a = " + event.getA());
        switch (event.getA()) {

            case 1:
                // Code 1 ends the post: the static list of uploaded names is cleared, result code
                // 0 is returned to the caller, and the screen closes.
                ALYFileUp.pathList = null;
                setResult(0);
                finish();
                break;
            case 0:
                System.out.println("EventBus上传阿里云成功");
                // This local `path` is the joined upload string and hides the field holding the
                // local image paths.
                String path = "";
                if (ALYFileUp.pathList != null) {
                    for (int i = 0; i < ALYFileUp.pathList.size(); i++) {
                        // Each name gets the HttpUtils.media_url prefix, with "@" between entries
                        // and none after the last. For example, ["a.jpg","b.jpg"] gives
                        // media_url+"a.jpg@"+media_url+"b.jpg".
                        if (i == ALYFileUp.pathList.size() - 1) {
                            path += (HttpUtils.media_url + ALYFileUp.pathList.get(i));
                        } else {
                            path += (HttpUtils.media_url + ALYFileUp.pathList.get(i) + "@");
                        }

                    }
                }
                System.out.println("修改后的地址" + path);
                HttpUtils.UpMine(path, text.getText().toString(), this);
                break;
            // Codes -1 (server) and -2 (local network) are only logged; the screen stays open.
            case -1:
                System.out.println("服务器异常");
                break;
            case -2:
                System.out.println("本地网络异常");
                break;
        }

    }


    @Override
    protected void onDestroy() {
        // Unregistering stops further sticky SendFriendQueenResult deliveries to this destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.send, R.id.mine_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.send:
                // With images chosen, a fresh ALYFileUp.pathList is created before the upload
                // starts, and the code 0 handler later reads the uploaded names from it.
                if (path.size() > 0) {
                    Toast.makeText(SendFreindQueenActivity.this, "0", Toast.LENGTH_SHORT).show();
                    ALYFileUp.pathList = new ArrayList<>();
                    HttpUtils.GetALiYunToken(path, this);
                } else {
                    // A text-only post needs at least one character. It is sent with an empty
                    // image string.
                    if(text.getText().toString().length()>0){
                        Toast.makeText(SendFreindQueenActivity.this, "1", Toast.LENGTH_SHORT).show();
                        HttpUtils.UpMine("", text.getText().toString(), this);
                    }else{
                        Toast.makeText(this,"请输入内容",Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case R.id.mine_back:
                finish();
                break;
        }
    }
}
