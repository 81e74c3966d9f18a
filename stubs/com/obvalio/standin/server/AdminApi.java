// Stand-in for the app's server: company sign-up with a trial period, and the licence page of an administrator.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.ANY_EID;
import static com.obvalio.standin.server.StandInServer.OPEN;
import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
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

    static void register(StandInServer s, State st) {
        s.on("appapi.php/apiSystem/registerCompany", OPEN | ANY_EID, r -> registerCompany(st, r));
        s.on("appapi.php/apiMy/PurchaseInfo", USER, r -> purchaseInfo(st, r));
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

    /** The company's licence: seats (its members), the service period and its end in epoch seconds. */
    private static JsonObject purchaseInfo(State st, StandInServer.Req r) {
        State.Member m = r.user.member(r.eid);
        if (m == null || Integer.parseInt(m.userType) < 2) {
            return Json.fail(300, "Only an administrator can buy or renew the licence.");
        }
        State.Company c = st.companies.get(r.eid);
        long seats = st.users.values().stream().filter(u -> u.member(c.eid) != null).count();
        String expire = c.serviceEnd.isEmpty() ? "" : "" + LocalDate.parse(c.serviceEnd).atTime(23, 59, 59)
                .atZone(ZoneId.systemDefault()).toEpochSecond();
        JsonArray accounts = new JsonArray();
        accounts.add(Json.obj("order_no", c.eid + "-" + r.p("buytype"), "numbers", "" + seats,
                "auth_time", c.serviceStart.replace('-', '.') + "-" + c.serviceEnd.replace('-', '.'), "expire", expire));
        return Json.obj("code", 200, "status", "Y", "msg", "success", "open_accounts", accounts);
    }
}
