// Stand-in for the app's server (which can't be had): the party (聚会) endpoints. Parties, sign-ups,
// comments, reports and the party category list live in memory, per Backend.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static backend.Backend.m;

public final class PartyRoutes {
    static final int PAGE = 10;

    public static final class Joiner {
        public String name, partyPhone, message, state = "0"; // 0 waiting, 1 agreed, 2 refused
        public long time;
    }

    public static final class Comment {
        public String id, name, msg;
        long time;
    }

    public static final class Party {
        public String _id, id, name, startTime, endTime, themePic, area, type, text, ifPhone, onlinePrice, downlinePrice,
                opinionator;
        public List<String> pic = new ArrayList<>();
        long time;
        public final List<Joiner> people = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    public static final class Report {
        public String user, partyId, message;
        long time;
    }

    public static final class Data {
        public final List<Party> parties = new ArrayList<>();
        /** Server-held party category list. */
        final List<String> types = new ArrayList<>(Arrays.asList("聚餐", "运动", "户外", "K歌", "桌游", "旅行"));
        public final List<Report> reports = new ArrayList<>();
    }

    private static final Map<Backend, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    public static Data of(Backend b) {
        return DATA.computeIfAbsent(b, k -> new Data());
    }

    // ---- helpers shared by the routes of this helper ----

