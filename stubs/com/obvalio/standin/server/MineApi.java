// Stand-in for the app's server: the "me" tab (study summary, daily check-in, modules, recent courses, profile, feedback) and the payment paths.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class MineApi {
    private MineApi() {
    }

    static void register(StandInServer s, State st) {
        s.on("appapi.php/apiMy/getMyStudyInfo", USER, r -> {
            long seconds = 0;
            int done = 0, taken = 0, passed = 0;
            for (JsonObject c : st.of("courses", r.eid)) {
                JsonObject study = r.user.studies.get(State.s(c, "id"));
                seconds += study == null ? 0 : study.get("seconds").getAsLong();
                done += study != null && "2".equals(State.s(study, "state")) ? 1 : 0;
            }
            for (JsonObject e : st.of("exams", r.eid)) {
                if (e.has("scores") && e.getAsJsonObject("scores").has(r.user.userid)) {
                    taken++;
                    passed += e.getAsJsonObject("scores").get(r.user.userid).getAsInt() >= e.get("cutoffscores").getAsInt() ? 1 : 0;
                }
            }
            JsonArray data = new JsonArray();
            data.add(Json.obj("studytime", "" + seconds, "worktime", "0", "seemore", "0", "fincourses", "" + done,
                    "examination", "" + taken, "examyield", taken == 0 ? "0" : "" + passed * 100 / taken));
            return Json.ok(data);
        });
        s.on("appapi.php/apiSystem/isSign", USER, r -> Json.ok(Json.obj("is_sign", signed(r, 0) ? 1 : 0, "open_sign", "Y",
                "sign_score", "" + st.companies.get(r.eid).signScore)));
        s.on("appapi.php/apiSystem/sign", USER, r -> {
            if (signed(r, 0)) {
                return Json.fail(300, "You have already checked in today.");
            }
            int add = st.companies.get(r.eid).signScore;
            r.user.signDays.add(day(0));
            r.user.score += add;
            return Json.ok(Json.obj("score", "" + r.user.score, "addScore", "" + add, "isSign", "Y",
                    "totalNum", "" + streak(r, 0), "continuityScore", "0"));
        });
        s.on("appapi.php/apiSystem/Sign/SevenSign", USER, r -> {
            String score = "" + st.companies.get(r.eid).signScore;
            JsonArray days = new JsonArray();
            for (int d = -5; d <= 1; d++) {
                days.add(Json.obj("isSign", signed(r, d) ? "Y" : "N", "continuousScore", score,
                        "timedate", LocalDate.now().plusDays(d).format(DateTimeFormatter.ofPattern("MM-dd"))));
            }
            return Json.ok(Json.obj("dateList", days, "info", Json.obj("signScore", score, "totalNum", "" + streak(r, signed(r, 0) ? 0 : -1),
                    "isSign", signed(r, 0) ? "Y" : "N", "openSign", "Y", "flop", "N", "thanks", "", "randomList", new JsonArray(),
                    "randomListEncrypt", "", "highestScore", score, "lowestScore", score)));
        });
        s.on("appapi.php/apiSystem/Sign/calendar", USER, r -> {
            String score = "" + st.companies.get(r.eid).signScore;
            LocalDate first = LocalDate.of(r.num("yearNum", LocalDate.now().getYear()), r.num("monthNum", LocalDate.now().getMonthValue()), 1);
            JsonArray days = new JsonArray();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                boolean on = r.user.signDays.contains(d.toString());
                days.add(Json.obj("datetime", d.toString(), "isSign", on ? "Y" : "N", "addscore", on ? score : "", "continuousScore", on ? score : ""));
            }
            return Json.ok(Json.obj("contintDay", days));
        });
        // The points record: the check-ins the server holds for this user, newest first (type 2, spending, has none here).
        s.on("appapi.php/apiSystem/infoScore", USER, r -> {
            List<JsonObject> records = new ArrayList<>();
            if (!"2".equals(r.p("type"))) {
                for (String d : r.user.signDays) {
                    records.add(0, Json.obj("addscore", "" + st.companies.get(r.eid).signScore, "action", "Daily check-in", "actionSecond", "",
                            "datetime", "" + State.epoch(d)));
                }
            }
            JsonObject reply = Json.put(Json.ok(null), "score", Json.obj("userscore", "" + r.user.score,
                    "score_count", "" + r.user.score, "mute_enable_join", "N", "scoreName", ""));
            reply.add("data", Json.page(records, r, reply));
            return reply;
        });
        // The ways to earn points (here the daily check-in) with what this user earned by them today.
        s.on("appapi.php/apiSystem/ruleScore", USER, r -> {
            String score = "" + st.companies.get(r.eid).signScore, today = signed(r, 0) ? score : "0";
            List<JsonObject> rules = new ArrayList<>();
            rules.add(Json.obj("action", "Check-in", "title", "Daily check-in", "score", score, "state", signed(r, 0) ? "1" : "0",
                    "jump", "", "stateTitle", "", "dayscore", today, "score_limit", score));
            JsonObject reply = Json.put(Json.ok(null), "userscore", "" + r.user.score, "score_count", "" + r.user.score,
                    "cleartime", "0", "score", today);
            reply.add("data", Json.page(rules, r, reply));
            return reply;
        });
        // The profile: the name is the user's own in the public space (eid 0) and the member's name in an organisation.
        s.on("yii/appapi/v1/user/get-userinfo", USER, r -> {
            State.Member m = r.user.member(r.eid);
            return Json.okNew(Json.obj("info", Json.obj("avatar", r.user.avatar, "registerTel", r.user.tel, "isPass", "Y",
                    "username", m == null || m.username == null ? r.user.name : m.username), "customFields", new JsonArray(), "notAllowEditPhoneNo", "N"));
        });
        s.on("appapi.php/apiSystem/editName", USER, r -> rename(r, r.p("name"), Json.ok(true)));
        s.on("yii/appapi/v1/user/update-userinfo", USER, r -> rename(r, r.p("userInfo[name]"), Json.okNew(null)));
        s.on("appapi.php/apiMy/getMyModList", USER, r -> {
            Map<Integer, JsonArray> groups = new TreeMap<>();
            State.Member me = r.user.member(r.eid);
            for (JsonObject m : st.of("mineModules", r.eid)) {
                // A module with a userType is for members of that type and up (the administrators' centre: 2).
                if (!m.has("userType") || me != null && me.atLeast(m.get("userType").getAsInt())) {
                    groups.computeIfAbsent(m.get("group").getAsInt(), g -> new JsonArray()).add(m);
                }
            }
            return Json.ok(groups.values());
        });
        s.on("appapi.php/apiMy/GetRecentlyLearning", USER, r -> {
            List<JsonObject> recent = new ArrayList<>();
            for (JsonObject c : st.of("courses", r.eid)) {
                JsonObject study = r.user.studies.get(State.s(c, "id"));
                if (study != null) {
                    JsonObject item = Json.obj("cid", State.s(c, "id"), "img", State.s(c, "img"), "name", State.s(c, "name"),
                            "progress", study.get("chapters").getAsInt() * 100 / Math.max(1, c.get("chapter_num").getAsInt()) + "%");
                    recent.add(State.s(c, "id").equals(r.user.lastCourse) ? 0 : recent.size(), item);
                }
            }
            return Json.ok(Json.arr(recent));
        });
        // "My approvals" shows for the organisation's administrators (user type 2 and up).
        s.on("appapi.php/apiTrainApproval/GetAuth", USER, r -> {
            return Json.ok(Json.obj("isShow", AdminApi.admin(r) ? "Y" : "N"));
        });
        // Feedback is kept with the device it came from; the same text twice in a row is taken once.
        s.on("appapi.php/apiSystem/addFeedBack", USER, r -> {
            String last = "";
            for (JsonElement e : st.records("feedback")) {
                last = State.s(e.getAsJsonObject(), "userid").equals(r.user.userid) ? State.s(e.getAsJsonObject(), "content") : last;
            }
            if (r.p("content").isEmpty() || r.p("content").length() > 500) {
                return Json.fail(300, "Feedback has 1 to 500 characters.");
            } else if (r.p("content").equals(last)) {
                return Json.fail(300, "We already have this feedback, thank you.");
            }
            st.records("feedback").add(Json.obj("eid", r.eid, "userid", r.user.userid, "content", r.p("content"), "contact", r.p("contact"), "devicename", r.p("devicename"),
                    "osversion", r.p("osversion"), "appversion", r.p("appversion"), "time", LocalDate.now().toString()));
            return Json.ok(true);
        });
        // A file for the profile's extended fields (the part "fileName"), kept and served under files/.
        s.on("yii/appapi/v1/user/upload-file", USER, r -> {
            StandInServer.Upload file = r.files.get("fileName");
            if (file == null || file.data.length == 0) {
                return Json.fail(300, "Please choose a file.");
            }
            return Json.okNew(Json.obj("url", st.keep(file.filename, file.data), "name", file.filename, "extension", r.p("extension"),
                    "size", "" + file.data.length));
        });
        // The web profile page of an organisation: a form that saves the name through update-userinfo, and links that
        // open the app's change password and cancel account screens through its bridge (exist: whether there is a password).
        s.page("my/editor", (r, rest) -> {
            State.User u = st.userOf(WebPages.token(r));
            if (u == null) {
                return "<html><body><p>Please sign in in the app first.</p></body></html>";
            }
            State.Member m = u.member(r.eid);
            String name = m == null || m.username == null ? u.name : m.username;
            String exist = "'{\"exist\":\"" + (u.password == null || u.password.isEmpty() ? "N" : "Y") + "\"}'";
            return "<html><head><meta charset=\"utf-8\"><title>My information</title><script>function changePassword(){android.modifyUserPassword("
                    + exist + ");}function cancelAccount(){android.cancelPhoneNumber(" + exist + ");}</script></head><body><h1>My information</h1>"
                    + "<form method=\"post\" action=\"/yii/appapi/v1/user/update-userinfo\">"
                    + hidden("token", WebPages.token(r))
                    + hidden("eid", r.eid) + hidden("userid", u.userid)
                    + "<p><label>Name <input name=\"userInfo[name]\" value=\"" + AccountApi.html(name) + "\" maxlength=\"30\"></label></p>"
                    + "<p>Phone: " + AccountApi.html(u.tel) + "</p><p>Department: " + AccountApi.html(m == null ? "" : m.department) + "</p>"
                    + "<p>Position: " + AccountApi.html(m == null ? "" : m.position) + "</p><p><button type=\"submit\">Save</button></p></form>"
                    + "<p><a href=\"javascript:changePassword()\">Change password</a></p><p><a href=\"javascript:cancelAccount()\">Cancel account</a></p></body></html>";
        });
        s.on("yii/appapi/v1/promote/index/sets", USER, r -> Json.put(Json.okNew(null), "results", new JsonArray()));
        // Payments: no money can be taken here, so every order stays unpaid (points: see PayApi).
        for (String path : new String[]{"yii/appapi/v1/pay/alipay/create-pay-app", "yii/appapi/v1/pay/wxpay/create-pay",
                "appapi.php/apiMy/CreatePay"}) {
            s.on(path, USER, r -> Json.fail(300, "Payment is not available on this server; the order stays unpaid."));
        }
        s.on("yii/appapi/v1/pay/index/check-order", USER, r -> Json.fail(300, "The order is unpaid."));
        for (String path : new String[]{"yii/appapi/v1/pay/order-record", "yii/appapi/v1/pay/order-lnstructor"}) {
            s.on(path, USER, r -> {
                JsonObject reply = path.endsWith("record") ? Json.put(Json.okNew(null), "filterList", PayApi.filters()) : Json.okNew(null);
                reply.add("data", Json.page(path.endsWith("record") ? PayApi.orders(st, r) : new ArrayList<JsonObject>(), r, reply));
                return reply;
            });
        }
    }

    private static JsonObject rename(StandInServer.Req r, String name, JsonObject ok) {
        if (name.isEmpty() || name.length() > 30) {
            return Json.fail(300, "A name has 1 to 30 characters.");
        }
        State.Member m = r.user.member(r.eid);
        if (m == null) {
            r.user.name = name;
        } else {
            m.username = name;
        }
        return ok;
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + AccountApi.html(value) + "\">";
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    private static boolean signed(StandInServer.Req r, int offset) {
        return r.user.signDays.contains(day(offset));
    }

    /** Days checked in one after another, ending offset days from today. */
    private static int streak(StandInServer.Req r, int offset) {
        int n = 0;
        while (signed(r, offset - n)) {
            n++;
        }
        return n;
    }
}
