/*
 * Converts JSON responses from the discovery and friend-circle requests into app-side objects.
 * Each method parses its response with Gson and copies the fields into maps, FindPersonValue or
 * FriendQueenUserInfo objects. It stores them in static fields owned by other classes:
 * HttpUtils.map_mineinfo, FindHttpUtils.oneUserFreindQueenList and TheSecond.list. Most results
 * are announced through EventBus with an integer status code, so screens re-read the shared state
 * only after the event arrives. getJXFindZanOrCai updates entries by index in
 * oneUserFreindQueenList, so that list must already have been filled by getJXFriendQueen.
 */
package com.example.toptan.smlife.http.FindHttp;

import android.content.Context;
import android.net.Uri;

import com.example.toptan.smlife.EventbusClass.LoadFriendQueen;
import com.example.toptan.smlife.EventbusClass.PraiseOrStepResult;
import com.example.toptan.smlife.GsonUtils.GetValue;
import com.example.toptan.smlife.JsonJavaBean.AddFollowBlakc.JsonRootBean_AddFollowsBlakc;
import com.example.toptan.smlife.JsonJavaBean.FriendQueen.JsonRootBean_FrindQueen;
import com.example.toptan.smlife.JsonJavaBean.MineInfo.JsonRootBean_MineInfo;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.find.TheSecond;
import com.example.toptan.smlife.http.FindHttp.EventBusFind.SearchResult;
import com.example.toptan.smlife.http.FindHttp.FindJavaBeean.JsonsRootBean_SearchResult;
import com.example.toptan.smlife.http.HttpUtils;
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
 * Holds no state of its own; every method is static, and its results live only in the fields of
 * other classes that it writes.
 */
