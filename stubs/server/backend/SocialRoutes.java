// Stand-in for the app's server (which can't be had): people. Own and other profiles (visits are recorded),
// nearby / search / filter lists, follows, blacklist, chat partners, paid actions and services, and the
// follow and contract (签约) requests with their official messages, contracts and terminations.
package backend;

import static backend.Backend.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SocialRoutes {
    static final int PAGE = 10;
    /** Contract texts (androidContract-sendContract_content/): contract_01 = unique, contract_02 = multiple. */
    static final Map<String, String> CONTRACT_TEXT = new LinkedHashMap<>();

    static {
        CONTRACT_TEXT.put("contract_01", "唯一签约_message");
        CONTRACT_TEXT.put("contract_02", "多重签约_message");
    }

    private SocialRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // Own profile.
        b.route("android-getForPlepeo/", req -> {
            synchronized (s) {
                User u = req.user();
                if (u == null) return m("a", 1);
                return m("a", 0, "user", mine(b, u));
            }
        });

        // Another user's profile; records the visit (seeme of the seen user, tosee of the viewer).
        b.route("android-seeUser/", req -> {
            synchronized (s) {
                User me = req.user();
                User u = s.byName(req.p("name"));
                if (u == null) return m("a", 1);
                if (me != null && me != u) {
                    String time = req.p("time") == null ? s.stamp(s.now()) : req.p("time");
                    visit(u.seeme, me.name, time);
                    visit(me.tosee, u.name, time);
                }
                return m("a", 0, "user", other(b, me, u));
            }
        });

        b.route("android-getNickTitle/", req -> {
            synchronized (s) {
                User u = s.byName(req.p("name"));
                if (u == null) return m("a", 1);
                return m("a", 0, "user", m("_id", u.name, "nick", u.nick, "sessionId", u.name, "title", u.title));
            }
        });

        // Nearby people, nearest first from the posted pos ("lng,lat"), paged by num (0-based).
        b.route("android-allPersonData_Pos/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null) return m("b", 1);
                double[] at = pos(req.p("pos"));
                if (at != null) {
                    me.lat = at[0];
                    me.lng = at[1];
                }
                List<User> list = visible(s, me);
                sortByDistance(list, me.lat, me.lng);
                return m("b", 0, "getuserinfo", people(page(list, req.pi("num", 0)), me.lat, me.lng));
            }
        });

        // Search by nick, account id or phone (no token is posted), nearest first.
        b.route("android_userQuery/", req -> {
            synchronized (s) {
                String msg = req.p("message") == null ? "" : req.p("message").trim();
                double[] at = pos(req.p("pos"));
                double lat = at == null ? 0 : at[0], lng = at == null ? 0 : at[1];
                List<User> list = new ArrayList<>();
                for (User u : s.users.values()) {
                    if (u.a == 4 || msg.isEmpty()) continue;
                    if ((u.nick != null && u.nick.contains(msg)) || msg.equals(u.name) || msg.equals(u.phone)) list.add(u);
                }
                sortByDistance(list, lat, lng);
                return m("a", people(page(list, req.pi("num", 0)), lat, lng));
            }
        });

        // Filter: each posted criterion is "@"-joined alternatives; empty or absent means any.
        b.route("android-getByCondition/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null) return m("b", 1);
                List<User> list = new ArrayList<>();
                for (User u : visible(s, me)) if (matches(u, req)) list.add(u);
                sortByDistance(list, me.lat, me.lng);
                return m("b", 0, "getuserinfo", people(page(list, req.pi("num", 0)), me.lat, me.lng));
            }
        });

        // Whom I follow (follows) and who follows me (followme).
        b.route("android-getfollows/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null) return m("a", 1);
                List<User> follows = new ArrayList<>(), followme = new ArrayList<>();
                for (String n : me.follows) if (s.byName(n) != null) follows.add(s.byName(n));
                for (User u : s.users.values()) if (u.follows.contains(me.name)) followme.add(u);
                return m("a", 0, "user", m("_id", me.name, "follows", people(follows, me.lat, me.lng),
                        "followme", people(followme, me.lat, me.lng)));
            }
        });

        b.route("android-follow/", req -> {
            synchronized (s) {
                User me = req.user();
                User u = s.byName(req.p("name"));
                if (me == null || u == null || u == me || u.blacklist.contains(me.name)) return m("a", 1);
                if (!me.follows.contains(u.name)) me.follows.add(u.name);
                return m("a", 0);
            }
        });

        b.route("android-nofollow/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null || !me.follows.remove(req.p("name"))) return m("a", 1);
                return m("a", 0);
            }
        });

        // Blacklist toggle (addBlack and cancelBlack post the same call).
        b.route("android-blacklists/", req -> {
            synchronized (s) {
                User me = req.user();
                User u = s.byName(req.p("name"));
                if (me == null || u == null || u == me) return m("a", 1);
                if (!me.blacklist.remove(u.name)) me.blacklist.add(u.name);
                return m("a", 0);
            }
        });

        b.route("ios-noblacklist/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null || !me.blacklist.remove(req.p("name"))) return m("a", 1);
                return m("a", 0);
            }
        });

        // Does name follow me? 0 = yes, 2 = no.
        Route judgeFollows = req -> {
            synchronized (s) {
                User me = req.user();
                User u = s.byName(req.p("name"));
                if (me == null || u == null) return m("a", 1);
                return m("a", u.follows.contains(me.name) ? 0 : 2);
            }
        };
        b.route("androidContract-judgeFollows/", judgeFollows);
        b.route("androidContractTerm-judgeFollows/", judgeFollows);

        // Chat partners.
        b.route("android-getMsgfriend/", req -> {
            synchronized (s) {
                User me = req.user();
                User u = s.byName(req.p("name"));
                if (me == null || u == null || u == me) return m("a", 1);
                if (!me.msgFriends.contains(u.name)) me.msgFriends.add(u.name);
                if (!u.msgFriends.contains(me.name)) u.msgFriends.add(me.name);
                return m("a", 0);
            }
        });

        b.route("android-returnMsgFriend/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null) return m("a", 1);
                List<Object> list = new ArrayList<>();
                for (String n : me.msgFriends) {
                    User u = s.byName(n);
                    if (u != null) list.add(m("gender", u.gender, "name", u.name, "nick", u.nick, "title", u.title));
                }
                return m("a", 0, "user", m("Id", me.name, "msgFriend", list, "token", me.token));
            }
        });

        // Points check before a paid action: 0 = enough, 2 = not enough, 1 = failed; integral = the price.
        // It only checks: the action that follows spends the points.
        b.route("android-judgeIntegralHave/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null) return m("a", 1);
                int price = s.price(req.p("integral_type"));
                return m("a", s.canPay(me, price) ? 0 : 2, "integral", price);
            }
        });

        // Paid services (uploadTitle): 0 = owned (info 0), 2 = not owned (info = price), 1 = failed.
        b.route("android_judgeUserService/", req -> {
            synchronized (s) {
                User me = req.user();
                String type = req.p("serviceType");
                if (me == null || type == null) return m("a", 1);
                if (me.services.containsKey(type)) return m("a", 0, "info", 0);
                return m("a", 2, "info", s.price(type));
            }
        });

        b.route("android-judgeUserServiceIntegral/", req -> {
            synchronized (s) {
                User me = req.user();
                String type = req.p("userServiceType");
                if (me == null || type == null) return m("a", 1);
                int price = s.price(type);
                return m("a", s.canPay(me, price) ? 0 : 2, "integral", price);
            }
        });

        // Buy a service: spends its price.
        b.route("android_getUserService/", req -> {
            synchronized (s) {
                User me = req.user();
                String type = req.p("serviceType");
                if (me == null || type == null) return m("a", 1);
                if (!me.services.containsKey(type)) {
                    int price = s.price(type);
                    if (!s.canPay(me, price)) return m("a", 1);
                    s.spend(me, price, type);
                    me.services.put(type, s.now());
                }
                return m("a", 0);
            }
        });

        // New avatar (the app uploaded it to OSS first); needs the uploadTitle service.
        b.route("android-uploadTitle/", req -> {
            synchronized (s) {
                User me = req.user();
                String title = req.p("title");
                if (me == null || title == null || title.isEmpty() || !me.services.containsKey("uploadTitle")) return m("a", 1);
                me.title = title;
                return m("a", 0);
            }
        });

        // One parent interest's chosen sub-interests ("A@B"); none removes the parent.
        b.route("android-updateInterest/", req -> {
            synchronized (s) {
                User me = req.user();
                String p = req.p("pname");
                if (me == null || p == null || !AccountRoutes.INTERESTS.containsKey(p)) return m("a", 1);
                List<String> sons = split(req.p("son"));
                if (sons.isEmpty()) me.interests.remove(p);
                else me.interests.put(p, sons);
                return m("a", 0);
            }
        });

        // Paid edit of one profile field: type nick/gender/tag/findtag/birth/weight/height/area costs
        // user<type>_update; birth also sets the constellation posted as star.
        b.route("android_userInformation_update/", req -> {
            synchronized (s) {
                User me = req.user();
                String type = req.p("type"), info = req.p("information");
                List<String> fields = Arrays.asList("nick", "gender", "tag", "findtag", "birth", "weight", "height", "area");
                if (me == null || type == null || info == null || !fields.contains(type)) return m("a", 1);
                int price = s.price("user" + type + "_update");
                if (!s.canPay(me, price)) return m("a", 2);
                switch (type) {
                    case "nick": me.nick = info; break;
                    case "gender": me.gender = info; break;
                    case "tag": me.tag = info; break;
                    case "findtag": me.findtag = info; break;
                    case "birth":
                        me.birth = info;
                        if (req.p("star") != null && !req.p("star").isEmpty()) me.constellation = req.p("star");
                        break;
                    case "weight": me.weight = info; break;
                    case "height": me.height = info; break;
                    default: me.area = info; break;
                }
                s.spend(me, price, "user" + type + "_update");
                return m("a", 0);
            }
        });

        b.route("android_monologue/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null) return m("a", 1);
                me.monologue = req.p("text");
                me.monologueVoice = req.p("voice");
                return m("a", 0);
            }
        });

        // ---- follow requests and contracts (official messages) ----

        // Ask name to follow me (paid: follows_01). 0 = sent, 1 = failed, 2 = already pending.
        b.route("androidContract-requestFollows/", req -> {
            synchronized (s) {
                User me = req.user();
                User u = s.byName(req.p("name"));
                if (me == null || u == null || u == me || u.blacklist.contains(me.name)) return m("a", 1);
                if (pending(u, me.name, "follows_01") != null) return m("a", 2);
                int price = s.price("follows_01");
                if (!s.canPay(me, price)) return m("a", 1);
                s.spend(me, price, "follows_01");
                message(s, u, me, "follows_01", "关注", nick(me) + "请求你关注TA");
                return m("a", 0);
            }
        });

        // Answer a follow request: ifSecieveFollows "接受" (follows_03) or anything else = refuse (follows_02).
        b.route("androidContract-ifReceiveFollows/", req -> {
            synchronized (s) {
                User me = req.user();
                User.ContractMsg msg = me == null ? null : msg(me, req.p("name"));
                User from = s.byName(req.p("contractPeople"));
                if (msg == null || from == null || !"follows_01".equals(msg.type_judge) || !"未接受".equals(msg.state)) return m("a", 1);
                boolean yes = "接受".equals(req.p("ifSecieveFollows"));
                String type = yes ? "follows_03" : "follows_02";
                if (!s.canPay(me, s.price(type))) return m("a", 1);
                s.spend(me, s.price(type), type);
                msg.state = "已处理";
                if (yes && !me.follows.contains(from.name)) me.follows.add(from.name);
                notice(s, from, me, nick(me) + (yes ? "接受了你的关注请求" : "拒绝了你的关注请求"));
                return m("a", 0);
            }
        });

        b.route("androidContract-sendContract_content/", req -> {
            String text = CONTRACT_TEXT.get(req.p("name"));
            return text == null ? m("a", 1) : m("a", 0, "info", text);
        });

        // Which contract can I offer name: 1 = both kinds, 2 = only multiple (name already has a multiple
        // contract), 0 = we are contracted already, 5 = none (name has a unique contract).
        b.route("androidJudging_contract_relationship/", req -> {
            synchronized (s) {
                User me = req.user();
                User u = s.byName(req.p("name"));
                if (me == null || u == null || u == me) return m("a", -1);
                if (between(s, me.name, u.name) != null) return m("a", 0);
                boolean any = false;
                for (Contract c : s.contracts) {
                    if (c.princess.equals(u.name)) {
                        if ("唯一签约".equals(c.type)) return m("a", 5);
                        any = true;
                    }
                }
                return m("a", any ? 2 : 1);
            }
        });

        // Offer name a contract ("唯一签约" = contract_03, "多重签约" = contract_04), paid.
        // 0 = sent, 1 = failed, 2 = already pending.
        b.route("androidContract-requestContract/", req -> {
            synchronized (s) {
                User me = req.user();
                User u = s.byName(req.p("name"));
                String kind = req.p("contract_name");
                String type = "唯一签约".equals(kind) ? "contract_03" : "多重签约".equals(kind) ? "contract_04" : null;
                if (me == null || u == null || u == me || type == null || between(s, me.name, u.name) != null) return m("a", 1);
                if (pending(u, me.name, type) != null) return m("a", 2);
                if (!s.canPay(me, s.price(type))) return m("a", 1);
                s.spend(me, s.price(type), type);
                message(s, u, me, type, "签约", nick(me) + "请求与你" + kind);
                return m("a", 0);
            }
        });

        // Answer a contract offer: "接受签约" makes the contract (the sender is the king), anything else
        // refuses. Prices contract_05/06 (accept unique/multiple), contract_07/08 (refuse).
        b.route("androidContract-ifReceiveContract/", req -> {
            synchronized (s) {
                User me = req.user();
                User.ContractMsg msg = me == null ? null : msg(me, req.p("name"));
                User king = s.byName(req.p("contractPeople"));
                if (msg == null || king == null || !"未接受".equals(msg.state)
                        || !("contract_03".equals(msg.type_judge) || "contract_04".equals(msg.type_judge))) return m("a", 1);
                boolean unique = "contract_03".equals(msg.type_judge);
                boolean yes = "接受签约".equals(req.p("ifSecieveContract"));
                String type = yes ? (unique ? "contract_05" : "contract_06") : (unique ? "contract_07" : "contract_08");
                if (!s.canPay(me, s.price(type))) return m("a", 1);
                if (yes) {
                    for (Contract c : s.contracts) {
                        if (c.princess.equals(me.name) && (unique || "唯一签约".equals(c.type))) return m("a", 1);
                    }
                    if (between(s, king.name, me.name) != null) return m("a", 1);
                    Contract c = new Contract();
                    c.id = s.newId();
                    c.king = king.name;
                    c.princess = me.name;
                    c.type = unique ? "唯一签约" : "多重签约";
                    c.time = s.now();
                    s.contracts.add(c);
                }
                s.spend(me, s.price(type), type);
                msg.state = "已处理";
                notice(s, king, me, nick(me) + (yes ? "接受了你的签约请求" : "拒绝了你的签约请求"));
                return m("a", 0);
            }
        });

        b.route("androidContract-update-if_see_state/", req -> {
            synchronized (s) {
                User me = req.user();
                User.ContractMsg msg = me == null ? null : msg(me, req.p("contractMsg_name"));
                if (msg == null) return m("a", 1);
                msg.if_see = "yes";
                return m("a", 0);
            }
        });

        // Official messages, newest first, paged by num (0-based).
        b.route("androidContract-returnAllContractMsg/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null) return m("a", 1);
                List<User.ContractMsg> all = new ArrayList<>(me.contractMsgs);
                java.util.Collections.reverse(all);
                List<String> signatory = new ArrayList<>();
                for (Contract c : s.contracts) {
                    if (c.king.equals(me.name)) signatory.add(c.princess);
                    if (c.princess.equals(me.name)) signatory.add(c.king);
                }
                return m("a", 0, "contract", m("_id", me.name, "name", me.name, "signatory", signatory,
                        "contractMsg", page(all, req.pi("num", 0))));
            }
        });

        // My contracts: type "主" = that user is my king, "仆" = that user is my concubine.
        b.route("androidContract-returnSignatory/", req -> {
            synchronized (s) {
                User me = req.user();
                if (me == null) return m("a", 1);
                List<Object> list = new ArrayList<>();
                for (Contract c : s.contracts) {
                    String other = c.king.equals(me.name) ? c.princess : c.princess.equals(me.name) ? c.king : null;
                    User u = other == null ? null : s.byName(other);
                    if (u == null) continue;
                    list.add(m("type", c.king.equals(me.name) ? "仆" : "主", "contract_nick", u.nick,
                            "contract_birth", u.birth == null ? "" : u.birth, "contract_gender", u.gender,
                            "contract_height", u.height, "contract_findtag", u.findtag, "contract_weight", u.weight,
                            "contract_tags", u.tag, "contract_title", u.title, "contract_name", u.name));
                }
                return m("a", 0, "contract", m("_id", me.name, "signatory", list));
            }
        });

        // The king ends a contract with concubine name (contract_09).
        b.route("androidContractTerm/", req -> {
            synchronized (s) {
                User me = req.user();
                Contract c = me == null ? null : find(s, me.name, req.p("name"));
                if (c == null || !s.canPay(me, s.price("contract_09"))) return m("a", 1);
                s.spend(me, s.price("contract_09"), "contract_09");
                s.contracts.remove(c);
                User u = s.byName(c.princess);
                if (u != null) notice(s, u, me, nick(me) + "与你解除了签约");
                return m("a", 0);
            }
        });

        // The concubine asks king contractPeople to end the contract (contract_16); the king answers it.
        b.route("androidContract-termKing/", req -> {
            synchronized (s) {
                User me = req.user();
                User king = s.byName(req.p("contractPeople"));
                Contract c = king == null || me == null ? null : find(s, king.name, me.name);
                if (c == null || !s.canPay(me, s.price("contract_16"))) return m("a", 1);
                if (pending(king, me.name, "contract_14") != null) return m("a", 1);
                s.spend(me, s.price("contract_16"), "contract_16");
                message(s, king, me, "contract_14", "解约", nick(me) + "请求与你解约");
                return m("a", 0);
            }
        });

        // The concubine ends the contract at once (contract_15).
        b.route("androidContract-ForcedContract/", req -> {
            synchronized (s) {
                User me = req.user();
                User king = s.byName(req.p("contractPeople"));
                Contract c = king == null || me == null ? null : find(s, king.name, me.name);
                if (c == null || !s.canPay(me, s.price("contract_15"))) return m("a", 1);
                s.spend(me, s.price("contract_15"), "contract_15");
                s.contracts.remove(c);
                notice(s, king, me, nick(me) + "强制与你解约");
                return m("a", 0);
            }
        });

        // The king answers a termination request: ifTerm "yes" ends it (contract_17), else keeps it (contract_18).
        b.route("androidContract-ifRecTerm/", req -> {
            synchronized (s) {
                User me = req.user();
                User.ContractMsg msg = me == null ? null : msg(me, req.p("name"));
                User princess = s.byName(req.p("contractPeople"));
                if (msg == null || princess == null || !"contract_14".equals(msg.type_judge) || !"未接受".equals(msg.state)) return m("a", 1);
                boolean yes = "yes".equals(req.p("ifTerm"));
                String type = yes ? "contract_17" : "contract_18";
                if (!s.canPay(me, s.price(type))) return m("a", 1);
                Contract c = find(s, me.name, princess.name);
                if (yes && c == null) return m("a", 1);
                s.spend(me, s.price(type), type);
                if (yes) s.contracts.remove(c);
                msg.state = "已处理";
                notice(s, princess, me, nick(me) + (yes ? "同意了你的解约请求" : "拒绝了你的解约请求"));
                return m("a", 0);
            }
        });
    }

    // ---- shapes ----

    /** Own profile (JsonRootBean_MineInfo.user). */
    static Map<String, Object> mine(Backend bk, User u) {
        Store s = bk.store;
        List<Object> interests = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : u.interests.entrySet()) {
            List<String> row = new ArrayList<>();
            row.add(e.getKey());
            row.addAll(e.getValue());
            interests.add(row);
        }
        List<Object> blacklist = new ArrayList<>();
        for (String n : u.blacklist) {
            User b = s.byName(n);
            if (b != null) blacklist.add(person(b, u.lat, u.lng));
        }
        return m("Id", u.name, "name", u.name, "token", u.token, "email", u.email, "emailSate", u.emailSate,
                "phone", u.phone, "nick", u.nick, "height", u.height, "weight", u.weight, "area", u.area,
                "interests", interests, "constellation", u.constellation, "birth", u.birth, "tags", u.tag,
                "findtag", u.findtag, "gender", u.gender, "title", u.title, "tosee", visits(s, u, u.tosee),
                "seeme", visits(s, u, u.seeme), "blacklist", blacklist, "friendCirclePic", CircleRoutes.pics(bk, u.name),
                "monologue", monologue(u));
    }

    /** Another user's profile as the viewer sees it (JsonRootBean_getOneUserInfo.user). */
    static Map<String, Object> other(Backend bk, User me, User u) {
        Store s = bk.store;
        List<String> inter = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : u.interests.entrySet()) {
            if (e.getValue().isEmpty()) inter.add(e.getKey());
            else inter.addAll(e.getValue());
        }
        boolean follow = me != null && me.follows.contains(u.name);
        boolean black = me != null && me.blacklist.contains(u.name);
        boolean contract = me != null && between(s, me.name, u.name) != null;
        return m("Id", u.name, "name", u.name, "nick", u.nick, "height", u.height, "weight", u.weight, "area", u.area,
                "constellation", u.constellation, "birth", u.birth, "tags", u.tag, "findtag", u.findtag,
                "gender", u.gender, "title", u.title, "saa", follow ? "已关注" : "未关注", "black", black ? "已拉黑" : "未拉黑",
                "contract", contract ? "已签约" : "未签约", "inter", inter, "friendCirclePic", CircleRoutes.pics(bk, u.name),
                "monologue", monologue(u));
    }

    /** One person in a list (nearby, search, filter, follows, visits, blacklist). */
    static Map<String, Object> person(User u, double lat, double lng) {
        return m("name", u.name, "nick", u.nick, "birth", u.birth, "gender", u.gender, "height", num(u.height),
                "weight", num(u.weight), "tags", u.tag, "findtag", u.findtag, "title", u.title,
                "distance", distance(lat, lng, u.lat, u.lng));
    }

    static List<Object> people(List<User> list, double lat, double lng) {
        List<Object> out = new ArrayList<>();
        for (User u : list) out.add(person(u, lat, lng));
        return out;
    }

    private static List<Object> visits(Store s, User me, List<User.Visit> list) {
        List<Object> out = new ArrayList<>();
        for (User.Visit v : list) {
            User u = s.byName(v.name);
            if (u == null) continue;
            Map<String, Object> p = person(u, me.lat, me.lng);
            p.put("time", v.time);
            out.add(p);
        }
        return out;
    }

    private static Map<String, Object> monologue(User u) {
        return u.monologue == null && u.monologueVoice == null ? null : m("text", u.monologue, "voice", u.monologueVoice);
    }

    /** A number when the text is one (height/weight are int or text in the beans), else the text. */
    static Object num(String v) {
        if (v == null) return null;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return v;
        }
    }

    /** Distance in whole metres; 0 when either side has no position. */
    static int distance(double lat1, double lng1, double lat2, double lng2) {
        if ((lat1 == 0 && lng1 == 0) || (lat2 == 0 && lng2 == 0)) return 0;
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(2 * r * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** The app's pos setting "lng,lat" as {lat, lng}; null when absent or not numbers. */
    static double[] pos(String pos) {
        if (pos == null) return null;
        String[] p = pos.split(",");
        if (p.length < 2) return null;
        try {
            return new double[]{Double.parseDouble(p[1].trim()), Double.parseDouble(p[0].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static <T> List<T> page(List<T> list, int num) {
        int from = Math.max(0, num) * PAGE;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    static List<String> split(String v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        for (String p : v.split("@")) if (!p.trim().isEmpty() && !p.trim().equals("null")) out.add(p.trim());
        return out;
    }

    static String nick(User u) {
        return u.nick == null ? "" : u.nick;
    }

    /** Users with a set-up profile other than me, minus those either of us has blacklisted. */
    private static List<User> visible(Store s, User me) {
        List<User> list = new ArrayList<>();
        for (User u : s.users.values()) {
            if (u == me || u.a == 4 || me.blacklist.contains(u.name) || u.blacklist.contains(me.name)) continue;
            list.add(u);
        }
        return list;
    }

    private static void sortByDistance(List<User> list, double lat, double lng) {
        list.sort(Comparator.comparingInt(u -> distance(lat, lng, u.lat, u.lng)));
    }

    private static void visit(List<User.Visit> list, String name, String time) {
        list.removeIf(v -> v.name.equals(name));
        list.add(0, new User.Visit(name, time));
    }

    private static boolean matches(User u, Req req) {
        List<String> g = split(req.p("gender"));
        if (!g.isEmpty() && !g.contains(u.gender)) return false;
        List<String> age = split(req.p("age"));
        if (!age.isEmpty() && !inRanges(year(u.birth), age)) return false;
        List<String> h = split(req.p("height"));
        if (!h.isEmpty() && !inRanges(intOf(u.height), h)) return false;
        List<String> w = split(req.p("weight"));
        if (!w.isEmpty() && !inRanges(intOf(u.weight), w)) return false;
        List<String> star = split(req.p("star"));
        if (!star.isEmpty() && !star.contains(u.constellation)) return false;
        List<String> tags = split(req.p("tag"));
        if (!tags.isEmpty()) {
            boolean any = false;
            for (String t : tags) any |= u.tag != null && u.tag.contains(t);
            if (!any) return false;
        }
        List<String> interest = split(req.p("interest"));
        if (!interest.isEmpty()) {
            boolean any = false;
            for (String group : interest) {
                String[] p = group.split("-");
                List<String> mine = u.interests.get(p[0]);
                if (mine == null) continue;
                if (p.length == 1) any = true;
                for (int i = 1; i < p.length; i++) any |= mine.contains(p[i]);
            }
            if (!any) return false;
        }
        String area = req.p("area");
        if (area != null && !area.trim().isEmpty() && !area.equals("null")) {
            if (u.area == null || !(u.area.contains(area.trim()) || area.contains(u.area))) return false;
        }
        return true;
    }

    /** Whether v lies in one of the ranges "lo-hi" (or equals a single "n"). */
    private static boolean inRanges(Integer v, List<String> ranges) {
        if (v == null) return false;
        for (String r : ranges) {
            String[] p = r.split("-");
            try {
                int lo = Integer.parseInt(p[0].trim()), hi = p.length > 1 ? Integer.parseInt(p[1].trim()) : lo;
                if (v >= lo && v <= hi) return true;
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    private static Integer intOf(String v) {
        Object n = num(v);
        return n instanceof Integer ? (Integer) n : null;
    }

    private static Integer year(String birth) {
        if (birth == null) return null;
        return intOf(birth.split("[-/]")[0]);
    }

    // ---- contracts and messages ----

    static Contract find(Store s, String king, String princess) {
        for (Contract c : s.contracts) if (c.king.equals(king) && c.princess.equals(princess)) return c;
        return null;
    }

    static Contract between(Store s, String a, String b) {
        Contract c = find(s, a, b);
        return c != null ? c : find(s, b, a);
    }

    private static User.ContractMsg msg(User u, String id) {
        for (User.ContractMsg m : u.contractMsgs) if (m.name.equals(id)) return m;
        return null;
    }

    private static User.ContractMsg pending(User to, String from, String typeJudge) {
        for (User.ContractMsg m : to.contractMsgs) {
            if (m.contractPeople.equals(from) && m.type_judge.equals(typeJudge) && "未接受".equals(m.state)) return m;
        }
        return null;
    }

    /** A request from "from" to "to", open for 3 days. */
    private static void message(Store s, User to, User from, String typeJudge, String type, String text) {
        User.ContractMsg m = new User.ContractMsg();
        m.type_judge = typeJudge;
        m.type = type;
        m.contractNick = from.nick;
        m.contractPeople = from.name;
        m.title = from.title;
        m.state = "未接受";
        m.msg = text;
        m.name = s.newId();
        m.timeStmp = Double.parseDouble(s.stamp(s.now() + 3 * MarketRoutes.DAY));
        to.contractMsgs.add(m);
    }

    private static void notice(Store s, User to, User from, String text) {
        message(s, to, from, "notice", "通知", text);
        to.contractMsgs.get(to.contractMsgs.size() - 1).state = "已处理";
    }
}
