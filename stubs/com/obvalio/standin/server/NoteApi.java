// Stand-in for the app's server: course notes (one per user and chapter, open or private) and the course's chapters to note on.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Notes are seeded from the data file (kind "notes") and kept in memory. review_status: 0 private, 1 open (this
 * server reviews nothing, so an open note is open at once). The note family answers code 200, as its callers check.
 */
final class NoteApi {
    private NoteApi() {
    }

    static void register(StandInServer s, State st) {
        List<JsonObject> notes = st.all("notes");
        s.on("yii/appapi/v1/courseNote/note/course-all-chapter", USER, r -> Json.ok(Json.arr(chapters(st, r.p("courseid")))));
        s.on("yii/appapi/v1/courseNote/note/chapter-note", USER, r -> {
            JsonObject note = find(notes, r, n -> State.s(n, "cid").equals(r.p("courseid")) && State.s(n, "chapter_id").equals(r.p("chapterid")));
            return Json.ok(note == null ? null : detail(note));
        });
        s.on("yii/appapi/v1/courseNote/note/note-detail", 0, r -> {
            JsonObject note = null;
            for (JsonObject n : notes) {
                if (State.s(n, "id").equals(r.p("noteid")) && (!"0".equals(State.s(n, "review_status"))
                        || r.user != null && State.s(n, "uid").equals(r.user.userid))) {
                    note = n;
                }
            }
            return note == null ? Json.fail(300, "This note is not available.") : Json.ok(detail(note));
        });
        for (String path : new String[]{"add-note", "edit-note"}) {
            s.on("yii/appapi/v1/courseNote/note/" + path, USER, r -> {
                String chapter = r.p(path.equals("add-note") ? "chapterid" : "chapter_id");
                if (chapters(st, r.p("courseid")).stream().noneMatch(c -> State.s(c, "id").equals(chapter))) {
                    return Json.fail(300, "There is no such chapter in this course.");
                } else if (r.p("summary").isEmpty()) {
                    return Json.fail(300, "The note is empty.");
                }
                JsonObject note = path.equals("add-note")
                        ? find(notes, r, n -> State.s(n, "cid").equals(r.p("courseid")) && State.s(n, "chapter_id").equals(chapter))
                        : find(notes, r, n -> State.s(n, "id").equals(r.p("id")));
                if (note == null && path.equals("edit-note")) {
                    return Json.fail(300, "This note is not yours.");
                } else if (note == null) {
                    note = Json.obj("eid", r.eid, "id", "" + (9100 + notes.size()), "uid", r.user.userid, "cid", r.p("courseid"));
                    notes.add(note);
                }
                Json.put(note, "chapter_id", chapter, "title", r.p("title"), "summary", r.p("summary"), "content", r.p("content"),
                        "word_num", r.p("word_num"), "review_status", "1".equals(r.p("is_private")) ? "0" : "1",
                        "update_time", State.now());
                return Json.put(Json.ok(Json.obj("id", State.s(note, "id"))), "msg", "");
            });
        }
        // type 1: the user's open notes, 2: the private ones; newest first.
        s.on("yii/appapi/v1/courseNote/note/my-note", USER, r -> {
            List<JsonObject> list = notes.stream()
                    .filter(n -> State.s(n, "uid").equals(r.user.userid) && State.s(n, "eid").equals(r.eid)
                            && "2".equals(r.p("type")) == "0".equals(State.s(n, "review_status")))
                    .sorted(Comparator.comparing((JsonObject n) -> State.s(n, "update_time")).reversed())
                    .map(n -> item(st, n)).collect(Collectors.toList());
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // Notes are on where the course's record says so (note "Y"); the reply lists the chapters to note on.
        s.on("yii/appapi/v1/courseNote/note/enable-note", USER, r -> {
            JsonObject c = st.find("courses", r.p("courseid"));
            return c == null || !"Y".equals(State.s(c, "note")) ? Json.fail(300, "Notes are off for this course.")
                    : Json.ok(Json.arr(chapters(st, r.p("courseid"))));
        });
        // The open notes of a course (or of one chapter), the user's own ones of it, newest first.
        for (String path : new String[]{"course-all-note", "chapter-all-note", "course-my-note"}) {
            s.on("yii/appapi/v1/courseNote/note/" + path, USER, r -> {
                List<JsonObject> list = notes.stream()
                        .filter(n -> State.s(n, "cid").equals(r.p("courseid")) && State.s(n, "eid").equals(r.eid)
                                && (r.p("chapterid").isEmpty() || State.s(n, "chapter_id").equals(r.p("chapterid")))
                                && (path.equals("course-my-note") ? State.s(n, "uid").equals(r.user.userid) : "1".equals(State.s(n, "review_status"))))
                        .sorted(Comparator.comparing((JsonObject n) -> State.s(n, "update_time")).reversed())
                        .map(n -> item(st, n)).collect(Collectors.toList());
                JsonObject reply = Json.ok(null);
                reply.add("data", Json.page(list, r, reply));
                return reply;
            });
        }
        // Makes the user's notes on these chapters of the course open.
        s.on("yii/appapi/v1/courseNote/note/public-note", USER, r -> {
            List<String> ids = Arrays.asList(r.p("chapterids").split(","));
            List<JsonObject> mine = notes.stream().filter(n -> State.s(n, "uid").equals(r.user.userid) && State.s(n, "cid").equals(r.p("courseid"))
                    && ids.contains(State.s(n, "chapter_id"))).collect(Collectors.toList());
            if (mine.isEmpty()) {
                return Json.fail(300, "You have no notes on these chapters.");
            }
            mine.forEach(n -> n.addProperty("review_status", "1"));
            return Json.put(Json.ok(null), "msg", "Your notes are open to everyone now.");
        });
        s.on("yii/appapi/v1/courseNote/note/is-edit", USER, r -> find(notes, r, n -> State.s(n, "id").equals(r.p("noteid"))) == null
                ? Json.fail(300, "Only the writer may edit this note.") : Json.ok(null));
        // An image of a note (a data URI), kept and served as a file.
        s.on("yii/appapi/v1/courseNote/note/upload-img", USER, r -> {
            String image = r.p("image");
            byte[] data;
            try {
                data = java.util.Base64.getDecoder().decode(image.substring(image.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                data = new byte[0];
            }
            if (!image.startsWith("data:image/") || data.length == 0) {
                return Json.fail(300, "This is not an image.");
            }
            return Json.ok(Json.obj("url", st.keep("note.png", data)));
        });
        s.on("yii/appapi/v1/courseNote/note/delete-note", USER, r -> {
            List<String> ids = Arrays.asList(r.p("noteids").split(","));
            notes.removeIf(n -> ids.contains(State.s(n, "id")) && State.s(n, "uid").equals(r.user.userid));
            return Json.ok(null);
        });
    }

    private static List<JsonObject> chapters(State st, String cid) {
        List<JsonObject> list = CourseApi.chapters(st, cid);
        list.forEach(c -> Json.put(c, "location", State.s(c, "listorder"), "enable_public", true));
        return list;
    }

    /** The signed-in user's note in this organisation that matches. */
    private static JsonObject find(List<JsonObject> notes, StandInServer.Req r, java.util.function.Predicate<JsonObject> match) {
        for (JsonObject n : notes) {
            if (State.s(n, "uid").equals(r.user.userid) && State.s(n, "eid").equals(r.eid) && match.test(n)) {
                return n;
            }
        }
        return null;
    }

    private static JsonObject detail(JsonObject n) {
        return Json.obj("id", State.s(n, "id"), "chapter_id", State.s(n, "chapter_id"), "title", State.s(n, "title"),
                "content", State.s(n, "content"), "review_status", State.s(n, "review_status"));
    }

    /** A note as the note lists show it: with its course and its author. */
    private static JsonObject item(State st, JsonObject n) {
        JsonObject course = st.find("courses", State.s(n, "cid"));
        JsonObject chapter = chapters(st, State.s(n, "cid")).stream().filter(c -> State.s(c, "id").equals(State.s(n, "chapter_id")))
                .findFirst().orElse(new JsonObject());
        State.User author = st.users.get(State.s(n, "uid"));
        return Json.obj("id", State.s(n, "id"), "uid", State.s(n, "uid"), "cid", State.s(n, "cid"), "chapter_id", State.s(n, "chapter_id"),
                "course_name", course == null ? "" : State.s(course, "name"), "title", State.s(n, "title"), "summary", State.s(n, "summary"),
                "update_time", "" + State.epoch(State.s(n, "update_time")), "review_status", State.s(n, "review_status"), "review_remark", "", "is_top", "0",
                "mediatype", State.s(chapter, "mediatype"), "nickname", author.name, "avatar", author.avatar);
    }
}
