// Stand-in for the app's server: the tab host's tabs and theme, and the home page's portal modules.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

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
        s.on("appapi.php/apiPortal/Components", 0, r -> {
            List<JsonObject> modules = st.of("portal", r.eid);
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
        // A course module's "all" page.
        s.on("appapi.php/apiHomePage/GetList", 0, r -> {
            JsonObject m = module(st, r, r.p("module_id"));
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(m == null ? new ArrayList<>() : content(st, r, m, true).asList(), r, reply));
            return reply;
        });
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
            for (JsonObject c : st.of("courses", r.eid)) {
                if (!tag.equals("quality") || State.s(c, "quality").equals("true")) {
                    items.add(st.course(c, r.user));
                }
            }
            String key = tag.equals("quality") ? "clickcount" : "top_time";
            items.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(State.s(c, key))).reversed());
        } else if (tag.equals("news")) {
            items = ContentApi.news(st, r.eid);
        }
        int max = m.has("number") && !all ? m.get("number").getAsInt() : items.size();
        return Json.arr(items.subList(0, Math.min(max, items.size())));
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
                "enterprise", Json.obj("name", c.enterprise, "switchover", "1", "slogan", c.slogan, "theme_color", c.theme_color,
                        "hover_color", c.hover_color, "disable_share_course", "N", "scoreCustomName", "Points"),
                "tencentMeeting", Json.obj("status", "N"), "lastCourse", last, "trainApproval", "N");
        if (!r.p("identifier").isEmpty()) {
            all.keySet().removeIf(k -> !parts.contains(k));
        }
        return Json.ok(all);
    }
}
