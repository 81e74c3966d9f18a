// Stand-in for the app's server: the user's order records and a course's reward ranking.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders are records of the data file (kind "orders"): those paid in cash are history, as no cash order is paid
 * through this server (see MineApi). Points are this server's own: a course's points price (score_price) or a points
 * reward is taken from the user's score, and kept as a paid order (pay_channel_type 20). The list filters by keyword and by time (orderType 0 all, 1 the last 30 days, 2 the last 90
 * days), newest first.
 */
final class PayApi {
    private PayApi() {
    }

    static void register(StandInServer s, State st) {
        s.on("appapi.php/apiCourse/courseReward", 0, r -> rewardRanking(st, r));
        s.on("yii/appapi/v1/pay/scorepay/create-pay", USER, r -> payWithPoints(st, r));
        // A member asks the company's administrators to buy a course for the company: once per member and course.
        java.util.Set<String> recommended = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
        s.on("appapi.php/apiCourse/PushMsgAdmin/index", USER, r -> {
            JsonObject c = st.find("courses", r.p("cid"));
            if (c == null || !"1".equals(State.s(c, "ischarge"))) {
                return Json.fail(300, "There is no such course to buy.");
            } else if (!recommended.add(r.eid + "/" + r.user.userid + "/" + State.s(c, "id"))) {
                return Json.fail(300, "You have recommended this course already.");
            }
            StandInServer.log(r.user.userid + " asked the administrators of " + r.eid + " to buy course " + State.s(c, "id"));
            return Json.ok(null);
        });
        // A course's share poster: a picture made for the course and the user who shares it.
        s.on("yii/appapi/v1/playbill/course", USER, r -> {
            JsonObject c = st.find("courses", r.p("cid"));
            if (c == null || !State.s(c, "eid").equals(r.eid) || !"1".equals(State.s(c, "isshare"))) {
                return Json.fail(300, "This course cannot be shared.");
            }
            String poster = "static/poster_" + State.s(c, "id") + "_" + r.user.userid + ".png";
            return Json.okNew(Json.obj("filename", poster, "download_url", poster));
        });
        // The promotion card of the me tab: the company's promotion (kind "promotions"), if it runs one.
        for (String path : new String[]{"index", "img"}) {
            s.on("yii/appapi/v1/promote/index/" + path, USER, r -> {
                List<JsonObject> list = st.of("promotions", r.eid);
                JsonObject p = list.isEmpty() ? Json.obj("promote_id", "", "open", "0", "img", "") : list.get(0);
                return Json.put(Json.okNew(null), "results", Json.obj("promote_id", State.s(p, "promote_id"), "open", State.s(p, "open"),
                        "img", State.s(p, "img")));
            });
        }
    }

    /** A course (type buyCourse) at its points price, or a reward (courseReward) of order_amount points to berewarduid. */
    private static JsonObject payWithPoints(State st, StandInServer.Req r) {
        JsonObject c = st.find("courses", r.p("cid"));
        boolean reward = "courseReward".equals(r.p("type"));
        if (c == null || !State.s(c, "eid").equals(r.eid)) {
            return Json.fail(300, "There is no such course here.");
        }
        int points = reward ? r.num("order_amount", 0) : (int) Double.parseDouble(c.has("score_price") ? State.s(c, "score_price") : "0");
        State.User to = st.users.get(r.p("berewarduid"));
        if (points <= 0) {
            return Json.fail(300, reward ? "Please choose how many points to give." : "This course cannot be bought with points.");
        } else if (!reward && bought(st, r.user, State.s(c, "id"))) {
            return Json.fail(300, "You have bought this course already.");
        } else if (reward && r.user == to) {
            return Json.fail(300, "You cannot reward yourself.");
        } else if (r.user.score < points) {
            return Json.fail(300, "Not enough points: you have " + r.user.score + ", this needs " + points + ".");
        }
        r.user.score -= points;
        if (to != null) {
            to.score += points;
        }
        String no = "SP" + System.currentTimeMillis() + st.records("orders").size();
        st.records("orders").add(Json.obj("eid", r.eid, "uid", r.user.userid, "order_no", no, "kind", reward ? "reward" : "course",
                "order_type_id", reward ? "2" : "1", "cid", State.s(c, "id"), "course_name", State.s(c, "name"), "course_img", State.s(c, "img"),
                "amount", "" + points, "pay_channel_type", "20", "order_status", "Paid",
                "add_time", State.now(),
                "bereward_name", to == null ? "" : to.name, "payer_type", r.p("payer_type")));
        StandInServer.log(r.user.userid + " paid " + points + " points for " + (reward ? "a reward on " : "course ") + State.s(c, "id"));
        return Json.okNew(Json.obj("order_no", no, "score", "" + r.user.score));
    }

    /** Whether the user holds a paid order for the course. */
    static boolean bought(State st, State.User u, String cid) {
        for (JsonObject o : st.all("orders")) {
            if (u != null && State.s(o, "kind").equals("course") && State.s(o, "cid").equals(cid) && State.s(o, "uid").equals(u.userid)
                    && State.s(o, "order_status").equals("Paid")) {
                return true;
            }
        }
        return false;
    }

    /** Who rewarded a course, with the sum of their paid rewards in cash (reward_rank 1) or points (2), highest first. */
    private static JsonObject rewardRanking(State st, StandInServer.Req r) {
        String channel = "2".equals(r.p("reward_rank")) ? "20" : "10";
        Map<String, Double> sums = new HashMap<>();
        for (JsonObject o : st.all("orders")) {
            if (State.s(o, "kind").equals("reward") && State.s(o, "cid").equals(r.p("courseid")) && State.s(o, "order_status").equals("Paid")
                    && State.s(o, "pay_channel_type").equals(channel)) {
                sums.merge(State.s(o, "uid"), Double.parseDouble(State.s(o, "amount")), Double::sum);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        sums.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed()).forEach(e -> {
            State.User u = st.users.get(e.getKey());
            list.add(Json.obj("rewardauthor", u.name, "useravatar", u.avatar,
                    "reward_amount", channel.equals("20") ? "" + e.getValue().intValue() : String.format("%.2f", e.getValue())));
        });
        JsonObject reply = Json.ok(null);
        reply.add("data", Json.page(list, r, reply));
        return reply;
    }

    /** The signed-in user's orders in this organisation that the list request asks for. */
    static List<JsonObject> orders(State st, StandInServer.Req r) {
        long now = System.currentTimeMillis() / 1000;
        int days = "1".equals(r.p("orderType")) ? 30 : "2".equals(r.p("orderType")) ? 90 : 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.of("orders", r.eid)) {
            long at = State.epoch(State.s(o, "add_time"));
            if (State.s(o, "uid").equals(r.user.userid) && State.s(o, "course_name").toLowerCase().contains(r.p("keyword").toLowerCase())
                    && (days == 0 || now - at <= days * 86400L)) {
                list.add(Json.put(o, "order_amount_total", State.s(o, "amount"), "pay_amount_total", State.s(o, "amount"),
                        "course_stauts", 0, "at", at));
            }
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("at").getAsLong()).reversed());
        return list;
    }

    /** The time filters the order list offers. */
    static JsonArray filters() {
        JsonArray list = new JsonArray();
        String[] names = {"All orders", "Last 30 days", "Last 90 days"};
        for (int i = 0; i < names.length; i++) {
            list.add(Json.obj("id", "" + i, "name", names[i], "timeType", "" + i));
        }
        return list;
    }
}
