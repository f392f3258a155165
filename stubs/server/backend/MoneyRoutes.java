// Stand-in for the app's server (which can't be had): points (积分) endpoints: balance, daily sign-in,
// spending history, the recharge price list, Ping++-style charges for a recharge and the crediting of a
// charge the server issued, with the recharge history. Orders live in memory per Backend.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static backend.Backend.m;
import static backend.PartyRoutes.nz;
import static backend.PartyRoutes.page;
import static backend.PartyRoutes.stamp;

public final class MoneyRoutes {
    /** One entry of the recharge price list. */
    static final class Price {
        final String sid, yuanSale, xianSale, discount;
        final int integral;

        Price(String sid, String yuanSale, String xianSale, String discount, int integral) {
            this.sid = sid;
            this.yuanSale = yuanSale;
            this.xianSale = xianSale;
            this.discount = discount;
            this.integral = integral;
        }
    }

    /** A charge the server issued: unpaid until the client reports it, then credited once. */
    public static final class Order {
        public String id, orderNo, sid, channel, user;
        public int amount;
        public long time;
        public boolean credited;
    }

    static final class Recharge {
        String id, user, cash, method;
        int integral;
        long time;
    }

    public static final class Data {
        /** Points credited by one daily sign-in. */
        int signPoints = 5;
        /** User name -> signed days (yyyyMMdd). */
        public final Map<String, List<String>> signs = new LinkedHashMap<>();
        final List<Price> prices = new ArrayList<>();
        public final Map<String, Order> orders = new LinkedHashMap<>();
        final List<Recharge> recharges = new ArrayList<>();

        Data() {
            prices.add(new Price("1", "6", "6", "10", 60));
            prices.add(new Price("2", "30", "28", "9.3", 300));
            prices.add(new Price("3", "98", "88", "9", 1000));
            prices.add(new Price("4", "198", "168", "8.5", 2100));
        }

        Price price(String sid) {
            for (Price p : prices) if (p.sid.equals(sid)) return p;
            return null;
        }
    }

    private static final Map<Backend, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    public static Data of(Backend b) {
        return DATA.computeIfAbsent(b, k -> new Data());
    }

