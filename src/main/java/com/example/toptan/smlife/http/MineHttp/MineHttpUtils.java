/*
 * Wraps the server calls behind the user's own screens as static methods: profile lookup, own
 * friend-circle posts and their deletion, reports, votes, coin checks, profile edits, sign-in,
 * spending and order records, top-up prices and payment replay. Nearly every method follows one
 * pattern. When offline it shows the CheckWifiAnd4G dialog and sends nothing. Otherwise it shows
 * the HttpAlertDialog spinner, reads the login token from the isLogin preferences and posts a form
 * through OkHttpUtils. Its callback dismisses the spinner and then either posts an EventBus result
 * object or hands the raw body to JXMineHttpJsonValue. GetOederID is the one blocking call, and
 * PostPayOrder resends locally stored PayResultDB rows.
 */
package com.example.toptan.smlife.http.MineHttp;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.example.toptan.smlife.JsonJavaBean.AddFollowBlakc.JsonRootBean_AddFollowsBlakc;
import com.example.toptan.smlife.JsonJavaBean.MineHadPayOrder.Cashintegral;
import com.example.toptan.smlife.JsonJavaBean.Pay.SalePage;
import com.example.toptan.smlife.MyUtils.CheckWifiAnd4G;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.db.PayResultDB;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.ChangeMineInfoNeedHowMach;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.DoQianDaoResult;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.GeQianDaoResult;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.HadPayOrderEventBus;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.MineLoadFriendQueen;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.PayPriceResult;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.ShortClickHeaimageLookMineInfoResult;
import com.example.toptan.smlife.mine.FriendQueen.FriendQueenUserInfo;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Every member is static, and callers pass the Context used for toasts and dialogs. Preferences
 * are always read through App.context instead, so the token lookup does not depend on which
 * Context is passed in.
 */
public class MineHttpUtils {
    /**
     * Public static holders for parsed result lists and maps. Because they are static, their
     * contents outlive any one screen and stay until something reassigns them.
     */
    public static   List<Cashintegral> hadPayOrder;
    public static   List<FriendQueenUserInfo> mineFreindQueenList;
    public static List<SalePage> payPrice;
    public static   Map<String,Object> qianDaoMap;
    public static List<Map> xiaoFeiJiLu;
    /**
     * dingDan starts as an empty string rather than null, so String methods can be called on it
     * before any assignment.
     */
    public static  String dingDan = "" ;

    //单击头像查看个人信息
    public static void ShortClickHeadPic(final Context context){

        // When there is no network, only the dialog is shown and no event is posted, so a
        // subscriber waiting on ShortClickHeaimageLookMineInfoResult gets nothing in that case.
        if (CheckWifiAnd4G.isNetWork(context) == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{

            // The spinner is shown before the request is built, and both callbacks dismiss it, so
            // it never stays up after a reply or a failure.
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            // If no token was ever saved, the literal string token is sent, so the server receives
            // that value instead of a missing parameter.
            String token = sharepre.getString("token", "token");

            // The request runs asynchronously: this method returns at once, and the outcome
            // arrives later in one of the two callbacks below.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"android-getForPlepeo/")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failure shows a toast and posts status -1, so the screen can leave
                            // its waiting state.
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            EventBus.getDefault().post(new ShortClickHeaimageLookMineInfoResult(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            // The body is handed to the parser before the event is posted, so
                            // whatever ShortClickGetMineInfo stores is already in place when
                            // subscribers react. Status 0 is posted whatever the body contained.
                            JXMineHttpJsonValue.ShortClickGetMineInfo(response);
                            EventBus.getDefault().post(new ShortClickHeaimageLookMineInfoResult(0));
                        }
                    });
        }

    }

