// Stand-in for the app's server: micro-courses that users post (stock covers, image-text courses kept for review), their review by the organisation's administrators and their chapters.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted courses are kept in memory with status "reviewing" (nothing is published before a reviewer passes it).
 * Micro-courses with chapters (video and audio uploaded to the video cloud, see VodApi) are kept the same way: a
 * draft (status "draft") until it is submitted; a submitted one is "reviewing"; one that is deleted "deleted".
 */
final class MicroCourseApi {
    private static final int COVERS = 6;

    private MicroCourseApi() {
    }

    static void register(StandInServer s, State st) {
        // Kept among the server's records, where the course page (CourseApi) finds them too.
        @SuppressWarnings({"unchecked", "rawtypes"})
        List<JsonObject> posted = (List) st.records("microCourses").asList();
        int[] next = {0};
        // A stock cover: its number is what the course is posted with, rota the picture to show
        s.on("appapi.php/apiCourse/Picture", USER, r -> {
            int n = next[0]++ % COVERS + 1;
            return Json.ok(Json.obj("pic", "" + n, "rota", "static/cover_" + n + ".png"));
        });
        s.on("appapi.php/apiCourse/uploadCourse", USER, r -> {
            String content = r.p("text").isEmpty() ? r.p("video_audio") : r.p("text");
            if (r.p("name").trim().isEmpty() || content.isEmpty() && r.p("url").isEmpty()) {
                return Json.fail(300, "A course needs a title and content.");
            } else if (r.p("cover").isEmpty()) {
                return Json.fail(300, "A course needs a cover.");
            }
            JsonObject course = Json.obj("cid", "" + (8100 + posted.size()), "eid", r.eid, "uid", r.user.userid, "name", r.p("name"),
                    "cover", r.p("cover"), "catid", r.p("catid"), "content", content, "url", r.p("url"), "status", "reviewing",
                    "title", r.p("name"), "image", r.p("cover"), "create_time", State.now(), "chapterList", new JsonArray());
            posted.add(course);
            return Json.put(Json.ok(null), "cid", State.s(course, "cid"));
        });
        s.on("appapi.php/apiCourse/microCourse/microCoursesetting", USER, r -> {
            // Visible to its author alone, or to the whole organisation (scope_all): the audiences course() knows.
            return Json.ok(Json.obj("isAdmin", AdminApi.admin(r) ? "Y" : "N", "isCheck", "Y",
                    "isTeacher", "N", "miniCourseAllView", "Y", "adminType", "", "loadMicroCourse", "Y",
                    "scope", Json.obj("scope_all", "1", "scope_department", "0", "scope_position", "0")));
        });
        s.on("appapi.php/apiCourse/microCourse/microCourseCategory", USER, r -> {
            JsonArray covers = new JsonArray();
            for (int i = 1; i <= COVERS; i++) {
                covers.add("static/cover_" + i + ".png");
            }
            return Json.put(Json.ok(categories(st, r.eid, "0")), "defaultCover", covers);
        });
        s.on("appapi.php/apiCourse/category", 0, r -> Json.ok(categories(st, r.eid, "0")));
        // Drafts: scen update (POST) saves one, list, detail and delete read or remove the user's own.
        s.on("appapi.php/apiCourse/microCourse/draft", USER, r -> {
            String scen = r.p("scen");
            JsonObject own = own(posted, r, r.p("draftId"));
            if ("list".equals(scen)) {
                List<JsonObject> list = new ArrayList<>();
                posted.stream().filter(o -> mine(o, r) && "draft".equals(State.s(o, "status"))).forEach(o -> list.add(item(o)));
                JsonObject reply = Json.ok(null);
                reply.add("data", Json.page(list, r, reply));
                return reply;
            } else if (("detail".equals(scen) || "delete".equals(scen)) && (own == null || !"draft".equals(State.s(own, "status")))) {
                return Json.fail(300, "There is no such draft.");
            } else if ("detail".equals(scen)) {
                return Json.ok(detail(own));
            } else if ("delete".equals(scen)) {
                posted.remove(own);
                return Json.ok(null);
            }
            JsonObject saved = save(posted, r, own, "draft");
            return saved.has("code") ? saved : Json.put(Json.ok(null), "draftId", State.s(saved, "cid"));
        });
        s.on("appapi.php/apiCourse/microCourse", USER, r -> {
            JsonObject own = own(posted, r, r.p("draftId").isEmpty() ? r.p("courseId") : r.p("draftId"));
            for (com.google.gson.JsonElement e : chapters(r)) {
                JsonObject ch = e.getAsJsonObject();
                String type = State.s(ch, "type"), url = State.s(ch, "fileUrl");
                if (State.s(ch, "name").isEmpty()) {
                    return Json.fail(300, "Every chapter needs a name.");
                } else if (("video".equals(type) || "audio".equals(type)) && !st.kept.containsKey(url.substring(Math.max(0, url.indexOf("files/"))))) {
                    return Json.fail(300, "The " + type + " of chapter \"" + State.s(ch, "name") + "\" has not been uploaded.");
                }
            }
            if (chapters(r).size() == 0) {
                return Json.fail(300, "A micro-course needs at least one chapter.");
            }
            JsonObject saved = save(posted, r, own, "reviewing");
            if (saved.has("code")) {
                return saved;
            }
            askReview(st, r, saved);
            return Json.put(Json.ok(null), "msg", "Submitted: your micro-course is waiting for review.", "cid", State.s(saved, "cid"));
        });
        s.on("appapi.php/apiCourse/microCourse/detail", USER, r -> {
            JsonObject own = own(posted, r, r.p("courseId"));
            return own == null ? Json.fail(300, "There is no such course of yours.") : Json.ok(detail(own));
        });
        s.on("appapi.php/apiCourse/microCourse/delMicroCourse", USER, r -> {
            JsonObject own = own(posted, r, r.p("cid"));
            if (own == null) {
                return Json.fail(300, "There is no such course of yours.");
            } else if ("1".equals(r.p("completeDel"))) {
                posted.remove(own);
            } else {
                own.addProperty("status", "deleted");
            }
            return Json.ok(null);
        });
        // My micro-courses by review state (the tabs: 0 reviewing, 1 passed, 2 rejected).
        s.on("appapi.php/apiCourse/microCourseReview/list", USER, r -> {
            String status = new String[]{"reviewing", "online", "rejected"}[Math.max(0, Math.min(2, r.num("status", 0)))];
            return list(posted, r, o -> status.equals(State.s(o, "status")));
        });
        // My micro-courses with a state filter ("" all but deleted) and a keyword.
        s.on("appapi.php/apiCourse/microCourseReview/UserMicroCourseList", USER, r -> list(posted, r,
                o -> (r.p("status").isEmpty() ? !"deleted".equals(State.s(o, "status")) : r.p("status").equals(State.s(o, "status")))
                        && State.s(o, "title").toLowerCase().contains(r.p("keyword").toLowerCase())));
        // Hot words of the community and Q&A: the company's first topics and questions; the add entries it offers: posting a
        // micro-course (publishCourse) and booking a meeting where it holds them.
        s.on("appapi.php/apiQuestions/hotWords", USER, r -> {
            JsonArray topics = new JsonArray(), questions = new JsonArray(), publish = new JsonArray();
            st.of("topics", r.eid).stream().limit(5).forEach(o -> topics.add(Json.obj("id", State.s(o, "id"), "name", State.s(o, "content"))));
            st.of("questions", r.eid).stream().limit(5).forEach(o -> questions.add(Json.obj("id", State.s(o, "id"), "name", State.s(o, "title"))));
            State.Company c = st.companies.get(r.eid);
            if ("Y".equals(c.publishCourse)) {
                publish.add(Json.obj("type", "course"));
            }
            if ("Y".equals(c.tencentMeeting)) {
                publish.add(Json.obj("type", "tencentMeeting"));
            }
            return Json.ok(Json.obj("communicate", topics, "questions", questions, "publishIcon", publish, "communityPublish", "Y"));
        });
    }

