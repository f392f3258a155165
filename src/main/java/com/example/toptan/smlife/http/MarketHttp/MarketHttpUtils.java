/*
 * Sends the market screens' network requests, one static method per server action. Each method
 * checks connectivity with CheckWifiAnd4G and shows the HttpAlertDialog. Most methods also read
 * the login token from the "isLogin" preferences, with the literal "token" as the fallback. The
 * method then sends a POST or GET to a path under HttpUtils.my_url and returns at once. Replies
 * arrive later in OkHttpUtils callbacks. These callbacks dismiss the dialog and then do one of
 * three things: post an EventBus event, pass the raw body to a MarketGsonInfo parser, or write a
 * number into the static beishu field of MarketSendActivty or Oauction. Subscribers must therefore
 * be registered before the reply arrives, and each event type must be matched by its tag as well
 * as its code. Without a network, only InitDialog is shown and nothing is sent.
 */
package com.example.toptan.smlife.http.MarketHttp;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.MarketGetInfoResult;
import com.example.toptan.smlife.MyUtils.CheckWifiAnd4G;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.Play.Smarket.Buy.Oauction;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.Send.MarketSendActivty;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.BuyEventBus;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.PanDuanJiFenShiFouZuGou;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.UpResult;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.XiaJia;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.HttpUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and is never instantiated here; every method is fire-and-forget. The only state it
 * touches lives elsewhere: the alert dialog, the "isLogin" preferences, MarketGsonInfo's parsed
 * data and the two static beishu fields.
 */
public class MarketHttpUtils {


