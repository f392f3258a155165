/*
 * Static network helpers for the find screens, each following the same sequence. If CheckWifiAnd4G
 * reports no network, a method only shows its dialog. Otherwise it shows the shared
 * HttpAlertDialog, POSTs form parameters to HttpUtils.my_url plus an endpoint path through
 * OkHttpUtils, and dismisses the dialog in both the error and success callbacks. Results arrive
 * asynchronously, so callers learn the outcome from the EventBus events posted here or from the
 * JXFindHttpJsonValue parsers that receive the raw responses. Most calls authenticate with the
 * token kept in the isLogin shared preferences, read through App.context rather than the passed
 * context.
 */
package com.example.toptan.smlife.http.FindHttp;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.example.toptan.smlife.JsonJavaBean.AddFollowBlakc.JsonRootBean_AddFollowsBlakc;
import com.example.toptan.smlife.MyUtils.CheckWifiAnd4G;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.FindHttp.EventBusFind.ContractGuanxiQianDingZhongNei;
import com.example.toptan.smlife.http.FindHttp.EventBusFind.SearchResult;
import com.example.toptan.smlife.http.FindHttp.EventBusFind.getIsFollowMeResult;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.FriendQueen.FriendQueenUserInfo;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class FindHttpUtils {
    //获取某人的朋友圈说说集合
    public static List<FriendQueenUserInfo> oneUserFreindQueenList;

    /**
     * 判断是否是粉丝_新接口
     *
     * @param context
     * @param name
     */
    public static void newIsFollowMe(final Context context, String name) {

        // When offline, only the connectivity dialog is shown and no request or event follows, so
        // subscribers do not get a -1 either.
        if (CheckWifiAnd4G.isNetWork(context) == false) {//没网络
            CheckWifiAnd4G.InitDialog(context);
        } else {//有网络
            // Shown before the request and dismissed first thing in both onError and onResponse.
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences share = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            // Falls back to the literal string token when no login token is saved, so the request
            // is still sent.
            String token = share.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "androidContract-judgeFollows/")
                    .addParams("token", token)
                    .addParams("name", name)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The toast uses the context captured from the caller, which must
                            // still be usable when the response arrives.
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Failure posts -1, so subscribers see only -1, 0 or 2 from this call.
                            EventBus.getDefault().post(new getIsFollowMeResult(-1));

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            Gson mgson = new Gson();
                            // The follow check and the contract check both parse into
                            // JsonRootBean_AddFollowsBlakc and read only its a field.
                            JsonRootBean_AddFollowsBlakc jsonRootBean_regist = mgson.fromJson(response, JsonRootBean_AddFollowsBlakc.class);
                            int status = jsonRootBean_regist.getA();
                            // A value of 0 in field a maps to event value 0. Any other value maps
                            // to 2, so 1 and 5 alike become 2.
                            if (status == 0) {
                                EventBus.getDefault().post(new getIsFollowMeResult(0));
                            } else {
                                EventBus.getDefault().post(new getIsFollowMeResult(2));
                            }
                        }
                    });
        }
    }

    /**
     * 获取其他用户的全部说说_新接口
     *
     * @param context
     * @param num
     * @param name
     */
    public static void getOneUserAllStyle(final Context context, int num, String name) {
        if (CheckWifiAnd4G.isNetWork(context) == false) {//没网络
            CheckWifiAnd4G.InitDialog(context);
        } else {//有网络
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences share = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = share.getString("token", "token");

            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "androidFriendCircle_seeOtherFriendCircle/")
                    .addParams("token", token)
                    .addParams("name", name)
                    .addParams("num", num + "")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Failure reuses the getIsFollowMeResult event with -1, so a screen
                            // subscribed to the follow check also receives this failure.
                            EventBus.getDefault().post(new getIsFollowMeResult(-1));

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            // No event is posted on success. The raw response is handed to
                            // JXFindHttpJsonValue.getJXFriendQueen.
                            JXFindHttpJsonValue.getJXFriendQueen(response);
                        }
                    });
        }
    }

    /**
     * 获取自己可以与特定的人签约_新接口
     *
     * @param context
     * @param name
     */
    public static void getMineCanQianDingWithOther(final Context context, String name) {
        if (CheckWifiAnd4G.isNetWork(context) == false) {//没网络
            CheckWifiAnd4G.InitDialog(context);
        } else {//有网络
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences share = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = share.getString("token", "token");
            System.out.println("name=" + name);

            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "androidJudging_contract_relationship/")
                    .addParams("token", token)
                    .addParams("name", name)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Failure posts -1 alongside the success values 1 to 4.
                            EventBus.getDefault().post(new ContractGuanxiQianDingZhongNei(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            Gson mgson = new Gson();
                            JsonRootBean_AddFollowsBlakc jsonRootBean_regist = mgson.fromJson(response, JsonRootBean_AddFollowsBlakc.class);
                            int status = jsonRootBean_regist.getA();
                            System.out.println("" + status);
                            // Status values 1 to 4 are forwarded unchanged as
                            // ContractGuanxiQianDingZhongNei events. Any other value posts no
                            // event, so a subscriber waiting on this call receives nothing.
                            if (status == 1) {
                                EventBus.getDefault().post(new ContractGuanxiQianDingZhongNei(1));
                            } else if (status == 2) {
                                EventBus.getDefault().post(new ContractGuanxiQianDingZhongNei(2));
                            } else if (status == 3) {
                                EventBus.getDefault().post(new ContractGuanxiQianDingZhongNei(3));
                            } else if (status == 4) {
                                EventBus.getDefault().post(new ContractGuanxiQianDingZhongNei(4));
                            }
                            // Runs after the status branch for every successful response, whatever
                            // the status.
                            JXFindHttpJsonValue.getJXFriendQueen(response);
                        }
                    });
        }
    }

    /**
     * 搜索联系人
     *
     * @param context
     * @param message
     */
    public static void SearchUser(final Context context,String message,int num) {
        if (CheckWifiAnd4G.isNetWork(context) == false) {//没网络
            CheckWifiAnd4G.InitDialog(context);
        } else {//有网络
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences share;
            share = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            // This request sends no token. pos comes from the same preferences and defaults to the
            // literal 不存在 when unset.
            String pos = share.getString("pos", "不存在");
            String server = HttpUtils.my_url;//服务器的路口
            OkHttpUtils
                    .post()
                    .url(server + "android_userQuery/")
                    .addParams("num", num + "")
                    .addParams("message", message)
                    .addParams("pos", pos)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Failure posts SearchResult(-1). Success posts nothing here and
                            // leaves the result to JXSearchPeopleInfo.
                            EventBus.getDefault().post(new SearchResult(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            //解析返回的数据
                            JXFindHttpJsonValue.JXSearchPeopleInfo(response);
                        }
                    });
        }
    }

    /**
     * 朋友圈点赞或踩
     *
     * @param mid
     * @param ifPraise
     */
    public static void FindPraiseOrStep(final String mid, final String ifPraise, final int jixu, final int type, int postion, final String activityName, final Context context) {
        if (CheckWifiAnd4G.isNetWork(context) == false) {//没网络
            CheckWifiAnd4G.InitDialog(context);
        } else {//有网络
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences share = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            // token is final so the callback can pass it on to getJXFindZanOrCai. jixu, type,
            // postion, activityName and context are likewise only carried through to that parser.
            final String token = share.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "androidFriendCircle_updateCirclePraiseOrStep/")
                    .addParams("token", token)
                    .addParams("id", mid)
                    .addParams("ifPraise", ifPraise)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failure shows a toast and dismisses the dialog but posts no event,
                            // unlike the other calls.
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            // Everything the parser needs is passed as arguments, so this class
                            // keeps no state for the vote.
                            JXFindHttpJsonValue.getJXFindZanOrCai(response, mid, token, type, jixu, postion, activityName, context);
                        }
                    });
        }
    }
}
