// Stand-in for the app's server: homework of the trainings (its detail, what a user hands in, withdrawing it) signing up for offline activities and for training sessions (with a seat).
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class WorkApi {
    private WorkApi() {
    }

    static void register(StandInServer s, State st) {
        // "task id/user id" to the user's last hand-in: {id, status 0 to mark / 1 passed / 2 failed / 3 withdrawn, score, comment, content, time}.
        Map<String, JsonObject> handIns = new HashMap<>();
        s.on("appapi.php/apiTrain/TrainTaskDetailed", USER, r -> {
            JsonObject w = st.find("homework", r.p("task_id"));
            if (w == null || !State.s(w, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no homework " + r.p("task_id") + ".");
            }
            JsonObject mine = handIns.get(r.p("task_id") + "/" + r.user.userid);
            Json.put(w, "startTime", "" + State.epoch(State.s(w, "startTime")), "endTime", "" + State.epoch(State.s(w, "endTime")),
                    "submitTime", mine == null ? "0" : State.s(mine, "time"));
            if (mine != null) {
                w.add("user", mine);
            }
            return Json.ok(w);
        });
        // The files the user hands in (content: a JSON list of {file, text, fileSize}) for one of the types the homework takes.
        s.on("appapi.php/apiTrain/TrainTaskStudentSave", USER, r -> {
            JsonObject w = st.find("homework", r.p("task_id"));
            String key = r.p("task_id") + "/" + r.user.userid;
            JsonObject mine = handIns.get(key);
            JsonArray files;
            try {
                files = JsonParser.parseString(r.p("content")).getAsJsonArray();
            } catch (RuntimeException e) {
                files = new JsonArray();
            }
            if (w == null || !State.s(w, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no homework " + r.p("task_id") + ".");
            } else if (!Arrays.asList(State.s(w, "type").split(",")).contains(r.p("type"))) {
                return Json.fail(300, "This homework does not take this kind of work.");
            } else if (files.size() == 0) {
                return Json.fail(300, "Please add your work before handing it in.");
            } else if (System.currentTimeMillis() / 1000 > State.epoch(State.s(w, "endTime"))) {
                return Json.fail(300, "The homework closed on " + State.s(w, "endTime") + ".");
            } else if (mine != null && !"3".equals(State.s(mine, "status"))
                    && !("2".equals(State.s(mine, "status")) && "1".equals(State.s(w, "resubmit")))) {
                return Json.fail(300, "You have already handed in this homework.");
            }
            // Each file as the app reads it back (WorkContentInfo): its kind of work, its address and its size (the fileSize sent).
            files.forEach(f -> Json.put(f.getAsJsonObject(), "type", r.p("type"), "filePath", f.getAsJsonObject().get("file"),
                    "size", f.getAsJsonObject().get("fileSize")));
            handIns.put(key, Json.obj("id", key, "status", "0", "score", "0", "comment", "", "content", files.toString(),
                    "time", "" + System.currentTimeMillis() / 1000));
            // Also among the data's handIns, where a training's contents read whether the homework was handed in.
            st.records("handIns").add(Json.obj("task_id", r.p("task_id"), "userid", r.user.userid));
            return Json.ok(null);
        });
        // Offline activities: who signed up (seeded by the users with a state there); sign-up is open until the start.
        Map<String, Set<String>> applied = new HashMap<>();
        for (JsonObject a : st.all("activities")) {
            applied.put(State.s(a, "id"), new TreeSet<>(a.has("userStatus") ? a.getAsJsonObject("userStatus").keySet() : Set.of()));
        }
        // Comments on the activities, newest first; who liked each; who booked a place in its online meeting.
        Map<String, List<JsonObject>> comments = new HashMap<>();
        Map<String, Set<String>> likes = new HashMap<>(), booked = new HashMap<>();
        s.on("appapi.php/apiTraining/getComment", USER, r -> {
            JsonObject reply = Json.put(Json.ok(null), "isshow", "1");
            reply.add("data", Json.page(comments.getOrDefault(r.p("tid"), new ArrayList<>()), r, reply));
            return reply;
        });
        // commentid and puid: the comment answered and its writer. The reply is the first page, as getComment gives it.
        s.on("appapi.php/apiTraining/addComment", USER, r -> {
            JsonObject a = st.find("activities", r.p("tid"));
            if (a == null || !State.s(a, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no activity " + r.p("tid") + ".");
            } else if (r.p("content").isEmpty()) {
                return Json.fail(300, "Please write a comment.");
            }
            List<JsonObject> list = comments.computeIfAbsent(r.p("tid"), k -> new ArrayList<>());
            State.User to = st.users.get(r.p("puid"));
            JsonObject c = Json.obj("id", r.p("tid") + "-" + (list.size() + 1), "uid", r.user.userid, "username", r.user.name,
                    "avatar", r.user.avatar, "content", r.p("content"), "time", "" + System.currentTimeMillis() / 1000,
                    "parentid", r.p("commentid").isEmpty() ? "0" : r.p("commentid"), "pusername", to == null ? "" : to.name,
                    "top_time", "0", "medalCounts", "0", "medalImg", new JsonArray());
            list.add(0, c);
            // The first page of comments again, with the new one on top.
            JsonObject reply = Json.put(Json.ok(null), "isshow", "1");
            reply.add("data", Json.page(list, new StandInServer.Req(Map.of(), r.user, r.eid, r.files, r.cookies), reply));
            return reply;
        });
        s.on("appapi.php/apiTraining/details/details", USER, r -> {
            JsonObject a = st.find("activities", r.p("trainid"));
            if (a == null || !State.s(a, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no activity " + r.p("trainid") + ".");
            }
            long start = State.epoch(State.s(a, "starttime")), end = State.epoch(State.s(a, "endtime")), now = System.currentTimeMillis() / 1000;
            int state = now < start ? 0 : now <= end ? 1 : 2;
            boolean in = applied.get(State.s(a, "id")).contains(r.user.userid);
            JsonArray steps = new JsonArray();
            steps.add(Json.obj("name", "signup", "stime", "0", "etime", "" + start, "isclick", state == 0 ? "Y" : "N",
                    "icon", in ? "2" : "1", "status", in ? "2" : "1",
                    "statustext", state != 0 ? (in ? "Signed up" : "Sign-up closed") : in ? "Cancel sign-up" : "Sign up"));
            return Json.ok(Json.obj("id", State.s(a, "id"), "act_name", State.s(a, "title"), "coverurl", State.s(a, "img"),
                    "start_time", "" + start, "end_time", "" + end, "address", State.s(a, "address"),
                    "isnums", "" + applied.get(State.s(a, "id")).size(), "registration_status", in ? "registration_canceled" : "registration_starts",
                    "training_state", "" + state, "training_state_text", new String[]{"Not started", "In progress", "Ended"}[state],
                    "cli_state", "0", "is_password", "Y", "archive", "0", "isRole", "Y",
                    "ispraise", likes.getOrDefault(State.s(a, "id"), Set.of()).contains(r.user.userid) ? "1" : "0",
                    "countcomment", "" + comments.getOrDefault(State.s(a, "id"), new ArrayList<>()).size(),
                    "countpraise", "" + likes.getOrDefault(State.s(a, "id"), Set.of()).size(), "content", steps,
                    "meetingid", a.has("meeting") ? "m-" + State.s(a, "id") : "", "meetingCreator", "student",
                    "meetingContent", booked.getOrDefault(State.s(a, "id"), Set.of()).contains(r.user.userid) ? "Cancel booking" : "Book a place",
                    "meetingStatus", booked.getOrDefault(State.s(a, "id"), Set.of()).contains(r.user.userid) ? "6" : "7",
                    "meetingJoin", "" + booked.getOrDefault(State.s(a, "id"), Set.of()).size()));
        });
        // trainsign 0: sign up, 1: cancel.
        s.on("appapi.php/apiTraining/sign", USER, r -> {
            JsonObject a = st.find("activities", r.p("trainid"));
            if (a == null || !State.s(a, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no activity " + r.p("trainid") + ".");
            } else if (System.currentTimeMillis() / 1000 >= State.epoch(State.s(a, "starttime"))) {
                return Json.fail(300, "Sign-up for " + State.s(a, "title") + " has closed.");
            }
            Set<String> in = applied.get(State.s(a, "id"));
            if ("1".equals(r.p("trainsign")) ? !in.remove(r.user.userid) : !in.add(r.user.userid)) {
                return Json.fail(300, "1".equals(r.p("trainsign")) ? "You have not signed up." : "You have already signed up.");
            }
            return Json.ok(null);
        });
        // Training sessions: user id to {seat: [row, column], time} for each session, seeded by the seats taken.
        Map<String, Map<String, JsonObject>> enrolled = new HashMap<>();
        for (JsonObject t : st.all("trainSignups")) {
            Map<String, JsonObject> in = new LinkedHashMap<>();
            t.getAsJsonObject("seats").entrySet().forEach(e -> in.put(e.getKey(), Json.obj("seat", e.getValue(), "time", State.s(t, "start_time"))));
            enrolled.put(State.s(t, "id"), in);
            in.forEach((u, e) -> seats(st, t, u, e.get("seat")));
        }
        s.on("appapi.php/apiTrain/Signup", USER, r -> {
            JsonObject t = st.find("trainSignups", r.p("signupId"));
            if (t == null || !State.s(t, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no sign-up " + r.p("signupId") + ".");
            }
            Map<String, JsonObject> in = enrolled.get(State.s(t, "id"));
            JsonObject mine = in.get(r.user.userid);
            JsonArray others = new JsonArray();
            if (mine != null) {
                others.add(mine.get("seat"));
            }
            in.forEach((u, e) -> {
                if (!u.equals(r.user.userid)) {
                    others.add(e.get("seat"));
                }
            });
            return Json.ok(Json.obj("name", State.s(t, "name"), "start_time", "" + State.epoch(State.s(t, "start_time")),
                    "end_time", "" + State.epoch(State.s(t, "end_time")), "start_time_txt", State.s(t, "start_time"), "end_time_txt", State.s(t, "end_time"),
                    "number_limit", State.s(t, "number_limit"), "open_seat", State.s(t, "open_seat"), "is_signup", mine == null ? "N" : "Y",
                    "signup_time", mine == null ? "" : State.s(mine, "time"), "open_review", "N",
                    "seat_setting", Json.obj("row", State.s(t, "row"), "column", State.s(t, "column"), "mine_seat", mine == null ? new JsonArray() : mine.get("seat"),
                            "other_seat", others, "forbid_row", t.get("forbid_row"), "forbid_column", t.get("forbid_column"), "forbid_seat", t.get("forbid_seat"))));
        });
        // seat: "row,column", needed when the session gives seats.
        s.on("appapi.php/apiTrain/Signup/signup", USER, r -> {
            JsonObject t = st.find("trainSignups", r.p("signupId"));
            if (t == null || !State.s(t, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no sign-up " + r.p("signupId") + ".");
            }
            Map<String, JsonObject> in = enrolled.get(State.s(t, "id"));
            long now = System.currentTimeMillis() / 1000;
            int limit = t.get("number_limit").getAsInt();
            if (now < State.epoch(State.s(t, "start_time")) || now > State.epoch(State.s(t, "end_time"))) {
                return Json.fail(300, "Sign-up is not open.");
            } else if (in.containsKey(r.user.userid)) {
                return Json.fail(300, "You have already signed up.");
            } else if (limit > 0 && in.size() >= limit) {
                return Json.fail(300, "All " + limit + " places are taken.");
            }
            JsonArray seat = new JsonArray();
            if ("Y".equals(State.s(t, "open_seat"))) {
                String[] rc = r.p("seat").split(",");
                int row = rc.length == 2 && rc[0].matches("\\d+") ? Integer.parseInt(rc[0]) : 0;
                int col = rc.length == 2 && rc[1].matches("\\d+") ? Integer.parseInt(rc[1]) : 0;
                seat.add("" + row);
                seat.add("" + col);
                boolean taken = in.values().stream().anyMatch(e -> e.get("seat").equals(seat));
                if (row < 1 || col < 1 || row > t.get("row").getAsInt() || col > t.get("column").getAsInt() || taken
                        || t.getAsJsonArray("forbid_row").contains(seat.get(0)) || t.getAsJsonArray("forbid_column").contains(seat.get(1))
                        || t.getAsJsonArray("forbid_seat").contains(seat)) {
                    return Json.fail(300, "This seat cannot be chosen.");
                }
            }
            in.put(r.user.userid, Json.obj("seat", seat, "time", State.now()));
            seats(st, t, r.user.userid, seat);
            return Json.ok(null);
        });
        s.on("appapi.php/apiTrain/Signup/cancel", USER, r -> {
            Map<String, JsonObject> in = enrolled.get(r.p("signupId"));
            JsonObject t = st.find("trainSignups", r.p("signupId"));
            if (in == null || !in.containsKey(r.user.userid)) {
                return Json.fail(300, "You have not signed up.");
            } else if (System.currentTimeMillis() / 1000 > State.epoch(State.s(t, "end_time"))) {
                return Json.fail(300, "Sign-up has closed.");
            }
            in.remove(r.user.userid);
            seats(st, t, r.user.userid, null);
            return Json.ok(null);
        });
        // Likes of the activities: ispraiseed 1 likes, 0 takes the like back.
        s.on("appapi.php/apiTraining/setTrainPraise", USER, r -> {
            JsonObject a = st.find("activities", r.p("tid"));
            if (a == null || !State.s(a, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no activity " + r.p("tid") + ".");
            }
            Set<String> in = likes.computeIfAbsent(State.s(a, "id"), k -> new TreeSet<>());
            if ("0".equals(r.p("ispraiseed")) ? !in.remove(r.user.userid) : !in.add(r.user.userid)) {
                return Json.fail(300, "0".equals(r.p("ispraiseed")) ? "You have not liked this activity." : "You have already liked this activity.");
            }
            return Json.ok(null);
        });
        // Signing in at an activity by its QR code, and signing back out: for those who signed up, while it runs.
        Map<String, JsonObject> attendance = new HashMap<>();
        for (String[] step : new String[][]{{"appapi.php/apiTraining/scanCode", "in"}, {"appapi.php/apiTraining/signbackCode", "out"}}) {
            s.on(step[0], USER, r -> {
                JsonObject a = st.find("activities", r.p("tid"));
                long now = System.currentTimeMillis() / 1000;
                JsonObject mine = attendance.computeIfAbsent(r.p("tid") + "/" + r.user.userid, k -> new JsonObject());
                if (a == null || !State.s(a, "eid").equals(r.eid)) {
                    return Json.fail(300, "There is no activity " + r.p("tid") + ".");
                } else if (!applied.get(State.s(a, "id")).contains(r.user.userid)) {
                    return Json.fail(300, "You have not signed up for this activity.");
                } else if (now < State.epoch(State.s(a, "starttime")) || now > State.epoch(State.s(a, "endtime"))) {
                    return Json.fail(300, "This activity is not under way.");
                } else if ("out".equals(step[1]) && !mine.has("in")) {
                    return Json.fail(300, "Please sign in first.");
                } else if (mine.has(step[1])) {
                    return Json.fail(300, "in".equals(step[1]) ? "You have already signed in." : "You have already signed out.");
                }
                mine.addProperty(step[1], "" + now);
                return Json.ok(null);
            });
        }
        // An activity's row in the lists: no contents, its comments and likes, and the user's state: not joined, signed up
        // (or the seed's state) and signed in by its QR code.
        st.rows.put("activities", (r, a) -> {
            String id = State.s(a, "id"), seeded = a.has("userStatus") ? State.s(a.getAsJsonObject("userStatus"), r.user.userid) : "";
            String mine = !applied.get(id).contains(r.user.userid) ? "Not joined"
                    : attendance.getOrDefault(id + "/" + r.user.userid, new JsonObject()).has("in") ? "Signed in" : seeded.isEmpty() ? "Signed up" : seeded;
            return Json.obj("content_count", "0", "user_status_txt", mine, "comment_count", "" + comments.getOrDefault(id, List.of()).size(),
                    "praise_count", "" + likes.getOrDefault(id, Set.of()).size());
        });
        // Who signed up for an activity.
        s.on("appapi.php/apiTraining/isSign", USER, r -> {
            JsonObject a = st.find("activities", r.p("tid"));
            if (a == null || !State.s(a, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no activity " + r.p("tid") + ".");
            }
            return people(st, applied.get(State.s(a, "id")), r);
        });
        // The online meeting of an activity (its meeting): state 1 books a place, 2 cancels the booking.
        s.on("appapi.php/apiTraining/details/joinMeeting", USER, r -> {
            JsonObject a = st.find("activities", r.p("trainid"));
            if (a == null || !State.s(a, "eid").equals(r.eid) || !a.has("meeting")) {
                return Json.fail(300, "This activity has no online meeting.");
            }
            Set<String> in = booked.computeIfAbsent(State.s(a, "id"), k -> new TreeSet<>());
            if ("2".equals(r.p("state")) ? !in.remove(r.user.userid) : !in.add(r.user.userid)) {
                return Json.fail(300, "2".equals(r.p("state")) ? "You have not booked this meeting." : "You have already booked this meeting.");
            }
            return Json.ok(null);
        });
        // Special topics (specialTopics): a page of contents (courses, exams, activities) that users sign up for, like and comment on.
        Map<String, Set<String>> topicIn = new HashMap<>(), topicLikes = new HashMap<>();
        for (JsonObject t : st.all("specialTopics")) {
            Set<String> in = new TreeSet<>();
            (t.has("likes") ? t.getAsJsonArray("likes") : new JsonArray()).forEach(u -> in.add(u.getAsString()));
            topicLikes.put(State.s(t, "id"), in);
        }
        Map<String, List<JsonObject>> topicComments = new HashMap<>();
        s.on("appapi.php/apiTopic/getTopicInfo", USER, r -> {
            JsonObject t = st.find("specialTopics", r.p("tid"));
            if (t == null || !State.s(t, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no special topic " + r.p("tid") + ".");
            }
            boolean in = topicIn.getOrDefault(State.s(t, "id"), Set.of()).contains(r.user.userid);
            JsonArray contents = topicContents(st, t);
            return Json.ok(Json.arr(List.of(Json.obj("id", State.s(t, "id"), "title", State.s(t, "title"), "img", State.s(t, "img"),
                    "intro", State.s(t, "intro"), "events", in ? "1" : "0", "countcomment", "" + topicComments.getOrDefault(State.s(t, "id"), List.of()).size(),
                    "topicpraise", "" + topicLikes.getOrDefault(State.s(t, "id"), Set.of()).size(),
                    "ispraise", topicLikes.getOrDefault(State.s(t, "id"), Set.of()).contains(r.user.userid) ? "1" : "0",
                    "status", in ? "Signed up" : "Sign up", "intstatus", in ? "4" : "2", "complete", "0",
                    "content_count", "" + contents.size(), "content", contents))));
        });
        s.on("appapi.php/apiTopic/topicApply", USER, r -> {
            JsonObject t = st.find("specialTopics", r.p("tid"));
            if (t == null || !State.s(t, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no special topic " + r.p("tid") + ".");
            } else if (!topicIn.computeIfAbsent(State.s(t, "id"), k -> new TreeSet<>()).add(r.user.userid)) {
                return Json.fail(300, "You have already signed up.");
            }
            return Json.ok(null);
        });
        s.on("appapi.php/apiTopic/DetailContentList", USER, r -> {
            JsonObject t = st.find("specialTopics", r.p("tid"));
            if (t == null || !State.s(t, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no special topic " + r.p("tid") + ".");
            }
            List<JsonObject> list = new ArrayList<>();
            topicContents(st, t).forEach(c -> list.add(c.getAsJsonObject()));
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        s.on("appapi.php/apiTopic/setTopicPraise", USER, r -> {
            JsonObject t = st.find("specialTopics", r.p("tid"));
            if (t == null || !State.s(t, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no special topic " + r.p("tid") + ".");
            }
            Set<String> in = topicLikes.computeIfAbsent(State.s(t, "id"), k -> new TreeSet<>());
            if ("0".equals(r.p("ispraiseed")) ? !in.remove(r.user.userid) : !in.add(r.user.userid)) {
                return Json.fail(300, "0".equals(r.p("ispraiseed")) ? "You have not liked this topic." : "You have already liked this topic.");
            }
            return Json.ok(null);
        });
        s.on("appapi.php/apiTopic/getComment", USER, r -> {
            JsonObject reply = Json.put(Json.ok(null), "isshow", "1");
            reply.add("data", Json.page(topicComments.getOrDefault(r.p("tid"), new ArrayList<>()), r, reply));
            return reply;
        });
        s.on("appapi.php/apiTopic/addComment", USER, r -> {
            JsonObject t = st.find("specialTopics", r.p("tid"));
            if (t == null || !State.s(t, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no special topic " + r.p("tid") + ".");
            } else if (r.p("content").isEmpty()) {
                return Json.fail(300, "Please write a comment.");
            }
            List<JsonObject> list = topicComments.computeIfAbsent(State.s(t, "id"), k -> new ArrayList<>());
            State.User to = st.users.get(r.p("puid"));
            JsonObject c = Json.obj("id", State.s(t, "id") + "-" + (list.size() + 1), "uid", r.user.userid, "username", r.user.name,
                    "avatar", r.user.avatar, "content", r.p("content"), "time", "" + System.currentTimeMillis() / 1000,
                    "parentid", r.p("commentid").isEmpty() ? "0" : r.p("commentid"), "pusername", to == null ? "" : to.name,
                    "top_time", "0", "medalCounts", "0", "medalImg", new JsonArray());
            list.add(0, c);
            return Json.put(Json.ok(Json.arr(List.of(c))), "isshow", "1");
        });
        // My activities: the special topics and the offline activities I signed up for.
        s.on("appapi.php/apiTopic/MySpecial", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject t : st.of("specialTopics", r.eid)) {
                if (topicIn.getOrDefault(State.s(t, "id"), Set.of()).contains(r.user.userid)) {
                    list.add(Json.obj("id", State.s(t, "id"), "type", "1", "title", State.s(t, "title"), "img", State.s(t, "img"),
                            "starttime", "" + State.epoch(State.s(t, "starttime")), "endtime", "" + State.epoch(State.s(t, "endtime")),
                            "status_text", "Signed up", "status", "1", "ispraise", "0"));
                }
            }
            for (JsonObject a : st.of("activities", r.eid)) {
                if (applied.get(State.s(a, "id")).contains(r.user.userid)) {
                    long start = State.epoch(State.s(a, "starttime")), end = State.epoch(State.s(a, "endtime"));
                    int state = now < start ? 0 : now <= end ? 1 : 2;
                    list.add(Json.obj("id", State.s(a, "id"), "type", "2", "title", State.s(a, "title"), "img", State.s(a, "img"),
                            "starttime", "" + start, "endtime", "" + end, "address", State.s(a, "address"),
                            "status_text", new String[]{"Not started", "In progress", "Ended"}[state], "status", "" + state,
                            "person_status", "Signed up", "ispraise", likes.getOrDefault(State.s(a, "id"), Set.of()).contains(r.user.userid) ? "1" : "0"));
                }
            }
            JsonObject reply = Json.put(Json.ok(null), "courseread", "Y", "examread", "Y", "special", "Y");
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // Who applied for a training: the users in progress or done there (its userStatus).
        s.on("appapi.php/apiTrain/applyUser", USER, r -> {
            JsonObject t = st.find("trains", r.p("tid"));
            if (t == null || !State.s(t, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no training " + r.p("tid") + ".");
            }
            return people(st, t.has("userStatus") ? t.getAsJsonObject("userStatus").keySet() : Set.of(), r);
        });
        // Who is learning a home module's item: for a course, those who studied it; else the organisation's members.
        s.on("appapi.php/apiPortal/Components/whoLearning", USER, r -> {
            Set<String> who = new TreeSet<>();
            for (State.User u : st.users.values()) {
                if (u.member(r.eid) != null && (!"course".equals(r.p("moduletag")) || u.studies.containsKey(r.p("moduleId")))) {
                    who.add(u.userid);
                }
            }
            return people(st, who, r);
        });
        // The organisation's administrators (members of user type 2 and above), to ask for access.
        s.on("appapi.php/apiSystem/GetContactAdminList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (State.User u : st.users.values()) {
                State.Member m = u.member(r.eid);
                if (m != null && m.atLeast(2)) {
                    list.add(Json.obj("admin_name", m.username == null ? u.name : m.username, "tel", u.tel));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // A document handed in in chunks (the body of each request; chunkIndex from 0 to chunkCount, the last index),
        // joined in order once the last one is in. Each reply is "success"; the last names the whole file.
        Map<String, java.io.ByteArrayOutputStream> chunks = new HashMap<>();
        s.on("appapi.php/apiTrain/uploadFile", USER, r -> {
            StandInServer.Upload body = r.files.get("body");
            String key = r.user.userid + "/" + r.p("fileId");
            java.io.ByteArrayOutputStream joined = chunks.computeIfAbsent(key, k -> new java.io.ByteArrayOutputStream());
            if (body == null || body.data.length == 0 || r.p("fileId").isEmpty()) {
                return Json.obj("code", 300, "status", "fail", "msg", "The file did not arrive.");
            } else if (r.num("chunkIndex", -1) != joined.size() / r.num("chunkSize", 2097152)) {
                chunks.remove(key);
                return Json.obj("code", 300, "status", "fail", "msg", "The file arrived out of order. Please upload it again.");
            }
            joined.writeBytes(body.data);
            String path = "";
            if (r.num("chunkIndex", -1) >= r.num("chunkCount", 0)) {
                String name = r.p("fileName").contains(".") || r.p("extension").isEmpty() ? r.p("fileName") : r.p("fileName") + "." + r.p("extension");
                path = st.keep(name, joined.toByteArray());
                chunks.remove(key);
            }
            return Json.obj("code", 200, "status", "success", "msg", "success", "fileName", path);
        });
        // A picture of homework, sent as Base64 text in the part "file".
        s.on("appapi.php/apiTrain/TrainTaskUpload", USER, r -> {
            byte[] data;
            try {
                data = java.util.Base64.getMimeDecoder().decode(r.p("file"));
            } catch (IllegalArgumentException e) {
                data = new byte[0];
            }
            if (data.length == 0) {
                return Json.fail(300, "The picture did not arrive.");
            }
            String path = st.keep("work." + (r.p("ext").isEmpty() ? "jpg" : r.p("ext")), data);
            return Json.ok(Json.obj("img_url", path, "url", path));
        });
        // My homework: what I handed in, newest first (taskStatus 100: all; else that status).
        s.on("appapi.php/apiTrain/trainTaskList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : st.of("homework", r.eid)) {
                JsonObject mine = handIns.get(State.s(w, "id") + "/" + r.user.userid);
                if (mine != null && (r.p("taskStatus").isEmpty() || "100".equals(r.p("taskStatus")) || r.p("taskStatus").equals(State.s(mine, "status")))
                        && State.s(w, "name").toLowerCase().contains(r.p("search").toLowerCase())) {
                    JsonObject t = st.find("trains", State.s(w, "train"));
                    list.add(0, Json.obj("task_id", State.s(w, "id"), "task_title", State.s(w, "name"), "total_score", State.s(w, "total_score"),
                            "pass_score", State.s(w, "pass_score"), "need_score", State.s(w, "need_score"), "status", State.s(mine, "status"),
                            "score", State.s(mine, "score"), "good_homework", "0", "train_id", State.s(w, "train"),
                            "train_title", t == null ? "" : State.s(t, "title"),
                            "datetime", java.time.Instant.ofEpochSecond(Long.parseLong(State.s(mine, "time"))).atZone(java.time.ZoneId.systemDefault())
                                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // Excellent homework: the work marked excellent (the homework's good: user id to {score, time, files}).
        s.on("appapi.php/apiTrain/trainTaskGoodHomework", USER, r -> {
            JsonObject w = st.find("homework", r.p("task_id"));
            if (w == null || !State.s(w, "eid").equals(r.eid)) {
                return Json.fail(300, "There is no homework " + r.p("task_id") + ".");
            }
            JsonArray list = new JsonArray();
            for (String uid : w.has("good") ? w.getAsJsonObject("good").keySet() : Set.<String>of()) {
                JsonObject g = w.getAsJsonObject("good").getAsJsonObject(uid);
                State.User u = st.users.get(uid);
                list.add(Json.obj("user", Json.obj("name", u.name, "avatar", u.avatar, "platform", "android", "iswxwork", "0"),
                        "homework", Json.obj("content", State.s(g, "content"), "score", State.s(g, "score"),
                                "submitTime", "" + State.epoch(State.s(g, "time")), "fileInfo", g.get("files")),
                        "vodParams", new JsonObject()));
            }
            return Json.put(Json.ok(Json.obj("goodHomeworkList", list)), "isShow", "1");
        });
        s.on("appapi.php/apiTrain/TrainTaskDetailed/Revoke", USER, r -> {
            JsonObject w = st.find("homework", r.p("task_id"));
            JsonObject mine = handIns.get(r.p("task_id") + "/" + r.user.userid);
            // Work waiting to be marked, or passed where no score is given if the homework allows it.
            if (w == null || mine == null || !("0".equals(State.s(mine, "status"))
                    || "1".equals(State.s(mine, "status")) && "0".equals(State.s(w, "need_score")) && "1".equals(State.s(w, "allow_withdraw")))) {
                return Json.fail(300, "This homework cannot be withdrawn.");
            }
            mine.addProperty("status", "3");
            return Json.ok(null);
        });
    }

    /** Keeps (or, with no seat, drops) the user's seat of a training session among the data's seats, where the training's check-in reads it. */
    private static void seats(State st, JsonObject session, String user, com.google.gson.JsonElement seat) {
        JsonArray seats = st.records("seats");
        for (int i = seats.size() - 1; i >= 0; i--) {
            JsonObject s = seats.get(i).getAsJsonObject();
            if (State.s(s, "signup").equals(State.s(session, "id")) && State.s(s, "userid").equals(user)) {
                seats.remove(i);
            }
        }
        if (seat != null && seat.isJsonArray() && seat.getAsJsonArray().size() == 2) {
            seats.add(Json.obj("signup", State.s(session, "id"), "train", State.s(session, "train"), "userid", user, "seat", seat));
        }
    }

    /** Users as a sign-up list reads them (ActiveSignUserInfo), a page of them. */
    private static JsonObject people(State st, Set<String> ids, StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            State.User u = st.users.get(id);
            State.Member m = u == null ? null : u.member(r.eid);
            if (u != null) {
                list.add(Json.obj("uid", u.userid, "name", u.name, "avatar", u.avatar, "is_recent", "0",
                        "departName", Json.obj("name", m == null ? "" : m.department)));
            }
        }
        JsonObject reply = Json.ok(null);
        reply.add("data", Json.page(list, r, reply));
        return reply;
    }

    /** A special topic's contents (contents: {kind course/exam/activity, id}) as the topic page lists them. */
    private static JsonArray topicContents(State st, JsonObject t) {
        JsonArray list = new JsonArray();
        for (com.google.gson.JsonElement e : t.has("contents") ? t.getAsJsonArray("contents") : new JsonArray()) {
            String kind = State.s(e.getAsJsonObject(), "kind");
            JsonObject of = st.find("course".equals(kind) ? "courses" : "exam".equals(kind) ? "exams" : "activities", State.s(e.getAsJsonObject(), "id"));
            if (of != null) {
                list.add(Json.obj("name", of.has("name") ? State.s(of, "name") : State.s(of, "title"), "mid", State.s(of, "id"),
                        "type", "course".equals(kind) ? "1" : "exam".equals(kind) ? "2" : "3", "full", "0"));
            }
        }
        return list;
    }
}
