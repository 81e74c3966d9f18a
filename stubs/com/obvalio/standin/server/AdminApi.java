// Stand-in for the app's server: company sign-up, the licence and its price, content review by an administrator.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.ANY_EID;
import static com.obvalio.standin.server.StandInServer.OPEN;
import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Company sign-up: a new company starts with a trial period (unpaid) and the applicant as its administrator. The
 * licence page shows an administrator the company's seats and service period; buying it stays unpaid (see MineApi).
 */
final class AdminApi {
    /** Days a newly registered company may be used before it must be bought. */
    static final int TRIAL_DAYS = 15;
    /** The price of one account for one year. */
    static final double SEAT_YEAR_PRICE = 60;

    static void register(StandInServer s, State st) {
        s.on("appapi.php/apiSystem/registerCompany", OPEN | ANY_EID, r -> registerCompany(st, r));
        s.on("appapi.php/apiMy/PurchaseInfo", USER, r -> purchaseInfo(st, r));
        s.on("appapi.php/apiMy/OrderInfo", USER, r -> quote(st, r));
        // Content awaiting review (kind "reviews", status 2), passed (1) or rejected (0) by an administrator.
        s.on("appapi.php/apiCount/getIsshowCount/commentDetail", USER, r -> {
            JsonObject o = review(st, r, r.p("asid"));
            if (o == null || !admin(r)) {
                return Json.fail(300, o == null ? "There is no such content to review." : "Only an administrator can review content.");
            }
            State.User by = st.users.get(State.s(o, "uid"));
            return Json.ok(Json.obj("submit", Json.obj("name", by.name, "avatar", by.avatar), "datetime", State.s(o, "datetime"),
                    "content", State.s(o, "content"), "attachment", new JsonArray(), "is_img", "N", "status", State.s(o, "status"),
                    "reason", State.s(o, "reason")));
        });
        s.on("appapi.php/apiCount/getIsshowCount", USER, r -> {
            if ("communicate".equals(r.p("type")) || "questions".equals(r.p("type"))) {
                return CommunityApi.reviewPost(st, r);
            }
            JsonObject o = review(st, r, r.p("id"));
            boolean pass = "1".equals(r.p("isPass"));
            if (o == null || !admin(r)) {
                return Json.fail(300, o == null ? "There is no such content to review." : "Only an administrator can review content.");
            } else if (!"2".equals(State.s(o, "status"))) {
                return Json.fail(300, "This content has been reviewed already.");
            } else if (!pass && r.p("reason").isEmpty()) {
                return Json.fail(300, "Please give the reason for the rejection.");
            }
            Json.put(o, "status", pass ? "1" : "0", "reason", pass ? "" : r.p("reason"), "reviewer", r.user.userid,
                    "reviewed", State.now());
            StandInServer.log(State.s(o, "id") + (pass ? " passed" : " rejected") + " by " + r.user.userid);
            if (pass && "courseComment".equals(State.s(o, "type"))) {
                JsonArray comments = st.records("courseComments");
                comments.add(Json.obj("course", State.s(o, "course"), "id", "cm" + (comments.size() + 1), "uid", State.s(o, "uid"),
                        "content", State.s(o, "content"), "grade", "0", "parentid", "0", "pusername", "", "top_time", "0",
                        "time", State.s(o, "datetime")));
            }
            return Json.ok(null);
        });
        // The notice a user reads about their own rejected content.
        s.on("appapi.php/apiCount/getIsshowCount/noticeDetail", USER, r -> {
            JsonObject o = review(st, r, r.p("asid"));
            if (o == null || !State.s(o, "uid").equals(r.user.userid) || !"0".equals(State.s(o, "status"))) {
                return Json.fail(300, "There is no such notice.");
            }
            State.User by = st.users.get(State.s(o, "reviewer"));
            return Json.ok(Json.obj("title", "Your " + State.s(o, "kind") + " was not approved", "datetime", State.s(o, "reviewed"),
                    "reason", State.s(o, "reason"), "content", State.s(o, "content"), "attachment", new JsonArray(),
                    "attachmentNotImg", new JsonArray(), "is_img", "N", "reviewer", Json.obj("name", by.name, "avatar", by.avatar)));
        });
    }

    /** The review record itself (changes stay), of this organisation. */
    private static JsonObject review(State st, StandInServer.Req r, String id) {
        for (com.google.gson.JsonElement e : st.records("reviews")) {
            JsonObject o = e.getAsJsonObject();
            if (State.s(o, "id").equals(id) && State.s(o, "eid").equals(r.eid)) {
                return o;
            }
        }
        return null;
    }