    /** yyyyMMddHHmmss, the time form the app's beans split and print. */
    static String stamp(long t) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(t));
    }

    /** Page num (0-based) of PAGE entries. */
    static <T> List<T> page(List<T> all, int num) {
        int from = Math.max(0, num) * PAGE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static List<String> splitAt(String s) {
        List<String> r = new ArrayList<>();
        if (s == null) return r;
        for (String p : s.split("@")) if (!p.trim().isEmpty()) r.add(p.trim());
        return r;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Leading integer of a text such as "170", "170cm" or "30.0"; dflt when there is none. */
    static int num(String s, int dflt) {
        if (s == null) return dflt;
        s = s.trim();
        int i = 0;
        while (i < s.length() && (Character.isDigit(s.charAt(i)) || (i == 0 && s.charAt(i) == '-'))) i++;
        try {
            return i == 0 ? dflt : Integer.parseInt(s.substring(0, i));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    // ---- JSON shapes ----

    private static Map<String, Object> person(Store st, Joiner j, Party p) {
        User u = st.byName(j.name);
        return m("name", j.name, "nick", u == null ? "" : nz(u.nick), "birth", u == null ? "" : nz(u.birth),
                "gender", u == null ? "" : nz(u.gender), "tags", u == null ? "" : nz(u.tag),
                "findtag", u == null ? "" : nz(u.findtag), "title", u == null ? "" : nz(u.title),
                "message", nz(j.message), "partyPhone", nz(j.partyPhone), "state", j.state, "party_id", p.id);
    }

    private static Map<String, Object> party(Store st, Party p) {
        List<Object> people = new ArrayList<>();
        for (Joiner j : p.people) people.add(person(st, j, p));
        return m("_id", p._id, "party_id", p.id, "party_name", nz(p.name), "party_startTime", nz(p.startTime),
                "party_endTime", nz(p.endTime), "party_themePic", nz(p.themePic), "party_area", nz(p.area),
                "party_type", nz(p.type), "party_describe", m("text", nz(p.text), "pic", p.pic),
                "party_ifPhone", nz(p.ifPhone), "party_opinionator", p.opinionator, "party_people", people);
    }

    private static Party find(Data d, String id) {
        for (Party p : d.parties) if (p.id.equals(id)) return p;
        return null;
    }

    private static Joiner joiner(Party p, String name) {
        for (Joiner j : p.people) if (j.name.equals(name)) return j;
        return null;
    }

    private static Map<String, Object> list(Store st, List<Party> all, int num) {
        List<Party> sorted = new ArrayList<>(all);
        sorted.sort((x, y) -> Long.compare(y.time, x.time));
        List<Object> out = new ArrayList<>();
        for (Party p : page(sorted, num)) out.add(party(st, p));
        return m("a", 0, "party", out);
    }

    static void register(Backend b) {
        final Store st = b.store;
        final Data d = of(b);

        // "a": parties in the city the app posts as area ("city/district", its mycity); "b": the other list, which the app filters by the
        // category name it posts as area ("" = every category).
        b.route("android_partyRecommend/", req -> {
            String area = nz(req.p("area")).trim();
            String ab = nz(req.p("ab"));
            synchronized (d) {
                List<Party> r = new ArrayList<>();
                for (Party p : d.parties) {
                    if (ab.equals("b")) {
                        if (area.isEmpty() || area.equals(p.type)) r.add(p);
                    } else {
                        String where = nz(p.area).split("@")[0];
                        if (area.isEmpty() || where.contains(area.split("/")[0])) r.add(p);
                    }
                }
                return list(st, r, req.pi("num", 0));
            }
        });

        b.route("android_returnMyParty/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (d) {
                List<Party> r = new ArrayList<>();
                for (Party p : d.parties) if (u.name.equals(p.opinionator)) r.add(p);
                return list(st, r, req.pi("num", 0));
            }
        });

        b.route("android_returnBaoMingParty/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (d) {
                List<Party> r = new ArrayList<>();
                for (Party p : d.parties) if (joiner(p, u.name) != null) r.add(p);
                return list(st, r, req.pi("num", 0));
            }
        });

        // Creating a party costs the "party_01" points price (the app checks it first with
        // android-judgeIntegralHave); 2 = not enough points.
        b.route("android_partyAdd/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            int cost = st.price("party_01");
            synchronized (st) {
                if (!st.canPay(u, cost)) return m("a", 2, "integral", u.integral);
                st.spend(u, cost, "party_01");
            }
            Party p = new Party();
            p._id = st.newId();
            p.id = st.newId();
            p.name = req.p("party_name");
            p.startTime = nz(req.p("startTime")).replaceAll("\\D", "");
            p.endTime = nz(req.p("endTime")).replaceAll("\\D", "");
            p.themePic = req.p("themePic");
            p.area = req.p("area");
            p.type = req.p("type");
            p.pic = splitAt(req.p("pic"));
            p.text = req.p("text");
            p.ifPhone = req.p("ifPhone");
            p.onlinePrice = req.p("onlinePrice");
            p.downlinePrice = req.p("downlinePrice");
            p.opinionator = u.name;
            p.time = st.now();
            synchronized (d) {
                d.parties.add(p);
            }
            return m("a", 0, "party_id", p.id);
        });

        b.route("android_returnDetails/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (d) {
                Party p = find(d, req.p("party_id"));
                if (p == null) return m("a", 0);
                Map<String, Object> j = party(st, p);
                User org = st.byName(p.opinionator);
                j.put("ifzhu", u.name.equals(p.opinionator) ? "yes" : "no");
                j.put("count", String.valueOf(p.comments.size()));
                j.put("peopleCount", String.valueOf(p.people.size()));
                j.put("partyOpinionatorNick", org == null ? "" : nz(org.nick));
                j.put("onlinePrice", nz(p.onlinePrice));
                j.put("downlinePrice", nz(p.downlinePrice));
                j.put("party_ifHave", joiner(p, u.name) != null ? "yes" : "no");
                return m("a", 0, "party", j);
            }
        });

        // 0 joined, 2 already signed up, 3 not enough points for the online price (金), 1 bad token/party.
        b.route("android_partyRegister/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (d) {
                Party p = find(d, req.p("party_id"));
                if (p == null || u.name.equals(p.opinionator)) return m("a", 1);
                if (joiner(p, u.name) != null) return m("a", 2);
                int cost = Math.max(0, num(p.onlinePrice, 0));
                synchronized (st) {
                    if (!st.canPay(u, cost)) return m("a", 3, "integral", u.integral);
                    if (cost > 0) st.spend(u, cost, "报名派对");
                }
                Joiner j = new Joiner();
                j.name = u.name;
                j.partyPhone = req.p("partyPhone");
                j.message = req.p("message");
                j.time = st.now();
                p.people.add(j);
                return m("a", 0);
            }
        });

        b.route("android_returnPartyPeople/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (d) {
                Party p = find(d, req.p("party_id"));
                if (p == null) return m("a", 1);
                List<Object> out = new ArrayList<>();
                for (Joiner j : page(p.people, req.pi("num", 0))) out.add(person(st, j, p));
                return m("a", 0, "party_people", out);
            }
        });

        b.route("android_party_comment/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (d) {
                Party p = find(d, req.p("party_id"));
                if (p == null) return m("a", 1);
                Comment c = new Comment();
                c.id = st.newId();
                c.name = u.name;
                c.msg = req.p("msg");
                c.time = st.now();
                p.comments.add(c);
                return m("a", 0);
            }
        });

        // Newest first; an empty page answers an empty party_comment list (the app's "no more").
        b.route("android_returnComm/", req -> {
            synchronized (d) {
                Party p = find(d, req.p("party_id"));
                if (p == null) return m("a", 1);
                List<Comment> sorted = new ArrayList<>(p.comments);
                Collections.reverse(sorted);
                List<Object> comm = new ArrayList<>();
                for (Comment c : page(sorted, req.pi("num", 0))) {
                    User w = st.byName(c.name);
                    comm.add(m("party_comment_name", c.name, "party_comment_nick", w == null ? "" : nz(w.nick),
                            "party_comment_birth", w == null ? "" : nz(w.birth),
                            "party_comment_gender", w == null ? "" : nz(w.gender),
                            "party_comment_findtag", w == null ? "" : nz(w.findtag),
                            "party_comment_tags", w == null ? "" : nz(w.tag),
                            "party_comment_title", w == null ? "" : nz(w.title),
                            "party_comment_msg", nz(c.msg), "party_comment_time", stamp(c.time)));
                }
                List<Object> pc = new ArrayList<>();
                if (!comm.isEmpty()) pc.add(m("_id", p._id, "party_uid", p.id, "comm", comm));
                return m("a", 0, "party_comment", pc);
            }
        });

        // The organiser's answer to a sign-up: aggre "yes" -> state 1, anything else -> state 2.
        b.route("android_aggreParty/", req -> {
            synchronized (d) {
                Party p = find(d, req.p("party_id"));
                Joiner j = p == null ? null : joiner(p, nz(req.p("name")));
                if (j == null) return m("a", 1);
                j.state = "yes".equals(req.p("aggre")) ? "1" : "2";
                return m("a", 0);
            }
        });

        b.route("android_getTypeOfParty/", req -> {
            synchronized (d) {
                List<Object> out = new ArrayList<>();
                for (int i = 0; i < d.types.size(); i++) out.add(m("_id", String.valueOf(i + 1), "partyClassName", d.types.get(i)));
                return m("a", 0, "partyClass", out);
            }
        });

        // 0 stored, 2 this user already reported this party.
        b.route("android_partyReportAdd/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (d) {
                Party p = find(d, req.p("party_id"));
                if (p == null) return m("a", 1);
                for (Report r : d.reports) if (r.user.equals(u.name) && r.partyId.equals(p.id)) return m("a", 2);
                Report r = new Report();
                r.user = u.name;
                r.partyId = p.id;
                r.message = req.p("message");
                r.time = st.now();
                d.reports.add(r);
                return m("a", 0);
            }
        });
    }
}
