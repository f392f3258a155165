/*
 * Turns JSON responses from the party endpoints into flat info objects and stores them in static
 * lists that the rest of the app reads. Each method parses its string with Gson into a root bean
 * and treats a root code of 0 as success. On success it copies the records into info objects and
 * adds them to its list. It returns 0 on success with records, 1 when the success response held no
 * records, and -1 for any other code. The lists are created lazily and shared process-wide. Apart
 * from the single-party slot and the interest list, nothing here empties them, so results
 * accumulate across calls.
 */
package com.example.toptan.smlife.Play.Party.JXJavabean;

import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.AllPartyComment.Comm;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.AllPartyComment.JsonsRootBean_AllPingLun;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.AllPartyComment.PartyComment;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.HadJoinPartyPeople.JsonsRootBean_getHadJoinPartyPeople;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.HadJoinPartyPeople.PartyPeople;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.OnePartyInfo.JsonsRootBean_OnePartyInfo;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.PartyInterest.JsonsRootBean_PartyInterest;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.PartyInterest.Partyclass;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.getPartyJson.JsonsRootBean_getParty;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.getPartyJson.Party;
import com.example.toptan.smlife.Play.Party.PartyInfoUtils.GetAllPartyPingLunInfo;
import com.example.toptan.smlife.Play.Party.PartyInfoUtils.GetHadJoinPartyPeopleInfo;
import com.example.toptan.smlife.Play.Party.PartyInfoUtils.GetOnePartyInfo;
import com.example.toptan.smlife.Play.Party.PartyInfoUtils.getPartyInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static fields and methods, so every caller reads and writes the same lists without
 * creating an instance.
 */
public class JX {
    /**
     * Class names from the last non-empty interest response, in response order. It is replaced as
     * a whole rather than appended to, and stays null until such a response arrives.
     */
    public static List<String> partyInterestList;
    /**
     * Parties parsed with selector "a" in JXGetPartyJavaBean; it grows with each successful call.
     */
    public static List<getPartyInfo> partyInfosList;
    /**
     * Parties parsed with selector "b" in JXGetPartyJavaBean.
     */
    public static List<getPartyInfo> differentpartyInfosList;
    /**
     * Parties parsed with any selector other than "a" or "b".
     */
    public static List<getPartyInfo> minePartyInfosList;

    /**
     * People who joined a party, appended by JXGetHadJoinPartyPeopleInfoJavaBean.
     */
    public static List<GetHadJoinPartyPeopleInfo> hadJoinPartyPeopleList;

    /**
     * Parties appended by JXGetHadBaoMingPartyInfoJavaBean, built with the same mapping as the
     * other party lists.
     */
    public static List<getPartyInfo> mineHadBaoMingPartyInfosList;
    /**
     * Slot for one party's details. JXGetOnePartyInfoJavaBean removes the first entry before
     * adding, so while that method is the only writer the list holds at most one item.
     */
    public static List<GetOnePartyInfo> onePartyInfo;
    /**
     * Comments taken from the first comment group of each parsed response.
     */
    public static List<GetAllPartyPingLunInfo> allPartyPingLunInfo;