    private static String day(long t) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(t));
    }

    static void register(Backend b) {
        final Store st = b.store;
        final Data d = of(b);

        b.route("android_getIntegral/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            return m("a", 0, "integral", u.integral);
        });

        // The month's sign-in calendar: the days signed this month, whether today is signed, and one
        // entry {date: day of month, num: points} per day.
        b.route("ios-returnSign/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            long now = st.now();
            String month = day(now).substring(0, 6);
            synchronized (d) {
                List<String> signed = new ArrayList<>();
                for (String s : d.signs.getOrDefault(u.name, Collections.<String>emptyList()))
                    if (s.startsWith(month)) signed.add(s);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(now);
                int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                List<Object> sign = new ArrayList<>();
                for (int i = 1; i <= days; i++) sign.add(m("date", String.valueOf(i), "num", d.signPoints));
                return m("a", 0, "user", m("_id", u.name, "ifIntegral", signed.contains(day(now)) ? "yes" : "no",
                        "integralDate", signed), "integralSign", sign);
            }
        });

        // Credits the sign-in points once a day; a second sign-in the same day is refused with a=1.
        b.route("ios-userSign/", req -> {
            User u = req.user();
            if (u == null) return m("a", 2);
            String today = day(st.now());
            synchronized (d) {
                List<String> signed = d.signs.computeIfAbsent(u.name, k -> new ArrayList<>());
                if (signed.contains(today)) return m("a", 1, "integral", u.integral);
                signed.add(today);
                synchronized (st) {
                    u.integral += d.signPoints;
                }
                return m("a", 0, "integral", u.integral);
            }
        });

        // The user's spending entries (Store.spend), newest first, paged.
        b.route("android-returnIntegralSale/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            List<Object> out = new ArrayList<>();
            synchronized (st) {
                List<Spend> all = new ArrayList<>(u.spends);
                Collections.reverse(all);
                int i = req.pi("num", 0) * PartyRoutes.PAGE;
                for (Spend s : page(all, req.pi("num", 0)))
                    out.add(m("id", String.valueOf(++i), "consumer", u.name, "integralNum", String.valueOf(s.integral),
                            "sale_type", nz(s.type), "timeStmp", stamp(s.time)));
            }
            return m("a", 0, "integralSale", out);
        });

        b.route("cash/getCashIntegral/", req -> {
            List<Object> out = new ArrayList<>();
            synchronized (d) {
                for (Price p : d.prices)
                    out.add(m("_id", "price" + p.sid, "sid", p.sid, "yuanSale", p.yuanSale, "xianSale", p.xianSale,
                            "discount", p.discount, "integral", String.valueOf(p.integral)));
            }
            return m("sale_Page", out);
        });

        // A Ping++-style charge for price sid: the order is remembered as unpaid. The app keeps the reply
        // text from the 11th character on, so the reply is exactly {"charge":{...}}; no '@' may appear in it
        // (the app joins channel@charge@priceId when it reports the payment).
        b.route("android_ali_pay/", req -> {
            String channel = nz(req.p("channel"));
            synchronized (d) {
                Price p = d.price(nz(req.p("sid")));
                if (p == null || channel.isEmpty()) return m("a", 1);
                Order o = new Order();
                o.id = "ch_" + st.newId().substring(0, 24);
                o.orderNo = String.valueOf(st.now()) + (100 + st.rnd(900));
                o.sid = p.sid;
                o.channel = channel;
                o.amount = (int) Math.round(Double.parseDouble(p.xianSale) * 100);
                o.time = st.now();
                d.orders.put(o.id, o);
                long secs = o.time / 1000;
                String subject = p.integral + "积分";
                String info = "partner=\"smlife\"&out_trade_no=\"" + o.orderNo + "\"&subject=\"" + subject
                        + "\"&total_fee=\"" + p.xianSale + "\"";
                Map<String, Object> charge = m("id", o.id, "object", "charge", "created", (int) secs, "livemode", false,
                        "paid", false, "refunded", false, "app", "app_smlife", "channel", channel,
                        "order_no", o.orderNo, "client_ip", "127.0.0.1", "amount", o.amount, "amount_settle", o.amount,
                        "currency", "cny", "subject", subject, "body", "充值" + subject, "time_expire", (int) (secs + 3600),
                        "amount_refunded", 0, "description", "",
                        "extra", m(), "metadata", m("sid", p.sid),
                        "credential", m("object", "credential", "alipay", m("orderInfo", info)),
                        "refunds", m("object", "list", "url", "/v1/charges/" + o.id + "/refunds", "has_more", false,
                                "data", new ArrayList<>()));
                return m("charge", charge);
            }
        });

        // result = "channel@<charge JSON as issued>@priceId". Credits the price's points only for a charge
        // the server issued for that price and has not credited yet. The reply's "a" is the charge text the
        // app keeps as its order id (it then drops that pending entry); "" when nothing matches.
        b.route("cashIntegral/add/", req -> {
            User u = req.user();
            String result = nz(req.p("result"));
            int first = result.indexOf('@'), last = result.lastIndexOf('@');
            if (u == null || first < 0 || last <= first) return m("a", "");
            String channel = result.substring(0, first), chargeText = result.substring(first + 1, last),
                    priceId = result.substring(last + 1);
            String id;
            try {
                JsonObject o = JsonParser.parseString(chargeText).getAsJsonObject();
                id = o.get("id").getAsString();
            } catch (RuntimeException e) {
                return m("a", "");
            }
            synchronized (d) {
                Order o = d.orders.get(id);
                Price p = d.price(priceId);
                if (o == null || p == null || !o.sid.equals(priceId)) return m("a", "");
                if (o.credited) return m("a", chargeText, "integral", u.integral);
                o.credited = true;
                o.user = u.name;
                synchronized (st) {
                    u.integral += p.integral;
                }
                Recharge r = new Recharge();
                r.id = o.orderNo;
                r.user = u.name;
                r.cash = p.xianSale;
                r.integral = p.integral;
                r.method = channel.isEmpty() ? o.channel : channel;
                r.time = st.now();
                d.recharges.add(r);
                return m("a", chargeText, "integral", u.integral);
            }
        });

        b.route("cashIntegral/returnJiLu/", req -> {
            User u = req.user();
            if (u == null) return m("a", 1);
            List<Object> out = new ArrayList<>();
            synchronized (d) {
                List<Recharge> mine = new ArrayList<>();
                for (int i = d.recharges.size() - 1; i >= 0; i--)
                    if (d.recharges.get(i).user.equals(u.name)) mine.add(d.recharges.get(i));
                for (Recharge r : page(mine, req.pi("num", 0)))
                    out.add(m("_id", r.id, "cashIntegralId", r.id, "people", r.user, "cash", r.cash,
                            "integral", String.valueOf(r.integral), "time", stamp(r.time), "method", r.method));
            }
            return m("a", 0, "cashIntegral", out);
        });
    }

    private MoneyRoutes() {
    }
}
