/*
 * Turns a JSON user-info reply into shared HttpUtils state: a fresh FindPersonValue filled from
 * the reply's user and a rebuilt list of that user's circle pictures. Gson maps the string to a
 * bean, profile fields are copied across, the star sign comes from the birth date, and lists are
 * copied element by element; callers read the shared fields after getOtherUserInfo returns.
 */
package com.example.toptan.smlife.http.MessageHttp;

import com.example.toptan.smlife.JsonJavaBean.OneUserInfo.JsonRootBean_getOneUserInfo;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.http.HttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class JXMessageHttpJsonValue {
    /**
     * Both shared HttpUtils fields are replaced here, so this must finish before anything reads
     * them for this user; MessageHttpUtils calls it before posting its success event.
     */
    public static void getOtherUserInfo(String str){

        System.out.println("str = " + str);
        Gson mgson = new Gson();
        // A new object replaces the shared one, so no field from a previously shown user carries
        // over when the reply omits it.
        HttpUtils.findPersonValue = new FindPersonValue();
        String birth;
        String StrAll[];
        JsonRootBean_getOneUserInfo jsonRootBean_regist = mgson.fromJson(str,JsonRootBean_getOneUserInfo.class);
        // Assumes the reply has a user; a missing user throws here before any field is set.
        HttpUtils.findPersonValue.setAge(Utils.getBirsd(jsonRootBean_regist.getUser().getBirth()));
        HttpUtils.findPersonValue.setName(jsonRootBean_regist.getUser().getName());
        HttpUtils.findPersonValue.setFindlike(jsonRootBean_regist.getUser().getFindtag());
        HttpUtils.findPersonValue.setHead_piture(jsonRootBean_regist.getUser().getTitle());
        HttpUtils.findPersonValue.setHeight(jsonRootBean_regist.getUser().getHeight());
        HttpUtils.findPersonValue.setLike(jsonRootBean_regist.getUser().getTags());
        HttpUtils.findPersonValue.setSex(jsonRootBean_regist.getUser().getGender());
        HttpUtils.findPersonValue.setUsername(jsonRootBean_regist.getUser().getName());
        HttpUtils.findPersonValue.setWeight(jsonRootBean_regist.getUser().getWeight());
        HttpUtils.findPersonValue.setSaa(jsonRootBean_regist.getUser().getSaa());
        HttpUtils.findPersonValue.setBlack(jsonRootBean_regist.getUser().getBlack());
        HttpUtils.findPersonValue.setNick(jsonRootBean_regist.getUser().getNick());
        HttpUtils.findPersonValue.setAddr(jsonRootBean_regist.getUser().getArea());
        HttpUtils.findPersonValue.setContract(jsonRootBean_regist.getUser().getContract());
        // Monologue text and voice are set only when the reply has a monologue; otherwise both
        // keep the new object's defaults.
        if (jsonRootBean_regist.getUser().getMonologue() != null){
            HttpUtils.findPersonValue.setDuBaiText(jsonRootBean_regist.getUser().getMonologue().getText());                           //独白
            HttpUtils.findPersonValue.setDuBaiVoice(jsonRootBean_regist.getUser().getMonologue().getVoice());
        }

        // Read again for the star sign; when it is null the star sign stays unset, though age was
        // already set from the same value above.
        birth = jsonRootBean_regist.getUser().getBirth();

        // birth date may be written with "-" or "/" separators
        if (birth != null) {
            // Expects year, month and day in three parts; for example 1990/05/21 has no dash,
            // splits on slash into 1990, 05, 21, giving m = 5 and d = 21.
            if (birth.indexOf("-")==-1){
                StrAll = birth.split("/");
            }else {
                StrAll = birth.split("-");
            }

            int m = Integer.valueOf(StrAll[1]);
            int d = Integer.valueOf(StrAll[2]);
            HttpUtils.findPersonValue.setXinzuo(Utils.getConstellation(m,d));
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i< jsonRootBean_regist.getUser().getInter().size(); i++){
            list.add(jsonRootBean_regist.getUser().getInter().get(i));
        }
        HttpUtils.findPersonValue.setInter(list);

        // The shared circle-picture list is replaced for each user, and left empty when no
        // pictures are present.
        HttpUtils.oneUserCirclePicList = new ArrayList<>();
        if (jsonRootBean_regist.getUser().getFriendCirclePic() != null){
            // Pictures are appended in reply order, so index i of the shared list matches index i
            // of the reply.
            for (int i = 0; i<jsonRootBean_regist.getUser().getFriendCirclePic().size();i++){
                HttpUtils.oneUserCirclePicList.add(jsonRootBean_regist.getUser().getFriendCirclePic().get(i));
                System.out.println("朋友圈㤏"+HttpUtils.oneUserCirclePicList.get(i));
            }
        }
    }
}