public class JXFindHttpJsonValue {
    /**
     * Builds the profile map for the user described in result and publishes it as
     * HttpUtils.map_mineinfo. It also pushes that user's name, nick and avatar into the RongIM
     * user-info cache. No event is posted, so readers rely on the map being replaced when this
     * returns.
     */
    public static void ShortClickGetMineInfo(String result) {
        System.out.println("----" + result);
        Gson mgson = new Gson();
        //解析请求返回值的json数据
        JsonRootBean_MineInfo jsonRootBean_regist = mgson.fromJson(result, JsonRootBean_MineInfo.class);

        // Mixed value types go into this map (strings, lists and whatever the bean getters
        // return), so readers must cast each key to the type stored here.
        Map<String, Object> map = new HashMap<>();
        map.put("name", jsonRootBean_regist.getUser().getName());
        map.put("nick", jsonRootBean_regist.getUser().getNick());
        map.put("weight", jsonRootBean_regist.getUser().getWeight());
        map.put("height", jsonRootBean_regist.getUser().getHeight());
        map.put("tags", jsonRootBean_regist.getUser().getTags());
        map.put("findtag", jsonRootBean_regist.getUser().getFindtag());
        // The same birth string is stored twice: once passed through GetValue.getBirsd under age,
        // and once as is under birsd.
        map.put("age", GetValue.getBirsd(jsonRootBean_regist.getUser().getBirth().toString()));
        map.put("sex", jsonRootBean_regist.getUser().getGender());
        map.put("head", jsonRootBean_regist.getUser().getTitle());
        map.put("birsd", jsonRootBean_regist.getUser().getBirth().toString());
        map.put("addr", jsonRootBean_regist.getUser().getArea().toString());
        map.put("interest", jsonRootBean_regist.getUser().getInterests());

        System.out.println(jsonRootBean_regist.getUser().getEmail());
        // The name doubles as the RongIM user id, with nick as display name and the head value
        // parsed as the portrait URI. All three keys must hold non-null values here, because
        // toString is called on each.
        UserInfo userInfo=new UserInfo(map.get("name").toString(),map.get("nick").toString(),Uri.parse(map.get("head").toString()));

        RongIM.getInstance().refreshUserInfoCache(userInfo);

        // Email and phone fall back to an empty string rather than null, so readers can call
        // toString on them without a check.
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

        // When a monologue exists, only its non-null parts get keys, so text or voice may be
        // absent from the map. When there is none, both keys hold the 未发表 placeholder instead.
        if (jsonRootBean_regist.getUser().getMonologue() != null) {
            if (jsonRootBean_regist.getUser().getMonologue().getText() != null) {
                map.put("text", jsonRootBean_regist.getUser().getMonologue().getText());
            }
            if (jsonRootBean_regist.getUser().getMonologue().getVoice() != null) {
                map.put("voice", jsonRootBean_regist.getUser().getMonologue().getVoice());
            }

        } else {
            map.put("text", "未发表");
            map.put("voice", "未发表");
        }

        //设置最新看过我的数据
        List<FindPersonValue> list_1 = new ArrayList<>();
        // Copies each "seen me" entry field by field. The list from getSeeme must be non-null,
        // because size is read directly. The loop over tosee below repeats this shape.
        for (int i = 0; i < jsonRootBean_regist.getUser().getSeeme().size(); i++) {
            FindPersonValue findPersonValue = new FindPersonValue();
            findPersonValue.setAge(jsonRootBean_regist.getUser().getSeeme().get(i).getBirth());
            findPersonValue.setNick(jsonRootBean_regist.getUser().getSeeme().get(i).getNick());
            findPersonValue.setHeight(jsonRootBean_regist.getUser().getSeeme().get(i).getHeight());
            findPersonValue.setWeight(jsonRootBean_regist.getUser().getSeeme().get(i).getWeight());
            findPersonValue.setSex(jsonRootBean_regist.getUser().getSeeme().get(i).getGender());
            findPersonValue.setLike(jsonRootBean_regist.getUser().getSeeme().get(i).getTags());
            findPersonValue.setFindlike(jsonRootBean_regist.getUser().getSeeme().get(i).getFindtag());
            findPersonValue.setHead_piture(jsonRootBean_regist.getUser().getSeeme().get(i).getTitle());
            findPersonValue.setTime(jsonRootBean_regist.getUser().getSeeme().get(i).getTime());
            list_1.add(findPersonValue);
        }
        // An empty list is stored when nobody has viewed the profile, so the key is always
        // present.
        map.put("seeme", list_1);


        //设置我看过的人的数据
        List<FindPersonValue> list_2 = new ArrayList<>();
        for (int i = 0; i < jsonRootBean_regist.getUser().getTosee().size(); i++) {
            FindPersonValue findPersonValue = new FindPersonValue();
            findPersonValue.setAge(jsonRootBean_regist.getUser().getTosee().get(i).getBirth());
            findPersonValue.setNick(jsonRootBean_regist.getUser().getTosee().get(i).getNick());
            findPersonValue.setHeight(jsonRootBean_regist.getUser().getTosee().get(i).getHeight());
            findPersonValue.setWeight(jsonRootBean_regist.getUser().getTosee().get(i).getWeight());
            findPersonValue.setSex(jsonRootBean_regist.getUser().getTosee().get(i).getGender());
            findPersonValue.setLike(jsonRootBean_regist.getUser().getTosee().get(i).getTags());
            findPersonValue.setFindlike(jsonRootBean_regist.getUser().getTosee().get(i).getFindtag());
            findPersonValue.setHead_piture(jsonRootBean_regist.getUser().getTosee().get(i).getTitle());
            findPersonValue.setTime(jsonRootBean_regist.getUser().getTosee().get(i).getTime());
            list_2.add(findPersonValue);
        }
        map.put("tosee", list_2);

        //设置朋友圈前三张图片
        List<String> list_3 = new ArrayList<>();

        // Keeps at most the first three friend-circle pictures. Five pictures give three entries,
        // two give two, and a null list gives an empty one. The key is written in every branch.
        if (jsonRootBean_regist.getUser().getFriendCriclePic() != null) {
            if (jsonRootBean_regist.getUser().getFriendCriclePic().size() < 3) {
                for (int i = 0; i < jsonRootBean_regist.getUser().getFriendCriclePic().size(); i++) {
                    list_3.add(jsonRootBean_regist.getUser().getFriendCriclePic().get(i));
                }
                map.put("frindQueenPic", list_3);
            } else {
                // This branch runs only when there are at least three pictures, so indexes 0 to 2
                // always exist.
                for (int i = 0; i < 3; i++) {
                    list_3.add(jsonRootBean_regist.getUser().getFriendCriclePic().get(i));
                }
                map.put("frindQueenPic", list_3);
            }
        } else {
            map.put("frindQueenPic", list_3);
        }

        //设置黑名单
        List<FindPersonValue> list_4 = new ArrayList<>();
        for (int i = 0; i < jsonRootBean_regist.getUser().getBlacklist().size(); i++) {
            FindPersonValue findPersonValue = new FindPersonValue();
            findPersonValue.setAge(jsonRootBean_regist.getUser().getBlacklist().get(i).getBirth());
            findPersonValue.setNick(jsonRootBean_regist.getUser().getBlacklist().get(i).getNick());
            // Unlike the seeme and tosee entries, blacklist entries also carry the name.
            findPersonValue.setName(jsonRootBean_regist.getUser().getBlacklist().get(i).getName());
            findPersonValue.setHeight(jsonRootBean_regist.getUser().getBlacklist().get(i).getHeight());
            findPersonValue.setWeight(jsonRootBean_regist.getUser().getBlacklist().get(i).getWeight());
            findPersonValue.setSex(jsonRootBean_regist.getUser().getBlacklist().get(i).getGender());
            findPersonValue.setLike(jsonRootBean_regist.getUser().getBlacklist().get(i).getTags());
            findPersonValue.setFindlike(jsonRootBean_regist.getUser().getBlacklist().get(i).getFindtag());
            findPersonValue.setHead_piture(jsonRootBean_regist.getUser().getBlacklist().get(i).getTitle());
            findPersonValue.setTime(jsonRootBean_regist.getUser().getBlacklist().get(i).getTime());
            list_4.add(findPersonValue);
        }
        map.put("blackpeople", list_4);

        // Replaces the whole shared map rather than merging, so keys from an earlier profile do
        // not survive.
        HttpUtils.map_mineinfo = map;

    }