    static boolean admin(StandInServer.Req r) {
        State.Member m = r.user.member(r.eid);
        return m != null && m.atLeast(2);
    }

    /** The price of a licence: seats times years at the price of a seat for a year. */
    private static JsonObject quote(State st, StandInServer.Req r) {
        int seats = r.num("numbers", 0), years = r.num("year", 0);
        if (!admin(r)) {
            return Json.fail(300, "Only an administrator can buy or renew the licence.");
        } else if (seats <= 0 || years <= 0) {
            return Json.fail(300, "Please enter the number of accounts and years.");
        }
        String price = String.format("%.2f", seats * years * SEAT_YEAR_PRICE);
        return Json.put(Json.ok(null), "orderInfo", Json.obj("content", seats + " accounts for " + years + " year(s)，" +
                String.format("%.2f", SEAT_YEAR_PRICE) + " per account a year", "price", price));
    }

    private static JsonObject registerCompany(State st, StandInServer.Req r) {
        String tel = AccountApi.tel(r.p("registertel"));
        State.User u = st.userByTel(tel);
        if (r.p("name").isEmpty() || r.p("linkman").isEmpty()) {
            return Json.fail(300, "Please enter the company name and the contact person.");
        } else if (u == null && r.p("password").isEmpty()) {
            return Json.fail(300, "Please set a password.");
        } else if (!st.codeMatches(tel, r.p("code"), true)) {
            return Json.fail(300, "The verification code is wrong or has expired.");
        }
        if (u == null) {
            u = new State.User();
            u.userid = "" + (500 + st.users.size() + 1);
            u.tel = tel;
            u.name = r.p("linkman");
            u.password = r.p("password");
            st.users.put(u.userid, u);
        }
        State.Company c = new State.Company();
        c.eid = "" + (1001 + st.companies.size());
        c.enterprise = r.p("name");
        c.serviceStart = LocalDate.now().toString();
        c.serviceEnd = LocalDate.now().plusDays(TRIAL_DAYS).toString();
        c.enterpriseIsPay = "Y";
        st.companies.put(c.eid, c);
        State.Member m = new State.Member();
        m.eid = c.eid;
        m.username = r.p("linkman");
        m.userType = "2";
        u.memberships.add(m);
        StandInServer.log("registered company " + c.eid + " (" + c.enterprise + ") for " + tel + ", trial until " + c.serviceEnd);
        u.logineid = c.eid;
        JsonArray list = st.enterprises(u);
        return Json.put(Json.ok(Json.obj("userid", u.userid, "token", st.newToken(u), "tel", u.tel, "logineid", c.eid)), "neweid", c.eid,
                "enterprise", Json.obj("counts", list.size(), "data", list));
    }

    /**
     * The company's licence: its seats (as bought, else its members), the service period and its end in epoch seconds;
     * and the versions it may be renewed as (its versionPacks), each named with the price of a seat for a year.
     */
    private static JsonObject purchaseInfo(State st, StandInServer.Req r) {
        if (!admin(r)) {
            return Json.fail(300, "Only an administrator can buy or renew the licence.");
        }
        State.Company c = st.companies.get(r.eid);
        long seats = c.seats > 0 ? c.seats : st.users.values().stream().filter(u -> u.member(c.eid) != null).count();
        String expire = c.serviceEnd.isEmpty() ? "" : "" + LocalDate.parse(c.serviceEnd).atTime(23, 59, 59)
                .atZone(ZoneId.systemDefault()).toEpochSecond();
        JsonArray accounts = new JsonArray();
        accounts.add(Json.obj("order_no", c.eid + "-" + r.p("buytype"), "numbers", "" + seats,
                "auth_time", c.serviceStart.replace('-', '.') + "-" + c.serviceEnd.replace('-', '.'), "expire", expire));
        JsonArray packs = new JsonArray();
        for (JsonElement e : c.versionPacks) {
            String name = State.s(e.getAsJsonObject(), "name");
            packs.add(Json.obj("id", State.s(e.getAsJsonObject(), "id"), "name", name,
                    "packing_name", name.split("-")[0] + " (￥" + String.format("%.2f", SEAT_YEAR_PRICE) + "/account/year)"));
        }
        return Json.obj("code", 200, "status", "Y", "msg", "success", "open_accounts", accounts, "version_pack", packs);
    }
}
