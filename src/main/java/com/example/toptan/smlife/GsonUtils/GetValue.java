/*
 * Turns server JSON replies into app state and notifications: most methods parse one reply with a
 * new Gson, branch on the number from getA() (getB() or getIfSend() in a few), and report the
 * outcome by posting an EventBus event whose code the subscriber switches on. Some login and
 * registration branches also write credentials to the "isLogin" SharedPreferences before posting.
 * Parsed lists and profiles land in static fields of HttpUtils, TheSecond and
 * OneOtherUserInfoActivity; some parsers replace those fields on each call, while others create
 * them only when null and then append. getBirsd turns a birth string into an age and is reused by
 * several parsers.
 */
package com.example.toptan.smlife.GsonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.example.toptan.smlife.EventbusClass.AddFollowsBlack;
import com.example.toptan.smlife.EventbusClass.ChangeInterestResult;
import com.example.toptan.smlife.EventbusClass.CheckPasResult;
import com.example.toptan.smlife.EventbusClass.CreatTaskResult;
import com.example.toptan.smlife.EventbusClass.DeleteBlackeopleResult;
import com.example.toptan.smlife.EventbusClass.GetALiYunTokenTaskQuestionAnserPicResult;
import com.example.toptan.smlife.EventbusClass.GetInterestResult;
import com.example.toptan.smlife.EventbusClass.HadPostTaskOneUserAllTaskListResult;
import com.example.toptan.smlife.EventbusClass.HadPostTaskUserInfoResult;
import com.example.toptan.smlife.EventbusClass.HadRecTaskOneUserAllTaskListResult;
import com.example.toptan.smlife.EventbusClass.HadRecTaskUserInfoResult;
import com.example.toptan.smlife.EventbusClass.JsonRootBean_PhoneRegistResult;
import com.example.toptan.smlife.EventbusClass.LoadArroudPeople;
import com.example.toptan.smlife.EventbusClass.LoadFriendQueen;
import com.example.toptan.smlife.EventbusClass.LoginStateRebackCode;
import com.example.toptan.smlife.EventbusClass.NewUserLoadEventBus;
import com.example.toptan.smlife.EventbusClass.PraiseOrStepResult;
import com.example.toptan.smlife.EventbusClass.QiMessage;
import com.example.toptan.smlife.EventbusClass.RefreshMineInfoResult;
import com.example.toptan.smlife.EventbusClass.RegistCodeResult;
import com.example.toptan.smlife.EventbusClass.SendDuBaiResult;
import com.example.toptan.smlife.EventbusClass.SendFriendQueenResult;
import com.example.toptan.smlife.EventbusClass.ShaiXuanResult;
import com.example.toptan.smlife.EventbusClass.SubmitTaskPJResult;
import com.example.toptan.smlife.EventbusClass.TaskMessage;
import com.example.toptan.smlife.EventbusClass.UpHeadPicResult;
import com.example.toptan.smlife.EventbusClass.getUserServiceResult;
import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveJieYueResult;
import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveRequstGuaZhuResult;
import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveRequstReceiveGuaZhuResult;
import com.example.toptan.smlife.EventbusClass.judgeUserServiceIntegralResult;
import com.example.toptan.smlife.EventbusClass.serviceTypeHeadPicResult;
import com.example.toptan.smlife.JsonJavaBean.AddFollowBlakc.JsonRootBean_AddFollowsBlakc;
import com.example.toptan.smlife.JsonJavaBean.AgoChatInfo.JsonRootBean_getAgoChatUserInfo;
import com.example.toptan.smlife.JsonJavaBean.AllInterest.JsonRootBean_getAllInterst;
import com.example.toptan.smlife.JsonJavaBean.FirstRecevMsg.JsonRootBean_FirstRecverMsg;
import com.example.toptan.smlife.JsonJavaBean.FriendQueen.JsonRootBean_FrindQueen;
import com.example.toptan.smlife.JsonJavaBean.HadPostTaskAllTaskInfo.JsonRootBean_HadPostTaskAllTaskInfo;
import com.example.toptan.smlife.JsonJavaBean.HadPostTaskUserInfo.JsonRootBean_HadPostTaskUserInfo;
import com.example.toptan.smlife.JsonJavaBean.HadRecTaskAllTaskInfo.JsonRootBean_HadRecTaskAllTaskInfo;
import com.example.toptan.smlife.JsonJavaBean.HadRecTaskUserInfo.JsonRootBean_HadRecTaskUserInfo;
import com.example.toptan.smlife.JsonJavaBean.HaveContractPeopleInfo.JsonRootBean_HaveContracteople;
import com.example.toptan.smlife.JsonJavaBean.JsonRootBean_AllTag;
import com.example.toptan.smlife.JsonJavaBean.JsonRootBean_Login;
import com.example.toptan.smlife.JsonJavaBean.JsonRootBean_Regist;
import com.example.toptan.smlife.JsonJavaBean.JsonRootBean_TokenLogin;
import com.example.toptan.smlife.JsonJavaBean.JsonsRootBean_GetPeopleInfo;
import com.example.toptan.smlife.JsonJavaBean.JudgeUserService.JsonRootBean_JudgeUserService;
import com.example.toptan.smlife.JsonJavaBean.MineInfo.JsonRootBean_MineInfo;
import com.example.toptan.smlife.JsonJavaBean.NewUserLoadOK.JsonRootBean_newUser;
import com.example.toptan.smlife.JsonJavaBean.OneUserInfo.JsonRootBean_getOneUserInfo;
import com.example.toptan.smlife.JsonJavaBean.QiMessage.JsonRootBean_QiMessage;
import com.example.toptan.smlife.JsonJavaBean.TaskMessage.JsonRootBean_TaskMessage;
import com.example.toptan.smlife.JsonJavaBean.XiaoFeiJiLu.JsonRootBean_XiaoFeiJiLu;
import com.example.toptan.smlife.JsonJavaBean.javabean_Follows.JsonRootBean_Follows;
import com.example.toptan.smlife.Login.UserLogin;
import com.example.toptan.smlife.Message.GuanFangMessage.ContractMessage.GuanFangMessageUserInfo;
import com.example.toptan.smlife.Message.GuanFangMessage.Task.TaskMessageInfo;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.find.OneOtherUserInfo.OneOtherUserInfoActivity;
import com.example.toptan.smlife.find.TheSecond;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MessageHttp.MeaageEventBus.FollweMeOrMeFollowe;
import com.example.toptan.smlife.mine.FriendQueen.FriendQueenUserInfo;
import com.example.toptan.smlife.mine.Task.HadPostTask.Adapter.HadPostOneUserAllTaskInfo;
import com.example.toptan.smlife.mine.Task.HadPostTask.Adapter.HadPostTaskUserInfo;
import com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter.HadRecOneUserAllTaskInfo;
import com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter.HadRecTaskUserInfo;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields and only static methods, so it keeps no state of its own; results leave through
 * return values, SharedPreferences, static fields on other classes, RongIM's user cache or
 * EventBus. Apart from getBirsd, no method here calls another one here, so each can be invoked on
 * its own from a network callback.
 */
public class GetValue {
    //TODO 解析服务器返回来的注册结果
    public static void getRegistValue(String json) {
        Gson mgson = new Gson();
        JsonRootBean_Login jsonRootBean_regist = mgson.fromJson(json, JsonRootBean_Login.class);

        // The four getter results are discarded, so this method changes no SharedPreferences
        // entry, static field or subscriber; besides Gson throwing on malformed JSON, calling it
        // has no effect a caller can observe.
        jsonRootBean_regist.getIfsend();
        jsonRootBean_regist.getInfo();
        jsonRootBean_regist.getRongtoken();
        jsonRootBean_regist.getToken();
    }


    /*
    * 解析验证码是否发送成功
    * */
    public static void getPhoneResetValue(String json) {
        Gson mgson = new Gson();
        JsonRootBean_PhoneRegistResult jsonRootBean_phoneRegistResult = mgson.fromJson(json, JsonRootBean_PhoneRegistResult.class);

        // The three checks are independent ifs on getIfSend(), and one value can match at most one
        // of them, so at most one event is posted. Values 1 and 2 carry empty token strings, 0
        // carries the real tokens, and any other value posts nothing, so a screen waiting on
        // RegistCodeResult receives no event for it.
        if (jsonRootBean_phoneRegistResult.getIfSend() == 1) {
            EventBus.getDefault().post(new RegistCodeResult(1, "注册", "", ""));
        }

        if (jsonRootBean_phoneRegistResult.getIfSend() == 2) {
            EventBus.getDefault().post(new RegistCodeResult(2, "注册", "", ""));
        }

        if (jsonRootBean_phoneRegistResult.getIfSend() == 0) {
            // On 0 the flag "value" is set true and both tokens are saved. commit() writes
            // synchronously and runs before the event is posted, so a subscriber that reads
            // "isLogin" when RegistCodeResult(0) arrives already sees the new token and rongtoken.
            SharedPreferences mySharePreferences =
                    App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            SharedPreferences.Editor localEditor = mySharePreferences.edit();
            localEditor.putBoolean("value", true);
            localEditor.putString("token", jsonRootBean_phoneRegistResult.getToken());
            localEditor.putString("rongtoken", jsonRootBean_phoneRegistResult.getRongtoken());
            // Key "a" receives the literal 4 rather than a value from the reply, matching what
            // getLoginValue stores under this key on its status-4 branch.
            localEditor.putInt("a", 4);
            localEditor.commit();

            EventBus.getDefault().post(new RegistCodeResult(0, "注册", jsonRootBean_phoneRegistResult.getToken(),
                    jsonRootBean_phoneRegistResult.getRongtoken()));
        }
    }

    /**
     * Same handling as getPhoneResetValue except that there is no branch for getIfSend() equal to
     * 1, so a reply with 1 posts no event here; 2 posts the empty-token result, and 0 stores the
     * tokens, then posts them.
     */
    public static void getEmsResetValue(String json) {
        Gson mgson = new Gson();
        JsonRootBean_PhoneRegistResult jsonRootBean_phoneRegistResult = mgson.fromJson(json, JsonRootBean_PhoneRegistResult.class);


        if (jsonRootBean_phoneRegistResult.getIfSend() == 2) {
            EventBus.getDefault().post(new RegistCodeResult(2, "注册", "", ""));
        }

        if (jsonRootBean_phoneRegistResult.getIfSend() == 0) {
            SharedPreferences mySharePreferences =
                    App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            SharedPreferences.Editor localEditor = mySharePreferences.edit();
            localEditor.putBoolean("value", true);
            localEditor.putString("token", jsonRootBean_phoneRegistResult.getToken());
            localEditor.putString("rongtoken", jsonRootBean_phoneRegistResult.getRongtoken());
            localEditor.putInt("a", 4);
            localEditor.commit();

            EventBus.getDefault().post(new RegistCodeResult(0, "注册", jsonRootBean_phoneRegistResult.getToken(),
                    jsonRootBean_phoneRegistResult.getRongtoken()));
        }
    }