    /**
     * Appends the friend-circle posts in result to FindHttpUtils.oneUserFreindQueenList and
     * reports the outcome as LoadFriendQueen. The code is 0 when posts were added, 2 for a
     * successful but empty page, and 1 when the status field is not 0.
     */
    public static void getJXFriendQueen(String result) {
        Gson mgson = new Gson();
        //解析请求返回值的json数据
        JsonRootBean_FrindQueen jsonRootBean_regist = mgson.fromJson(result, JsonRootBean_FrindQueen.class);
        // A status of 0 means the server returned posts; any other value skips all parsing.
        int i = jsonRootBean_regist.getA();
        //加载数据成功
        if (i == 0) {
            // The list is created lazily and never cleared here, so repeated calls append pages
            // after the posts already held.
            if (FindHttpUtils.oneUserFreindQueenList == null) {
                FindHttpUtils.oneUserFreindQueenList = new ArrayList<>();
            }
            // getFriendcircles must be non-null when the status is 0, since size is read without a
            // check.
            if (jsonRootBean_regist.getFriendcircles().size() > 0) {
                for (int a = 0; a < jsonRootBean_regist.getFriendcircles().size(); a++) {
                    FriendQueenUserInfo friendQueenUserInfo = new FriendQueenUserInfo();
                    friendQueenUserInfo.setContext(jsonRootBean_regist.getFriendcircles().get(a).getSendContent().getText());
                    // The send time is split at a fixed offset: the first eight characters become
                    // the date and the rest become the time. A 14-character value gives 8 date
                    // characters and 6 time characters. Values shorter than eight characters would
                    // throw.
                    String s = jsonRootBean_regist.getFriendcircles().get(a).getSendTime();
                    String fqd = s.substring(0, 8);
                    String fqt = s.substring(8);
                    friendQueenUserInfo.setTime(fqt);
                    //设置日期
                    friendQueenUserInfo.setData(fqd);
                    friendQueenUserInfo.setHead(jsonRootBean_regist.getFriendcircles().get(a).getSendUserTitle());
                    friendQueenUserInfo.setNick(jsonRootBean_regist.getFriendcircles().get(a).getSendUserNick());
                    //设置点赞数和踩的数量,和我所点赞和踩的结果
                    friendQueenUserInfo.setPraise(jsonRootBean_regist.getFriendcircles().get(a).getPraise());
                    friendQueenUserInfo.setStep(jsonRootBean_regist.getFriendcircles().get(a).getStep());
                    friendQueenUserInfo.setPraiseResult(jsonRootBean_regist.getFriendcircles().get(a).getPraiseresult());
                    friendQueenUserInfo.setStepresult(jsonRootBean_regist.getFriendcircles().get(a).getStepresult());

                    friendQueenUserInfo.setId(jsonRootBean_regist.getFriendcircles().get(a).getId());
                    List<String> allpic = new ArrayList<>();
                    // Pictures are set only when the post has a pic list; otherwise setPic is
                    // never called on this object.
                    if (jsonRootBean_regist.getFriendcircles().get(a).getSendContent().getPic() != null) {
                        for (int b = 0; b < jsonRootBean_regist.getFriendcircles().get(a).getSendContent().getPic().size(); b++) {
                            allpic.add(jsonRootBean_regist.getFriendcircles().get(a).getSendContent().getPic().get(b));
                        }
                        friendQueenUserInfo.setPic(allpic);
                    }
                    // Each post's position in this list is the index that getJXFindZanOrCai later
                    // receives as position.
                    FindHttpUtils.oneUserFreindQueenList.add(friendQueenUserInfo);
                }
                // The event is posted once after the whole page has been appended, not once per
                // post.
                EventBus.getDefault().post(new LoadFriendQueen(0));
            } else {
                EventBus.getDefault().post(new LoadFriendQueen(2));
            }
        } else {
            EventBus.getDefault().post(new LoadFriendQueen(1));
        }
    }