    /**
     * Parses a party list response and routes its items by the selector: "a" goes to
     * partyInfosList, "b" to differentpartyInfosList, and any other string to minePartyInfosList.
     * ab is compared with equals once the response has at least one party, so it must not be null
     * then. Example: a success response with three parties and ab "b" appends three items to
     * differentpartyInfosList and returns 0.
     */
    public static int JXGetPartyJavaBean(String res, String ab) {
        int statuscode;
        Gson mgson = new Gson();

        // A single Gson parse supplies both the root status code and the party array that the
        // branches below read.
        JsonsRootBean_getParty jsonRootBean_regist = mgson.fromJson(res, JsonsRootBean_getParty.class);

        // A root code of 0 marks success. The three lists are created only inside this branch, so
        // after a -1 result any of them may still be null.
        if (jsonRootBean_regist.getA() == 0) {
            statuscode = 0;
            if (partyInfosList == null) {
                partyInfosList = new ArrayList<>();
            }

            if (differentpartyInfosList == null) {
                differentpartyInfosList = new ArrayList<>();
            }

            if (minePartyInfosList == null) {
                minePartyInfosList = new ArrayList<>();
            }

            // An empty party array still counts as success and is reported as 1 with nothing
            // added. The response must carry the array, even if it is empty, because size() is
            // called on it directly.
            if (jsonRootBean_regist.getParty().size() == 0) {
                statuscode = 1;
            } else if (ab.equals("a")) {
                // Each party becomes a getPartyInfo. The pic and text of the nested describe
                // object are lifted onto the item itself, so every party needs a describe object.
                for (int i = 0; i < jsonRootBean_regist.getParty().size(); i++) {
                    getPartyInfo getParty = new getPartyInfo();
                    getParty.set_id(jsonRootBean_regist.getParty().get(i).getId());
                    getParty.setParty_area(jsonRootBean_regist.getParty().get(i).getPartyArea());
                    getParty.setParty_endTime(jsonRootBean_regist.getParty().get(i).getPartyEndtime());
                    getParty.setParty_id(jsonRootBean_regist.getParty().get(i).getPartyId());
                    getParty.setParty_ifPhone(jsonRootBean_regist.getParty().get(i).getPartyIfphone());
                    getParty.setParty_name(jsonRootBean_regist.getParty().get(i).getPartyName());
                    getParty.setParty_opinionator(jsonRootBean_regist.getParty().get(i).getPartyOpinionator());
                    getParty.setParty_people(jsonRootBean_regist.getParty().get(i).getParty_people());
                    getParty.setParty_startTime(jsonRootBean_regist.getParty().get(i).getPartyStarttime());
                    getParty.setParty_themePic(jsonRootBean_regist.getParty().get(i).getPartyThemepic());
                    getParty.setPic(jsonRootBean_regist.getParty().get(i).getPartyDescribe().getPic());
                    getParty.setText(jsonRootBean_regist.getParty().get(i).getPartyDescribe().getText());
                    getParty.setParty_type(jsonRootBean_regist.getParty().get(i).getPartyType());
                    partyInfosList.add(getParty);
                }
            } else if (ab.equals("b")) {
                // Same field mapping as the "a" branch; only the destination list differs.
                for (int i = 0; i < jsonRootBean_regist.getParty().size(); i++) {
                    getPartyInfo getParty = new getPartyInfo();
                    getParty.set_id(jsonRootBean_regist.getParty().get(i).getId());
                    getParty.setParty_area(jsonRootBean_regist.getParty().get(i).getPartyArea());
                    getParty.setParty_endTime(jsonRootBean_regist.getParty().get(i).getPartyEndtime());
                    getParty.setParty_id(jsonRootBean_regist.getParty().get(i).getPartyId());
                    getParty.setParty_ifPhone(jsonRootBean_regist.getParty().get(i).getPartyIfphone());
                    getParty.setParty_name(jsonRootBean_regist.getParty().get(i).getPartyName());
                    getParty.setParty_opinionator(jsonRootBean_regist.getParty().get(i).getPartyOpinionator());
                    getParty.setParty_people(jsonRootBean_regist.getParty().get(i).getParty_people());
                    getParty.setParty_startTime(jsonRootBean_regist.getParty().get(i).getPartyStarttime());
                    getParty.setParty_themePic(jsonRootBean_regist.getParty().get(i).getPartyThemepic());
                    getParty.setPic(jsonRootBean_regist.getParty().get(i).getPartyDescribe().getPic());
                    getParty.setText(jsonRootBean_regist.getParty().get(i).getPartyDescribe().getText());
                    getParty.setParty_type(jsonRootBean_regist.getParty().get(i).getPartyType());
                    differentpartyInfosList.add(getParty);
                }
            } else {
                // Any selector other than "a" or "b" lands here, so a mistyped selector silently
                // fills minePartyInfosList.
                for (int i = 0; i < jsonRootBean_regist.getParty().size(); i++) {
                    getPartyInfo getParty = new getPartyInfo();
                    getParty.set_id(jsonRootBean_regist.getParty().get(i).getId());
                    getParty.setParty_area(jsonRootBean_regist.getParty().get(i).getPartyArea());
                    getParty.setParty_endTime(jsonRootBean_regist.getParty().get(i).getPartyEndtime());
                    getParty.setParty_id(jsonRootBean_regist.getParty().get(i).getPartyId());
                    getParty.setParty_ifPhone(jsonRootBean_regist.getParty().get(i).getPartyIfphone());
                    getParty.setParty_name(jsonRootBean_regist.getParty().get(i).getPartyName());
                    getParty.setParty_opinionator(jsonRootBean_regist.getParty().get(i).getPartyOpinionator());
                    getParty.setParty_people(jsonRootBean_regist.getParty().get(i).getParty_people());
                    getParty.setParty_startTime(jsonRootBean_regist.getParty().get(i).getPartyStarttime());
                    getParty.setParty_themePic(jsonRootBean_regist.getParty().get(i).getPartyThemepic());
                    getParty.setPic(jsonRootBean_regist.getParty().get(i).getPartyDescribe().getPic());
                    getParty.setText(jsonRootBean_regist.getParty().get(i).getPartyDescribe().getText());
                    getParty.setParty_type(jsonRootBean_regist.getParty().get(i).getPartyType());
                    minePartyInfosList.add(getParty);
                }
            }
        } else {
            // Every non-zero root code collapses to -1; the code itself is not passed back.
            statuscode = -1;
        }
        return statuscode;
    }

