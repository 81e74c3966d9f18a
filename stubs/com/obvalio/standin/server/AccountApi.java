// Stand-in for the app's server: sign-in, SMS codes, organisations, languages and the user's profile.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.ANY_EID;
import static com.obvalio.standin.server.StandInServer.OPEN;
import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AccountApi {
    private AccountApi() {
    }

    static void register(StandInServer s, State st) {
        // A password set in the app is kept as the digest it arrives as (see State.digest).
        s.on("appapi.php/apiSystem/login", OPEN | ANY_EID, r -> login(st, r));
        s.on("appapi.php/apiSystem/resetPassword", OPEN | ANY_EID, r -> {
            State.User u = st.userByTel(tel(r.p("tel")));
            if (u == null || !st.codeMatches(u.tel, r.p("code"), true)) {
                return Json.fail(300, u == null ? "No account uses " + tel(r.p("tel")) + "." : "The verification code is wrong or has expired.");
            }
            u.password = r.p("password");
            return Json.put(Json.ok(null), "msg", "Your password has been reset.");
        });
        s.on("appapi.php/apiSystem/updatePassWord", USER | ANY_EID, r -> {
            r.user.password = r.p("newpwd");
            st.sessions.values().removeIf(r.user.userid::equals);
            return Json.ok(Json.obj("status", "Y", "err_msg", ""));
        });
        s.on("appapi.php/apiSystem/register", OPEN | ANY_EID, r -> register(st, r));
        // Userid to the ids of the interest labels the user picked; each organisation offers its own labels.
        Map<String, Set<String>> labels = new HashMap<>();
        s.on("yii/appapi/v1/lable/get-lable-list", OPEN | ANY_EID, r -> {
            List<JsonObject> list = st.of("labels", r.eid);
            Set<String> mine = labels.getOrDefault(r.p("userid"), Set.of());
            list.forEach(c -> c.getAsJsonArray("child").forEach(o -> o.getAsJsonObject()
                    .addProperty("checked", mine.contains(State.s(o.getAsJsonObject(), "id")))));
            return Json.okNew(Json.arr(list));
        });
        s.on("yii/appapi/v1/lable/set-user-lable", USER | ANY_EID, r -> {
            labels.put(r.user.userid, new LinkedHashSet<>(List.of(r.p("lableId").split(","))));
            return Json.okNew(null);
        });
        s.on("yii/appapi/index.php/send-message", OPEN | ANY_EID, r -> sendCode(st, r));
        s.on("appapi.php/apiSystem/register/smsCheck", OPEN | ANY_EID, r -> st.codeMatches(tel(r.p("registertel")), r.p("code"), false)
                ? Json.ok(null) : Json.fail(300, "The verification code is wrong or has expired."));
        s.on("appapi.php/apiSystem/loginout", OPEN | ANY_EID, r -> {
            st.sessions.remove(r.p("token"));
            return Json.ok(null);
        });
        s.on("appapi.php/apiSystem/selectEnterprise", USER | ANY_EID, r -> select(st, r));
        s.on("appapi.php/apiHomePage/Enterprise", USER | ANY_EID, r -> Json.obj("code", 200, "status", "Y", "msg", "success",
                "enterprise", Json.obj("data", orgs(st, r.user))));
        s.on("appapi.php/apiPuborg/addPuborg", USER | ANY_EID, r -> joinOrLeave(st, r, r.p("eid"), true));
        s.on("appapi.php/apiPuborg/exitPuborg", USER | ANY_EID, r -> joinOrLeave(st, r, r.p("exiteid"), false));
        s.on("appapi.php/apiPuborg/getPuborg", ANY_EID, r -> publicOrgs(st, r));
        s.on("appapi.php/apiPuborg/puborgInfo", 0, r -> publicOrg(st, r));
        s.on("yii/appapi/v1/login/get-enterprise-login-type", OPEN | ANY_EID, r -> loginType(st, r));
        s.on("yii/appapi/v1/login/get-sso-rules", OPEN | ANY_EID, r -> Json.okNew(new JsonArray()));
        s.on("yii/appapi/v1/tel/country-code", OPEN | ANY_EID, r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject c : st.all("countryCodes")) {
                String text = State.s(c, "number") + " " + State.s(c, "CN") + " " + State.s(c, "EN");
                if (text.toLowerCase().contains(r.p("keyword").toLowerCase())) {
                    hits.add(c);
                }
            }
            return Json.okNew(Json.arr(hits));
        });
        s.on("appapi.php/apiSystem/languages/list", OPEN | ANY_EID, r -> languages(st, r));
        s.on("yii/appapi/v1/user/switch-language", USER | ANY_EID, r -> {
            r.user.language = r.p("switchSelected").isEmpty() ? r.p("language") : r.p("switchSelected");
            return Json.okNew(Json.obj("status", "Y", "switchSelected", r.user.language, "language", r.user.language));
        });
        s.on("yii/appapi/v1/user/tpns/wxwork-binding", USER | ANY_EID, r -> {
            r.user.pushToken = r.p("tpns");
            return Json.okNew(null);
        });
        s.on("appapi.php/apiSystem/getUserInfo", USER, r -> userInfo(st, r));
    }

    /** The number of "+86-13800000001": the app puts the area code and a dash before a phone number. */
    static String tel(String name) {
        return name.matches("\\+?\\d+-\\d+") ? name.substring(name.indexOf('-') + 1) : name;
    }

    private static JsonObject login(State st, StandInServer.Req r) {
        if (!r.p("loginTicket").isEmpty()) {
            return Json.fail(300, "Single sign-on is not set up on this server.");
        }
        State.User u = st.userByTel(tel(r.p("name")));
        if (u == null) {
            return Json.fail(300, "No account uses " + tel(r.p("name")) + ".");
        }
        if (!r.p("pwd").isEmpty()) {
            if (!r.p("pwd").equals(u.password)) {
                return Json.fail(300, "Wrong account or password.");
            }
        } else if (!r.p("logintype").isEmpty()) {
            // The SMS sign-in sends the code as logintype.
            if (!st.codeMatches(u.tel, r.p("logintype"), true)) {
                return Json.fail(300, "The verification code is wrong or has expired.");
            }
        } else {
            return Json.fail(300, "Please enter your password.");
        }
        State.Company asked = st.companies.get(r.eid);
        if (!"0".equals(r.eid) && (asked == null || u.member(r.eid) == null)) {
            return Json.fail(300, "This account does not belong to " + (asked == null ? r.eid : asked.enterprise) + ".");
        }
        StandInServer.log("signed in " + u.tel + " (" + u.name + ")");
        return signedIn(st, u);
    }

    /** The sign-in reply: a new session and the user's organisations. */
    private static JsonObject signedIn(State st, State.User u) {
        String token = st.newToken(u);
        // The organisation chosen last; none yet ("") lets the app pick the user's first organisation.
        String logineid = "0".equals(u.logineid) || u.member(u.logineid) != null ? u.logineid : "";
        JsonObject info = Json.obj("userid", u.userid, "token", token, "tel", u.tel, "type", "1", "ispwd", "1",
                "isopenid", "0", "logineid", logineid, "complex", "", "ruleErr", "N", "ruleIds", "", "expire", "N",
                "issource", "", "expires", 0, "firstLoginUpdatePassword", "N");
        return Json.obj("code", 200, "status", "Y", "msg", "Signed in.", "eid", logineid, "data", info,
                "enterprise", Json.obj("data", orgs(st, u)));
    }

    /** The user's organisations; a public one the user joined may be left in the app (isapp). */
    private static JsonArray orgs(State st, State.User u) {
        JsonArray list = st.enterprises(u);
        list.forEach(e -> e.getAsJsonObject().addProperty("isapp", State.s(e.getAsJsonObject(), "puborg").equals("1") ? "Y" : "N"));
        return list;
    }

    /** The public organisations, or with action 1 those the user joined, a page at a time. */
    private static JsonObject publicOrgs(State st, StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (State.Company c : st.companies.values()) {
            boolean joined = r.user != null && r.user.member(c.eid) != null;
            if (c.isPublic() && (joined || !"1".equals(r.p("action")))) {
                list.add(Json.put(publicOrg(st, c), "isjoin", joined ? "Y" : "N", "isdelete", "0", "secdomain", "web/" + c.secdomain + "/"));
            }
        }
        JsonObject reply = Json.ok(null);
        reply.add("data", Json.page(list, r, reply));
        return reply;
    }

    /** A public organisation's page: its courses and the teachers who give them. */
    private static JsonObject publicOrg(State st, StandInServer.Req r) {
        State.Company c = st.companies.get(r.eid);
        if (c == null || !c.isPublic()) {
            return Json.fail(300, "This is not a public organisation.");
        }
        JsonArray courses = new JsonArray(), teachers = new JsonArray();
        for (JsonObject course : st.of("courses", c.eid)) {
            courses.add(Json.obj("cid", State.s(course, "id"), "name", State.s(course, "name"), "img", State.s(course, "img")));
        }
        for (String name : teachers(st, c)) {
            teachers.add(Json.obj("id", name, "name", name, "photo", ""));
        }
        return Json.ok(Json.put(publicOrg(st, c), "course", courses, "teacher", teachers, "gallery", new JsonArray()));
    }

    private static JsonObject publicOrg(State st, State.Company c) {
        return Json.obj("id", c.eid, "name", c.enterprise, "logo", c.logo, "introduce", c.intro,
                "coursecount", "" + st.of("courses", c.eid).size(), "teachercount", "" + teachers(st, c).size());
    }

    private static Set<String> teachers(State st, State.Company c) {
        Set<String> names = new LinkedHashSet<>();
        st.of("courses", c.eid).forEach(course -> names.add(State.s(course, "teacher")));
        return names;
    }

    /** A new personal account for a phone number that got a code; it belongs to no organisation yet. */
    private static JsonObject register(State st, StandInServer.Req r) {
        String tel = tel(r.p("registertel"));
        if (st.userByTel(tel) != null) {
            return Json.fail(300, "This phone number is already registered.");
        } else if (!st.codeMatches(tel, r.p("code"), true)) {
            return Json.fail(300, "The verification code is wrong or has expired.");
        }
        State.User u = new State.User();
        u.userid = "" + (500 + st.users.size() + 1);
        u.tel = tel;
        u.name = tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);
        u.password = r.p("password");
        st.users.put(u.userid, u);
        StandInServer.log("registered " + tel + " as user " + u.userid);
        return signedIn(st, u);
    }

    /** Computes the code and keeps it; the log line stands in for the SMS. */
    private static JsonObject sendCode(State st, StandInServer.Req r) {
        String tel = tel(r.p("registertel"));
        if (!tel.matches("\\d{5,15}")) {
            return Json.fail(300, "Please enter a valid phone number.");
        }
        boolean known = st.userByTel(tel) != null;
        // A code for a new phone number of one's account (reteacher) may go to any number.
        if (!"registerent".equals(r.p("action")) && !"reteacher".equals(r.p("action")) && ("register".equals(r.p("action")) ? known : !known)) {
            return Json.fail(300, known ? "This phone number is already registered." : "No account uses " + tel + ".");
        }
        State.Sms last = st.codes.get(tel);
        long wait = last == null ? 0 : 60 - (System.currentTimeMillis() - last.sent) / 1000;
        if (wait > 0) {
            return Json.fail(300, "Please wait " + wait + " s before asking for another code.");
        }
        StandInServer.log("SMS to " + tel + ": your verification code is " + st.newCode(tel));
        return Json.okNew(null);
    }

    private static JsonObject select(State st, StandInServer.Req r) {
        String eid = r.p("eid").isEmpty() ? "0" : r.p("eid");
        State.Company c = st.companies.get(eid);
        State.Member m = r.user.member(eid);
        if (!"0".equals(eid)) {
            if (c == null || m == null) {
                return Json.fail(300, "You are not a member of this organisation.");
            } else if (m.limited == 1) {
                return Json.fail(300, "Your account in " + c.enterprise + " is locked.");
            } else if (c.ended()) {
                return st.expired(c);
            }
        }
        r.user.logineid = eid;
        return Json.ok(new JsonArray());
    }

    /** Joins or leaves a public organisation; the reply carries the new organisation list. */
    private static JsonObject joinOrLeave(State st, StandInServer.Req r, String eid, boolean join) {
        State.Company c = st.companies.get(eid);
        if (c == null || !c.isPublic()) {
            return Json.fail(300, "This is not a public organisation.");
        }
        State.Member m = r.user.member(eid);
        if (join && m == null) {
            m = new State.Member();
            m.eid = eid;
            m.username = r.user.name;
            r.user.memberships.add(m);
        } else if (!join && m != null) {
            r.user.memberships.remove(m);
        }
        JsonObject reply = Json.obj("code", 200, "status", "Y", "msg", join ? "Joined." : "Left.",
                "enterprise", Json.obj("data", orgs(st, r.user)));
        if (!join) {
            reply.add("data", Json.obj("result", "yes"));
        }
        return reply;
    }

    /** An organisation's login page, found by its domain, by "e" + eid, or in a scanned address. */
    private static JsonObject loginType(State st, StandInServer.Req r) {
        String content = r.p("content").toLowerCase();
        for (State.Company c : st.companies.values()) {
            if (c.secdomain != null && ("secdomain".equals(r.p("type")) ? content.equals(c.secdomain) || content.equals("e" + c.eid)
                    : content.contains(c.secdomain))) {
                return Json.okNew(Json.obj("eid", c.eid, "enterpriseName", c.enterprise, "logo", c.logo, "slogan", c.slogan,
                        "theme_color", c.theme_color, "hover_color", c.hover_color, "appImg", c.appLoadImg,
                        "appLoadImg", c.appLoadImg, "appStartImg", c.appStartImg, "loginType", c.loginType,
                        "showUserRegister", c.showUserRegister, "puborg", c.puborg, "switch_language", "1",
                        "faceidLogin", "N", "intlMobile", "N", "smsVerificationCodeLogin", c.smsVerificationCodeLogin,
                        "emailVerificationCodeLogin", "N", "loginTab", loginTabs(c)));
            }
        }
        return Json.fail(300, "No organisation uses the address " + r.p("content") + ".");
    }

    /** The password sign-in tabs of the login page: one per way of naming the account (phone, email...). */
    private static JsonArray loginTabs(State.Company c) {
        JsonArray tabs = new JsonArray();
        if (c.loginType != null) {
            c.loginType.entrySet().forEach(e -> tabs.add(Json.obj("type", e.getKey(), "name", e.getValue().getAsString(), "value", "", "readonly", "N")));
        }
        return tabs;
    }

    /** The user's language if one was chosen, else the language the app asks in. */
    private static JsonObject languages(State st, StandInServer.Req r) {
        String selected = r.user != null && !r.user.language.isEmpty() ? r.user.language : r.p("language");
        JsonArray list = new JsonArray();
        String text = "";
        for (JsonObject l : st.all("languages")) {
            boolean on = State.s(l, "language").equals(selected);
            text = on ? State.s(l, "text") : text;
            list.add(Json.obj("status", "Y", "text", State.s(l, "text"), "language", State.s(l, "language"), "selected", on ? "Y" : "N"));
        }
        return Json.ok(Json.obj("selected", selected, "selectedText", text, "list", list));
    }

    /** The profile with the organisation's licence state: pay, and the end of the service period in epoch seconds. */
    private static JsonObject userInfo(State st, StandInServer.Req r) {
        State.User u = r.user;
        State.Company c = st.companies.get(r.eid);
        State.Member m = u.member(r.eid);
        int unread = 0;
        for (JsonObject msg : HomeApi.messages(st, r)) {
            unread += u.readMessages.contains(State.s(msg, "id")) ? 0 : 1;
        }
        long end = c.serviceEnd.isEmpty() ? 0 : LocalDate.parse(c.serviceEnd).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1;
        JsonObject reply = Json.ok(Json.obj("userid", u.userid, "tel", u.tel, "registerTel", u.tel,
                "type", m == null ? "1" : m.userType, "image", u.avatar, "score", "" + u.score, "unRead", "" + unread,
                "medallist", new JsonArray(), "credit", RecordApi.credits(st, r), "isReviewer", "0", "staffing", "0", "sign", new JsonObject()));
        return Json.put(reply, "enterprise", Json.obj("data", orgs(st, u)), "pay", c.pay, "expire", "" + end,
                "enterpriseIsPay", c.enterpriseIsPay, "is_lecturer", "N", "switchLanguage", "1", "is_show", "N",
                "account_expiration_time", "", "tencentMeeting", Json.obj("status", "N"), "is_alpha", new JsonArray(),
                "imUrl", "", "portal", Json.obj("portalId", r.eid, "portalName", c.enterprise, "switchStatus", "N"));
    }
}
