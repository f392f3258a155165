/*
 * Wraps the party endpoints of the backend as static calls: listing, details, creation, sign-up,
 * comments, member approval, categories, reports and the user's own parties. Each method first
 * checks the network with CheckWifiAnd4G and does nothing else when offline. It then posts form
 * fields with OkHttpUtils, most often with the login token read from the "isLogin" preferences.
 * When the response arrives it dismisses the shared HttpAlertDialog and reads a status, either
 * from a JX parser or from the integer field "a". It then posts a result object on the default
 * EventBus for screens to handle. Creation runs in stages: CreatePartyGetALiYunToken fetches
 * temporary OSS credentials, uploads the theme picture and then any intro pictures, and finally
 * calls CreateParty with the uploaded URLs, using the static fields to carry state between the
 * async upload callbacks.
 */
package com.example.toptan.smlife.Play.Party.PartHttp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.toptan.smlife.JsonJavaBean.ALiYun.JsonRootBean_ALiYun;
import com.example.toptan.smlife.MyUtils.CheckWifiAnd4G;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.Play.Party.EventBusResult.AgressOrRefuseJoinPartyResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.CreatePartyResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetAllPingLunResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetHadJoinPartyPeopleResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetMineBaomingPartyResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetMinePartyResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetOnePartyResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetPartyInterestResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetPartyResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.JoinPartyResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.PingLunResult;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.HttpUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PartyHttpUtils {
    /**
     * URLs of the intro pictures uploaded in the current creation, added in the order their
     * uploads finish, which need not match the order in the pic argument; it is replaced by a new
     * list each time intro uploads start.
     */
    private static List<String> stylepicList;
    /**
     * Number of intro picture uploads that have finished in the current creation; it is reset to 0
     * before the uploads start and compared with the number of pictures to find the last one.
     */
    private static int totall = 0;
    /**
     * Server URL of the uploaded theme picture, built as HttpUtils.demo_url plus the OSS object
     * key, and passed to CreateParty as themePic.
     */
    private static String themePath = "";
    /**
     * The intro picture URLs joined with "@", rebuilt from scratch when the last upload finishes,
     * because the loop assigns the first element rather than appending to the old value.
     */
    private static String jieshaoPath = "";
    private String[] stylepicarray;


    /**
     * desc:获取推荐派对列表
     */
    public static void getParty(final Context context, int pager, final String ab, String addr) {
        // When there is no network, only the connectivity dialog is shown and no request or
        // GetPartyResult is sent, so subscribers hear nothing in that case; the other methods
        // below follow the same pattern.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            // Mode "b" sends the caller's addr as the area; any other ab value ignores addr and
            // sends the city saved under "mycity" instead. Both branches use the same endpoint and
            // the same page number. A null ab throws here, before any request is made.
            if (ab.equals("b")) {
                OkHttpUtils
                        .post()
                        .url(HttpUtils.my_url + "android_partyRecommend/")
                        .addParams("area", addr)
                        .addParams("ab", ab)
                        .addParams("num", "" + pager)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                System.out.println("fail");
                                Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                                HttpAlertDialog.DismissAlertDialog();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                HttpAlertDialog.DismissAlertDialog();
                                System.out.println("success3" + response);
                                // JX parses the body with ab as a key and returns a status; only
                                // 0, 1 and -1 are forwarded, each tagged with ab so a subscriber
                                // can tell which list was loaded; any other status posts nothing.
                                int result = JX.JXGetPartyJavaBean(response, ab);
                                if (result == 0) {
                                    EventBus.getDefault().post(new GetPartyResult(ab, 0));
                                } else if (result == 1) {
                                    EventBus.getDefault().post(new GetPartyResult(ab, 1));
                                } else if (result == -1) {
                                    EventBus.getDefault().post(new GetPartyResult(ab, -1));
                                }
                            }
                        });
            } else {
                //获取全局变量
                SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
                // If "mycity" was never saved, the default string "token" is sent as the area.
                String addr1 = mySharePreferences.getString("mycity", "token");
                OkHttpUtils
                        .post()
                        .url(HttpUtils.my_url + "android_partyRecommend/")
                        .addParams("area", addr1)
                        .addParams("ab", ab)
                        .addParams("num", "" + pager)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                System.out.println("fail");
                                Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                                HttpAlertDialog.DismissAlertDialog();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                HttpAlertDialog.DismissAlertDialog();
                                System.out.println("success3" + response);
                                // Same status mapping as the "b" branch, so both modes produce
                                // identical event shapes.
                                int result = JX.JXGetPartyJavaBean(response, ab);
                                if (result == 0) {
                                    EventBus.getDefault().post(new GetPartyResult(ab, 0));
                                } else if (result == 1) {
                                    EventBus.getDefault().post(new GetPartyResult(ab, 1));
                                } else if (result == -1) {
                                    EventBus.getDefault().post(new GetPartyResult(ab, -1));
                                }
                            }
                        });
            }
        }
    }


    /**
     * 描述:获取个人派对
     */
    public static void getMineParty(final Context context, int pager) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            // With no saved login token, the literal default "token" is still sent, so the server
            // decides how to reply.
            String token = mySharePreferences.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_returnMyParty/")
                    .addParams("num", "" + pager)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // Unlike getParty, a transport failure also posts status -1, so the
                            // screen showing the user's parties can stop waiting.
                            EventBus.getDefault().post(new GetMinePartyResult("", -1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            // Reuses the party list parser with an empty key; its 0, 1 and -1
                            // results are forwarded unchanged as GetMinePartyResult.
                            int result = JX.JXGetPartyJavaBean(response, "");
                            if (result == 0) {
                                EventBus.getDefault().post(new GetMinePartyResult("", 0));
                            } else if (result == 1) {
                                EventBus.getDefault().post(new GetMinePartyResult("", 1));
                            } else if (result == -1) {
                                EventBus.getDefault().post(new GetMinePartyResult("", -1));
                            }
                        }
                    });
        }
    }


    /**
     * 描述：创建派对
     */
    public static void CreateParty(String onlineprice, String downprice, final Context context, String themePathlocal, String party_name,
                                     String startTime, String endTime, String area, String type, String pic, String text, String ifPhone) {
        // This method opens no progress dialog of its own; its callbacks dismiss the one opened by
        // CreatePartyGetALiYunToken, which calls it after the uploads finish.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            String token = mySharePreferences.getString("token", "token");
            // themePic and pic are sent exactly as given, so by this point they must already be
            // server URLs (pic joined with "@" or empty) rather than local file paths.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_partyAdd/")
                    .addParams("token", token)
                    .addParams("themePic",themePathlocal)
                    .addParams("party_name",party_name)
                    .addParams("startTime",startTime)
                    .addParams("endTime",endTime)
                    .addParams("area",area)
                    .addParams("token",token)
                    .addParams("type",type)
                    .addParams("pic",pic)
                    .addParams("text",text)
                    .addParams("ifPhone",ifPhone)
                    .addParams("onlinePrice",onlineprice)
                    .addParams("downlinePrice",downprice)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            try {
                                // Only an "a" value of 0 posts CreatePartyResult(0); any other
                                // value posts nothing. A body without an integer "a" raises
                                // JSONException, which is only printed.
                                Integer a = new JSONObject(response).getInt("a");
                                if (a == 0) {
                                    EventBus.getDefault().post(new CreatePartyResult(0));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    /**
     * 描述：获取阿里云临时凭证，上传图片后创建派对
     */
    public static void CreatePartyGetALiYunToken(final String onlineprice, final String downprice, final Context context, final String themePathlocal, final String party_name,
                                                 final String startTime, final String endTime, final String area, final String type, final String pic, final String text, final String ifPhone) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // The dialog opened here stays up across the credential fetch, the theme upload and
            // the intro uploads, and is dismissed by whichever callback ends the flow.
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            String token = mySharePreferences.getString("token", "token");
            // A plain GET with no parameters; the reply carries temporary STS credentials for OSS.
            OkHttpUtils
                    .get()
                    .url(HttpUtils.my_url + "iosTask-getAliyunToken/")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Gson mgson = new Gson();
                            // Gson maps the body onto JsonRootBean_ALiYun; the four values are
                            // read through getAliyunosstoken().getCredentials(), so a reply
                            // without those objects throws inside this callback before any upload
                            // starts.
                            JsonRootBean_ALiYun jsonRootBean_regist = mgson.fromJson(response, JsonRootBean_ALiYun.class);
                            String ak = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeyid();
                            String sk = jsonRootBean_regist.getAliyunosstoken().getCredentials().getAccesskeysecret();
                            String token = jsonRootBean_regist.getAliyunosstoken().getCredentials().getSecuritytoken();
                            String expiration = jsonRootBean_regist.getAliyunosstoken().getCredentials().getExpiration();

                            //将ali的临时安全凭证保存
                            SharedPreferences mySharePreferences = App.context.getSharedPreferences("aliyun", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor localEditor = mySharePreferences.edit();
                            localEditor.putString("ak", ak);
                            localEditor.putString("sk", sk);
                            localEditor.putString("token", token);
                            localEditor.putString("expiration", expiration);
                            localEditor.commit();


                            //第一步：向ALiYun上传主题图片
                            String endpoint = HttpUtils.oss_endpoint;
                            // The STS provider is built from the values just stored; the fallback
                            // arguments apply only if a key were absent.
                            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mySharePreferences.getString("ak", "123456789")
                                    , mySharePreferences.getString("sk", "123456789")
                                    , mySharePreferences.getString("token", "123456789"));
                            // The client is created per call and captured by the nested callbacks,
                            // so the intro uploads reuse the same credentials as the theme upload.
                            OSS oss = new OSSClient(App.context, endpoint, credentialProvider);
                            // 构造上传请求
                            String[] splite = themePathlocal.split("/");
                            String fileName = splite[splite.length - 1];
                            System.out.println("服务器地址 = " + fileName);
                            System.out.println("本地地址 = " + themePathlocal);

                            PutObjectRequest put = new PutObjectRequest("demo-bucket", "anzhuo/image/" + fileName, themePathlocal);
                            // 异步上传时可以设置进度回调
                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });
                            // asyncPutObject returns at once; everything that needs the theme URL
                            // continues in onSuccess, so this method returns before any upload
                            // finishes.
                            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    // For the key "anzhuo/image/a.jpg", themePath becomes
                                    // HttpUtils.demo_url followed by that key; it is stored
                                    // statically so the later intro callbacks can read it.
                                    themePath = HttpUtils.demo_url + request.getObjectKey();

                                    //if 子活动介绍pic为空的情况，将本子活动相关信息传到后台
                                    if (pic.length() == 0) {
                                        CreateParty(onlineprice, downprice, context, themePath, party_name, startTime, endTime,
                                                area, type, pic, text, ifPhone);

                                    } else {
                                        // The shared list and counter are reset before any intro
                                        // upload starts, because the completion check relies on
                                        // both starting empty for this creation.
                                        stylepicList = new ArrayList<String>();
                                        totall = 0;
                                        //else 子活动介绍pic不为空的情况
                                        String[] stylepicarray = pic.split("@");
                                        for (int i = 0; i < stylepicarray.length; i++) {
                                            // Each intro picture gets a key built the same way as
                                            // the theme picture, from its last path segment under
                                            // "anzhuo/image/".
                                            String[] splite = stylepicarray[i].split("/");
                                            String fileName = splite[splite.length - 1];
                                            System.out.println("服务器地址 = " + fileName);
                                            System.out.println("本地地址 = " + stylepicarray[i]);

                                            PutObjectRequest put = new PutObjectRequest("demo-bucket", "anzhuo/image/" + fileName, stylepicarray[i]);
                                            // 异步上传时可以设置进度回调
                                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                                @Override
                                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                                }
                                            });
                                            // The loop does not wait for uploads; they finish in
                                            // any order on the SDK's callback threads, which is
                                            // why the result is collected under a lock.
                                            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                                @Override
                                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                    final boolean done;
                                                    // Adding the URL, incrementing the counter and
                                                    // comparing it happen under one class lock. Because
                                                    // totall rises by exactly one per success, only one
                                                    // callback sees it equal the array length and goes
                                                    // on to create the party.
                                                    synchronized (PartyHttpUtils.class) {
                                                        stylepicList.add(HttpUtils.demo_url + request.getObjectKey());
                                                        totall++;
                                                        // Example with three pictures: the first two
                                                        // callbacks see 1 and 2 and stop; the third sees 3
                                                        // == 3 and sets done.
                                                        done = stylepicarray.length == totall;
                                                    }

                                                    if (done) {
                                                        System.out.println("上传完成");
                                                        HttpAlertDialog.DismissAlertDialog();


                                                        //将pic的url地址拼接起来
                                                        for (int j = 0; j < stylepicList.size(); j++) {
                                                            if (j == 0) {
                                                                jieshaoPath = stylepicList.get(j);
                                                            } else {
                                                                jieshaoPath = jieshaoPath + "@" + stylepicList.get(j);
                                                            }

                                                        }
                                                        // CreateParty receives the theme URL from the first
                                                        // stage and the joined intro URLs in place of the
                                                        // local paths passed in.
                                                        CreateParty(onlineprice, downprice, context, themePath, party_name, startTime, endTime,
                                                                area, type, jieshaoPath, text, ifPhone);

                                                    }
                                                }

                                                @Override
                                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                                    // 请求异常
                                                    if (clientExcepion != null) {
                                                        // 本地异常如网络异常等
                                                        clientExcepion.printStackTrace();
                                                        HttpAlertDialog.DismissAlertDialog();
                                                    }
                                                    if (serviceException != null) {
                                                        HttpAlertDialog.DismissAlertDialog();
                                                        // 服务异常
                                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                                        // Service errors are logged with their code, request
                                                        // id, host id and raw message, which help when
                                                        // looking into a failed upload in the OSS console.
                                                        Log.e("RequestId", serviceException.getRequestId());
                                                        Log.e("HostId", serviceException.getHostId());
                                                        Log.e("RawMessage", serviceException.getRawMessage());
                                                    }
                                                }
                                            });
                                        }
                                    }

                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // 请求异常
                                    if (clientExcepion != null) {
                                        // 本地异常如网络异常等
                                        HttpAlertDialog.DismissAlertDialog();
                                        clientExcepion.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        // 服务异常
                                        HttpAlertDialog.DismissAlertDialog();
                                    }
                                }
                            });

                        }
                    });
        }
    }


    /**
     * 描述:获取派对详情
     */

    public static void getPartyInfo(final Context context, String party_id) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            // Party details are requested with the login token, so the server can tailor the reply
            // to the current user.
            SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            String token = mySharePreferences.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_returnDetails/")
                    .addParams("token", token)
                    .addParams("party_id", party_id)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            try {
                                // Reading "a" first requires the body to be a JSON object with an
                                // integer "a"; if it is not, the JSONException skips the JX
                                // parsing and no GetOnePartyResult is posted.
                                int a = new JSONObject(response).getInt("a");
                                // JX fills in the party details from the body and returns 0, 1 or
                                // -1, which is forwarded as GetOnePartyResult; any other status
                                // posts nothing.
                                if (JX.JXGetOnePartyInfoJavaBean(response) == 0) {
                                    EventBus.getDefault().post(new GetOnePartyResult(0));
                                } else if (JX.JXGetOnePartyInfoJavaBean(response) == 1) {
                                    EventBus.getDefault().post(new GetOnePartyResult(1));
                                } else if (JX.JXGetOnePartyInfoJavaBean(response) == -1) {
                                    EventBus.getDefault().post(new GetOnePartyResult(-1));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    /**
     * 描述:报名派对
     */

    public static void JoinParty(final Context context, String party_id, String partyPhone, String message) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            String token = mySharePreferences.getString("token", "token");
            // Signs the user up for the party, sending the contact phone and message entered on
            // the sign-up form together with the token.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_partyRegister/")
                    .addParams("token", token)
                    .addParams("party_id", party_id)
                    .addParams("partyPhone", partyPhone)
                    .addParams("message", message)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            try {
                                int a = new JSONObject(response).getInt("a");
                                // The status codes 0, 2 and 3 are passed through unchanged as
                                // JoinPartyResult, and any other integer becomes -1. A body
                                // without "a" posts nothing.
                                if (a == 0) {
                                    EventBus.getDefault().post(new JoinPartyResult(0));
                                } else if (a == 2) {
                                    EventBus.getDefault().post(new JoinPartyResult(2));
                                } else if (a == 3) {
                                    EventBus.getDefault().post(new JoinPartyResult(3));
                                } else {
                                    EventBus.getDefault().post(new JoinPartyResult(-1));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    /**
     * 描述:获取当前派对已報名人数
     */
    public static void GetHadJoinPartyPeople(final Context context, String party_id, int num) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            String token = mySharePreferences.getString("token", "token");
            // num is the page of sign-ups to fetch, sent as text, for example page 2 becomes "2".
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_returnPartyPeople/")
                    .addParams("token", token)
                    .addParams("party_id", party_id)
                    .addParams("num", "" + num)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            // JX parses the list of people who signed up and returns a status; 0,
                            // 1 and -1 are forwarded, and any other value posts nothing.
                            int result = JX.JXGetHadJoinPartyPeopleInfoJavaBean(response);
                            if (result == 0) {
                                EventBus.getDefault().post(new GetHadJoinPartyPeopleResult(0));
                            } else if (result == 1) {
                                EventBus.getDefault().post(new GetHadJoinPartyPeopleResult(1));
                            } else if (result == -1) {
                                EventBus.getDefault().post(new GetHadJoinPartyPeopleResult(-1));
                            }
                        }
                    });
        }
    }


    /**
     * 描述:写评论
     */
    public static void WritePingLun(final Context context, String party_id, String msg) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            String token = mySharePreferences.getString("token", "token");
            // The comment is posted under the current token; "" + msg turns a null msg into the
            // text "null" rather than failing.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_party_comment/")
                    .addParams("token", token)
                    .addParams("party_id", party_id)
                    .addParams("msg", "" + msg)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            try {
                                int a = new JSONObject(response).getInt("a");
                                // An "a" value of 0 posts PingLunResult(0) and a value of 1 posts
                                // PingLunResult(2); any other value, or a missing "a", posts
                                // nothing.
                                if (a == 0) {
                                    EventBus.getDefault().post(new PingLunResult(0));
                                } else if (a == 1) {
                                    EventBus.getDefault().post(new PingLunResult(2));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    /**
     * 描述:获取该派对的所有評論
     */
    public static void GetAllPingLun(final Context context, String party_id, int num) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            // Comments are fetched by party id and page only, with no token, so this works before
            // login.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_returnComm/")
                    .addParams("party_id", party_id)
                    .addParams("num", "" + num)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            // Only the parser results 0 and 1 are forwarded as
                            // GetAllPingLunResult; -1 or any other value posts nothing, and a
                            // transport error posts nothing either.
                            int result = JX.JXGetAllPartyPingLunInfoJavaBean(response);
                            if (result == 0) {
                                EventBus.getDefault().post(new GetAllPingLunResult(0));
                            } else if (result == 1) {
                                EventBus.getDefault().post(new GetAllPingLunResult(1));
                            }
                        }
                    });
        }
    }


    /**
     * 描述：同意或拒绝报名派对的人
     */
    public static void AgressOrRefuseJoinParty(final Context context, String party_id, String name, final String aggre) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            // name identifies the applicant and aggre carries the accept or refuse choice, both
            // sent as given.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_aggreParty/")
                    .addParams("party_id", party_id)
                    .addParams("name", name)
                    .addParams("aggre", aggre)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            // A transport failure posts -1 with the same aggre, so the screen can
                            // undo whichever action was tried.
                            EventBus.getDefault().post(new AgressOrRefuseJoinPartyResult(-1, aggre));
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            // Starting at -1 means a body without an integer "a" counts as a
                            // failure rather than going unreported.
                            int responseResult = -1;
                            try {
                                responseResult = new JSONObject(response).getInt("a");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Only 0 counts as success; every other code, including the -1
                            // default, posts -1. Each result echoes aggre back to the subscriber.
                            if (responseResult == 0) {
                                EventBus.getDefault().post(new AgressOrRefuseJoinPartyResult(0, aggre));
                            } else {
                                EventBus.getDefault().post(new AgressOrRefuseJoinPartyResult(-1, aggre));
                            }
                        }
                    });
        }
    }


    /**
     * 描述:获取派对的种类
     */
    public static void getPartyInterest(final Context context, String activtyName) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);

            // A plain GET with no parameters; activtyName is not sent and is only echoed back in
            // the event so the caller can match the reply.
            OkHttpUtils
                    .get()
                    .url(HttpUtils.my_url + "android_getTypeOfParty/")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            EventBus.getDefault().post(new GetPartyInterestResult(-1, activtyName));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            // The JX parser loads the category list; 0 and -1 are forwarded, and
                            // any other status posts nothing.
                            int result = JX.JXGetPartyInterestJavaBean(response);
                            if (result == 0) {
                                EventBus.getDefault().post(new GetPartyInterestResult(0, activtyName));
                            } else if (result == -1) {
                                EventBus.getDefault().post(new GetPartyInterestResult(-1, activtyName));
                            }
                        }
                    });
        }
    }


    /**
     * 描述:举报
     */
    public static void PartyJuBao(final Context context, String party_id, String text) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            String token = mySharePreferences.getString("token", "token");
            // The report is sent with the user's token and the reason text under the field name
            // "message".
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_partyReportAdd/")
                    .addParams("token", token)
                    .addParams("party_id", party_id)
                    .addParams("message", text)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            try {
                                int a = new JSONObject(response).getInt("a");
                                // This result is shown as a toast instead of an EventBus event: 0
                                // confirms the report, 2 says the user already reported it, and 3
                                // says the party was already handled; other codes show nothing.
                                if (a == 0) {
                                    Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show();
                                } else if (a == 2) {
                                    Toast.makeText(context, "你已经举报过了", Toast.LENGTH_SHORT).show();
                                } else if (a == 3) {
                                    Toast.makeText(context, "该派对已被处理", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }



    /**
     * 描述:获取我已报名的派对
     */
    public static void MineHadBaoMingParty(final Context context, int pager) {
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            String token = mySharePreferences.getString("token", "token");
            // Fetches the parties the user has signed up for, page by page, using the token to
            // identify the user.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_returnBaoMingParty/")
                    .addParams("token", token)
                    .addParams("num", "" + pager)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            // A parser status of 0 or 1 is forwarded unchanged and any other value
                            // becomes -1, so a loaded response always produces a
                            // GetMineBaomingPartyResult; a transport error produces none.
                            if (JX.JXGetHadBaoMingPartyInfoJavaBean(response) == 0) {
                                EventBus.getDefault().post(new GetMineBaomingPartyResult("", 0));
                            } else if (JX.JXGetHadBaoMingPartyInfoJavaBean(response) == 1) {
                                EventBus.getDefault().post(new GetMineBaomingPartyResult("", 1));
                            } else {
                                EventBus.getDefault().post(new GetMineBaomingPartyResult("", -1));
                            }
                        }
                    });
        }
    }


}
