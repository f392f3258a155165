/*
 * Wraps the app's backend HTTP calls as static methods. Each method either shows the offline
 * dialog or starts an asynchronous OkHttpUtils request and returns before it completes, so none of
 * them returns a result to its caller. A typical method checks connectivity with CheckWifiAnd4G,
 * opens the shared HttpAlertDialog, reads the login token from the "isLogin" SharedPreferences and
 * posts form parameters. On success it closes the dialog and hands the raw response string to a
 * matching GetValue parser; results reach screens through those parsers, through EventBus events
 * posted here, or through the public static fields. Uploads take two steps: fetch temporary OSS
 * credentials, persist them in the "aliyun" preferences, then build an OSSClient and pass it to
 * ALYFileUp.
 */
package com.example.toptan.smlife.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.example.toptan.smlife.EventbusClass.FollowUserInfo;
import com.example.toptan.smlife.EventbusClass.LoadArroudPeople;
import com.example.toptan.smlife.EventbusClass.LoginStateRebackCode;
import com.example.toptan.smlife.EventbusClass.UserLoginRespons;
import com.example.toptan.smlife.GsonUtils.GetValue;
import com.example.toptan.smlife.JsonJavaBean.ALiYun.JsonRootBean_ALiYun;
import com.example.toptan.smlife.Message.GuanFangMessage.ContractMessage.GuanFangMessageUserInfo;
import com.example.toptan.smlife.Message.GuanFangMessage.Task.TaskMessageInfo;
import com.example.toptan.smlife.MyUtils.CheckWifiAnd4G;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.db.MineInfoDateDB;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.http.MessageHttp.MeaageEventBus.FollweMeOrMeFollowe;
import com.example.toptan.smlife.mine.FriendQueen.FriendQueenUserInfo;
import com.example.toptan.smlife.mine.Task.HadPostTask.Adapter.HadPostOneUserAllTaskInfo;
import com.example.toptan.smlife.mine.Task.HadPostTask.Adapter.HadPostTaskUserInfo;
import com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter.HadRecOneUserAllTaskInfo;
import com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter.HadRecTaskUserInfo;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * Has no instance state: every field and method is static. The fields therefore act as one
 * process-wide cache shared by all screens and by every request callback. A value written by one
 * callback stays visible to any later reader until something overwrites it.
 */
public class HttpUtils {
    private static final String TAG = "HttpUtils";
    /**
     * Base prefix for every backend request. Each method appends an endpoint path to it by plain
     * string concatenation, so the value must end with a slash for the paths to join correctly.
     * The field is public and non-final and is read at call time, so reassigning it redirects
     * every request started afterwards.
     */
    public static String my_url = "https://backend.example/";
    /**
     * Endpoint handed to each OSSClient built after a credential fetch. It is read inside the
     * response callback, not when the request starts, so a change made while a credential request
     * is in flight already applies to that upload.
     */
    public static String oss_endpoint = "https://oss-cn-beijing.aliyuncs.com";
    public static String media_url = "http://media-bucket.example/";
    public static String demo_url = "http://demo-bucket.example/";
    /**
     * Holds the last captcha image downloaded by UserLoginCodeImage. Subscribers to the
     * UserLoginRespons event read it from here once the event arrives. The OSS credential methods
     * reset it to null, so any code that reads it must cope with null.
     */
    public static Bitmap bimap_code;
    /**
     * Parsed profile of the logged-in user. It is replaced on every successful getMineInfo
     * response before that method posts its completion event, and it stays null until the first
     * such response.
     */
    public static Map<String, Object> map_mineinfo;
    /**
     * Read by the RongIM user-info provider registered in getChatAgoUeserInfoList each time RongIM
     * asks for a user. The provider tolerates null here and then answers null for every user.
     */
    public static List<FindPersonValue> getAgoChatInfoList;
    /**
     * Like the other shared lists and values that follow, this field starts as null and nothing in
     * this class assigns it. Its contents at any moment depend on whichever code last wrote it
     * between requests.
     */
    public static List<FindPersonValue> getguanzhume;
    public static List<FindPersonValue> getmeguanzhu;
    public static List<TaskMessageInfo> message_task;
    public static List<GuanFangMessageUserInfo> message_qi;
    public static List<FriendQueenUserInfo> friendQueenUserInfoList;
    public static List<String> oneUserCirclePicList;
    /**
     * Must be set before addChatAgoUserInfo runs. That method dereferences it to obtain the user
     * name while it builds the request parameters, so a null here fails before any request is
     * sent.
     */
    public static FindPersonValue findPersonValue;
    public static List<List> interest_list;
    public static List<HadPostTaskUserInfo> hadPostTaskUserList;
    public static List<HadPostOneUserAllTaskInfo> hadPostTaskOneUserAllTaskList;
    public static List<HadRecTaskUserInfo> hadRecTaskUserList;
    public static List<HadRecOneUserAllTaskInfo> hadRecTaskOneUserAllTaskList;
    public static List<FindPersonValue> hasContractPeopleInfo;
    public static FindPersonValue firstRecve;
    /**
     * Paths waiting for upload. GetALiYunToken and GetALiYunTokenTaskQuestionAnserPic write it
     * before sending their credential request, and only the response callbacks read it. If a
     * second call arrives before the first response, the first callback iterates the newer list.
     */
    private static List<String> mlist;