    //解析登录结果
    public static String getLoginValue(String json) {
        Gson mgson = new Gson();
        JsonRootBean_Regist jsonRootBean_regist = mgson.fromJson(json, JsonRootBean_Regist.class);
        jsonRootBean_regist.getToken();
        // getA() is printed to standard output and Log.e writes only a fixed message, so this
        // method does not log the reply body itself.
        System.out.println("" + jsonRootBean_regist.getA());
        Log.e("ttttoken", "login response received");
        // status holds getA() and feeds five independent ifs for 0 to 4; only one can match, and
        // any other value posts no LoginStateRebackCode. Whatever status is, the method returns
        // the json it was given, so the return value says nothing about success.
        int status = jsonRootBean_regist.getA();
        jsonRootBean_regist.getRongtoken();
        jsonRootBean_regist.getToken();
        jsonRootBean_regist.getName();
        jsonRootBean_regist.getPassword();

        if (status == 0) {
            // Status 0 stores the full login: token, rongtoken, the numeric status under "a", the
            // name under both "name" and "username", the password under "pas" and the title under
            // "title_1". All of it is committed before LoginStateRebackCode(0) is posted, so a
            // subscriber can read these keys at once.
            SharedPreferences mySharePreferences =
                    App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            SharedPreferences.Editor localEditor = mySharePreferences.edit();
            localEditor.putBoolean("value", true);
            localEditor.putString("token", jsonRootBean_regist.getToken());
            localEditor.putString("name", jsonRootBean_regist.getName());
            localEditor.putString("rongtoken", jsonRootBean_regist.getRongtoken());
            localEditor.putInt("a", jsonRootBean_regist.getA());
            localEditor.putString("username", jsonRootBean_regist.getName());
            localEditor.putString("pas", jsonRootBean_regist.getPassword());
            localEditor.putString("title_1", jsonRootBean_regist.getTitle());
            // Editor changes are not visible through getString until commit() runs, so this print
            // shows the title_1 saved by an earlier login (or "-----"), whereas the print after
            // commit() shows the newly saved name.
            System.out.println(mySharePreferences.getString("title_1", "-----") + jsonRootBean_regist.getTitle());
            localEditor.commit();
            System.out.println(mySharePreferences.getString("name", "-----"));

            EventBus.getDefault().post(new LoginStateRebackCode(0));
        }

        // Statuses 1, 2 and 3 store nothing and only forward the number, so credentials saved
        // earlier stay in place.
        if (status == 1) {
            EventBus.getDefault().post(new LoginStateRebackCode(1));
        }

        if (status == 2) {
            EventBus.getDefault().post(new LoginStateRebackCode(2));
        }

        if (status == 3) {
            EventBus.getDefault().post(new LoginStateRebackCode(3));
        }

        if (status == 4) {
            // Status 4 opens the same "isLogin" file through UserLogin.context instead of
            // App.context, so UserLogin.context must be non-null when this reply arrives. This
            // branch writes neither "name" nor "title_1", so those keys keep what an earlier
            // status-0 login stored.
            SharedPreferences mySharePreferences =
                    UserLogin.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            SharedPreferences.Editor localEditor = mySharePreferences.edit();
            localEditor.putBoolean("value", true);
            localEditor.putString("token", jsonRootBean_regist.getToken());
            localEditor.putString("rongtoken", jsonRootBean_regist.getRongtoken());
            localEditor.putInt("a", jsonRootBean_regist.getA());
            localEditor.putString("username", jsonRootBean_regist.getName());
            localEditor.putString("pas", jsonRootBean_regist.getPassword());
            localEditor.commit();

            System.out.println("a=4");
            EventBus.getDefault().post(new LoginStateRebackCode(4));
        }
        return json;
    }

    //解析出标签
    public static void getAllTag(String json) {
        System.out.println("tag" + json);
        Gson mgson = new Gson();
        String tag = "";
        JsonRootBean_AllTag jsonRootBean_allTag = mgson.fromJson(json, JsonRootBean_AllTag.class);
        SharedPreferences mySharePreferences =
                App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
        SharedPreferences.Editor localEditor = mySharePreferences.edit();
        // Joins every tag name with '-' between names and none after the last: for names A, B, C
        // the loop builds "A-", then "A-B-", then "A-B-C". An empty list leaves tag as "", which
        // is still stored. getA() must be non-null, since size() is called on it on every pass.
        for (int i = 0; i < jsonRootBean_allTag.getA().size(); i++) {
            if (i < jsonRootBean_allTag.getA().size() - 1) {
                tag = tag + jsonRootBean_allTag.getA().get(i).getName() + "-";
            } else {
                tag = tag + jsonRootBean_allTag.getA().get(i).getName();
            }
        }
        // The joined string replaces any earlier "alltag" value in the same "isLogin" file that
        // the login parsers write to.
        localEditor.putString("alltag", tag);
        Log.e("aaa", "tag=" + tag);
        localEditor.commit();
    }


    //解析token登录
    public static String TokenLogin(String json, String token) throws IOException {


        System.out.print("log" + json);
        Gson mgson = new Gson();
        JsonRootBean_TokenLogin jsonRootBean_tokenLogin = mgson.fromJson(json, JsonRootBean_TokenLogin.class);
        jsonRootBean_tokenLogin.getA();

        // getA() values 0, 5 and 4 are forwarded as LoginStateRebackCode with the same number; no
        // other value posts an event. Unlike getLoginValue, no branch writes a credential, and
        // json is returned unchanged.
        if (jsonRootBean_tokenLogin.getA() == 0) {
            SharedPreferences mySharePreferences =
                    App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            mySharePreferences.edit();

            System.out.println("a=0");
            EventBus.getDefault().post(new LoginStateRebackCode(0));
        }

        if (jsonRootBean_tokenLogin.getA() == 5) {
            EventBus.getDefault().post(new LoginStateRebackCode(5));

        }

        if (jsonRootBean_tokenLogin.getA() == 4) {
            EventBus.getDefault().post(new LoginStateRebackCode(4));
        }

        return json;
    }

    //获取所有的附近注册用户资料
    public static void GetArroundPeopleInfo(String json) {
        System.out.println("arrod = " + json);
        Gson mgson = new Gson();
        JsonsRootBean_GetPeopleInfo jsonsRootBean_getPeopleInfo = mgson.fromJson(json, JsonsRootBean_GetPeopleInfo.class);
        // In this reply the outcome is read from getB(), not getA(). On 0, every user in
        // getGetuserinfo() is appended to TheSecond.list, which is neither created nor cleared
        // here, so the list must already exist and the caller decides whether old entries stay.
        int result = jsonsRootBean_getPeopleInfo.getB();
        if (result == 0) {
            if (jsonsRootBean_getPeopleInfo.getGetuserinfo() != null) {
                for (int a = 0; a < jsonsRootBean_getPeopleInfo.getGetuserinfo().size(); a++) {
                    FindPersonValue findPersonValue = new FindPersonValue();
                    // Age comes from getBirsd, so a missing birth shows as "未知"; distance is
                    // copied as received, whereas getMineInfo passes it through Utils.getJuli.
                    findPersonValue.setAge(getBirsd(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getBirth()));
                    findPersonValue.setFindlike(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getFindtag());
                    findPersonValue.setHead_piture(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getTitle());
                    findPersonValue.setHeight(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getHeight());
                    findPersonValue.setJuli(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getDistance());
                    findPersonValue.setLike(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getTags());
                    findPersonValue.setSex(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getGender());
                    System.out.println(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getGender());
                    // The user's nick goes into username and the login name into name;
                    // getOtherUserInfo instead puts the login name into username and the nick into
                    // nick.
                    findPersonValue.setUsername(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getNick());
                    findPersonValue.setWeight(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getWeight());
                    findPersonValue.setName(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getName());
                    TheSecond.list.add(findPersonValue);
                }
            }
            // The completion event is posted even when getGetuserinfo() is null, in which case
            // nothing was appended; subscribers tell success from failure only by the label
            // string.
            EventBus.getDefault().post(new LoadArroudPeople("加载完成"));


        } else {
            EventBus.getDefault().post(new LoadArroudPeople("加载失败"));
        }
        System.out.println("jsonRootBean_regist_size=------ " + TheSecond.list.size());
    }

    //获取筛选到的所有的用户资料
    public static void GetShaiXuanPeopleInfo(String json) {
        System.out.println("arrod = " + json);
        Gson mgson = new Gson();
        JsonsRootBean_GetPeopleInfo jsonsRootBean_getPeopleInfo = mgson.fromJson(json, JsonsRootBean_GetPeopleInfo.class);

        // Unlike GetArroundPeopleInfo, this creates TheSecond.list when it is null, but it still
        // appends to any existing list, so results from several filter requests accumulate unless
        // the caller clears the list first.
        if (TheSecond.list == null) {
            TheSecond.list = new ArrayList<>();
        }
        int result = jsonsRootBean_getPeopleInfo.getB();
        if (result == 0) {

            // When getB() is 0 the user list is dereferenced without a null check, so it must be
            // present. ShaiXuanResult reports 0 when users were appended, 1 when the list was
            // empty and -1 when getB() was non-zero.
            if (jsonsRootBean_getPeopleInfo.getGetuserinfo().size() > 0) {
                for (int a = 0; a < jsonsRootBean_getPeopleInfo.getGetuserinfo().size(); a++) {
                    FindPersonValue findPersonValue = new FindPersonValue();
                    findPersonValue.setAge(getBirsd(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getBirth()));
                    findPersonValue.setFindlike(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getFindtag());
                    findPersonValue.setHead_piture(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getTitle());
                    findPersonValue.setHeight(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getHeight());
                    findPersonValue.setJuli(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getDistance());
                    findPersonValue.setLike(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getTags());
                    findPersonValue.setSex(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getGender());

                    findPersonValue.setUsername(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getNick());
                    findPersonValue.setWeight(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getWeight());
                    findPersonValue.setName(jsonsRootBean_getPeopleInfo.getGetuserinfo().get(a).getName());

                    TheSecond.list.add(findPersonValue);
                }
                EventBus.getDefault().post(new ShaiXuanResult(0));
            } else {
                EventBus.getDefault().post(new ShaiXuanResult(1));
            }

        } else {
            EventBus.getDefault().post(new ShaiXuanResult(-1));
        }

    }

    /**
     * Returns the age in whole years as a string: the first field of the birth string is taken as
     * the year and subtracted from the current year on the device clock, ignoring month and day,
     * so a first field 25 below the current year gives "25" even if the birthday is still ahead. A
     * null input returns "未知".
     */
    public static String getBirsd(String birsd) {
        String a_year;
        if (birsd == null) {
            a_year = "未知";
        } else {

            String[] my_birsd;
            // '-' is used when present, otherwise '/'; a string with neither separator is not
            // split, so the whole string is parsed as the year, and a non-numeric year makes
            // Integer.valueOf throw NumberFormatException.
            if (birsd.indexOf("-") == -1) {
                my_birsd = birsd.split("/");
            } else {
                my_birsd = birsd.split("-");
            }
            int year = Integer.valueOf(my_birsd[0]);
            //获取现在的年份
            Date date = new Date();
            // The current year is obtained by formatting the current Date with pattern "yyyy" and
            // parsing it back; a new SimpleDateFormat is created on each call, so concurrent
            // callers never share an instance.
            SimpleDateFormat format_y = new SimpleDateFormat("yyyy");
            String s_y = format_y.format(date);
            int n_year = Integer.valueOf(s_y);
            a_year = String.valueOf(n_year - year);
        }


        return a_year;
    }

    //获取其余指定用户资料
    public static void getOtherUserInfo(String json) {

        System.out.println("str = " + json);
        Gson mgson = new Gson();

        // The shared HttpUtils.findPersonValue is replaced before parsing, so if Gson throws or a
        // later step fails, readers find an empty or partly filled object instead of the previous
        // user's data.
        HttpUtils.findPersonValue = new FindPersonValue();
        JsonRootBean_getOneUserInfo jsonRootBean_getOneUserInfo
                = mgson.fromJson(json, JsonRootBean_getOneUserInfo.class);

        // getUser() must be non-null, since it is dereferenced for every field; the age goes
        // through getBirsd, which tolerates a null birth.
        HttpUtils.findPersonValue.setAge(getBirsd(jsonRootBean_getOneUserInfo.getUser().getBirth()));
        HttpUtils.findPersonValue.setFindlike(jsonRootBean_getOneUserInfo.getUser().getFindtag());
        HttpUtils.findPersonValue.setHead_piture(jsonRootBean_getOneUserInfo.getUser().getTitle());
        HttpUtils.findPersonValue.setHeight(jsonRootBean_getOneUserInfo.getUser().getHeight());
        HttpUtils.findPersonValue.setLike(jsonRootBean_getOneUserInfo.getUser().getTags());
        HttpUtils.findPersonValue.setSex(jsonRootBean_getOneUserInfo.getUser().getGender());
        HttpUtils.findPersonValue.setUsername(jsonRootBean_getOneUserInfo.getUser().getName());
        HttpUtils.findPersonValue.setWeight(jsonRootBean_getOneUserInfo.getUser().getWeight());
        HttpUtils.findPersonValue.setSaa(jsonRootBean_getOneUserInfo.getUser().getSaa());
        HttpUtils.findPersonValue.setBlack(jsonRootBean_getOneUserInfo.getUser().getBlack());
        HttpUtils.findPersonValue.setNick(jsonRootBean_getOneUserInfo.getUser().getNick());
        HttpUtils.findPersonValue.setAddr(jsonRootBean_getOneUserInfo.getUser().getArea());
        HttpUtils.findPersonValue.setName(jsonRootBean_getOneUserInfo.getUser().getName());
        HttpUtils.findPersonValue.setContract(jsonRootBean_getOneUserInfo.getUser().getContract());
        // Monologue text and voice are set only when a monologue exists; otherwise those fields
        // keep whatever a new FindPersonValue starts with.
        if (jsonRootBean_getOneUserInfo.getUser().getMonologue() != null) {
            HttpUtils.findPersonValue.setDuBaiText(jsonRootBean_getOneUserInfo.getUser().getMonologue().getText());
            HttpUtils.findPersonValue.setDuBaiVoice(jsonRootBean_getOneUserInfo.getUser().getMonologue().getVoice());
        }


        String[] my_birsd;
        String birsd = jsonRootBean_getOneUserInfo.getUser().getBirth();
        // The birth is split again to derive month and day for Utils.getConstellation, so it must
        // then have at least three fields: parts [year, 4, 9] give month 4 and day 9, and fewer
        // parts raise ArrayIndexOutOfBoundsException. A null birth leaves the constellation unset.
        if (birsd != null) {
            if (birsd.indexOf("-") == -1) {
                my_birsd = birsd.split("/");
            } else {
                my_birsd = birsd.split("-");
            }

            int month = Integer.valueOf(my_birsd[1]);
            int day = Integer.valueOf(my_birsd[2]);
            String xinzuo = Utils.getConstellation(month, day);
            HttpUtils.findPersonValue.setXinzuo(xinzuo);
        }

        List<String> interest = new ArrayList<>();

        // getInter() must be non-null here; its entries are copied one by one into a list created
        // here, so the stored list is a different object from the parsed bean's list.
        for (int x = 0; x < jsonRootBean_getOneUserInfo.getUser().getInter().size(); x++) {
            interest.add(jsonRootBean_getOneUserInfo.getUser().getInter().get(x));
        }
        HttpUtils.findPersonValue.setInter(interest);


        // oneUserCirclePicList is replaced before the null check, so when the new user has no
        // friend-circle pictures the list is empty rather than holding the previous user's
        // pictures.
        HttpUtils.oneUserCirclePicList = new ArrayList<>();

        if (jsonRootBean_getOneUserInfo.getUser().getFriendCirclePic() != null) {
            for (int i = 0; i < jsonRootBean_getOneUserInfo.getUser().getFriendCirclePic().size(); i++) {
                HttpUtils.oneUserCirclePicList.add(jsonRootBean_getOneUserInfo.getUser().getFriendCirclePic().get(i));
                System.out.println("朋友圈\u3c8f" + HttpUtils.oneUserCirclePicList.get(i));
            }
        }


    }