    /**
     * Parses one party's detail response into the onePartyInfo slot. The previous entry is removed
     * before the response is parsed, so a 1 or -1 result leaves the slot empty rather than holding
     * stale details. Example: with party X in the slot, a code-0 response for party Y leaves
     * exactly Y, while a non-zero code leaves the slot empty.
     */
    public static int JXGetOnePartyInfoJavaBean(String res) {
        int statuscode;
        Gson mgson = new Gson();

        if (onePartyInfo == null) {
            onePartyInfo = new ArrayList<>();
        } else {
            // Only index 0 is removed. The at-most-one rule depends on nothing else adding to this
            // list.
            if (onePartyInfo.size() > 0) {
                onePartyInfo.remove(0);
            }
        }

        JsonsRootBean_OnePartyInfo jsonRootBean_regist = mgson.fromJson(res, JsonsRootBean_OnePartyInfo.class);

        if (jsonRootBean_regist.getA() == 0) {
            statuscode = 0;

            // Here an absent result is a null party object rather than an empty array, because the
            // response carries a single party.
            if (jsonRootBean_regist.getParty() == null) {
                statuscode = 1;
            } else {
                // Unlike the list mapping, the describe object is kept whole. Prices, both counts,
                // the organizer nickname and the ifzhu value are also copied.
                GetOnePartyInfo jsonsRootBean_onePartyInfo = new GetOnePartyInfo();
                jsonsRootBean_onePartyInfo.set_id(jsonRootBean_regist.getParty().getId());
                jsonsRootBean_onePartyInfo.setParty_type(jsonRootBean_regist.getParty().getPartyType());
                jsonsRootBean_onePartyInfo.setDownlinePrice(jsonRootBean_regist.getParty().getDownlineprice());
                jsonsRootBean_onePartyInfo.setOnlinePrice(jsonRootBean_regist.getParty().getOnlineprice());
                jsonsRootBean_onePartyInfo.setParty_area(jsonRootBean_regist.getParty().getPartyArea());
                jsonsRootBean_onePartyInfo.setParty_describe(jsonRootBean_regist.getParty().getPartyDescribe());
                jsonsRootBean_onePartyInfo.setParty_ifHave(jsonRootBean_regist.getParty().getPartyIfhave());
                jsonsRootBean_onePartyInfo.setParty_ifPhone(jsonRootBean_regist.getParty().getPartyIfphone());
                jsonsRootBean_onePartyInfo.setParty_name(jsonRootBean_regist.getParty().getPartyName());
                jsonsRootBean_onePartyInfo.setParty_opinionator(jsonRootBean_regist.getParty().getPartyOpinionator());
                jsonsRootBean_onePartyInfo.setParty_people(jsonRootBean_regist.getParty().getPartyPeople());
                jsonsRootBean_onePartyInfo.setParty_themePic(jsonRootBean_regist.getParty().getPartyThemepic());
                jsonsRootBean_onePartyInfo.setParty_type(jsonRootBean_regist.getParty().getPartyType());
                jsonsRootBean_onePartyInfo.setParty_endTime(jsonRootBean_regist.getParty().getPartyEndtime());
                jsonsRootBean_onePartyInfo.setParty_id(jsonRootBean_regist.getParty().getPartyId());
                jsonsRootBean_onePartyInfo.setParty_startTime(jsonRootBean_regist.getParty().getPartyStarttime());
                jsonsRootBean_onePartyInfo.setPartyOpinionatorNick(jsonRootBean_regist.getParty().getPartyOpinionatorNick());
                jsonsRootBean_onePartyInfo.setPeopleCount(jsonRootBean_regist.getParty().getPeopleCount());
                jsonsRootBean_onePartyInfo.setCount(jsonRootBean_regist.getParty().getCount());
                jsonsRootBean_onePartyInfo.setIfzhu(jsonRootBean_regist.getParty().getIfzhu());
                onePartyInfo.add(jsonsRootBean_onePartyInfo);
            }
        } else {
            statuscode = -1;
        }
        return statuscode;
    }

