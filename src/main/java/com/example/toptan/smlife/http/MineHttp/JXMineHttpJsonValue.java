/*
 * Parses the server's JSON replies for the user's own profile, posts, likes, check-in, payment and
 * consumption records with Gson, and passes the results on rather than returning the parsed
 * objects. Results go into static fields on HttpUtils and MineHttpUtils, into EventBus messages
 * carrying a small status code, or into an int return of 0 for success and -1 for failure. Several
 * methods share MineHttpUtils.mineFreindQueenList: getJXFriendQueen fills it and getJXZanOrCai
 * edits entries in place by position, so the posts must be loaded before a like or dislike reply
 * is parsed. The list-building parsers append to their static lists and never clear them.
 */
package com.example.toptan.smlife.http.MineHttp;

import android.content.Context;
import android.net.Uri;

import com.example.toptan.smlife.EventbusClass.PraiseOrStepResult;
import com.example.toptan.smlife.EventbusClass.XiaoFeiJiLuResult;
import com.example.toptan.smlife.GsonUtils.GetValue;
import com.example.toptan.smlife.JsonJavaBean.AddFollowBlakc.JsonRootBean_AddFollowsBlakc;
import com.example.toptan.smlife.JsonJavaBean.FriendQueen.Friendcircles;
import com.example.toptan.smlife.JsonJavaBean.FriendQueen.JsonRootBean_FrindQueen;
import com.example.toptan.smlife.JsonJavaBean.MineHadPayOrder.JsonsRootBean_PayOrderResult;
import com.example.toptan.smlife.JsonJavaBean.MineInfo.JsonRootBean_MineInfo;
import com.example.toptan.smlife.JsonJavaBean.MineInfo.Seeme;
import com.example.toptan.smlife.JsonJavaBean.MineInfo.Tosee;
import com.example.toptan.smlife.JsonJavaBean.Pay.JsonsRootBean_Price;
import com.example.toptan.smlife.JsonJavaBean.QianDao.JsonsRootBean_QianDaoInfo;
import com.example.toptan.smlife.JsonJavaBean.XiaoFeiJiLu.IntegralSale;
import com.example.toptan.smlife.JsonJavaBean.XiaoFeiJiLu.JsonRootBean_XiaoFeiJiLu;
import com.example.toptan.smlife.JsonJavaBean.ZhiFu.JsonsRootBean_ZhiFu;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.HadPayOrderEventBus;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.MineLoadFriendQueen;
import com.example.toptan.smlife.mine.FriendQueen.FriendQueenUserInfo;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A holder of static parsers only; each builds a fresh Gson, and most treat a status field a equal
 * to 0 as success before touching any shared state.
 */