    //获取自己的用户资料
    public static Map<String, Object> getMineInfo(String json) {
        System.out.println("----" + json);
        Gson mgson = new Gson();
        JsonRootBean_MineInfo jsonRootBean_mineInfo
                = mgson.fromJson(json, JsonRootBean_MineInfo.class);
        // Returns an empty map, never null, when getA() is not 0, so callers test for emptiness or
        // a missing key rather than for null. On 0 the map holds profile values under fixed keys
        // such as "name", "head", "seeme", "tosee", "frindQueenPic" and "blackpeople".
        if (jsonRootBean_mineInfo.getA() == 0) {
            //a为0时，资料正常加载
            Map<String, Object> mapInfo = new HashMap<>();
            mapInfo.put("name", jsonRootBean_mineInfo.getUser().getName());
            mapInfo.put("nick", jsonRootBean_mineInfo.getUser().getNick());
            mapInfo.put("weight", jsonRootBean_mineInfo.getUser().getWeight());
            mapInfo.put("height", jsonRootBean_mineInfo.getUser().getHeight());
            mapInfo.put("tags", jsonRootBean_mineInfo.getUser().getTags());
            mapInfo.put("findtag", jsonRootBean_mineInfo.getUser().getFindtag());
            // toString() is called on getBirth() and getArea(), so both must be non-null here;
            // with a null birth the exception is thrown before getBirsd's own null check could
            // run.
            mapInfo.put("age", getBirsd(jsonRootBean_mineInfo.getUser().getBirth().toString()));
            mapInfo.put("sex", jsonRootBean_mineInfo.getUser().getGender());
            mapInfo.put("head", jsonRootBean_mineInfo.getUser().getTitle());
            mapInfo.put("birsd", jsonRootBean_mineInfo.getUser().getBirth().toString());
            mapInfo.put("addr", jsonRootBean_mineInfo.getUser().getArea().toString());
            mapInfo.put("interest", jsonRootBean_mineInfo.getUser().getInterests());
            // The name, nick and head values must be non-null because toString() is called on
            // each; the resulting UserInfo is pushed into RongIM's user info cache, so the chat
            // layer shows the profile just loaded.
            UserInfo user = new UserInfo(mapInfo.get("name").toString(), mapInfo.get("nick").toString(), Uri.parse(mapInfo.get("head").toString()));
            RongIM.getInstance().refreshUserInfoCache(user);

            // Missing email or phone become "", so these two keys are always present and never
            // hold null.
            if (jsonRootBean_mineInfo.getUser().getEmail() != null) {
                mapInfo.put("email", jsonRootBean_mineInfo.getUser().getEmail().toString());
            } else {
                mapInfo.put("email", "");
            }
            if (jsonRootBean_mineInfo.getUser().getPhone() != null) {
                mapInfo.put("phone", jsonRootBean_mineInfo.getUser().getPhone().toString());
            } else {
                mapInfo.put("phone", "");
            }

            mapInfo.put("emailsate", jsonRootBean_mineInfo.getUser().getEmailsate());

            // If a monologue exists but its text or voice is null, that key is absent from the map
            // and get() returns null; only a missing monologue fills both keys with the "未发表"
            // placeholder.
            if (jsonRootBean_mineInfo.getUser().getMonologue() != null) {
                if (jsonRootBean_mineInfo.getUser().getMonologue().getText() != null) {
                    mapInfo.put("text", jsonRootBean_mineInfo.getUser().getMonologue().getText());
                }
                if (jsonRootBean_mineInfo.getUser().getMonologue().getVoice() != null) {
                    mapInfo.put("voice", jsonRootBean_mineInfo.getUser().getMonologue().getVoice());
                }
            } else {
                mapInfo.put("text", "未发表");
                mapInfo.put("voice", "未发表");
            }

            //解析谁看过我
            List<FindPersonValue> meLookList = new ArrayList<>();
            // getSeeme() must be non-null. Each viewer's raw birth value goes into setAge without
            // passing through getBirsd, and distance is converted with Utils.getJuli;
            // RefreshMineInfo builds the same list without the distance.
            for (int a = 0; a < jsonRootBean_mineInfo.getUser().getSeeme().size(); a++) {
                FindPersonValue value = new FindPersonValue();
                value.setAge(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getBirth());
                value.setNick(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getNick());
                value.setHeight(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getHeight());
                value.setWeight(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getWeight());
                value.setSex(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getGender());
                value.setLike(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getTags());
                value.setFindlike(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getFindtag());
                value.setHead_piture(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getTitle());
                value.setTime(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getTime());
                value.setJuli(Utils.getJuli(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getDistance()));
                meLookList.add(value);
            }
            mapInfo.put("seeme", meLookList);


            //解析我看过谁
            List<FindPersonValue> iLookList = new ArrayList<>();
            // Built the same way as the viewer list, from getTosee(), which must also be non-null.
            for (int b = 0; b < jsonRootBean_mineInfo.getUser().getTosee().size(); b++) {
                FindPersonValue value = new FindPersonValue();
                value.setAge(jsonRootBean_mineInfo.getUser().getTosee().get(b).getBirth());
                value.setNick(jsonRootBean_mineInfo.getUser().getTosee().get(b).getNick());
                value.setHeight(jsonRootBean_mineInfo.getUser().getTosee().get(b).getHeight());
                value.setWeight(jsonRootBean_mineInfo.getUser().getTosee().get(b).getWeight());
                value.setSex(jsonRootBean_mineInfo.getUser().getTosee().get(b).getGender());
                value.setLike(jsonRootBean_mineInfo.getUser().getTosee().get(b).getTags());
                value.setFindlike(jsonRootBean_mineInfo.getUser().getTosee().get(b).getFindtag());
                value.setHead_piture(jsonRootBean_mineInfo.getUser().getTosee().get(b).getTitle());
                value.setTime(jsonRootBean_mineInfo.getUser().getTosee().get(b).getTime());
                value.setJuli(Utils.getJuli(jsonRootBean_mineInfo.getUser().getTosee().get(b).getDistance()));
                iLookList.add(value);
            }
            mapInfo.put("tosee", iLookList);

            //解析朋友圈图片，最多取前三张
            List<String> frindQueenpic = new ArrayList<>();
            // The key "frindQueenPic" is set on every path: with 5 pictures, indices 0 to 2 are
            // copied; with 2, both are copied; with a null source, the key maps to an empty list.
            if (jsonRootBean_mineInfo.getUser().getFriendCriclePic() != null) {
                if (jsonRootBean_mineInfo.getUser().getFriendCriclePic().size() < 3) {
                    for (int c = 0; c < jsonRootBean_mineInfo.getUser().getFriendCriclePic().size(); c++) {
                        frindQueenpic.add(jsonRootBean_mineInfo.getUser().getFriendCriclePic().get(c));
                    }
                    mapInfo.put("frindQueenPic", frindQueenpic);
                } else {
                    for (int c = 0; c < 3; c++) {
                        frindQueenpic.add(jsonRootBean_mineInfo.getUser().getFriendCriclePic().get(c));
                    }
                    mapInfo.put("frindQueenPic", frindQueenpic);
                }
            } else {
                mapInfo.put("frindQueenPic", frindQueenpic);
            }

            //解析黑名单
            List<FindPersonValue> iBlackList = new ArrayList<>();
            // getBlacklist() must be non-null. Unlike the two viewer lists, each entry gets its
            // name set, and no distance is set.
            for (int d = 0; d < jsonRootBean_mineInfo.getUser().getBlacklist().size(); d++) {
                FindPersonValue value = new FindPersonValue();
                value.setAge(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getBirth());
                value.setNick(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getNick());
                value.setName(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getName());
                value.setHeight(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getHeight());
                value.setWeight(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getWeight());
                value.setSex(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getGender());
                value.setLike(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getTags());
                value.setFindlike(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getFindtag());
                value.setHead_piture(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getTitle());
                value.setTime(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getTime());
                iBlackList.add(value);
            }
            mapInfo.put("blackpeople", iBlackList);
            System.out.println("黑名单" + iBlackList.size());
            return mapInfo;
        } else {
            return new HashMap<>();
        }
    }

