/*
 * Screen for creating a party. It collects a cover image, a name, start and end times, an address,
 * a category, an introduction (text plus up to three pictures), two prices and a switch, then
 * submits them in two steps. Taps route through onClick, and pickers write back through three
 * paths: the gallery callback, the TimeSelector handlers, and onActivityResult. They store into
 * view texts and into themePath, jieshaoPath, piclist and addr_arr. UpService validates those
 * values and asks for a points check. The ChangeMineInfoNeedHowMach event then starts the actual
 * upload, and a successful CreatePartyResult closes the screen.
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
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyUtils.GalleryPick.PhotoAdapter;
import com.example.toptan.smlife.MyUtils.GalleryPick.loader.GlideImageLoader;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.MyGridView;
import com.example.toptan.smlife.Play.Party.EventBusResult.CreatePartyResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetPartyInterestResult;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.Play.Party.PartyAdapter.Adapter;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.ChangeMineInfoNeedHowMach;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateParty extends BasedActivity {

    private Context mContext = this;
    private Activity mActivity = this;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.ll_starttme)
    LinearLayout llStarttme;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.ll_endtime)
    LinearLayout llEndtime;
    @BindView(R.id.tv_cityaddress)
    TextView tvCityaddress;
    @BindView(R.id.ll_cityaddress)
    LinearLayout llCityaddress;
    @BindView(R.id.mgv_tag)
    MyGridView mgvTag;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.tv_partyjieshao)
    TextView tvPartyjieshao;
    @BindView(R.id.l_jieshao)
    LinearLayout lJieshao;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.s_switch)
    Switch sSwitch;
    @BindView(R.id.ll_onlineprice)
    LinearLayout llOnlineprice;
    @BindView(R.id.iv_style)
    ImageView ivStyle;
    @BindView(R.id.tv_partstyle)
    TextView tvPartstyle;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_downprice)
    EditText tvDownprice;
    @BindView(R.id.ll_downprice)
    LinearLayout llDownprice;
    @BindView(R.id.tv_onlineprice)
    EditText tvOnlineprice;
    @BindView(R.id.creatyparty_back)
    ImageView creatypartyBack;
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    private RecyclerView rvResultPhoto;
    private PhotoAdapter photoAdapter;
    /**
     * Paths chosen in the gallery, given to the config as the already-selected list and replaced
     * wholesale on each successful pick.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * The three introduction image views in the order iv1, iv2, iv3; onActivityResult uses a
     * picture's index to pick its view.
     */
    private ArrayList<ImageView> pic = new ArrayList<>();
    /**
     * Request code that onRequestPermissionsResult matches before opening the gallery after the
     * user grants storage access.
     */
    private final int PERMISSIONS_REQUEST_WRITE_STORAGE = 8;
    private String TAG = "---Yancy---";
    private Adapter adapter;
    private TimeSelector timeSelector;
    private TimeSelector timeSelector2;
    private boolean bl = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newparty);
        // Registered here and unregistered in onDestroy, so the three subscribers receive HTTP
        // results only while the activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        // Requests the category list; its outcome arrives as a GetPartyInterestResult event, and
        // the list is later read from JX.partyInterestList.
        PartyHttpUtils.getPartyInterest(CreateParty.this, "createParty");
        // Each introduction image is full screen width and half as tall, e.g. width 1080 gives
        // 1080 by 540; the int cast truncates odd halves.
        Utils.setWidthHeight(iv1, Utils.getScreenWidth(this), (int) (Utils.getScreenWidth(this) * 0.5));
        Utils.setWidthHeight(iv2, Utils.getScreenWidth(this), (int) (Utils.getScreenWidth(this) * 0.5));
        Utils.setWidthHeight(iv3, Utils.getScreenWidth(this), (int) (Utils.getScreenWidth(this) * 0.5));
        pic.add(iv1);
        pic.add(iv2);
        pic.add(iv3);
        // Picking a category hides the grid and shows the entry at the same position of
        // JX.partyInterestList, the list the ll_style branch builds the adapter from.
        mgvTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mgvTag.setVisibility(View.GONE);
                tvPartstyle.setText(JX.partyInterestList.get(position));

            }
        });
    }

    @OnClick
    public void onClick() {
    }

    private List<String> piclist = new ArrayList<>();
    /**
     * Path of the chosen cover image; empty means no cover yet, which makes UpService refuse to
     * submit.
     */
    private String themePath = "";
    /**
     * Introduction picture paths joined with '@', sent as one string in the upload.
     */
    private String jieshaoPath = "";

    /**
     * One dispatcher for all bound taps; s_switch and tv_jieshao have no case, so tapping them
     * does nothing here, and the switch is read only when uploading.
     */
    @OnClick({R.id.creatyparty_back, R.id.tv_send, R.id.iv_style, R.id.ll_starttme, R.id.ll_endtime, R.id.ll_cityaddress, R.id.ll_style, R.id.l_jieshao, R.id.s_switch, R.id.tv_jieshao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.creatyparty_back:
                // -1 equals Activity.RESULT_OK, which is what the calling screen receives when the
                // user backs out.
                setResult(-1);
                finish();
                break;
            case R.id.tv_send:
                UpService();
                break;
            case R.id.iv_style:
                // init must come first: it builds galleryConfig, which initPermissions hands to
                // GalleryPick when storage is already granted.
                init();
                initPermissions();
                break;
            case R.id.ll_starttme:
                // The start time can be picked from now up to the same moment one year later.
                timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvStarttime.setText(time);
                    }
                }, getNowDate(), getEndDate());
                timeSelector.show();
                break;
            case R.id.ll_endtime:
                // This compares against the start field's placeholder text, so an unpicked start
                // time only shows the toast.
                if (!tvStarttime.getText().toString().equals("填写开始时间")) {
                    timeSelector2 = new TimeSelector(this, new TimeSelector.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            tvEndtime.setText(time);
                        }
                    }, tvStarttime.getText().toString(), getEndDate(tvStarttime.getText().toString()));
                    timeSelector2.show();
                } else {
                    Toast.makeText(mContext, "请先填写开始的时间", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_cityaddress:
                // Both launched screens use request code 0; onActivityResult tells them apart by
                // resultCode instead.
                startActivityForResult(new Intent(this, ChoiceAddressActivity.class), 0);
                break;
            case R.id.ll_style:
                // A new adapter is built from the current category list on each tap, so the grid
                // shows whatever the category request has loaded by then.
                adapter = new Adapter(JX.partyInterestList, this);
                mgvTag.setAdapter(adapter);
                mgvTag.setVisibility(View.VISIBLE);
                break;

            case R.id.l_jieshao:
                startActivityForResult(new Intent(this, WriteIntroduceActivity.class), 0);
                break;
        }
    }

    /**
     * Builds a single-picture gallery config with no camera and a 1:1 crop at 500 by 500.
     * initGallery runs first so the callback passed to the builder is already set.
     */
    private void init() {
        //圖集點集事件監聽
        initGallery();
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(iHandlerCallBack)
                .provider("com.yancy.gallerypickdemo.fileprovider")
                .pathList(path) // 记录已选的图片
                .isOpenCamera(false)
                .multiSelect(false, 1)
                .maxSize(1)
                .crop(true)// 快捷开启裁剪功能，仅当单选 或直接开启相机时有效
                .crop(true, 1, 1, 500, 500) // 配置裁剪功能的参数，默认裁剪页面 宽高比为1：1
                .isShowCamera(false)
                .filePath("/Gallery/Pictures") // 图片存放路径
                .build();
        galleryConfig.getBuilder()
                .imageLoader(new GlideImageLoader())// ImageLoader 加载框架
                .build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
    }

    /**
     * 圖片結果回調
     */
    private void initGallery() {
        // onSuccess replaces path with the returned list, keeps the first entry as the cover
        // themePath and shows it in ivName; with single select and maxSize 1, one path is
        // expected.
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.i(TAG, "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> photoList) {
                Log.i(TAG, "onSuccess: 返回数据");
                path.clear();
                for (String s : photoList) {
                    Log.i(TAG, s);
                    path.add(s);
                }
                System.out.println(photoList);
                themePath = photoList.get(0);
                ivName.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(photoList.get(0)).into(ivName);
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

    //检查储存权限，已授权时打开图库
    private void initPermissions() {
        // When access is granted the gallery opens at once. A user who declined before only gets a
        // toast pointing to settings, and a first request continues in onRequestPermissionsResult.
        int permissionCheck = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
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
        // Other request codes are ignored; a denial only logs, leaving the cover unchanged.
        if (requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "同意授权");
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
            } else {
                Log.i(TAG, "拒绝授权");
            }
        }
    }

    // 获取当前时间
    public static String getNowDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        System.out.println("start" + dateString);
        return dateString;
    }

    // 获取后一年时间作为结束时间
    public static String getEndDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        String currentYear = dateString.substring(0, 4);
        int nextYear = Integer.valueOf(currentYear) + 1;
        System.out.println("end" + nextYear);
        System.out.println("end" + currentYear);
        dateString = dateString.replace(currentYear, nextYear + "");
        System.out.println("end" + dateString);
        return dateString;
    }

    // 获取后一年时间作为结束时间
    public static String getEndDate(String time) {
        String currentYear = time.substring(0, 4);
        int nextYear = Integer.valueOf(currentYear) + 1;
        System.out.println("end" + nextYear);
        System.out.println("end" + currentYear);
        time = time.replace(currentYear, nextYear + "");
        System.out.println("end" + time);
        return time;
    }

    /**
     * Address result from ChoiceAddressActivity with '@'-separated parts; the first part is
     * displayed and the whole string is uploaded.
     */
    private String addr_arr = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, not requestCode: 1 comes from the introduction screen, 10 from
        // the address screen, and anything else, such as a cancelled pick, is ignored.
        switch (resultCode) {
            case 1:
                // Introduction text and picture paths come back under the extras text and pic.
                String jieshao = data.getStringExtra("text");
                ArrayList<String> piclist = data.getStringArrayListExtra("pic");
                if (jieshao.length() > 0) {
                    tvJieshao.setText(jieshao);
                    tvJieshao.setVisibility(View.VISIBLE);
                } else {
                    tvJieshao.setVisibility(View.GONE);
                }
                tvPartyjieshao.setText("点击编辑");
                // All three image views are hidden first, then one view is shown per returned
                // picture; picture index i maps to pic.get(i), so indexes run 0 to 2.
                if (piclist.size() > 0) {
                    this.piclist = piclist;
                    pic.get(0).setVisibility(View.GONE);
                    pic.get(1).setVisibility(View.GONE);
                    pic.get(2).setVisibility(View.GONE);
                    // jieshaoPath is rebuilt from scratch: pictures a, b, c give a@b@c.
                    for (int i = 0; i < piclist.size(); i++) {
                        if (i == 0) {
                            jieshaoPath = piclist.get(i);
                        } else {
                            jieshaoPath += "@" + piclist.get(i);
                        }
                        pic.get(i).setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(piclist.get(i)).into(pic.get(i));
                    }
                } else {
                    // No pictures: stored paths are cleared and every image view is hidden.
                    this.piclist = piclist;
                    jieshaoPath = "";
                    pic.get(0).setVisibility(View.GONE);
                    pic.get(1).setVisibility(View.GONE);
                    pic.get(2).setVisibility(View.GONE);
                }
                break;
            case 10:
                addr_arr = data.getStringExtra("pos");
                tvCityaddress.setText((addr_arr.split("@"))[0]);
                break;
            default:
                break;
        }
    }

    /**
     * Only checks the form; if it passes, the server is asked whether the user's points suffice
     * for type party_01, and the upload happens in the ChangeMineInfoNeedHowMach subscriber.
     */
    private void UpService() {
        // Both prices, the cover, the address and the name must be filled, and the start time and
        // category must differ from their placeholder texts. Either the introduction text or at
        // least one picture is also needed; the end time is not checked.
        if (tvOnlineprice.getText().toString().length() > 0
                && tvDownprice.getText().toString().length() > 0
                && themePath.length() > 0
                && tvCityaddress.getText().toString().length() > 0
                && etName.getText().toString().length() > 0
                && !tvStarttime.getText().toString().equals("填写开始时间")
                && tvCityaddress.getText().toString().length() > 0
                && !tvPartstyle.getText().toString().equals("聚会类别")
                && (tvJieshao.getText().toString().length() > 0 || piclist.size() > 0)) {
            Toast.makeText(this, "上传", Toast.LENGTH_SHORT).show();
            MineHttpUtils.MinejudgeUserServiceIntegral(this, "party_01", "", "", "");
        } else {
            Toast.makeText(this, "不上传", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sticky means an event of this type posted before registration is delivered as soon as the
     * activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//接受主线程
    public void onEventMainThread(ChangeMineInfoNeedHowMach howMach) {
        // Only party_01 events count: getA 0 means enough points and starts the upload, 2 means
        // too few points, other values are ignored.
        if (howMach.getType().equals("party_01")) {
            if (howMach.getA() == 0) {
                String Str = "yes";
                // When getPrice is 0 the switch decides yes or no; otherwise Str stays yes
                // whatever the switch shows.
                if (howMach.getPrice() == 0) {
                    if (sSwitch.isChecked()) {
                        Str = "yes";
                    } else {
                        Str = "no";
                    }
                    // Prices are sent with the character 金 removed. The full addr_arr, the
                    // displayed category text, and the @-joined jieshaoPath go along.
                    PartyHttpUtils.CreatePartyGetALiYunToken(
                            tvOnlineprice.getText().toString().replace("金", ""),
                            tvDownprice.getText().toString().replace("金", ""),
                            CreateParty.this, themePath, etName.getText().toString(),
                            tvStarttime.getText().toString(), tvEndtime.getText().toString(), addr_arr,
                            tvPartstyle.getText().toString(), jieshaoPath, tvJieshao.getText().toString(), Str);
                } else {
                    PartyHttpUtils.CreatePartyGetALiYunToken(
                            tvOnlineprice.getText().toString().replace("金", ""),
                            tvDownprice.getText().toString().replace("金", ""),
                            CreateParty.this, themePath, etName.getText().toString(),
                            tvStarttime.getText().toString(), tvEndtime.getText().toString(), addr_arr,
                            tvPartstyle.getText().toString(), jieshaoPath, tvJieshao.getText().toString(), Str);
                }
                Toast.makeText(this, "足够", Toast.LENGTH_SHORT).show();
            }
            if (howMach.getA() == 2) {
                Toast.makeText(this, "积分不足", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//接受主线程
    public void onEventMainThread(CreatePartyResult result) {
        // Only getA 0 counts as success and closes the screen; other values leave the form as it
        // is, with no message.
        if (result.getA() == 0) {
            Toast.makeText(this, "创建成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//接受主线程
    public void onEventMainThread(GetPartyInterestResult result) {
        // Reports the outcome of the category request made in Init.
        if (result.getA() == 0) {
            Toast.makeText(this, "兴趣获取成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "兴趣获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
