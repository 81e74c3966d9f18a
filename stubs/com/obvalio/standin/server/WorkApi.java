// Stand-in for the app's server: homework of the trainings (its detail, what a user hands in, withdrawing it) signing up for offline activities and for training sessions (with a seat).
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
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
        // The files the user hands in (content: a JSON list of {file, text}) for one of the types the homework takes.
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
            handIns.put(key, Json.obj("id", key, "status", "0", "score", "0", "comment", "", "content", files.toString(),
                    "time", "" + System.currentTimeMillis() / 1000));
            return Json.ok(null);
        });
        // My homework: what I handed in, the latest first; taskStatus the state of the hand-in (100 or empty: all).
        s.on("appapi.php/apiTrain/trainTaskList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : st.of("homework", r.eid)) {
                JsonObject mine = handIns.get(State.s(w, "id") + "/" + r.user.userid);
                String status = r.p("taskStatus");
                if (mine != null && (status.isEmpty() || "100".equals(status) || status.equals(State.s(mine, "status")))) {
                    JsonObject train = st.find("trains", State.s(w, "train"));
                    list.add(0, Json.obj("task_id", State.s(w, "id"), "task_title", State.s(w, "name"), "total_score", State.s(w, "total_score"),
                            "pass_score", State.s(w, "pass_score"), "need_score", State.s(w, "need_score"), "score", State.s(mine, "score"),
                            "status", State.s(mine, "status"), "good_homework", "0", "train_id", State.s(w, "train"),
                            "train_title", train == null ? "" : State.s(train, "title"), "datetime", java.time.Instant.ofEpochSecond(Long.parseLong(State.s(mine, "time")))
                                    .atZone(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // Offline activities: who signed up (seeded by the users with a state there); sign-up is open until the start.
        Map<String, Set<String>> applied = new HashMap<>();
        for (JsonObject a : st.all("activities")) {
            applied.put(State.s(a, "id"), new TreeSet<>(a.has("userStatus") ? a.getAsJsonObject("userStatus").keySet() : Set.of()));
        }
        // Comments on the activities, newest first.
        Map<String, List<JsonObject>> comments = new HashMap<>();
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
                    "cli_state", "0", "is_password", "Y", "archive", "0", "isRole", "Y", "ispraise", "N",
                    "countcomment", "" + comments.getOrDefault(State.s(a, "id"), new ArrayList<>()).size(),
                    "countpraise", "0", "content", steps));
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
            in.put(r.user.userid, Json.obj("seat", seat, "time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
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
            return Json.ok(null);
        });
        s.on("appapi.php/apiTrain/TrainTaskDetailed/Revoke", USER, r -> {
            JsonObject w = st.find("homework", r.p("task_id"));
            JsonObject mine = handIns.get(r.p("task_id") + "/" + r.user.userid);
            // Work waiting to be marked, or passed where no score is given, if the homework allows it.
            if (w == null || mine == null || !"1".equals(State.s(w, "allow_withdraw")) || !("0".equals(State.s(mine, "status"))
                    || "1".equals(State.s(mine, "status")) && "0".equals(State.s(w, "need_score")))) {
                return Json.fail(300, "This homework cannot be withdrawn.");
            }
            mine.addProperty("status", "3");
            return Json.ok(null);
        });
    }
}
