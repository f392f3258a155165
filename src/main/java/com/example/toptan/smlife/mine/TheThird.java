/*
 * Shows the signed-in user's own profile page: nickname, body data, tags, phone and email status,
 * head picture, up to three friend-circle previews and a voice note. It also links to the other
 * account screens. onCreateView registers the fragment with EventBus, binds every view to one
 * shared click listener, and fills the views through addValue from the static
 * HttpUtils.map_mineinfo, which it first parses from the cached LitePal row. Changing the head
 * picture is spread across the event handlers: a serviceTypeHeadPicResult either opens the picker
 * or offers to buy the feature, which calls judgeUserServiceIntegral. A sufficient
 * judgeUserServiceIntegralResult then calls getUserService, a successful getUserServiceResult
 * opens the picker, and the picked file is uploaded from the GalleryPick callback.
 */
package com.example.toptan.smlife.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.EventbusClass.LoadArroudPeople;
import com.example.toptan.smlife.EventbusClass.UpHeadPicResult;
import com.example.toptan.smlife.EventbusClass.getUserServiceResult;
import com.example.toptan.smlife.EventbusClass.judgeUserServiceIntegralResult;
import com.example.toptan.smlife.EventbusClass.serviceTypeHeadPicResult;
import com.example.toptan.smlife.GsonUtils.GetValue;
import com.example.toptan.smlife.MyUtils.GalleryPick.loader.GlideImageLoader;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.MyUtils.PhotoLook.LookPhotoActivity;
import com.example.toptan.smlife.MyUtils.PlayMusicHttp;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.db.MineInfoDateDB;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.BlackPeople.BlackPepleActivity;
import com.example.toptan.smlife.mine.Contract.ContractActivity;
import com.example.toptan.smlife.mine.DuBai.DuBaiActivity;
import com.example.toptan.smlife.mine.ErWeiMa.ErWeiMaActivity;
import com.example.toptan.smlife.mine.FriendQueen.NewFriendQueenAtvity;
import com.example.toptan.smlife.mine.MineInfo.MyInfoActivity;
import com.example.toptan.smlife.mine.Money.MoneyActivity;
import com.example.toptan.smlife.mine.SeeMe.SeeMe;
import com.example.toptan.smlife.mine.Setting.SettingActivity;
import com.example.toptan.smlife.mine.Task.TaskActivity;
import com.example.toptan.smlife.mine.ToSee.ToSee;
import com.mylhyl.superdialog.SuperDialog;
import com.squareup.picasso.Picasso;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * View references are set once in FindID. The strings below are refreshed by every addValue call,
 * and the click listener reads them later, so a click only sees the profile as of the last
 * refresh.
 */
public class TheThird extends Fragment {
    private TextView fenxiang;

    private ImageView erweima;
    private LinearLayout mine_info;

    private LinearLayout emailisbangding;
    /**
     * These start empty rather than null, so a tap on the email row before addValue has run fails
     * the length check and does nothing.
     */
    private String phoneStr="";
    private String emailStr="";
    private String emailsateStr="";
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;

    private ImageView mine_dubai_image1;
    private ImageView mine_dubai_image2;
    private ImageView mine_dubai_image3;

    private View space;
    private ImageView mine_dubai_voice;
    private TextView mine_dubai_send;
    /**
     * Taken from the voice icon's background on the first tap and kept, so later taps can stop the
     * same animation.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Stays null until the first voice tap. After that it is never null again, and each later tap
     * stops it and replaces it with a fresh player.
     */
    private PlayMusicHttp playMusicHttp;  //下载并播放音乐
    private String dubaiText = null;

    Context context = this.getContext();
    private CircleImageView mine_head;
    private LinearLayout mine_itme_tome;//看过我的
    private LinearLayout mine_itme_tosee;//我看过的
    private LinearLayout mine_item_setting;// 设置
    private LinearLayout mine_item_money;
    private LinearLayout mine_item_qi;
    private LinearLayout mine_item_task;// 任务
    private LinearLayout mine_item_friendQueen;
    private LinearLayout mine_blackpeople;
    private TextView mine_nick, mine_weight, mine_height, mine_age, mine_tag, mine_findtag, mine_sex;
    private SuperDialog superDialog;