public class JXMineHttpJsonValue {
    //解析获取个人信息
    public static void ShortClickGetMineInfo(String reslut) {
        System.out.println("----" + reslut);
        // The response must contain a user with birth, area, seeme, tosee and blacklist, because
        // they are dereferenced without null checks; the finished map replaces
        // HttpUtils.map_mineinfo only on the last line, so the previous map stays in place until
        // then.
        Gson mgson = new Gson();
        JsonRootBean_MineInfo jsonRootBean_regist = mgson.fromJson(reslut, JsonRootBean_MineInfo.class);
        Map<String, Object> map = new HashMap<>();
        map.put("name", jsonRootBean_regist.getUser().getName());
        map.put("nick", jsonRootBean_regist.getUser().getNick());
        map.put("weight", jsonRootBean_regist.getUser().getWeight());
        map.put("height", jsonRootBean_regist.getUser().getHeight());
        map.put("tags", jsonRootBean_regist.getUser().getTags());
        map.put("findtag",jsonRootBean_regist.getUser().getFindtag());
        // age is computed from the birth value by GetValue.getBirsd, while the same birth text is
        // also kept unconverted under birsd.
        map.put("age", GetValue.getBirsd(jsonRootBean_regist.getUser().getBirth().toString()));
        map.put("sex", jsonRootBean_regist.getUser().getGender());
        map.put("head", jsonRootBean_regist.getUser().getTitle());
        map.put("birsd", jsonRootBean_regist.getUser().getBirth().toString());
        map.put("addr", jsonRootBean_regist.getUser().getArea().toString());
        map.put("interest", jsonRootBean_regist.getUser().getInterests());

        System.out.println(jsonRootBean_regist.getUser().getEmail());

        //融云需要UsedId Name Head
        //存入融云
        UserInfo userInfo = new UserInfo(map.get("name").toString(), map.get("nick").toString(), Uri.parse(map.get("head").toString()));
        RongIM.getInstance().refreshUserInfoCache(userInfo);

        // A missing email or phone is stored as an empty string rather than null, so these two
        // keys always hold a String.
        if (jsonRootBean_regist.getUser().getEmail() != null) {
            map.put("email", jsonRootBean_regist.getUser().getEmail().toString());
        } else {
            map.put("email", "");
        }

        if (jsonRootBean_regist.getUser().getPhone() != null) {
            map.put("phone", jsonRootBean_regist.getUser().getPhone().toString());
        } else {
            map.put("phone", "");
        }

        map.put("emailsate", jsonRootBean_regist.getUser().getEmailsate());

        // When a monologue exists but its text or voice is null, that key is left out of the map
        // entirely; only a wholly missing monologue stores the placeholder 未发表 under both text and
        // voice.
        if (jsonRootBean_regist.getUser().getMonologue() != null) {
            if (jsonRootBean_regist.getUser().getMonologue().getText() != null) {
                map.put("text",jsonRootBean_regist.getUser().getMonologue().getText() );
            }

            if (jsonRootBean_regist.getUser().getMonologue().getVoice() != null) {
                map.put("voice", jsonRootBean_regist.getUser().getMonologue().getVoice());
            }

        } else {
            map.put("text", "未发表");
            map.put("voice", "未发表");
        }
        //封装FindValue
        List<FindPersonValue> seemeList = new ArrayList<>();
        for (int semeCount = 0; semeCount < jsonRootBean_regist.getUser().getSeeme().size(); semeCount++) {
            FindPersonValue seemeFriendQueen = new FindPersonValue();
            seemeFriendQueen.setAge(jsonRootBean_regist.getUser().getSeeme().get(semeCount).getBirth());
            seemeFriendQueen.setNick(jsonRootBean_regist.getUser().getSeeme().get(semeCount).getNick());
            seemeFriendQueen.setHeight(jsonRootBean_regist.getUser().getSeeme().get(semeCount).getHeight());
            seemeFriendQueen.setWeight(jsonRootBean_regist.getUser().getSeeme().get(semeCount).getWeight());
            seemeFriendQueen.setSex(jsonRootBean_regist.getUser().getSeeme().get(semeCount).getGender());
            seemeFriendQueen.setLike(jsonRootBean_regist.getUser().getSeeme().get(semeCount).getTags());
            seemeFriendQueen.setFindlike(jsonRootBean_regist.getUser().getSeeme().get(semeCount).getFindtag());
            seemeFriendQueen.setHead_piture(jsonRootBean_regist.getUser().getSeeme().get(semeCount).getTitle());
            seemeFriendQueen.setTime(jsonRootBean_regist.getUser().getSeeme().get(semeCount).getTime());
            seemeList.add(seemeFriendQueen);
        }
        map.put("seeme", seemeList);

        List<FindPersonValue> toseeList = new ArrayList<>();
        for (int toseeCount = 0; toseeCount < jsonRootBean_regist.getUser().getTosee().size(); toseeCount++) {
            FindPersonValue toseeFriendQueen = new FindPersonValue();
            toseeFriendQueen.setAge(jsonRootBean_regist.getUser().getTosee().get(toseeCount).getBirth());
            toseeFriendQueen.setNick(jsonRootBean_regist.getUser().getTosee().get(toseeCount).getNick());
            toseeFriendQueen.setHeight(jsonRootBean_regist.getUser().getTosee().get(toseeCount).getHeight());
            toseeFriendQueen.setWeight(jsonRootBean_regist.getUser().getTosee().get(toseeCount).getWeight());
            toseeFriendQueen.setSex(jsonRootBean_regist.getUser().getTosee().get(toseeCount).getGender());
            toseeFriendQueen.setLike(jsonRootBean_regist.getUser().getTosee().get(toseeCount).getTags());
            toseeFriendQueen.setFindlike(jsonRootBean_regist.getUser().getTosee().get(toseeCount).getFindtag());
            toseeFriendQueen.setHead_piture(jsonRootBean_regist.getUser().getTosee().get(toseeCount).getTitle());
            toseeFriendQueen.setTime(jsonRootBean_regist.getUser().getTosee().get(toseeCount).getTime());
            toseeList.add(toseeFriendQueen);
        }
        map.put("tosee", toseeList);

        //最多三张图片
        List<String> friendPicList = new ArrayList<>();
        if (jsonRootBean_regist.getUser().getFriendCriclePic() != null) {
            if (jsonRootBean_regist.getUser().getFriendCriclePic().size() < 3) {
                for (int picCount = 0; picCount < jsonRootBean_regist.getUser().getFriendCriclePic().size(); picCount++) {
                    friendPicList.add(jsonRootBean_regist.getUser().getFriendCriclePic().get(picCount));
                }
                map.put("frindQueenPic", friendPicList);
            } else {
                for (int picCount = 0; picCount < 3; picCount++) {
                    friendPicList.add(jsonRootBean_regist.getUser().getFriendCriclePic().get(picCount));
                }
                map.put("frindQueenPic", friendPicList);
            }
        } else {
            map.put("frindQueenPic", friendPicList);
        }

        // Blacklist entries are built like seeme and tosee but also carry the user's name.
        List<FindPersonValue> blackList = new ArrayList<>();
        for (int blackCount = 0; blackCount < jsonRootBean_regist.getUser().getBlacklist().size(); blackCount++) {
            FindPersonValue range = new FindPersonValue();
            range.setAge(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getBirth());
            range.setNick(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getNick());
            range.setName(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getName());
            range.setHeight(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getHeight());
            range.setWeight(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getWeight());
            range.setSex(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getGender());
            range.setLike(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getTags());
            range.setFindlike(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getFindtag());
            range.setHead_piture(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getTitle());
            range.setTime(jsonRootBean_regist.getUser().getBlacklist().get(blackCount).getTime());
            blackList.add(range);
        }
        map.put("blackpeople", blackList);
        HttpUtils.map_mineinfo = map;

    }