    /**
     * Parses a comment response and appends its comments to allPartyPingLunInfo. Only the first
     * element of the partyComment array is read, and any further groups are ignored. If that first
     * group has an empty comm list, the result is still 0 with nothing added.
     */
    public static int JXGetAllPartyPingLunInfoJavaBean(String res) {
        int statuscode;
        Gson mgson = new Gson();
        // The list is created before parsing, so it exists after any call, including a failing
        // one.
        if (allPartyPingLunInfo == null) {
            allPartyPingLunInfo = new ArrayList<>();
        }
        JsonsRootBean_AllPingLun jsonRootBean_regist = mgson.fromJson(res, JsonsRootBean_AllPingLun.class);

        if (jsonRootBean_regist.getA() == 0) {
            statuscode = 0;
            // An empty group array gives 1. A non-empty array must have a non-null comm list in
            // its first group, because the loop bound reads it.
            if (jsonRootBean_regist.getPartyComment().size() == 0) {
                statuscode = 1;
            } else {
                // Each comment in group 0 maps field by field onto one info object, in response
                // order.
                for (int i = 0; i < jsonRootBean_regist.getPartyComment().get(0).getComm().size(); i++) {
                    GetAllPartyPingLunInfo getAllPartyPingLunInfo = new GetAllPartyPingLunInfo();
                    getAllPartyPingLunInfo.setPartyCommentBirth(jsonRootBean_regist.getPartyComment().get(0).getComm().get(i).getPartyCommentBirth());
                    getAllPartyPingLunInfo.setPartyCommentFindtag(jsonRootBean_regist.getPartyComment().get(0).getComm().get(i).getPartyCommentFindtag());
                    getAllPartyPingLunInfo.setPartyCommentGender(jsonRootBean_regist.getPartyComment().get(0).getComm().get(i).getPartyCommentGender());
                    getAllPartyPingLunInfo.setPartyCommentMsg(jsonRootBean_regist.getPartyComment().get(0).getComm().get(i).getPartyCommentMsg());
                    getAllPartyPingLunInfo.setPartyCommentName(jsonRootBean_regist.getPartyComment().get(0).getComm().get(i).getPartyCommentName());
                    getAllPartyPingLunInfo.setPartyCommentNick(jsonRootBean_regist.getPartyComment().get(0).getComm().get(i).getPartyCommentNick());
                    getAllPartyPingLunInfo.setPartyCommentTags(jsonRootBean_regist.getPartyComment().get(0).getComm().get(i).getPartyCommentTags());
                    getAllPartyPingLunInfo.setPartyCommentTime(jsonRootBean_regist.getPartyComment().get(0).getComm().get(i).getPartyCommentTime());
                    getAllPartyPingLunInfo.setPartyCommentTitle(jsonRootBean_regist.getPartyComment().get(0).getComm().get(i).getPartyCommentTitle());
                    allPartyPingLunInfo.add(getAllPartyPingLunInfo);
                }
            }
        } else {
            statuscode = -1;
        }
        return statuscode;
    }

