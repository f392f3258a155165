// Stand-in for the app's server (which can't be had): accounts. Picture captcha, SMS/mail codes (made here
// and logged: the stand-in for the SMS gateway and the mail server), register, login, profile set-up,
// tag and interest lists, password / phone / e-mail changes, the version check and the default avatars.
package backend;

import static backend.Backend.m;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class AccountRoutes {
    /** Tags the server offers (android-returnTagReg/). */
    static final List<String> TAGS = new ArrayList<>(Arrays.asList(
            "萌妹子", "御姐", "小清新", "文艺青年", "运动达人", "吃货", "宅", "学霸", "大叔", "暖男", "高冷", "逗比"));
    /** Interests the server offers (android-returnAllInterest/): parent -> sub-interests. */
    static final Map<String, List<String>> INTERESTS = new LinkedHashMap<>();

    static {
        INTERESTS.put("运动", new ArrayList<>(Arrays.asList("篮球", "足球", "跑步", "游泳", "健身")));
        INTERESTS.put("音乐", new ArrayList<>(Arrays.asList("流行", "摇滚", "民谣", "古典")));
        INTERESTS.put("美食", new ArrayList<>(Arrays.asList("火锅", "烧烤", "甜点", "川菜")));
        INTERESTS.put("旅行", new ArrayList<>(Arrays.asList("自驾", "徒步", "出国游")));
        INTERESTS.put("电影", new ArrayList<>(Arrays.asList("科幻", "喜剧", "动画", "爱情")));
        INTERESTS.put("阅读", new ArrayList<>(Arrays.asList("小说", "历史", "漫画")));
    }

    private AccountRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // Picture captcha: a fresh 4-digit code drawn into a PNG; the server keeps the last one issued.
        b.route("captcha.png/", req -> {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) code.append(s.rnd(10));
            synchronized (s) {
                s.captcha = code.toString();
            }
            req.contentType = "image/png";
            return drawCaptcha(code.toString(), s);
        });

        // SMS code for a phone (also used by the forgotten-password and change-phone screens).
        b.route("font-phoneCode/", req -> {
            String phone = req.p("frontCode");
            if (phone == null || phone.isEmpty()) return m("a", 1);
            s.newCode(phone);
            return m("a", 0);
        });

        // Phone registration: ifSend 0 = registered (token, rongtoken), 1 = wrong code, 2 = user exists.
        b.route("android-phoneReg/", req -> {
            String phone = req.p("phone");
            synchronized (s) {
                if (phone == null || s.byPhoneOrEmail(phone) != null) return m("ifSend", 2);
                String code = s.codes.get(phone);
                if (code == null || !code.equals(req.p("phoneCode"))) return m("ifSend", 1);
                s.codes.remove(phone);
                User u = s.addUser();
                u.phone = phone;
                u.password = req.p("password");
                u.token = s.newId();
                return m("ifSend", 0, "token", u.token, "rongtoken", u.rongtoken);
            }
        });

        // Mail registration: no code step in the app; registered at once (ifSend 0) with the e-mail not yet
        // activated (an activation mail is logged), or ifSend 2 when the e-mail is taken.
        b.route("android-mailReg/", req -> {
            String email = req.p("email");
            User u;
            synchronized (s) {
                if (email == null || s.byPhoneOrEmail(email) != null) return m("ifSend", 2);
                u = s.addUser();
                u.email = email;
                u.password = req.p("password");
                u.token = s.newId();
            }
            sendActivation(b, u);
            return m("ifSend", 0, "token", u.token, "rongtoken", u.rongtoken);
        });

        // Login with phone or e-mail: a 1 = wrong captcha, 2 = wrong account or password, 0 = logged in,
        // 4 = logged in but the profile is not set up yet. Each login issues a new token.
        b.route("android-login/", req -> {
            synchronized (s) {
                String pic = req.p("picCode");
                if (s.captcha == null || pic == null || !s.captcha.equalsIgnoreCase(pic.trim())) return m("a", 1);
                User u = s.byPhoneOrEmail(req.p("name"));
                if (u == null || u.password == null || !u.password.equals(req.p("password"))) return m("a", 2);
                u.token = s.newId();
                return m("a", u.a == 4 ? 4 : 0, "token", u.token, "rongtoken", u.rongtoken, "name", u.name,
                        "password", u.password, "title", u.title);
            }
        });

        // First-time profile set-up (also re-posted whole by ChangeInfoActivity).
        b.route("android-update1/", req -> {
            synchronized (s) {
                User u = req.user();
                if (u == null) return m("a", 1);
                u.nick = req.p("nick");
                u.constellation = req.p("constellation");
                u.height = req.p("height");
                u.weight = req.p("weight");
                u.birth = req.p("birth");
                u.area = req.p("area");
                u.tag = req.p("tag");
                u.findtag = req.p("findtag");
                u.gender = req.p("gender");
                u.title = req.p("title");
                u.a = 0;
                return m("a", 0);
            }
        });

        b.route("android-returnTagReg/", req -> {
            List<Object> a = new ArrayList<>();
            synchronized (s) {
                for (String t : TAGS) a.add(m("name", t));
            }
            return m("a", a);
        });

        // Interests as one flat list: parents have no pname, sub-interests name their parent.
        b.route("android-returnAllInterest/", req -> {
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                for (Map.Entry<String, List<String>> e : INTERESTS.entrySet()) {
                    list.add(m("name", e.getKey()));
                    for (String son : e.getValue()) list.add(m("name", son, "pname", e.getKey()));
                }
            }
            return m("a", 0, "interests", list);
        });

        // Forgotten password, step 1: 0 = phone account, 3 = e-mail account (a mail code is sent),
        // 1 = e-mail not activated, 2 = no such account.
        b.route("front-PasswordNum/", req -> {
            String id = req.p("phoneOrEmail");
            User u = s.byPhoneOrEmail(id);
            if (u == null) return m("a", 2);
            if (id.equals(u.phone)) return m("a", 0);
            if (!"是".equals(u.emailSate)) return m("a", 1);
            s.newCode(u.email);
            return m("a", 3);
        });

        // Forgotten password, step 2: the code sent to the phone or mail; 0 = right, 1 = wrong.
        b.route("android-phonePasswordNumCode/", req -> {
            synchronized (s) {
                String id = req.p("phoneOrEmail");
                String code = req.p("phoneCode") != null ? req.p("phoneCode") : req.p("emailCode");
                User u = s.byPhoneOrEmail(id);
                String key = u == null ? null : (id.equals(u.phone) ? u.phone : u.email);
                if (u == null || code == null || !code.equals(s.codes.get(key))) return m("a", 1);
                s.codes.remove(key);
                s.resetUser = u.name;
                return m("a", 0);
            }
        });

        // Set a new password: the logged-in user, or the account whose reset code was just verified.
        b.route("android-bangDatePasswordNum/", req -> {
            synchronized (s) {
                User u = req.user();
                if (u == null && s.resetUser != null) {
                    u = s.byName(s.resetUser);
                    s.resetUser = null;
                }
                String pwd = req.p("pwd");
                if (u == null || pwd == null || pwd.isEmpty()) return m("a", 2);
                u.password = pwd;
                return m("a", 0);
            }
        });

        // Check the current password: 0 = right, 2 = wrong, -1 = not logged in.
        b.route("android-updatePasswordNum/", req -> {
            User u = req.user();
            if (u == null) return m("a", -1);
            return m("a", u.password != null && u.password.equals(req.p("pwd")) ? 0 : 2);
        });

        // Bind a new phone with its SMS code: 0 = done, 2 = wrong code or phone taken, -1 = not logged in.
        b.route("android-bangDatePhoneNum/", req -> {
            synchronized (s) {
                User u = req.user();
                if (u == null) return m("a", -1);
                String phone = req.p("phone");
                User other = s.byPhoneOrEmail(phone);
                if (phone == null || (other != null && other != u)) return m("a", 2);
                String code = s.codes.get(phone);
                if (code == null || !code.equals(req.p("phoneCode"))) return m("a", 2);
                s.codes.remove(phone);
                u.phone = phone;
                return m("a", 0);
            }
        });

        // With an e-mail: bind it (not yet activated; an activation mail is logged). With only a token:
        // send the activation mail again. With "activate": the link from that mail, which activates.
        b.route("android-bangDateEmailNum/", req -> {
            String act = req.p("activate");
            if (act != null) {
                synchronized (s) {
                    for (User u : s.users.values()) {
                        if (u.email != null && act.equals(s.codes.get(u.email))) {
                            s.codes.remove(u.email);
                            u.emailSate = "是";
                            req.contentType = "text/plain; charset=utf-8";
                            return "邮箱已激活";
                        }
                    }
                }
                return "激活链接无效";
            }
            User u = req.user();
            if (u == null) return m("a", -1);
            String email = req.p("email");
            if (email != null) {
                synchronized (s) {
                    User other = s.byPhoneOrEmail(email);
                    if (email.isEmpty() || (other != null && other != u)) return m("a", 2);
                    u.email = email;
                    u.emailSate = "否";
                }
            } else if (u.email == null || "是".equals(u.emailSate)) {
                return m("a", 2);
            }
            sendActivation(b, u);
            return m("a", 0);
        });

        // Version check: what the server holds (Store.versionCode ...); the apk is served below.
        b.route("android_update/", req -> {
            synchronized (s) {
                return m("androidVersionManager_id", "smlife-android", "time", s.stamp(s.now()), "app_name", "smlife",
                        "apkname", "smlife.apk", "versionCode", s.versionCode, "versionName", s.versionName,
                        "apksize", s.apk.length, "apkinfo", new ArrayList<>(s.versionInfo),
                        "address", b.url() + "android_update/apk/smlife.apk");
            }
        });
        b.route("android_update/apk/", req -> {
            req.contentType = "application/vnd.android.package-archive";
            synchronized (s) {
                return s.apk.clone();
            }
        });

        // Default avatars the profile set-up names (images/Front/icons/chat_03.png, chat_07.png).
        b.route("images/Front/icons/", req -> {
            req.contentType = "image/png";
            return drawAvatar(req.path.hashCode());
        });
    }

    /** Logs the activation mail for the user's e-mail (a code that the link carries). */
    private static void sendActivation(Backend b, User u) {
        String code = b.store.newCode(u.email);
        System.out.println("Activation link for " + u.email + ": " + b.url() + "android-bangDateEmailNum/?activate=" + code);
    }

    /** 3x5 pixel glyphs of the digits 0-9, one string of 15 cells per digit (row by row). */
    private static final String[] GLYPHS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    private static byte[] drawCaptcha(String code, Store s) throws java.io.IOException {
        System.setProperty("java.awt.headless", "true");
        int w = 100, h = 40, cell = 5;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, 0xF0F0F0);
        for (int i = 0; i < 150; i++) img.setRGB(s.rnd(w), s.rnd(h), 0xA0A0A0);
        for (int i = 0; i < code.length(); i++) {
            String g = GLYPHS[code.charAt(i) - '0'];
            int ox = 8 + i * 23, oy = 6 + s.rnd(6) - 3;
            int color = 0x202020 + s.rnd(0x60) * 0x10000;
            for (int c = 0; c < 15; c++) {
                if (g.charAt(c) != '1') continue;
                int cx = ox + (c % 3) * cell, cy = oy + (c / 3) * cell;
                for (int dy = 0; dy < cell; dy++) for (int dx = 0; dx < cell; dx++) {
                    int x = cx + dx, y = cy + dy;
                    if (x >= 0 && x < w && y >= 0 && y < h) img.setRGB(x, y, color);
                }
            }
        }
        return png(img);
    }

    private static byte[] drawAvatar(int seed) throws java.io.IOException {
        System.setProperty("java.awt.headless", "true");
        int n = 112;
        int color = 0x4080C0 ^ (seed & 0x3F3F3F);
        BufferedImage img = new BufferedImage(n, n, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < n; y++) for (int x = 0; x < n; x++) {
            int dx = x - n / 2, dy = y - n / 2;
            boolean head = dx * dx + (dy + 18) * (dy + 18) < 22 * 22;
            boolean body = dy > 12 && dx * dx + (dy - 48) * (dy - 48) < 40 * 40;
            img.setRGB(x, y, head || body ? 0xFFFFFFFF : 0xFF000000 | color);
        }
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
