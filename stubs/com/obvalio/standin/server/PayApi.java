// Stand-in for the app's server: the user's order records and a course's reward ranking.
package com.obvalio.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders are records of the data file (kind "orders"): those paid are history, as no order is paid through this
 * server (see MineApi). The list filters by keyword and by time (orderType 0 all, 1 the last 30 days, 2 the last 90
 * days), newest first.
 */
final class PayApi {
    private PayApi() {
    }

    static void register(StandInServer s, State st) {
        s.on("appapi.php/apiCourse/courseReward", 0, r -> rewardRanking(st, r));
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
