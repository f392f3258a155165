// Stand-in for the app's server (which can't be had): tasks. A king gives a task to a contracted
// concubine, who answers it (text, picture and voice URLs); the king rates the answer. Each step leaves
// an official task message for the other side.
package backend;

import static backend.Backend.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TaskRoutes {
    private TaskRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // New task for concubines of mine: rec_user ("name1@name2"), over_time_1 / over_time_2
        // (yyyyMMddHHmmss), task_content. One task (task_01) per receiver.
        b.route("androidTask-addTask/", req -> {
            synchronized (s) {
                User me = req.user();
                List<User> recs = new ArrayList<>();
                for (String n : SocialRoutes.split(req.p("rec_user"))) recs.add(s.byName(n));
                String content = req.p("task_content");
                if (me == null || recs.isEmpty() || content == null || content.isEmpty()
                        || req.p("over_time_1") == null || req.p("over_time_2") == null) {
                    return m("a", 1);
                }
                for (User rec : recs) if (rec == null || SocialRoutes.find(s, me.name, rec.name) == null) return m("a", 1);
                int price = s.price("task_01") * recs.size();
                if (!s.canPay(me, price)) return m("a", 1);
                for (User rec : recs) {
                    s.spend(me, s.price("task_01"), "task_01");
                    Store.Task t = new Store.Task();
                    t.id = s.newId();
                    t.send = me.name;
                    t.rec = rec.name;
                    t.release = s.stamp(s.now());
                    t.over1 = req.p("over_time_1");
                    t.over2 = req.p("over_time_2");
                    t.content = content;
                    s.tasks.add(t);
                    notice(s, rec, me, t, "新任务", SocialRoutes.nick(me) + "给你发布了任务：" + content);
                }
                return m("a", 0);
            }
        });

        // The people I gave tasks to / who gave me tasks.
        b.route("androidTaskReleased-man/", req -> people(s, req.user(), true));
        b.route("androidTaskReceive-man/", req -> people(s, req.user(), false));

        // Tasks between me and name, newest first, paged by num (0-based).
        b.route("androidTask-returnAllSendTask/", req -> tasks(s, req, true));
        b.route("androidTask-returnAllRecTask/", req -> tasks(s, req, false));

        // The concubine answers (paid: task_02): task_text, task_voice (URL), task_pic ("@"-joined URLs).
        b.route("androidTask-answerTask/", req -> {
            synchronized (s) {
                User me = req.user();
                Store.Task t = task(s, req.p("task_id"));
                if (me == null || t == null || !t.rec.equals(me.name) || t.answered) return m("a", 1);
                int price = s.price("task_02");
                if (!s.canPay(me, price)) return m("a", 1);
                s.spend(me, price, "task_02");
                t.answered = true;
                t.answerText = req.p("task_text") == null ? "" : req.p("task_text");
                t.answerVoice = req.p("task_voice") == null ? "" : req.p("task_voice");
                List<String> pics = SocialRoutes.split(req.p("task_pic"));
                t.answerPic = pics.isEmpty() ? null : pics;
                t.state = "已完成";
                User send = s.byName(t.send);
                if (send != null) notice(s, send, me, t, "完成任务", SocialRoutes.nick(me) + "完成了你的任务：" + t.content);
                return m("a", 0);
            }
        });

        // The king rates an answered task (paid: task_03): task_comment, task_star.
        b.route("androidTask-evaluateTask/", req -> {
            synchronized (s) {
                User me = req.user();
                Store.Task t = task(s, req.p("task_id"));
                if (me == null || t == null || !t.send.equals(me.name) || !t.answered) return m("a", 1);
                float star;
                try {
                    star = Float.parseFloat(req.p("task_star"));
                } catch (RuntimeException e) {
                    return m("a", 1);
                }
                int price = s.price("task_03");
                if (!s.canPay(me, price)) return m("a", 1);
                s.spend(me, price, "task_03");
                t.comment = req.p("task_comment") == null ? "" : req.p("task_comment");
                t.star = star;
                t.state = "已评价";
                User rec = s.byName(t.rec);
                if (rec != null) notice(s, rec, me, t, "任务评价", SocialRoutes.nick(me) + "评价了你的任务：" + t.comment);
                return m("a", 0);
            }
        });

        // Task messages, newest first, paged by num (0-based).
        b.route("androidTask-returnAllTaskMessage/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null) return m("a", 1);
                List<User.TaskMsg> all = new ArrayList<>(me.taskMsgs);
                Collections.reverse(all);
                return m("a", 0, "info", SocialRoutes.page(all, req.pi("num", 0)));
            }
        });
    }

    private static Object people(Store s, User me, boolean sent) {
        synchronized (s) {
            if (me == null) return m("a", 1);
            Set<String> names = new LinkedHashSet<>();
            for (Store.Task t : s.tasks) {
                if (sent && t.send.equals(me.name)) names.add(t.rec);
                if (!sent && t.rec.equals(me.name)) names.add(t.send);
            }
            List<Object> user = new ArrayList<>();
            for (String n : names) {
                User u = s.byName(n);
                if (u != null) user.add(m("name", u.name, "nick", u.nick, "birth", u.birth == null ? "" : u.birth,
                        "findtag", u.findtag, "height", SocialRoutes.num(u.height), "weight", SocialRoutes.num(u.weight),
                        "gender", u.gender, "title", u.title));
            }
            return m("a", 0, "user", user);
        }
    }

    private static Object tasks(Store s, Req req, boolean sent) {
        synchronized (s) {
            User me = req.user();
            String other = req.p("name");
            if (me == null || other == null) return m("a", 1);
            List<Object> list = new ArrayList<>();
            for (Store.Task t : s.tasks) {
                boolean mine = sent ? t.send.equals(me.name) && t.rec.equals(other) : t.rec.equals(me.name) && t.send.equals(other);
                if (mine) list.add(0, shape(s, t));
            }
            return m("a", 0, "task", SocialRoutes.page(list, req.pi("num", 0)));
        }
    }

    private static Map<String, Object> shape(Store s, Store.Task t) {
        User send = s.byName(t.send), rec = s.byName(t.rec);
        return m("_id", t.id, "task_id", t.id, "task_send_user", t.send, "task_send_nick", send == null ? null : send.nick,
                "task_send_title", send == null ? null : send.title, "task_rec_user", t.rec,
                "task_rec_nick", rec == null ? null : rec.nick, "task_rec_title", rec == null ? null : rec.title,
                "task_release_time", t.release, "task_over_over", Arrays.asList(t.over1, t.over2), "task_state", t.state,
                "task_content", t.content,
                "task_task_submit_content", t.answered ? m("text", t.answerText, "voice", t.answerVoice, "pic", t.answerPic) : null,
                "task_comment", t.comment, "task_star", t.star);
    }

    private static Store.Task task(Store s, String id) {
        for (Store.Task t : s.tasks) if (t.id.equals(id)) return t;
        return null;
    }

    private static void notice(Store s, User to, User from, Store.Task t, String type, String text) {
        User.TaskMsg msg = new User.TaskMsg();
        msg._id = s.newId();
        msg.chat_id = t.id;
        msg.chat_type = type;
        msg.chat_state = t.state;
        msg.chat_time = s.stamp(s.now());
        msg.chat_content = text;
        msg.chat_send_user = from.name;
        msg.chat_send_user_nick = from.nick;
        msg.chat_send_user_title = from.title;
        msg.chat_rec_user.add(to.name);
        to.taskMsgs.add(msg);
    }
}