    //刷新个人资料
    public static void RefreshMineInfo(String json) {
        // Builds the same map as getMineInfo but, instead of returning it, publishes it as
        // HttpUtils.map_mineinfo and posts events; its viewer lists omit the distance that
        // getMineInfo fills. getJXupHead later reads name, nick and head from this map.
        System.out.println("----" + json);
        Gson mgson = new Gson();
        JsonRootBean_MineInfo jsonRootBean_mineInfo
                = mgson.fromJson(json, JsonRootBean_MineInfo.class);
        if (jsonRootBean_mineInfo.getA() == 0) {
            //a为0时，资料正常加载
            Map<String, Object> mapInfo = new HashMap<>();
            mapInfo.put("name", jsonRootBean_mineInfo.getUser().getName());
            mapInfo.put("nick", jsonRootBean_mineInfo.getUser().getNick());
            mapInfo.put("weight", jsonRootBean_mineInfo.getUser().getWeight());
            mapInfo.put("height", jsonRootBean_mineInfo.getUser().getHeight());
            mapInfo.put("tags", jsonRootBean_mineInfo.getUser().getTags());
            mapInfo.put("findtag", jsonRootBean_mineInfo.getUser().getFindtag());
            mapInfo.put("age", getBirsd(jsonRootBean_mineInfo.getUser().getBirth().toString()));
            mapInfo.put("sex", jsonRootBean_mineInfo.getUser().getGender());
            mapInfo.put("head", jsonRootBean_mineInfo.getUser().getTitle());
            mapInfo.put("birsd", jsonRootBean_mineInfo.getUser().getBirth().toString());
            mapInfo.put("addr", jsonRootBean_mineInfo.getUser().getArea().toString());
            mapInfo.put("interest", jsonRootBean_mineInfo.getUser().getInterests());
            System.out.println(jsonRootBean_mineInfo.getUser().getEmail());
            UserInfo user = new UserInfo(mapInfo.get("name").toString(), mapInfo.get("nick").toString(), Uri.parse(mapInfo.get("head").toString()));
            RongIM.getInstance().refreshUserInfoCache(user);

            if (jsonRootBean_mineInfo.getUser().getEmail() != null) {
                mapInfo.put("email", jsonRootBean_mineInfo.getUser().getEmail().toString());
            } else {
                mapInfo.put("email", "");
            }
            if (jsonRootBean_mineInfo.getUser().getPhone() != null) {
                mapInfo.put("phone", jsonRootBean_mineInfo.getUser().getPhone().toString());
            } else {
                mapInfo.put("phone", "");
            }

            mapInfo.put("emailsate", jsonRootBean_mineInfo.getUser().getEmailsate());

            if (jsonRootBean_mineInfo.getUser().getMonologue() != null) {
                if (jsonRootBean_mineInfo.getUser().getMonologue().getText() != null) {
                    mapInfo.put("text", jsonRootBean_mineInfo.getUser().getMonologue().getText());
                }
                if (jsonRootBean_mineInfo.getUser().getMonologue().getVoice() != null) {
                    mapInfo.put("voice", jsonRootBean_mineInfo.getUser().getMonologue().getVoice());
                }
            } else {
                mapInfo.put("text", "未发表");
                mapInfo.put("voice", "未发表");
            }

            //解析谁看过我
            List<FindPersonValue> meLookList = new ArrayList<>();
            for (int a = 0; a < jsonRootBean_mineInfo.getUser().getSeeme().size(); a++) {
                FindPersonValue value = new FindPersonValue();
                value.setAge(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getBirth());
                value.setNick(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getNick());
                value.setHeight(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getHeight());
                value.setWeight(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getWeight());
                value.setSex(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getGender());
                value.setLike(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getTags());
                value.setFindlike(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getFindtag());
                value.setHead_piture(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getTitle());
                value.setTime(jsonRootBean_mineInfo.getUser().getSeeme().get(a).getTime());
                meLookList.add(value);
            }
            mapInfo.put("seeme", meLookList);

            //解析我看过谁
            List<FindPersonValue> iLookList = new ArrayList<>();
            for (int b = 0; b < jsonRootBean_mineInfo.getUser().getTosee().size(); b++) {
                FindPersonValue value = new FindPersonValue();
                value.setAge(jsonRootBean_mineInfo.getUser().getTosee().get(b).getBirth());
                value.setNick(jsonRootBean_mineInfo.getUser().getTosee().get(b).getNick());
                value.setHeight(jsonRootBean_mineInfo.getUser().getTosee().get(b).getHeight());
                value.setWeight(jsonRootBean_mineInfo.getUser().getTosee().get(b).getWeight());
                value.setSex(jsonRootBean_mineInfo.getUser().getTosee().get(b).getGender());
                value.setLike(jsonRootBean_mineInfo.getUser().getTosee().get(b).getTags());
                value.setFindlike(jsonRootBean_mineInfo.getUser().getTosee().get(b).getFindtag());
                value.setHead_piture(jsonRootBean_mineInfo.getUser().getTosee().get(b).getTitle());
                value.setTime(jsonRootBean_mineInfo.getUser().getTosee().get(b).getTime());
                iLookList.add(value);
            }
            mapInfo.put("tosee", iLookList);

            //解析朋友圈图片，最多取前三张
            List<String> frindQueenpic = new ArrayList<>();
            if (jsonRootBean_mineInfo.getUser().getFriendCriclePic() != null) {
                if (jsonRootBean_mineInfo.getUser().getFriendCriclePic().size() < 3) {
                    for (int c = 0; c < jsonRootBean_mineInfo.getUser().getFriendCriclePic().size(); c++) {
                        frindQueenpic.add(jsonRootBean_mineInfo.getUser().getFriendCriclePic().get(c));
                    }
                    mapInfo.put("frindQueenPic", frindQueenpic);
                } else {
                    for (int c = 0; c < 3; c++) {
                        frindQueenpic.add(jsonRootBean_mineInfo.getUser().getFriendCriclePic().get(c));
                    }
                    mapInfo.put("frindQueenPic", frindQueenpic);
                }
            } else {
                mapInfo.put("frindQueenPic", frindQueenpic);
            }

            //解析黑名单
            List<FindPersonValue> iBlackList = new ArrayList<>();
            for (int d = 0; d < jsonRootBean_mineInfo.getUser().getBlacklist().size(); d++) {
                FindPersonValue value = new FindPersonValue();
                value.setAge(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getBirth());
                value.setNick(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getNick());
                value.setName(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getName());
                value.setHeight(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getHeight());
                value.setWeight(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getWeight());
                value.setSex(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getGender());
                value.setLike(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getTags());
                value.setFindlike(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getFindtag());
                value.setHead_piture(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getTitle());
                value.setTime(jsonRootBean_mineInfo.getUser().getBlacklist().get(d).getTime());
                iBlackList.add(value);
            }
            mapInfo.put("blackpeople", iBlackList);


            if (HttpUtils.map_mineinfo != null) {
                HttpUtils.map_mineinfo = null;
            }

            // The map is stored before either event is posted, so subscribers reading
            // HttpUtils.map_mineinfo on RefreshMineInfoResult(0) see the new values. On a non-zero
            // getA() the old map stays in place and -1 is posted.
            HttpUtils.map_mineinfo = mapInfo;
            EventBus.getDefault().post(new RefreshMineInfoResult(0));
            // This second event reuses LoadArroudPeople with its own label, so subscribers to that
            // class receive it too and must tell it apart from the nearby-people results by the
            // label string.
            EventBus.getDefault().post(new LoadArroudPeople("自己信息加载完成"));
        } else {
            EventBus.getDefault().post(new RefreshMineInfoResult(-1));
        }
    }

    //获取之前聊天的联系人
    public static void getChatAgoUserInfo(String json) {
        Gson mgson = new Gson();
        System.out.println("获取之前联系人的列表=" + json);
        JsonRootBean_getAgoChatUserInfo jsonRootBean_getAgoChatUserInfo
                = mgson.fromJson(json, JsonRootBean_getAgoChatUserInfo.class);
        // The list is replaced before the status check, so on a non-zero getA() or a null friend
        // list it is left empty; no event is posted on any path, so callers learn the outcome only
        // by reading HttpUtils.getAgoChatInfoList.
        HttpUtils.getAgoChatInfoList = new ArrayList<>();
        if (jsonRootBean_getAgoChatUserInfo.getA() == 0) {
            if (jsonRootBean_getAgoChatUserInfo.getUser().getMsgfriend() != null) {
                for (int a = 0; a < jsonRootBean_getAgoChatUserInfo.getUser().getMsgfriend().size(); a++) {
                    FindPersonValue value = new FindPersonValue();
                    value.setSex(jsonRootBean_getAgoChatUserInfo.getUser().getMsgfriend().get(a).getGender());
                    value.setName(jsonRootBean_getAgoChatUserInfo.getUser().getMsgfriend().get(a).getName());
                    value.setNick(jsonRootBean_getAgoChatUserInfo.getUser().getMsgfriend().get(a).getNick());
                    value.setHead_piture(jsonRootBean_getAgoChatUserInfo.getUser().getMsgfriend().get(a).getTitle());
                    HttpUtils.getAgoChatInfoList.add(value);
                }
                FindPersonValue vv = new FindPersonValue();
                vv.setName(jsonRootBean_getAgoChatUserInfo.getUser().getId());
            }
        }
    }

    public static void NewUserLoadOk(String json) {
        Gson mgson = new Gson();
        JsonRootBean_newUser jsonRootBean_newUser = mgson.fromJson(json, JsonRootBean_newUser.class);
        int code = jsonRootBean_newUser.getA();
        // getA() equal to 0 posts NewUserLoadEventBus(0); every other value posts 1.
        if (code == 0) {
            EventBus.getDefault().post(new NewUserLoadEventBus(0));
        } else {
            EventBus.getDefault().post(new NewUserLoadEventBus(1));
        }
    }

    public static void JXDeleteBlackeopleResult(String json) {
        Gson mgson = new Gson();
        // Uses the same bean class as NewUserLoadOk and reads only getA(); 0 posts 0 and any other
        // value posts -1.
        JsonRootBean_newUser jsonRootBean_newUser = mgson.fromJson(json, JsonRootBean_newUser.class);
        int code = jsonRootBean_newUser.getA();
        if (code == 0) {
            EventBus.getDefault().post(new DeleteBlackeopleResult(0));
        } else {
            EventBus.getDefault().post(new DeleteBlackeopleResult(-1));
        }

    }

    public static void getJXFirstRecevMsg(String json) {
        Gson mgson = new Gson();
        JsonRootBean_FirstRecverMsg jsonRootBean_FirstRecverMsg = mgson.fromJson(json, JsonRootBean_FirstRecverMsg.class);
        // There is no status check, so getUser() must be non-null; firstRecve is replaced with a
        // new object whose name field takes the session id and whose nick and head come from the
        // user. No event is posted.
        HttpUtils.firstRecve = new FindPersonValue();
        HttpUtils.firstRecve.setNick(jsonRootBean_FirstRecverMsg.getUser().getNick());
        HttpUtils.firstRecve.setHead_piture(jsonRootBean_FirstRecverMsg.getUser().getTitle());
        HttpUtils.firstRecve.setName(jsonRootBean_FirstRecverMsg.getUser().getSessionid());


    }

    public static void getJXAllInterest(String json) {
        Gson mgson = new Gson();
        JsonRootBean_getAllInterst jsonRootBean_getAllInterst = mgson.fromJson(json, JsonRootBean_getAllInterst.class);
        int status = jsonRootBean_getAllInterst.getA();
        if (status == 0) {
            // Builds HttpUtils.interest_list as a list of groups, each headed by a parent name and
            // followed by its children, in two passes over getInterests().
            HttpUtils.interest_list = new ArrayList<>();
            //没有pname的是父兴趣，每个父兴趣单独成一组
            int toatal = jsonRootBean_getAllInterst.getInterests().size();
            System.out.println("---------------------------------------" + toatal);
            // First pass: every entry with a null pname opens a new group whose first element is
            // its own name, in reply order.
            for (int i = 0; i < toatal; i++) {
                if (jsonRootBean_getAllInterst.getInterests().get(i).getPname() == null) {
                    String pinterest = jsonRootBean_getAllInterst.getInterests().get(i).getName();
                    List<String> list = new ArrayList<>();
                    list.add(pinterest);
                    HttpUtils.interest_list.add(list);
                }
            }
            System.out.println("---------------------------------------" + HttpUtils.interest_list);
            //把子兴趣加到其父兴趣所在的组里
            for (int i = 0; i < HttpUtils.interest_list.size(); i++) {
                // The second pass compares each group's first element with every child's pname,
                // costing groups × entries comparisons. Example: entries P1, P2, c1 (pname P1), c2
                // (pname P2), c3 (pname P1) give [[P1, c1, c3], [P2, c2]]. A child whose pname
                // matches no parent is dropped, and one matching two identically named parents is
                // added to both groups.
                for (int a = 0; a < toatal; a++) {
                    if (jsonRootBean_getAllInterst.getInterests().get(a).getPname() != null) {
                        if (HttpUtils.interest_list.get(i).get(0).equals(jsonRootBean_getAllInterst.getInterests().get(a).getPname())) {
                            HttpUtils.interest_list.get(i).
                                    add(jsonRootBean_getAllInterst.getInterests().get(a).getName());
                        }
                    }
                }
            }
            System.out.println("---------------------------------------" + HttpUtils.interest_list);
            // GetInterestResult(0) is posted only after both passes; on a non-zero getA() the
            // previous list is left untouched and -1 is posted.
            EventBus.getDefault().post(new GetInterestResult(0));

        } else {
            EventBus.getDefault().post(new GetInterestResult(-1));
        }

    }