    //获取我自己的个人的动态
    public static void getOnlyMineAllStyle(final Context context ,int flag){

        // Same offline guard as above: no request and no MineLoadFriendQueen event when offline.
        if (CheckWifiAnd4G.isNetWork(context) == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{

            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sharepre.getString("token", "token");

            // flag is sent as the num field, converted to a string by concatenation, for example 2
            // becomes "2".
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"iosFriendCircle_seeMySelfFriendCircle/")
                    .addParams("token", token)
                    .addParams("num", flag+"")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Only the failure path posts MineLoadFriendQueen here. On success the
                            // body goes to getJXFriendQueen and this method posts no event itself.
                            EventBus.getDefault().post(new MineLoadFriendQueen(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            HttpAlertDialog.DismissAlertDialog();
                            JXMineHttpJsonValue.getJXFriendQueen(response);
                        }
                    });
        }

    }


    //删除我自己朋友圈里面的某一个动态
    public static void DeleteMineFrineQueenInfo(final Context context ,String friendCircleId , final String psitiion){

        if (CheckWifiAnd4G.isNetWork(context) == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{

            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sharepre.getString("token", "token");

            // The own-post deletion sends friendCircleId, and the caller's psitiion comes back in
            // the event for the list position.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"android_delectMySelfFriendCricle/")
                    .addParams("token", token)
                    .addParams("friendCircleId", friendCircleId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            // On failure only a toast appears, and no ChangeMineInfoNeedHowMach is
                            // posted.
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            // The body is not inspected: any reply posts status 2, with psitiion
                            // placed in the slot where MinejudgeUserServiceIntegral puts star.
                            // MinejudgeUserServiceIntegral also posts status 2, but with
                            // integral_type filled in, so subscribers must tell the two apart by
                            // the other fields.
                            EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(2,-1,"","",psitiion,""));
                        }
                    });
        }
    }



    //举报其他用户朋友圈里面的某一个动态
    public static void JuBaoOtherUserFrineQueenInfo(final Context context ,String friendCircleId , String friendCircle_data){

        if (CheckWifiAnd4G.isNetWork(context) == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{

            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sharepre.getString("token", "token");

            // The form keys friendCricleId and friendCricle_data are sent exactly as written; the
            // server matches on these spellings, not on the Java parameter names.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"AndroidFriendCricle_complaint/")
                    .addParams("token", token)
                    .addParams("friendCricleId", friendCircleId)
                    .addParams("friendCricle_data", friendCircle_data)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // On failure two toasts are queued, the generic one first and then the
                            // report-specific one.
                            Toast.makeText(context, "举报失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            try {
                                JSONObject data = new JSONObject(response);
                                // getInt throws JSONException when a is missing or not numeric,
                                // and that lands in the catch below.
                                Integer status = Integer.valueOf(data.getInt("a"));
                                if (status == 0){
                                    Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show();
                                }else{
                                    // Any nonzero a is treated as a report already filed, for
                                    // example a = 1 gives the already-reported toast. A body that
                                    // fails to parse only prints a stack trace and shows no toast.
                                    Toast.makeText(context, "你已经举报，正在处理中", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

    }

    //判断用益金币的消费
    public static void MinejudgeUserServiceIntegral(final Context context, final String integral_type , final String infomation , final String star , final String tpye){

        // integral_type is the only field sent to the server. infomation, star and tpye stay local
        // and are echoed back in every event, so subscribers can tell which pending edit the
        // result is about.
        if (CheckWifiAnd4G.isNetWork(context) == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{

            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sharepre.getString("token", "token");

            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"android-judgeIntegralHave/")
                    .addParams("token", token)
                    .addParams("integral_type", integral_type)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Failure posts status -1 with coin count -1 and an empty
                            // integral_type, while still carrying the three echoed fields.
                            EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(-1,-1,"",infomation,star,tpye));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            try {
                                Gson mgson = new Gson();
                                // Gson maps the body onto JsonRootBean_AddFollowsBlakc. A
                                // malformed body throws, and the catch turns that into the same -1
                                // event as a network failure.
                                JsonRootBean_AddFollowsBlakc jsonRootBean_regist = mgson.fromJson(response, JsonRootBean_AddFollowsBlakc.class);
                                int uu3 = jsonRootBean_regist.getA();
                                // Three outcomes depend on a. For a = 0 the event has status 0 and
                                // the server's integral, for example 0 with 150. For a = 2 it has
                                // status 2 and the integral. Any other value gives -1 and -1 with
                                // an empty type.
                                if (uu3 == 0){
                                    EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(0, jsonRootBean_regist.getIntegral(),integral_type,infomation,star,tpye));
                                }else if (uu3 == 2){
                                    EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(2, jsonRootBean_regist.getIntegral(),integral_type,infomation,star,tpye));
                                }else{
                                    EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(-1,-1,"",infomation,star,tpye));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(-1,-1,"",infomation,star,tpye));
                            }
                        }
                    });
        }

    }


    //修改用户信息之后发起相关信息的网络请求
    public static void MineChangeInfoServiceIntegral(final Context context  ,final  String information , final String type,final String star){

        if (CheckWifiAnd4G.isNetWork(context) == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{

            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sharepre.getString("token", "token");

            // This is the step that actually saves the edit: information, star and type go to the
            // server, while the coin check above only sent integral_type.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"android_userInformation_update/")
                    .addParams("token", token)
                    .addParams("information", information)
                    .addParams("star", star)
                    .addParams("type", type)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Failure posts status -1. star is sent to the server but its slot in
                            // every event from this method is an empty string.
                            EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(-1,-1,"",information,"",type));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            try {
                                JSONObject data = new JSONObject(response);
                                Integer status = Integer.valueOf(data.getInt("a"));
                                if (status == 0){
                                    // Success is reported as status 1. That value separates it
                                    // from the 0 and 2 that the coin check posts on the same event
                                    // type.
                                    EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(1,-1,"",information,"",type));
                                }else{
                                    EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(-1,-1,"",information,"",type));
                                }
                            }catch (Exception e ){
                                e.printStackTrace();
                                // Both a nonzero a and an unparsable body end in the same -1 event
                                // as a network failure.
                                EventBus.getDefault().post(new ChangeMineInfoNeedHowMach(-1,-1,"",information,"",type));
                            }
                        }
                    });
        }

    }

    //赞和踩
    public static void MinePraiseOrStep(final String mid , final String ifPraise ,final  int jixu ,
                                        final  int type , final  int postion , final  String activityName , final Context context){

        if (CheckWifiAnd4G.isNetWork(context) == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            // token is final because the anonymous callback captures it and passes it on to
            // getJXZanOrCai.
            final  String token = sharepre.getString("token", "token");

            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"androidFriendCircle_updateCirclePraiseOrStep/")
                    .addParams("token", token)
                    .addParams("id", mid)
                    .addParams("ifPraise", ifPraise)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            // On failure only a toast appears; no event is posted from here.
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            // The parser receives everything needed to finish the vote: the post
                            // id mid, the token, type, jixu, postion, activityName and the
                            // context. This method itself does no further work.
                            JXMineHttpJsonValue.getJXZanOrCai(response,mid,token,type,jixu,postion,activityName,context);
                        }
                    });
        }
    }

    //获取签到的相关信息
    public static void getQianDaoInfo(final Context context){

        if (CheckWifiAnd4G.isNetWork(context)  == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sharepre.getString("token", "token");

            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"ios-returnSign/")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            EventBus.getDefault().post(new GeQianDaoResult(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            // getJXQiandao returns a status. Only 0 leads to GeQianDaoResult(0),
                            // and any other value is reported as -1.
                            Integer p = JXMineHttpJsonValue.getJXQiandao(response);
                            if (p  == 0){
                                EventBus.getDefault().post(new GeQianDaoResult(0));
                            }else{
                                EventBus.getDefault().post(new GeQianDaoResult(-1));
                            }
                        }
                    });
        }
    }

    //执行签到操作
    public static void DoQianDao(final Context context){

        if (CheckWifiAnd4G.isNetWork(context)  == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            // DoQianDao performs the sign-in itself, while getQianDaoInfo above only fetches its
            // state. Both send nothing but the token.
            String token = sharepre.getString("token", "token");

            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"ios-userSign/")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            EventBus.getDefault().post(new DoQianDaoResult(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            try {
                                JSONObject data = new JSONObject(response);
                                // a = 0 means the sign-in succeeded. Any other a, or a body
                                // without a numeric a, posts DoQianDaoResult(-1).
                                Integer status = Integer.valueOf(data.getInt("a"));
                                if (status == 0){
                                    EventBus.getDefault().post(new DoQianDaoResult(0));
                                }else{
                                    EventBus.getDefault().post(new DoQianDaoResult(-1));
                                }
                            }catch (Exception e ){
                                e.printStackTrace();
                                EventBus.getDefault().post(new DoQianDaoResult(-1));
                            }
                        }
                    });
        }
    }


    //获取用户的消费记录
    public static void returnIntegralSale(final Context context, final int nub){

        if (CheckWifiAnd4G.isNetWork(context)  == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sharepre.getString("token", "token");

            // nub is sent as num, the same way the friend-circle request sends flag.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"android-returnIntegralSale/")
                    .addParams("num", nub+"")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Failure posts PayPriceResult(-1), the same event type getPrice uses.
                            // A subscriber to PayPriceResult therefore gets failures from both
                            // methods.
                            EventBus.getDefault().post(new PayPriceResult(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            // Success posts nothing here; the body goes straight to
                            // getJXXiaoFeiJiLu.
                            JXMineHttpJsonValue.getJXXiaoFeiJiLu(response);
                        }
                    });
        }
    }

    //得到支付宝的支付需要的支付ID
    public static String GetOederID(String channel,final String sid){

        // body1 keeps its empty starting value if the request fails before producing a body.
        String body1 = "";
        try {
            // Unlike the other methods, this one calls execute() with no callback. It blocks the
            // calling thread until the body is read, and it sends no token, shows no spinner and
            // makes no network check.
            body1 = OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"android_ali_pay/")
                    .addParams("sid", sid)
                    .addParams("channel", channel)
                    .build()
                    .execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from the request or from reading the body becomes an empty string
            // return, so callers get either the raw server body or empty text.
            body1 = "";
        }
        return body1 ;
    }

    //获取在市场中的充值的相关金额
    public static void getPrice(final Context context){
        if (CheckWifiAnd4G.isNetWork(context) == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{
            HttpAlertDialog.ShowAlertDialog(context);

            // Price tiers are fetched with an empty form: no token or other parameter is sent.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"cash/getCashIntegral/")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            EventBus.getDefault().post(new PayPriceResult(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            // getJXPice returns a status: 0 posts PayPriceResult(0), and any other
                            // value posts -1.
                            Integer p = JXMineHttpJsonValue.getJXPice(response);
                            if (p  == 0){
                                EventBus.getDefault().post(new PayPriceResult(0));
                            }else{
                                EventBus.getDefault().post(new PayPriceResult(-1));
                            }
                        }

                    });

        }
    }

    //充值
    public static void PostPayOrder(){

            // Every stored payment row is read from LitePal, and each one is either resent or
            // discarded. This method takes no Context, so there is no network check, spinner or
            // toast.
            List<PayResultDB> persons = DataSupport.findAll(PayResultDB.class);
            for (int i = 0 ; i < persons.size() ; i++){
                System.out.println(i + "==========" + persons.get(i).getIfDo());
                // Rows whose ifDo is "yes" are sent to the server. All other rows are deleted at
                // once by their own orderId without any request.
                if (persons.get(i).getIfDo().equals("yes")){

                    // The three fields are joined with @. For example, channel c1, orderId 42 and
                    // priceId 3 give the result value c1@42@3.
                    String stringBuffer = persons.get(i).getChannel()+"@"+persons.get(i).getOrderId()+"@"+persons.get(i).getPriceId();
                            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                            String token = sharepre.getString("token", "token");

                    // Each matching row starts its own asynchronous request. The loop does not
                    // wait, so several uploads can be in flight, and their replies can arrive in
                    // any order.
                    OkHttpUtils
                            .post()
                            .url(HttpUtils.my_url+"cashIntegral/add/")
                            .addParams("token", token)
                            .addParams("result", stringBuffer)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    System.out.println("success="+response);
                                    try {
                                        JSONObject data = new JSONObject(response);
                                        // getString returns a as text even when the server sent a
                                        // number, so a numeric 42 matches an orderId stored as
                                        // "42".
                                        String status = data.getString("a");
                                        if (status.length()>0){
                                            List<PayResultDB> persons = DataSupport.findAll(PayResultDB.class);
                                            System.out.println("删除之前" + persons.size());
                                            // The rows deleted are those whose orderId equals the
                                            // value the server returned in a. An empty a deletes
                                            // nothing, and that row is resent on the next call.
                                            DataSupport.deleteAll(PayResultDB.class,"orderId = ?", status);
                                            System.out.println("删除了充值记录" + persons.size());
                                        }
                                    }catch (Exception e ){
                                        e.printStackTrace();
                                        // A body that cannot be parsed posts DoQianDaoResult(-1)
                                        // and deletes no row.
                                        EventBus.getDefault().post(new DoQianDaoResult(-1));
                                    }
                                }
                            });
                }else{
                    DataSupport.deleteAll(PayResultDB.class, "orderId = ?", persons.get(i).getOrderId());
                }
            }
    }

    //获取已完结订单
    public static void getPayOrder(final Context context , int deaf){
        if (CheckWifiAnd4G.isNetWork(context) == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{

            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sharepre.getString("token", "token");

            // deaf is sent as num, alongside the token, to fetch finished top-up records.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"cashIntegral/returnJiLu/")
                    .addParams("num", deaf+"")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Failure posts HadPayOrderEventBus(-1). Success posts nothing here
                            // and passes the body to getJXHaoPayOrder.
                            EventBus.getDefault().post(new HadPayOrderEventBus(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            HttpAlertDialog.DismissAlertDialog();
                            JXMineHttpJsonValue.getJXHaoPayOrder(response);
                        }

                    });
        }

    }

    //获取金币的数量
    public static void getMineMoney(final Context context){

        // This method shows no spinner and dismisses none, so it can run beside another
        // spinner-backed call.
        if (CheckWifiAnd4G.isNetWork(context)  == false){
            CheckWifiAnd4G.InitDialog(context);
        }else{
            SharedPreferences sharepre = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sharepre.getString("token", "token");

            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url+"android_getIntegral/")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            // Failure reuses GeQianDaoResult(-1), the same event getQianDaoInfo
                            // posts on failure.
                            EventBus.getDefault().post(new GeQianDaoResult(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场="+response);
                            try {
                                JSONObject data = new JSONObject(response);
                                Integer status = Integer.valueOf(data.getInt("a"));
                                if (status == 0){
                                    Integer money = Integer.valueOf(data.getInt("integral"));
                                    // The balance travels in the two-argument GeQianDaoResult with
                                    // code 100. That code separates it from the 0 and -1 codes
                                    // getQianDaoInfo posts on the same event type; for example,
                                    // integral 80 becomes GeQianDaoResult(100, 80).
                                    EventBus.getDefault().post(new GeQianDaoResult(100,money.intValue()));
                                }else{
                                    EventBus.getDefault().post(new GeQianDaoResult(-1));
                                }
                            }catch (Exception e ){
                                e.printStackTrace();
                                // A body that fails to parse posts DoQianDaoResult(-1), so a
                                // GeQianDaoResult subscriber receives no event in that case.
                                EventBus.getDefault().post(new DoQianDaoResult(-1));
                            }
                        }
                    });
        }
    }
}
