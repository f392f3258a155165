// Stand-in for the app's server (which can't be had): the friend circle (朋友圈) endpoints: posts with
// text and picture URLs, likes / dislikes, reports and deleting one's own post, in memory per Backend.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static backend.Backend.m;
import static backend.PartyRoutes.nz;
import static backend.PartyRoutes.page;
import static backend.PartyRoutes.stamp;

public final class CircleRoutes {
    public static final class Post {
        public String _id, id, user, text;
        public List<String> pic = new ArrayList<>();
        public long time;
        public final List<String> praise = new ArrayList<>();
        public final List<String> step = new ArrayList<>();
    }

    public static final class Complaint {
        public String user, postId, data;
        public long time;
    }

    public static final class Data {
        public final List<Post> posts = new ArrayList<>();
        public final List<Complaint> complaints = new ArrayList<>();
    }

    private static final Map<Backend, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    public static Data of(Backend b) {
        return DATA.computeIfAbsent(b, k -> new Data());
    }

    /** The picture URLs of a user's posts, newest first (for the profile's friend-circle thumbnails). */
    static List<String> pics(Backend b, String userName) {
        Data d = of(b);
        List<String> r = new ArrayList<>();
        synchronized (d) {
            for (int i = d.posts.size() - 1; i >= 0; i--)
                if (d.posts.get(i).user.equals(userName)) r.addAll(d.posts.get(i).pic);
        }
        return r;
    }

    private static Map<String, Object> json(Store st, Post p, User me) {
        User w = st.byName(p.user);
        return m("_id", p._id, "friendCircleId", p.id, "send_user", p.user,
                "send_user_nick", w == null ? "" : nz(w.nick), "send_user_title", w == null ? "" : nz(w.title),
                "send_content", m("text", nz(p.text), "pic", p.pic), "send_time", stamp(p.time),
                "praisePeople", p.praise, "stepPeople", p.step,
                "praiseResult", p.praise.contains(me.name) ? 1 : 0, "stepresult", p.step.contains(me.name) ? 1 : 0,
                "praise", p.praise.size(), "step", p.step.size());
    }

    /** Posts of the given author (null = everyone but the people I blacklisted), newest first, paged. */
    private static Object feed(Store st, Data d, Req req, String author) {
        User u = req.user();
        if (u == null) return m("a", 1);
        synchronized (d) {
            List<Object> out = new ArrayList<>();
            List<Post> r = new ArrayList<>();
            for (int i = d.posts.size() - 1; i >= 0; i--) {
                Post p = d.posts.get(i);
                if (author != null ? p.user.equals(author) : !u.blacklist.contains(p.user)) r.add(p);
            }
            for (Post p : page(r, req.pi("num", 0))) out.add(json(st, p, u));
            return m("a", 0, "friendCircles", out);
        }
    }

    private static Post find(Data d, String id) {
        for (Post p : d.posts) if (p.id.equals(id)) return p;
        return null;
    }

    static void register(Backend b) {
        final Store st = b.store;
        final Data d = of(b);

        b.route("androidFriendCircle_seeFriendCircle/", req -> feed(st, d, req, null));
        b.route("iosFriendCircle_seeMySelfFriendCircle/", req -> {
            User u = req.user();
            return feed(st, d, req, u == null ? "" : u.name);
        });
        b.route("androidFriendCircle_seeOtherFriendCircle/", req -> feed(st, d, req, nz(req.p("name"))));

        // pic is the '@'-joined URL list the app builds after its uploads.
        b.route("androidFriendCircle_saveCircle/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            Post p = new Post();
            p._id = st.newId();
            p.id = st.newId();
            p.user = u.name;
            p.text = req.p("text");
            p.pic = PartyRoutes.splitAt(req.p("pic"));
            p.time = st.now();
            synchronized (d) {
                d.posts.add(p);
            }
            return m("a", 0, "friendCircleId", p.id);
        });

        // ifPraise: 点赞 / 踩 / 取消点赞 / 取消踩. The app itself sends the cancel when a second tap should undo,
        // and moves its counters only on a=0; so a like on top of my like (or a cancel of nothing) is refused
        // with a=2 and changes nothing. A like takes away my dislike and the other way round.
        b.route("androidFriendCircle_updateCirclePraiseOrStep/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            String what = nz(req.p("ifPraise"));
            synchronized (d) {
                Post p = find(d, nz(req.p("id")));
                if (p == null) return m("a", 1);
                boolean ok;
                switch (what) {
                    case "点赞":
                        ok = !p.praise.contains(u.name);
                        if (ok) {
                            p.praise.add(u.name);
                            p.step.remove(u.name);
                        }
                        break;
                    case "踩":
                        ok = !p.step.contains(u.name);
                        if (ok) {
                            p.step.add(u.name);
                            p.praise.remove(u.name);
                        }
                        break;
                    case "取消点赞":
                        ok = p.praise.remove(u.name);
                        break;
                    case "取消踩":
                        ok = p.step.remove(u.name);
                        break;
                    default:
                        return m("a", 1);
                }
                return m("a", ok ? 0 : 2, "praise", p.praise.size(), "step", p.step.size());
            }
        });

        // 0 stored, 1 this user already reported this post (the app: "你已经举报，正在处理中").
        b.route("AndroidFriendCricle_complaint/", req -> {
            User u = req.user();
            if (u == null) return m("a", 2);
            String id = nz(req.p("friendCricleId"));
            synchronized (d) {
                if (find(d, id) == null) return m("a", 2);
                for (Complaint c : d.complaints) if (c.user.equals(u.name) && c.postId.equals(id)) return m("a", 1);
                Complaint c = new Complaint();
                c.user = u.name;
                c.postId = id;
                c.data = req.p("friendCricle_data");
                c.time = st.now();
                d.complaints.add(c);
                return m("a", 0);
            }
        });

        // Deleting my own post costs the "friendCricle_01" price (the app checks it first with
        // android-judgeIntegralHave): 0 deleted, 1 not mine / unknown, 2 not enough points.
        b.route("android_delectMySelfFriendCricle/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (d) {
                Post p = find(d, nz(req.p("friendCircleId")));
                if (p == null || !p.user.equals(u.name)) return m("a", 1);
                int cost = st.price("friendCricle_01");
                synchronized (st) {
                    if (!st.canPay(u, cost)) return m("a", 2, "integral", u.integral);
                    st.spend(u, cost, "friendCricle_01");
                }
                d.posts.remove(p);
                return m("a", 0);
            }
        });
    }

    private CircleRoutes() {
    }
}
