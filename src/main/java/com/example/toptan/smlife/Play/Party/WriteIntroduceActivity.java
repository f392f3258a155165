/*
 * Editor screen that collects a text and up to three pictures and hands them back to the caller.
 * Pictures are chosen through the GalleryPick library, which is opened only once write-storage
 * permission is held. Its callback replaces the chosen path list and shows one preview per path in
 * three fixed image views. Confirming returns result code 1 with a "text" extra and the path list
 * as "pic", while the back icon returns code 0 with no data.
 */
package com.example.toptan.smlife.Play.Party;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyUtils.GalleryPick.loader.GlideImageLoader;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

/*
    写作界面
*/
public class WriteIntroduceActivity extends BasedActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ev_text)
    EditText evText;
    @BindView(R.id.ll_addpic)
    LinearLayout llAddpic;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;


    private Context mContext = this;
    private Activity mActivity = this;
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    /**
     * Paths of the current selection, in pick order; also given to the gallery config as its
     * already-picked list and returned as the "pic" extra.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Preview views indexed like path; there are three of them, matching the gallery's limit of
     * three picks.
     */
    private ArrayList<ImageView> image = new ArrayList<>();
    /**
     * Request code tying requestPermissions to the matching case in onRequestPermissionsResult.
     */
    private final int PERMISSIONS_REQUEST_WRITE_STORAGE = 8;

    private String TAG = "---GalleryPick---";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_jieshao);
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.ll_addpic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Result code 0 with no intent tells the caller nothing was written.
                setResult(0);
                finish();
                break;
            case R.id.tv_ok:
                // Accepts when either the text is non-empty or at least one picture is chosen. For
                // example, empty text with two pictures returns, while empty text and no pictures
                // only shows a toast.
                if (!((evText.getText().toString().length()>0)||(path.size()>0))) {
                    Toast.makeText(this, "请你填写内容", Toast.LENGTH_SHORT).show();
                }else {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("text",evText.getText().toString());
                    // ArrayList<String> binds to the Serializable overload of putExtra, so the
                    // caller receives the list under "pic".
                    mIntent.putExtra("pic",path);
                    //设置返回数据
                    setResult(1, mIntent);
                    finish();
                }
                break;
            case R.id.ll_addpic:
                initPermissions();
                break;
        }
    }

    private void init() {
        Utils.setWidthHeight(iv1, Utils.getScreenWidth(this));
        Utils.setWidthHeight(iv2, Utils.getScreenWidth(this));
        Utils.setWidthHeight(iv3, Utils.getScreenWidth(this));

        image.add(iv1);
        image.add(iv2);
        image.add(iv3);

        // Must run before the builder below, because iHandlerCallBack stays null until initGallery
        // assigns it and the builder takes whatever value is passed at that moment.
        initGallery();
        // Multi-select with a limit of 3 matches the three preview views, and the camera is turned
        // off both as an entry point and as a button.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架（必填）
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口（必填）
                .provider("com.yancy.gallerypickdemo.fileprovider")   // provider(必填)
                .pathList(path)                         // 记录已选的图片
                .isOpenCamera(false)                    // 是否开启相机
                .multiSelect(true,3)                    // 是否开启多选   -->（是否开启多选模式, 多选数量）
                .maxSize(3)                             // 配置多选数量
                .crop(false)                             // 快捷开启裁剪功能，仅当单选 或直接开启相
                // 机时有效
                .crop(false, 1, 1, 500, 500)          // 设置裁剪比例
                .isShowCamera(false)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();

        galleryConfig.getBuilder()
                .imageLoader(new GlideImageLoader())// 使用GlideImageLoader加载图片
                .build();


        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

    }

    private void initGallery() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.i(TAG, "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> photoList) {
                Log.i(TAG, "onSuccess: 返回数据");
                // The list is cleared and refilled so it always equals the latest selection rather
                // than collecting picks across openings.
                path.clear();
                for (String s : photoList) {
                    Log.i(TAG, s);
                    path.add(s);
                }

                System.out.println(photoList);
                // All previews are hidden first, then the first path.size() are shown and loaded
                // with Glide; for example, two photos leave iv1 and iv2 visible and iv3 gone.
                image.get(0).setVisibility(View.GONE);
                image.get(1).setVisibility(View.GONE);
                image.get(2).setVisibility(View.GONE);
                for (int i = 0; i < path.size(); i++) {
                    image.get(i).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(path.get(i)).into(image.get(i));
                }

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
     * 跳转到图库选择(先进行权限请求)
     */
    private void initPermissions() {
        // Three outcomes follow. If permission is already granted, the gallery opens at once. If
        // it was denied before (rationale flag set), only a toast pointing to system settings is
        // shown and nothing is requested. Otherwise the system dialog appears and the answer
        // arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "需要授权 ");
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.i(TAG, "拒绝过了");
                Toast.makeText(mContext, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, "进行授权");
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_WRITE_STORAGE);
            }
        } else {
            Log.i(TAG, "不需要授权 ");
            // 配置 Config 后可以直接 open打开相册
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_STORAGE:
                // grantResults can be empty when the request is interrupted, hence the length
                // check; a refusal only logs, and the gallery stays closed until the add-picture
                // row is tapped again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, "同意授权");
                    // 配置 Config 后可以直接 open打开相册
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
                } else {
                    Log.i(TAG, "拒绝授权");
                }
                break;
            default:
                break;
        }
    }
}