    /**
     * Appends parsed posts to MineHttpUtils.mineFreindQueenList, creating it on first use but
     * never clearing it, so repeated calls accumulate entries and their positions are what
     * getJXZanOrCai later indexes. MineLoadFriendQueen reports 0, 2 or 1 as marked on each post
     * call below.
     */
    public static void getJXFriendQueen(String result) {
        System.out.println("自己的=" + result);
        Gson mgson = new Gson();
        JsonRootBean_FrindQueen jsonRootBean_regist = mgson.fromJson(result, JsonRootBean_FrindQueen.class);
        int resultCode = jsonRootBean_regist.getA();
        if (resultCode == 0) {
            if (MineHttpUtils.mineFreindQueenList == null) {
                MineHttpUtils.mineFreindQueenList = new ArrayList<>();
            }

            if (jsonRootBean_regist.getFriendcircles().size() > 0) {
                for (int i = 0; i < jsonRootBean_regist.getFriendcircles().size(); i++) {
                    FriendQueenUserInfo userInfo = new FriendQueenUserInfo();
                    userInfo.setContext(jsonRootBean_regist.getFriendcircles().get(i).getSendContent().getText());
                    // sendTime is split at character 8: the first eight characters go to data and
                    // the rest to time, so a 14-character value leaves 6 characters for time; a
                    // sendTime shorter than 8 characters makes substring throw
                    // StringIndexOutOfBoundsException.
                    String s = jsonRootBean_regist.getFriendcircles().get(i).getSendTime();
                    String fqd = s.substring(0, 8);
                    String fqt = s.substring(8);
                    userInfo.setTime(fqt);
                    userInfo.setData(fqd);
                    userInfo.setHead(jsonRootBean_regist.getFriendcircles().get(i).getSendUserTitle());
                    userInfo.setName(jsonRootBean_regist.getFriendcircles().get(i).getSendUser());
                    userInfo.setNick(jsonRootBean_regist.getFriendcircles().get(i).getSendUserNick());
                    userInfo.setPraise(jsonRootBean_regist.getFriendcircles().get(i).getPraise());
                    userInfo.setStep(jsonRootBean_regist.getFriendcircles().get(i).getStep());
                    userInfo.setPraiseResult(jsonRootBean_regist.getFriendcircles().get(i).getPraiseresult());
                    userInfo.setStepresult(jsonRootBean_regist.getFriendcircles().get(i).getStepresult());
                    userInfo.setId(jsonRootBean_regist.getFriendcircles().get(i).getId());
                    // setPic is only called when the post has a picture list, so posts without one
                    // never receive an empty list here.
                    List<String> allpic = new ArrayList<>();
                    if (jsonRootBean_regist.getFriendcircles().get(i).getSendContent().getPic() != null) {
                        for (int picSpace = 0; picSpace < jsonRootBean_regist.getFriendcircles().get(i).getSendContent().getPic().size(); picSpace++) {
                            allpic.add(jsonRootBean_regist.getFriendcircles().get(i).getSendContent().getPic().get(picSpace));
                        }
                        userInfo.setPic(allpic);
                    }
                    MineHttpUtils.mineFreindQueenList.add(userInfo);
                }
                EventBus.getDefault().post(new MineLoadFriendQueen(0));//获取成功
            } else {
                EventBus.getDefault().post(new MineLoadFriendQueen(2));//无朋友圈
            }
        } else {
            EventBus.getDefault().post(new MineLoadFriendQueen(1));//获取失败
        }
    }