    public static void getJXGunazhu(String json, int followtype) {
        Gson mgson = new Gson();
        JsonRootBean_Follows jsonRootBean_follows = mgson.fromJson(json, JsonRootBean_Follows.class);
        // Both lists are replaced before the status check, so a failed reply leaves them empty
        // while still posting -1. Entries from getFollowme() go into getguanzhume and entries from
        // getFollows() into getmeguanzhu; either source may be null, and its list then stays
        // empty.
        HttpUtils.getmeguanzhu = new ArrayList<>();
        HttpUtils.getguanzhume = new ArrayList<>();
        if (jsonRootBean_follows.getA() == 0) {
            if (jsonRootBean_follows.getUser().getFollowme() != null) {
                for (int i = 0; i < jsonRootBean_follows.getUser().getFollowme().size(); i++) {
                    new FindPersonValue();
                    FindPersonValue value = new FindPersonValue();
                    value.setAge(getBirsd(jsonRootBean_follows.getUser().getFollowme().get(i).getBirth()));
                    value.setFindlike(jsonRootBean_follows.getUser().getFollowme().get(i).getFindtag());
                    value.setHead_piture(jsonRootBean_follows.getUser().getFollowme().get(i).getTitle());
                    // Height and weight become strings by appending "", so a numeric height of 170
                    // becomes "170"; age goes through getBirsd and distance through Utils.getJuli.
                    value.setHeight(jsonRootBean_follows.getUser().getFollowme().get(i).getHeight() + "");
                    value.setLike(jsonRootBean_follows.getUser().getFollowme().get(i).getTags());
                    value.setSex(jsonRootBean_follows.getUser().getFollowme().get(i).getGender());
                    value.setUsername(jsonRootBean_follows.getUser().getFollowme().get(i).getNick());
                    value.setWeight(jsonRootBean_follows.getUser().getFollowme().get(i).getWeight() + "");
                    value.setName(jsonRootBean_follows.getUser().getFollowme().get(i).getName());

                    //获取我和关注我的人的距离
                    value.setJuli(Utils.getJuli(jsonRootBean_follows.getUser().getFollowme().get(i).getDistance()));
                    HttpUtils.getguanzhume.add(value);

                }
            }
            if (jsonRootBean_follows.getUser().getFollows() != null) {
                for (int i = 0; i < jsonRootBean_follows.getUser().getFollows().size(); i++) {
                    new FindPersonValue();
                    FindPersonValue value = new FindPersonValue();
                    value.setAge(getBirsd(jsonRootBean_follows.getUser().getFollows().get(i).getBirth()));
                    value.setFindlike(jsonRootBean_follows.getUser().getFollows().get(i).getFindtag());
                    value.setHead_piture(jsonRootBean_follows.getUser().getFollows().get(i).getTitle());
                    value.setHeight(jsonRootBean_follows.getUser().getFollows().get(i).getHeight() + "");
                    value.setLike(jsonRootBean_follows.getUser().getFollows().get(i).getTags());
                    value.setSex(jsonRootBean_follows.getUser().getFollows().get(i).getGender());
                    value.setUsername(jsonRootBean_follows.getUser().getFollows().get(i).getNick());
                    value.setWeight(jsonRootBean_follows.getUser().getFollows().get(i).getWeight() + "");
                    value.setName(jsonRootBean_follows.getUser().getFollows().get(i).getName());
                    //获取我和关注的人的距离
                    value.setJuli(Utils.getJuli(jsonRootBean_follows.getUser().getFollows().get(i).getDistance()));
                    HttpUtils.getmeguanzhu.add(value);

                }
            }
            // followtype is echoed in the event next to the outcome, so the subscriber can match
            // the reply to the request that carried that value.
            EventBus.getDefault().post(new FollweMeOrMeFollowe(0, followtype));
        } else {
            EventBus.getDefault().post(new FollweMeOrMeFollowe(-1, followtype));
        }
    }