    /**
     * Parses the list of people who have joined a party and appends one item per person to
     * hadJoinPartyPeopleList. Because the list is created before parsing, it exists after every
     * call, whatever the result.
     */
    public static int JXGetHadJoinPartyPeopleInfoJavaBean(String res) {
        int statuscode;
        Gson mgson = new Gson();
        if (hadJoinPartyPeopleList == null) {
            hadJoinPartyPeopleList = new ArrayList<>();
        }
        JsonsRootBean_getHadJoinPartyPeople jsonRootBean_regist = mgson.fromJson(res, JsonsRootBean_getHadJoinPartyPeople.class);

        if (jsonRootBean_regist.getA() == 0) {
            statuscode = 0;
            // A success response with no people returns 1 and leaves the list as it was.
            if (jsonRootBean_regist.getPartyPeople().size() == 0) {
                statuscode = 1;
            } else {
                for (int i = 0; i < jsonRootBean_regist.getPartyPeople().size(); i++) {
                    GetHadJoinPartyPeopleInfo getHadJoinPartyPeopleInfo = new GetHadJoinPartyPeopleInfo();
                    // The birth value goes through Utils.getBirsd before it is stored rather than
                    // being copied as is. The other fields are copied directly, with the phone
                    // taken from the person's partyPhone field.
                    getHadJoinPartyPeopleInfo.setBirst(Utils.getBirsd(jsonRootBean_regist.getPartyPeople().get(i).getBirth()));
                    getHadJoinPartyPeopleInfo.setFindtag(jsonRootBean_regist.getPartyPeople().get(i).getFindtag());
                    getHadJoinPartyPeopleInfo.setGender(jsonRootBean_regist.getPartyPeople().get(i).getGender());
                    getHadJoinPartyPeopleInfo.setName(jsonRootBean_regist.getPartyPeople().get(i).getName());
                    getHadJoinPartyPeopleInfo.setNick(jsonRootBean_regist.getPartyPeople().get(i).getNick());
                    getHadJoinPartyPeopleInfo.setTag(jsonRootBean_regist.getPartyPeople().get(i).getTags());
                    getHadJoinPartyPeopleInfo.setTitle(jsonRootBean_regist.getPartyPeople().get(i).getTitle());
                    getHadJoinPartyPeopleInfo.setMessage(jsonRootBean_regist.getPartyPeople().get(i).getMessage());
                    getHadJoinPartyPeopleInfo.setState(jsonRootBean_regist.getPartyPeople().get(i).getState());
                    getHadJoinPartyPeopleInfo.setParty_id(jsonRootBean_regist.getPartyPeople().get(i).getParty_id());
                    getHadJoinPartyPeopleInfo.setPhone(jsonRootBean_regist.getPartyPeople().get(i).getPartyPhone());
                    hadJoinPartyPeopleList.add(getHadJoinPartyPeopleInfo);
                }
            }
        } else {
            statuscode = -1;
        }
        return statuscode;
    }

