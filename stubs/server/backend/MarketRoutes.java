// Stand-in for the app's server (which can't be had): the market (市场) endpoints. A contract holder
// lists his contracted people ("@"-joined, one listing each) at a one price, by auction or for rent;
// deals move points between the users and move the contract (Store.contracts) to the buyer, or give
// a renter a temporary one.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static backend.Backend.m;
import static backend.PartyRoutes.nz;
import static backend.PartyRoutes.num;
import static backend.PartyRoutes.page;
import static backend.PartyRoutes.stamp;

final class MarketRoutes {
    static final String ONE = "onePrice", AUCTION = "auction", RENT = "rent";
    static final long DAY = 24L * 3600 * 1000;

    static final class Listing {
        String _id, id, user, type, information, heading, title;
        /** The asking price; for an auction the current highest bid. */
        int price;
        long time;
        /** Auction end / rent offer end / sale time (millis). */
        long endTime;
        /** 0 on the shelf, 1 sold (bought, won or rented), 2 withdrawn or ended unsold. */
        int state;
        /** The buyer, auction winner or renter; during an auction the current highest bidder. */
        String buyer;
        /** Points an auction's highest bidder has paid in while the auction runs. */
        int held;
        long rentTime, rentUntil;
        String rentContract;
    }

    static final class Data {
        final List<Listing> listings = new ArrayList<>();
        /** The auction step multiplier the app reads (step = current price x suanfa). */
        double suanfa = 0.1;
        /** How long an auction runs. */
        long auctionMillis = DAY;
    }

    private static final Map<Backend, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    static Data of(Backend b) {
        return DATA.computeIfAbsent(b, k -> new Data());
    }

    private static long stampL(long t) {
        return Long.parseLong(stamp(t));
    }