    /**
     * Built by init from iHandlerCallBack, so iHandlerCallBack has to be assigned before init
     * runs; initGallery keeps that order.
     */
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    private String TAG = "---Yancy---";
    /**
     * The same list object is handed to the gallery config, refilled by the picker callback, and
     * read at index 0 when the upload result arrives.
     */
    private ArrayList<String> path = new ArrayList<>(); //图片地址

    /**
     * Matched against the request code in onRequestPermissionsResult, so the two must stay equal.
     */
    private final int PERMISSIONS_REQUEST_WRITE_STORAGE = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroy, so the subscribers stay active for the fragment's
        // whole life, not just its view's. Because they are sticky, the latest event of each type
        // already posted is delivered at registration.
        EventBus.getDefault().register(this);
        ShareSDK.initSDK(getContext());  //分享
        // With a null root, the layout's root layout parameters are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.yemian_3, null);
        FindID(view);
        // Prepares the picker callback and config now, so the camera option in the choose dialog
        // has a config to use.
        initGallery();
        return view;
    }
    /**
     * Binds views, attaches the click listener, and fills the page from the local cache when a
     * cached profile exists.
     */
    private void FindID(View view) {
        space = view.findViewById(R.id.space);
        erweima = (ImageView) view.findViewById(R.id.erweima);
        mine_dubai_send = (TextView) view.findViewById(R.id.mine_dubai_send);

        mine_nick = (TextView) view.findViewById(R.id.mine_nick);
        mine_weight = (TextView) view.findViewById(R.id.mine_weight);
        mine_height = (TextView) view.findViewById(R.id.mine_height);
        mine_age = (TextView) view.findViewById(R.id.mine_age);
        mine_tag = (TextView) view.findViewById(R.id.mine_tag);
        mine_findtag = (TextView) view.findViewById(R.id.mine_findtag);
        mine_sex = (TextView) view.findViewById(R.id.mine_sex);
        fenxiang = (TextView) view.findViewById(R.id.fenxiang);

        mine_itme_tome = (LinearLayout) view.findViewById(R.id.mine_itme_tome);
        mine_itme_tosee = (LinearLayout) view.findViewById(R.id.mine_itme_tosee);
        mine_item_setting = (LinearLayout) view.findViewById(R.id.mine_item_setting);
        mine_item_qi = (LinearLayout) view.findViewById(R.id.mine_item_qi);
        mine_item_task = (LinearLayout) view.findViewById(R.id.mine_itme_task);
        mine_item_money = (LinearLayout) view.findViewById(R.id.mine_itme_money);
        mine_item_friendQueen = (LinearLayout) view.findViewById(R.id.mine_itme_friendsQueen);
        mine_blackpeople = (LinearLayout) view.findViewById(R.id.mine_blackpeople);
        emailisbangding = (LinearLayout) view.findViewById(R.id.emailisbangding);

        mine_dubai_voice = (ImageView) view.findViewById(R.id.mine_dubai_voice);

        mine_dubai_image1 = (ImageView) view.findViewById(R.id.mine_dubai_image1);
        mine_dubai_image2 = (ImageView) view.findViewById(R.id.mine_dubai_image2);
        mine_dubai_image3 = (ImageView) view.findViewById(R.id.mine_dubai_image3);

        mine_info = (LinearLayout) view.findViewById(R.id.mine_info);

        // All three preview images are sized from the same screen-width value, so they come out
        // alike.
        Utils.setWidthHeight(mine_dubai_image1, Utils.getScreenWidth(this.getContext()));
        Utils.setWidthHeight(mine_dubai_image2, Utils.getScreenWidth(this.getContext()));
        Utils.setWidthHeight(mine_dubai_image3, Utils.getScreenWidth(this.getContext()));

        mine_head = (CircleImageView) view.findViewById(R.id.mine_head);
        // One listener instance serves every clickable row and tells them apart by view id.
        TheThridOnItmeClick theThridOnItmeClick = new TheThridOnItmeClick();
        mine_itme_tosee.setOnClickListener(theThridOnItmeClick);
        emailisbangding.setOnClickListener(theThridOnItmeClick);
        mine_itme_tome.setOnClickListener(theThridOnItmeClick);
        mine_item_setting.setOnClickListener(theThridOnItmeClick);
        mine_item_qi.setOnClickListener(theThridOnItmeClick);
        mine_item_task.setOnClickListener(theThridOnItmeClick);
        mine_item_money.setOnClickListener(theThridOnItmeClick);
        fenxiang.setOnClickListener(theThridOnItmeClick);
        mine_item_friendQueen.setOnClickListener(theThridOnItmeClick);
        mine_dubai_voice.setOnClickListener(theThridOnItmeClick);
        mine_dubai_send.setOnClickListener(theThridOnItmeClick);

        mine_head.setOnClickListener(theThridOnItmeClick);
        mine_info.setOnClickListener(theThridOnItmeClick);
        erweima.setOnClickListener(theThridOnItmeClick);
        mine_blackpeople.setOnClickListener(theThridOnItmeClick);

        // Only the first cached row is used. It overwrites the static map that other screens
        // share. If the table is empty, the views keep their layout defaults until a
        // LoadArroudPeople event calls addValue.
        List<MineInfoDateDB> persons = DataSupport.findAll(MineInfoDateDB.class);
        if (persons.size() > 0) {
            HttpUtils.map_mineinfo = GetValue.getMineInfo(persons.get(0).getMineinfo());
            addValue();
        }
    }
    /**
     * An inner class, so it can call the fragment's startActivity and read its profile fields.
     * Most ids open an activity; the email, head, share and voice ids do other work.
     */
    class TheThridOnItmeClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mine_itme_tome:
                    startActivity(new Intent(getContext(), SeeMe.class));
                    break;
                case R.id.mine_itme_friendsQueen:
                    startActivity(new Intent(getContext(), NewFriendQueenAtvity.class));
                    break;
                case R.id.mine_itme_money:
                    startActivity(new Intent(getContext(), MoneyActivity.class));
                    break;
                case R.id.mine_itme_tosee:
                    startActivity(new Intent(getContext(), ToSee.class));
                    break;
                case R.id.mine_blackpeople:
                    startActivity(new Intent(getContext(), BlackPepleActivity.class));
                    break;
                case R.id.emailisbangding:
                    // Acts only when an email is bound and its state is the marker "否", the same
                    // case that addValue labels as not activated. It shows the progress dialog
                    // before starting the activation request; every other state makes the tap a
                    // no-op.
                    if (emailStr.length()>0&&emailsateStr.equals("否")){
                        HttpAlertDialog.ShowAlertDialog(getActivity());
                        HttpUtils.EmailJiHuo();
                    }
                    break;
                case R.id.mine_item_setting:
                    startActivity(new Intent(getContext(), SettingActivity.class));
                    break;
                case R.id.mine_item_qi:
                    startActivity(new Intent(getContext(), ContractActivity.class));
                    break;
                case R.id.mine_itme_task:
                    startActivity(new Intent(getContext(), TaskActivity.class));
                    break;

                case R.id.mine_head:
                    //判断用户是否可以上传头像
                    HttpUtils.judgeUserService("uploadTitle", "TheThird", getContext());
                    break;
                case R.id.mine_info:
                    startActivity(new Intent(getContext(), MyInfoActivity.class));
                    break;
                case R.id.fenxiang:
                    showShare();
                    break;
                case R.id.erweima:
                    startActivity(new Intent(getContext(), ErWeiMaActivity.class));
                    break;
                case R.id.mine_dubai_voice:     //语音
                    System.out.println("语音=" + dubaiVoice);
                    // Plays only when the voice URL is longer than 5 characters, the same
                    // threshold at which the icon switches to the animated drawable.
                    if (dubaiVoice != null && dubaiVoice.length()>5) {
                        // The first tap casts the background to AnimationDrawable. This relies on
                        // addValue having set play_voice_list as the background, which it does
                        // under the same length condition. The first tap starts the animation and
                        // hands it to the player.
                        if (playMusicHttp == null) {
                            animationDrawable = (AnimationDrawable)
                                    mine_dubai_voice.getBackground();
                            playMusicHttp = new PlayMusicHttp();
                            animationDrawable.start();
                            playMusicHttp.playUrl(dubaiVoice, animationDrawable);
                        } else {
                            // A repeat tap stops the current playback and animation, then plays
                            // again from the start with a new player. It passes the same drawable
                            // along without calling start on it here.
                            playMusicHttp.stop();
                            animationDrawable.stop();
                            playMusicHttp = new PlayMusicHttp();
                            playMusicHttp.playUrl(dubaiVoice, animationDrawable);
                        }
                    }
                    break;
                case R.id.mine_dubai_send:  //自己的寄语
                    startActivity(new Intent(getContext(), DuBaiActivity.class));
                    break;
            }
        }
    }
    /**
     * Filled from the "voice" key by addValue. It is null before then, so the voice click checks
     * for null first.
     */
    private String dubaiVoice=null;
    /**
     * Must run after FindID, because it writes into the bound views. Keys read with toString
     * (nick, tags, findtag, sex, text, emailsate, email, phone, voice) throw NullPointerException
     * if missing. Weight, height and age are string-concatenated, so a missing one shows the text
     * "null" with its unit.
     */
    private void addValue() {
        mine_nick.setText(HttpUtils.map_mineinfo.get("nick").toString());
        // Example: a weight of 60 is shown as "60kg", and a height of 175 as "175cm".
        mine_weight.setText(HttpUtils.map_mineinfo.get("weight") + "kg");
        mine_height.setText(HttpUtils.map_mineinfo.get("height") + "cm");
        mine_age.setText(HttpUtils.map_mineinfo.get("age") + "岁");
        mine_tag.setText(HttpUtils.map_mineinfo.get("tags").toString());
        mine_findtag.setText(HttpUtils.map_mineinfo.get("findtag").toString());
        mine_sex.setText(HttpUtils.map_mineinfo.get("sex").toString());
        mine_dubai_send.setText(HttpUtils.map_mineinfo.get("text").toString());


        emailsateStr = HttpUtils.map_mineinfo.get("emailsate").toString();
        emailStr = HttpUtils.map_mineinfo.get("email").toString();
        phoneStr = HttpUtils.map_mineinfo.get("phone").toString();
        System.out.println(phoneStr);

        // Builds the status line as a phone part followed by an email part. Example: a non-empty
        // phone and email with emailsate "否" gives "手机已绑定 邮箱未激活". Any emailsate other than "否",
        // including an empty one, counts as activated.
        String emailsatestr = "";
        if (phoneStr.length()>0){
            emailsatestr=emailsatestr+"手机已绑定";
        }else {
            emailsatestr=emailsatestr+"手机未绑定";
        }
        if (emailStr.length()>0){
            if (emailsateStr.equals("否")){
                emailsatestr=emailsatestr+" 邮箱未激活";
            }else {
                emailsatestr=emailsatestr+" 邮箱已激活";
            }
        }else {
            emailsatestr=emailsatestr+" 邮箱未绑定";
        }
        // Assumes the row's first child is a TextView. Any other child type makes this cast throw
        // ClassCastException.
        TextView email = (TextView) emailisbangding.getChildAt(0);
        email.setText(emailsatestr);



        // The head picture is replaced only when the value is present and non-empty; otherwise the
        // current image stays.
        if (HttpUtils.map_mineinfo.get("head") != null && HttpUtils.map_mineinfo.get("head").toString().length() > 0) {
            Picasso.with(getContext()).load(HttpUtils.map_mineinfo.get("head").toString()).into(mine_head);
        }

        // The value is cast to a list of image URLs without a check. Example: with two URLs, the
        // first two slots show and the third becomes INVISIBLE, so it keeps its space. An empty
        // list makes all three slots and the spacer GONE, collapsing them. A single empty string,
        // or more than three entries, sets no image at all, though the spacer still turns visible.
        List<String> frindQueenPic = (List<String>) HttpUtils.map_mineinfo.get("frindQueenPic");
        System.out.println("图片个数：" + frindQueenPic.size());
        if (frindQueenPic.size() > 0) {
            space.setVisibility(View.VISIBLE);
            if (frindQueenPic.size() == 1) {
                if (!frindQueenPic.get(0).equals("")) {
                    mine_dubai_image1.setVisibility(View.VISIBLE);
                    // Each visible preview opens the friend-circle screen. Hidden slots keep
                    // whatever listener an earlier call gave them.
                    mine_dubai_image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), NewFriendQueenAtvity.class));
                        }
                    });
                    mine_dubai_image2.setVisibility(View.INVISIBLE);
                    mine_dubai_image3.setVisibility(View.INVISIBLE);
                    Picasso.with(getContext()).load(frindQueenPic.get(0)).into(mine_dubai_image1);
                }
            } else if (frindQueenPic.size() == 2) {
                mine_dubai_image1.setVisibility(View.VISIBLE);
                mine_dubai_image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), NewFriendQueenAtvity.class));
                    }
                });
                mine_dubai_image2.setVisibility(View.VISIBLE);
                mine_dubai_image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), NewFriendQueenAtvity.class));
                    }
                });
                mine_dubai_image3.setVisibility(View.INVISIBLE);
                Picasso.with(getContext()).load(frindQueenPic.get(0)).into(mine_dubai_image1);
                Picasso.with(getContext()).load(frindQueenPic.get(1)).into(mine_dubai_image2);
            } else if (frindQueenPic.size() == 3) {
                mine_dubai_image1.setVisibility(View.VISIBLE);
                mine_dubai_image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), NewFriendQueenAtvity.class));
                    }
                });
                mine_dubai_image2.setVisibility(View.VISIBLE);
                mine_dubai_image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), NewFriendQueenAtvity.class));
                    }
                });
                mine_dubai_image3.setVisibility(View.VISIBLE);
                mine_dubai_image3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), NewFriendQueenAtvity.class));
                    }
                });
                Picasso.with(getContext()).load(frindQueenPic.get(0)).into(mine_dubai_image1);
                Picasso.with(getContext()).load(frindQueenPic.get(1)).into(mine_dubai_image2);
                Picasso.with(getContext()).load(frindQueenPic.get(2)).into(mine_dubai_image3);
            }
        } else {
            space.setVisibility(View.GONE);
            mine_dubai_image1.setVisibility(View.GONE);
            mine_dubai_image2.setVisibility(View.GONE);
            mine_dubai_image3.setVisibility(View.GONE);
        }

        // The icon type follows the same threshold as the click handler. Example: an empty voice
        // value of length 0 gives the static icon with no background, and a tap on it then plays
        // nothing. Clearing the image in the other branch lets the animated background show
        // through.
        dubaiVoice = HttpUtils.map_mineinfo.get("voice").toString();
        System.out.println("语音长度"+dubaiVoice.length());
        if (dubaiVoice.length()>5) {
            mine_dubai_voice.setImageResource(0);
            mine_dubai_voice.setBackgroundResource(R.drawable.play_voice_list);
        }else {
            mine_dubai_voice.setBackgroundResource(0);
            mine_dubai_voice.setImageResource(R.mipmap.yuying_1);
        }
    }



    /**
     * 显示选择图片的对话框
     */
    protected void showChoosePicDialog() {
        // The list position indexes this array, so the order here must match the switch cases
        // below. The toast shows the chosen label.
        final String[] strings = {"从相册选择", "拍照", "查看大图"};
        new SuperDialog.Builder(getActivity())
                .setCanceledOnTouchOutside(false)
                .setItems(strings, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Toast.makeText(getContext(), strings[position],
                                Toast.LENGTH_LONG).show();
                        switch (position) {
                            case 0:
                                // Only the album option checks storage permission first; the
                                // camera option opens directly with the current config.
                                initPermissions();
                                break;
                            case 1:
                                /**
                                 * 拍照
                                 */
                                GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(getActivity());
                                break;
                            case 2:
                                /**
                                 * 查看大图
                                 */
                                Intent intent2 = new Intent(getContext(), LookPhotoActivity.class);
                                // The viewer gets a single-item list holding the current head URL.
                                // A missing "head" key throws NullPointerException here.
                                ArrayList<String> Visitorpeople_Picurl = new ArrayList<String>();
                                Visitorpeople_Picurl.add(HttpUtils.map_mineinfo.get("head").toString());
                                intent2.putStringArrayListExtra("list", Visitorpeople_Picurl);
                                startActivity(intent2);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .build();
    }


    /**
     * Builds the single-image, cropping picker config. It reads iHandlerCallBack and the shared
     * path list at build time, so both must exist first.
     */
    private void init() {
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.yancy.gallerypickdemo.fileprovider")   // provider
                .pathList(path)                         // 记录已选的图片
                .isOpenCamera(false)                     // 是否开启相机
                .multiSelect(false,1)                // 是否开启多选（false），多选数量（1）
                .maxSize(1)                             // 配置多选时 的多选数量。
                .crop(true)                             // 开启裁剪功能
                .crop(true,1,1,500,500)   // 配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(false)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
        // 配置 ImageLoader
        galleryConfig.getBuilder().imageLoader(new GlideImageLoader()).build();
    }
    /**
     * Assigns the callback before calling init. It runs at creation and again before each album
     * open, so each open gets a freshly built config around the same path list.
     */
    private void initGallery() {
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
                HttpUtils.GetALiYunTokenHeadPic(path.get(0).toString(), getContext());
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
     * 检查存储权限，已授权则打开相册
     */
    private void initPermissions() {
        int checkSelfPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) { //没有授权，申请权限

            Log.i(TAG, "需要授权 ");
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.i(TAG, "拒绝过了");
                // 提示用户到设置中开启权限
                Toast.makeText(getActivity(), "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, "进行授权");
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_WRITE_STORAGE);
            }
        } else {
            Log.i(TAG, "不需要授权 ");
            initGallery();
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Ignores results for any other request code. An empty results array, as in a cancelled
        // request, is treated like a refusal.
        if (requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "同意授权");
                initGallery();
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(getActivity());
            } else {
                Log.i(TAG, "拒绝授权");
            }
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadArroudPeople result) {
        // Refreshes only on this exact completion string. It rereads whatever
        // HttpUtils.map_mineinfo holds at that moment and does not touch the local cache.
        if (result.getResult().equals("自己信息加载完成")) {
            addValue();
        }
    }

    //上传头像的返回值
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpHeadPicResult result) {
        // The result codes are: 1 shows the locally picked file from path with Glide instead of
        // reloading the remote URL, -1 shows a failure toast, and any other code does nothing.
        if (result.getA() == 1) {
            // 上传成功
            System.out.println("上传成功");
            Glide.with(this).load(path.get(0)).into(mine_head);
        } else if (result.getA() == -1) {
            System.out.println("上传失败");
            Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
        }
    }

    //获取个人中的服务类型中的头像上传功能
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(serviceTypeHeadPicResult result) {
        System.out.println("---------" + result.getA());
        // Code 0 opens the picker. Code 2 means not enabled, with getB giving the point cost: a
        // cost of 0 opens the picker straight away. Example: a cost of 50 shows a dialog ending in
        // "需要50积分", and confirming starts the point check. Code 1 is only logged.
        if (result.getA() == 0) {
            //开通头像上传功能
            System.out.println("开通");
            showChoosePicDialog();
        } else if (result.getA() == 2) {
            //未开通头像上传功能
            System.out.println("未开通");
            if (result.getB() == 0) {
                showChoosePicDialog();
            } else {
                new SuperDialog.Builder(getActivity())
                        .setRadius(10)
                        .setTitle("开通头像上传")
                        .setMessage("你还没有开通头像上传功能是否开通此功能,需要" + result.getB() + "积分")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                HttpUtils.judgeUserServiceIntegral("uploadTitle", "TheThird", getContext());
                            }
                        })
                        .build();
            }
        } else if (result.getA() == 1) {
            System.out.println("失败");
        }
    }

    //购买用户的头像上传功能   的积分是否够
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(judgeUserServiceIntegralResult result) {
        // Code 0 continues the purchase by calling getUserService, whose result arrives in the
        // handler below. Codes 2 and 1 are only logged, so the user sees nothing when points are
        // short.
        if (result.getA() == 0) {
            //积分够
            System.out.println("够");
            HttpUtils.getUserService("uploadTitle", "TheThird", getContext());
        } else if (result.getA() == 2) {
            System.out.println("不够");
        } else if (result.getA() == 1) {
            System.out.println("失败");
        }
    }

    //开通头像上传功能
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(getUserServiceResult result) {
        // The progress dialog is dismissed whatever the result. On success (A 0) the
        // picker dialog opens right away.
        HttpAlertDialog.DismissAlertDialog();
        if (result.getA() == 0) {
            //开通成功
            System.out.println("开通成功");
            showChoosePicDialog();
        } else if (result.getA() == 1) {
            System.out.println("开通失败");
        }
    }

    /**
     * Opens the one-key share panel with a fixed title, text and target link. The site name comes
     * from the app_name resource, and the comment is left empty.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("契约生活");
        // titleUrl是标题的网络链接
        oks.setTitleUrl("http://m.app.example");
        // text是分享文本
        oks.setText("不一样的社交生活");
        // url是分享链接
        oks.setUrl("http://m.app.example");
        // comment是对这条分享的评论
        oks.setComment("");
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://m.app.example");
        // 启动分享GUI
        oks.show(getContext());
    }

    @Override
    public void onDestroy() {
        // Unregistering here ends all event delivery. Until then, a refresh event that arrives
        // after the view is destroyed still writes into the old view references.
        EventBus.getDefault().unregister(this);//注销
        super.onDestroy();
    }


}
