/*
 * Shows another user's profile, read from the static HttpUtils.findPersonValue and
 * HttpUtils.oneUserCirclePicList, and wires its buttons for chat, voice playback, follow,
 * blacklist and contract requests. The buttons start network calls through HttpUtils and
 * FindHttpUtils, and this activity gets the outcomes back as EventBus events, handled on the main
 * thread by the onEventMainThread overloads. Those handlers keep the isFollow and isBlack flags
 * and the icons in step, or chain the next request. A contract runs as a chain: a
 * ContractGuanxiQianDingZhongNei status opens the dialog in InitDialog, the chosen option requests
 * contract text, event 34 shows it, and a second confirm asks for a points check whose result
 * sends the contract request. The bus is registered in onCreate and unregistered in onDestroy.
 */
package com.example.toptan.smlife.find.OneOtherUserInfo;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.EventbusClass.AddFollowsBlack;
import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveRequstGuaZhuResult;
import com.example.toptan.smlife.GsonUtils.GetValue;
import com.example.toptan.smlife.MyUtils.PhotoLook.LookPhotoActivity;
import com.example.toptan.smlife.MyUtils.PlayMusicHttp;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.MyGridView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.OneUerAllFreindQueen.OneOtherUserFrienQueen;
import com.example.toptan.smlife.http.FindHttp.EventBusFind.ContractGuanxiQianDingZhongNei;
import com.example.toptan.smlife.http.FindHttp.EventBusFind.getIsFollowMeResult;
import com.example.toptan.smlife.http.FindHttp.FindHttpUtils;
import com.example.toptan.smlife.http.HttpUtils;
import com.mylhyl.superdialog.SuperDialog;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneOtherUserInfoActivity extends BasedActivity {
    private TextView oneOtherInfo_addr_style;
    private TextView oneOtherInfo_addr_nick;
    private TextView oneOtherInfo_addr_age;
    private TextView oneOtherInfo_addr_sex;
    private TextView oneOtherInfo_addr_height;
    private TextView oneOtherInfo_qi;
    private TextView oneOtherInfo_addr_weight;
    private TextView oneOtherInfo_addr_find;
    private TextView oneOtherInfo_addr_findlike;
    private TextView oneOtherInfo_xinzuo;
    private TextView oneOtherInfo_addr;
    private ImageView oneOtherInfo_addr_head;
    private MyGridView oneOtherInfo_inter;
    /**
     * Adapter for the interests grid, built at the end of setValues from list.
     */
    private GridViewAdaptor adaptor;
    /**
     * Holds the interest strings shown in oneOtherInfo_inter; getID assigns it the interests from
     * findPersonValue.
     */
    private List<String> list;
    /**
     * Stays null until the first voice tap; after that, each tap stops this player and replaces it
     * with a new one.
     */
    private PlayMusicHttp playMusicHttp;
    /**
     * Taken from the voice button's background, which setValues sets to play_voice_list only when
     * a voice URL exists.
     */
    private AnimationDrawable animationDrawable;
    private ImageView find_oneuser_follow_style;
    private ImageView find_oneuser_black_style;
    private Toast toast;
    /**
     * Mirrors whether the current user follows this profile. setValues seeds it from getSaa and
     * events 0 and 2 update it; it decides whether a follow tap cancels or adds and whether a
     * contract tap may go on.
     */
    private boolean isFollow = false;
    /**
     * Seeded from getBlack in setValues and set true by event 4; within this class only setValues
     * can set it back to false.
     */
    private boolean isBlack = false;
    private  ImageView oneOtherInfo_addr_back;
    private  ImageView oneOtherInfo_addr_voice;
    private ImageView oneOtherInfo_image1;
    private ImageView oneOtherInfo_image2;
    private ImageView oneOtherInfo_image3;
    private ImageView oneOtherInfo_sendMessage;
    /**
     * Both are replaced on each InitDialog call; alert is the dialog that event 15 and the
     * dialog's own buttons dismiss.
     */
    private  AlertDialog.Builder builder = null;
    private  AlertDialog alert = null;
    /**
     * Both point into the most recently inflated contract dialog, so event 34 can only use them
     * after InitDialog has run.
     */
    private  TextView hetong_tv=null;
    private RadioGroup layout_qi_dialog_zhonglei_rg=null;
    /**
     * Static, so its value is shared across all instances and outlives this activity. Null means
     * the first stage of the contract dialog. Any other value makes the dialog's confirm button
     * take the second stage, and that stage, like cancel, resets it to null.
     */
    public static String hetong_str=null;
    /**
     * Filled by ButterKnife.bind in onCreate, not by findViewById.
     */
    @BindView(R.id.llbottomSharder)
    LinearLayout llbottomSharder;
    @BindView(R.id.bottomSharder)
    View bottomSharder;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind and the findViewById calls in getID,
        // because they all look up views in it.
        super.onCreate(savedInstanceState);
        super.CancelTitle();
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        // The subscribers are sticky, so registering also hands this activity the last sticky
        // event stored for each subscribed type.
        EventBus.getDefault().register(this);
        getID();
    }

    /**
     * Looks up every view, attaches all click listeners and then calls setValues, which needs
     * those views to be assigned already.
     */
    private void getID () {
        list = new ArrayList<String>();
        toast = new Toast(this);
        list = HttpUtils.findPersonValue.getInter();
        oneOtherInfo_addr_style = (TextView) findViewById(R.id.oneOtherInfo_addr_style);
        oneOtherInfo_qi= (TextView) findViewById(R.id.oneOtherInfo_qi);
        oneOtherInfo_addr= (TextView) findViewById(R.id.oneOtherInfo_addr);
        oneOtherInfo_addr_nick = (TextView) findViewById(R.id.oneOtherInfo_addr_nick);
        oneOtherInfo_addr_age = (TextView) findViewById(R.id.oneOtherInfo_addr_age);
        oneOtherInfo_addr_sex = (TextView) findViewById(R.id.oneOtherInfo_addr_sex);
        oneOtherInfo_addr_height = (TextView) findViewById(R.id.oneOtherInfo_addr_height);
        oneOtherInfo_addr_weight = (TextView) findViewById(R.id.oneOtherInfo_addr_weight);
        oneOtherInfo_addr_find = (TextView) findViewById(R.id.oneOtherInfo_addr_find);
        oneOtherInfo_xinzuo= (TextView) findViewById(R.id.oneOtherInfo_xinzuo);
        oneOtherInfo_addr_findlike = (TextView) findViewById(R.id.oneOtherInfo_addr_findlike);
        oneOtherInfo_addr_voice = (ImageView)findViewById(R.id.oneOtherInfo_addr_voice);
        oneOtherInfo_addr_back = (ImageView)findViewById(R.id.oneOtherInfo_addr_back);
        oneOtherInfo_image2 = (ImageView)findViewById(R.id.oneOtherInfo_image2);
        oneOtherInfo_image1= (ImageView)findViewById(R.id.oneOtherInfo_image1);
        oneOtherInfo_image3= (ImageView)findViewById(R.id.oneOtherInfo_image3);
        Utils.setWidthHeight(oneOtherInfo_image1,Utils.getScreenWidth(getApplication()));
        Utils.setWidthHeight(oneOtherInfo_image2, Utils.getScreenWidth(getApplication()));
        Utils.setWidthHeight(oneOtherInfo_image3,Utils.getScreenWidth(getApplication()));
        oneOtherInfo_addr_head = (ImageView) findViewById(R.id.oneOtherInfo_addr_head);
        oneOtherInfo_sendMessage = (ImageView)findViewById(R.id.oneOtherInfo_sendMessage);
        oneOtherInfo_inter = (MyGridView) findViewById(R.id.oneOtherInfo_inter);
        find_oneuser_follow_style = (ImageView)findViewById(R.id.find_oneuser_follow_style);
        find_oneuser_black_style = (ImageView)findViewById(R.id.find_oneuser_black_style);
        oneOtherInfo_sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a RongIM private chat with the profile's username as target id and its
                // nick as title; the send listener is set again on every tap.
                RongIM.getInstance().startPrivateChat(OneOtherUserInfoActivity.this, HttpUtils.findPersonValue.getUsername().toString(), HttpUtils.findPersonValue.getNick());
                RongIM.getInstance().setSendMessageListener(new MySendMessageListener());
            }
        });
        oneOtherInfo_addr_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        oneOtherInfo_addr_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays only when the voice URL is non-empty. setValues uses the same test before
                // giving the button its play_voice_list background, so the cast to
                // AnimationDrawable runs only in that case.
                if(HttpUtils.findPersonValue.getDuBaiVoice()!=null && HttpUtils.findPersonValue.getDuBaiVoice().length()>0) {
                    if (playMusicHttp == null) {
                        animationDrawable = (AnimationDrawable) oneOtherInfo_addr_voice.getBackground();
                        playMusicHttp = new PlayMusicHttp();
                        playMusicHttp.playUrl(HttpUtils.findPersonValue.getDuBaiVoice(), animationDrawable);
                    } else {
                        playMusicHttp.stop();
                        animationDrawable.stop();
                        playMusicHttp = new PlayMusicHttp();
                        playMusicHttp.playUrl(HttpUtils.findPersonValue.getDuBaiVoice(), animationDrawable);
                    }
                }
            }
        });
        find_oneuser_follow_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three-way choice: if blacklisted, post AddFollowsBlack(10), which the handler
                // below turns into a toast; if already followed, cancel the follow; otherwise add
                // it.
                if(isBlack==true){
                    EventBus.getDefault().post((new AddFollowsBlack(10)));
                }else if(isFollow==true){
                    HttpUtils.cancelFollows(HttpUtils.findPersonValue.getUsername().toString(), 1,OneOtherUserInfoActivity.this);
                }else {
                    HttpUtils.addFollows(HttpUtils.findPersonValue.getUsername().toString(), 0,OneOtherUserInfoActivity.this);
                }
            }
        });
        find_oneuser_black_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button only adds to the blacklist; when isBlack is already true it posts
                // code 11, which the handler shows as a toast.
                System.out.println("isBlack  = " + isBlack);
                if(isBlack==false){
                    HttpUtils.addBlack(HttpUtils.findPersonValue.getUsername().toString(), 2,OneOtherUserInfoActivity.this);
                }else {
                    EventBus.getDefault().post((new AddFollowsBlack(11)));
                }
            }
        });
        oneOtherInfo_qi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while the label reads "已签约". Otherwise the request goes out only when
                // following and not blacklisted. For example, isBlack true shows the blacklist
                // toast whatever isFollow is, and isBlack false with isFollow false shows the
                // follow-first toast.
                if(!oneOtherInfo_qi.getText().equals("已签约")) {
                    if (isBlack == false && isFollow == true) {
                        HttpUtils.isFollowMe(HttpUtils.findPersonValue.getUsername().toString(), 4,OneOtherUserInfoActivity.this);
                    } else if(isBlack == true){
                        toast = Toast.makeText(OneOtherUserInfoActivity.this, "请到我的页面移除屏蔽", Toast.LENGTH_SHORT);
                        toast.show();

                    }else if(isFollow==false){
                        toast = Toast.makeText(OneOtherUserInfoActivity.this, "请先关注对方", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        });
        // Must run after every findViewById above, since it writes into these views.
        setValues();
    }
    /**
     * Fills the views from findPersonValue, seeds isFollow and isBlack from its status strings,
     * lays out up to three circle thumbnails and builds the interests grid.
     */
    private void setValues()
    {
        System.out.println("hehe"+HttpUtils.findPersonValue.getName());
        oneOtherInfo_addr_nick.setText(HttpUtils.findPersonValue.getNick());
        oneOtherInfo_addr_age.setText(HttpUtils.findPersonValue.getAge());
        oneOtherInfo_addr_sex.setText(HttpUtils.findPersonValue.getSex());
        // Height and weight get unit suffixes, so a height of 170 shows as "170cm".
        oneOtherInfo_addr_height.setText(HttpUtils.findPersonValue.getHeight() + "cm");
        oneOtherInfo_addr_weight.setText(HttpUtils.findPersonValue.getWeight() + "kg");
        oneOtherInfo_addr_find.setText(HttpUtils.findPersonValue.getLike());
        oneOtherInfo_addr_findlike.setText(HttpUtils.findPersonValue.getFindlike());
        oneOtherInfo_addr.setText(HttpUtils.findPersonValue.getAddr());
        oneOtherInfo_xinzuo.setText(HttpUtils.findPersonValue.getXinzuo());
        oneOtherInfo_qi.setText(HttpUtils.findPersonValue.getContract());

        // Appends an image-processing query to the head picture URL, then applies a rounded
        // transform of radius 10 and a 200x200 override with centerCrop.
        Glide.with(this).load(HttpUtils.findPersonValue.getHead_piture()+ "?x-oss-process=image/resize,m_lfit,h_112,w_112/circle,r_112/format,png")
                .transform(new GlideRoundTransform(OneOtherUserInfoActivity.this,10))
                .override(200,200).centerCrop().into(oneOtherInfo_addr_head);

        oneOtherInfo_addr_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LookPhotoActivity with a one-element list holding the unprocessed head
                // picture URL under the key "list".
                Intent intent = new Intent(OneOtherUserInfoActivity.this,LookPhotoActivity.class);
                ArrayList<String>list = new ArrayList<String>();
                list.add(HttpUtils.findPersonValue.getHead_piture());
                intent.putStringArrayListExtra("list",list);
                startActivity(intent);
            }
        });
        // Only null gets the "未发表" placeholder; other text is prefixed with a tab, so an empty
        // string shows a lone tab.
        if(HttpUtils.findPersonValue.getDuBaiText()==null) {
            oneOtherInfo_addr_style.setText("未发表");
        }else{
            oneOtherInfo_addr_style.setText("\t"+HttpUtils.findPersonValue.getDuBaiText());
        }
        // Without a voice URL the button keeps the background from the layout, and its click
        // listener does nothing.
        if(HttpUtils.findPersonValue.getDuBaiVoice()!=null && HttpUtils.findPersonValue.getDuBaiVoice().length()>0) {
            System.out.println("a---------a=" + HttpUtils.findPersonValue.getDuBaiVoice().length());
            oneOtherInfo_addr_voice.setBackgroundResource(R.drawable.play_voice_list);
        }
        // Only the exact literal counts as not followed; any other value from getSaa sets isFollow
        // true.
        if(HttpUtils.findPersonValue.getSaa().equals("未关注")) {
            find_oneuser_follow_style.setImageResource(R.mipmap.icons4_03);
            isFollow = false;
            System.out.println("未关注");
        }else{
            find_oneuser_follow_style.setImageResource(R.mipmap.guanzhu_1);
            isFollow = true;
            System.out.println("关注");
        }
        // Likewise, any value other than the exact literal marks the profile as blacklisted.
        if(HttpUtils.findPersonValue.getBlack().equals("未拉黑")) {
            find_oneuser_black_style.setImageResource(R.mipmap.icons4_06);
            isBlack = false;
        }else{
            find_oneuser_black_style.setImageResource(R.mipmap.icons5_06);
            isBlack = true;
        }
        // A null list hides the whole image row. A list of one or two shows that many thumbnails,
        // and three or more shows the first three. An empty non-null list matches no branch and
        // leaves visibility as the layout set it.
        if(HttpUtils.oneUserCirclePicList!=null) {
            if (HttpUtils.oneUserCirclePicList.size() > 0) {//加载圈子图片
                findViewById(R.id.oneuaerinfoimagely).setVisibility(View.VISIBLE);
                // Each thumbnail tap only calls FindHttpUtils.newIsFollowMe with the username; it
                // does not open the image.
                if (HttpUtils.oneUserCirclePicList.size() == 1) {
                    Glide.with(OneOtherUserInfoActivity.this).load(HttpUtils.oneUserCirclePicList.get(0)).into(oneOtherInfo_image1);
                    oneOtherInfo_image1.setVisibility(View.VISIBLE);
                    oneOtherInfo_image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FindHttpUtils.newIsFollowMe(OneOtherUserInfoActivity.this, HttpUtils.findPersonValue.getUsername().toString());
                        }
                    });
                    // The unused slots are INVISIBLE, not GONE, so they keep their space and the
                    // shown thumbnails stay in place; the null branch uses GONE to collapse the
                    // row.
                    oneOtherInfo_image2.setVisibility(View.INVISIBLE);
                    oneOtherInfo_image3.setVisibility(View.INVISIBLE);
                } else if (HttpUtils.oneUserCirclePicList.size() == 2) {
                    Glide.with(OneOtherUserInfoActivity.this).load(HttpUtils.oneUserCirclePicList.get(0)).into(oneOtherInfo_image1);
                    Glide.with(OneOtherUserInfoActivity.this).load(HttpUtils.oneUserCirclePicList.get(1)).into(oneOtherInfo_image2);
                    oneOtherInfo_image1.setVisibility(View.VISIBLE);
                    oneOtherInfo_image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FindHttpUtils.newIsFollowMe(OneOtherUserInfoActivity.this, HttpUtils.findPersonValue.getUsername().toString());
                        }
                    });
                    oneOtherInfo_image2.setVisibility(View.VISIBLE);
                    oneOtherInfo_image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FindHttpUtils.newIsFollowMe(OneOtherUserInfoActivity.this, HttpUtils.findPersonValue.getUsername().toString());
                        }
                    });
                    oneOtherInfo_image3.setVisibility(View.INVISIBLE);
                } else if (HttpUtils.oneUserCirclePicList.size() > 2) {
                    Glide.with(OneOtherUserInfoActivity.this).load(HttpUtils.oneUserCirclePicList.get(0)).into(oneOtherInfo_image1);
                    oneOtherInfo_image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FindHttpUtils.newIsFollowMe(OneOtherUserInfoActivity.this, HttpUtils.findPersonValue.getUsername().toString());
                        }
                    });
                    Glide.with(OneOtherUserInfoActivity.this).load(HttpUtils.oneUserCirclePicList.get(1)).into(oneOtherInfo_image2);
                    oneOtherInfo_image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FindHttpUtils.newIsFollowMe(OneOtherUserInfoActivity.this, HttpUtils.findPersonValue.getUsername().toString());
                        }
                    });
                    Glide.with(OneOtherUserInfoActivity.this).load(HttpUtils.oneUserCirclePicList.get(2)).into(oneOtherInfo_image3);
                    oneOtherInfo_image3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FindHttpUtils.newIsFollowMe(OneOtherUserInfoActivity.this, HttpUtils.findPersonValue.getUsername().toString());
                        }
                    });
                    oneOtherInfo_image1.setVisibility(View.VISIBLE);
                    oneOtherInfo_image2.setVisibility(View.VISIBLE);
                    oneOtherInfo_image3.setVisibility(View.VISIBLE);
                }
            }
        }else{
            oneOtherInfo_image1.setVisibility(View.GONE);
            oneOtherInfo_image2.setVisibility(View.GONE);
            oneOtherInfo_image3.setVisibility(View.GONE);
            findViewById(R.id.oneuaerinfoimagely).setVisibility(View.GONE);
        }
        // Built last, from the interests list assigned in getID.
        adaptor = new GridViewAdaptor(list, OneOtherUserInfoActivity.this);
        oneOtherInfo_inter.setAdapter(adaptor);
    }


    //关注和拉黑的回调
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread (AddFollowsBlack event) {
        // Dispatches on the event's code. Codes 0 and 2 set isFollow and the follow icon, 4 marks
        // the blacklist, 10 and 11 answer this activity's own posts, 8 and 22 chain further
        // requests, 15 to 17 and 34 to 38 belong to the contract flow, and the rest show failure
        // toasts. Codes not listed are ignored.
        System.out.println("back = " + event.getI());
        if (event.getI() == 0) {//添加关注回调
            find_oneuser_follow_style.setImageResource(R.mipmap.guanzhuyes);
            isFollow = true;
            System.out.println("关注");
        } else if(event.getI()==1){
            toast = Toast.makeText(this, "关注失败", Toast.LENGTH_SHORT);
            toast.show();
        }
        else if (event.getI() == 2) {//取消关注回调
            find_oneuser_follow_style.setImageResource(R.mipmap.guanzhuno);
            isFollow = false;
            System.out.println("wei关注");
        }
        else if (event.getI() == 3) {//取消关注失败回调
            toast = Toast.makeText(this, "取消失败", Toast.LENGTH_SHORT);
            toast.show();
        }
        else if (event.getI() == 4) {//添加到黑名单
            // Blacklisting swaps both icons: the follow icon goes to its off state and the
            // blacklist icon to its on state.
            isBlack = true;
            find_oneuser_follow_style.setImageResource(R.mipmap.guanzhuno);
            find_oneuser_black_style.setImageResource(R.mipmap.laheiyes);
        }
        else if (event.getI() == 5) {//添加黑名单失败回调
            toast = Toast.makeText(this, "拉黑失败", Toast.LENGTH_SHORT);
            toast.show();
        }
        else if (event.getI() == 10) {//拉入黑名单请求，关注
            // Code 10 is posted by the follow button while isBlack is true.
            toast = Toast.makeText(this, "请先取消对他屏蔽", Toast.LENGTH_SHORT);
            toast.show();
        }
        else if (event.getI() == 11) {//拉入黑名单请求，取消黑名单
            toast = Toast.makeText(this, "请到我的页面移除屏蔽", Toast.LENGTH_SHORT);
            toast.show();
        }
        else if(event.getI()==8){//判断能否签订合同回调
            // This call passes getName(), while the follow and blacklist requests in this class
            // pass getUsername().
            FindHttpUtils.getMineCanQianDingWithOther(this,HttpUtils.findPersonValue.getName());
        }else if(event.getI()==9){//判断是否能签约回调
            toast = Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT);
            toast.show();
        }
        //验证积分是否满足
        else if(event.getI()==22){
            // The type string "请求关注" must match the one the judgeIntegralHaveRequstGuaZhuResult
            // handler compares, or that handler takes no action.
            HttpUtils.judgeIntegralHave("follows_01","OneOtherUserInfo","请求关注",-1,OneOtherUserInfoActivity.this);
        }
        //立约
        else if(event.getI()==15){
            toast = Toast.makeText(this, "请求成功", Toast.LENGTH_SHORT);
            toast.show();
            // Dismisses the most recent contract dialog, so it expects InitDialog to have run
            // first.
            alert.dismiss();
        }else if(event.getI()==16){
            toast = Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT);
            toast.show();
        }else if(event.getI()==17){
            toast = Toast.makeText(this, "你已经发送了", Toast.LENGTH_SHORT);
            toast.show();
        }
        else if(event.getI()==34){//签约回调
            // Shows the static hetong_str in the dialog and hides the option group; with
            // hetong_str set, the next confirm press takes the second stage.
            hetong_tv.setText(OneOtherUserInfoActivity.hetong_str);
            layout_qi_dialog_zhonglei_rg.setVisibility(View.GONE);

        }else if(event.getI()==35){
            toast = Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT);
            toast.show();
        }else if(event.getI()==36){
            toast = Toast.makeText(this, "请求成功 等待对方签约", Toast.LENGTH_SHORT);
            toast.show();
        }
        else if(event.getI()==37){//签约请求失败回调
            toast = Toast.makeText(this, "签约请求失败", Toast.LENGTH_SHORT);
            toast.show();
        }else if(event.getI()==38){
            toast = Toast.makeText(this, "等待对方签约", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread (judgeIntegralHaveRequstGuaZhuResult event) {
        // Acts only when getA() is 0; codes 1 and 2 do nothing. The type string picks the request.
        // A cost of 0 sends it at once; any other cost first shows a confirmation, and the request
        // goes out only from its positive button. For example, a cost of 5 shows "需要5积分" in the
        // message.
        System.out.println(event.getA()+event.getType());
        if (event.getA() == 0) {
            if(event.getType().equals("请求关注")){
                if(event.getIntegral()==0){
                    // Same follow-request call as the confirm button below, reached directly when
                    // no points are needed.
                    HttpUtils.askFollowMe(HttpUtils.findPersonValue.getUsername().toString(), 5,OneOtherUserInfoActivity.this);
                }else {
                    new SuperDialog.Builder(OneOtherUserInfoActivity.this)
                            .setRadius(20)
                            .setTitle("关注")
                            .setMessage("对方未与你关注,请求对方关注你。" + "\n" + "需要" + event.getIntegral() + "积分")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View v) {
                                    HttpUtils.askFollowMe(HttpUtils.findPersonValue.getUsername().toString(), 5,OneOtherUserInfoActivity.this);
                                }
                            }).build();

                }
            }
            // Separate if blocks, but the three type strings differ, so at most one of them runs
            // per event.
            if(event.getType().equals("请求多重签约")){
                if(event.getIntegral()==0){
                    HttpUtils.AskContask(HttpUtils.findPersonValue.getUsername().toString(),"多重签约",OneOtherUserInfoActivity.this);
                }else {
                    new SuperDialog.Builder(OneOtherUserInfoActivity.this)
                            .setRadius(20)
                            .setTitle("多重签约")
                            .setMessage("请求多重签约," + "需要" + event.getIntegral() + "积分")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View v) {
                                    HttpUtils.AskContask(HttpUtils.findPersonValue.getUsername().toString(),"多重签约",OneOtherUserInfoActivity.this);
                                }
                            }).build();

                }
            }
            if(event.getType().equals("请求唯一签约")){
                if(event.getIntegral()==0){
                    HttpUtils.AskContask(HttpUtils.findPersonValue.getUsername().toString(),"唯一签约",OneOtherUserInfoActivity.this);
                }else {
                    new SuperDialog.Builder(OneOtherUserInfoActivity.this)
                            .setRadius(20)
                            .setTitle("唯一签约")
                            .setMessage("请求唯一签约," + "需要" + event.getIntegral() + "积分")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View v) {
                                    HttpUtils.AskContask(HttpUtils.findPersonValue.getUsername().toString(),"唯一签约",OneOtherUserInfoActivity.this);
                                }
                            }).build();

                }
            }
        }  else if(event.getA()==1) {
        }
        if (event.getA() == 2) {

        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(getIsFollowMeResult event){
        // A of 0 opens OneOtherUserFrienQueen with the profile's name under the extra "name"; any
        // other value shows a toast.
        if(event.getA()==0){
            Intent intent  = new Intent(OneOtherUserInfoActivity.this,OneOtherUserFrienQueen.class);
            intent.putExtra("name",HttpUtils.findPersonValue.getName().toString());
            startActivity(intent);
        }else{
            Toast.makeText(OneOtherUserInfoActivity.this, "对方没有关注你", Toast.LENGTH_SHORT).show();
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public  void onEventMainThread(ContractGuanxiQianDingZhongNei event){
        // Statuses 1 to 4 each open the dialog with that status; any other value is ignored.
        int status = event.getA();
        if(status==1){
            InitDialog(1);
        }else if(status==2){
            InitDialog(2);
        }else if(status==3){
            InitDialog(3);
        }else if(status==4){
            InitDialog(4);
        }
    }
    /**
     *初始化dilog
     * @param status
     */
    private void InitDialog(int status){
        // A fresh view is inflated on each call, and hetong_tv and the radio group fields are
        // pointed at it, replacing the previous dialog's views.
        View view = LayoutInflater.from(OneOtherUserInfoActivity.this).inflate(R.layout.layout_qi_dialog_zhonglei,null);
        Button ok=(Button)view.findViewById(R.id.layout_qi_dialog_zhonglei_ok);
        Button cancel=(Button)view.findViewById(R.id.layout_qi_dialog_zhonglei_cancel);
        hetong_tv=(TextView)view.findViewById(R.id.hetong_tv);
        layout_qi_dialog_zhonglei_rg=(RadioGroup) view.findViewById(R.id.layout_qi_dialog_zhonglei_rg);
        // Status 2 hides the first option and status 3 hides the second; statuses 1 and 4 keep
        // both.
        if(status==2){
            layout_qi_dialog_zhonglei_rg.getChildAt(0).setVisibility(View.GONE);
        }else if(status==3){
            layout_qi_dialog_zhonglei_rg.getChildAt(1).setVisibility(View.GONE);
        }
        builder=new AlertDialog.Builder(OneOtherUserInfoActivity.this).setView(view);
        alert=builder.show();
        // Sizes the dialog window to 90% of screen width and 40% of screen height; on a 1080x1920
        // screen that is 972x768.
        alert.getWindow().setLayout((int) (Utils.getScreenWidth(OneOtherUserInfoActivity.this)*0.9),(int)(Utils.getScreenHeight(OneOtherUserInfoActivity.this)*0.40));
        // A one-element array lets the two anonymous listeners below share and change the chosen
        // option through a final local.
        final String[] qiyuezhonglei = {null};
        /**
         * 单选按钮监听
         */
        layout_qi_dialog_zhonglei_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Scans the group for the checked button and keeps its text; the cast expects
                // every child of the group to be a RadioButton.
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton  rd = (RadioButton) group.getChildAt(i);
                    if(rd.isChecked()){
                        qiyuezhonglei[0] =rd.getText().toString();
                        System.out.println(rd.getText().toString());
                        break;
                    }
                }
            }
        });
        //确定契约按钮的点击
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm works in two stages. With an option chosen and hetong_str null, it asks
                // for contract text, using contract_01 for "成为主人" and contract_02 for anything
                // else, and keeps the dialog open. Once hetong_str is set, it starts the points
                // check and closes the dialog. With nothing chosen and hetong_str null, a press
                // does nothing.
                if(qiyuezhonglei[0]!=null  && OneOtherUserInfoActivity.hetong_str==null){
                    if(qiyuezhonglei[0].equals("成为主人")){
                        HttpUtils.getComplany("contract_01",OneOtherUserInfoActivity.this);
                    }else{
                        HttpUtils.getComplany("contract_02",OneOtherUserInfoActivity.this);
                    }
                }else if(OneOtherUserInfoActivity.hetong_str!=null){
                    System.out.println("hetong_str=" + OneOtherUserInfoActivity.hetong_str);
                    if(OneOtherUserInfoActivity.hetong_str.equals("唯一签约_message")){
                        // Cleared before the request so the next dialog starts in the first stage;
                        // "唯一签约_message" selects contract_03 and any other text selects
                        // contract_04.
                        OneOtherUserInfoActivity.hetong_str=null;
                        HttpUtils.judgeIntegralHave("contract_03","OneOtherUserInfo","请求唯一签约",-1,OneOtherUserInfoActivity.this);
                    }else{
                        OneOtherUserInfoActivity.hetong_str=null;
                        HttpUtils.judgeIntegralHave("contract_04","OneOtherUserInfo","请求多重签约",-1,OneOtherUserInfoActivity.this);
                    }
                    alert.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also clears the static text, so a later dialog does not start in the
                // second stage.
                OneOtherUserInfoActivity.hetong_str=null;
                alert.dismiss();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from keeping this activity and from delivering events to
        // views of a destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
