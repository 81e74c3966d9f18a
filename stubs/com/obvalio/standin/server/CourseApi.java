// Stand-in for the app's server: a course's page, its chapters and the study time posted for them, its comments and grades.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A chapter is done (completed 2) once the seconds posted for it reach its study_time; the course is done once all
 * its chapters are. The user's study record keeps, beside state/chapters/seconds, the seconds per chapter (done).
 * Comments and grades posted here are kept for the life of the server, after the data file's comments.
 */
final class CourseApi {
    /** What users did on courses beside studying, kept for the life of the server. */
    static final class Marks {
        /** Chapter id to the path its media file (or its document, docs) is served at. */
        final Map<String, String> media = new HashMap<>(), docs = new HashMap<>();
        /** Course id (or "comment:" and a comment id) to the users who like it. */
        final Map<String, Set<String>> praises = new HashMap<>();
        /** Teacher id / user id to the user's grade of the teacher. */
        final Map<String, JsonObject> teacherGrades = new HashMap<>();
        /** The users whose real name was checked, and user / question ids answered right. */
        final Set<String> realNames = new HashSet<>(), rightAnswers = new HashSet<>();
        /** User id / chapter id to the address of the supervision video sent while studying it. */
        final Map<String, String> supervisionVideos = new HashMap<>();
        /** The zip files made for downloads, by their id (asid) to their address. */
        final Map<String, String> zips = new HashMap<>();
    }

    private CourseApi() {
    }