    /**
     * Parses the party interest classes and keeps only each class's name. On a non-empty success
     * the previous names are dropped instead of accumulating, as the other lists do. On a 1 or -1
     * result, the previous list, or null, is left in place.
     */
    public static int JXGetPartyInterestJavaBean(String res) {
        int statuscode;
        Gson mgson = new Gson();
        if (hadJoinPartyPeopleList == null) {
            hadJoinPartyPeopleList = new ArrayList<>();
        }
        JsonsRootBean_PartyInterest jsonRootBean_regist = mgson.fromJson(res, JsonsRootBean_PartyInterest.class);

        if (jsonRootBean_regist.getA() == 0) {
            statuscode = 0;
            if (jsonRootBean_regist.getPartyclass().size() == 0) {
                statuscode = 1;
            } else {
                // A fresh list replaces any earlier one. Example: a response with classes named p
                // and q yields exactly [p, q] in that order, whatever the list held before.
                partyInterestList = new ArrayList<>();
                for (int i = 0; i < jsonRootBean_regist.getPartyclass().size(); i++) {
                    partyInterestList.add(jsonRootBean_regist.getPartyclass().get(i).getPartyclassname());
                }
            }
        } else {
            statuscode = -1;
        }
        return statuscode;
    }

    /**
     * Parses a party list response the same way as JXGetPartyJavaBean, but it always adds to
     * mineHadBaoMingPartyInfosList and takes no selector. The list is created only on a success
     * code, so it can still be null after a -1.
     */
    public static int JXGetHadBaoMingPartyInfoJavaBean(String res) {
        int statuscode;
        Gson mgson = new Gson();

        JsonsRootBean_getParty jsonRootBean_regist = mgson.fromJson(res, JsonsRootBean_getParty.class);

        if (jsonRootBean_regist.getA() == 0) {
            statuscode = 0;
            if (mineHadBaoMingPartyInfosList == null) {
                mineHadBaoMingPartyInfosList = new ArrayList<>();
            }

            // A success response with an empty party array gives 1 and adds nothing. The array
            // itself must be present for size() to be called.
            if (jsonRootBean_regist.getParty().size() == 0) {
                statuscode = 1;
            } else {
                for (int i = 0; i < jsonRootBean_regist.getParty().size(); i++) {
                    // The field mapping matches JXGetPartyJavaBean, including lifting pic and text
                    // from each party's describe object.
                    getPartyInfo getParty = new getPartyInfo();
                    getParty.set_id(jsonRootBean_regist.getParty().get(i).getId());
                    getParty.setParty_area(jsonRootBean_regist.getParty().get(i).getPartyArea());
                    getParty.setParty_endTime(jsonRootBean_regist.getParty().get(i).getPartyEndtime());
                    getParty.setParty_id(jsonRootBean_regist.getParty().get(i).getPartyId());
                    getParty.setParty_ifPhone(jsonRootBean_regist.getParty().get(i).getPartyIfphone());
                    getParty.setParty_name(jsonRootBean_regist.getParty().get(i).getPartyName());
                    getParty.setParty_opinionator(jsonRootBean_regist.getParty().get(i).getPartyOpinionator());
                    getParty.setParty_people(jsonRootBean_regist.getParty().get(i).getParty_people());
                    getParty.setParty_startTime(jsonRootBean_regist.getParty().get(i).getPartyStarttime());
                    getParty.setParty_themePic(jsonRootBean_regist.getParty().get(i).getPartyThemepic());
                    getParty.setPic(jsonRootBean_regist.getParty().get(i).getPartyDescribe().getPic());
                    getParty.setText(jsonRootBean_regist.getParty().get(i).getPartyDescribe().getText());
                    getParty.setParty_type(jsonRootBean_regist.getParty().get(i).getPartyType());
                    mineHadBaoMingPartyInfosList.add(getParty);
                }
            }
        } else {
            statuscode = -1;
        }
        return statuscode;
    }
}
