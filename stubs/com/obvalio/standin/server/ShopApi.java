// Stand-in for the app's server: the points shop (goods, categories, score ranges, redeeming), the redemption records and the address book.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods are the data file's "goods" records (score, count in stock, receive: 1 pick-up, 2 mail, 0 either,
 * restricted_numbers: most a user may redeem, 0 none). Redeeming takes score x count from the user's points and the
 * count from the stock, and adds a record to "exchanges" (status 1 waiting, 2 received, 3 cancelled; type 0 redeemed,
 * 1 a prize won in a draw; time in seconds since the epoch). Addresses go into "scoreAddresses", one default per user.
 */
final class ShopApi {
    private ShopApi() {
    }

    static void register(StandInServer s, State st) {
        s.on("appapi.php/apiGoods/scoreGoods", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : st.of("goods", r.eid)) {
                int score = g.get("score").getAsInt();
                if ((r.p("catid").isEmpty() || r.p("catid").equals(State.s(g, "catid")))
                        && State.s(g, "name").toLowerCase().contains(r.p("keyword").toLowerCase())
                        && score >= r.num("score_start", 0) && score <= r.num("score_end", Integer.MAX_VALUE)) {
                    int taken = redeemed(st, State.s(g, "id"), null);
                    list.add(Json.obj("id", State.s(g, "id"), "img", g.getAsJsonArray("img").get(0), "name", State.s(g, "name"),
                            "score", "" + score, "count", State.s(g, "count"), "exchange_nums", "" + taken, "exchange_num", "" + taken,
                            "exchange", "" + people(st, State.s(g, "id"))));
                }
            }
            JsonObject reply = Json.put(Json.ok(null), "user", user(r), "you_fen_mall_switch", false);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        s.on("appapi.php/apiGoods/scoreGoods/getGoodsClassify", USER, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : st.of("goodsCategories", r.eid)) {
                list.add(Json.obj("id", State.s(c, "id"), "name", State.s(c, "name"), "children", new JsonArray()));
            }
            return Json.ok(list);
        });
        // The score ranges to filter by: steps of the organisation's goods prices.
        s.on("appapi.php/apiGoods/scoreGoods/GetPointRedemptionRange", USER, r -> {
            int max = 0;
            for (JsonObject g : st.of("goods", r.eid)) {
                max = Math.max(max, g.get("score").getAsInt());
            }
            JsonArray ranges = new JsonArray();
            for (int from = 0, step = 50; from <= max; from += step, step *= 2) {
                ranges.add(Json.obj("score_start", "" + from, "score_end", "" + (from + step - 1)));
            }
            return Json.ok(ranges);
        });
        s.on("appapi.php/apiGoods/showGoods", USER, r -> {
            JsonObject g = goods(st, r, r.p("goodsId"));
            if (g == null) {
                return Json.fail(300, "There is no such item.");
            }
            JsonArray data = new JsonArray();
            data.add(Json.obj("name", State.s(g, "name"), "score", State.s(g, "score"), "img", g.get("img"),
                    "restricted_numbers", State.s(g, "restricted_numbers"), "description", State.s(g, "description"),
                    "receive", State.s(g, "receive"), "sponsor", "0", "sponname", "", "sponimg", "", "sponurl", "",
                    "startTime", "0", "endTime", "0", "isChangeGoods", "1", "count", State.s(g, "count"), "sku_mode", "0"));
            return Json.put(Json.ok(data), "user", user(r));
        });
        s.on("appapi.php/apiGoods/exchangeUser", USER, r -> {
            JsonObject g = goods(st, r, r.p("goodsId"));
            JsonArray data = new JsonArray();
            if (g != null && !State.s(g, "pickup").isEmpty()) {
                data.add(Json.obj("address", State.s(g, "pickup")));
            }
            return Json.ok(data);
        });
        s.on("appapi.php/apiGoods/exchangeGoods", USER, r -> exchange(st, r));
        // status 1: waiting to be received, 2: received, 3: cancelled; newest first.
        s.on("appapi.php/apiGoods/exchangeLog", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : mine(st, r)) {
                if (r.p("status").isEmpty() || r.p("status").equals(State.s(x, "status"))) {
                    list.add(0, Json.obj("id", State.s(x, "goodsId"), "orderid", State.s(x, "id"), "img", State.s(x, "img"),
                            "name", State.s(x, "name"), "goodsscore", State.s(x, "score"), "receive", State.s(x, "receive"),
                            "redeem", State.s(x, "redeem"), "exchange_num", State.s(x, "count"), "type", State.s(x, "type"), "sku_name", "",
                            "goodsStatus", State.s(x, "status")));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        s.on("appapi.php/apiGoods/exchangeLogId", USER, r -> {
            JsonObject x = live(st, r, r.p("orderId"));
            if (x == null) {
                return Json.fail(300, "There is no such redemption.");
            }
            JsonObject g = goods(st, r, State.s(x, "goodsId"));
            JsonArray data = new JsonArray();
            data.add(Json.obj("img", State.s(x, "img"), "name", State.s(x, "name"), "score", State.s(x, "score"),
                    "receive", State.s(x, "receive"), "status", State.s(x, "status"), "company", "", "number", "",
                    "username", State.s(x, "username"), "tel", State.s(x, "tel"), "redeem", State.s(x, "redeem"),
                    "address", State.s(x, "address"), "exchange_num", State.s(x, "count"),
                    "expend", "" + x.get("score").getAsInt() * x.get("count").getAsInt(), "redtime", State.s(x, "time"),
                    "receiveStatus", State.s(g, "receive")));
            return Json.ok(data);
        });
        // A prize won in a draw (receive 0) gets a way of receiving its goods allows: 1 pick-up at the goods' pick-up point, 2 mail to an address.
        s.on("appapi.php/apiGoods/exchangeLogId/create", USER, r -> {
            JsonObject x = live(st, r, r.p("orderId"));
            if (x == null || !"0".equals(State.s(x, "receive"))) {
                return Json.fail(300, "This redemption already has its way of receiving.");
            }
            JsonObject g = goods(st, r, State.s(x, "goodsId"));
            String receive = r.p("receives");
            JsonObject refused = refusedWay(g, receive, r);
            if (refused != null) {
                return refused;
            }
            Json.put(x, "receive", receive, "username", r.p("username"), "tel", r.p("tel"),
                    "address", "1".equals(receive) ? State.s(g, "pickup") : r.p("address"));
            return Json.ok(true);
        });
        s.on("appapi.php/apiGoods/scoreAddress", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            addresses(st, r).forEach(a -> list.add(view(a)));
            return Json.put(Json.ok(Json.arr(list)), "counts", "" + list.size());
        });
        s.on("appapi.php/apiGoods/scoreAddress/FeedbackData", USER, r -> {
            JsonObject a = address(st, r, r.p("id"));
            return a == null ? Json.fail(300, "There is no such address.") : Json.ok(view(a));
        });
        s.on("appapi.php/apiGoods/scoreAddress/CreateAddress", USER, r -> {
            if (r.p("address_name").isEmpty() || r.p("address").isEmpty() || !r.p("address_tel").matches("\\+?[0-9 -]{5,20}")) {
                return Json.fail(300, "Please give a name, a phone number and an address.");
            }
            JsonObject a = r.p("id").isEmpty() ? null : address(st, r, r.p("id"));
            if (a == null) {
                int next = 1;
                for (JsonElement e : st.records("scoreAddresses")) {
                    next = Math.max(next, Integer.parseInt(State.s(e.getAsJsonObject(), "id").substring(2)) + 1);
                }
                a = Json.obj("id", "ad" + next, "userid", r.user.userid, "eid", r.eid);
                st.records("scoreAddresses").add(a);
            }
            boolean first = addresses(st, r).size() == 1;
            Json.put(a, "name", r.p("address_name"), "address_tel", r.p("address_tel"), "address", r.p("address"));
            if ("1".equals(r.p("isdefault")) || first) {
                setDefault(st, r, State.s(a, "id"));
            }
            return Json.ok(true);
        });
        s.on("appapi.php/apiGoods/scoreAddress/DelAddress", USER, r -> {
            JsonObject a = address(st, r, r.p("id"));
            if (a == null) {
                return Json.fail(300, "There is no such address.");
            }
            st.records("scoreAddresses").remove(a);
            return Json.ok(true);
        });
        s.on("appapi.php/apiGoods/scoreAddress/SetDefault", USER, r -> {
            if (address(st, r, r.p("id")) == null) {
                return Json.fail(300, "There is no such address.");
            }
            setDefault(st, r, r.p("id"));
            return Json.ok(true);
        });
    }

    /** Redeems count items of a goods: refused past the stock, the user's limit or the user's points. */
    private static JsonObject exchange(State st, StandInServer.Req r) {
        JsonObject g = goods(st, r, r.p("goodsId"));
        int count = r.num("changeCount", 1);
        if (g == null || count < 1) {
            return Json.fail(300, "There is no such item.");
        }
        String receive = r.p("type");
        JsonObject refused = refusedWay(g, receive, r);
        if (refused != null) {
            return refused;
        }
        int limit = g.get("restricted_numbers").getAsInt(), cost = g.get("score").getAsInt() * count;
        if (count > g.get("count").getAsInt()) {
            return Json.fail(300, "Only " + State.s(g, "count") + " left.");
        }
        if (limit > 0 && redeemed(st, State.s(g, "id"), r.user.userid) + count > limit) {
            return Json.fail(300, "You can redeem at most " + limit + " of this item.");
        }
        if (cost > r.user.score) {
            return Json.fail(300, "Not enough points: this needs " + cost + " and you have " + r.user.score + ".");
        }
        r.user.score -= cost;
        for (JsonElement e : st.records("goods")) {
            if (State.s(e.getAsJsonObject(), "id").equals(State.s(g, "id"))) {
                e.getAsJsonObject().addProperty("count", g.get("count").getAsInt() - count);
            }
        }
        JsonArray all = st.records("exchanges");
        String id = "" + (all.size() + 1);
        all.add(Json.obj("id", id, "eid", r.eid, "userid", r.user.userid, "goodsId", State.s(g, "id"), "name", State.s(g, "name"),
                "img", g.getAsJsonArray("img").get(0), "score", g.get("score").getAsInt(), "count", count, "receive", receive,
                "status", "1", "type", "0", "redeem", String.format("%08d", Math.abs((id + r.user.userid + State.s(g, "id")).hashCode()) % 100000000),
                "username", r.p("username"), "tel", r.p("tel"), "address", "1".equals(receive) ? State.s(g, "pickup") : r.p("address"),
                "time", "" + System.currentTimeMillis() / 1000));
        return Json.put(Json.ok(true), "score", "" + r.user.score);
    }

    /** The failure for a way of receiving (1 pick-up, 2 mail) that the goods doesn't allow or a mail with no name, phone or address; null when fine. */
    private static JsonObject refusedWay(JsonObject g, String receive, StandInServer.Req r) {
        String allowed = State.s(g, "receive");
        if (!receive.equals("1") && !receive.equals("2") || !allowed.equals("0") && !allowed.equals(receive)) {
            return Json.fail(300, "This item can't be received that way.");
        }
        if ("2".equals(receive) && (r.p("username").isEmpty() || r.p("tel").isEmpty() || r.p("address").isEmpty())) {
            return Json.fail(300, "Please give a name, phone and address.");
        }
        return null;
    }

    private static JsonArray user(StandInServer.Req r) {
        JsonArray user = new JsonArray();
        user.add(Json.obj("userscore", "" + r.user.score));
        return user;
    }

    private static JsonObject goods(State st, StandInServer.Req r, String id) {
        JsonObject g = st.find("goods", id);
        return g != null && State.s(g, "eid").equals(r.eid) ? g : null;
    }

    /** Items of a goods redeemed (by one user, or by all when userid is null), cancelled ones left out. */
    private static int redeemed(State st, String goodsId, String userid) {
        int n = 0;
        for (JsonElement e : st.records("exchanges")) {
            JsonObject x = e.getAsJsonObject();
            if (State.s(x, "goodsId").equals(goodsId) && !"3".equals(State.s(x, "status")) && (userid == null || State.s(x, "userid").equals(userid))) {
                n += x.get("count").getAsInt();
            }
        }
        return n;
    }

    private static int people(State st, String goodsId) {
        java.util.Set<String> users = new java.util.HashSet<>();
        for (JsonElement e : st.records("exchanges")) {
            if (State.s(e.getAsJsonObject(), "goodsId").equals(goodsId)) {
                users.add(State.s(e.getAsJsonObject(), "userid"));
            }
        }
        return users.size();
    }

    private static List<JsonObject> mine(State st, StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.records("exchanges")) {
            JsonObject x = e.getAsJsonObject();
            if (State.s(x, "userid").equals(r.user.userid) && State.s(x, "eid").equals(r.eid)) {
                list.add(x);
            }
        }
        return list;
    }

    private static JsonObject live(State st, StandInServer.Req r, String id) {
        for (JsonObject x : mine(st, r)) {
            if (State.s(x, "id").equals(id)) {
                return x;
            }
        }
        return null;
    }

    private static List<JsonObject> addresses(State st, StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.records("scoreAddresses")) {
            JsonObject a = e.getAsJsonObject();
            if (State.s(a, "userid").equals(r.user.userid)) {
                list.add(a);
            }
        }
        return list;
    }

    private static JsonObject address(State st, StandInServer.Req r, String id) {
        for (JsonObject a : addresses(st, r)) {
            if (State.s(a, "id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject view(JsonObject a) {
        return Json.obj("id", State.s(a, "id"), "name", State.s(a, "name"), "address_tel", State.s(a, "address_tel"),
                "address", State.s(a, "address"), "isdefault", "1".equals(State.s(a, "isdefault")) ? "1" : "0", "avatar", "");
    }

    private static void setDefault(State st, StandInServer.Req r, String id) {
        for (JsonObject a : addresses(st, r)) {
            a.addProperty("isdefault", State.s(a, "id").equals(id) ? "1" : "0");
        }
    }
}
