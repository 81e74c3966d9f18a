// Stand-in for the app's server: the teachers of an organisation, their details, courses and the comments on them.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
                        && State.s(t, "name").toLowerCase().contains(r.p("search").toLowerCase())
                        && (r.p("level").isEmpty() || List.of(r.p("level").split(",")).contains(State.s(t, "level")))) {
                    list.add(Json.put(teacher(st, r, t), "tid", State.s(t, "id"), "tuid", State.s(t, "uid")));
                }
            }
            return Json.put(page(r, list), "isTeacher", r.user != null && teacherOf(st, r) != null ? "1" : "0");
        });
        registerApply(s, st);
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

    /**
     * Booking a teacher (guests give their phone) and applying to become one: an application waits for the
     * administrators, so while it is open the user may not apply again.
     */
    private static void registerApply(StandInServer s, State st) {
        s.on("appapi.php/apiTeacher/teacherReserve", 0, r -> {
            JsonObject t = null;
            for (JsonObject o : st.of("teachers", r.eid)) {
                t = State.s(o, "uid").equals(r.p("tuid")) ? o : t;
            }
            if (t == null) {
                return Json.fail(300, "There is no such teacher.");
            } else if (!r.p("tel").matches("1\\d{10}")) {
                return Json.fail(300, "Please give a valid mobile number.");
            }
            for (JsonObject b : st.of("teacherReserves", r.eid)) {
                if (State.s(b, "tuid").equals(r.p("tuid")) && State.s(b, "tel").equals(r.p("tel"))) {
                    return Json.fail(300, "You have already booked " + State.s(t, "name") + ".");
                }
            }
            st.records("teacherReserves").add(Json.obj("eid", r.eid, "tuid", r.p("tuid"), "uid", r.user == null ? "" : r.user.userid,
                    "tel", r.p("tel"), "remarks", r.p("remarks"), "time", State.now()));
            return Json.ok(null);
        });
        s.on("appapi.php/apiTeacher/teacherAdd/getCitys", 0, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : st.of("teacherCities", r.eid)) {
                JsonArray pair = new JsonArray();
                pair.add(State.s(c, "province"));
                pair.add(State.s(c, "cities"));
                list.add(pair);
            }
            return Json.ok(list);
        });
        s.on("appapi.php/apiTeacher/teacherAdd/getTeacherLabel", 0, r -> page(r, st.of("teacherLabels", r.eid)));
        s.on("appapi.php/apiTeacher/teacherAdd/index", USER, r -> {
            if (r.p("photo").isEmpty() || !r.p("gender").matches("[01]")) {
                return Json.fail(300, "Please add your photo and choose your gender.");
            } else if (!canApply(st, r)) {
                return Json.fail(300, "You have already applied to become a teacher.");
            }
            st.records("teacherApplications").add(Json.obj("eid", r.eid, "uid", r.user.userid, "gender", r.p("gender"), "photo", r.p("photo"),
                    "citystr", r.p("citystr"), "tel", r.p("tel"), "intro", r.p("intro"), "gallery", r.p("gallery"), "label", r.p("label"),
                    "status", "pending", "time", State.now()));
            return Json.ok(null);
        });
        s.on("yii/appapi/v1/school/tutor/label-level", 0, r -> {
            List<JsonObject> labels = st.of("teacherLabels", r.eid);
            labels.forEach(l -> l.addProperty("select", false));
            Set<String> levels = new LinkedHashSet<>();
            st.of("teachers", r.eid).forEach(t -> levels.add(State.s(t, "level")));
            JsonArray level = new JsonArray();
            levels.forEach(l -> level.add(Json.obj("id", l, "name", l, "select", false)));
            return Json.okNew(Json.obj("label", Json.arr(labels), "label_count", "" + labels.size(), "level", level));
        });
        s.on("yii/appapi/v1/school/student/get-can-apply", USER, r -> Json.okNew(Json.obj("allowed", canApply(st, r))));
    }

    /** The teacher record of the signed-in user in this organisation, or null. */
    private static JsonObject teacherOf(State st, StandInServer.Req r) {
        for (JsonObject t : st.of("teachers", r.eid)) {
            if (State.s(t, "uid").equals(r.user.userid)) {
                return t;
            }
        }
        return null;
    }

    private static boolean canApply(State st, StandInServer.Req r) {
        for (JsonObject a : st.of("teacherApplications", r.eid)) {
            if (State.s(a, "uid").equals(r.user.userid)) {
                return false;
            }
        }
        return teacherOf(st, r) == null;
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