    /**
     * Media type for JSON request bodies in UTF-8. The requests built in this class send form
     * fields through addParams rather than a JSON body.
     */
    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    //++++++++++++++++++++++++++++++++++++++++登录+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public static void UserLogin(final String userName, final String PassWord, final String code, final Context context) {
        // When the connectivity check fails, only the offline dialog is shown. No request starts
        // and no LoginStateRebackCode event is posted, so a screen waiting for a login result
        // receives nothing in that case.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // The progress dialog opens before the three requests start, and only the login
            // callbacks close it. The interest and tag requests may therefore still be running
            // after the dialog is gone.
            HttpAlertDialog.ShowAlertDialog(context);
            //获取所有兴趣的接口
            getAllInternet();
            //获取所有标签的接口
            getAllTag();
            //获取用户登录信息的接口
            OkHttpUtils
                    .post()
                    .url(my_url + "android-login/")
                    .addParams("name", userName)
                    .addParams("password", PassWord)
                    .addParams("picCode", code)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Network failure posts LoginStateRebackCode(-1) after the dialog
                            // closes, so a listening screen can reset its login state. Within this
                            // class, this is the only place that posts a login result directly;
                            // success handling is left to the parser.
                            EventBus.getDefault().post(new LoginStateRebackCode(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("log2" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            // GetValue.getLoginValue decides what the reply means and what follows
                            // from it. This callback itself only logs the body and closes the
                            // dialog.
                            GetValue.getLoginValue(response);
                            HttpAlertDialog.DismissAlertDialog();
                        }
                    });
        }
    }

    //++++++++++++++++++++++++++++++++++++++++手机注册发送验证码+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public static void UserRegistPhoneCode(final String userphone, final Context context) {
        // Asks the backend to send a verification code to userphone. No progress dialog is opened
        // first, and the reply body is never examined. A network failure toast is the only
        // feedback the caller gets from this method.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            OkHttpUtils
                    .post()
                    .url(my_url + "font-phoneCode/")
                    .addParams("frontCode", userphone)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws Exception {
                            // Returning null from the parse step means onResponse always receives
                            // a null object. The body content is never read, so success means only
                            // that the request completed without a transport error.
                            return null;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Object response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();

                        }
                    });
        }
    }

    //++++++++++++++++++++++++++++++++++++++++手机注册判断++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public static void UserRegistResult(final String userName, final String PassWord, final String code, final Context context) {
        // Submits a phone registration. The userName argument carries the phone number and is sent
        // under the phone key. It goes together with the password and the code the user received
        // through UserRegistPhoneCode.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            //发送手机注册的时候
            OkHttpUtils.post()
                    .url(my_url + "android-phoneReg/")
                    .addParams("phone", userName)
                    .addParams("password", PassWord)
                    .addParams("phoneCode", code)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("手机注册：" + response);
                            // The dialog is already closed when GetValue.getPhoneResetValue runs.
                            // Any screen change on success or rejection comes from that parser,
                            // not from here.
                            GetValue.getPhoneResetValue(response);
                        }
                    });
        }
    }

    //++++++++++++++++++++++++++++++++++++++++登录验证码+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    public static void UserLoginCodeImage(final Context context) {
        // Downloads a fresh captcha image. Success is reported only through bimap_code and a
        // UserLoginRespons event. Failure produces just a toast, so a screen waiting for a new
        // image must not block on the event.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // Math.random() returns a value in [0, 1), so the cast yields 0 to 999. For example,
            // 0.4567 * 1000 = 456.7 truncates to 456 and gives the path suffix 456, so successive
            // calls usually request different paths.
            int income_num_code = (int) (Math.random() * 1000);
            Request request = new Request.Builder()
                    .url(my_url + "captcha.png/" + income_num_code)
                    .build();
            // BitmapCallback decodes the response body into a Bitmap before onResponse runs. That
            // is why the callback receives an image rather than a string.
            OkHttpUtils
                    .get()
                    .url(my_url + "captcha.png/" + income_num_code)
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Bitmap response, int id) {
                            // The bitmap is stored before the event is posted, so a subscriber
                            // that reads bimap_code on UserLoginRespons sees the new image.
                            // Reversing these two lines would hand out the previous captcha, or
                            // null.
                            bimap_code = response;
                            EventBus.getDefault().post(new UserLoginRespons("验证码请求完成"));
                        }

                    });
        }
    }


    //++++++++++++++++++++++++++++++++++++++++邮箱注册++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public static void UserRegistEml(final String userName, final String PassWord, final Context context) {
        // Registers by email address: userName carries the address and is sent under the email
        // key. The reply goes to GetValue.getEmsResetValue after the dialog closes.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post()
                    .url(my_url + "android-mailReg/")
                    .addParams("email", userName)
                    .addParams("password", PassWord)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getEmsResetValue(response);
                            System.out.println("邮箱" + userName + "\n邮箱注册结果：" + response);
                        }
                    });
        }
    }

    /**
     * Unlike most methods here, this one takes the token, the position and the count from its
     * caller instead of reading the stored login token. All three are sent unchanged, and
     * GetValue.GetArroundPeopleInfo handles the reply.
     */
    public static void LoadArroundPeople(String num, String pos, String token, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post()
                    .url(my_url + "android-allPersonData_Pos/")
                    .addParams("token", token)
                    .addParams("pos", pos)
                    .addParams("num", num)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.GetArroundPeopleInfo(response);
                        }
                    });
        }
    }

    /**
     * Sends the profile entered during first-time setup in one form post. Every value goes through
     * addParams as a string, so numeric fields such as weight and height must already be formatted
     * by the caller. The context parameter is captured by the callback and so must not be
     * reassigned in the method.
     */
    public static void NewUserLoad(Context context, String token, String constellation, String nick, String gender, String tag, String findtag, String birth, String weight, String height, String area, String title) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post()
                    .url(my_url + "android-update1/")
                    .addParams("token", token)
                    .addParams("token", token)
                    .addParams("nick", nick)
                    .addParams("constellation", constellation)
                    .addParams("height", height)
                    .addParams("weight", weight)
                    .addParams("birth", birth)
                    .addParams("area", area)
                    .addParams("tag", tag)
                    .addParams("findtag", findtag)
                    .addParams("gender", gender)
                    .addParams("title", title)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            // NewUserLoadOk receives the raw reply after the dialog has closed.
                            // Whether setup counts as finished is decided there.
                            GetValue.NewUserLoadOk(response);
                            System.out.println("引导王城："+response);
                        }
                    });
        }
    }

    /**
     * Fetches the tag catalogue with a GET that carries no token. There is no connectivity check
     * and no dialog, which lets UserLogin start it alongside the login request. A failure is only
     * logged, so the catalogue simply stays whatever GetValue.getAllTag last produced.
     */
    public static void getAllTag(){
        OkHttpUtils
                .get()
                .url(my_url + "android-returnTagReg/")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println("fail");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("success=" + response);
                        GetValue.getAllTag(response);
                    }
                });
    }

    /**
     * Opens another user's profile. The request carries the stored login token, the target name
     * and a local time string; the reply goes to getOtherUserInfo, and then LoadArroudPeople tells
     * listeners the data is ready.
     */
    public static void SeekOtherUerInfo(String otherName, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            // The token comes from application-wide preferences, not from the caller's context. If
            // no login ever stored one, the literal default string "token" is sent, and the server
            // decides how to treat it.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            // The time string is built from the deprecated java.util.Date getters in local time,
            // for example "5月3日 14时5分".
            Date date = new Date();
            // Date.getMonth counts from 0, hence the + 1: January yields 0 + 1 = 1. Day, hour and
            // minute are used as returned, with no padding.
            int day = date.getDate();
            int mouth = date.getMonth() + 1;
            int hour = date.getHours();
            int minute = date.getMinutes();
            String time = mouth + "月" + day + "日 " + hour + "时" + minute + "分";
            OkHttpUtils.post().
                    url(my_url + "android-seeUser/").
                    addParams("token", token).
                    addParams("name", otherName).
                    addParams("time", time).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getOtherUserInfo(response);
                            // The parser runs before the event is posted, so subscribers can rely
                            // on whatever getOtherUserInfo has stored. SeekFollowUerInfo sends the
                            // same request but posts FollowUserInfo instead, and the event type
                            // decides which screen reacts.
                            EventBus.getDefault().post(new LoadArroudPeople("查看个人信息加载完成"));
                        }
                    });
        }
    }

    /**
     * Loads the logged-in user's profile. It caches the raw reply in the local LitePal table,
     * parses it into map_mineinfo and then announces completion. RefreshMineInfo uses the same
     * endpoint without any of these local side effects.
     */
    public static void getMineInfo(final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "android-getForPlepeo/").
                    addParams("token", token).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            //将返回的个人信息进行本地存储
                            List<MineInfoDateDB> persons = DataSupport.findAll(MineInfoDateDB.class);
                            if (persons.size() > 0) {
                                DataSupport.deleteAll(MineInfoDateDB.class);
                                MineInfoDateDB person = new MineInfoDateDB();
                                person.setMineinfo(response);
                                person.save();
                            } else {
                                MineInfoDateDB person = new MineInfoDateDB();
                                person.setMineinfo(response);
                                person.save();
                            }
                            // map_mineinfo is assigned before the event is posted, so subscribers
                            // read the fresh map. The stored row and the map come from the same
                            // response string and so stay consistent with each other.
                            map_mineinfo = GetValue.getMineInfo(response);
                            EventBus.getDefault().post(new LoadArroudPeople("自己信息加载完成"));
                        }
                    });
        }
    }

    /**
     * Loads the users this account has chatted with. There is no connectivity check and no dialog
     * is opened here; a failure only logs and closes any open dialog.
     */
    public static void getChatAgoUeserInfoList() {
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        OkHttpUtils.post().
                url(my_url + "android-returnMsgFriend/").
                addParams("token", token).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println("加载信息 ----- fail");
                        HttpAlertDialog.DismissAlertDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("加载信息 ----- success");
                        //更新该用户的消息队列
                        GetValue.getChatAgoUserInfo(response);
                        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                            @Override
                            public UserInfo getUserInfo(String userId) {
                                UserInfo userInfo = null;
                                System.out.println("aaa = " + getAgoChatInfoList);
                                if (getAgoChatInfoList != null) {
                                    // The loop does not stop at the first match, so when names
                                    // repeat the last matching entry wins. With no match, or a
                                    // null list, the provider returns null.
                                    for (int i = 0; i < getAgoChatInfoList.size(); i++) {
                                        if (userId.equals(getAgoChatInfoList.get(i).getName())) {
                                            userInfo = new UserInfo(userId, getAgoChatInfoList.get(i).getNick(), Uri.parse(getAgoChatInfoList.get(i).getHead_piture()));
                                        }
                                    }
                                }
                                return userInfo;
                            }
                        }, true);
                    }
                });
    }

    /**
     * Reports the user held in findPersonValue to the server. The reply is only logged, so the
     * caller never learns whether the server recorded it.
     */
    public static void addChatAgoUserInfo() {
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        OkHttpUtils.post().
                url(my_url + "android-getMsgfriend/").
                addParams("token", token).
                addParams("name", findPersonValue.getUsername()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println("fail");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("success");
                    }
                });
    }

    /**
     * Looks up data for a single name without sending a token. There is no connectivity check, and
     * the reply goes to getJXFirstRecevMsg.
     */
    public static void getFirstRecevMsg(String name) {
        OkHttpUtils.post().
                url(my_url + "android-getNickTitle/").
                addParams("name", name).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println("加载信息 ----- fail");
                        HttpAlertDialog.DismissAlertDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("加载信息 ----- success");
                        GetValue.getJXFirstRecevMsg(response);
                    }
                });
    }

    /**
     * Fetches the interest catalogue with no token, no dialog and no connectivity check. Errors
     * are ignored entirely, so on failure the previously parsed catalogue, if any, stays in place.
     */
    public static void getAllInternet() {
        OkHttpUtils
                .get()
                .url(my_url + "android-returnAllInterest/")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        GetValue.getJXAllInterest(response);
                    }
                });
    }

    /**
     * The type value travels with the request to both outcomes. On success it goes to
     * getJXGunazhu; on failure it is posted in FollweMeOrMeFollowe(-1, type), so a listener can
     * tell which list failed to load.
     */
    public static void getGuanzhu(final Context context, final int type) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "android-getfollows/")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            EventBus.getDefault().post(new FollweMeOrMeFollowe(-1, type));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场=" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXGunazhu(response, type);
                        }
                    });

        }
    }

    /**
     * Sends the same profile request as SeekOtherUerInfo, but the token and time are computed
     * before the dialog opens. Completion is announced with FollowUserInfo(0, "") rather than
     * LoadArroudPeople.
     */
    public static void SeekFollowUerInfo(String otherName, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            Date date = new Date();
            int day = date.getDate();
            // getMonth is zero-based here too, so December yields 11 + 1 = 12 in the month part of
            // the time string.
            int mouth = date.getMonth() + 1;
            int hour = date.getHours();
            int minute = date.getMinutes();
            String time = mouth + "月" + day + "日 " + hour + "时" + minute + "分";
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "android-seeUser/").
                    addParams("token", token).
                    addParams("name", otherName).
                    addParams("time", time).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getOtherUserInfo(response);
                            EventBus.getDefault().post(new FollowUserInfo(0, ""));
                        }
                    });
        }
    }

    /**
     * Follows the named user. The j value is not sent to the server; it is forwarded to
     * getJXAddFollowBlack, which many actions in this class share, and the code tells that parser
     * which action the reply belongs to. A failure closes the dialog without a toast.
     */
    public static void addFollows(String name, final int j, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils.post().
                    url(my_url + "android-follow/").
                    addParams("token", token).
                    addParams("name", name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            //收藏返回数据的解析
                            GetValue.getJXAddFollowBlack(response, j);
                        }
                    });
        }
    }

    /**
     * Unfollows the named user. It has the same shape as addFollows: the dialog closes silently on
     * failure, and the reply plus the caller's j go to the shared getJXAddFollowBlack parser.
     */
    public static void cancelFollows(String name, final int j, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils.post().
                    url(my_url + "android-nofollow/").
                    addParams("token", token).
                    addParams("name", name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            //收藏返回数据的解析
                            GetValue.getJXAddFollowBlack(response, j);
                        }
                    });
        }
    }

    /**
     * Blacklists the named user. The caller-supplied j is forwarded with the reply to
     * getJXAddFollowBlack, and a failure closes the dialog without a toast.
     */
    public static void addBlack(String name, final int j, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils.post().
                    url(my_url + "android-blacklists/").
                    addParams("token", token).
                    addParams("name", name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, j);
                        }
                    });
        }
    }

    /**
     * Sends the token and name to the blacklist endpoint. As in addBlack, j is forwarded only to
     * the shared parser.
     */
    public static void cancelBlack(String name, final int j, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils.post().
                    url(my_url + "android-blacklists/").
                    addParams("token", token).
                    addParams("name", name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, j);
                        }
                    });
        }
    }

    /**
     * Asks whether the named user follows this account. The answer goes through the shared
     * getJXAddFollowBlack parser under the caller's j code, not through a dedicated result type.
     */
    public static void isFollowMe(String name, final int j, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-judgeFollows/").
                    addParams("name", name).
                    addParams("token", token).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, j);
                        }
                    });
        }
    }

    /**
     * Sends a follow request to the named user. The reply is interpreted by getJXAddFollowBlack
     * under the caller's j code.
     */
    public static void askFollowMe(String name, final int j, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-requestFollows/").
                    addParams("name", name).
                    addParams("token", token).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, j);
                        }
                    });
        }
    }

    /**
     * The page number is turned into text by concatenation, for example 2 becomes "2". The reply
     * goes to getJXContask.
     */
    public static void getContract(int j, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-returnAllContractMsg/").
                    addParams("num", "" + j).
                    addParams("token", token).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXContask(response);
                        }
                    });
        }
    }

    /**
     * Here j is already a String, so "" + j leaves it unchanged, except that a null j is sent as
     * the four-letter text "null".
     */
    public static void getTaskMessage(String j, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidTask-returnAllTaskMessage/").
                    addParams("num", "" + j).
                    addParams("token", token).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXTaskMessage(response);
                        }
                    });
        }
    }

    //将公告显示之后不再显示
    public static void setContractStyle(String contractMsg_name, final Context context) {
        // The shared parser is called with the fixed code 6. No other method in this class uses
        // that code, so it marks replies to this request alone.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-update-if_see_state/").
                    addParams("contractMsg_name", contractMsg_name).
                    addParams("token", token).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, 6);
                        }
                    });
        }
    }

    /**
     * Answers an incoming request with the caller's ifSecieveFollows value, passed through
     * unchanged. The reply uses parser code 7, which ResponseAskContract also uses, so that parser
     * cannot tell the two apart by code.
     */
    public static void ResponseAsk(String ifSecieveFollows, String name, String contractPeople, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-ifReceiveFollows/").
                    addParams("ifSecieveFollows", ifSecieveFollows).
                    addParams("name", name).
                    addParams("contractPeople", contractPeople).
                    addParams("token", token).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, 7);
                        }
                    });
        }
    }

    /**
     * Posts only the name, with no token. The reply goes to the shared parser under the fixed code
     * 8.
     */
    public static void getComplany(String name, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-sendContract_content/").
                    addParams("name", name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, 8);
                        }
                    });
        }
    }

    /**
     * Sends a request concerning contract_name to the named user. The reply is handled under code
     * 9, which no other method here uses.
     */
    public static void AskContask(String name, String contract_name, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-requestContract/").
                    addParams("name", name).
                    addParams("token", token).
                    addParams("contract_name", contract_name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, 9);
                        }
                    });
        }
    }

    /**
     * Answers an incoming request with the caller's ifSecieveContract and contract_type values.
     * The reply shares code 7 with ResponseAsk.
     */
    public static void ResponseAskContract(String ifSecieveContract, String name, String contractPeople, String contract_type, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-ifReceiveContract/").
                    addParams("name", name).
                    addParams("token", token).
                    addParams("contractPeople", contractPeople).
                    addParams("ifSecieveContract", ifSecieveContract).
                    addParams("contract_type", contract_type).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, 7);
                        }
                    });
        }
    }

    /**
     * Posts only the stored token, and the reply goes to getJXContractServants.
     */
    public static void getMineContractServants(final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-returnSignatory/").
                    addParams("token", token).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            // The same endpoint as getMineContractPeople, but a different parser.
                            // Which screen gets the result depends on the method called.
                            GetValue.getJXContractServants(response);
                        }
                    });
        }
    }

    /**
     * Posts only the stored token, and the reply goes to getJXContractPeople.
     */
    public static void getMineContractPeople(final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-returnSignatory/").
                    addParams("token", token).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXContractPeople(response);
                        }
                    });
        }
    }

    //发起解约
    public static void TermContract(String name, final Context context) {
        // The reply uses shared parser code 10, as do ContractTermsP, ContractTermsQ and
        // RefuseOrReceiveJieYue. All four results therefore reach the same handling path.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContractTerm/").
                    addParams("token", token).
                    addParams("name", name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, 10);
                        }
                    });
        }
    }

    /**
     * The name argument is sent under the contractPeople key, not name. The reply is handled under
     * code 10.
     */
    public static void ContractTermsP(String name, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-termKing/").
                    addParams("token", token).
                    addParams("contractPeople", name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, 10);
                        }
                    });
        }
    }

    /**
     * Sends the name under the contractPeople key to its own endpoint. The reply is handled under
     * the shared code 10.
     */
    public static void ContractTermsQ(String name, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-ForcedContract/").
                    addParams("token", token).
                    addParams("contractPeople", name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, 10);
                        }
                    });
        }
    }

    /**
     * Passes ifTerm through unchanged alongside the two names. The reply is handled under code 10,
     * like the other calls in this group.
     */
    public static void RefuseOrReceiveJieYue(String name, String contractPeople, String ifTerm, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContract-ifRecTerm/").
                    addParams("token", token).
                    addParams("contractPeople", contractPeople).
                    addParams("name", name).
                    addParams("ifTerm", ifTerm).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXAddFollowBlack(response, 10);
                        }
                    });
        }
    }

    /**
     * Posts the token and a name, but the reply is never parsed. Success only closes the dialog,
     * so callers get no data back from this method.
     */
    public static void getMyFriendQ(String name, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidContractTerm-judgeFollows/").
                    addParams("token", token).
                    addParams("name", name).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();

                        }
                    });
        }
    }

    //获取阿里云token
    public static void GetALiYunToken(List<String> list, final Context context) {
        // mlist is replaced before the connectivity check. An offline call still overwrites the
        // pending list even though no upload starts.
        mlist = list;
        // Clears the cached captcha image, so after this call a reader of bimap_code sees null
        // until UserLoginCodeImage succeeds again.
        bimap_code = null;
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            // A plain GET with no parameters fetches temporary storage credentials. The stored
            // login token is not attached to this request.
            OkHttpUtils.get().
                    url(my_url + "iosTask-getAliyunToken/").
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            String is = response;
                            Gson mgson = new Gson();
                            // Gson maps the body onto JsonRootBean_ALiYun. The getter chain that
                            // follows assumes both the aliyunosstoken object and its credentials
                            // object are present in the reply.
                            JsonRootBean_ALiYun jsonRootBean_regist = mgson.fromJson(is, JsonRootBean_ALiYun.class);
                            String ak = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeyid();
                            String sk = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeysecret();
                            // This local named token holds the storage security token from the
                            // reply. It is separate from the login token used by the other
                            // requests.
                            String token = jsonRootBean_regist.getAliyunosstoken().getCredentials().getSecuritytoken();
                            String expiration = jsonRootBean_regist.getAliyunosstoken().getCredentials().getExpiration();
                            //调用上传文件的方法
                            SharedPreferences mySharePreferences = App.context.getSharedPreferences("aliyun", Context.MODE_PRIVATE);
                            SharedPreferences.Editor localEditor = mySharePreferences.edit();
                            localEditor.putString("ak", ak);
                            localEditor.putString("sk", sk);
                            localEditor.putString("token", token);
                            localEditor.putString("expiration", expiration);
                            localEditor.commit();

                            String endpoint = oss_endpoint;
                            // The credential provider is built from values read back from
                            // preferences. The fallback strings apply only to keys missing from
                            // that file at this point.
                            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mySharePreferences.getString("ak", "123456789"), mySharePreferences.getString("sk", "123456789"), mySharePreferences.getString("token", "123456789"));
                            // A new OSSClient is created for each credential response, bound to
                            // the application context rather than the caller's context.
                            OSS oss = new OSSClient(App.context, endpoint, credentialProvider);
                            // Each path gets its own FileUp call, and every call also receives the
                            // total count. For example, three paths give three calls, each passed
                            // 3. An empty list uploads nothing, but the credentials are still
                            // fetched and stored.
                            for (int i = 0; i < mlist.size(); i++) {
                                ALYFileUp.FileUp(oss, mlist.get(i), mlist.size());
                            }

                        }
                    });

        }
    }

    //获取阿里云token
    public static void GetALiYunTokenOneFile(String voice, final String text, final Context context) {
        // Copies the path into a final local so the callback uploads the value given at call time.
        // Unlike the list uploads, this one does not depend on mlist. There is no connectivity
        // check and no dialog.
        final String mpath = voice;
        bimap_code = null;
        OkHttpUtils.get().
                url(my_url + "iosTask-getAliyunToken/").
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println("fail");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String is = response;
                        Gson mgson = new Gson();
                        JsonRootBean_ALiYun jsonRootBean_regist = mgson.fromJson(is, JsonRootBean_ALiYun.class);
                        String ak = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeyid();
                        String sk = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeysecret();
                        String token = jsonRootBean_regist.getAliyunosstoken().getCredentials().getSecuritytoken();
                        String expiration = jsonRootBean_regist.getAliyunosstoken().getCredentials().getExpiration();
                        //调用上传文件的方法
                        SharedPreferences mySharePreferences = App.context.getSharedPreferences("aliyun", Context.MODE_PRIVATE);
                        SharedPreferences.Editor localEditor = mySharePreferences.edit();
                        localEditor.putString("ak", ak);
                        localEditor.putString("sk", sk);
                        localEditor.putString("token", token);
                        localEditor.putString("expiration", expiration);
                        localEditor.commit();

                        String endpoint = oss_endpoint;
                        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mySharePreferences.getString("ak", "123456789"), mySharePreferences.getString("sk", "123456789"), mySharePreferences.getString("token", "123456789"));
                        OSS oss = new OSSClient(App.context, endpoint, credentialProvider);
                        // FileUpOne also receives the text and the caller's context, which the
                        // list-based uploads do not pass.
                        ALYFileUp.FileUpOne(oss, mpath, text, context);
                    }
                });
    }

    //获取阿里云token，上传头像
    public static void GetALiYunTokenHeadPic(String path, final Context context) {
        // Uploads one profile picture through the same credential step. There is no connectivity
        // check and no dialog, and a failure is only logged.
        final String pic = path;
        bimap_code = null;
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        OkHttpUtils.get().
                url(my_url + "iosTask-getAliyunToken/").
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println("fail");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String is = response;
                        Gson mgson = new Gson();
                        JsonRootBean_ALiYun jsonRootBean_regist = mgson.fromJson(is, JsonRootBean_ALiYun.class);
                        String ak = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeyid();
                        String sk = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeysecret();
                        String token = jsonRootBean_regist.getAliyunosstoken().getCredentials().getSecuritytoken();
                        String expiration = jsonRootBean_regist.getAliyunosstoken().getCredentials().getExpiration();
                        //调用上传文件的方法
                        SharedPreferences mySharePreferences = App.context.getSharedPreferences("aliyun", Context.MODE_PRIVATE);
                        SharedPreferences.Editor localEditor = mySharePreferences.edit();
                        localEditor.putString("ak", ak);
                        localEditor.putString("sk", sk);
                        localEditor.putString("token", token);
                        localEditor.putString("expiration", expiration);
                        localEditor.commit();

                        String endpoint = oss_endpoint;
                        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mySharePreferences.getString("ak", "123456789"), mySharePreferences.getString("sk", "123456789"), mySharePreferences.getString("token", "123456789"));
                        OSS oss = new OSSClient(App.context, endpoint, credentialProvider);
                        // HeadPicUpALY receives the new client, the captured picture path and the
                        // caller's context.
                        ALYFileUp.HeadPicUpALY(oss, pic, context);
                    }
                });
    }

    //任务内容上传图片
    public static void GetALiYunTokenTaskQuestionAnserPic(List<String> list, final Context context) {
        // Shares mlist with GetALiYunToken. If both run at once, whichever response arrives uses
        // the list written last, so the two must not overlap.
        mlist = null;
        mlist = list;
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            OkHttpUtils.get().
                    url(my_url + "iosTask-getAliyunToken/").
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("faile");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Gson mgson = new Gson();
                            JsonRootBean_ALiYun jsonRootBean_regist = mgson.fromJson(response, JsonRootBean_ALiYun.class);
                            String ak = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeyid();
                            String sk = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeysecret();
                            String token = jsonRootBean_regist.getAliyunosstoken().getCredentials().getSecuritytoken();
                            String expiration = jsonRootBean_regist.getAliyunosstoken().getCredentials().getExpiration();
                            //调用上传文件的方法
                            SharedPreferences mySharePreferences = App.context.getSharedPreferences("aliyun", Context.MODE_PRIVATE);
                            SharedPreferences.Editor localEditor = mySharePreferences.edit();
                            localEditor.putString("ak", ak);
                            localEditor.putString("sk", sk);
                            localEditor.putString("token", token);
                            localEditor.putString("expiration", expiration);
                            localEditor.commit();

                            String endpoint = oss_endpoint;
                            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mySharePreferences.getString("ak", "123456789"), mySharePreferences.getString("sk", "123456789"), mySharePreferences.getString("token", "123456789"));
                            OSS oss = new OSSClient(App.context, endpoint, credentialProvider);
                            // Each stored path gets its own UpTaskQusetionPic call, passed the
                            // total count as in FileUp; for two paths each call receives 2.
                            for (int i = 0; i < mlist.size(); i++) {
                                ALYFileUp.UpTaskQusetionPic(oss, mlist.get(i), mlist.size());
                            }
                        }
                    });
        }
    }

    //获取阿里云token,任务回答上传
    public static void GetALiYunTokenTaskQuestionAnserVoice(final String voice, final Context context) {
        // voice is final, so the callback uploads the path given at call time. A failure only
        // closes any open dialog and gives no toast.
        bimap_code = null;
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            OkHttpUtils.get().
                    url(my_url + "iosTask-getAliyunToken/").
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            Gson mgson = new Gson();
                            JsonRootBean_ALiYun jsonRootBean_regist = mgson.fromJson(response, JsonRootBean_ALiYun.class);
                            String ak = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeyid();
                            String sk = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeysecret();
                            String token = jsonRootBean_regist.getAliyunosstoken().getCredentials().getSecuritytoken();
                            String expiration = jsonRootBean_regist.getAliyunosstoken().getCredentials().getExpiration();
                            //调用上传文件的方法
                            SharedPreferences mySharePreferences = App.context.getSharedPreferences("aliyun", Context.MODE_PRIVATE);
                            SharedPreferences.Editor localEditor = mySharePreferences.edit();
                            localEditor.putString("ak", ak);
                            localEditor.putString("sk", sk);
                            localEditor.putString("token", token);
                            localEditor.putString("expiration", expiration);
                            localEditor.commit();

                            String endpoint = oss_endpoint;
                            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mySharePreferences.getString("ak", "123456789"), mySharePreferences.getString("sk", "123456789"), mySharePreferences.getString("token", "123456789"));
                            OSS oss = new OSSClient(App.context, endpoint, credentialProvider);
                            // TaskVoiceFileUp receives only the client and the voice path, without
                            // a context.
                            ALYFileUp.TaskVoiceFileUp(oss, voice);
                        }
                    });
        }
    }


    //生成任务
    public static void CreateTask(String rec_user, String over_time_1, String over_time_2, String task_content, final Context context) {
        // Posts a new task for rec_user. The two deadline strings and the content are sent exactly
        // as the caller formatted them, and the reply goes to getJXCreateTask.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils.post().
                    url(my_url + "androidTask-addTask/").
                    addParams("token", token).
                    addParams("rec_user", rec_user).
                    addParams("over_time_1", over_time_1).
                    addParams("over_time_2", over_time_2).
                    addParams("task_content", task_content).
                    build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXCreateTask(response);
                            System.out.println("++++---" + response);
                        }
                    });
        }
    }

    /**
     * The page number becomes text by concatenation, so page 3 is sent as "3". The reply goes to
     * getJXFriendQueen.
     */
    public static void getFrindQueen(final int num, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidFriendCircle_seeFriendCircle/")
                    .addParams("token", token)
                    .addParams("num", num + "")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("手机注册：" + response);
                            GetValue.getJXFriendQueen(response);
                        }
                    });
        }
    }

    //喜欢和不喜欢
    public static void PraiseOrStep(final String mid, final String ifPraise, final int jixu, final int type, final int postion, final String activityName, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            // token is final so the callback can forward it. The parser receives the token, the
            // id, the type, jixu, postion, activityName and the caller's context, none of which
            // were changed by the request.
            final String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidFriendCircle_updateCirclePraiseOrStep/")
                    .addParams("token", token)
                    .addParams("id", mid)
                    .addParams("ifPraise", ifPraise)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXZanOrCai(response, mid, token, type, jixu, postion, activityName, context);
                        }
                    });
        }
    }

    //经纪人模块发布的任务
    public static void HadPostTaskUserInfo(final Context context) {
        // Loads the users behind tasks this account has posted. The reply goes to
        // getJXHadPostTaskUserInfo after the dialog closes.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidTaskReleased-man/")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXHadPostTaskUserInfo(response);
                        }
                    });
        }
    }

    //刷新个人信息
    public static void RefreshMineInfo() {

        // A silent variant of getMineInfo: no connectivity check, no dialog, and errors are
        // ignored. It neither writes the LitePal row nor sets map_mineinfo here; everything is
        // left to GetValue.RefreshMineInfo.
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        OkHttpUtils
                .post()
                .url(my_url + "android-getForPlepeo/")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        GetValue.RefreshMineInfo(response);
                    }
                });
    }

    //经纪人模块领取的任务
    public static void HadRecTaskUserInfo(final Context context) {
        // Sends the same request as HadReceiveTask and uses the same parser. The only difference
        // is that HadReceiveTask also logs the reply body.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidTaskReceive-man/")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXHadRecTaskUserInfo(response);
                        }
                    });
        }
    }

    //经纪人模块一个用户的所有任务
    public static void HadPostTaskOneUserAllTask(String name, int num, final Context context) {
        // Loads the tasks exchanged with one user, one page at a time. num is sent as text, so 0
        // becomes "0", and the reply goes to getJXHadPostTaskOneUserAllTask.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidTask-returnAllSendTask/")
                    .addParams("name", name)
                    .addParams("num", "" + num)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXHadPostTaskOneUserAllTask(response);
                        }
                    });
        }
    }

    public static void HadRecTaskOneUserAllTask(String name, int num, final Context context) {

        // Uses the same parameters as HadPostTaskOneUserAllTask, but with a different endpoint and
        // the getJXRecPostTaskOneUserAllTask parser.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidTask-returnAllRecTask/")
                    .addParams("name", name)
                    .addParams("num", "" + num)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println(response);
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXRecPostTaskOneUserAllTask(response);
                        }
                    });
        }
    }

    public static void HadReceiveTask(final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            // The token is read after the dialog opens. The request and parser are identical to
            // HadRecTaskUserInfo.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidTaskReceive-man/")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println(response);
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXHadRecTaskUserInfo(response);
                        }
                    });
        }
    }


    //上传心情
    public static void UpMine(String pic, String text, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            // pic and text travel as plain form strings, so no file is transferred by this
            // request. Any image must already have been uploaded separately.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidFriendCircle_saveCircle/")
                    .addParams("token", token)
                    .addParams("pic", pic)
                    .addParams("text", text)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println(response);
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXSendFriendQueen(response);
                        }
                    });
        }
    }

    //上传独白
    public static void UpMineDuBai(String voice, String text, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            // voice is sent as a string form field next to text, and the reply goes to
            // getJXSendDuai.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "android_monologue/")
                    .addParams("token", token)
                    .addParams("text", text)
                    .addParams("voice", voice)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println(response);
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXSendDuai(response);
                        }
                    });
        }
    }

    public static void UpMineHeadPic(String pic, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // The picture string is sent under the title key. The reply goes to getJXupHead.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android-uploadTitle/")
                    .addParams("token", token)
                    .addParams("title", pic)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXupHead(response);
                        }
                    });
        }
    }

    public static void DeleteBlackPople(String name, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // Removes the named user from the blacklist. The reply goes to
            // JXDeleteBlackeopleResult rather than the shared follow and blacklist parser.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "ios-noblacklist/")
                    .addParams("token", token)
                    .addParams("name", name)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.JXDeleteBlackeopleResult(response);
                        }
                    });
        }
    }

    //判断积分满不满，收费活动
    public static void judgeUserService(String serviceType, final String ActivityType, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // Only serviceType goes to the server. ActivityType stays on the client and reaches
            // getJXJudgeUserService together with the reply.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android_judgeUserService/")
                    .addParams("token", token)
                    .addParams("serviceType", serviceType)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXJudgeUserService(response, ActivityType);
                        }
                    });
        }
    }

    //查看会员服务的剩余次数
    public static void judgeUserServiceIntegral(String userServiceType, final String ActivityType, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // userServiceType is sent under its own name. ActivityType is forwarded only to
            // getJXjudgeUserServiceIntegral.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android-judgeUserServiceIntegral/")
                    .addParams("token", token)
                    .addParams("userServiceType", userServiceType)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXjudgeUserServiceIntegral(response, ActivityType);
                        }
                    });
        }
    }

    //会员服务
    public static void getUserService(String userServiceType, final String ActivityType, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // The caller's userServiceType is sent under the serviceType key. ActivityType goes
            // only to the parser.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android_getUserService/")
                    .addParams("token", token)
                    .addParams("serviceType", userServiceType)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXgetUserService(response, ActivityType);
                        }
                    });
        }
    }

    //判断积分有没有
    public static void judgeIntegralHave(String integral_type, final String ActivityType, final String type, final int postion, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // Only integral_type is sent. ActivityType, type and postion are carried through the
            // callback to getJXjudgeIntegralHave without change.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android-judgeIntegralHave/")
                    .addParams("token", token)
                    .addParams("integral_type", integral_type)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXjudgeIntegralHave(response, ActivityType, type, postion);
                        }
                    });
        }

    }

    public static void SubmitTaskPJ(String task_id, String task_comment, float task_star, String rec_user, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // No dialog is opened before this request. The float rating becomes text by
            // concatenation: 4.5f is sent as "4.5" and 4f as "4.0".
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidTask-evaluateTask/")
                    .addParams("token", token)
                    .addParams("task_id", task_id)
                    .addParams("task_comment", task_comment)
                    .addParams("task_star", task_star + "")
                    .addParams("rec_user", rec_user)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("手机注册：" + response);
                            GetValue.getJSubmitTaskPJ(response);
                        }
                    });
        }
    }

    public static void ChangeInterest(String pname, String son, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // Sends pname and son as given, without opening a dialog first. The reply goes to
            // getJSChangeInterest.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "android-updateInterest/")
                    .addParams("token", token)
                    .addParams("pname", pname)
                    .addParams("son", son)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("手机注册：" + response);
                            GetValue.getJSChangeInterest(response);
                        }
                    });
        }
    }


    //上传任务回答
    public static void SubmitTaskAns(String task_id, String task_text, String task_voice, String task_pic, String send_user, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // Sends all five task fields as strings without opening a dialog. Any voice or picture
            // value must already refer to uploaded content, and the reply goes to
            // getJSubmitTaskAns.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "androidTask-answerTask/")
                    .addParams("token", token)
                    .addParams("task_id", task_id)
                    .addParams("task_text", task_text)
                    .addParams("task_voice", task_voice)
                    .addParams("task_pic", task_pic)
                    .addParams("send_user", send_user)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("手机注册：" + response);
                            GetValue.getJSubmitTaskAns(response);
                        }
                    });
        }
    }

    //筛选信息
    public static void ShaiXuan(String gender, String age, String height, String weight, String start, String tag, String interest, String area, int num, final Context context) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // The start argument is sent under the star key. num becomes text, so page 0 is sent
            // as "0", and no dialog is opened first.
            String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(my_url + "android-getByCondition/")
                    .addParams("token", token)
                    .addParams("gender", gender)
                    .addParams("age", age)
                    .addParams("height", height)
                    .addParams("weight", weight)
                    .addParams("star", start)
                    .addParams("tag", tag)
                    .addParams("interest", interest)
                    .addParams("area", area)
                    .addParams("num", num + "")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("手机注册：" + response);
                            GetValue.GetShaiXuanPeopleInfo(response);
                        }
                    });
        }
    }

    //绑定邮箱激活
    public static void EmailJiHuo() {
        // No connectivity check and no dialog. The reply is only logged, so the caller gets no
        // result from this request.
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        OkHttpUtils
                .post()
                .url(my_url + "android-bangDateEmailNum/")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpAlertDialog.DismissAlertDialog();
                        System.out.println("fail");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        HttpAlertDialog.DismissAlertDialog();
                        System.out.println("success");
                    }
                });
    }

    public static void JiaoYanPas(String pas, final Context context) {
        // The token is read before the connectivity check, unlike most methods here. The reply
        // goes to getJXJyPas.
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android-updatePasswordNum/")
                    .addParams("token", token)
                    .addParams("pwd", pas)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXJyPas(response);
                        }
                    });
        }

    }

    public static void ChangePas(String pas, final Context context) {
        // The token is read before the connectivity check. The reply goes to getJXChangePas, which
        // ChangeEms and ChangePhone also use.
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android-bangDatePasswordNum/")
                    .addParams("token", token)
                    .addParams("pwd", pas)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXChangePas(response);
                        }
                    });
        }
    }

    public static void ChangeEms(String ems, final Context context) {
        // Sends a new email address with the token, and the reply goes to the same parser as
        // ChangePas.
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android-bangDateEmailNum/")
                    .addParams("token", token)
                    .addParams("email", ems)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXChangePas(response);
                        }
                    });
        }

    }

    public static void ChangePhone(String phone, String phoneCode, final Context context) {
        // Sends the new phone number together with its verification code. The reply again goes to
        // getJXChangePas.
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android-bangDatePhoneNum/")
                    .addParams("token", token)
                    .addParams("phone", phone)
                    .addParams("phoneCode", phoneCode)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXChangePas(response);
                        }
                    });
        }

    }

    public static void CheckID(String phoneOrEmail, final Context context) {
        // Sends the stored token and the phone number or email as entered. The reply goes to
        // getJXForgetPas.
        String token = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getString("token", "token");
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "front-PasswordNum/")
                    .addParams("token", token)
                    .addParams("phoneOrEmail", phoneOrEmail)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXForgetPas(response);
                        }
                    });
        }

    }

    public static void ForgetPasFromPhoneCheckPhoneNUmber(String phone, String phoneCode, final Context context) {
        // Sends no token, since it serves password recovery. The phone number goes under the
        // phoneOrEmail key with phoneCode, and the reply goes to getJXCheck.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android-phonePasswordNumCode/")
                    .addParams("phoneOrEmail", phone)
                    .addParams("phoneCode", phoneCode)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXCheck(response);
                        }
                    });
        }
    }

    public static void ForgetPasFromPhoneCheckEmail(String phone, String emailCode, final Context context) {
        // Uses the same endpoint and parser as the phone variant, but sends emailCode in place of
        // phoneCode. The phone argument carries the email address under phoneOrEmail.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .post()
                    .url(my_url + "android-phonePasswordNumCode/")
                    .addParams("phoneOrEmail", phone)
                    .addParams("emailCode", emailCode)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            GetValue.getJXCheck(response);
                        }
                    });
        }
    }

}