    //发起搜索人的请求的返回数据
    public static void JXSearchPeopleInfo(String result) {
        // Appends each user found by the search to TheSecond.list and posts SearchResult. The code
        // is 0 for hits, 1 for an empty result and -1 when the result array is missing.
        Gson mgson = new Gson();
        //解析请求返回值的json数据
        JsonsRootBean_SearchResult jsonRootBean_regist = mgson.fromJson(result, JsonsRootBean_SearchResult.class);
        // A missing array and an empty one are reported differently: -1 here versus 1 below.
        if (jsonRootBean_regist.getA() != null) {
            if (jsonRootBean_regist.getA().size() > 0) {
                // TheSecond.list is not cleared first, so earlier results stay ahead of these
                // unless the caller empties it.
                for (int i = 0; i < jsonRootBean_regist.getA().size(); i++) {
                    FindPersonValue findPersonValue=new FindPersonValue();
                    // Age comes from Utils.getBirsd on the birth value, not GetValue.getBirsd as
                    // in the profile parser.
                    findPersonValue.setAge( Utils.getBirsd(jsonRootBean_regist.getA().get(i).getBirth()));
                    findPersonValue.setFindlike(jsonRootBean_regist.getA().get(i).getFindtag());
                    findPersonValue.setHead_piture(jsonRootBean_regist.getA().get(i).getTitle());
                    findPersonValue.setHeight(jsonRootBean_regist.getA().get(i).getHeight());
                    findPersonValue.setJuli(jsonRootBean_regist.getA().get(i).getDistance());
                    findPersonValue.setLike(jsonRootBean_regist.getA().get(i).getTags());
                    findPersonValue.setSex(jsonRootBean_regist.getA().get(i).getGender());
                    findPersonValue.setUsername(jsonRootBean_regist.getA().get(i).getNick());
                    findPersonValue.setWeight(jsonRootBean_regist.getA().get(i).getWeight());
                    findPersonValue.setName(jsonRootBean_regist.getA().get(i).getName());
                    // The shared list is filled before the event is posted, so subscribers see the
                    // complete result.
                    TheSecond.list.add(findPersonValue);
                }
                EventBus.getDefault().post(new SearchResult(0));
            } else {
                //没搜索到用户结果信息
                EventBus.getDefault().post(new SearchResult(1));
            }
        } else {
            EventBus.getDefault().post(new SearchResult(-1));
        }
    }