    static void register(StandInServer s, State st) {
        // The data's comments themselves: a comment an administrator passes (AdminApi) joins them.
        @SuppressWarnings({"unchecked", "rawtypes"})
        List<JsonObject> comments = (List) st.records("courseComments").asList();
        Map<String, Map<String, JsonObject>> grades = st.courseGrades;
        Marks m = new Marks();
        StudyCheckApi.register(s, st, m);
        for (JsonObject ch : st.all("chapters")) {
            if (ch.has("media")) {
                int seconds = ch.get("seconds").getAsInt();
                boolean video = State.s(ch, "media").equals("video");
                m.media.put(State.s(ch, "id"), st.keep("chapter_" + State.s(ch, "id") + (video ? ".avi" : ".mp3"),
                        video ? MediaFiles.video(seconds) : MediaFiles.audio(seconds)));
            } else if (ch.has("pages")) {
                m.docs.put(State.s(ch, "id"), st.keep("chapter_" + State.s(ch, "id") + ".pdf", MediaFiles.pdf(State.s(ch, "title"), ch.get("pages").getAsInt())));
            }
        }
        DownloadApi.register(s, st, m);
        StandInServer.Api detail = r -> {
            String id = r.p("courseid").isEmpty() ? r.p("cid") : r.p("courseid");
            JsonObject c = course(st, r, id);
            if (c == null || !State.s(c, "eid").equals(r.eid) && !State.s(c, "eid").equals("0")) {
                return Json.fail(300, "This course is not open to you.");
            }
            return Json.ok(detail(st, c, r.user, comments, m));
        };
        // The address of a chapter's media file; an exam's media (metaurl) is played from the address it names.
        s.on("appapi.php/apiCourse/getVideoUrlAliyun", 0, r -> {
            JsonObject ch = chapter(st, r.p("cid"), r.p("chapterid"));
            String url = !r.p("metaurl").isEmpty() ? r.p("metaurl") : ch == null ? null
                    : m.media.getOrDefault(State.s(ch, "id"), ch.has("mediaurl") ? State.s(ch, "mediaurl") : null);
            if (url == null) {
                return Json.fail(300, "This chapter has no media to play.");
            }
            String type = ch == null ? "" : State.s(ch, "mediatype");
            return Json.put(Json.ok(Json.arr(List.of(Json.obj("url", url, "audiourl", type.equals("7") ? url : "", "mediatype", type,
                    "try_see", "0", "video_forbid_fast_forward", "0", "vod_transcode", "0",
                    "time", ch == null ? "" : State.s(ch, "seconds"))))), "mp4", url);
        });
        s.on("appapi.php/apiCourse/praise", USER, r -> {
            if (course(st, r, r.p("courseid")) == null) {
                return Json.fail(300, "There is no course " + r.p("courseid") + ".");
            }
            Set<String> users = m.praises.computeIfAbsent(r.p("courseid"), k -> new HashSet<>());
            if ("1".equals(r.p("ispraise"))) {
                users.add(r.user.userid);
            } else {
                users.remove(r.user.userid);
            }
            return Json.put(Json.ok(true), "praise_count", "" + users.size());
        });
        s.on("appapi.php/apiCourse/commentPraise", USER, r -> {
            if (comments.stream().noneMatch(o -> State.s(o, "id").equals(r.p("commentid")))) {
                return Json.fail(300, "There is no such comment.");
            }
            Set<String> users = m.praises.computeIfAbsent("comment:" + r.p("commentid"), k -> new HashSet<>());
            if ("1".equals(r.p("ispraise"))) {
                users.add(r.user.userid);
            } else {
                users.remove(r.user.userid);
            }
            return Json.ok(null);
        });
        // Who is learning the course: the members of this organisation who studied it, those still at it first.
        s.on("appapi.php/apiCourse/studyList", 0, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (State.User u : st.users.values()) {
                JsonObject study = u.studies.get(r.p("cid"));
                if (study != null && (u.member(r.eid) != null || "0".equals(r.eid))) {
                    list.add(Json.obj("uid", u.userid, "name", u.name, "avatar", u.avatar, "state", Integer.parseInt(State.s(study, "state")),
                            "medalCounts", "0", "medalImg", new JsonArray()));
                }
            }
            list.sort(Comparator.comparingInt(o -> o.get("state").getAsInt()));
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // A course's teacher is graded by the dimensions of the data file; the user's last grades come back with them.
        s.on("appapi.php/apiTeacher/GetTeacherDimension", USER, r -> {
            JsonObject c = st.find("courses", r.p("cid"));
            List<JsonObject> list = new ArrayList<>();
            if (c != null && teaches(st, c, r.p("tid"))) {
                JsonObject mine = m.teacherGrades.get(State.s(c, "teacherid") + "/" + r.user.userid);
                for (JsonObject d : st.of("teacherDimensions", r.eid)) {
                    String id = State.s(d, "id");
                    list.add(Json.put(d, "did", id, "select", false,
                            "teacherGrade", mine != null && mine.has(id) ? mine.get(id).getAsFloat() : 0f));
                }
            }
            return Json.ok(Json.arr(list));
        });
        s.on("appapi.php/apiTeacher/setTeacherDimensionGrade", USER, r -> teacherGrade(st, r, true, m));
        s.on("appapi.php/apiTeacher/teacherGrade", USER, r -> teacherGrade(st, r, false, m));
        s.on("appapi.php/apiCourse/detail", 0, detail);
        s.on("appapi.php/apiCourse/pubTail", 0, detail);
        // Courses studied on a provider's site would name it; these are all studied here.
        s.on("yii/appapi/v1/course/scene", 0, r -> Json.okNew(Json.obj("scene", 0, "redirect_url", "")));
        s.on("appapi.php/apiCourse/setCourseCompleted", USER, r -> {
            JsonObject c = course(st, r, r.p("courseid"));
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
            RecordApi.logStudy(st, r, State.s(c, "id"), add);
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
                            "ispraise", r.user != null && m.praises.getOrDefault("comment:" + State.s(o, "id"), Set.of()).contains(r.user.userid) ? "1" : "0",
                            "praisecount", "" + m.praises.getOrDefault("comment:" + State.s(o, "id"), Set.of()).size(), "medalCounts", "0", "medalImg", new JsonArray()));
                }
            }
            JsonObject reply = Json.put(Json.ok(null), "isshow", "0");
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        s.on("appapi.php/apiCourse/addComment", USER, r -> {
            if (course(st, r, r.p("courseid")) == null) {
                return Json.fail(300, "There is no course " + r.p("courseid") + ".");
            } else if (r.p("content").isEmpty()) {
                return Json.fail(300, "Please write a comment first.");
            }
            JsonObject grade = grades.getOrDefault(r.p("courseid"), Map.of()).get(r.user.userid);
            JsonObject comment = Json.obj("course", r.p("courseid"), "id", "cm" + (comments.size() + 1), "uid", r.user.userid,
                    "content", r.p("content"), "grade", grade == null ? "0" : State.s(grade, "grade"), "parentid",
                    r.p("commentid").isEmpty() ? "0" : r.p("commentid"), "pusername", "", "top_time", "0",
                    "time", State.now());
            comments.add(comment);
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
            JsonObject c = course(st, r, r.p("cid"));
            if (c == null || grade < 1 || grade > 5) {
                return Json.fail(300, "Please give one to five stars.");
            }
            grades.computeIfAbsent(r.p("cid"), k -> new HashMap<>()).put(r.user.userid,
                    Json.obj("grade", r.p("grade"), "gradeComment", r.p("gradeComment")));
            JsonObject course = st.course(c, r.user);
            return Json.ok(Json.obj("mark", State.s(course, "mark"), "grade_nums", State.s(course, "gradenums")));
        });
    }

    /** A course's chapters: those of the data file, or those of a posted course (MicroCourseApi.chapters). */
    static List<JsonObject> chapters(State st, String course) {
        List<JsonObject> list = st.all("chapters");
        list.removeIf(o -> !State.s(o, "course").equals(course));
        list.addAll(MicroCourseApi.chapters(st, course));
        return list;
    }

    /** A course of the data file, else a posted course open to the user; null when neither. */
    static JsonObject course(State st, StandInServer.Req r, String id) {
        return st.find("courses", id) != null ? st.find("courses", id) : MicroCourseApi.course(st, r, id);
    }

    private static JsonObject chapter(State st, String course, String id) {
        for (JsonObject o : chapters(st, course)) {
            if (State.s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** A chapter's files as its player reads them (into out, the chapter's record): the media address, its pages (images), the slide times, its questions. */
    private static void media(JsonObject ch, JsonObject out, State.User u, Marks m) {
        String id = State.s(ch, "id");
        if (m.media.containsKey(id)) {
            Json.put(out, "url", m.media.get(id), "mediaurl", m.media.get(id), "audiourl", State.s(ch, "mediatype").equals("7") ? m.media.get(id) : "");
        }
        int pages = ch.has("pages") ? ch.get("pages").getAsInt() : 0;
        JsonArray images = new JsonArray(), timeline = new JsonArray();
        for (int i = 1; i <= pages; i++) {
            images.add("static/page_" + id + "_" + i + ".png");
            timeline.add("" + (ch.has("seconds") ? ch.get("seconds").getAsInt() * (i - 1) / pages : 0));
        }
        if (pages > 0) {
            Json.put(out, "images", images, "timeline", timeline, "imgnum", "" + pages);
        }
        com.google.gson.JsonElement practice = out.remove("practice");
        if (practice != null) {
            JsonArray nodes = new JsonArray(), times = new JsonArray();
            for (com.google.gson.JsonElement e : practice.getAsJsonArray()) {
                JsonObject node = e.getAsJsonObject();
                boolean right = u != null && m.rightAnswers.contains(u.userid + "/" + State.s(node, "questionID"));
                nodes.add(Json.obj("timeNode", State.s(node, "timeNode"), "questionID", State.s(node, "questionID"), "hasAnswerRight", right ? 1 : 0));
                times.add(State.s(node, "timeNode"));
            }
            out.add("practice", Json.obj("errorSetValue", "1", "timesMap2Question", nodes, "timesList", times, "isShowAnswer", "1"));
        }
    }

    /** Whether the course's teacher is the one named, by teacher id or by the teacher's user id. */
    private static boolean teaches(State st, JsonObject c, String tid) {
        JsonObject t = st.find("teachers", State.s(c, "teacherid"));
        return !tid.isEmpty() && (State.s(c, "teacherid").equals(tid) || t != null && State.s(t, "uid").equals(tid));
    }

    /** Keeps a teacher grade of the course's teacher: one to five stars, or a grade per dimension ({"d1":4.0,...}). */
    private static JsonObject teacherGrade(State st, StandInServer.Req r, boolean dimensions, Marks m) {
        JsonObject c = st.find("courses", r.p("cid"));
        if (c == null || !teaches(st, c, r.p("tid"))) {
            return Json.fail(300, "This teacher does not teach the course.");
        }
        JsonObject grade;
        try {
            grade = dimensions ? Json.GSON.fromJson(r.p("grade"), JsonObject.class) : Json.obj("grade", Double.parseDouble(r.p("grade")));
        } catch (RuntimeException e) {
            grade = null;
        }
        if (grade == null || grade.size() == 0 || grade.entrySet().stream().anyMatch(e -> e.getValue().getAsDouble() < 1 || e.getValue().getAsDouble() > 5)) {
            return Json.fail(300, "Please give one to five stars.");
        }
        m.teacherGrades.put(State.s(c, "teacherid") + "/" + r.user.userid, grade);
        return Json.ok(null);
    }

    /** A course as its page reads it: the list fields, its chapters with this user's seconds and state, and its counts. */
    private static JsonObject detail(State st, JsonObject c, State.User u, List<JsonObject> comments, Marks m) {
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
                    "study_time", "" + need, "study_time_txt", need / 60 + " min", "time", "" + need, "download", "",
                    "try_see", "0", "lock", "0", "docPreview", 0, "showScore", "N", "compulsory", "2"));
            media(ch, list.get(list.size() - 1).getAsJsonObject(), u, m);
            // A chapter that may be downloaded names its file (allow_doc_download); download would name a zip of its pages.
            String file = DownloadApi.url(st, m, State.s(c, "id"), State.s(ch, "id"));
            String path = m.media.getOrDefault(State.s(ch, "id"), m.docs.get(State.s(ch, "id")));
            Json.put(list.get(list.size() - 1).getAsJsonObject(), "allow_doc_download", file == null ? "" : file,
                    "filesize", path == null ? "0" : "" + st.kept.get(path).data.length);
        }
        long count = comments.stream().filter(o -> State.s(o, "course").equals(State.s(c, "id")) && State.s(o, "parentid").equals("0")).count();
        // Who gave the course a reward (paid reward orders), as the reward dialog counts them.
        long rewarders = st.all("orders").stream().filter(o -> "reward".equals(State.s(o, "kind")) && State.s(o, "cid").equals(State.s(c, "id"))
                && "Paid".equals(State.s(o, "order_status"))).map(o -> State.s(o, "uid")).distinct().count();
        // A course listed without its chapters here counts those of its record (chapter_num).
        int total = chapters.isEmpty() ? (int) Double.parseDouble(State.s(c, "chapter_num")) : chapters.size();
        int finished = study == null ? 0 : (int) Double.parseDouble(State.s(study, "chapters"));
        int done100 = total == 0 ? 0 : finished * 100 / total;
        JsonObject teacher = st.find("teachers", State.s(c, "teacherid"));
        JsonArray teachers = new JsonArray();
        if (teacher != null) {
            teachers.add(Json.obj("tid", State.s(teacher, "id"), "tuid", State.s(teacher, "uid"), "tname", State.s(teacher, "name"),
                    "teacheravatar", State.s(teacher, "img"), "level", State.s(teacher, "level"), "teacherType", "1",
                    "courseCount", "" + st.all("courses").stream().filter(o -> State.s(o, "teacherid").equals(State.s(teacher, "id"))).count(),
                    "courseCommentCount", "" + st.all("teacherComments").stream().filter(o -> State.s(o, "teacher").equals(State.s(teacher, "uid"))).count(),
                    "trainingCount", "" + st.all("activities").stream().filter(o -> State.s(o, "teacher").equals(State.s(teacher, "uid"))).count()));
        }
        return Json.put(out, "teacherInfo", teachers, "chapterlist", list, "chapter", "" + chapters.size(), "hasChapter", chapters.isEmpty() ? "N" : "Y", "completed", out.get("studystate"),
                "iscollected", State.s(out, "mycollect").equals("Y") ? "1" : "0", "mycollect", State.s(out, "mycollect").equals("Y") ? 1 : 0,
                "collectcount", Integer.parseInt(State.s(out, "collect_count")), "commentcount", (int) count, "learningProgres", "" + done100,
                "course_status", finished + "/" + total, "finchapter", "" + finished, "rewardcount", "" + rewarders,
                "progress", "" + done100, "content", State.s(c, "intro"), "iscomment", "1", "isshare", c.has("isshare") ? c.get("isshare").getAsInt() : 0, "download", c.has("download") ? c.get("download").getAsInt() : 0,
                "upload_study_time_interval", 10, "courseNote", c.has("note") ? State.s(c, "note") : "N", "allowAnonymous", "N", "disabled_comment", "N",
                "ispraise", u != null && m.praises.getOrDefault(State.s(c, "id"), Set.of()).contains(u.userid) ? "1" : "0",
                "praise_count", "" + m.praises.getOrDefault(State.s(c, "id"), Set.of()).size(),
                "isRealNameAuth", u != null && m.realNames.contains(u.userid) ? "1" : "2",
                "mediatype", chapters.isEmpty() ? "" : State.s(chapters.get(0), "mediatype"));
    }
}
