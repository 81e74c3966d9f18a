// Stand-in for the app's server: a course's page, its chapters and the study time posted for them, its comments and grades.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A chapter is done (completed 2) once the seconds posted for it reach its study_time; the course is done once all
 * its chapters are. The user's study record keeps, beside state/chapters/seconds, the seconds per chapter (done).
 * Comments and grades posted here are kept for the life of the server, after the data file's comments.
 */
final class CourseApi {
    private CourseApi() {
    }

    static void register(StandInServer s, State st) {
        List<JsonObject> comments = st.all("courseComments");
        Map<String, Map<String, JsonObject>> grades = new HashMap<>();
        StandInServer.Api detail = r -> {
            JsonObject c = st.find("courses", r.p("courseid").isEmpty() ? r.p("cid") : r.p("courseid"));
            if (c == null || !State.s(c, "eid").equals(r.eid) && !State.s(c, "eid").equals("0")) {
                return Json.fail(300, "This course is not open to you.");
            }
            return Json.ok(detail(st, c, r.user, comments));
        };
        s.on("appapi.php/apiCourse/detail", 0, detail);
        s.on("appapi.php/apiCourse/pubTail", 0, detail);
        // Courses studied on a provider's site would name it; these are all studied here.
        s.on("yii/appapi/v1/course/scene", 0, r -> Json.okNew(Json.obj("scene", 0, "redirect_url", "")));
        s.on("yii/appapi/v1/courseNote/note/enable-note", 0, r -> Json.fail(300, "Notes are off for this course."));
        s.on("appapi.php/apiCourse/setCourseCompleted", USER, r -> {
            JsonObject c = st.find("courses", r.p("courseid"));
            JsonObject ch = chapter(st, r.p("courseid"), r.p("chapterid"));
            if (c == null || ch == null) {
                return Json.fail(300, "There is no such chapter.");
            }
            JsonObject study = r.user.studies.computeIfAbsent(State.s(c, "id"), k -> Json.obj("state", "1", "chapters", 0, "seconds", 0));
            if (!study.has("done")) {
                study.add("done", new JsonObject());
            }
            JsonObject done = study.getAsJsonObject("done");
            int add = Math.max(0, r.num("cumtime", 0));
            int seconds = (done.has(State.s(ch, "id")) ? done.get(State.s(ch, "id")).getAsInt() : 0) + add;
            done.addProperty(State.s(ch, "id"), seconds);
            study.addProperty("seconds", (int) Double.parseDouble(State.s(study, "seconds")) + add);
            int finished = 0;
            List<JsonObject> chapters = chapters(st, State.s(c, "id"));
            for (JsonObject o : chapters) {
                finished += done.has(State.s(o, "id")) && done.get(State.s(o, "id")).getAsInt() >= o.get("study_time").getAsInt() ? 1 : 0;
            }
            study.addProperty("chapters", finished);
            study.addProperty("state", finished == chapters.size() ? "2" : "1");
            r.user.lastCourse = State.s(c, "id");
            String state = seconds >= ch.get("study_time").getAsInt() ? "2" : "1";
            return Json.put(Json.ok(null), "state", state, "completed", state, "courseCompleted", State.s(study, "state"),
                    "cumtime", "" + seconds, "needTime", State.s(ch, "study_time"), "totalTime", "" + seconds, "durgress", r.p("durgress"),
                    "learningProgres", "" + finished * 100 / chapters.size(), "addScore", false, "score", "0");
        });
        s.on("appapi.php/apiCourse/comment", 0, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : comments) {
                if (State.s(o, "course").equals(r.p("courseid")) && State.s(o, "parentid").equals(r.p("commentid").isEmpty() ? "0" : r.p("commentid"))) {
                    State.User author = st.users.get(State.s(o, "uid"));
                    long replies = comments.stream().filter(x -> State.s(x, "parentid").equals(State.s(o, "id"))).count();
                    list.add(0, Json.put(o.deepCopy(), "username", author.name, "avatar", author.avatar, "repeatcount", "" + replies,
                            "ispraise", "0", "praisecount", "0", "medalCounts", "0", "medalImg", new JsonArray()));
                }
            }
            JsonObject reply = Json.put(Json.ok(null), "isshow", "0");
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        s.on("appapi.php/apiCourse/addComment", USER, r -> {
            if (st.find("courses", r.p("courseid")) == null) {
                return Json.fail(300, "There is no course " + r.p("courseid") + ".");
            } else if (r.p("content").isEmpty()) {
                return Json.fail(300, "Please write a comment first.");
            }
            JsonObject grade = grades.getOrDefault(r.p("courseid"), Map.of()).get(r.user.userid);
            comments.add(Json.obj("course", r.p("courseid"), "id", "cm" + (comments.size() + 1), "uid", r.user.userid,
                    "content", r.p("content"), "grade", grade == null ? "0" : State.s(grade, "grade"), "parentid",
                    r.p("commentid").isEmpty() ? "0" : r.p("commentid"), "pusername", "", "top_time", "0",
                    "time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
            // Shown at once (isshow 1): this server holds no comment for review.
            return Json.put(Json.ok(null), "isshow", "1");
        });
        s.on("appapi.php/apiCourse/isGrade", USER, r -> {
            JsonObject grade = grades.getOrDefault(r.p("cid"), Map.of()).get(r.user.userid);
            return Json.ok(Json.obj("isgrade", grade == null ? 0 : 1, "grade", grade == null ? "0" : State.s(grade, "grade")));
        });
        s.on("appapi.php/apiCourse/courseGrade", USER, r -> {
            double grade;
            try {
                grade = Double.parseDouble(r.p("grade"));
            } catch (NumberFormatException e) {
                grade = 0;
            }
            if (st.find("courses", r.p("cid")) == null || grade < 1 || grade > 5) {
                return Json.fail(300, "Please give one to five stars.");
            }
            grades.computeIfAbsent(r.p("cid"), k -> new HashMap<>()).put(r.user.userid,
                    Json.obj("grade", r.p("grade"), "gradeComment", r.p("gradeComment")));
            return Json.ok(null);
        });
    }

    static List<JsonObject> chapters(State st, String course) {
        List<JsonObject> list = st.all("chapters");
        list.removeIf(o -> !State.s(o, "course").equals(course));
        return list;
    }

    private static JsonObject chapter(State st, String course, String id) {
        for (JsonObject o : chapters(st, course)) {
            if (State.s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** A course as its page reads it: the list fields, its chapters with this user's seconds and state, and its counts. */
    private static JsonObject detail(State st, JsonObject c, State.User u, List<JsonObject> comments) {
        JsonObject out = st.course(c, u);
        JsonObject study = u == null ? null : u.studies.get(State.s(c, "id"));
        JsonObject done = study != null && study.has("done") ? study.getAsJsonObject("done") : new JsonObject();
        JsonArray list = new JsonArray();
        List<JsonObject> chapters = chapters(st, State.s(c, "id"));
        for (JsonObject ch : chapters) {
            int seconds = done.has(State.s(ch, "id")) ? done.get(State.s(ch, "id")).getAsInt() : 0;
            int need = ch.get("study_time").getAsInt();
            list.add(Json.put(ch, "pid", "0", "completed", seconds == 0 ? "0" : seconds >= need ? "2" : "1", "cumtime", "" + seconds,
                    "progress", "" + Math.min(100, seconds * 100 / need), "percent", "" + Math.min(100, seconds * 100 / need),
                    "study_time", "" + need, "study_time_txt", need / 60 + " min", "time", "" + need, "download", "0",
                    "try_see", "0", "lock", "0", "docPreview", 0, "showScore", "N", "compulsory", "2"));
        }
        long count = comments.stream().filter(o -> State.s(o, "course").equals(State.s(c, "id")) && State.s(o, "parentid").equals("0")).count();
        // A course listed without its chapters here counts those of its record (chapter_num).
        int total = chapters.isEmpty() ? (int) Double.parseDouble(State.s(c, "chapter_num")) : chapters.size();
        int finished = study == null ? 0 : (int) Double.parseDouble(State.s(study, "chapters"));
        int done100 = total == 0 ? 0 : finished * 100 / total;
        return Json.put(out, "chapterlist", list, "chapter", "" + chapters.size(), "hasChapter", chapters.isEmpty() ? "N" : "Y", "completed", out.get("studystate"),
                "iscollected", State.s(out, "mycollect").equals("Y") ? "1" : "0", "mycollect", State.s(out, "mycollect").equals("Y") ? 1 : 0,
                "collectcount", Integer.parseInt(State.s(out, "collect_count")), "commentcount", (int) count, "learningProgres", "" + done100,
                "course_status", finished + "/" + total, "finchapter", "" + finished,
                "progress", "" + done100, "content", State.s(c, "intro"), "iscomment", "1", "isshare", c.has("isshare") ? c.get("isshare").getAsInt() : 0, "download", 0,
                "upload_study_time_interval", 10, "courseNote", "N", "allowAnonymous", "N", "disabled_comment", "N",
                "mediatype", chapters.isEmpty() ? "" : State.s(chapters.get(0), "mediatype"));
    }
}
