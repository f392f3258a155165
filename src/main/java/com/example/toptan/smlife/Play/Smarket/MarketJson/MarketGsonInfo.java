/*
 * Turns JSON text from the market screens into in-memory lists held in public static fields, which
 * other code then reads. The two market parsers pick one of three lists by a title string, append
 * one MarketInfo per market entry and return 0, or -1 for an unknown title. The four buy-side
 * parsers each fill one list, then post an EventBus event whose code says whether the expected
 * JSON section was present. A subscriber should read the list only after that event, because each
 * list is fully built before the post. Some lists grow across calls and others are replaced on
 * every call, as noted at each one.
 */
package com.example.toptan.smlife.Play.Smarket.MarketJson;

import com.example.toptan.smlife.Play.Smarket.DataUtils.BuyOauctionDetailedListInfo;
import com.example.toptan.smlife.Play.Smarket.DataUtils.BuyOnepriceDetailedListInfo;
import com.example.toptan.smlife.Play.Smarket.DataUtils.BuyRentDetailedListInfo;
import com.example.toptan.smlife.Play.Smarket.DataUtils.MarketInfo;
import com.example.toptan.smlife.Play.Smarket.JavaBean.BuyOauctionList.JsonsRootBean_BuyOauctionList;
import com.example.toptan.smlife.Play.Smarket.JavaBean.BuyOnePriceList.JsonsRootBean_BuyOnePriceList;
import com.example.toptan.smlife.Play.Smarket.JavaBean.BuyRentList.JsonsRootBean_BuyRentList;
import com.example.toptan.smlife.Play.Smarket.JavaBean.FeiZi.JsonsRootBean_FeiziInfo;
import com.example.toptan.smlife.Play.Smarket.JavaBean.MarketInfo.JsonRootBean_Market;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.buyDetailedListResult;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.getFeiZi;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.http.HttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no instance state that is ever read: every parser is static and writes only the static lists
 * below, so all callers share one copy of each list for the whole process.
 */
public class MarketGsonInfo  {

