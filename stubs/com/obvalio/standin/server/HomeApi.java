// Stand-in for the app's server: the tab host's tabs and theme, and the home page's portal modules.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {
    private HomeApi() {
    }

    static void register(StandInServer s, State st) {
        s.on("appapi.php/apiPortal/Navigation", 0, r -> {
            State.Company c = st.companies.get(r.eid);
            return Json.ok(Json.obj("navigation", Json.arr(st.of("navigation", r.eid)), "userPortal", Json.obj("portalID", r.eid,
                    "themeColor", c.theme_color, "hoverColor", c.hover_color, "logo", c.logo, "slogan", c.slogan,
                    "appStartImg", c.appStartImg, "appLoadImg", c.appLoadImg)));
        });
        s.on("appapi.php/apiPortal/Navigation/subMenu", 0, r -> Json.ok(Json.arr(st.of("taskMenu", r.eid))));
        s.on("appapi.php/apiHomePage/SlideshowIcon", 0, r -> slideshowIcon(st, r));
        s.on("appapi.php/apiHomePage/UpdateLastStudy", USER, r -> {
            r.user.lastCourse = "";
            return Json.ok(null);
        });
        s.on("appapi.php/apiMy/taskMessageRead", USER, r -> {
            r.user.readMessages.add(r.p("mid"));
            return Json.ok(null);
        });
        // Each user's portal in each organisation (user id / eid to portal id); none chosen: the default portal.
        Map<String, String> chosen = new HashMap<>();
        s.on("appapi.php/apiPortal/portalList", USER, r -> {
            List<JsonObject> portals = st.of("portals", r.eid);
            String current = portal(st, r, chosen);
            portals.forEach(p -> p.addProperty("currentUsePortal_id", current));
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(portals, r, reply));
            return reply;
        });
        s.on("appapi.php/apiPortal/portalList/SaveSelectPortal", USER, r -> {
            if (st.of("portals", r.eid).stream().noneMatch(p -> State.s(p, "id").equals(r.p("portal_id")))) {
                return Json.fail(300, "There is no portal " + r.p("portal_id") + " here.");
            }
            chosen.put(r.user.userid + "/" + r.eid, r.p("portal_id"));
            return Json.ok(null);
        });
        s.on("appapi.php/apiPortal/Components", 0, r -> {
            List<JsonObject> modules = st.of("portal", r.eid);
            String current = portal(st, r, chosen);
            modules.removeIf(m -> !State.s(m, "portal").isEmpty() ? !State.s(m, "portal").equals(current)
                    : !current.isEmpty() && st.of("portals", r.eid).stream().anyMatch(p -> State.s(p, "id").equals(current) && !"1".equals(State.s(p, "is_default"))));
            for (JsonObject m : modules) {
                JsonArray content = content(st, r, m, false);
                Json.put(m, "id", State.s(m, "moduleId"), "componentId", State.s(m, "moduleId"), "syncMobile", "",
                        "loaded", "Y", "total", "" + content.size(), "modulecontent", Json.GSON.toJson(content));
            }
            return Json.ok(Json.arr(modules));
        });
        s.on("appapi.php/apiPortal/Components/get", 0, r -> {
            JsonObject m = module(st, r, r.p("moduleId"));
            if (m == null) {
                return Json.fail(300, "There is no module " + r.p("moduleId") + ".");
            }
            JsonArray content = content(st, r, m, false);
            return Json.ok(Json.obj("id", State.s(m, "moduleId"), "modulecontent", Json.GSON.toJson(content), "loaded", "Y",
                    "total", "" + content.size()));
        });
        // The hall's course, teacher and activity modules, and the icon menu.
        s.on("appapi.php/apiHomePage/Course", 0, r -> {
            List<JsonObject> newest = courses(st, r, false), quality = courses(st, r, true);
            return Json.ok(Json.obj("newest", Json.arr(newest.subList(0, Math.min(4, newest.size()))),
                    "quality", Json.arr(quality.subList(0, Math.min(4, quality.size()))), "share", new JsonArray()));
        });
        s.on("appapi.php/apiHomePage/TeacherActivity", 0, r -> Json.ok(Json.obj("teacher", Json.arr(teachers(st, r)),
                "puborgset", Json.arr(AccountApi.publicOrgList(st, r, false)), "topic_activity", Json.arr(activities(st, r)))));
        s.on("appapi.php/apiHomePage/HomeModules/iconNew", 0, r -> Json.ok(Json.arr(st.of("icons", r.eid))));
        s.on("appapi.php/apiHomePage/TopicActivity", 0, r -> {
            // search[keyword]: the activities whose title or place holds it
            String key = r.p("search[keyword]").toLowerCase(java.util.Locale.ROOT);
            List<JsonObject> list = activities(st, r);
            list.removeIf(a -> !(State.s(a, "title") + " " + State.s(a, "address")).toLowerCase(java.util.Locale.ROOT).contains(key));
            JsonObject reply = Json.put(Json.ok(null), "courseread", "0", "examread", "0", "special", "0");
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // Recommended with a course: the others of its category, then the rest of the organisation's, by views.
        s.on("appapi.php/apiCourse/recommendCourse", 0, r -> {
            JsonObject c = CourseApi.course(st, r, r.p("courseid"));
            if (c == null) {
                return Json.fail(300, "There is no course " + r.p("courseid") + ".");
            }
            List<JsonObject> list = courses(st, r, false);
            list.removeIf(o -> State.s(o, "id").equals(State.s(c, "id")));
            list.sort(Comparator.comparing((JsonObject o) -> !State.s(o, "catid").equals(State.s(c, "catid"))));
            return Json.ok(Json.arr(list.subList(0, Math.min(4, list.size()))));
        });
        // A course to study again: the one the course record names (relearn), if any.
        s.on("appapi.php/apiCourse/relearn/getRelearnCid", USER, r -> {
            JsonObject c = st.find("courses", r.p("cid"));
            return c == null ? Json.fail(300, "There is no course " + r.p("cid") + ".") : Json.ok(Json.obj("relearnCid", State.s(c, "relearn")));
        });
        // Who asked for a charged course (reservation) or asked the administrator to buy it.
        Map<String, java.util.Set<String>> asked = new HashMap<>();
        s.on("appapi.php/apiCourse/courseReservation", USER, r -> {
            if (st.find("courses", r.p("cid")) == null) {
                return Json.fail(300, "There is no course " + r.p("cid") + ".");
            }
            asked.computeIfAbsent("reserve:" + r.p("cid"), k -> new java.util.HashSet<>()).add(r.user.userid);
            return Json.ok(null);
        });
        s.on("yii/appapi/v1/ai/knowledge/list", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            st.of("aiKnowledge", r.eid).forEach(k -> list.add(Json.obj("knowledge_id", State.s(k, "id"), "name", State.s(k, "name"))));
            return Json.okNew(Json.arr(list));
        });
        // An e-signature contract for a course (itemType 1), an exam or a training: its address at the signing service.
        s.on("yii/appapi/v1/ess/tencent/sign-url", USER, r -> {
            for (JsonObject c : st.of("essContracts", r.eid)) {
                if (State.s(c, "itemId").equals(r.p("itemId")) && State.s(c, "itemType").equals(r.p("itemType"))) {
                    boolean signed = c.has("signed") && c.get("signed").toString().contains("\"" + r.user.userid + "\"");
                    return Json.put(Json.okNew(null), "results", Json.obj("isSigned", signed, "errmsg", "", "eid", r.eid,
                            "itemType", r.p("itemType"), "itemId", r.p("itemId"), "signOrder", "1", "endpoint", "APP", "isActivated", "1",
                            "url", "pages/guide?contract=" + State.s(c, "id") + "&user=" + r.user.userid));
                }
            }
            return Json.put(Json.okNew(null), "results", null);
        });
        // The user's yearly report: a share image and text, and its page on the company's web address.
        s.on("appapi.php/apiMy/GetAnnualReportImg", USER, r -> {
            State.Company c = st.companies.get(r.eid);
            return Json.ok(Json.obj("redirect", Json.obj("h5", "web/" + (c == null ? "" : c.secdomain) + "/report"),
                    "shareText", report(st, r.user), "shareImg", Json.obj("en", "static/report_" + r.user.userid + ".png",
                            "zh", "static/report_" + r.user.userid + ".png")));
        });
        s.page("report", (r, rest) -> r.user == null ? "<html><body>Please sign in.</body></html>"
                : "<html><body><h1>" + r.user.name + "</h1><p>" + report(st, r.user) + "</p></body></html>");
        // A course module's "all" page.
        s.on("appapi.php/apiHomePage/GetList", 0, r -> {
            JsonObject m = module(st, r, r.p("module_id"));
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(m == null ? new ArrayList<>() : content(st, r, m, true).asList(), r, reply));
            return reply;
        });
    }

    /** The portal the user chose in this organisation, else its default one; "" where it has none. */
    private static String portal(State st, StandInServer.Req r, Map<String, String> chosen) {
        String id = r.user == null ? null : chosen.get(r.user.userid + "/" + r.eid);
        if (id != null) {
            return id;
        }
        return st.of("portals", r.eid).stream().filter(p -> "1".equals(State.s(p, "is_default"))).map(p -> State.s(p, "id")).findFirst().orElse("");
    }

    /** The courses of the organisation as a course module shows them: newest first, or the quality ones by views. */
    private static List<JsonObject> courses(State st, StandInServer.Req r, boolean quality) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : MicroCourseApi.listed(st, r)) {
            if (!quality || State.s(c, "quality").equals("true")) {
                items.add(st.course(c, r.user));
            }
        }
        String key = quality ? "clickcount" : "top_time";
        items.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(State.s(c, key))).reversed());
        return items;
    }

    private static JsonObject module(State st, StandInServer.Req r, String id) {
        for (JsonObject m : st.of("portal", r.eid)) {
            if (State.s(m, "moduleId").equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** A module's items by its tag, at most its number of them unless all are asked for. */
    private static JsonArray content(State st, StandInServer.Req r, JsonObject m, boolean all) {
        String tag = State.s(m, "moduletag");
        List<JsonObject> items = new ArrayList<>();
        if (tag.equals("slideshow")) {
            items = st.of("banners", r.eid);
        } else if (tag.equals("icon")) {
            items = st.of("icons", r.eid);
        } else if (tag.equals("newest") || tag.equals("course") || tag.equals("quality")) {
            for (JsonObject c : MicroCourseApi.listed(st, r)) {
                if (!tag.equals("quality") || State.s(c, "quality").equals("true")) {
                    items.add(st.course(c, r.user));
                }
            }
            String key = tag.equals("quality") ? "clickcount" : "top_time";
            items.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(State.s(c, key))).reversed());
        } else if (tag.equals("news")) {
            items = ContentApi.news(st, r.eid);
        } else if (tag.equals("enterprise")) {
            items = AccountApi.publicOrgList(st, r, false);
        }
        int max = m.has("number") && !all ? m.get("number").getAsInt() : items.size();
        return Json.arr(items.subList(0, Math.min(max, items.size())));
    }

    private static List<JsonObject> teachers(State st, StandInServer.Req r) {
        List<JsonObject> list = st.of("teachers", r.eid);
        list.addAll(r.eid.equals("0") ? List.of() : st.of("teachers", "0"));
        return list;
    }

    /** The organisation's activities as the activity lists show them, the latest first. */
    private static List<JsonObject> activities(State st, StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : st.of("activities", r.eid)) {
            boolean over = State.epoch(State.s(a, "endtime")) * 1000 < System.currentTimeMillis();
            list.add(Json.put(a.deepCopy(), "type", "2", "time", "" + State.epoch(State.s(a, "starttime")),
                    "starttime", "" + State.epoch(State.s(a, "starttime")), "endtime", "" + State.epoch(State.s(a, "endtime")), "status", over ? "2" : "1",
                    "status_text", over ? "Finished" : "Open", "location", State.s(a, "address"), "charge_type", "0", "bought", "0",
                    "ispraise", "0", "display_mode", ""));
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> Long.parseLong(State.s(a, "starttime"))).reversed());
        return list;
    }

    /** A user's year in numbers: courses studied, finished, hours. */
    private static String report(State st, State.User u) {
        int finished = 0, seconds = 0;
        for (JsonObject study : u.studies.values()) {
            finished += "2".equals(State.s(study, "state")) ? 1 : 0;
            seconds += (int) Double.parseDouble(State.s(study, "seconds"));
        }
        return u.name + " studied " + u.studies.size() + " courses this year, finished " + finished + ", in "
                + String.format(java.util.Locale.ROOT, "%.1f", seconds / 3600.0) + " hours.";
    }

    /** The messages sent to this user in this organisation. */
    static List<JsonObject> messages(State st, StandInServer.Req r) {
        List<JsonObject> list = st.of("messages", r.eid);
        list.removeIf(m -> r.user == null || m.has("users") && !m.get("users").toString().contains("\"" + r.user.userid + "\"")
                || MessageApi.deleted(st, r.user, State.s(m, "id")));
        return list;
    }

    /** Banners, red dots (unread messages, tasks not started), the organisation's theme and the last course studied. */
    private static JsonObject slideshowIcon(State st, StandInServer.Req r) {
        List<String> parts = Arrays.asList(r.p("identifier").split(","));
        State.Company c = st.companies.get(r.eid);
        JsonArray messages = new JsonArray();
        int unread = 0;
        for (JsonObject m : messages(st, r)) {
            boolean read = r.user.readMessages.contains(State.s(m, "id"));
            unread += read ? 0 : 1;
            messages.add(Json.put(m, "datetime", "" + State.epoch(State.s(m, "datetime")), "contentType", "text",
                    "isprivate", "0", "display_mode", "", "user_avatar", "static/msg_" + State.s(m, "type") + ".png"));
        }
        int tasks = 0;
        for (JsonObject course : r.user == null ? new ArrayList<JsonObject>() : st.of("courses", r.eid)) {
            tasks += course.has("task") && !r.user.studies.containsKey(State.s(course, "id")) ? 1 : 0;
        }
        JsonObject last = new JsonObject();
        JsonObject course = r.user == null ? null : st.find("courses", r.user.lastCourse);
        if (course != null && State.s(course, "eid").equals(r.eid)) {
            last = Json.obj("type", "course", "cid", State.s(course, "id"), "courseName", State.s(course, "name"),
                    "courseImg", State.s(course, "img"), "chapterid", "");
        }
        JsonObject all = Json.obj("message", messages,
                "little_red_dot", Json.obj("user", "0", "task", "" + tasks, "system", "" + unread, "private_message", "" + MessageApi.unreadLetters(st, r)),
                "rotate_imgs", Json.arr(st.of("banners", r.eid)), "icon", new JsonArray(),
                "enterprise", Json.obj("name", c.enterprise, "switchover", c.switchover, "slogan", c.slogan, "theme_color", c.theme_color,
                        "hover_color", c.hover_color, "disable_share_course", "N", "scoreCustomName", "Points"),
                "tencentMeeting", Json.obj("status", c.tencentMeeting), "lastCourse", last, "trainApproval", "N");
        if (!r.p("identifier").isEmpty()) {
            all.keySet().removeIf(k -> !parts.contains(k));
        }
        return Json.ok(all);
    }
}