    /** "yyyyMMddHHmmss" (or a shorter leading part) as posted by the app -> millis. */
    private static long parseStamp(String s) {
        if (s == null) return 0;
        String digits = s.replaceAll("[^0-9]", "");
        if (digits.length() < 8) return 0;
        digits = (digits + "000000").substring(0, 14);
        try {
            return new java.text.SimpleDateFormat("yyyyMMddHHmmss").parse(digits).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static Contract held(Store st, String king, String princess) {
        for (Contract c : st.contracts)
            if (king.equals(c.king) && princess.equals(c.princess) && !RENT.equals(c.type)) return c;
        return null;
    }

    private static Listing find(Data d, String id) {
        for (Listing l : d.listings) if (l.id.equals(id)) return l;
        return null;
    }

    private static Listing openFor(Data d, String princess) {
        for (Listing l : d.listings) if (l.state == 0 && l.information.equals(princess)) return l;
        return null;
    }

    /** Ends auctions and rent offers whose time is over and takes back expired rent contracts. */
    private static void settle(Store st, Data d) {
        long now = st.now();
        for (Listing l : d.listings) {
            if (l.state == 0 && AUCTION.equals(l.type) && now >= l.endTime) {
                if (l.buyer != null && sell(st, l, l.buyer)) {
                    User seller = st.byName(l.user);
                    if (seller != null) seller.integral += l.held;
                    l.held = 0;
                } else {
                    refund(st, l);
                    l.state = 2;
                }
            } else if (l.state == 0 && RENT.equals(l.type) && l.endTime > 0 && now >= l.endTime) {
                l.state = 2;
            }
            if (l.rentContract != null && now >= l.rentUntil) {
                final String cid = l.rentContract;
                st.contracts.removeIf(c -> cid.equals(c.id));
                l.rentContract = null;
            }
        }
    }

    /** Moves the seller's contract on the listed person to the buyer; false if the seller no longer holds it. */
    private static boolean sell(Store st, Listing l, String buyer) {
        Contract c = held(st, l.user, l.information);
        if (c == null) return false;
        c.king = buyer;
        c.time = st.now();
        l.state = 1;
        l.buyer = buyer;
        l.endTime = st.now();
        return true;
    }

    private static void refund(Store st, Listing l) {
        if (l.buyer == null || l.held == 0) return;
        User b = st.byName(l.buyer);
        if (b != null) {
            b.integral += l.held;
            b.spends.add(new Spend("拍卖出价退回", -l.held, st.now()));
        }
        l.held = 0;
    }

    private static Map<String, Object> item(Store st, Listing l) {
        User p = st.byName(l.information);
        return m("_id", l._id, "id", l.id, "user", l.user, "type", l.type, "price", l.price,
                "information", l.information, "title", nz(l.title), "time", stampL(l.time), "heading", nz(l.heading),
                "state", l.state, "endTime", l.endTime > 0 ? stampL(l.endTime) : null,
                "nick", p == null ? "" : nz(p.nick), "age", p == null ? "" : nz(p.birth),
                "height", p == null ? "" : nz(p.height), "weight", p == null ? "" : nz(p.weight),
                "gender", p == null ? "" : nz(p.gender), "head", p == null ? "" : nz(p.title));
    }

    /** One row of my market transactions: listings I put up ("sell") or bought/bid on/rented ("buy"). */
    private static Map<String, Object> process(Store st, Listing l, User me) {
        User p = st.byName(l.information), seller = st.byName(l.user), buyer = l.buyer == null ? null : st.byName(l.buyer);
        String side = me.name.equals(l.user) ? "sell" : "buy";
        Map<String, Object> r = m("_id", l._id, "id", l.id, "user", l.user, "type", l.type,
                "price", String.valueOf(l.price), "information", l.information, "title", nz(l.title),
                "time", stamp(l.time), "heading", nz(l.heading), "state", String.valueOf(l.state),
                "endTime", stamp(l.endTime > 0 ? l.endTime : l.time),
                "informationNick", p == null ? "" : nz(p.nick), "informationTitle", p == null ? "" : nz(p.title),
                "userNick", seller == null ? "" : nz(seller.nick));
        String bn = buyer == null ? "" : nz(buyer.nick);
        if (ONE.equals(l.type)) {
            r.putAll(m("onePriceUser", nz(l.buyer), "onePriceType", side, "onePriceNick", bn));
        } else if (AUCTION.equals(l.type)) {
            r.putAll(m("auctionUser", nz(l.buyer), "auctionType", side, "auctionNick", bn));
        } else {
            r.putAll(m("rentUser", nz(l.buyer), "rentType", side, "rentNick", bn,
                    "rentTime", l.rentTime > 0 ? stamp(l.rentTime) : ""));
        }
        return r;
    }

    private static boolean inRanges(int v, String ranges) {
        for (String r : PartyRoutes.splitAt(ranges)) {
            String[] ab = r.split("-");
            if (ab.length == 2 && v >= num(ab[0], Integer.MIN_VALUE) && v <= num(ab[1], Integer.MAX_VALUE)) return true;
        }
        return false;
    }

    /** The app's filter "sex a birthYears a heights a weights", each part "@"-joined ranges ("" = any). */
    private static boolean matches(Store st, Listing l, String filter) {
        if (filter == null || filter.isEmpty()) return true;
        String[] f = filter.split("a", -1);
        User p = st.byName(l.information);
        if (p == null) return false;
        if (f.length > 0 && !f[0].isEmpty() && !PartyRoutes.splitAt(f[0]).contains(nz(p.gender))) return false;
        if (f.length > 1 && !f[1].isEmpty() && !inRanges(num(p.birth, -1), f[1])) return false;
        if (f.length > 2 && !f[2].isEmpty() && !inRanges(num(p.height, -1), f[2])) return false;
        if (f.length > 3 && !f[3].isEmpty() && !inRanges(num(p.weight, -1), f[3])) return false;
        return true;
    }

    private static Object put(Backend b, Req req, String type) {
        Store st = b.store;
        Data d = of(b);
        User u = req.user();
        if (u == null) return m("a", 1);
        List<String> princesses = PartyRoutes.splitAt(req.p("information"));
        int price = (int) Math.round(parseDouble(req.p("price")));
        synchronized (st) {
            synchronized (d) {
                settle(st, d);
                if (princesses.isEmpty()) return m("a", 2);
                for (String princess : princesses) {
                    if (held(st, u.name, princess) == null) return m("a", 2);
                    if (openFor(d, princess) != null) return m("a", 3);
                }
                if (price <= 0) return m("a", 4);
                Listing l = null;
                for (String princess : princesses) {
                    l = new Listing();
                    l._id = st.newId();
                    l.id = st.newId();
                    l.user = u.name;
                    l.type = type;
                    l.information = princess;
                    l.price = price;
                    l.heading = req.p("heading");
                    l.title = req.p("title");
                    l.time = st.now();
                    if (AUCTION.equals(type)) l.endTime = l.time + d.auctionMillis;
                    if (RENT.equals(type)) l.endTime = parseStamp(req.p("endTime"));
                    d.listings.add(l);
                }
                return m("a", 0, "id", l.id);
            }
        }
    }

    private static double parseDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object shelf(Store st, Data d, String type, String filter, String sort, String query, int num) {
        synchronized (st) {
            synchronized (d) {
                settle(st, d);
                List<Listing> r = new ArrayList<>();
                for (Listing l : d.listings) {
                    if (l.state != 0 || !l.type.equals(type) || !matches(st, l, filter)) continue;
                    if (query != null) {
                        User p = st.byName(l.information);
                        String hay = nz(l.heading) + " " + nz(l.title) + " " + (p == null ? "" : nz(p.nick));
                        if (!hay.contains(query)) continue;
                    }
                    r.add(l);
                }
                // sort 1 newest first, 2 oldest first, 3 price low to high, 4 price high to low
                if ("2".equals(sort)) r.sort((x, y) -> Long.compare(x.time, y.time));
                else if ("3".equals(sort)) r.sort((x, y) -> Integer.compare(x.price, y.price));
                else if ("4".equals(sort)) r.sort((x, y) -> Integer.compare(y.price, x.price));
                else r.sort((x, y) -> Long.compare(y.time, x.time));
                List<Object> out = new ArrayList<>();
                for (Listing l : page(r, num)) out.add(item(st, l));
                return m("a", 0, "market", out);
            }
        }
    }

    private static Object processList(Backend b, Req req, String type) {
        Store st = b.store;
        Data d = of(b);
        User u = req.user();
        if (u == null) return m("a", 1);
        synchronized (st) {
            synchronized (d) {
                settle(st, d);
                List<Object> out = new ArrayList<>();
                for (int i = d.listings.size() - 1; i >= 0; i--) {
                    Listing l = d.listings.get(i);
                    if (l.type.equals(type) && (u.name.equals(l.user) || u.name.equals(l.buyer))) out.add(process(st, l, u));
                }
                return m("a", 0, "process", out);
            }
        }
    }

    static void register(Backend b) {
        final Store st = b.store;
        final Data d = of(b);

        b.route("androidMarket_list/", req ->
                shelf(st, d, nz(req.p("market")), req.p("a"), req.p("sort"), null, req.pi("num", 0)));

        b.route("android_marketQuery/", req ->
                shelf(st, d, nz(req.p("type")), null, "1", nz(req.p("message")), req.pi("num", 0)));

        // Has the user the points for the person's open listing (its price; a rent's price per day)?
        b.route("android_judgeIntegral/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (st) {
                synchronized (d) {
                    settle(st, d);
                    Listing l = openFor(d, nz(req.p("information")));
                    if (l == null) return m("a", 2, "integral", u.integral);
                    return m("a", st.canPay(u, l.price) ? 0 : 1, "integral", u.integral, "price", l.price);
                }
            }
        });

        // My contracted people (contracts where I am king, rented ones excluded) not on the shelf already;
        // type "仆" as in androidContract-returnSignatory.
        b.route("android-chose-princess/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (st) {
                synchronized (d) {
                    settle(st, d);
                    List<Object> out = new ArrayList<>();
                    for (Contract c : st.contracts) {
                        if (!u.name.equals(c.king) || RENT.equals(c.type) || openFor(d, c.princess) != null) continue;
                        User p = st.byName(c.princess);
                        if (p == null) continue;
                        out.add(m("type", "仆", "contract_name", p.name, "contract_nick", nz(p.nick),
                                "contract_birth", nz(p.birth), "contract_gender", nz(p.gender),
                                "contract_height", nz(p.height), "contract_weight", nz(p.weight),
                                "contract_findtag", nz(p.findtag), "contract_tags", nz(p.tag),
                                "contract_title", nz(p.title)));
                    }
                    return m("a", 0, "contracts", m("_id", u.name, "signatory", out));
                }
            }
        });

        // Listing: 0 listed, 1 bad token, 2 not my contracted person, 3 already on the shelf, 4 bad price.
        b.route("android_market_onePrice/", req -> put(b, req, ONE));
        b.route("android_market_auction/", req -> put(b, req, AUCTION));
        b.route("android_market_rent/", req -> put(b, req, RENT));

        b.route("android_market_suanfa/", req -> {
            synchronized (d) {
                return m("suanfa", d.suanfa);
            }
        });

        // One-price purchase: 4 bought, 1 already sold / gone, 2 not enough points.
        b.route("android_market_onePrice_buy/", req -> {
            User u = req.user();
            if (u == null) return m("a", 3);
            synchronized (st) {
                synchronized (d) {
                    settle(st, d);
                    Listing l = find(d, nz(req.p("marketID")));
                    if (l == null || l.state != 0 || !ONE.equals(l.type) || u.name.equals(l.user)) return m("a", 1);
                    if (!st.canPay(u, l.price)) return m("a", 2, "integral", u.integral);
                    if (!sell(st, l, u.name)) {
                        l.state = 2;
                        return m("a", 1);
                    }
                    st.spend(u, l.price, "一口价购买");
                    User seller = st.byName(l.user);
                    if (seller != null) seller.integral += l.price;
                    return m("a", 4, "integral", u.integral);
                }
            }
        });

        // Auction bid: 3 bid taken (the bid is held from the bidder's points, the one it outbids is paid
        // back), 1 not enough points, 5 refused (not above the current price, or the seller's own bid);
        // once the time is over: 2 to the winner, 0 to anyone else.
        b.route("android_auction_buy/", req -> {
            User u = req.user();
            if (u == null) return m("a", 6);
            synchronized (st) {
                synchronized (d) {
                    settle(st, d);
                    Listing l = find(d, nz(req.p("marketID")));
                    if (l == null || !AUCTION.equals(l.type)) return m("a", 0);
                    if (l.state != 0) return m("a", l.state == 1 && u.name.equals(l.buyer) ? 2 : 0);
                    int bid = (int) Math.round(parseDouble(req.p("price")));
                    if (u.name.equals(l.user) || bid <= l.price) return m("a", 5, "price", l.price);
                    int own = u.name.equals(l.buyer) ? l.held : 0;
                    if (!st.canPay(u, bid - own)) return m("a", 1, "integral", u.integral);
                    refund(st, l);
                    st.spend(u, bid, "拍卖出价");
                    l.price = bid;
                    l.held = bid;
                    l.buyer = u.name;
                    return m("a", 3, "price", bid);
                }
            }
        });

        // Rent for expireDay days at the daily price: 4 rented, 1 already rented / gone, 2 not enough points.
        b.route("android_rent_buy/", req -> {
            User u = req.user();
            if (u == null) return m("a", 3);
            synchronized (st) {
                synchronized (d) {
                    settle(st, d);
                    Listing l = find(d, nz(req.p("marketID")));
                    if (l == null || l.state != 0 || !RENT.equals(l.type) || u.name.equals(l.user)) return m("a", 1);
                    if (held(st, l.user, l.information) == null) {
                        l.state = 2;
                        return m("a", 1);
                    }
                    int days = Math.max(1, req.pi("expireDay", 1));
                    int cost = l.price * days;
                    if (!st.canPay(u, cost)) return m("a", 2, "integral", u.integral);
                    st.spend(u, cost, "租用");
                    User seller = st.byName(l.user);
                    if (seller != null) seller.integral += cost;
                    Contract c = new Contract();
                    c.id = st.newId();
                    c.king = u.name;
                    c.princess = l.information;
                    c.type = RENT;
                    c.time = st.now();
                    st.contracts.add(c);
                    l.state = 1;
                    l.buyer = u.name;
                    l.rentTime = c.time;
                    l.rentUntil = c.time + days * DAY;
                    l.rentContract = c.id;
                    return m("a", 4, "integral", u.integral);
                }
            }
        });

        b.route("android_market_buyProcess_onePrice/", req -> processList(b, req, ONE));
        b.route("android_market_buyProcess_auction/", req -> processList(b, req, AUCTION));
        b.route("android_market_buyProcess_rent/", req -> processList(b, req, RENT));

        // Withdraw my listing: 0 withdrawn, 2 one-price already bought, 3 auction already bid on / won,
        // 4 rent already rented, 1 not mine / already off the shelf.
        b.route("android_market_cancel/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            synchronized (st) {
                synchronized (d) {
                    settle(st, d);
                    Listing l = find(d, nz(req.p("marketID")));
                    if (l == null || !u.name.equals(l.user) || l.state == 2) return m("a", 1);
                    if (l.state == 1 || (AUCTION.equals(l.type) && l.buyer != null))
                        return m("a", ONE.equals(l.type) ? 2 : AUCTION.equals(l.type) ? 3 : 4);
                    l.state = 2;
                    return m("a", 0);
                }
            }
        });
    }

    private MarketRoutes() {
    }
}