    /**
     * Appended by both JXMarketInfo and JXNewMarketInfo under title "onePrice" and never cleared
     * here, so entries from earlier responses stay in front of newer ones.
     */
    public static List<MarketInfo> onePriceList;   //精选集市（一口价）
    /**
     * Filled under title "auction" by either parse method. Items are appended across calls.
     */
    public static List<MarketInfo> oauctionList; //拍卖交友(拍卖)
    /**
     * Appended under title "rent" by both market parsers and never cleared here; entries added by
     * JXNewMarketInfo carry no head value, while those from JXMarketInfo do.
     */
    public static List<MarketInfo> rentList;       //声音租赁
    /**
     * Rebuilt as a new list on every getJXBuyOnePriceDetailedList call, so it holds only the
     * latest response; a reference kept from before a call still points at the old list.
     */
    public static List<BuyOnepriceDetailedListInfo> buyOnePriceDetailedList; //精选集市中的一口价中的类型的列表
    /**
     * Replaced on every getJXBuyRentFeiZi call and filled with one FindPersonValue per signatory
     * before the getFeiZi event is posted.
     */
    public static List<FindPersonValue> buy_rent_onprice_List;  //声音租赁交友购买一口价中的出租方信息
    /**
     * Unlike the other buy-side lists, this one is created only once and then appended to, so it
     * keeps items from every getJXBuyOauctionDetailedList response.
     */
    public static List<BuyOauctionDetailedListInfo> buyOauctionDetailedList;
    /**
     * Replaced on every getJXBuyRentDetailedList call, so it holds only the rows of the latest
     * response.
     */
    public static List<BuyRentDetailedListInfo> buyRentDetailedList;


//    超市中精选集市和拍卖的列表
    public static int JXMarketInfo(String result, String title){
        // Result code: 0 when title matched one of the three known values, -1 otherwise.
        int falg;
        Gson gson = new Gson();
        // The whole response is parsed before title is checked, so malformed JSON makes Gson throw
        // even when the title is unknown.
        JsonRootBean_Market jsonRootBean_market = gson.fromJson(result,JsonRootBean_Market.class);
//        创建结果处理的逻辑集合
        if (title.equals("onePrice")){    //精选集市（一口价）
            // Created lazily on the first "onePrice" call. After that, each call adds to the same
            // list, e.g. 5 stored items plus a response with 3 entries leaves 8.
            if (onePriceList == null){
                onePriceList = new ArrayList<>();
            }
            // A response without a market array adds nothing, but the branch still reports 0, so a
            // return of 0 does not mean any items arrived.
            if (jsonRootBean_market.getMarket() != null ) {
                for (int i = 0; i < jsonRootBean_market.getMarket().size(); i++) {
                    // Each market entry is copied into a new MarketInfo, so the stored items do
                    // not depend on the parsed bean after this method returns.
                    MarketInfo marketInfo = new MarketInfo();
                    marketInfo.setTitle(jsonRootBean_market.getMarket().get(i).getTitle());
                    // Both the "_id" value and the separate "id" value are copied, so a consumer
                    // can match on either one.
                    marketInfo.set_id(jsonRootBean_market.getMarket().get(i).get_Id());
                    marketInfo.setId(jsonRootBean_market.getMarket().get(i).getId());
                    // The bean's getter is spelled getEndtime, while the target setter is
                    // setEndTime; a rename on either side has to keep this pairing intact.
                    marketInfo.setEndTime(jsonRootBean_market.getMarket().get(i).getEndtime());
                    marketInfo.setHeading(jsonRootBean_market.getMarket().get(i).getHeading());
                    marketInfo.setInformation(jsonRootBean_market.getMarket().get(i).getInformation());
                    marketInfo.setPrice(jsonRootBean_market.getMarket().get(i).getPrice());
                    marketInfo.setState(jsonRootBean_market.getMarket().get(i).getState());
                    marketInfo.setTime(jsonRootBean_market.getMarket().get(i).getTime());
                    marketInfo.setType(jsonRootBean_market.getMarket().get(i).getType());
                    // The remaining setters copy the poster's profile (user, nick, age, height,
                    // weight, gender, head) into the same item, so a list row can show the person
                    // without a second request.
                    marketInfo.setUser(jsonRootBean_market.getMarket().get(i).getUser());
                    marketInfo.setNick(jsonRootBean_market.getMarket().get(i).getNick());
                    marketInfo.setAge(jsonRootBean_market.getMarket().get(i).getAge());
                    marketInfo.setHeight(jsonRootBean_market.getMarket().get(i).getHeight());
                    marketInfo.setWeight(jsonRootBean_market.getMarket().get(i).getWeight());
                    marketInfo.setGender(jsonRootBean_market.getMarket().get(i).getGender());
                    marketInfo.setHead(jsonRootBean_market.getMarket().get(i).getHead());
                    // Items are added in the order of the response's market array, after the items
                    // already stored.
                    onePriceList.add(marketInfo);
                }
            }
            // Success is set after the loop, so reaching this line means every entry was copied
            // without an exception.
            falg = 0;
        }else if (title.equals("auction")){  //拍卖交友(拍卖)
            // Lazily created in the same way as onePriceList. Both parsers append here, so calling
            // both for one response would store its entries twice.
            if (oauctionList == null){
                oauctionList = new ArrayList<>();
            }
            if (jsonRootBean_market.getMarket() != null ) {
                // Identical copying to the "onePrice" branch; only the destination list differs.
                for (int i = 0; i < jsonRootBean_market.getMarket().size(); i++) {
                    MarketInfo marketInfo = new MarketInfo();
                    marketInfo.setTitle(jsonRootBean_market.getMarket().get(i).getTitle());
                    marketInfo.set_id(jsonRootBean_market.getMarket().get(i).get_Id());
                    marketInfo.setId(jsonRootBean_market.getMarket().get(i).getId());
                    marketInfo.setEndTime(jsonRootBean_market.getMarket().get(i).getEndtime());
                    marketInfo.setHeading(jsonRootBean_market.getMarket().get(i).getHeading());
                    marketInfo.setInformation(jsonRootBean_market.getMarket().get(i).getInformation());
                    marketInfo.setPrice(jsonRootBean_market.getMarket().get(i).getPrice());
                    marketInfo.setState(jsonRootBean_market.getMarket().get(i).getState());
                    marketInfo.setTime(jsonRootBean_market.getMarket().get(i).getTime());
                    marketInfo.setType(jsonRootBean_market.getMarket().get(i).getType());
                    marketInfo.setUser(jsonRootBean_market.getMarket().get(i).getUser());
                    marketInfo.setNick(jsonRootBean_market.getMarket().get(i).getNick());
                    marketInfo.setAge(jsonRootBean_market.getMarket().get(i).getAge());
                    marketInfo.setHeight(jsonRootBean_market.getMarket().get(i).getHeight());
                    marketInfo.setWeight(jsonRootBean_market.getMarket().get(i).getWeight());
                    marketInfo.setGender(jsonRootBean_market.getMarket().get(i).getGender());
                    marketInfo.setHead(jsonRootBean_market.getMarket().get(i).getHead());
                    oauctionList.add(marketInfo);
                }
            }
            // Reports 0 even when the market array was missing or empty.
            falg = 0;
        }else if (title.equals("rent")){  //声音租赁
            // Lazily created and then appended to, like the other two market lists.
            if (rentList == null){
                rentList = new ArrayList<>();
            }
            if (jsonRootBean_market.getMarket() != null ) {
                for (int i = 0; i < jsonRootBean_market.getMarket().size(); i++) {
                    MarketInfo marketInfo = new MarketInfo();
                    marketInfo.setTitle(jsonRootBean_market.getMarket().get(i).getTitle());
                    marketInfo.set_id(jsonRootBean_market.getMarket().get(i).get_Id());
                    marketInfo.setId(jsonRootBean_market.getMarket().get(i).getId());
                    marketInfo.setEndTime(jsonRootBean_market.getMarket().get(i).getEndtime());
                    marketInfo.setHeading(jsonRootBean_market.getMarket().get(i).getHeading());
                    marketInfo.setInformation(jsonRootBean_market.getMarket().get(i).getInformation());
                    marketInfo.setPrice(jsonRootBean_market.getMarket().get(i).getPrice());
                    marketInfo.setState(jsonRootBean_market.getMarket().get(i).getState());
                    marketInfo.setTime(jsonRootBean_market.getMarket().get(i).getTime());
                    marketInfo.setType(jsonRootBean_market.getMarket().get(i).getType());
                    marketInfo.setUser(jsonRootBean_market.getMarket().get(i).getUser());
                    marketInfo.setNick(jsonRootBean_market.getMarket().get(i).getNick());
                    marketInfo.setAge(jsonRootBean_market.getMarket().get(i).getAge());
                    marketInfo.setHeight(jsonRootBean_market.getMarket().get(i).getHeight());
                    marketInfo.setWeight(jsonRootBean_market.getMarket().get(i).getWeight());
                    marketInfo.setGender(jsonRootBean_market.getMarket().get(i).getGender());
                    marketInfo.setHead(jsonRootBean_market.getMarket().get(i).getHead());
                    rentList.add(marketInfo);
                }
            }
            // Same success rule as the other branches: a matched title gives 0, whatever the item
            // count.
            falg = 0;
        }else {
            // Title matching uses String.equals, so it is case-sensitive: "Rent" or "ONEPRICE"
            // falls through to -1 and no list is touched. A null title throws before any list is
            // touched.
            falg = -1;
        }
        // Callers learn only whether the title was known; to see how many items arrived they must
        // read the list size.
        return falg;
    }

