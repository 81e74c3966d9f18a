// Stand-in for the app's server: sign-in, SMS codes, organisations, languages and the user's profile.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.ANY_EID;
import static com.obvalio.standin.server.StandInServer.OPEN;
import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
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
            if (!r.p("pwd").equals(r.user.password)) {
                return Json.ok(Json.obj("status", "N", "err_msg", "The current password is wrong."));
            }
            r.user.password = r.p("newpwd");
            st.sessions.values().removeIf(r.user.userid::equals);
            return Json.ok(Json.obj("status", "Y", "err_msg", ""));
        });
        // A first password or one that expired or breaks the rules must be changed before the account is used.
        s.on("yii/appapi/v1/login/update-initial-password", USER | ANY_EID, r -> {
            if (r.p("password").equals(r.user.password)) {
                return Json.fail(300, "The new password must differ from the current one.");
            }
            r.user.password = r.p("password");
            r.user.firstLoginUpdatePassword = r.user.ruleErr = r.user.expire = "N";
            return Json.okNew(null);
        });
        s.on("appapi.php/apiSystem/oauthStatus", USER | ANY_EID, r -> {
            JsonArray list = new JsonArray();
            OAUTH_NAMES.forEach((type, name) -> list.add(Json.obj("name", name, "mstatus", r.user.oauth.containsKey(type) ? "1" : "0")));
            return Json.ok(list);
        });
        s.on("appapi.php/apiSystem/oauth", USER | ANY_EID, r -> {
            if (!OAUTH_NAMES.containsKey(r.p("opentype"))) {
                return Json.fail(300, "Unknown kind of account.");
            } else if ("unbound".equals(r.p("action"))) {
                r.user.oauth.remove(r.p("opentype"));
                return Json.ok(null);
            }
            String refused = bind(st, r.user, r.p("opentype"), r.p("openid"));
            return refused == null ? Json.ok(null) : Json.put(Json.ok(null), "status", "N", "err_msg", refused);
        });
        // A third-party account that no account is bound to yet: the user's phone and an SMS code bind it and sign in.
        s.on("appapi.php/apiSystem/login/oauthInsert", OPEN | ANY_EID, r -> {
            State.User u = st.userByTel(tel(r.p("name")));
            if (u == null || !st.codeMatches(u.tel, r.p("code"), true)) {
                return Json.fail(300, u == null ? "No account uses " + tel(r.p("name")) + "." : "The verification code is wrong or has expired.");
            }
            String refused = bind(st, u, r.p("opentype"), r.p("openid"));
            return refused == null ? signedIn(st, u) : Json.fail(300, refused);
        });
        // The slider check before an SMS: the page hands the app a one-time pass that send-message takes.
        s.page("apps/helper/al-verify", (r, rest) -> {
            String token = String.format("%016x", RANDOM.nextLong());
            SLIDES.add(token);
            String pass = Json.GSON.toJson(Json.obj("sessionId", "s" + token, "token", token, "sig", State.digest(token), "scene", "nc_message"));
            return "<html><head><title>Verify</title><script>function ncReset(){document.getElementById('slide').value=0;}"
                    + "function slid(v){if(v>=100){window.android.getSlideData('" + pass + "');}}</script></head><body>"
                    + "<p>Slide to the right to verify</p><input id=\"slide\" type=\"range\" min=\"0\" max=\"100\" value=\"0\" "
                    + "onchange=\"slid(this.value)\"></body></html>";
        });
        // Cancelling the account: the registered phone and an SMS code; the account and its sessions are deleted.
        s.on("appapi.php/apiSystem/logout", USER | ANY_EID, r -> {
            if (!tel(r.p("name")).equals(r.user.tel) || !st.codeMatches(r.user.tel, r.p("logintype"), true)) {
                return Json.fail(300, "The verification code is wrong or has expired.");
            }
            st.users.remove(r.user.userid);
            st.sessions.values().removeIf(r.user.userid::equals);
            StandInServer.log("cancelled the account of " + r.user.tel);
            return Json.ok(null);
        });
        // Phone change from the profile: the new number's code, then the password.
        s.on("appapi.php/apiSystem/updateTel/judge", USER, r -> telOwners(st, r.user, tel(r.p("tel")), r.p("code"), true));
        s.on("appapi.php/apiSystem/updateTel", USER, r -> {
            String refused = !r.p("password").equals(r.user.password) ? "The password is wrong."
                    : changeTel(st, r.user, tel(r.p("tel")), r.p("code"));
            return Json.ok(refused == null ? Json.obj("status", "Y", "err_msg", "") : Json.obj("status", "N", "err_msg", refused));
        });
        // Adding a phone to an account that has none (password reset asks for it).
        s.on("yii/appapi/index.php/send-message/complete-tel", ANY_EID, r -> sms(st, tel(r.p("tel")), Json.okNew(null)));
        s.on("appapi.php/apiSystem/completeTel/sendmsg", ANY_EID, r -> sms(st, tel(r.p("tel")), Json.ok(null)));
        s.on("appapi.php/apiSystem/completeTel/judgecomp", USER | ANY_EID, r -> telOwners(st, r.user, tel(r.p("tel")), r.p("code"), false));
        s.on("appapi.php/apiSystem/completeTel", USER | ANY_EID, r -> {
            String refused = changeTel(st, r.user, tel(r.p("tel")), r.p("code"));
            return refused == null ? Json.ok(null) : Json.fail(300, refused);
        });
        // Profile picture (image) or two-inch photo (fileFlag twoInchPhoto).
        Map<String, String> twoInch = new HashMap<>();
        s.on("appapi.php/apiSystem/updateImg", USER, r -> {
            StandInServer.Upload image = r.files.get("image");
            if (image == null || image.data.length == 0) {
                return Json.fail(300, "Please choose a picture.");
            }
            String path = st.keep(image.filename, image.data);
            if ("twoInchPhoto".equals(r.p("fileFlag"))) {
                twoInch.put(r.user.userid, path);
            } else {
                r.user.avatar = path;
            }
            return Json.ok(Json.obj("userid", r.user.userid, "image", r.user.avatar, "twoInchPhoto", twoInch.getOrDefault(r.user.userid, "")));
        });
        // Someone from outside an organisation verifies with name, phone and code to open its shared content.
        s.on("appapi.php/apiSystem/login/outsiders", OPEN | ANY_EID, r -> {
            State.User u = st.userByTel(tel(r.p("tel")));
            State.Company c = st.companies.get(r.p("eid"));
            if (c == null) {
                return Json.fail(300, "No such organisation.");
            } else if (u == null || !st.codeMatches(u.tel, r.p("code"), true)) {
                return Json.fail(300, u == null ? "No account uses " + tel(r.p("tel")) + "." : "The verification code is wrong or has expired.");
            }
            if (u.member(c.eid) == null) {
                State.Member m = new State.Member();
                m.eid = c.eid;
                m.username = r.p("username").isEmpty() ? u.name : r.p("username");
                m.department = "Outsiders";
                u.memberships.add(m);
            }
            return signedIn(st, u);
        });
        // The password that a training, activity or exam asks of outsiders (its record's outsider_code).
        s.on("appapi.php/apiSystem/outsidersCode", USER, r -> {
            String kind = Map.of("train", "trains", "training", "activities", "exam", "exams").getOrDefault(r.p("type"), "");
            JsonObject item = kind.isEmpty() ? null : st.find(kind, r.p("id"));
            if (item == null) {
                return Json.fail(300, "No such content.");
            } else if (!State.s(item, "outsider_code").isEmpty() && !State.digest(State.s(item, "outsider_code")).equals(r.p("content_code"))) {
                return Json.fail(300, "The password is wrong.");
            }
            return Json.ok(null);
        });
        // The organisation's privacy terms, which its sign-in asks the user to accept.
        s.on("appapi.php/apiHomePage/enterpriseSetting", USER, r -> {
            for (JsonObject c : st.all("companies")) {
                if (State.s(c, "eid").equals(r.eid) && !State.s(c, "privacyContent").isEmpty()) {
                    return Json.ok(Json.obj("privacyTitle", State.s(c, "privacyTitle"), "privacyContent", State.s(c, "privacyContent")));
                }
            }
            return Json.fail(300, "This organisation has no privacy terms.");
        });
        // One-click sign-in needs the carrier's number service, which can't be had here.
        s.on("yii/appapi/v1/login/get-mobile-by-dypns", OPEN | ANY_EID, r -> Json.fail(300,
                "One-click sign-in is not available. Please sign in with your phone number."));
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
        // The single sign-on screen asks for the organisations by userid before it keeps the session's token.
        s.on("appapi.php/apiHomePage/Enterprise", OPEN | ANY_EID, r -> {
            State.User u = r.user != null || !r.p("token").isEmpty() ? r.user : st.users.get(r.p("userid"));
            return u == null ? Json.fail(401, "Please sign in first.") : Json.obj("code", 200, "status", "Y", "msg", "success",
                    "enterprise", Json.obj("data", orgs(st, u)));
        });
        s.on("appapi.php/apiPuborg/addPuborg", USER | ANY_EID, r -> joinOrLeave(st, r, r.p("eid"), true));
        s.on("appapi.php/apiPuborg/exitPuborg", USER | ANY_EID, r -> joinOrLeave(st, r, r.p("exiteid"), false));
        s.on("appapi.php/apiPuborg/getPuborg", ANY_EID, r -> publicOrgs(st, r));
        s.on("appapi.php/apiPuborg/puborgInfo", 0, r -> publicOrg(st, r));
        s.on("yii/appapi/v1/login/get-enterprise-login-type", OPEN | ANY_EID, r -> loginType(st, r));
        s.on("yii/appapi/v1/login/get-sso-rules", OPEN | ANY_EID, r -> {
            List<JsonObject> rules = new ArrayList<>();
            for (JsonObject c : st.all("companies")) {
                String web = "web/" + State.s(c, "secdomain") + "/sso";
                if (!State.s(c, "ssoRule").isEmpty()) {
                    rules.add(Json.obj("eid", State.s(c, "eid"), "rule", State.s(c, "ssoRule"), "url", web,
                            "logOutUrl", web + "/logout?userid=__USERID__&token=__TOKEN__"));
                }
            }
            return Json.okNew(Json.arr(rules));
        });
        s.page("sso", (r, rest) -> ssoPage(st, r, rest));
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

    /** Sign-in tickets (face sign-in) to the user ids they sign in, each good once. */
    private static final Map<String, String> TICKETS = java.util.Collections.synchronizedMap(new HashMap<>());

    static String ticket(State.User u) {
        String ticket = String.format("%016x", RANDOM.nextLong());
        TICKETS.put(ticket, u.userid);
        return ticket;
    }

    /** The slider passes handed out and not yet used. */
    private static final Set<String> SLIDES = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /** The kinds of third-party account by opentype, as oauthStatus names them. */
    private static final Map<String, String> OAUTH_NAMES = Map.of("2", "qq", "4", "wechat", "3", "sina");

    /** Binds a third-party account to a user; the reason when it can't be. */
    private static String bind(State st, State.User u, String opentype, String openid) {
        if (!OAUTH_NAMES.containsKey(opentype) || openid.isEmpty()) {
            return "The third-party account is missing.";
        }
        for (State.User other : st.users.values()) {
            if (other != u && openid.equals(other.oauth.get(opentype))) {
                return "This " + OAUTH_NAMES.get(opentype) + " account is bound to another user.";
            }
        }
        u.oauth.put(opentype, openid);
        return null;
    }

    /** The number of "+86-13800000001": the app puts the area code and a dash before a phone number. */
    static String tel(String name) {
        return name.matches("\\+?\\d+-\\d+") ? name.substring(name.indexOf('-') + 1) : name;
    }

    private static JsonObject login(State st, StandInServer.Req r) {
        if (!r.p("loginTicket").isEmpty()) {
            State.User u = st.users.get(TICKETS.getOrDefault(r.p("loginTicket"), ""));
            TICKETS.remove(r.p("loginTicket"));
            return u == null ? Json.fail(300, "This sign-in has expired. Please sign in again.") : signedIn(st, u);
        }
        State.User u = st.userByTel(tel(r.p("name")));
        if (!r.p("openid").isEmpty()) {
            // A third-party sign-in sends its opentype as logintype.
            for (State.User bound : st.users.values()) {
                if (r.p("openid").equals(bound.oauth.get(r.p("logintype")))) {
                    return signedIn(st, bound);
                }
            }
            return Json.fail(300, "No account is bound to this " + OAUTH_NAMES.getOrDefault(r.p("logintype"), "") + " account.");
        }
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
        // A company's own login page signs in to that company.
        u.logineid = "0".equals(r.eid) ? u.logineid : r.eid;
        return signedIn(st, u);
    }

    /** The sign-in reply: a new session and the user's organisations. */
    private static JsonObject signedIn(State st, State.User u) {
        String token = st.newToken(u);
        // The organisation chosen last; none yet ("") lets the app pick the user's first organisation.
        String logineid = "0".equals(u.logineid) || u.member(u.logineid) != null ? u.logineid : "";
        JsonObject info = Json.obj("userid", u.userid, "token", token, "tel", u.tel, "type", "1", "ispwd", "1",
                "isopenid", "0", "logineid", logineid, "complex", "", "ruleErr", u.ruleErr, "ruleIds", "", "expire", u.expire,
                "issource", "", "expires", 0, "firstLoginUpdatePassword", u.firstLoginUpdatePassword);
        return Json.obj("code", 200, "status", "Y", "msg", "Signed in.", "eid", logineid, "data", info,
                "enterprise", Json.obj("data", orgs(st, u)));
    }

    /** The user's organisations; a public one the user joined may be left in the app (isapp). */
    private static JsonArray orgs(State st, State.User u) {
        JsonArray list = st.enterprises(u);
        Map<String, String> privacy = new HashMap<>();
        st.all("companies").forEach(c -> privacy.put(State.s(c, "eid"), State.s(c, "privacyContent").isEmpty() ? "0" : "1"));
        list.forEach(e -> Json.put(e.getAsJsonObject(), "isapp", State.s(e.getAsJsonObject(), "puborg").equals("1") ? "Y" : "N",
                "is_privacy", privacy.getOrDefault(State.s(e.getAsJsonObject(), "eid"), "0"), "is_user_agree_privacy", "0"));
        return list;
    }

    /** The public organisations, or with action 1 those the user joined, a page at a time. */
    private static JsonObject publicOrgs(State st, StandInServer.Req r) {
        JsonObject reply = Json.ok(null);
        reply.add("data", Json.page(publicOrgList(st, r, "1".equals(r.p("action"))), r, reply));
        return reply;
    }

    /** The public organisations (or only those the user joined) as the organisation list shows them, joined ones marked. */
    static List<JsonObject> publicOrgList(State st, StandInServer.Req r, boolean joinedOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (State.Company c : st.companies.values()) {
            boolean joined = r.user != null && r.user.member(c.eid) != null;
            if (c.isPublic() && (joined || !joinedOnly)) {
                list.add(Json.put(publicOrg(st, c), "isjoin", joined ? "Y" : "N", "isdelete", "0", "secdomain", "web/" + c.secdomain + "/"));
            }
        }
        return list;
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
        if (!r.p("alitoken").isEmpty() && !SLIDES.remove(r.p("alitoken"))) {
            return Json.fail(300, "Please slide to verify again.");
        }
        boolean known = st.userByTel(tel) != null;
        // A company's sign-up and a phone change (reteacher) may use any number.
        if (!"registerent".equals(r.p("action")) && !"reteacher".equals(r.p("action"))
                && ("register".equals(r.p("action")) ? known : !known)) {
            return Json.fail(300, known ? "This phone number is already registered." : "No account uses " + tel + ".");
        }
        return sms(st, tel, Json.okNew(null));
    }

    /** Sends a new code to a phone unless one went there less than a minute ago; ok is the reply when it was sent. */
    private static JsonObject sms(State st, String tel, JsonObject ok) {
        if (!tel.matches("\\d{5,15}")) {
            return Json.fail(300, "Please enter a valid phone number.");
        }
        State.Sms last = st.codes.get(tel);
        long wait = last == null ? 0 : 60 - (System.currentTimeMillis() - last.sent) / 1000;
        if (wait > 0) {
            return Json.fail(300, "Please wait " + wait + " s before asking for another code.");
        }
        StandInServer.log("SMS to " + tel + ": your verification code is " + st.newCode(tel));
        return ok;
    }

    /** A new phone for the user: checked against the code sent to it; another account's number is refused. */
    private static String changeTel(State st, State.User u, String tel, String code) {
        State.User other = st.userByTel(tel);
        if (other != null && other != u) {
            return "This phone number belongs to another account.";
        } else if (!st.codeMatches(tel, code, true)) {
            return "The verification code is wrong or has expired.";
        }
        StandInServer.log("phone of user " + u.userid + " changed from " + u.tel + " to " + tel);
        u.tel = tel;
        return null;
    }

    /** The accounts that already use a phone number (other than the user's own), for the screens' warning. */
    private static JsonObject telOwners(State st, State.User u, String tel, String code, boolean names) {
        if (!st.codeMatches(tel, code, false)) {
            return Json.fail(300, "The verification code is wrong or has expired.");
        }
        State.User other = st.userByTel(tel);
        JsonArray owners = new JsonArray();
        if (other != null && other != u) {
            owners.add(names ? Json.GSON.toJsonTree(other.name) : Json.obj("name", other.tel, "username", other.name,
                    "score", "" + other.score, "addtime", ""));
        }
        return Json.put(Json.ok(owners), "is_have", owners.isEmpty() ? 0 : 1);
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
                        "showUserRegister", c.showUserRegister, "puborg", c.puborg, "switch_language", "Y",
                        "faceidLogin", "1".equals(c.face_recognition) ? "Y" : "N", "intlMobile", "N", "smsVerificationCodeLogin", c.smsVerificationCodeLogin,
                        "emailVerificationCodeLogin", "N", "loginTab", loginTabs(c)));
            }
        }
        return Json.fail(300, "No organisation uses the address " + r.p("content") + ".");
    }

    /**
     * The company's single sign-on page: a form for account and password; a right pair opens a session and hands it
     * to the app as moxueyuan://login/SIGN, SIGN being the session as JSON, 3DES-encrypted with the eid as key.
     */
    private static String ssoPage(State st, StandInServer.Req r, String rest) {
        if (rest.startsWith("/logout")) {
            st.sessions.remove(r.p("token"));
            return "<html><head><title>Signed out</title></head><body><p>You have signed out.</p></body></html>";
        }
        String account = r.p("account").trim(), error = "";
        State.User u = account.isEmpty() ? null : st.userByTel(tel(account));
        if (u != null && State.digest(r.p("password")).equals(u.password) && u.member(r.eid) != null) {
            u.logineid = r.eid;
            JsonObject session = Json.obj("userid", u.userid, "token", st.newToken(u), "tel", u.tel, "eid", r.eid,
                    "expire", System.currentTimeMillis() / 1000 + 8 * 3600);
            String link = "moxueyuan://login/" + URLEncoder.encode(des3(Json.GSON.toJson(session), r.eid), StandardCharsets.UTF_8);
            StandInServer.log("single sign-on of " + u.tel + " to " + r.eid);
            return "<html><head><title>Signing in</title><script>location.href='" + link + "';</script></head>"
                    + "<body><a href=\"" + link + "\">Continue</a></body></html>";
        } else if (!account.isEmpty()) {
            error = "<p class=\"error\">Wrong account or password.</p>";
        }
        return "<html><head><title>" + html(st.companies.get(r.eid).enterprise) + " sign-in</title></head><body>" + error
                + "<form method=\"get\"><input name=\"account\" value=\"" + html(account) + "\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }

    private static String des3(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24), "DESede"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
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
        // The organisation asked about comes first: the screens read its name, position and privacy terms from there.
        JsonArray current = new JsonArray(), others = new JsonArray();
        orgs(st, u).forEach(e -> (State.s(e.getAsJsonObject(), "eid").equals(r.eid) ? current : others).add(e));
        current.addAll(others);
        return Json.put(reply, "enterprise", Json.obj("data", current), "pay", c.pay, "expire", "" + end,
                "enterpriseIsPay", c.enterpriseIsPay, "is_lecturer", "N", "switchLanguage", "1", "is_show", "N",
                "account_expiration_time", "", "tencentMeeting", Json.obj("status", c.tencentMeeting), "is_alpha", new JsonArray(),
                "imUrl", "", "portal", Json.obj("portalId", r.eid, "portalName", c.enterprise, "switchStatus", "N"));
    }
}
