// Stand-in for the app's server: the teachers of an organisation, their details, courses and the comments on them.
package com.obvalio.standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class TeacherApi {
    private TeacherApi() {
    }

    static void register(StandInServer s, State st) {
        s.on("appapi.php/apiTeacher/getTeacherCategory", 0, r -> Json.ok(Json.arr(st.of("teacherCategories", r.eid))));
        // catid empty or 0: all categories; search: part of the name.
        s.on("appapi.php/apiTeacher/getTecharList", 0, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : st.of("teachers", r.eid)) {
                String cat = r.p("catid");
                if ((cat.isEmpty() || cat.equals("0") || cat.equals(State.s(t, "catid")))
                        && State.s(t, "name").toLowerCase().contains(r.p("search").toLowerCase())) {
                    list.add(Json.put(teacher(st, r, t), "tid", State.s(t, "id"), "tuid", State.s(t, "uid")));
                }
            }
            return page(r, list);
        });
        s.on("appapi.php/apiTeacher/getTecharById", 0, r -> {
            JsonObject t = st.find("teachers", r.p("tid"));
            return t == null ? Json.fail(300, "There is no teacher " + r.p("tid") + ".")
                    : Json.ok(Json.put(teacher(st, r, t), "photo", State.s(t, "img"), "introduce", State.s(t, "intro")));
        });
        s.on("appapi.php/apiTeacher/getTecharCourseById", 0, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : courses(st, r, uidName(st, r))) {
                JsonObject o = st.course(c, r.user);
                list.add(Json.put(o, "cid", State.s(c, "id"), "course_img", State.s(c, "img"), "catname", State.s(o, "catename")));
            }
            return page(r, list);
        });
        s.on("appapi.php/apiTeacher/getTecharById/courseComment", 0, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.of("teacherComments", r.eid)) {
                if (State.s(c, "teacher").equals(r.p("uid"))) {
                    JsonObject course = st.find("courses", State.s(c, "cid"));
                    State.User u = st.users.get(State.s(c, "uid"));
                    list.add(Json.put(c, "time", "" + State.epoch(State.s(c, "time")), "courseName", course == null ? "" : State.s(course, "name"),
                            "avatar", u == null ? "" : u.avatar, "praisecount", "0", "ispraise", "N", "repeatcount", "0", "parentid", "0"));
                }
            }
            return page(r, list);
        });
    }

    /** A teacher with the counts of the courses taught and of the comments on them. */
    private static JsonObject teacher(State st, StandInServer.Req r, JsonObject t) {
        int comments = 0;
        for (JsonObject c : st.of("teacherComments", r.eid)) {
            comments += State.s(c, "teacher").equals(State.s(t, "uid")) ? 1 : 0;
        }
        String count = "" + courses(st, r, State.s(t, "name")).size();
        return Json.put(t, "courseCount", count, "train_num", count, "courseCommentCount", "" + comments, "comment_count", "" + comments);
    }

    /** The name of the teacher that tuid names. */
    private static String uidName(State st, StandInServer.Req r) {
        for (JsonObject t : st.of("teachers", r.eid)) {
            if (State.s(t, "uid").equals(r.p("tuid"))) {
                return State.s(t, "name");
            }
        }
        return null;
    }

    private static List<JsonObject> courses(State st, StandInServer.Req r, String teacher) {
        List<JsonObject> list = st.of("courses", r.eid);
        list.removeIf(c -> !State.s(c, "teacher").equals(teacher));
        return list;
    }

    private static JsonObject page(StandInServer.Req r, List<JsonObject> all) {
        JsonObject reply = Json.ok(null);
        reply.add("data", Json.page(all, r, reply));
        return reply;
    }
}