    private String string =   "{\"process\":[{\"_id\":\"58ad5ff81f0faaac14a8f931\",\"id\":\"1441793747734c7bafc6752657c28114\",\"user\":\"a50a8ed21bb449f1a1a02d550f4d0844\",\"type\":\"rent\",\"price\":44,\"information\":\"257a3eff77a94f98aa05f88124f8a92e\",\"title\":\"44\",\"time\":20170222176504,\"heading\":\"44\",\"state\":1,\"endTime\":20170227000000,\"rentUser\":\"47ea2376a66244a28737e2e61d6cb5b2\",\"rentTime\":20170225175729,\"rentType\":\"buy\",\"informationNick\":\"sample_nick\",\"informationTitle\":\"http://media.example/anzhuo/voice/1485169938502.png\"}]}";


//    超市中一口价、拍卖和声音租赁的列表
    public static int JXNewMarketInfo(String result, String title){
        // Same contract as JXMarketInfo: 0 for a known title, -1 otherwise, and results go into
        // the same shared static lists.
        int falg;
        Gson gson = new Gson();
        // Parsed into the same root bean as JXMarketInfo, so both methods expect the same JSON
        // shape with a market array.
        JsonRootBean_Market jsonRootBean_market = gson.fromJson(result,JsonRootBean_Market.class);
//        创建结果处理的逻辑集合
        if (title.equals("onePrice")){    //精选集市（一口价）
            // Shares onePriceList with JXMarketInfo, so items from both methods end up mixed in
            // one list in call order.
            if (onePriceList == null){
                onePriceList = new ArrayList<>();
            }
            if (jsonRootBean_market.getMarket() != null ) {
                for (int i = 0; i < jsonRootBean_market.getMarket().size(); i++) {
                    MarketInfo marketInfo = new MarketInfo();
                    marketInfo.setTitle(jsonRootBean_market.getMarket().get(i).getTitle());
                    marketInfo.set_id(jsonRootBean_market.getMarket().get(i).get_Id());
                    marketInfo.setId(jsonRootBean_market.getMarket().get(i).getId());
                    marketInfo.setEndTime(jsonRootBean_market.getMarket().get(i).getEndtime());
                    marketInfo.setHeading(jsonRootBean_market.getMarket().get(i).getHeading());
                    marketInfo.setInformation(jsonRootBean_market.getMarket().get(i).getInformation());
                    marketInfo.setPrice(jsonRootBean_market.getMarket().get(i).getPrice());
                    marketInfo.setState(jsonRootBean_market.getMarket().get(i).getState());
                    marketInfo.setTime(jsonRootBean_market.getMarket().get(i).getTime());
                    marketInfo.setType(jsonRootBean_market.getMarket().get(i).getType());
                    marketInfo.setUser(jsonRootBean_market.getMarket().get(i).getUser());
                    marketInfo.setNick(jsonRootBean_market.getMarket().get(i).getNick());
                    marketInfo.setAge(jsonRootBean_market.getMarket().get(i).getAge());
                    marketInfo.setHeight(jsonRootBean_market.getMarket().get(i).getHeight());
                    marketInfo.setWeight(jsonRootBean_market.getMarket().get(i).getWeight());
                    marketInfo.setGender(jsonRootBean_market.getMarket().get(i).getGender());
                    // Only this branch of this method copies the head value; the "auction" and
                    // "rent" branches below stop after gender.
                    marketInfo.setHead(jsonRootBean_market.getMarket().get(i).getHead());
                    onePriceList.add(marketInfo);
                }
            }
            falg = 0;
        }else if (title.equals("auction")){  //拍卖交友(拍卖)
            // Appends to the same oauctionList that JXMarketInfo fills.
            if (oauctionList == null){
                oauctionList = new ArrayList<>();
            }
            if (jsonRootBean_market.getMarket() != null ) {
                for (int i = 0; i < jsonRootBean_market.getMarket().size(); i++) {
                    MarketInfo marketInfo = new MarketInfo();
                    marketInfo.setTitle(jsonRootBean_market.getMarket().get(i).getTitle());
                    marketInfo.set_id(jsonRootBean_market.getMarket().get(i).get_Id());
                    marketInfo.setId(jsonRootBean_market.getMarket().get(i).getId());
                    marketInfo.setEndTime(jsonRootBean_market.getMarket().get(i).getEndtime());
                    marketInfo.setHeading(jsonRootBean_market.getMarket().get(i).getHeading());
                    marketInfo.setInformation(jsonRootBean_market.getMarket().get(i).getInformation());
                    marketInfo.setPrice(jsonRootBean_market.getMarket().get(i).getPrice());
                    marketInfo.setState(jsonRootBean_market.getMarket().get(i).getState());
                    marketInfo.setTime(jsonRootBean_market.getMarket().get(i).getTime());
                    marketInfo.setType(jsonRootBean_market.getMarket().get(i).getType());
                    marketInfo.setUser(jsonRootBean_market.getMarket().get(i).getUser());
                    marketInfo.setNick(jsonRootBean_market.getMarket().get(i).getNick());
                    marketInfo.setAge(jsonRootBean_market.getMarket().get(i).getAge());
                    marketInfo.setHeight(jsonRootBean_market.getMarket().get(i).getHeight());
                    marketInfo.setWeight(jsonRootBean_market.getMarket().get(i).getWeight());
                    // The loop ends after gender, so auction items added through this method keep
                    // whatever head value a new MarketInfo starts with.
                    marketInfo.setGender(jsonRootBean_market.getMarket().get(i).getGender());
                    oauctionList.add(marketInfo);
                }
            }
            // Success code, set whether or not any entries were present.
            falg = 0;
        }else if (title.equals("rent")){  //声音租赁
            // Appends to the same rentList that JXMarketInfo fills.
            if (rentList == null){
                rentList = new ArrayList<>();
            }
            if (jsonRootBean_market.getMarket() != null ) {
                for (int i = 0; i < jsonRootBean_market.getMarket().size(); i++) {
                    MarketInfo marketInfo = new MarketInfo();
                    marketInfo.setTitle(jsonRootBean_market.getMarket().get(i).getTitle());
                    marketInfo.set_id(jsonRootBean_market.getMarket().get(i).get_Id());
                    marketInfo.setId(jsonRootBean_market.getMarket().get(i).getId());
                    marketInfo.setEndTime(jsonRootBean_market.getMarket().get(i).getEndtime());
                    marketInfo.setHeading(jsonRootBean_market.getMarket().get(i).getHeading());
                    marketInfo.setInformation(jsonRootBean_market.getMarket().get(i).getInformation());
                    marketInfo.setPrice(jsonRootBean_market.getMarket().get(i).getPrice());
                    marketInfo.setState(jsonRootBean_market.getMarket().get(i).getState());
                    marketInfo.setTime(jsonRootBean_market.getMarket().get(i).getTime());
                    marketInfo.setType(jsonRootBean_market.getMarket().get(i).getType());
                    marketInfo.setUser(jsonRootBean_market.getMarket().get(i).getUser());
                    marketInfo.setNick(jsonRootBean_market.getMarket().get(i).getNick());
                    marketInfo.setAge(jsonRootBean_market.getMarket().get(i).getAge());
                    marketInfo.setHeight(jsonRootBean_market.getMarket().get(i).getHeight());
                    marketInfo.setWeight(jsonRootBean_market.getMarket().get(i).getWeight());
                    // As in the "auction" branch, rent items from this method get no head value.
                    marketInfo.setGender(jsonRootBean_market.getMarket().get(i).getGender());
                    rentList.add(marketInfo);
                }
            }
            falg = 0;
        }else {
            // An unrecognised title leaves all three lists unchanged.
            falg = -1;
        }
        return falg;
    }

//    获取购买声音租赁和一口价中集市类型的对方信息
    public static void getJXBuyRentFeiZi(String json){
        // Fills the counterpart's profile list from a contracts response and reports the outcome
        // through a getFeiZi event rather than a return value.
        Gson mgson = new Gson();
        JsonsRootBean_FeiziInfo jsonRootBean_regist = mgson.fromJson(json,JsonsRootBean_FeiziInfo.class);
        // Both lists are replaced before the response is checked, so when contracts is missing,
        // subscribers see empty lists, not data from an earlier call.
        buy_rent_onprice_List = new ArrayList<>();
        // Only the reset of this HttpUtils list happens here; nothing in this method adds to it.
        HttpUtils.hasContractPeopleInfo = new ArrayList<>();
        // The only test is whether the contracts object exists; its signatory list is then walked
        // without a further check.
        if (jsonRootBean_regist.getContracts()!=null){
            for (int i = 0; i < jsonRootBean_regist.getContracts().getSignatory().size(); i++) {
                FindPersonValue findPersonValue = new FindPersonValue();
                // Each signatory becomes one FindPersonValue, stored in the order of the response.
                findPersonValue.setName(jsonRootBean_regist.getContracts().getSignatory().get(i).getContractName());
                // Birth is stored as the text from the value's toString, and that text is put in
                // the age field.
                findPersonValue.setAge(jsonRootBean_regist.getContracts().getSignatory().get(i).getContractBirth().toString());
                findPersonValue.setHead_piture(jsonRootBean_regist.getContracts().getSignatory().get(i).getContractTitle());
                // Concatenating with "" turns the value into text, e.g. a weight of 55 becomes
                // "55"; height is converted the same way on the next line.
                findPersonValue.setWeight(jsonRootBean_regist.getContracts().getSignatory().get(i).getContractWeight()+"");
                findPersonValue.setHeight(jsonRootBean_regist.getContracts().getSignatory().get(i).getContractHeight()+"");
                findPersonValue.setFindlike(jsonRootBean_regist.getContracts().getSignatory().get(i).getContractFindtag());
                findPersonValue.setLike(jsonRootBean_regist.getContracts().getSignatory().get(i).getContractTags());
                findPersonValue.setType(jsonRootBean_regist.getContracts().getSignatory().get(i).getType());
                findPersonValue.setNick(jsonRootBean_regist.getContracts().getSignatory().get(i).getContractNick());
                // The list is complete only after the loop ends, and the event below is posted
                // after that point.
                buy_rent_onprice_List.add(findPersonValue);
            }
            // Code 0 is posted only after every signatory has been added, so a subscriber can read
            // buy_rent_onprice_List straight away.
            EventBus.getDefault().post(new getFeiZi(0));
        }else {
            // Code -1 means the response had no contracts object; both lists are already empty at
            // this point.
            EventBus.getDefault().post(new getFeiZi(-1));
        }
    }

//    获取购买一口价中类型的列表
    public static void getJXBuyOnePriceDetailedList(String json){
        // Parses the one-price purchase records from the process array and reports the result with
        // buyDetailedListResult tagged "oneprice".
        Gson mgson = new Gson();
        JsonsRootBean_BuyOnePriceList jsonRootBean_regist = mgson.fromJson(json,JsonsRootBean_BuyOnePriceList.class);
        // A fresh list on every call: the rows from earlier calls are dropped, not merged.
        buyOnePriceDetailedList = new ArrayList<>();
        // A missing process array gives a -1 event and leaves the list empty; an empty array gives
        // a 0 event with an empty list.
        if (jsonRootBean_regist.getProcess()!=null){
            for (int i = 0; i < jsonRootBean_regist.getProcess().size(); i++) {
                BuyOnepriceDetailedListInfo buyOnepriceDetailedListInfo = new BuyOnepriceDetailedListInfo();
                // Getter and setter spellings differ (getEndtime, getInformationtitle,
                // getInformationnick, getOnepricetype, getOnepriceuser), so any rename must keep
                // each pair matched.
                buyOnepriceDetailedListInfo.set_id(jsonRootBean_regist.getProcess().get(i).get_Id());
                buyOnepriceDetailedListInfo.setTitle(jsonRootBean_regist.getProcess().get(i).getTitle());
                buyOnepriceDetailedListInfo.setHeading(jsonRootBean_regist.getProcess().get(i).getHeading());
                buyOnepriceDetailedListInfo.setEndTime(jsonRootBean_regist.getProcess().get(i).getEndtime());
                buyOnepriceDetailedListInfo.setPrice(jsonRootBean_regist.getProcess().get(i).getPrice());
                // The information fields describe the listed item as a nickname and a title text,
                // separate from the buyer's own nick copied into userNick below.
                buyOnepriceDetailedListInfo.setInformationTitle(jsonRootBean_regist.getProcess().get(i).getInformationtitle());
                buyOnepriceDetailedListInfo.setInformationNick(jsonRootBean_regist.getProcess().get(i).getInformationnick());
                buyOnepriceDetailedListInfo.setOnePriceType(jsonRootBean_regist.getProcess().get(i).getOnepricetype());
                buyOnepriceDetailedListInfo.setOnePriceUser(jsonRootBean_regist.getProcess().get(i).getOnepriceuser());
                buyOnepriceDetailedListInfo.setState(jsonRootBean_regist.getProcess().get(i).getState());
                buyOnepriceDetailedListInfo.setId(jsonRootBean_regist.getProcess().get(i).getId());
                buyOnepriceDetailedListInfo.setType(jsonRootBean_regist.getProcess().get(i).getType());
                buyOnepriceDetailedListInfo.setTime(jsonRootBean_regist.getProcess().get(i).getTime());
                buyOnepriceDetailedListInfo.setUser(jsonRootBean_regist.getProcess().get(i).getUser());
                buyOnepriceDetailedListInfo.setInformation(jsonRootBean_regist.getProcess().get(i).getInformation());
                buyOnepriceDetailedListInfo.setUserNick(jsonRootBean_regist.getProcess().get(i).getUserNick());
                buyOnePriceDetailedList.add(buyOnepriceDetailedListInfo);
            }
            // The tag "oneprice" is lower-case, unlike the "onePrice" title used by the market
            // parsers, so subscribers must match this exact spelling.
            EventBus.getDefault().post(new buyDetailedListResult(0,"oneprice"));//0获取成功
        }else {
            EventBus.getDefault().post(new buyDetailedListResult(-1,"oneprice"));//-1获取失败
        }
    }

//    获取购买拍卖中类型的列表
    public static void getJXBuyOauctionDetailedList(String json){
        // Parses auction purchase records and reports the result with buyDetailedListResult tagged
        // "oauction".
        Gson mgson = new Gson();
        JsonsRootBean_BuyOauctionList jsonRootBean_regist = mgson.fromJson(json,JsonsRootBean_BuyOauctionList.class);
        // Created only when null, so each response is appended to earlier ones. For example, two
        // calls with 4 and 2 records leave 6 items.
        if (buyOauctionDetailedList == null) {
            buyOauctionDetailedList = new ArrayList<>();
        }

        // As in the other buy parsers, only a missing process array counts as failure.
        if (jsonRootBean_regist.getProcess()!=null){
            for (int i = 0; i < jsonRootBean_regist.getProcess().size(); i++) {
                BuyOauctionDetailedListInfo buyOauctionDetailedListInfo = new BuyOauctionDetailedListInfo();
                buyOauctionDetailedListInfo.set_id(jsonRootBean_regist.getProcess().get(i).get_Id());
                buyOauctionDetailedListInfo.setHeading(jsonRootBean_regist.getProcess().get(i).getHeading());
                buyOauctionDetailedListInfo.setTitle(jsonRootBean_regist.getProcess().get(i).getTitle());
                buyOauctionDetailedListInfo.setUser(jsonRootBean_regist.getProcess().get(i).getUser());
                buyOauctionDetailedListInfo.setInformation(jsonRootBean_regist.getProcess().get(i).getInformation());
                buyOauctionDetailedListInfo.setPrice(jsonRootBean_regist.getProcess().get(i).getPrice());
                buyOauctionDetailedListInfo.setInformationTitle(jsonRootBean_regist.getProcess().get(i).getInformationtitle());
                // The auction-specific fields (nick, type, user) are copied as they arrive, with
                // no changes.
                buyOauctionDetailedListInfo.setAuctionNick(jsonRootBean_regist.getProcess().get(i).getAuctionnick());
                buyOauctionDetailedListInfo.setAuctionType(jsonRootBean_regist.getProcess().get(i).getAuctiontype());
                buyOauctionDetailedListInfo.setAuctionUser(jsonRootBean_regist.getProcess().get(i).getAuctionuser());
                buyOauctionDetailedListInfo.setEndTime(jsonRootBean_regist.getProcess().get(i).getEndtime());
                buyOauctionDetailedListInfo.setId(jsonRootBean_regist.getProcess().get(i).getId());
                buyOauctionDetailedListInfo.setState(jsonRootBean_regist.getProcess().get(i).getState());
                // Writes each record's state to standard output while it is being copied.
                System.out.println("getState = "+jsonRootBean_regist.getProcess().get(i).getState());
                buyOauctionDetailedListInfo.setTime(jsonRootBean_regist.getProcess().get(i).getTime());
                buyOauctionDetailedListInfo.setType(jsonRootBean_regist.getProcess().get(i).getType());
                buyOauctionDetailedListInfo.setInformationNick(jsonRootBean_regist.getProcess().get(i).getInformationnick());
                // Appended at the end, after any records kept from earlier calls.
                buyOauctionDetailedList.add(buyOauctionDetailedListInfo);
            }
            // The 0 event follows the whole loop; this list may then also hold records from
            // earlier calls.
            EventBus.getDefault().post(new buyDetailedListResult(0,"oauction"));//0获取成功
        }else {
            // On failure the list is left as it was, so records from earlier successful calls stay
            // visible to subscribers.
            EventBus.getDefault().post(new buyDetailedListResult(-1,"oauction"));//-1获取失败
        }
    }

//    获取购买声音租赁中类型的列表
    public static void getJXBuyRentDetailedList(String json){
        // Parses rent purchase records into BuyRentDetailedListInfo items and reports with
        // buyDetailedListResult tagged "rent".
        Gson mgson = new Gson();
        JsonsRootBean_BuyRentList jsonRootBean_regist = mgson.fromJson(json,JsonsRootBean_BuyRentList.class);
        // Replaced on every call, so it holds only this response's rows.
        buyRentDetailedList = new ArrayList<>();
        // A missing process array gives a -1 event with an empty list.
        if (jsonRootBean_regist.getProcess()!=null){
            for (int i = 0; i < jsonRootBean_regist.getProcess().size(); i++) {
                // The local name suggests one-price, but the object built and stored is a
                // BuyRentDetailedListInfo.
                BuyRentDetailedListInfo buyOnepriceDetailedListInfo = new BuyRentDetailedListInfo();
                buyOnepriceDetailedListInfo.set_id(jsonRootBean_regist.getProcess().get(i).get_Id());
                buyOnepriceDetailedListInfo.setTime(jsonRootBean_regist.getProcess().get(i).getTime());
                buyOnepriceDetailedListInfo.setHeading(jsonRootBean_regist.getProcess().get(i).getHeading());
                buyOnepriceDetailedListInfo.setId(jsonRootBean_regist.getProcess().get(i).getId());
                buyOnepriceDetailedListInfo.setInformation(jsonRootBean_regist.getProcess().get(i).getInformation());
                buyOnepriceDetailedListInfo.setInformationNick(jsonRootBean_regist.getProcess().get(i).getInformationnick());
                buyOnepriceDetailedListInfo.setInformationTitle(jsonRootBean_regist.getProcess().get(i).getInformationtitle());
                buyOnepriceDetailedListInfo.setTitle(jsonRootBean_regist.getProcess().get(i).getTitle());
                buyOnepriceDetailedListInfo.setPrice(jsonRootBean_regist.getProcess().get(i).getPrice());
                // The rent-specific fields (rentTime, rentType, rentUser) come from getters
                // spelled getRenttime, getRenttype and getRentuser.
                buyOnepriceDetailedListInfo.setRentTime(jsonRootBean_regist.getProcess().get(i).getRenttime());
                buyOnepriceDetailedListInfo.setRentType(jsonRootBean_regist.getProcess().get(i).getRenttype());
                buyOnepriceDetailedListInfo.setEndTime(jsonRootBean_regist.getProcess().get(i).getEndtime());
                buyOnepriceDetailedListInfo.setHeading(jsonRootBean_regist.getProcess().get(i).getHeading());
                buyOnepriceDetailedListInfo.setRentUser(jsonRootBean_regist.getProcess().get(i).getRentuser());
                buyOnepriceDetailedListInfo.setState(jsonRootBean_regist.getProcess().get(i).getState());
                // userNick is copied last, and the item is added only once all of its fields are
                // set.
                buyOnepriceDetailedListInfo.setUserNick(jsonRootBean_regist.getProcess().get(i).getUserNick());

                buyRentDetailedList.add(buyOnepriceDetailedListInfo);
            }
            // Posted after the loop, so subscribers handling tag "rent" find the list complete.
            EventBus.getDefault().post(new buyDetailedListResult(0,"rent"));//0获取成功
        }else {
            // A failure event for "rent" still leaves buyRentDetailedList as a new empty list, not
            // null.
            EventBus.getDefault().post(new buyDetailedListResult(-1,"rent"));//-1获取失败
        }
    }

}
