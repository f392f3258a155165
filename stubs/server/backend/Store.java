// Stand-in for the app's server (which can't be had): the in-memory state of the backend.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Contract> contracts = new ArrayList<>();
    /** Points price of each paid action type. */
    public final Map<String, Integer> prices = new LinkedHashMap<>();
    /** SMS / mail codes issued: phone or e-mail -> code. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** The last picture captcha code issued (the app sends no session id). */
    public String captcha;
    /** The account whose reset code was last verified (forgotten password: the app has no token then). */
    public String resetUser;
    /** Version the server offers (android_update/); tests may raise it. */
    public int versionCode = 1;
    public String versionName = "1.0";
    public List<String> versionInfo = new ArrayList<>(java.util.Arrays.asList("修复已知问题"));
    /** The apk served at android_update/apk/smlife.apk. */
    public byte[] apk = new byte[0];
    /** Points a new user starts with. */
    public int startIntegral = 100;
    /** Tasks that contract holders gave to their contracted people. */
    public final List<Task> tasks = new ArrayList<>();
    private final SecureRandom rnd = new SecureRandom();

    /** A task: sender (the king), receiver (the concubine), times as yyyyMMddHHmmss, answer and rating. */
    public static final class Task {
        public String id;
        public String send;
        public String rec;
        public String release;
        public String over1, over2;
        public String content;
        public String state = "未完成";
        public String answerText, answerVoice;
        public List<String> answerPic;
        public boolean answered;
        public String comment;
        public float star;
    }

    public Store() {
        // follow request / reject / accept
        prices.put("follows_01", 10);
        prices.put("follows_02", 0);
        prices.put("follows_03", 0);
        // contract request (unique / multiple), accept (05, 06), reject (07, 08)
        prices.put("contract_03", 30);
        prices.put("contract_04", 20);
        prices.put("contract_05", 0);
        prices.put("contract_06", 0);
        prices.put("contract_07", 0);
        prices.put("contract_08", 0);
        // termination: king (09), concubine forced (15) / normal (16), king accepts (17) / refuses (18)
        prices.put("contract_09", 20);
        prices.put("contract_15", 50);
        prices.put("contract_16", 10);
        prices.put("contract_17", 0);
        prices.put("contract_18", 0);
        // task: create, answer, rate
        prices.put("task_01", 0);
        prices.put("task_02", 0);
        prices.put("task_03", 0);
        prices.put("party_01", 20);
        prices.put("friendCricle_01", 5);
        for (String f : new String[]{"nick", "gender", "birth", "height", "weight", "tag", "findtag", "area"}) {
            prices.put("user" + f + "_update", 10);
        }
        // paid user services (android_judgeUserService)
        prices.put("uploadTitle", 20);
    }

    public synchronized User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    public synchronized User byName(String name) {
        return name == null ? null : users.get(name);
    }

    public synchronized User byPhoneOrEmail(String s) {
        if (s == null || s.isEmpty()) return null;
        for (User u : users.values()) if (s.equals(u.phone) || s.equalsIgnoreCase(u.email == null ? "" : u.email)) return u;
        return null;
    }

    public synchronized void spend(User u, int points, String what) {
        u.integral -= points;
        u.spends.add(new Spend(what, points, now()));
    }

    public synchronized boolean canPay(User u, int points) {
        return u != null && u.integral >= points;
    }

    /** Points price of a paid action type; a type the table does not list is free. */
    public synchronized int price(String integralType) {
        Integer p = integralType == null ? null : prices.get(integralType);
        return p == null ? 0 : p;
    }

    /** Stores a contract: king holds princess (for seeding; the market moves it on a sale). */
    public synchronized Contract contract(User king, User princess) {
        Contract c = new Contract();
        c.id = newId();
        c.king = king.name;
        c.princess = princess.name;
        c.type = "唯一签约";
        c.time = now();
        contracts.add(c);
        return c;
    }

    public synchronized User addUser() {
        User u = new User();
        u.name = newId();
        u.rongtoken = "rong-" + u.name;
        u.integral = startIntegral;
        u.regTime = now();
        users.put(u.name, u);
        return u;
    }

    /** The last SMS / mail code issued for a phone or e-mail (for tests). */
    public synchronized String lastCode(String phoneOrEmail) {
        return codes.get(phoneOrEmail);
    }

    /** Makes a 6-digit code for a phone or e-mail (the app's code fields take 6), logs and keeps it. */
    public synchronized String newCode(String phoneOrEmail) {
        String c = String.valueOf(100000 + rnd.nextInt(900000));
        codes.put(phoneOrEmail, c);
        System.out.println((phoneOrEmail.contains("@") ? "Mail code for " : "SMS code for ") + phoneOrEmail + ": " + c);
        return c;
    }

    public String newId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append("0123456789abcdef".charAt(rnd.nextInt(16)));
        return sb.toString();
    }

    public long now() {
        return System.currentTimeMillis();
    }

    /** A time as the app's yyyyMMddHHmmss text, e.g. "20170222176504". */
    public String stamp(long time) {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(time));
    }

    public int rnd(int bound) {
        return rnd.nextInt(bound);
    }
}