    /**
     * Handles the reply to a praise or step request on the post at position in
     * oneUserFreindQueenList. When jixu is 0 it adjusts that post's counters and flags locally and
     * posts PraiseOrStepResult(0, activityName). Otherwise it sends a follow-up praise or step
     * request. Nothing happens when the status is not 0.
     */
    public static void getJXFindZanOrCai(final String result, String id, String token, int type, int jixu, int position, String activityName, Context context) {
        Gson mgson = new Gson();
        //解析请求返回值的json数据
        JsonRootBean_AddFollowsBlakc jsonRootBean_regist = mgson.fromJson(result, JsonRootBean_AddFollowsBlakc.class);
        // Only a status of 0 leads to any action; failures post no event.
        int i = jsonRootBean_regist.getA();
        if (i == 0) {
            // jixu selects between applying the local update now and issuing another request
            // first.
            if (jixu == 0) {
                System.out.println("所点的位置2" + position);
                System.out.println("发送" + type);
                // Type 0 switches a step into a praise: the praise flag is set and the step flag
                // cleared, praise rises by one and step falls by one. For example, 4 praises and 2
                // steps become 5 and 1.
                if (type == 0) {
                    int z = FindHttpUtils.oneUserFreindQueenList.get(position).getPraise();
                    int c = FindHttpUtils.oneUserFreindQueenList.get(position).getStep();
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraiseResult(1);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStepresult(0);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraise(z + 1);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStep(c - 1);

                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));


                } else if (type == 1) {
                    // Type 1 is the reverse switch, from praise to step: praise falls by one and
                    // step rises by one.
                    int z = FindHttpUtils.oneUserFreindQueenList.get(position).getPraise();
                    int c = FindHttpUtils.oneUserFreindQueenList.get(position).getStep();
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraiseResult(0);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStepresult(1);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraise(z - 1);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStep(c + 1);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));

                } else if (type == 2) {
                    // Type 2 adds a praise where there was no step, so only praise rises and step
                    // is written back unchanged.
                    int z = FindHttpUtils.oneUserFreindQueenList.get(position).getPraise();
                    int c = FindHttpUtils.oneUserFreindQueenList.get(position).getStep();
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraiseResult(1);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStepresult(0);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraise(z + 1);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStep(c);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));

                } else if (type == 3) {
                    // Type 3 adds a step where there was no praise, so only step rises.
                    int z = FindHttpUtils.oneUserFreindQueenList.get(position).getPraise();
                    int c = FindHttpUtils.oneUserFreindQueenList.get(position).getStep();
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraiseResult(0);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStepresult(1);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraise(z);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStep(c + 1);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));

                } else if (type == 4) {
                    // Type 4 withdraws a praise: both flags are cleared and praise drops by one.
                    int z = FindHttpUtils.oneUserFreindQueenList.get(position).getPraise();
                    int c = FindHttpUtils.oneUserFreindQueenList.get(position).getStep();
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraiseResult(0);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStepresult(0);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraise(z - 1);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStep(c);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));

                } else if (type == 5) {
                    // Type 5 withdraws a step: both flags are cleared and step drops by one. Any
                    // type outside 0 to 5 changes nothing and posts no event.
                    int z = FindHttpUtils.oneUserFreindQueenList.get(position).getPraise();
                    int c = FindHttpUtils.oneUserFreindQueenList.get(position).getStep();
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraiseResult(0);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStepresult(0);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setPraise(z);
                    FindHttpUtils.oneUserFreindQueenList.get(position).setStep(c - 1);
                    EventBus.getDefault().post(new PraiseOrStepResult(0, activityName));
                }


            } else {

                // Only types 0 and 1 trigger a follow-up request; other types do nothing when jixu
                // is not 0.
                if (type == 0) {
                    // The follow-up request passes 0 as its third argument and carries the same
                    // type, position and activity name forward.
                    FindHttpUtils.FindPraiseOrStep(id, "点赞", 0, type, position, activityName, context);
                } else if (type == 1) {
                    // Same follow-up as above, but labelled 踩 instead of 点赞.
                    FindHttpUtils.FindPraiseOrStep(id, "踩", 0, type, position, activityName, context);
                }
            }
        }
    }
}