    /**
     * A posted course as the course page reads it, for its author, or once passed (online) for the audience it was
     * posted for: the organisation it was posted in, unless it is visible to its author alone (visibleRange 0).
     */
    static JsonObject course(State st, StandInServer.Req r, String id) {
        for (com.google.gson.JsonElement e : st.records("microCourses")) {
            JsonObject o = e.getAsJsonObject();
            boolean audience = "online".equals(State.s(o, "status")) && State.s(o, "eid").equals(r.eid) && !"0".equals(State.s(o, "visibleRange"));
            if (State.s(o, "cid").equals(id) && r.user != null && (mine(o, r) || audience)) {
                // A stock cover is posted as its number.
                String cover = State.s(o, "image").length() > 2 ? State.s(o, "image") : "static/cover_" + State.s(o, "image") + ".png";
                return Json.obj("id", id, "eid", State.s(o, "eid"), "name", State.s(o, "title"), "img", cover, "catid", State.s(o, "classification"),
                        "teacher", st.users.get(State.s(o, "uid")).name, "intro", State.s(o, "details"),
                        "chapter_num", o.getAsJsonArray("chapterList").size(), "top_time", State.s(o, "create_time"));
            }
        }
        return null;
    }

    /** The organisation's courses that the user sees in its lists: the data's, then the passed posted courses open to the user (see course). */
    static List<JsonObject> listed(State st, StandInServer.Req r) {
        List<JsonObject> list = st.of("courses", r.eid);
        for (com.google.gson.JsonElement e : st.records("microCourses")) {
            JsonObject c = "online".equals(State.s(e.getAsJsonObject(), "status")) ? course(st, r, State.s(e.getAsJsonObject(), "cid")) : null;
            if (c != null) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * A posted course's chapters as the course page reads chapters (see CourseApi.chapters): a video or audio plays the
     * file uploaded for it and is studied in its duration, a link opens its address and any other shows its text, each
     * in a minute. Their ids are the course's and their number.
     */
    static List<JsonObject> chapters(State st, String id) {
        List<JsonObject> list = new ArrayList<>();
        for (com.google.gson.JsonElement e : st.records("microCourses")) {
            JsonObject o = e.getAsJsonObject();
            for (com.google.gson.JsonElement c : State.s(o, "cid").equals(id) ? o.getAsJsonArray("chapterList") : new JsonArray()) {
                JsonObject ch = c.getAsJsonObject();
                String type = State.s(ch, "type"), url = State.s(ch, "fileUrl"), kept = url.substring(Math.max(0, url.indexOf("files/")));
                String file = st.kept.containsKey(kept) ? kept : url;
                boolean media = "video".equals(type) || "audio".equals(type);
                int seconds = State.s(ch, "duration").matches("\\d+") ? Integer.parseInt(State.s(ch, "duration")) : 0;
                list.add(Json.obj("course", id, "id", id + "-" + (list.size() + 1), "title", State.s(ch, "name"), "listorder", "" + (list.size() + 1),
                        "mediatype", "video".equals(type) ? "1" : "audio".equals(type) ? "7" : "link".equals(type) ? "8" : "9",
                        "study_time", media ? Math.max(1, seconds) : 60, "seconds", seconds, "text", State.s(ch, "content"), "url", file,
                        "mediaurl", media ? file : "", "audiourl", "audio".equals(type) ? file : ""));
            }
        }
        return list;
    }

    /** Sends the organisation's administrators a notice of a course posted for review, which opens its review page (courseExamine). */
    private static void askReview(State st, StandInServer.Req r, JsonObject course) {
        JsonArray admins = new JsonArray();
        st.users.values().stream().filter(u -> u.member(r.eid) != null && u.member(r.eid).atLeast(2)).forEach(u -> admins.add(u.userid));
        JsonArray messages = st.records("messages");
        messages.add(Json.obj("eid", r.eid, "id", "msg" + (messages.size() + 1), "users", admins, "name", "Micro-course review",
                "messageContent", r.user.name + " posted \"" + State.s(course, "title") + "\" for review", "datetime", State.now(),
                "type", "courseExamine", "asid", State.s(course, "cid")));
    }

    /**
     * The review page of a posted course (web/NAME/course/detail/ID?action=share-review) for the organisation's
     * administrators: its title, author and chapters; while it waits, a form that passes it (online) and one that
     * rejects it with a reason (rejected, the reason shown to its author), both posted to the page itself.
     */
    static String reviewPage(State st, StandInServer.Req r, String id) {
        JsonObject o = null;
        for (com.google.gson.JsonElement e : st.records("microCourses")) {
            JsonObject c = e.getAsJsonObject();
            o = State.s(c, "cid").equals(id) && State.s(c, "eid").equals(r.eid) && !State.s(c, "status").matches("draft|deleted") ? c : o;
        }
        if (o == null) {
            return null;
        }
        State.User u = st.userOf(WebPages.token(r));
        State.Member m = u == null ? null : u.member(r.eid);
        if (m == null || !m.atLeast(2)) {
            return WebPages.page(st, r, "Micro-course review", "<p>Only an administrator can review posted courses.</p>");
        }
        String note = "";
        boolean pass = "pass".equals(r.p("review"));
        if ("reviewing".equals(State.s(o, "status")) && (pass || "reject".equals(r.p("review")))) {
            if (!pass && r.p("reason").isEmpty()) {
                note = "<p>Please give the reason for the rejection.</p>";
            } else {
                Json.put(o, "status", pass ? "online" : "rejected", "reason", pass ? "" : r.p("reason"), "reviewer", u.userid);
                StandInServer.log("micro-course " + id + (pass ? " passed" : " rejected") + " by " + u.userid);
            }
        }
        StringBuilder body = new StringBuilder("<h2>" + State.s(o, "title") + "</h2><p>Posted by " + st.users.get(State.s(o, "uid")).name + "</p><ol>");
        for (JsonObject ch : chapters(st, id)) {
            body.append("<li>").append(State.s(ch, "title")).append("</li>");
        }
        body.append("</ol>").append(note);
        String status = State.s(o, "status"), action = "web/" + st.companies.get(r.eid).secdomain + "/course/detail/" + id + "?action=share-review";
        if ("reviewing".equals(status)) {
            body.append("<form method=\"post\" action=\"").append(action).append("\"><input type=\"hidden\" name=\"review\" value=\"pass\">")
                    .append("<button type=\"submit\">Pass</button></form><form method=\"post\" action=\"").append(action)
                    .append("\"><input type=\"hidden\" name=\"review\" value=\"reject\"><textarea name=\"reason\"></textarea>")
                    .append("<button type=\"submit\">Reject</button></form>");
        } else {
            body.append("<p>").append("online".equals(status) ? "Passed" : "Rejected: " + State.s(o, "reason")).append("</p>");
        }
        return WebPages.page(st, r, "Micro-course review", body.toString());
    }

    private static boolean mine(JsonObject o, StandInServer.Req r) {
        return State.s(o, "uid").equals(r.user.userid) && State.s(o, "eid").equals(r.eid);
    }

    private static JsonObject own(List<JsonObject> posted, StandInServer.Req r, String id) {
        return id.isEmpty() ? null : posted.stream().filter(o -> mine(o, r) && State.s(o, "cid").equals(id)).findFirst().orElse(null);
    }

    private static JsonArray chapters(StandInServer.Req r) {
        try {
            JsonArray list = Json.GSON.fromJson(r.p("chapterList"), JsonArray.class);
            return list == null ? new JsonArray() : list;
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** Saves the request's course into the user's own record (a new one if none) with this status; a refusal if it has no title. */
    private static JsonObject save(List<JsonObject> posted, StandInServer.Req r, JsonObject own, String status) {
        if (r.p("title").isEmpty()) {
            return Json.fail(300, "A micro-course needs a title.");
        }
        if (own == null) {
            own = Json.obj("cid", "" + (8100 + posted.size()), "eid", r.eid, "uid", r.user.userid);
            posted.add(own);
        }
        JsonArray chapters = new JsonArray();
        for (com.google.gson.JsonElement e : chapters(r)) {
            JsonObject ch = e.getAsJsonObject();
            chapters.add(Json.obj("name", State.s(ch, "name"), "type", State.s(ch, "type"), "fileUrl", State.s(ch, "fileUrl"),
                    "fileId", State.s(ch, "fileId"), "content", State.s(ch, "content"), "ext", State.s(ch, "ext"),
                    "duration", State.s(ch, "duration"), "size", State.s(ch, "size")));
        }
        Json.put(own, "title", r.p("title"), "name", r.p("title"), "details", r.p("details"), "image", r.p("image"),
                "classification", r.p("classification"), "classificationName", r.p("classificationName"),
                "visibleRange", r.p("visibleRange"), "chapterList", chapters, "status", status, "create_time", State.now());
        StandInServer.log("micro-course " + State.s(own, "cid") + " of " + r.user.userid + " saved as " + status);
        return own;
    }

    /** A course as the edit screen reads it (MicroCourseInfo). */
    private static JsonObject detail(JsonObject o) {
        return Json.obj("title", State.s(o, "title"), "details", State.s(o, "details"), "image", State.s(o, "image"),
                "classification", State.s(o, "classification"), "classificationName", State.s(o, "classificationName"),
                "ischarge", "0", "visibleRange", State.s(o, "visibleRange"), "chapterList", o.get("chapterList"));
    }

    /** A course as the lists show it (UserCreateCourseInfo). */
    private static JsonObject item(JsonObject o) {
        int chapters = o.has("chapterList") ? o.getAsJsonArray("chapterList").size() : 1;
        return Json.obj("id", State.s(o, "cid"), "cid", State.s(o, "cid"), "name", State.s(o, "title"), "img", State.s(o, "image"),
                "original_img", State.s(o, "image"), "status", State.s(o, "status"), "create_time", "" + State.epoch(State.s(o, "create_time")),
                "chapter_num", "" + chapters, "chapterCount", "" + chapters, "catename", State.s(o, "classificationName"),
                "category_name", State.s(o, "classificationName"), "review_reject_intro", State.s(o, "reason"), "ischarge", "0",
                "price", "0", "score_price", "0", "isBuy", "0", "click_count", "0", "collect_count", "0", "praise_count", "0",
                "comment_count", "0", "show_del_button", "Y", "disable_edit", "N");
    }

    private static JsonObject list(List<JsonObject> posted, StandInServer.Req r, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = posted.size() - 1; i >= 0; i--) {
            if (mine(posted.get(i), r) && keep.test(posted.get(i))) {
                list.add(item(posted.get(i)));
            }
        }
        JsonObject reply = Json.ok(null);
        reply.add("data", Json.page(list, r, reply));
        return reply;
    }

    /** The organisation's course categories below a parent, each with its children (subdata and children). */
    private static JsonArray categories(State st, String eid, String pid) {
        JsonArray list = new JsonArray();
        for (JsonObject c : st.of("categories", eid)) {
            if (State.s(c, "pid").equals(pid)) {
                JsonArray children = categories(st, eid, State.s(c, "id"));
                list.add(Json.obj("id", State.s(c, "id"), "pid", pid, "name", State.s(c, "name"), "img", "", "level", pid.equals("0") ? "1" : "2",
                        "subdata", children, "children", children));
            }
        }
        return list;
    }
}
