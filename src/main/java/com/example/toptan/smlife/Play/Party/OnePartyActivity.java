/*
 * Shows the details of one party and lets the user sign up, share, report it, or open its comments
 * and participant list. onCreate reads a list position and a theme index, and InitView uses them
 * to pick a party id from one of four static lists on JX and request that party through
 * PartyHttpUtils. When a GetOnePartyResult event arrives with getA() equal to 0, AddValue fills
 * the views from JX.onePartyInfo.get(0), places a marker on the Baidu map and wires map taps to
 * navigation. Later clicks read the same first element, so they need that request to have filled
 * it.
 */
package com.example.toptan.smlife.Play.Party;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.example.toptan.smlife.BDMapUtils.BDMapUtils;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetOnePartyResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.JoinPartyResult;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for a single party, bound with ButterKnife and fed by EventBus results rather than by
 * return values from PartyHttpUtils.
 */
public class OnePartyActivity extends BasedActivity {
    @BindView(R.id.party_back)
    ImageView partyBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_jubao)
    TextView tvJubao;
    @BindView(R.id.iv_theme)
    ImageView ivTheme;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.mv_ditu)
    MapView mvDitu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_onlineprice)
    TextView tvOnlineprice;
    @BindView(R.id.tv_downprice)
    TextView tvDownprice;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.tv_peoplecount)
    TextView tvPeoplecount;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.v_peoplecount)
    View vPeoplecount;
    @BindView(R.id.ll_peoplecount)
    LinearLayout llPeoplecount;
    @BindView(R.id.tv_pingluncount)
    TextView tvPingluncount;
    @BindView(R.id.v_pinglun)
    View vPinglun;
    @BindView(R.id.ll_pingluncount)
    LinearLayout llPingluncount;
    @BindView(R.id.ll_zhubanfang)
    LinearLayout llZhubanfang;
    /**
     * Index into whichever list theme selects; -1 means no position was passed, and then InitView
     * sends no request.
     */
    private int position = -1;
    //根据从哪里来进行对应分类的信息显示
    //0、1、2、3 分别对应 JX 中的四个活动列表
    private int theme = 1;

    /**
     * Taken from the map view in InitView; AddValue adds listeners, a marker and a camera position
     * to it.
     */
    private BaiduMap baiduMap;

    //进行返回值判断是否需要刷新的状态值
    private boolean ifRefesh = false;

    //举报对话框
    private AlertDialog alert = null;
    /**
     * Recreated on every report click; alert keeps the shown dialog so the button listeners can
     * dismiss it.
     */
    private AlertDialog.Builder builder = null;

    /**
     * Binds the views and registers with EventBus before InitView, so the reply to the info
     * request has a subscriber.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onepartyinfo);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Because the subscribers are sticky, registering
        // also delivers the last event of each type that was posted earlier.
        EventBus.getDefault().register(this);

        //程序初始化分享
        ShareSDK.initSDK(this);

        //获取从征个列表传递过来的值
        Intent intent = getIntent();
        // Both extras default to -1 when the caller omits them, which overrides the field's
        // initial theme of 1.
        position = intent.getIntExtra("position", -1);
        theme = intent.getIntExtra("theme", -1);

        InitView();
    }


    //借口数据获取
    private void InitView() {
        // The map is taken here because AddValue uses baiduMap and can run any time the info
        // result arrives.
        baiduMap = this.mvDitu.getMap();
        // The theme chooses the list that position indexes; a theme outside 0 to 3 sends no
        // request, and the screen stays unfilled.
        if (position != -1 && theme != -1) {
            if (theme == 0) {
                PartyHttpUtils.getPartyInfo(this, JX.partyInfosList.get(position).getParty_id());
            } else if (theme == 1) {
                PartyHttpUtils.getPartyInfo(this, JX.differentpartyInfosList.get(position).getParty_id());
            } else if (theme == 2) {
                PartyHttpUtils.getPartyInfo(this, JX.minePartyInfosList.get(position).getParty_id());
            } else if (theme == 3) {
                PartyHttpUtils.getPartyInfo(this, JX.mineHadBaoMingPartyInfosList.get(position).getParty_id());
            }
        }

        //增加了配图只对该三个图片进行隐藏和显示的控制
        ivList = new ArrayList<>();
        // ivList is built again on each call, including the calls from the join result and
        // onActivityResult, in the fixed order iv1, iv2, iv3 that picture indexes map to.
        ivList.add(iv1);
        ivList.add(iv2);
        ivList.add(iv3);
    }


    /**
     * Fills the whole screen from JX.onePartyInfo.get(0). It runs on the main thread from the
     * GetOnePartyResult subscriber and expects ivList to exist and the list to hold at least one
     * element.
     */
    private void AddValue() {

        //滑动冲突
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {

                System.out.println("点击了");
                // Uses the Baidu Map app when that package is installed, and otherwise opens the
                // Baidu web geocoder page in a browser.
                if (BDMapUtils.isAvilible(OnePartyActivity.this, "com.baidu.BaiduMap")) {
                    //导航功能
                    String strAdsData = JX.onePartyInfo.get(0).getParty_area();
                    String[] strAdrr = strAdsData.split("@");

                    OnePartyActivity.this.tvAddress.setText(strAdrr[0]);
                    System.out.println(strAdrr[1]);
                    String[] strJW = strAdrr[1].split(",");
                    LatLng mapJW = new LatLng(Double.valueOf(strJW[1]), Double.valueOf(strJW[0]));
                    Intent i1 = new Intent();
                    // The URI is handled by the installed map app; the coordinates are swapped
                    // into latitude,longitude order as in the fallback branch.
                    i1.setData(Uri.parse("baidumap://map/geocoder?location=" + strJW[1] + "," + strJW[0]));
                    OnePartyActivity.this.startActivity(i1);
                } else {
                    //浏览器导航功能
                    String strAdsData = JX.onePartyInfo.get(0).getParty_area();
                    String[] strAdrr = strAdsData.split("@");
                    OnePartyActivity.this.tvAddress.setText(strAdrr[0]);
                    System.out.println(strAdrr[1]);
                    String[] strJW = strAdrr[1].split(",");
                    // Same swap as above: strJW[1] is the latitude and strJW[0] the longitude.
                    String location = "location=" + strJW[1] + "," + strJW[0];
                    String uristr = "http://api.map.baidu.com/geocoder?" + location + "&output=html&src=yhc";
                    Uri uri = Uri.parse(uristr);
                    // An ACTION_VIEW intent on an http URI lets the system choose a browser.
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    OnePartyActivity.this.startActivity(intent);
                }

            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {


                // Returning false leaves POI taps to the map's default handling.
                return false;
            }
        });

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             *
             * @param mapStatus 地图状态改变开始时的地图状态
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // While the user drags or zooms the map, the parent view may not intercept
                // touches, so a scrolling container does not take over the gesture.
                OnePartyActivity.this.mvDitu.getParent().requestDisallowInterceptTouchEvent(true);
            }

            /**
             * 地图状态变化中
             *
             * @param mapStatus 当前地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            /**
             * 地图状态改变结束
             *
             * @param mapStatus 地图状态改变结束后的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Hands touch interception back to the parent once the map gesture ends.
                OnePartyActivity.this.mvDitu.getParent().requestDisallowInterceptTouchEvent(false);
            }
        });


        // Glide loads the theme picture by the URL held in the party record.
        Glide.with(this).load(JX.onePartyInfo.get(0).getParty_themePic()).into(ivTheme);
        tvTag.setText(JX.onePartyInfo.get(0).getParty_type());
        tvTitle.setText(JX.onePartyInfo.get(0).getParty_name());

        //定位到地点
        String strAdsData = JX.onePartyInfo.get(0).getParty_area();
        String[] strAdrr = strAdsData.split("@");

        tvAddress.setText(strAdrr[0]);
        System.out.println(strAdrr[1]);
        String[] strJW = strAdrr[1].split(",");
        // LatLng takes latitude first, so strJW[1] goes first. With "116.40,39.91" this gives
        // latitude 39.91 and longitude 116.40.
        LatLng mapJW = new LatLng(Double.valueOf(strJW[1]), Double.valueOf(strJW[0]));


        //5.创建一个结构化地图位置信息的对象
        MapStatus mMapStatus = new MapStatus.Builder().target(mapJW).zoom(19).build();
        //6.封装静态资源图片对象
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.laba);
        // The marker is placed at the same point the camera centres on, using the bundled icon.
        MarkerOptions option = new MarkerOptions().position(mapJW).icon(bitmap);

        //添加覆盖物到地图上去的动作
        baiduMap.addOverlay(option);

        //7.更新地图的状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        // Applies the zoom-19 status built above, which centres the map on the party location.
        baiduMap.setMapStatus(mMapStatusUpdate);

        String date = JX.onePartyInfo.get(0).getParty_startTime();
        // The start time must be at least 12 digits long, laid out as yyyyMMddHHmm, or substring
        // throws. "201806151930" shows as "2018年06月15日  19:30".
        tvTime.setText(date.substring(0, 4) + "年" + date.substring(4, 6)
                + "月" + date.substring(6, 8)
                + "日  " + date.substring(8, 10) + ":" + date.substring(10, 12));
        //星期
        tvWeek.setText(Utils.getOnleyWeekOfDate(JX.onePartyInfo.get(0).getParty_startTime()));
        tvJieshao.setText(JX.onePartyInfo.get(0).getParty_describe().getText());
        tvName.setText(JX.onePartyInfo.get(0).getPartyOpinionatorNick());
        tvOnlineprice.setText(JX.onePartyInfo.get(0).getOnlinePrice() + "金");
        tvDownprice.setText(JX.onePartyInfo.get(0).getDownlinePrice() + "元");

        // getIfzhu() equal to "no" hides the participant row and its divider. Any other value
        // shows them with the people count; the same field decides in the sign-up branch.
        if (JX.onePartyInfo.get(0).getIfzhu().equals("no")) {

            llPeoplecount.setVisibility(View.GONE);
            vPeoplecount.setVisibility(View.GONE);
        } else {
            vPeoplecount.setVisibility(View.VISIBLE);
            llPeoplecount.setVisibility(View.VISIBLE);
            tvPeoplecount.setText(JX.onePartyInfo.get(0).getPeopleCount());
        }
        // getCount() is passed straight to setText, and the comment row is always made visible
        // once data arrives.
        tvPingluncount.setText(JX.onePartyInfo.get(0).getCount());
        llPingluncount.setVisibility(View.VISIBLE);
        vPinglun.setVisibility(View.VISIBLE);


        System.out.println("" + JX.onePartyInfo.get(0).getParty_describe().getPic().size());

        // Only three image views exist. Pictures beyond the third are not shown.
        for (int i = 0; i < Math.min(JX.onePartyInfo.get(0).getParty_describe().getPic().size(), ivList.size()); i++) {
            System.out.println(JX.onePartyInfo.get(0).getParty_describe().getPic().get(i));
            ivList.get(i).setVisibility(View.VISIBLE);
            Glide.with(this).load(JX.onePartyInfo.get(0).getParty_describe().getPic().get(i)).into(ivList.get(i));
        }
        tvName.setText(JX.onePartyInfo.get(0).getPartyOpinionatorNick());
    }

    private List<ImageView> ivList;

    /**
     * One ButterKnife handler for all clickable views. Every branch reads JX.onePartyInfo.get(0)
     * or the themed list, so a click before the info arrives reads whatever those lists hold at
     * that time.
     */
    @OnClick({R.id.textView6, R.id.ll_pingluncount, R.id.tv_open, R.id.tv_close, R.id.party_back, R.id.tv_share, R.id.tv_baoming, R.id.tv_jubao, R.id.ll_peoplecount})
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the party id as "id" to the participants screen.
            case R.id.ll_peoplecount:
                Intent intent = new Intent(this, HadJoinPartyPeopleActivity.class);
                intent.putExtra("id", JX.onePartyInfo.get(0).getParty_id());
                startActivity(intent);
                break;
            case R.id.ll_pingluncount:
                //判断是否结束了

                if (!Utils.JudgeTwoTimeBigSmall("", JX.onePartyInfo.get(0).getParty_endTime())) {
                    // The comments screen opens only when Utils.JudgeTwoTimeBigSmall returns false
                    // for the end time; otherwise a toast is shown.
                    Intent intent1 = new Intent(this, AllPingLunActivity.class);
                    intent1.putExtra("id", JX.onePartyInfo.get(0).getParty_id());
                    startActivity(intent1);
                } else {
                    Toast.makeText(this, "活动没有结束还不能查看", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_open:
                tvClose.setVisibility(View.VISIBLE);
                // Shows up to three picture views, the same count AddValue loads, and swaps the
                // open label for the close label.
                for (int i = 0; i < Math.min(JX.onePartyInfo.get(0).getParty_describe().getPic().size(), ivList.size()); i++) {
                    ivList.get(i).setVisibility(View.VISIBLE);
                }
                tvOpen.setVisibility(View.GONE);
                break;
            case R.id.tv_close:
                // Guards against an empty list before hiding the pictures; with no data, the click
                // does nothing.
                if (JX.onePartyInfo.size() > 0) {
                    for (int i = 0; i < Math.min(JX.onePartyInfo.get(0).getParty_describe().getPic().size(), ivList.size()); i++) {

                        ivList.get(i).setVisibility(View.GONE);
                    }
                    tvClose.setVisibility(View.GONE);
                    tvOpen.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_baoming:

                //报名
                if (JX.onePartyInfo != null) {
                    // Sign-up is allowed only when getIfzhu() is "no", and when getParty_ifHave()
                    // is not "yes"; a "yes" there shows a toast instead.
                    if (JX.onePartyInfo.get(0).getIfzhu().equals("no")) {

                        // Checks getParty_ifHave() against "yes" before opening the sign-up
                        // screen.
                        if (JX.onePartyInfo.get(0).getParty_ifHave().equals("yes")) {
                            //报名了
                            Toast.makeText(this, "你已经报名了", Toast.LENGTH_SHORT).show();
                        } else {
                            //没有报名进入页面进行判断是否需要填写手机和性别
                            if (JX.onePartyInfo.get(0).getParty_ifPhone().equals("yes")) {
                                // JoinPartyPhone receives "bl" as the string "true" when
                                // getParty_ifPhone() is "yes" and "false" otherwise, along with
                                // the party id.
                                Intent intent1 = new Intent(this, JoinPartyPhone.class);
                                intent1.putExtra("id", JX.onePartyInfo.get(0).getParty_id());
                                intent1.putExtra("bl", "true");
                                startActivity(intent1);
                            } else {
                                Intent intent1 = new Intent(this, JoinPartyPhone.class);
                                intent1.putExtra("id", JX.onePartyInfo.get(0).getParty_id());
                                intent1.putExtra("bl", "false");
                                startActivity(intent1);
                            }
                        }
                    } else {
                        Toast.makeText(this, "你是主办方不能报名", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.party_back:
                // The result code tells the caller whether to reload: 0 after a successful join in
                // this session, 1 otherwise.
                if (ifRefesh) {
                    setResult(0);
                    finish();
                } else {
                    setResult(1);
                    finish();
                }
                break;
            case R.id.tv_share:
                //分享
                //判断类型分享需要分享分享的页面
                if (theme == 0) {
                    // Shares the id from the same themed list InitView used; if theme is not 0 to
                    // 3, nothing is shared.
                    showShare(JX.partyInfosList.get(position).getParty_id());
                } else if (theme == 1) {
                    showShare(JX.differentpartyInfosList.get(position).getParty_id());
                } else if (theme == 2) {
                    showShare(JX.minePartyInfosList.get(position).getParty_id());
                } else if (theme == 3) {
                    showShare(JX.mineHadBaoMingPartyInfosList.get(position).getParty_id());
                }

                break;
            case R.id.tv_jubao:

                //举报
                if (!Utils.JudgeTwoTimeBigSmall("", JX.onePartyInfo.get(0).getParty_endTime())) {
                    View juBaoView = LayoutInflater.from(OnePartyActivity.this)
                            .inflate(R.layout.newuser_item_username, null);
                    // The dialog reuses the newuser_item_username layout; the report text is read
                    // from its username_et field.
                    EditText editText = (EditText) juBaoView.findViewById(R.id.username_et);
                    TextView cancel = (TextView) juBaoView.findViewById(R.id.cancle);
                    TextView ok = (TextView) juBaoView.findViewById(R.id.ok);
                    builder = new AlertDialog.Builder(OnePartyActivity.this).setView
                            (juBaoView);

                    // builder.show() creates and shows the dialog, so the window exists before its
                    // gravity and size are changed below.
                    alert = builder.show();
                    Window dialogWindow = alert.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

                    // 设置窗口位置
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setAttributes(lp);
                    // The dialog is sized from the screen: on a 1080×1920 screen it becomes 972
                    // wide and 768 high.
                    alert.getWindow().setLayout((int) (Utils.getScreenWidth(OnePartyActivity.this) * 0.9),
                            (int) (Utils.getScreenHeight(OnePartyActivity.this) * 0.4));

                    // The report is sent only with non-empty text, and the dialog closes after it
                    // is sent. Empty input shows a toast and keeps the dialog open.
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editText.getText().toString().length() != 0) {
                                //判断当前活动的类型
                                if (theme == 0) {
                                    // The party id comes from the themed list, the same way
                                    // InitView picks it, with the typed text as the report body.
                                    PartyHttpUtils.PartyJuBao(OnePartyActivity.this, JX.partyInfosList.get(position).getParty_id(), editText.getText().toString());
                                } else if (theme == 1) {
                                    PartyHttpUtils.PartyJuBao(OnePartyActivity.this, JX.differentpartyInfosList.get(position).getParty_id(), editText.getText().toString());
                                } else if (theme == 2) {
                                    PartyHttpUtils.PartyJuBao(OnePartyActivity.this, JX.minePartyInfosList.get(position).getParty_id(), editText.getText().toString());
                                } else if (theme == 3) {
                                    PartyHttpUtils.PartyJuBao(OnePartyActivity.this, JX.mineHadBaoMingPartyInfosList.get(position).getParty_id(), editText.getText().toString());
                                }
                                alert.dismiss();
                            } else {
                                Toast.makeText(OnePartyActivity.this, "不能为空", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the dialog without sending anything.
                            alert.dismiss();
                        }
                    });
                } else {

                    Toast.makeText(this, "活动没有结束还不能举报", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }


    /**
     * Runs on the main thread, so AddValue can touch views. Only getA() equal to 0 fills the
     * screen; other values leave it unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetOnePartyResult event) {
        if (event.getA() == 0) {
            AddValue();
        }

    }

    /**
     * Handles the join reply on the main thread. For getA() equal to 0 it reloads through InitView
     * and marks the screen as changed for the back result; for 2 and 3 it only shows toasts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JoinPartyResult event) {
        if (event.getA() == 0) {
            //报名成功
            Toast.makeText(this, "加入成功", Toast.LENGTH_SHORT).show();
            //重新刷新该页面的信息,分为不同情况
            InitView();
            // Set after a successful join so the back button returns 0 to the caller.
            ifRefesh = true;
        }

        if (event.getA() == 2) {
            Toast.makeText(this, "你已经报名了", Toast.LENGTH_SHORT).show();
        }
        if (event.getA() == 3) {
            Toast.makeText(this, "积分不足", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child screen that finishes with result code 0 makes this screen request the party
        // info again, whatever the request code was.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 0) {
            InitView();
        }
    }


    /**
     * Builds a OnekeyShare panel whose title link, WeChat link and site link all end with the
     * party id, then shows it over this activity.
     */
    private void showShare(String id) {


        // A new share object is built on each share click.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //分享标题
        oks.setTitle("契约生活");
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://m.eventhub.example/party-list-details/" + id);
        //分享文本
        oks.setText("快来报名参见");
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("http://m.eventhub.example/party-list-details/" + id);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用

        oks.setSiteUrl("http://m.eventhub.example/party-list-details/" + id);
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * The MapView must receive the activity's lifecycle calls; onResume and onPause are forwarded
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mvDitu.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvDitu.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, and the EventBus unregister comes last, so
        // no sticky result can reach this finished activity.
        mvDitu.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