    //解析点赞或踩的结果，zeroOrOne为0时更新本地计数，否则再次发起请求
    public static void getJXZanOrCai(String reslut, String id, String user, final int btn, int zeroOrOne, final int position, final String activityName, Context context) {
        // Nothing happens unless a is 0; any other code returns with no event posted. On the
        // local-update path, position must be a valid index into MineHttpUtils.mineFreindQueenList
        // as loaded by getJXFriendQueen.
        Gson mgson = new Gson();
        JsonRootBean_AddFollowsBlakc jsonRootBean_regist = mgson.fromJson(reslut, JsonRootBean_AddFollowsBlakc.class);
        int code = jsonRootBean_regist.getA();
        if (code == 0) {
            if (zeroOrOne == 0) {
                System.out.println("所点的位置2" + position);
                System.out.println("发送" + btn);
                // btn chooses the transition: 0 marks the post praised and moves one from step to
                // praise (praise 3, step 2 becomes 4, 1); 1 does the reverse; 2 adds a praise and
                // 3 adds a step without touching the other count; 4 and 5 remove a praise or a
                // step and clear both flags. Each posts PraiseOrStepResult with 0; any other btn
                // changes nothing and posts nothing.
                if (btn == 0) {
                    int praise = MineHttpUtils.mineFreindQueenList.get(position).getPraise();
                    int step = MineHttpUtils.mineFreindQueenList.get(position).getStep();
                    MineHttpUtils.mineFreindQueenList.get(position).setPraiseResult(1);
                    MineHttpUtils.mineFreindQueenList.get(position).setStepresult(0);
                    MineHttpUtils.mineFreindQueenList.get(position).setPraise(praise + 1);
                    MineHttpUtils.mineFreindQueenList.get(position).setStep(step - 1);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (btn == 1) {
                    int praise = MineHttpUtils.mineFreindQueenList.get(position).getPraise();
                    int step = MineHttpUtils.mineFreindQueenList.get(position).getStep();
                    MineHttpUtils.mineFreindQueenList.get(position).setPraiseResult(0);
                    MineHttpUtils.mineFreindQueenList.get(position).setStepresult(1);
                    MineHttpUtils.mineFreindQueenList.get(position).setPraise(praise - 1);
                    MineHttpUtils.mineFreindQueenList.get(position).setStep(step + 1);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (btn == 2) {
                    int praise = MineHttpUtils.mineFreindQueenList.get(position).getPraise();
                    int step = MineHttpUtils.mineFreindQueenList.get(position).getStep();
                    MineHttpUtils.mineFreindQueenList.get(position).setPraiseResult(1);
                    MineHttpUtils.mineFreindQueenList.get(position).setStepresult(0);
                    MineHttpUtils.mineFreindQueenList.get(position).setPraise(praise + 1);
                    MineHttpUtils.mineFreindQueenList.get(position).setStep(step);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (btn == 3) {
                    int praise = MineHttpUtils.mineFreindQueenList.get(position).getPraise();
                    int step = MineHttpUtils.mineFreindQueenList.get(position).getStep();
                    MineHttpUtils.mineFreindQueenList.get(position).setPraiseResult(0);
                    MineHttpUtils.mineFreindQueenList.get(position).setStepresult(1);
                    MineHttpUtils.mineFreindQueenList.get(position).setPraise(praise);
                    MineHttpUtils.mineFreindQueenList.get(position).setStep(step + 1);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (btn == 4) {
                    int praise = MineHttpUtils.mineFreindQueenList.get(position).getPraise();
                    int step = MineHttpUtils.mineFreindQueenList.get(position).getStep();
                    MineHttpUtils.mineFreindQueenList.get(position).setPraiseResult(0);
                    MineHttpUtils.mineFreindQueenList.get(position).setStepresult(0);
                    MineHttpUtils.mineFreindQueenList.get(position).setPraise(praise - 1);
                    MineHttpUtils.mineFreindQueenList.get(position).setStep(step);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                } else if (btn == 5) {
                    int praise = MineHttpUtils.mineFreindQueenList.get(position).getPraise();
                    int step = MineHttpUtils.mineFreindQueenList.get(position).getStep();
                    MineHttpUtils.mineFreindQueenList.get(position).setPraiseResult(0);
                    MineHttpUtils.mineFreindQueenList.get(position).setStepresult(0);
                    MineHttpUtils.mineFreindQueenList.get(position).setPraise(praise);
                    MineHttpUtils.mineFreindQueenList.get(position).setStep(step - 1);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                }
            } else if (btn == 0) {
                MineHttpUtils.MinePraiseOrStep(id, "点赞", 0, btn, position, activityName, context);
            } else if (btn == 1) {
                MineHttpUtils.MinePraiseOrStep(id, "踩", 0, btn, position, activityName, context);
            }

        }

    }

    /**
     * Returns 0 after storing integraldate under a, ifintegral under b and integralsign under c in
     * MineHttpUtils.qianDaoMap, which is created on first use and has those keys overwritten each
     * time; returns -1 when a is non-zero, leaving the map as it was.
     */
    public static int getJXQiandao(String result) {
        int resultCode;
        System.out.println("自己的=" + result);
        Gson mgson = new Gson();
        JsonsRootBean_QianDaoInfo jsonRootBean_regist = mgson.fromJson(result, JsonsRootBean_QianDaoInfo.class);
        int code = jsonRootBean_regist.getA();
        if (code == 0) {
            //加载成功

            if (MineHttpUtils.qianDaoMap == null) {
                MineHttpUtils.qianDaoMap = new HashMap<>();
            }
            MineHttpUtils.qianDaoMap.put("a", jsonRootBean_regist.getUser().getIntegraldate());
            MineHttpUtils.qianDaoMap.put("b", jsonRootBean_regist.getUser().getIfintegral());
            MineHttpUtils.qianDaoMap.put("c", jsonRootBean_regist.getIntegralsign());
            resultCode = 0;
        } else {
            resultCode = -1;
        }
        return resultCode;
    }

    /**
     * Success is judged only by charge being non-null, and the stored order string is cut from the
     * raw response text rather than re-serialized: characters from index 10 up to but excluding
     * the last one, so a 40-character response yields 29. The response must be at least 11
     * characters long or substring throws. Returns -1 and leaves dingDan unchanged when charge is
     * absent.
     */
    public static int getJXDingDan(String reslut) {
        int resultCode;
        Gson mgson = new Gson();
        JsonsRootBean_ZhiFu jsonRootBean_regist = mgson.fromJson(reslut, JsonsRootBean_ZhiFu.class);
        if (jsonRootBean_regist.getCharge() != null) {
            MineHttpUtils.dingDan = reslut.substring(10, reslut.length() - 1);
            System.out.println("自己的=" + MineHttpUtils.dingDan);
            resultCode = 0;
        } else {
            resultCode = -1;
        }
        return resultCode;
    }

    /**
     * Returns 0 and replaces MineHttpUtils.payPrice with the parsed salePage list when it is
     * present, or -1 leaving payPrice as it was.
     */
    public static int getJXPice(String reslut) {
        int resultCode;
        Gson mgson = new Gson();
        JsonsRootBean_Price jsonRootBean_regist = mgson.fromJson(reslut, JsonsRootBean_Price.class);
        if (jsonRootBean_regist.getSalePage() != null) {
            //加载成功
            if (MineHttpUtils.payPrice == null) {
                MineHttpUtils.payPrice = new ArrayList<>();
            }
            MineHttpUtils.payPrice = jsonRootBean_regist.getSalePage();
            resultCode = 0;
        } else {
            resultCode = -1;
        }
        return resultCode;
    }

    /**
     * Records are appended to xiaoFeiJiLu across calls; it is cleared to start again from page 0.
     * An empty result leaves the list untouched.
     */
    public static void getJXXiaoFeiJiLu(String reslut) {
        // XiaoFeiJiLuResult carries 0 when records were appended, 1 for an empty page and -1 when
        // a is non-zero.
        Gson mgson = new Gson();
        JsonRootBean_XiaoFeiJiLu jsonRootBean_regist = mgson.fromJson(reslut, JsonRootBean_XiaoFeiJiLu.class);
        int code = jsonRootBean_regist.getA();
        if (code == 0) {
            //加载成功
            if (jsonRootBean_regist.getIntegralsale().size() > 0) {
                if (MineHttpUtils.xiaoFeiJiLu == null) {
                    MineHttpUtils.xiaoFeiJiLu = new ArrayList<>();
                }
                for (int i = 0; i < jsonRootBean_regist.getIntegralsale().size(); i++) {
                    //time title price
                    Map map = new HashMap<>();
                    map.put("time", jsonRootBean_regist.getIntegralsale().get(i).getTimestmp());
                    map.put("title", jsonRootBean_regist.getIntegralsale().get(i).getSaleType());
                    map.put("price", jsonRootBean_regist.getIntegralsale().get(i).getIntegralnum());
                    MineHttpUtils.xiaoFeiJiLu.add(map);
                }
                EventBus.getDefault().post(new XiaoFeiJiLuResult(0));
            } else {
                EventBus.getDefault().post(new XiaoFeiJiLuResult(1));
            }

        } else {
            EventBus.getDefault().post(new XiaoFeiJiLuResult(-1));
        }
    }

    /**
     * Follows the same pattern as the consumption-record parser: cashintegral entries are appended
     * unchanged to MineHttpUtils.hadPayOrder, which is created on first use and not cleared here,
     * so parsing the same response twice adds each entry twice.
     */
    public static void getJXHaoPayOrder(String reslut) {
        Gson mgson = new Gson();
        JsonsRootBean_PayOrderResult jsonRootBean_regist = mgson.fromJson(reslut, JsonsRootBean_PayOrderResult.class);
        int code = jsonRootBean_regist.getA();
        if (code == 0) {
            //加载成功
            if (jsonRootBean_regist.getCashintegral().size() > 0) {
                if (MineHttpUtils.hadPayOrder == null) {
                    MineHttpUtils.hadPayOrder = new ArrayList<>();
                }
                for (int i = 0; i < jsonRootBean_regist.getCashintegral().size(); i++) {
                    MineHttpUtils.hadPayOrder.add(jsonRootBean_regist.getCashintegral().get(i));
                }
                EventBus.getDefault().post(new HadPayOrderEventBus(0));//获取成功
            } else {
                EventBus.getDefault().post(new HadPayOrderEventBus(1));//没有数据
            }

        } else {
            EventBus.getDefault().post(new HadPayOrderEventBus(-1));//获取失败
        }
    }
}
