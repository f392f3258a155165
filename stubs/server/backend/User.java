// Stand-in for the app's server (which can't be had): one account as the server stores it.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class User {
    /** The account id the app posts as "name": a 32-hex id made at register. */
    public String name;
    public String phone;
    public String email;
    public String password;
    public String nick;
    public String gender;
    public String birth;
    public String constellation;
    public String height;
    public String weight;
    public String area;
    public String tag;
    public String findtag;
    /** Avatar URL. */
    public String title;
    public int integral;
    public double lat, lng;
    public String token;
    /** Always "rong-" + name. */
    public String rongtoken;
    /** 4 = profile not yet set up. */
    public int a = 4;
    public List<Spend> spends = new ArrayList<>();

    /** Names of the users this user follows. */
    public List<String> follows = new ArrayList<>();
    /** Names of the users this user has blacklisted. */
    public List<String> blacklist = new ArrayList<>();
    /** Users who looked at this user (newest first). */
    public List<Visit> seeme = new ArrayList<>();
    /** Users this user looked at (newest first). */
    public List<Visit> tosee = new ArrayList<>();
    /** Interests chosen by the user: parent interest -> chosen sub-interests. */
    public Map<String, List<String>> interests = new LinkedHashMap<>();
    /** Monologue text and voice URL (null until posted). */
    public String monologue, monologueVoice;
    /** "是" once the bound e-mail is activated, else "否". */
    public String emailSate = "否";
    /** Names of the users this user has chatted with (android-getMsgfriend). */
    public List<String> msgFriends = new ArrayList<>();
    /** Paid services the user has bought: type -> time bought. */
    public Map<String, Long> services = new LinkedHashMap<>();
    /** Free-form extra fields for routes that need more. */
    public Map<String, Object> extra = new LinkedHashMap<>();
    public long regTime;

    /** Official contract/follow messages received (newest last), in the app's Contractmsg shape. */
    public List<ContractMsg> contractMsgs = new ArrayList<>();
    /** Official task messages received (newest last), in the app's TaskMessage.Info shape. */
    public List<TaskMsg> taskMsgs = new ArrayList<>();

    /** A follow / contract / termination request or a notice. Field names are the app's JSON keys. */
    public static final class ContractMsg {
        /** follows_01 (follow request), contract_03 / contract_04 (unique / multiple contract request),
         *  contract_14 (concubine asks to end the contract), notice (a plain notice). */
        public String type_judge;
        public String contractNick;
        /** The user who sent the request (User.name). */
        public String contractPeople;
        /** "未接受" while pending, then "已处理". */
        public String state;
        public String if_see = "no";
        public String msg;
        public String title;
        /** The message id. */
        public String name;
        /** Deadline as yyyyMMddHHmmss. */
        public double timeStmp;
        public String type;
    }

    /** A task notice. Field names are the app's JSON keys. */
    public static final class TaskMsg {
        public String chat_state;
        public List<String> chat_rec_user = new ArrayList<>();
        public String _id;
        public String chat_time;
        public String chat_type;
        public String chat_send_user_title;
        public String chat_content;
        public String chat_send_user_nick;
        public String chat_send_user;
        public String if_see = "no";
        public String chat_id;
    }

    /** One profile visit: who, and the time text the app posted. */
    public static final class Visit {
        public String name;
        public String time;

        public Visit(String name, String time) {
            this.name = name;
            this.time = time;
        }
    }
}