    public static void getJXAddFollowBlack(String json, int type) {
        Gson mgson = new Gson();
        JsonRootBean_AddFollowsBlakc jsonRootBean_addFollowsBlakc = mgson.fromJson(json, JsonRootBean_AddFollowsBlakc.class);
        // Maps a (type, status) pair to one AddFollowsBlack code; the type blocks are independent
        // ifs, and a type outside 0 to 10 posts nothing.
        int status = jsonRootBean_addFollowsBlakc.getA();

        // Types 0 to 3 share one shape: status 0 posts 2×type and any other status posts 2×type+1,
        // so type 3 with status 5 posts 7.
        if (type == 0) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(0));
            } else {
                EventBus.getDefault().post(new AddFollowsBlack(1));
            }
        }

        if (type == 1) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(2));
            } else {
                EventBus.getDefault().post(new AddFollowsBlack(3));
            }

        }

        if (type == 2) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(4));
            } else {
                EventBus.getDefault().post(new AddFollowsBlack(5));
            }

        }

        if (type == 3) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(6));
            } else {
                EventBus.getDefault().post(new AddFollowsBlack(7));
            }

        }

        // Type 4 has a third outcome: status 0 posts 8, status 2 posts 22, and any other status
        // posts 9.
        if (type == 4) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(8));
            } else if (status == 2) {
                EventBus.getDefault().post(new AddFollowsBlack(22));
            } else {
                EventBus.getDefault().post(new AddFollowsBlack(9));
            }

        }

        // Type 5 maps status 0 to 15, status 1 to 16 and any other status to 17.
        if (type == 5) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(15));
            } else if (status == 1) {
                EventBus.getDefault().post(new AddFollowsBlack(16));
            } else {
                EventBus.getDefault().post(new AddFollowsBlack(17));
            }
        }
        // Types 6, 7 and 10 recognise only status 0 and 1 (30/31, 32/33 and 39/40); any other
        // status posts nothing for them, unlike types 0 to 5, which post for every status.
        if (type == 6) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(30));
            } else if (status == 1) {
                EventBus.getDefault().post(new AddFollowsBlack(31));
            }
        }
        if (type == 7) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(32));
            } else if (status == 1) {
                EventBus.getDefault().post(new AddFollowsBlack(33));
            }
        }
        // On status 0, type 8 first stores getInfo() in the static
        // OneOtherUserInfoActivity.hetong_str and only then posts 34, so the subscriber can read
        // that field when the event arrives; status 1 posts 35 and other values post nothing.
        if (type == 8) {
            if (status == 0) {
                OneOtherUserInfoActivity.hetong_str = jsonRootBean_addFollowsBlakc.getInfo();
                System.out.println(OneOtherUserInfoActivity.hetong_str);
                EventBus.getDefault().post(new AddFollowsBlack(34));
            } else if (status == 1) {
                EventBus.getDefault().post(new AddFollowsBlack(35));
            }
        }

        // Type 9 maps status 0, 1 and 2 to 36, 37 and 38; other statuses post nothing.
        if (type == 9) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(36));
            } else if (status == 1) {
                EventBus.getDefault().post(new AddFollowsBlack(37));
            } else if (status == 2) {
                EventBus.getDefault().post(new AddFollowsBlack(38));
            }
        }
        if (type == 10) {
            if (status == 0) {
                EventBus.getDefault().post(new AddFollowsBlack(39));
            } else if (status == 1) {
                EventBus.getDefault().post(new AddFollowsBlack(40));
            }
        }


    }

    public static void getJXContask(String json) {
        Gson mgson = new Gson();
        JsonRootBean_QiMessage jsonRootBean_qiMessage = mgson.fromJson(json, JsonRootBean_QiMessage.class);
        // HttpUtils.message_qi is created only if null and is otherwise appended to, so two calls
        // without clearing hold both replies' entries; getJXContractServants and
        // getJXContractPeople replace it with an empty list.
        if (HttpUtils.message_qi == null) {
            HttpUtils.message_qi = new ArrayList<>();
        }

        if (jsonRootBean_qiMessage.getA() == 0) {
            // When getA() is 0, getContract() and its message list must be non-null. QiMessage(0)
            // means entries were appended, 1 an empty list and -1 a non-zero getA().
            if (jsonRootBean_qiMessage.getContract().getContractmsg().size() > 0) {
                for (int i = 0; i < jsonRootBean_qiMessage.getContract().getContractmsg().size(); i++) {
                    GuanFangMessageUserInfo value = new GuanFangMessageUserInfo();
                    value.setHead(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getTitle());
                    value.setIf_see(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getIfSee());
                    value.setContractPeople(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getContractpeople());
                    value.setNick(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getContractnick());
                    value.setType_judge(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getTypeJudge());
                    value.setType(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getType());
                    value.setMsg(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getMsg());
                    value.setTimeStmp(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getTimestmp());
                    value.setName(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getName());
                    value.setState(jsonRootBean_qiMessage.getContract().getContractmsg().get(i).getState());
                    HttpUtils.message_qi.add(value);
                }
                EventBus.getDefault().post(new QiMessage(0));
            } else {
                EventBus.getDefault().post(new QiMessage(1));
            }
        } else {
            EventBus.getDefault().post(new QiMessage(-1));
        }
    }


    public static void getJXTaskMessage(String json) {
        Gson mgson = new Gson();
        JsonRootBean_TaskMessage jsonRootBean_taskMessage = mgson.fromJson(json, JsonRootBean_TaskMessage.class);
        // Same accumulation rule as getJXContask, applied to HttpUtils.message_task: created when
        // null, appended to otherwise, and not cleared here.
        if (HttpUtils.message_task == null) {
            HttpUtils.message_task = new ArrayList<>();
        }

        if (jsonRootBean_taskMessage.getA() == 0) {
            // getInfo() must be non-null when getA() is 0; TaskMessage codes follow the same
            // scheme as QiMessage in getJXContask: 0 for appended, 1 for empty, -1 for a non-zero
            // getA().
            if (jsonRootBean_taskMessage.getInfo().size() > 0) {
                for (int i = 0; i < jsonRootBean_taskMessage.getInfo().size(); i++) {
                    TaskMessageInfo value = new TaskMessageInfo();
                    value.setChat_id(jsonRootBean_taskMessage.getInfo().get(i).getChatId());
                    value.setChat_content(jsonRootBean_taskMessage.getInfo().get(i).getChatContent());
                    value.setChat_send_user(jsonRootBean_taskMessage.getInfo().get(i).getChatSendUser());
                    value.setChat_send_user_nick(jsonRootBean_taskMessage.getInfo().get(i).getChatSendUserNick());
                    value.setChat_send_user_title(jsonRootBean_taskMessage.getInfo().get(i).getChatSendUserTitle());
                    value.setChat_state(jsonRootBean_taskMessage.getInfo().get(i).getChatState());
                    value.setChat_time(jsonRootBean_taskMessage.getInfo().get(i).getChatTime());
                    value.setChat_type(jsonRootBean_taskMessage.getInfo().get(i).getChatType());
                    value.setIf_see(jsonRootBean_taskMessage.getInfo().get(i).getIfSee());
                    value.setChat_rec_user(jsonRootBean_taskMessage.getInfo().get(i).getChatRecUser() + "");
                    HttpUtils.message_task.add(value);
                }
                EventBus.getDefault().post(new TaskMessage(0));
            } else {
                EventBus.getDefault().post(new TaskMessage(1));
            }


        } else {
            EventBus.getDefault().post(new TaskMessage(-1));
        }
    }

    public static void getJXContractServants(String json) {
        System.out.println(json);
        Gson mgson = new Gson();
        JsonRootBean_HaveContracteople jsonRootBean_haveContracteople = mgson.fromJson(json, JsonRootBean_HaveContracteople.class);
        // Both message_qi and hasContractPeopleInfo are replaced with empty lists before anything
        // is checked, so this call discards messages collected by getJXContask even when the reply
        // fails.
        HttpUtils.message_qi = new ArrayList<>();
        HttpUtils.hasContractPeopleInfo = new ArrayList<>();
        // With a null getContract() no event is posted at all; otherwise getA() 0 posts
        // QiMessage(100) and anything else 99, codes distinct from getJXContask's 0, 1 and -1 on
        // the same event class.
        if (jsonRootBean_haveContracteople.getContract() != null) {
            if (jsonRootBean_haveContracteople.getA() == 0) {
                for (int i = 0; i < jsonRootBean_haveContracteople.getContract().getSignatory().size(); i++) {
                    // Only signatories whose type equals "仆" are collected; every other type is
                    // just printed. getType() must be non-null because equals is called on it, and
                    // so must getContractBirth() for a kept entry, because toString() is called on
                    // it.
                    if (!jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getType().equals("仆")) {
                        System.out.println("主");
                    } else {
                        System.out.println("仆");
                        FindPersonValue value = new FindPersonValue();
                        value.setName(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractName());
                        value.setAge(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractBirth().toString());
                        value.setHead_piture(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractTitle());
                        value.setWeight(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractWeight() + "");
                        value.setHeight(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractHeight() + "");
                        value.setFindlike(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractFindtag());
                        value.setLike(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractTags());
                        value.setType(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getType());
                        value.setNick(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractNick());
                        HttpUtils.hasContractPeopleInfo.add(value);
                    }
                }
                EventBus.getDefault().post(new QiMessage(100));
            } else {
                EventBus.getDefault().post(new QiMessage(99));
            }
        }
    }

    /**
     * Same as getJXContractServants, including clearing message_qi and the 100/99 codes, except
     * that every signatory is collected whatever its type.
     */
    public static void getJXContractPeople(String json) {
        System.out.println(json);
        Gson mgson = new Gson();
        JsonRootBean_HaveContracteople jsonRootBean_haveContracteople = mgson.fromJson(json, JsonRootBean_HaveContracteople.class);
        HttpUtils.message_qi = new ArrayList<>();
        HttpUtils.hasContractPeopleInfo = new ArrayList<>();

        if (jsonRootBean_haveContracteople.getContract() != null) {
            if (jsonRootBean_haveContracteople.getA() == 0) {
                for (int i = 0; i < jsonRootBean_haveContracteople.getContract().getSignatory().size(); i++) {

                    System.out.println("仆");
                    FindPersonValue value = new FindPersonValue();
                    value.setName(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractName());
                    value.setAge(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractBirth().toString());
                    value.setHead_piture(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractTitle());
                    value.setWeight(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractWeight() + "");
                    value.setHeight(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractHeight() + "");
                    value.setFindlike(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractFindtag());
                    value.setLike(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractTags());
                    value.setType(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getType());
                    value.setNick(jsonRootBean_haveContracteople.getContract().getSignatory().get(i).getContractNick());
                    HttpUtils.hasContractPeopleInfo.add(value);

                }
                EventBus.getDefault().post(new QiMessage(100));
            } else {
                EventBus.getDefault().post(new QiMessage(99));
            }
        }
    }

    public static void getJXCreateTask(String json) {
        Gson mgson = new Gson();
        // Reads only getA() through the follow/black bean: 0 posts CreatTaskResult(0) and any
        // other value -1.
        JsonRootBean_AddFollowsBlakc jsonRootBean_addFollowsBlakc = mgson.fromJson(json, JsonRootBean_AddFollowsBlakc.class);
        int status = jsonRootBean_addFollowsBlakc.getA();
        if (status == 0) {
            EventBus.getDefault().post(new CreatTaskResult(0));
        } else {
            EventBus.getDefault().post(new CreatTaskResult(-1));

        }
    }

    public static void getJXFriendQueen(String json) {
        System.out.println("解析朋友圈");
        Gson mgson = new Gson();
        JsonRootBean_FrindQueen jsonRootBean_frindQueen = mgson.fromJson(json, JsonRootBean_FrindQueen.class);
        int status = jsonRootBean_frindQueen.getA();
        if (status == 0) {
            // friendQueenUserInfoList is created when null and is otherwise appended to, so
            // successive calls add to the entries already held; it is not cleared here.
            // LoadFriendQueen 0 means entries were appended, 2 an empty list and 1 a non-zero
            // getA().
            if (HttpUtils.friendQueenUserInfoList == null) {
                HttpUtils.friendQueenUserInfoList = new ArrayList<>();
            }
            if (jsonRootBean_frindQueen.getFriendcircles().size() > 0) {
                for (int i = 0; i < jsonRootBean_frindQueen.getFriendcircles().size(); i++) {
                    FriendQueenUserInfo value = new FriendQueenUserInfo();
                    // getSendContent() must be non-null, because its text is read before its
                    // pictures.
                    value.setContext(jsonRootBean_frindQueen.getFriendcircles().get(i).getSendContent().getText());
                    //发送时间的前8位是日期，其余是时间
                    String s = jsonRootBean_frindQueen.getFriendcircles().get(i).getSendTime();
                    // getSendTime() must have at least 8 characters or substring throws; for a
                    // 14-character value the first 8 go to data and the remaining 6 to time.
                    String fqd = s.substring(0, 8);
                    String fqt = s.substring(8);
                    value.setTime(fqt);
                    value.setData(fqd);

                    value.setHead(jsonRootBean_frindQueen.getFriendcircles().get(i).getSendUserTitle());
                    value.setName(jsonRootBean_frindQueen.getFriendcircles().get(i).getSendUser());
                    value.setNick(jsonRootBean_frindQueen.getFriendcircles().get(i).getSendUserNick());
                    value.setPraise(jsonRootBean_frindQueen.getFriendcircles().get(i).getPraise());
                    value.setStep(jsonRootBean_frindQueen.getFriendcircles().get(i).getStep());
                    value.setPraiseResult(jsonRootBean_frindQueen.getFriendcircles().get(i).getPraiseresult());
                    value.setStepresult(jsonRootBean_frindQueen.getFriendcircles().get(i).getStepresult());

                    value.setId(jsonRootBean_frindQueen.getFriendcircles().get(i).getId());
                    List<String> allpic = new ArrayList<>();
                    // When a post has no picture list, setPic is not called and the entry keeps
                    // FriendQueenUserInfo's initial pic value.
                    if (jsonRootBean_frindQueen.getFriendcircles().get(i).getSendContent().getPic() != null) {
                        for (int a = 0; a < jsonRootBean_frindQueen.getFriendcircles().get(i).getSendContent().getPic().size(); a++) {
                            allpic.add(jsonRootBean_frindQueen.getFriendcircles().get(i).getSendContent().getPic().get(a));
                        }
                        value.setPic(allpic);
                    }


                    // Entries are not compared by id, so a post returned by two calls appears
                    // twice in the list.
                    HttpUtils.friendQueenUserInfoList.add(value);
                }
                EventBus.getDefault().post(new LoadFriendQueen(0));
            } else {
                EventBus.getDefault().post(new LoadFriendQueen(2));
            }

        } else {

            EventBus.getDefault().post(new LoadFriendQueen(1));
        }
    }

    public static void getJXZanOrCai(String result, String id, String ifpzan,
                                     int type, int jixu, int position, String activityName, Context context) {
        Gson mgson = new Gson();
        JsonRootBean_AddFollowsBlakc jsonRootBean_addFollowsBlakc = mgson.fromJson(result, JsonRootBean_AddFollowsBlakc.class);
        int status = jsonRootBean_addFollowsBlakc.getA();
        // Acts only when getA() is 0; any other status changes nothing and posts no event. With
        // jixu 0 it edits the cached entry at position in HttpUtils.friendQueenUserInfoList, which
        // must be a valid index; otherwise it sends a further HttpUtils.PraiseOrStep request.
        if (status == 0) {
            if (jixu == 0) {
                System.out.println("所点的位置2" + position);
                System.out.println("发送" + type);
                // type selects the local edit. For an entry with praise 5 and step 3: type 0 gives
                // 6 and 2 with the praise flag set; type 1 gives 4 and 4 with the step flag set;
                // type 2 gives 6 and 3; type 3 gives 5 and 4; type 4 gives 4 and 3; type 5 gives 5
                // and 2. Types 4 and 5 clear both flags.
                if (type == 0) {
                    int z = HttpUtils.friendQueenUserInfoList.get(position).getPraise();
                    int c = HttpUtils.friendQueenUserInfoList.get(position).getStep();

                    HttpUtils.friendQueenUserInfoList.get(position).setPraiseResult(1);
                    HttpUtils.friendQueenUserInfoList.get(position).setStepresult(0);

                    HttpUtils.friendQueenUserInfoList.get(position).setPraise(z + 1);
                    HttpUtils.friendQueenUserInfoList.get(position).setStep(c - 1);

                    // Each local branch posts PraiseOrStepResult(0, activityName) after its edit,
                    // so the screen named by activityName is told once the list holds the new
                    // counts; a type above 5 edits nothing and posts nothing.
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (type == 1) {
                    int z = HttpUtils.friendQueenUserInfoList.get(position).getPraise();
                    int c = HttpUtils.friendQueenUserInfoList.get(position).getStep();

                    HttpUtils.friendQueenUserInfoList.get(position).setPraiseResult(0);
                    HttpUtils.friendQueenUserInfoList.get(position).setStepresult(1);

                    HttpUtils.friendQueenUserInfoList.get(position).setPraise(z - 1);
                    HttpUtils.friendQueenUserInfoList.get(position).setStep(c + 1);

                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (type == 2) {
                    int z = HttpUtils.friendQueenUserInfoList.get(position).getPraise();
                    int c = HttpUtils.friendQueenUserInfoList.get(position).getStep();

                    HttpUtils.friendQueenUserInfoList.get(position).setPraiseResult(1);
                    HttpUtils.friendQueenUserInfoList.get(position).setStepresult(0);

                    HttpUtils.friendQueenUserInfoList.get(position).setPraise(z + 1);
                    HttpUtils.friendQueenUserInfoList.get(position).setStep(c);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (type == 3) {
                    int z = HttpUtils.friendQueenUserInfoList.get(position).getPraise();
                    int c = HttpUtils.friendQueenUserInfoList.get(position).getStep();

                    HttpUtils.friendQueenUserInfoList.get(position).setPraiseResult(0);
                    HttpUtils.friendQueenUserInfoList.get(position).setStepresult(1);

                    HttpUtils.friendQueenUserInfoList.get(position).setPraise(z);
                    HttpUtils.friendQueenUserInfoList.get(position).setStep(c + 1);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (type == 4) {
                    int z = HttpUtils.friendQueenUserInfoList.get(position).getPraise();
                    int c = HttpUtils.friendQueenUserInfoList.get(position).getStep();

                    HttpUtils.friendQueenUserInfoList.get(position).setPraiseResult(0);
                    HttpUtils.friendQueenUserInfoList.get(position).setStepresult(0);

                    HttpUtils.friendQueenUserInfoList.get(position).setPraise(z - 1);
                    HttpUtils.friendQueenUserInfoList.get(position).setStep(c);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (type == 5) {
                    int z = HttpUtils.friendQueenUserInfoList.get(position).getPraise();
                    int c = HttpUtils.friendQueenUserInfoList.get(position).getStep();

                    HttpUtils.friendQueenUserInfoList.get(position).setPraiseResult(0);
                    HttpUtils.friendQueenUserInfoList.get(position).setStepresult(0);

                    HttpUtils.friendQueenUserInfoList.get(position).setPraise(z);
                    HttpUtils.friendQueenUserInfoList.get(position).setStep(c - 1);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                }
            } else {
                // In the follow-up branch only types 0 and 1 send a request, with the labels "点赞"
                // and "踩" and 0 as the third argument; other types do nothing here.
                if (type == 0) {
                    HttpUtils.PraiseOrStep(id, "点赞", 0, type, position, activityName, context);
                } else if (type == 1) {
                    HttpUtils.PraiseOrStep(id, "踩", 0, type, position, activityName, context);
                }
            }
        }

    }

    public static void getJXSendFriendQueen(String result) {
        Gson mgson = new Gson();
        JsonRootBean_AddFollowsBlakc jsonRootBean_addFollowsBlakc = mgson.fromJson(result, JsonRootBean_AddFollowsBlakc.class);
        int status = jsonRootBean_addFollowsBlakc.getA();

        // Success posts SendFriendQueenResult(1), not 0, and failure posts -1, unlike most parsers
        // in this class, which use 0 for success.
        if (status == 0) {
            System.out.println(1);
            EventBus.getDefault().post(new SendFriendQueenResult(1));
        } else {
            System.out.println(-1);
            EventBus.getDefault().post(new SendFriendQueenResult(-1));
        }


    }

    public static void getJXSendDuai(String result) {
        System.out.println("res = " + result);
        Gson mgson = new Gson();
        JsonRootBean_AddFollowsBlakc jsonRootBean_addFollowsBlakc = mgson.fromJson(result, JsonRootBean_AddFollowsBlakc.class);

        int status = jsonRootBean_addFollowsBlakc.getA();

        // SendDuBaiResult uses 0 for success and -1 for every other status.
        if (status == 0) {
            System.out.println(1);
            EventBus.getDefault().post(new SendDuBaiResult(0));
        } else {
            EventBus.getDefault().post(new SendDuBaiResult(-1));

        }


    }

    public static void getJXupHead(String result) {
        Gson mgson = new Gson();
        JsonRootBean_AddFollowsBlakc jsonRootBean_addFollowsBlakc = mgson.fromJson(result, JsonRootBean_AddFollowsBlakc.class);
        int status = jsonRootBean_addFollowsBlakc.getA();

        // On success RongIM's cache is refreshed from HttpUtils.map_mineinfo, not from this reply,
        // so that map must already exist with non-null "name", "nick" and "head", as
        // RefreshMineInfo leaves it; the head URI sent is whatever the map holds at this moment.
        if (status == 0) {
            System.out.println(1);
            EventBus.getDefault().post(new UpHeadPicResult(1));

            UserInfo user = new UserInfo(HttpUtils.map_mineinfo.get
                    ("name").toString(), HttpUtils.map_mineinfo.get("nick").toString(), Uri.parse(HttpUtils.map_mineinfo.get("head").toString()));
            RongIM.getInstance().refreshUserInfoCache(user);

        } else {
            EventBus.getDefault().post(new UpHeadPicResult(-1));
        }


    }

    public static void getJXJudgeUserService(String result, String ActivityType) {
        Gson mgson = new Gson();
        JsonRootBean_JudgeUserService jsonRootBean_judgeUserService = mgson.fromJson(result, JsonRootBean_JudgeUserService.class);
        int code = jsonRootBean_judgeUserService.getA();
        // Nothing happens unless ActivityType is exactly "TheThird", and ActivityType must be
        // non-null. Codes 0, 1 and 2 are forwarded with getInfo(); any other code posts nothing.
        if (ActivityType.equals("TheThird")) {
            if (code == 0) {
                EventBus.getDefault().post(new serviceTypeHeadPicResult(0, jsonRootBean_judgeUserService.getInfo()));
            } else if (code == 1) {
                EventBus.getDefault().post(new serviceTypeHeadPicResult(1, jsonRootBean_judgeUserService.getInfo()));

            } else if (code == 2) {
                System.out.println(ActivityType.equals("TheThird") + "-----" + (code == 2));
                EventBus.getDefault().post(new serviceTypeHeadPicResult(2, jsonRootBean_judgeUserService.getInfo()));

            }
        }

    }

    public static void getJXjudgeUserServiceIntegral(String result, String ActivityType) {
        Gson mgson = new Gson();
        JsonRootBean_AddFollowsBlakc jsonRootBean_addFollowsBlakc = mgson.fromJson(result, JsonRootBean_AddFollowsBlakc.class);
        int status = jsonRootBean_addFollowsBlakc.getA();
        // Same gate on "TheThird"; status 0, 1 and 2 become judgeUserServiceIntegralResult with
        // the same number, and other values post nothing.
        if (ActivityType.equals("TheThird")) {
            if (status == 0) {
                EventBus.getDefault().post(new judgeUserServiceIntegralResult(0));
            } else if (status == 1) {
                EventBus.getDefault().post(new judgeUserServiceIntegralResult(1));
            } else if (status == 2) {
                EventBus.getDefault().post(new judgeUserServiceIntegralResult(2));
            }
        }

    }

    public static void getJXgetUserService(String result, String ActivityType) {
        Gson mgson = new Gson();
        JsonRootBean_AddFollowsBlakc jsonRootBean_addFollowsBlakc = mgson.fromJson(result, JsonRootBean_AddFollowsBlakc.class);
        int status = jsonRootBean_addFollowsBlakc.getA();
        // Only status 0 and 1 are forwarded, and only when ActivityType is "TheThird".
        if (ActivityType.equals("TheThird")) {
            if (status == 0) {
                EventBus.getDefault().post(new getUserServiceResult(0));
            } else if (status == 1) {
                EventBus.getDefault().post(new getUserServiceResult(1));
            }
        }
    }

    public static void getJXjudgeIntegralHave(String result, String ActivityType, String type, int position) {
        Gson mgson = new Gson();
        JsonRootBean_AddFollowsBlakc jsonRootBean_addFollowsBlakc = mgson.fromJson(result, JsonRootBean_AddFollowsBlakc.class);
        // Routes one reply to one of three event classes by ActivityType, each carrying status 0,
        // 1 or 2 plus getIntegral() and the given type; any other status or activity name posts
        // nothing.
        int status = jsonRootBean_addFollowsBlakc.getA();
        // "OneOtherUserInfo" gets judgeIntegralHaveRequstGuaZhuResult, the only route that does
        // not pass position on.
        if (ActivityType.equals("OneOtherUserInfo")) {
            if (status == 0) {
                EventBus.getDefault().post(new judgeIntegralHaveRequstGuaZhuResult(0, jsonRootBean_addFollowsBlakc.getIntegral(), type));
            } else if (status == 1) {
                EventBus.getDefault().post(new judgeIntegralHaveRequstGuaZhuResult(1, jsonRootBean_addFollowsBlakc.getIntegral(), type));
            } else if (status == 2) {
                EventBus.getDefault().post(new judgeIntegralHaveRequstGuaZhuResult(2, jsonRootBean_addFollowsBlakc.getIntegral(), type));
            }
        }

        // "GuanFangQiMessage" gets judgeIntegralHaveRequstReceiveGuaZhuResult, which also carries
        // position.
        if (ActivityType.equals("GuanFangQiMessage")) {
            if (status == 0) {
                EventBus.getDefault().post(new judgeIntegralHaveRequstReceiveGuaZhuResult(0, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            } else if (status == 1) {
                EventBus.getDefault().post(new judgeIntegralHaveRequstReceiveGuaZhuResult(1, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            } else if (status == 2) {
                EventBus.getDefault().post(new judgeIntegralHaveRequstReceiveGuaZhuResult(2, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            }
        }
        // "ContractActivity", "HadPostOneTaskInfo" and "HadRecOneTaskInfo" post identical
        // judgeIntegralHaveJieYueResult events; the event carries no activity name, so every
        // registered subscriber of that class receives replies started from any of the three
        // screens.
        if (ActivityType.equals("ContractActivity")) {
            if (status == 0) {
                EventBus.getDefault().post(new judgeIntegralHaveJieYueResult(0, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            } else if (status == 1) {
                EventBus.getDefault().post(new judgeIntegralHaveJieYueResult(1, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            } else if (status == 2) {
                EventBus.getDefault().post(new judgeIntegralHaveJieYueResult(2, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            }
        }
        if (ActivityType.equals("HadPostOneTaskInfo")) {
            if (status == 0) {
                EventBus.getDefault().post(new judgeIntegralHaveJieYueResult(0, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            } else if (status == 1) {
                EventBus.getDefault().post(new judgeIntegralHaveJieYueResult(1, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            } else if (status == 2) {
                EventBus.getDefault().post(new judgeIntegralHaveJieYueResult(2, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            }
        }
        if (ActivityType.equals("HadRecOneTaskInfo")) {
            if (status == 0) {
                EventBus.getDefault().post(new judgeIntegralHaveJieYueResult(0, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            } else if (status == 1) {
                EventBus.getDefault().post(new judgeIntegralHaveJieYueResult(1, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            } else if (status == 2) {
                EventBus.getDefault().post(new judgeIntegralHaveJieYueResult(2, jsonRootBean_addFollowsBlakc.getIntegral(), type, position));
            }
        }
    }

    public static void getJXHadPostTaskUserInfo(String result) {
        Gson mgson = new Gson();
        JsonRootBean_HadPostTaskUserInfo jsonRootBean_hadPostTaskUserInfo = mgson.fromJson(result, JsonRootBean_HadPostTaskUserInfo.class);
        int status = jsonRootBean_hadPostTaskUserInfo.getA();
        if (status == 0) {
            // When getA() is 0, getUser() must be non-null. The list is created when null and
            // appended to otherwise; HadPostTaskUserInfoResult 0 means users were added, 1 an
            // empty list and -1 a non-zero getA().
            if (jsonRootBean_hadPostTaskUserInfo.getUser().size() > 0) {
                if (HttpUtils.hadPostTaskUserList == null) {
                    HttpUtils.hadPostTaskUserList = new ArrayList<>();
                }
                for (int j = 0; j < jsonRootBean_hadPostTaskUserInfo.getUser().size(); j++) {
                    HadPostTaskUserInfo hadPostTaskUserInfo = new HadPostTaskUserInfo();
                    hadPostTaskUserInfo.setNick(jsonRootBean_hadPostTaskUserInfo.getUser().get(j).getNick());
                    // Age comes from Utils.getBirsd rather than this class's getBirsd, and birth
                    // must be non-null because toString() is called on it. Height and weight gain
                    // unit suffixes, so 170 and 60 become "170cm" and "60kg".
                    hadPostTaskUserInfo.setAge(Utils.getBirsd(jsonRootBean_hadPostTaskUserInfo.getUser().get(j).getBirth().toString()));
                    hadPostTaskUserInfo.setFindlike(jsonRootBean_hadPostTaskUserInfo.getUser().get(j).getFindtag());
                    hadPostTaskUserInfo.setHeight(jsonRootBean_hadPostTaskUserInfo.getUser().get(j).getHeight() + "cm");
                    hadPostTaskUserInfo.setSex(jsonRootBean_hadPostTaskUserInfo.getUser().get(j).getGender());
                    hadPostTaskUserInfo.setWeight(jsonRootBean_hadPostTaskUserInfo.getUser().get(j).getWeight() + "kg");
                    hadPostTaskUserInfo.setTitle(jsonRootBean_hadPostTaskUserInfo.getUser().get(j).getTitle());
                    hadPostTaskUserInfo.setName(jsonRootBean_hadPostTaskUserInfo.getUser().get(j).getName());
                    HttpUtils.hadPostTaskUserList.add(hadPostTaskUserInfo);
                    System.out.println(jsonRootBean_hadPostTaskUserInfo.getUser().get(status).getNick() + j + result);

                }
                EventBus.getDefault().post(new HadPostTaskUserInfoResult(0));
            } else {
                EventBus.getDefault().post(new HadPostTaskUserInfoResult(1));
            }
        } else {
            EventBus.getDefault().post(new HadPostTaskUserInfoResult(-1));
        }
    }

    public static void getJXHadRecTaskUserInfo(String result) {
        Gson mgson = new Gson();
        JsonRootBean_HadRecTaskUserInfo jsonRootBean_hadRecTaskUserInfo = mgson.fromJson(result, JsonRootBean_HadRecTaskUserInfo.class);
        int status = jsonRootBean_hadRecTaskUserInfo.getA();
        if (status == 0) {
            // Mirrors getJXHadPostTaskUserInfo for received tasks, using
            // HttpUtils.hadRecTaskUserList and HadRecTaskUserInfoResult with the same 0, 1 and -1
            // codes and the same cm and kg suffixes.
            if (jsonRootBean_hadRecTaskUserInfo.getUser().size() > 0) {
                if (HttpUtils.hadRecTaskUserList == null) {
                    HttpUtils.hadRecTaskUserList = new ArrayList<>();
                }
                for (int j = 0; j < jsonRootBean_hadRecTaskUserInfo.getUser().size(); j++) {
                    HadRecTaskUserInfo hadRecTaskUserInfo = new HadRecTaskUserInfo();
                    hadRecTaskUserInfo.setNick(jsonRootBean_hadRecTaskUserInfo.getUser().get(j).getNick());
                    hadRecTaskUserInfo.setAge(Utils.getBirsd(jsonRootBean_hadRecTaskUserInfo.getUser().get(j).getBirth().toString()));
                    hadRecTaskUserInfo.setFindlike(jsonRootBean_hadRecTaskUserInfo.getUser().get(j).getFindtag());
                    hadRecTaskUserInfo.setHeight(jsonRootBean_hadRecTaskUserInfo.getUser().get(j).getHeight() + "cm");
                    hadRecTaskUserInfo.setSex(jsonRootBean_hadRecTaskUserInfo.getUser().get(j).getGender());
                    hadRecTaskUserInfo.setWeight(jsonRootBean_hadRecTaskUserInfo.getUser().get(j).getWeight() + "kg");
                    hadRecTaskUserInfo.setTitle(jsonRootBean_hadRecTaskUserInfo.getUser().get(j).getTitle());
                    hadRecTaskUserInfo.setName(jsonRootBean_hadRecTaskUserInfo.getUser().get(j).getName());
                    HttpUtils.hadRecTaskUserList.add(hadRecTaskUserInfo);

                }
                EventBus.getDefault().post(new HadRecTaskUserInfoResult(0));
            } else {
                EventBus.getDefault().post(new HadRecTaskUserInfoResult(1));
            }
        } else {
            EventBus.getDefault().post(new HadRecTaskUserInfoResult(-1));
        }
    }

    public static void getJXHadPostTaskOneUserAllTask(String result) {
        Gson mgson = new Gson();
        JsonRootBean_HadPostTaskAllTaskInfo jsonRootBean_hadPostTaskAllTaskInfo = mgson.fromJson(result, JsonRootBean_HadPostTaskAllTaskInfo.class);
        int status = jsonRootBean_hadPostTaskAllTaskInfo.getA();
        if (status == 0) {
            // getTask() must be non-null when getA() is 0; entries are appended to
            // hadPostTaskOneUserAllTaskList, created only when null, and the result codes are 0
            // for appended, 1 for empty and -1 for failure.
            if (jsonRootBean_hadPostTaskAllTaskInfo.getTask().size() > 0) {
                if (HttpUtils.hadPostTaskOneUserAllTaskList == null) {
                    HttpUtils.hadPostTaskOneUserAllTaskList = new ArrayList<>();
                }

                for (int j = 0; j < jsonRootBean_hadPostTaskAllTaskInfo.getTask().size(); j++) {
                    System.out.println(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskContent());
                    HadPostOneUserAllTaskInfo hadPostOneUserAllTaskInfo = new HadPostOneUserAllTaskInfo();

                    hadPostOneUserAllTaskInfo.set_id(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getId());
                    hadPostOneUserAllTaskInfo.setTask_comment(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskComment());
                    hadPostOneUserAllTaskInfo.setTask_content(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskContent());
                    hadPostOneUserAllTaskInfo.setTask_id(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskId());
                    hadPostOneUserAllTaskInfo.setTask_rec_nick(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskRecNick());
                    hadPostOneUserAllTaskInfo.setTask_rec_title(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskRecTitle());
                    hadPostOneUserAllTaskInfo.setTask_send_title(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskSendTitle());
                    hadPostOneUserAllTaskInfo.setTask_send_user(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskSendUser());
                    hadPostOneUserAllTaskInfo.setTask_rec_user(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskRecUser());
                    hadPostOneUserAllTaskInfo.setTask_star(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskStar());
                    hadPostOneUserAllTaskInfo.setTask_state(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskState());
                    // getTaskOverOver() must hold at least two items: index 0 becomes the start
                    // time and index 1 the end time, and a shorter list throws
                    // IndexOutOfBoundsException.
                    hadPostOneUserAllTaskInfo.setStartTime(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskOverOver().get(0));
                    hadPostOneUserAllTaskInfo.setEndTime(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskOverOver().get(1));

                    // Submitted content is optional: when it is absent, the text, voice and
                    // picture fields stay unset; when it has no pictures, only text and voice are
                    // copied.
                    if (jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent() != null) {
                        if (jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getPic() != null) {
                            List<String> list = new ArrayList<>();
                            for (int k = 0; k < jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getPic().size(); k++) {
                                list.add(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getPic().get(k));
                            }
                            hadPostOneUserAllTaskInfo.setTask_task_submit_content_pic(list);
                        }
                        hadPostOneUserAllTaskInfo.setTask_task_submit_content_text(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getText());
                        hadPostOneUserAllTaskInfo.setTask_task_submit_content_voice(jsonRootBean_hadPostTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getVoice());
                    }
                    HttpUtils.hadPostTaskOneUserAllTaskList.add(hadPostOneUserAllTaskInfo);
                }
                EventBus.getDefault().post(new HadPostTaskOneUserAllTaskListResult(0));
            } else {
                EventBus.getDefault().post(new HadPostTaskOneUserAllTaskListResult(1));
            }
        } else {
            EventBus.getDefault().post(new HadPostTaskOneUserAllTaskListResult(-1));
        }
    }

    public static void getJXRecPostTaskOneUserAllTask(String result) {
        Gson mgson = new Gson();
        JsonRootBean_HadRecTaskAllTaskInfo jsonRootBean_hadRecTaskAllTaskInfo = mgson.fromJson(result, JsonRootBean_HadRecTaskAllTaskInfo.class);
        int status = jsonRootBean_hadRecTaskAllTaskInfo.getA();
        if (status == 0) {

            // Same structure as getJXHadPostTaskOneUserAllTask, writing to
            // hadRecTaskOneUserAllTaskList and posting HadRecTaskOneUserAllTaskListResult; the
            // two-item getTaskOverOver() rule and the optional submit content apply here too.
            if (jsonRootBean_hadRecTaskAllTaskInfo.getTask().size() > 0) {
                if (HttpUtils.hadRecTaskOneUserAllTaskList == null) {
                    HttpUtils.hadRecTaskOneUserAllTaskList = new ArrayList<>();
                }
                for (int j = 0; j < jsonRootBean_hadRecTaskAllTaskInfo.getTask().size(); j++) {
                    HadRecOneUserAllTaskInfo hadRecOneUserAllTaskInfo = new HadRecOneUserAllTaskInfo();
                    hadRecOneUserAllTaskInfo.set_id(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getId());

                    hadRecOneUserAllTaskInfo.setTask_comment(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskComment());
                    hadRecOneUserAllTaskInfo.setTask_content(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskContent());
                    hadRecOneUserAllTaskInfo.setTask_id(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskId());
                    hadRecOneUserAllTaskInfo.setTask_rec_nick(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskRecNick());
                    hadRecOneUserAllTaskInfo.setTask_rec_title(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskRecTitle());
                    hadRecOneUserAllTaskInfo.setTask_send_title(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskSendTitle());
                    hadRecOneUserAllTaskInfo.setTask_send_user(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskSendUser());
                    hadRecOneUserAllTaskInfo.setTask_rec_user(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskRecUser());
                    hadRecOneUserAllTaskInfo.setTask_star(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskStar());
                    hadRecOneUserAllTaskInfo.setTask_state(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskState());
                    hadRecOneUserAllTaskInfo.setStartTime(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskOverOver().get(0));
                    hadRecOneUserAllTaskInfo.setEndTime(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskOverOver().get(1));
                    if (jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent() != null) {
                        if (jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getPic() != null) {
                            List<String> list = new ArrayList<>();
                            for (int k = 0; k < jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getPic().size(); k++) {
                                list.add(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getPic().get(k));
                            }
                            hadRecOneUserAllTaskInfo.setTask_task_submit_content_pic(list);
                        }
                        hadRecOneUserAllTaskInfo.setTask_task_submit_content_text(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getText());
                        hadRecOneUserAllTaskInfo.setTask_task_submit_content_voice(jsonRootBean_hadRecTaskAllTaskInfo.getTask().get(j).getTaskTaskSubmitContent().getVoice());
                    }
                    HttpUtils.hadRecTaskOneUserAllTaskList.add(hadRecOneUserAllTaskInfo);
                }
                EventBus.getDefault().post(new HadRecTaskOneUserAllTaskListResult(0));
            } else {
                EventBus.getDefault().post(new HadRecTaskOneUserAllTaskListResult(1));
            }
        } else {
            EventBus.getDefault().post(new HadRecTaskOneUserAllTaskListResult(-1));
        }
    }

    public static void getJSubmitTaskPJ(String result) {
        Gson mgson = new Gson();
        // JsonRootBean_XiaoFeiJiLu is the reply shape for this and the following parsers, which
        // read only getA(). Here 0 posts SubmitTaskPJResult(0) and anything else posts 1.
        JsonRootBean_XiaoFeiJiLu jsonRootBean_xiaoFeiJiLu = mgson.fromJson(result, JsonRootBean_XiaoFeiJiLu.class);
        int status = jsonRootBean_xiaoFeiJiLu.getA();
        if (status == 0) {
            EventBus.getDefault().post(new SubmitTaskPJResult(0));
        } else {
            EventBus.getDefault().post(new SubmitTaskPJResult(1));

        }


    }

    public static void getJSubmitTaskAns(String result) {
        Gson mgson = new Gson();
        // The outcome goes out as GetALiYunTokenTaskQuestionAnserPicResult tagged with the label
        // "任务完成", with 0 for success and -1 otherwise.
        JsonRootBean_XiaoFeiJiLu jsonRootBean_xiaoFeiJiLu = mgson.fromJson(result, JsonRootBean_XiaoFeiJiLu.class);
        int status = jsonRootBean_xiaoFeiJiLu.getA();
        if (status == 0) {
            EventBus.getDefault().post(new GetALiYunTokenTaskQuestionAnserPicResult(0, "任务完成"));
        } else {
            EventBus.getDefault().post(new GetALiYunTokenTaskQuestionAnserPicResult(-1, "任务完成"));

        }
    }

    public static void getJSChangeInterest(String result) {
        Gson mgson = new Gson();
        JsonRootBean_XiaoFeiJiLu jsonRootBean_xiaoFeiJiLu = mgson.fromJson(result, JsonRootBean_XiaoFeiJiLu.class);
        int status = jsonRootBean_xiaoFeiJiLu.getA();
        // 0 posts ChangeInterestResult(0); any other value posts -1.
        if (status == 0) {
            EventBus.getDefault().post(new ChangeInterestResult(0));
        } else {
            EventBus.getDefault().post(new ChangeInterestResult(-1));

        }
    }

    public static void getJXJyPas(String result) {
        Gson mgson = new Gson();
        JsonRootBean_XiaoFeiJiLu jsonRootBean_xiaoFeiJiLu = mgson.fromJson(result, JsonRootBean_XiaoFeiJiLu.class);
        int status = jsonRootBean_xiaoFeiJiLu.getA();
        // CheckPasResult is shared by the password, phone and check parsers, and its label string
        // tells them apart. Here 0 and 2 pass through and every other value becomes -1, all
        // labelled "检验".
        if (status == 0) {
            EventBus.getDefault().post(new CheckPasResult(0, "检验"));
        } else if (status == 2) {
            EventBus.getDefault().post(new CheckPasResult(2, "检验"));
        } else {
            EventBus.getDefault().post(new CheckPasResult(-1, "检验"));
        }
    }

    public static void getJXChangePas(String result) {
        Gson mgson = new Gson();
        JsonRootBean_XiaoFeiJiLu jsonRootBean_xiaoFeiJiLu = mgson.fromJson(result, JsonRootBean_XiaoFeiJiLu.class);
        int status = jsonRootBean_xiaoFeiJiLu.getA();
        // Same mapping as getJXJyPas but labelled "修改"; getJXPhoneResult uses the identical
        // mapping and label, so a subscriber cannot tell those two replies apart from the event.
        if (status == 0) {
            EventBus.getDefault().post(new CheckPasResult(0, "修改"));
        } else if (status == 2) {
            EventBus.getDefault().post(new CheckPasResult(2, "修改"));
        } else {
            EventBus.getDefault().post(new CheckPasResult(-1, "修改"));
        }
    }

    public static void getJXForgetPas(String result) {
        Gson mgson = new Gson();
        JsonRootBean_XiaoFeiJiLu jsonRootBean_xiaoFeiJiLu = mgson.fromJson(result, JsonRootBean_XiaoFeiJiLu.class);
        int status = jsonRootBean_xiaoFeiJiLu.getA();
        // Shares the "检验" label with getJXJyPas but also forwards 1 and 3; only 0, 1, 2, 3 and -1
        // post an event, so any other value leaves the subscriber without a reply.
        if (status == 0) {
            EventBus.getDefault().post(new CheckPasResult(0, "检验"));
        } else if (status == 1) {
            EventBus.getDefault().post(new CheckPasResult(1, "检验"));
        } else if (status == 2) {
            EventBus.getDefault().post(new CheckPasResult(2, "检验"));
        } else if (status == 3) {
            EventBus.getDefault().post(new CheckPasResult(3, "检验"));
        } else if (status == -1) {
            EventBus.getDefault().post(new CheckPasResult(-1, "检验"));
        }
    }

    public static void getJXPhoneResult(String result) {
        Gson mgson = new Gson();
        JsonRootBean_XiaoFeiJiLu jsonRootBean_xiaoFeiJiLu = mgson.fromJson(result, JsonRootBean_XiaoFeiJiLu.class);
        int status = jsonRootBean_xiaoFeiJiLu.getA();
        // Posts exactly what getJXChangePas posts for the same number, label included.
        if (status == 0) {
            EventBus.getDefault().post(new CheckPasResult(0, "修改"));
        } else if (status == 2) {
            EventBus.getDefault().post(new CheckPasResult(2, "修改"));
        } else {
            EventBus.getDefault().post(new CheckPasResult(-1, "修改"));
        }

    }

    public static void getJXCheck(String result) {
        Gson mgson = new Gson();
        JsonRootBean_XiaoFeiJiLu jsonRootBean_xiaoFeiJiLu = mgson.fromJson(result, JsonRootBean_XiaoFeiJiLu.class);
        int status = jsonRootBean_xiaoFeiJiLu.getA();
        // Labelled "核对": 0 and 1 pass through, and every other value, including -1, becomes 2.
        if (status == 0) {
            EventBus.getDefault().post(new CheckPasResult(0, "核对"));
        } else if (status == 1) {
            EventBus.getDefault().post(new CheckPasResult(1, "核对"));
        } else {
            EventBus.getDefault().post(new CheckPasResult(2, "核对"));
        }
    }
}