    /**
     * 步骤】访问网络请求，默认的
     *
     * @param market 市场企业、个人
     * @param num    几条数据
     * @param sort   0 升序，1 降序
     */
    public static void getMarketInfo(final String market, String sort, String a, String num, final Context context) {
        // When isNetWork reports no connection, the else branch only shows InitDialog. No progress
        // dialog, no request and no MarketGetInfoResult follow, so a screen waiting for that event
        // gets nothing on this path.
        if(CheckWifiAnd4G.isNetWork(context)) {
            // Shown before the request is queued; each callback below dismisses it before acting
            // on the outcome.
            HttpAlertDialog.ShowAlertDialog(context);
            // The token comes from the application-wide App.context, not the passed context, so
            // every method sees the same login. If no token was ever stored, the literal string
            // "token" is sent and the server alone decides the outcome.
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            // Every parameter is passed through as a string with no checks here, so an empty or
            // non-numeric sort or num reaches the server unchanged.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "androidMarket_list/")
                    .addParams("token", token)
                    .addParams("market", market)
                    .addParams("sort", sort)
                    .addParams("a", a)   //a 市场信息Id
                    .addParams("num", num)   //几条数据
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // The failure event carries the same market string the request used,
                            // so a subscriber serving several markets can match the -1 to the list
                            // that failed.
                            EventBus.getDefault().post(new MarketGetInfoResult(-1, market));
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            System.out.println("success");
                            System.out.println("市场=" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            // JXMarketInfo receives the raw body together with market, and only
                            // its return value 0 counts as success. Any other return posts -1 with
                            // the same tag. A subscriber therefore gets the identical
                            // MarketGetInfoResult(-1, market) for a transport failure and for bad
                            // data and cannot tell them apart.
                            if (MarketGsonInfo.JXMarketInfo(response, market) == 0) {
                                EventBus.getDefault().post(new MarketGetInfoResult(0, market));
                            } else {//数据错误
                                EventBus.getDefault().post(new MarketGetInfoResult(-1, market));
                            }
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }

    //【个人市场】显示待选择的买卖双方
    public static void MarketChoiceFeiZi(final Context context) {

        // Reports nothing through EventBus on any path. A failure is only a toast, and a reply is
        // only handed to MarketGsonInfo.getJXBuyRentFeiZi, so what the screen shows next depends
        // entirely on that parser.
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            System.out.println("token = " + token);
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android-chose-princess/")
                    .addParams("token", token)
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
                            System.out.println("success1");
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("市场=" + response);
                            // The body is passed unparsed, and no exception handling surrounds
                            // this call here.
                            MarketGsonInfo.getJXBuyRentFeiZi(response);

                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }

    /**
     * 【first step】一口价信息、租赁信息、拍卖要发送的Buy信息，关于这一点，要注意的是
     *  这是卖主要提交的市场信息
     */

    public static void sendOnePrice(String information, String price, String heading, String title, final Context context) {

        // Seller-side upload of a fixed-price listing. Each request that is sent produces one
        // UpResult tagged "oneprice": -1 from onError, or the server's "a" through postUpResult.
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_market_onePrice/")
                    .addParams("token", token)
                    .addParams("information", information)  //价格区间
                    .addParams("price", price)  //总价+"/"+单价+"/"+x件数 如 12000.0/6000.0/x2
                    .addParams("heading", heading)  //标题
                    .addParams("title", title) //更多标题
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            // -1 matches the value postUpResult falls back to when the body lacks
                            // a readable "a". Subscribers therefore see one code for a lost
                            // request and for an unreadable reply.
                            EventBus.getDefault().post(new UpResult(-1, "oneprice"));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success");
                            System.out.println("市场=" + response);
                            // Example: a body {"a":0} posts UpResult(0, "oneprice"), {"a":3} posts
                            // UpResult(3, "oneprice"), and a non-JSON body posts UpResult(-1,
                            // "oneprice").
                            postUpResult(response, "oneprice");
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }

    /**
     * Posts an upload's result, the body's "a": 0 is published, any other value (or a body
     * without it) a refusal.
     */
    private static void postUpResult(String response, String style) {
        // Starts at -1 so that a JSONException from either the parse or getInt leaves -1 to be
        // posted. getInt also converts a numeric string, so {"a":"0"} still yields 0.
        int a = -1;
        try {
            a = new JSONObject(response).getInt("a");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted outside the try, so exactly one event goes out per call whatever the body
        // contained. The style tag is how subscribers tell the three upload kinds apart.
        EventBus.getDefault().post(new UpResult(a, style));
    }

    /**
     * Same flow as sendOnePrice plus one extra field, endTime. Both outcomes go out as UpResult
     * tagged "rent": -1 on transport failure, or the server's "a" otherwise.
     */
    public static void sendRent(String information, String price, String heading, String title, String endTime, final Context context) {
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            // endTime is sent verbatim next to the other four fields; its format is whatever the
            // caller produced, with no parsing or range check here.
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_market_rent/")
                    .addParams("token", token)
                    .addParams("information", information)
                    .addParams("price", price)  //总价
                    .addParams("heading", heading)  //标题
                    .addParams("title", title) //更多标题
                    .addParams("endTime", endTime)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            EventBus.getDefault().post(new UpResult(-1, "rent"));
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success");
                            System.out.println("市场=" + response);
                            postUpResult(response, "rent");

                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }

    /**
     * Third upload kind, tagged "auction". Fields and result handling mirror sendOnePrice, so a
     * subscriber on UpResult must filter by the style tag to know which upload a code answers.
     */
    public static void sendAuction(String information, String price, String heading, String title, final Context context) {
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_market_auction/")
                    .addParams("token", token)
                    .addParams("information", information)  //竞拍时间+"/"+竞拍幅度
                    .addParams("price", price)  //总价
                    .addParams("heading", heading)  //标题
                    .addParams("title", title) //更多标题
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            EventBus.getDefault().post(new UpResult(-1, "auction"));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success");
                            System.out.println("市场=" + response);
                            postUpResult(response, "auction");

                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }


    /**
     * 【发布信息】获取marketSendActivity中使用的增长率
     */

    public static void getEndPriceBeiShu(final Context context) {

        // Fetches the multiplier used by MarketSendActivty and stores it straight into the static
        // MarketSendActivty.beishu. No event is posted, so the activity sees the new value only
        // when it next reads the field, and keeps the old one after any failure.
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            // Plain GET with no parameters. The same endpoint feeds getMarketBuyOauctionBeiShu,
            // which writes the value into Oauction.beishu instead.
            OkHttpUtils
                    .get()
                    .url(HttpUtils.my_url + "android_market_suanfa/")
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
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getDouble throws when "suanfa" is absent or not numeric, which
                                // skips the assignment. For example, {"suanfa":1.5} sets beishu to
                                // 1.5, while {} leaves the previous value in place.
                                double beishu = jsonObject.getDouble("suanfa");
                                MarketSendActivty.beishu = beishu;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }

    /**
     * 【步骤】检测是否信用完全满足
     *
     * @param information 市场信息
     * @param style       类型
     * @param postion     位置
     */
    public static void getChoiceisFull(final Context context, String information, final String style, final int postion) {
        // style and postion are never sent to the server. They ride along only so the
        // PanDuanJiFenShiFouZuGou event can tell its subscriber which trade type and which list
        // row the check belonged to.
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_judgeIntegral/")
                    .addParams("token", token)
                    .addParams("information", information)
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
                            System.out.println("success" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            try {
                                // 0 是可以  -1说明不可以
                                JSONObject jsonObject = new JSONObject(response);
                                int a = jsonObject.getInt("a");
                                // Only an exact 0 passes; every other integer collapses to -1. For
                                // example, {"a":1} and {"a":-5} both post
                                // PanDuanJiFenShiFouZuGou(-1, style, postion).
                                if (a == 0) {
                                    EventBus.getDefault().post(new PanDuanJiFenShiFouZuGou(0, style, postion));
                                } else {
                                    EventBus.getDefault().post(new PanDuanJiFenShiFouZuGou(-1, style, postion));
                                }

                            } catch (JSONException e) {
                                // Neither this path nor onError posts an event, so a caller cannot
                                // count on getting a PanDuanJiFenShiFouZuGou back; only a body
                                // with an integer "a" produces one.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }

    //【步骤】由于条件已经满足，所以接着进行一口价购买
    //【这也就是买主要提交的信息】

    public static void BuyOnePrice(final Context context, String marketID, final int postion) {
        // Buyer-side fixed-price purchase of marketID. postion is not sent; it is used twice in
        // the reply handler, to remove the bought row locally and to tag the BuyEventBus.
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_market_onePrice_buy/")
                    .addParams("token", token)
                    .addParams("marketID", marketID)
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
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success" + response);
                            try {
                                //a == 4成功  a == 2 数据库错误  a == 1 房子等信息不足
                                JSONObject jsonObject = new JSONObject(response);
                                int a = jsonObject.getInt("a");
                                // On 4, the row at postion is removed from
                                // MarketGsonInfo.onePriceList before the event goes out, so
                                // subscribers already see the shortened list. postion must still
                                // address the bought row when the reply arrives, because the list
                                // is not searched by marketID.
                                if (a == 4) {
                                    MarketGsonInfo.onePriceList.remove(postion);
                                    // The server code is forwarded as is, so fixed-price success
                                    // arrives as 4; BuyRent maps the same 4 to 0 instead.
                                    EventBus.getDefault().post(new BuyEventBus(4, "onePrice", postion));
                                } else if (a == 2) {
                                    EventBus.getDefault().post(new BuyEventBus(2, "onePrice", postion));
                                } else if (a == 1) {
                                    // This is the last branch: any code other than 4, 2 or 1 posts
                                    // nothing, and neither does a JSON error or onError.
                                    EventBus.getDefault().post(new BuyEventBus(1, "onePrice", postion));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }

    /**
     * Places a bid of price on marketID. Unlike BuyOnePrice, nothing is removed from a local list
     * for any code, so refreshing the auction data is left to the subscriber.
     */
    public static void BuyAuction(final Context context, String marketID, String price, final int postion) {

        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_auction_buy/")
                    .addParams("token", token)
                    .addParams("price", price)
                    .addParams("marketID", marketID)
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
                            System.out.println("success" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            // a == 0成功 a == 1 数据库错误  a == 2 房子等信息不足,  a == 3有人拍卖未完成
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int a = jsonObject.getInt("a");
                                // Codes 3, 1, 2 and 0 are forwarded unchanged with the "auction"
                                // tag, and anything else posts nothing. The same number means
                                // different things per tag (BuyOnePrice treats 4 as the case that
                                // removes a row), so subscribers must switch on the tag before the
                                // code.
                                if (a == 3) {
                                    EventBus.getDefault().post(new BuyEventBus(3, "auction", postion));
                                } else if (a == 1) {
                                    EventBus.getDefault().post(new BuyEventBus(1, "auction", postion));

                                } else if (a == 2) {
                                    EventBus.getDefault().post(new BuyEventBus(2, "auction", postion));

                                } else if (a == 0) {
                                    EventBus.getDefault().post(new BuyEventBus(0, "auction", postion));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }

    /**
     * Rental purchase. expireDay is an int turned into form text with + "", so 30 becomes "30",
     * with no range check.
     */
    public static void BuyRent(final Context context, String marketID, int expireDay, final int postion) {

        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_rent_buy/")
                    .addParams("token", token)
                    .addParams("marketID", marketID)
                    .addParams("expireDay", expireDay + "")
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
                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success" + response);
                            try {
                                //a == 4成功  a == 2 数据库错误  a == 1 房子等信息不足
                                JSONObject jsonObject = new JSONObject(response);
                                int a = jsonObject.getInt("a");
                                // Here the server's 4 is rewritten to 0, so a successful rental
                                // arrives as BuyEventBus(0, "rent", postion), while fixed-price
                                // success keeps 4. Codes 2 and 1 pass through, and any other code
                                // posts nothing.
                                if (a == 4) {
                                    EventBus.getDefault().post(new BuyEventBus(0, "rent", postion));
                                } else if (a == 2) {
                                    EventBus.getDefault().post(new BuyEventBus(2, "rent", postion));
                                } else if (a == 1) {
                                    EventBus.getDefault().post(new BuyEventBus(1, "rent", postion));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }

    //分割买主店面市场拍卖
    /**
     * 【市场信息】二级目录的竞拍更多信息
     * 1.获取拍卖幅度
     */

    public static void getMarketBuyOauctionBeiShu(final Context context) {
        // Unlike most methods here, this one neither reads the token nor sends any parameter. It
        // shares the endpoint with getEndPriceBeiShu but writes the value into Oauction.beishu.
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .get()
                    .url(HttpUtils.my_url + "android_market_suanfa/")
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
                            System.out.println("success1" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            // If parsing fails, the exception skips the assignment below, so
                            // Oauction.beishu keeps whatever value it had.
                            Double a = null;
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                a = jsonObject.getDouble("suanfa");
                                Oauction.beishu = a;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            HttpAlertDialog.DismissAlertDialog();
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }


    }

    /**
     * 【市场信息】二级目录的竞拍更多信息
     * 2.获取最新的一口价
     */
    public static void getMarketBuyOauctionNewPrice(final Context context) {
        // GETs the same path that MarketChoiceFeiZi POSTs to, without a token. It reads the
        // integer "a" and stores it in Oauction.beishu; no event is posted.
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            OkHttpUtils
                    .get()
                    .url(HttpUtils.my_url + "android-chose-princess/")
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
                            System.out.println("success1");
                            int a = 0;
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                a = jsonObject.getInt("a");
                                // This is the same static field that getMarketBuyOauctionBeiShu
                                // fills from "suanfa". When both requests are in flight, the reply
                                // that arrives last decides the value.
                                Oauction.beishu = a;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Here the dialog is dismissed only after the parse; the catch
                            // swallows JSON errors, so it is still reached when the body is not
                            // JSON.
                            HttpAlertDialog.DismissAlertDialog();
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }


    }

    /**
     * Fetches the current user's fixed-price transaction history. Only the token is sent, and the
     * body goes straight to MarketGsonInfo.getJXBuyOnePriceDetailedList; no event is posted, and
     * failures show only a toast.
     */
    public static void BuyOnePriceList(final Context context, final int postion) {
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            //获取历史成交记录
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_market_buyProcess_onePrice/")
                    .addParams("token", token)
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

                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success1" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            MarketGsonInfo.getJXBuyOnePriceDetailedList(response);
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }

    }

    /**
     * Auction counterpart of BuyOnePriceList: the same token-only POST, parsed by
     * getJXBuyOauctionDetailedList, with no event on any path.
     */
    public static void BuyOauctionList(final Context context, final int postion) {

        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            //获取历史成交记录
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_market_buyProcess_auction/")
                    .addParams("token", token)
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

                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success2" + response);
                            MarketGsonInfo.getJXBuyOauctionDetailedList(response);
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }


    }

    /**
     * Rental counterpart, parsed by getJXBuyRentDetailedList. Like its two siblings, it reports
     * results only through what that parser does with the body.
     */
    public static void BuyRentList(final Context context, final int postion) {

        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            //获取历史成交记录
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_market_buyProcess_rent/")
                    .addParams("token", token)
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

                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            MarketGsonInfo.getJXBuyRentDetailedList(response);
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }

    }


    /**
     * 市场信息的取消
     *
     * @param marketID 市场信息的ID
     */
    public static void CnacleFeizi(final Context context, String marketID) {

        // Withdraws the listing marketID. The result comes back as XiaJia carrying only the code,
        // not the marketID, so a subscriber has to remember which item it asked to cancel.
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_market_cancel/")
                    .addParams("token", token)
                    .addParams("marketID", marketID)   //市场信息的ID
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

                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            //a = 0期货成功  a = 2 3 非法操作  a = 4系统错误
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int a = jsonObject.getInt("a");
                                // Codes 0, 2, 3 and 4 are forwarded with the same number. Any
                                // other code, a JSON error, or onError posts no XiaJia; for
                                // example, {"a":1} produces no event at all.
                                if (a == 0) {
                                    EventBus.getDefault().post(new XiaJia(0));
                                } else if (a == 2) {
                                    EventBus.getDefault().post(new XiaJia(2));
                                } else if (a == 3) {
                                    EventBus.getDefault().post(new XiaJia(3));
                                } else if (a == 4) {
                                    EventBus.getDefault().post(new XiaJia(4));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }

    }

    /**
     * type 交易类型    潜力房   地段   学区  商铺   团购
     * num  1 2 3 4
     * message 地址
     */

    public static void MarketSearch(final Context context, final String type, final int num, final String message) {
        // Searches by type, num and message; num is sent as text, so 2 becomes "2". The reply
        // reuses MarketGetInfoResult tagged with type instead of a market name, so a subscriber
        // shared with getMarketInfo must tell the two apart by that string.
        if(CheckWifiAnd4G.isNetWork(context)) {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sp = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            String token = sp.getString("token", "token");
            OkHttpUtils
                    .post()
                    .url(HttpUtils.my_url + "android_marketQuery/")
                    .addParams("token", token)
                    .addParams("type", type)
                    .addParams("num", num + "")
                    .addParams("message", message)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Unlike getMarketInfo, a failed search posts no
                            // MarketGetInfoResult(-1), so a subscriber only hears about searches
                            // that got a reply.
                            System.out.println("fail");
                            Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            HttpAlertDialog.DismissAlertDialog();
                            System.out.println("success3" + response);
                            // JXNewMarketInfo, not JXMarketInfo, parses search results. Only its
                            // return value 0 posts success; any other value posts -1 with the same
                            // type tag.
                            if (MarketGsonInfo.JXNewMarketInfo(response, type) == 0) {
                                EventBus.getDefault().post(new MarketGetInfoResult(0, type));
                            } else {//数据错误
                                EventBus.getDefault().post(new MarketGetInfoResult(-1, type));
                            }
                        }
                    });
        } else {
            CheckWifiAnd4G.InitDialog(context);
        }
    }
}
