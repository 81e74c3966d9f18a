// Stand-in for the app's server: a training programme's details and its contents, with the user's progress.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A training is a record of the data file's trains; its contents are the trainContents records (a course, an exam, an
 * offline activity, an assessment, a homework, a sign-up or a check-in each): the details carry their first page, contentList the
 * later ones. A content is elective unless its record says compulsory "1"; the training's electives is how many electives
 * it asks for. A user joins by the seed's userStatus or by starting it here, and has completed it once every compulsory
 * content and the electives asked for are completed (see status); a content is completed
 * when the user finished the course, has a score in the exam, passed the assessment, checked in (or out, on a check-out),
 * and in progress while the course is studied. A check-out is a row of its own, its id the check-in's with "-out". A
 * completed user holds the training's certificate (the certificates record of kind trains).
 */
final class TaskApi {
    private TaskApi() {
    }

    /** The end of a check-out's id: the id of its check-in and this. */
    private static final String OUT = "-out";

    /** A content's kind as the app's content_type: 0 course, 1 exam, 2 offline activity, 3 assessment, 4 homework, 8 sign-up, 9 check-in, 10 check-out. */
    private static final List<String> KINDS = List.of("course", "exam", "activity", "assessment", "homework", "", "", "", "signup", "signinout", "signout");
    private static final String[] RECORDS = {"courses", "exams", "activities", "trainAssessments", "homework", "", "", "", "trainSignups", "trainSignIns", "trainSignIns"};
    private static final String[] TEXTS = {"Course", "Exam", "Activity", "Assessment", "Homework", "", "", "", "Sign-up", "Check-in", "Check-out"};
    static void register(StandInServer s, State st) {
        /* "train id/user id" to the user's state where it changed here; train id to who applied, who liked it, its comments (newest first). */
        Map<String, String> started = new HashMap<>();
        /* "check-in id/user id" to the user's check-in and check-out: {in, out: {time, img, location, lat, lng}}. */
        Map<String, JsonObject> checks = new HashMap<>();
        Map<String, Set<String>> applied = new HashMap<>(), praised = new HashMap<>();
        Map<String, List<JsonObject>> comments = new HashMap<>();
        // A training's row in the lists: its contents, comments and likes, and the user's state as its details work it out.
        st.rows.put("trains", (r, t) -> {
            List<JsonObject> contents = contents(st, r, t, checks);
            return Json.obj("content_count", "" + contents.size(), "user_status_txt", status(t, r, started, contents),
                    "comment_count", "" + comments.getOrDefault(State.s(t, "id"), List.of()).size(),
                    "praise_count", "" + praised.getOrDefault(State.s(t, "id"), Set.of()).size());
        });
        s.on("appapi.php/apiTrain/getDetail", USER, r -> {
            JsonObject t = train(st, r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("trainid") + ".");
            }
            long start = State.epoch(State.s(t, "starttime")), end = State.epoch(State.s(t, "endtime")), now = System.currentTimeMillis() / 1000;
            int state = start > now ? 1 : end != 0 && end < now ? 3 : 2;
            List<JsonObject> contents = contents(st, r, t, checks);
            String mine = status(t, r, started, contents);
            boolean done = "Completed".equals(mine);
            long completed = contents.stream().filter(c -> "1".equals(State.s(c, "state"))).count();
            long compulsory = contents.stream().filter(c -> "1".equals(State.s(c, "compulsory"))).count();
            List<String> asked = new ArrayList<>();
            if (compulsory > 0) {
                asked.add("all " + compulsory + " compulsory contents");
            }
            if (electivesAsked(t) > 0) {
                asked.add(electivesAsked(t) + " of the " + (contents.size() - compulsory) + " electives");
            }
            String condition = asked.isEmpty() ? "" : "Complete " + String.join(" and ", asked);
            JsonObject user = Json.obj("state", done ? "2" : "Not joined".equals(mine) ? "0" : "3", "stateText", mine,
                    "buttonText", done ? "Completed" : "Not joined".equals(mine) ? "Start learning" : "Continue learning",
                    "stateValid", !done && state == 2 ? "Y" : "N");
            JsonObject certificate = null;
            for (JsonObject c : st.of("certificates", r.eid)) {
                if ("trains".equals(State.s(c, "kind")) && State.s(c, "source").equals(State.s(t, "id"))) {
                    certificate = Json.obj("id", State.s(c, "id"), "title", State.s(c, "title"), "img", State.s(c, "img"),
                            "is_get", done ? "Y" : "N", "mode", "1", "validity_time", "" + State.epoch(State.s(c, "validity")), "valid", true);
                }
            }
            Set<String> likes = praised.getOrDefault(State.s(t, "id"), Set.of());
            return Json.ok(Json.obj("id", State.s(t, "id"), "title", State.s(t, "title"), "img", State.s(t, "img"),
                    "intro", State.s(t, "title"), "train_starttime", "" + start, "train_endtime", "" + end, "phase_type", "1",
                    "isRole", "1", "is_password", "Y", "charge_type", "0", "bought", "N",
                    "applycount", "" + applied.getOrDefault(State.s(t, "id"), Set.of()).size(), "certificate", certificate,
                    "comment_count", "" + comments.getOrDefault(State.s(t, "id"), List.of()).size(), "praise_count", "" + likes.size(),
                    "discussShow", State.s(t, "discussShow"), "discuss", State.s(t, "discuss"),
                    "type_name", "Training", "users", Json.obj("is_praise", likes.contains(r.user.userid) ? "Y" : "N"),
                    "state", "Not joined".equals(mine) ? "1" : "2", "content_num", "" + contents.size(),
                    "content_num_completed", "" + completed, "content_list", Json.arr(contents.subList(0, Math.min(10, contents.size()))),
                    "content_list_count", "" + contents.size(), "progress", "" + (contents.isEmpty() ? 0 : completed * 100 / contents.size()),
                    "completeConditionOverall", Json.obj("compulsoryAsked", "all " + compulsory, "electiveAsked", "" + electivesAsked(t)),
                    "completedConditionText", condition,
                    "stateData", Json.obj("state", "" + state, "buttonText", new String[]{"", "Not started", "In progress", "Ended"}[state],
                            "user", user)));
        });
        s.on("appapi.php/apiTrain/contentList", USER, r -> {
            JsonObject t = train(st, r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("trainid") + ".");
            }
            List<JsonObject> list = contents(st, r, t, checks);
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // The contents of one stage of a training (the contents' phase; all of them when no stage is named).
        s.on("appapi.php/apiTrain/PhaseContentList", USER, r -> {
            JsonObject t = train(st, r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("trainid") + ".");
            }
            List<JsonObject> list = contents(st, r, t, checks);
            list.removeIf(c -> !r.p("phaseid").isEmpty() && !r.p("phaseid").equals(State.s(c, "phase")));
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // Starting to learn: a user who had not joined is now in progress.
        s.on("appapi.php/apiTrain/start", USER, r -> {
            JsonObject t = train(st, Json.obj("trainid", r.p("id")), r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("id") + ".");
            } else if (System.currentTimeMillis() / 1000 < State.epoch(State.s(t, "starttime"))) {
                return Json.fail(300, "This training has not started yet.");
            }
            started.putIfAbsent(State.s(t, "id") + "/" + r.user.userid, "In progress");
            return Json.ok(null);
        });
        // Applying for a training, or taking the application back.
        s.on("appapi.php/apiTrain/trainApply", USER, r -> {
            JsonObject t = train(st, Json.obj("trainid", r.p("tid")), r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("tid") + ".");
            }
            Set<String> in = applied.computeIfAbsent(State.s(t, "id"), k -> new HashSet<>());
            if (!in.remove(r.user.userid)) {
                in.add(r.user.userid);
            }
            return Json.ok(null);
        });
        // ispraise 1 likes the training, 0 takes the like back.
        s.on("appapi.php/apiTrain/setTrainPraise", USER, r -> {
            JsonObject t = train(st, Json.obj("trainid", r.p("tid")), r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("tid") + ".");
            }
            Set<String> in = praised.computeIfAbsent(State.s(t, "id"), k -> new HashSet<>());
            if ("0".equals(r.p("ispraise")) ? !in.remove(r.user.userid) : !in.add(r.user.userid)) {
                return Json.fail(300, "0".equals(r.p("ispraise")) ? "You have not liked this training." : "You have already liked this training.");
            }
            return Json.ok(null);
        });
        s.on("appapi.php/apiTrain/getComment", USER, r -> commentPage(comments.getOrDefault(r.p("tid"), new ArrayList<>()), r));
        // pid and puid: the comment answered and its writer. The reply is the training's first page of comments, the new one first.
        s.on("appapi.php/apiTrain/addComment", USER, r -> {
            JsonObject t = train(st, Json.obj("trainid", r.p("tid")), r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("tid") + ".");
            } else if (r.p("content").isEmpty()) {
                return Json.fail(300, "Please write a comment.");
            }
            List<JsonObject> list = comments.computeIfAbsent(State.s(t, "id"), k -> new ArrayList<>());
            State.User to = st.users.get(r.p("puid"));
            JsonObject c = Json.obj("id", State.s(t, "id") + "-" + (list.size() + 1), "uid", r.user.userid, "username", r.user.name,
                    "avatar", r.user.avatar, "content", r.p("content"), "time", "" + System.currentTimeMillis() / 1000,
                    "parentid", r.p("pid").isEmpty() ? "0" : r.p("pid"), "pusername", to == null ? "" : to.name,
                    "top_time", "", "medalCounts", "0", "medalImg", new JsonArray());
            list.add(0, c);
            return commentPage(list, r);
        });
        // An assessment of a training: its result for the user (status 0 not assessed, 1 failed, 2 passed).
        s.on("appapi.php/apiTrain/assessment", USER, r -> {
            JsonObject a = st.find("trainAssessments", r.p("assessmentid"));
            if (a == null || train(st, Json.obj("trainid", State.s(a, "train")), r) == null) {
                return Json.fail(300, "There is no assessment " + r.p("assessmentid") + ".");
            }
            JsonObject mine = a.has("results") && a.getAsJsonObject("results").has(r.user.userid)
                    ? a.getAsJsonObject("results").getAsJsonObject(r.user.userid) : Json.obj("status", "0", "markValue", "");
            return Json.ok(Json.obj("name", State.s(a, "name"), "content", State.s(a, "content"), "status", State.s(mine, "status"),
                    "markValue", State.s(mine, "markValue"), "options", new JsonArray()));
        });
        // Who holds the training's certificate: the users who completed it.
        s.on("appapi.php/apiTrain/getCertificateUser", USER, r -> {
            JsonObject t = train(st, r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("trainid") + ".");
            }
            List<JsonObject> list = new ArrayList<>();
            for (State.User u : st.users.values()) {
                StandInServer.Req as = new StandInServer.Req(Map.of(), u, r.eid, r.files, r.cookies);
                if (u.member(r.eid) != null && "Completed".equals(status(t, as, started, contents(st, as, t, checks)))) {
                    list.add(Json.obj("uid", u.userid, "name", u.name, "avatar", u.avatar));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // The organisation's trainings of a category (sortid; all when empty) that are open to the user.
        s.on("appapi.php/apiTrain/byCategoryTrain", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : st.of("trains", r.eid)) {
                if (train(st, Json.obj("trainid", State.s(t, "id")), r) != null && (r.p("sortid").isEmpty() || r.p("sortid").equals(State.s(t, "catid")))) {
                    list.add(Json.put(st.rows.get("trains").apply(r, t), "id", State.s(t, "id"), "title", State.s(t, "title"), "img", State.s(t, "img"),
                            "type", "3", "starttime", "" + State.epoch(State.s(t, "starttime")), "endtime", "" + State.epoch(State.s(t, "endtime")),
                            "read", "Y", "charge_type", "0"));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // Check-in and check-out of a training day: the time window, the place (and the distance from it that counts), a photo if asked.
        s.on("appapi.php/apiTrain/signInOut", USER, r -> {
            JsonObject c = checkIn(st, r);
            if (c == null) {
                return Json.fail(300, "There is no check-in " + r.p("signInOutId") + ".");
            }
            JsonObject mine = checks.getOrDefault(State.s(c, "id") + "/" + r.user.userid, new JsonObject());
            String step = r.p("signInOutId").endsWith(OUT) ? "out" : "in";
            JsonObject done = mine.has(step) ? mine.getAsJsonObject(step) : null;
            JsonArray imgs = new JsonArray();
            if (done != null && !State.s(done, "img").isEmpty()) {
                for (String img : State.s(done, "img").split(",")) {
                    imgs.add(img);
                }
            }
            return Json.ok(Json.obj("name", State.s(c, "name") + ("out".equals(step) ? " (check-out)" : ""), "type", State.s(c, "type"),
                    "type_txt", "signinout".equals(State.s(c, "type")) ? "Check-in and check-out" : "Check-in", "sign_type", "0",
                    "sign_type_txt", "fixed", "start_time", "" + State.epoch(State.s(c, step + "_start")),
                    "end_time", "" + State.epoch(State.s(c, step + "_end")), "start_time_txt", State.s(c, step + "_start"),
                    "end_time_txt", State.s(c, step + "_end"), "location", State.s(c, "location") + seat(st, c, r), "location_lat", State.s(c, "lat"),
                    "location_lng", State.s(c, "lng"), "location_range", State.s(c, "range"), "open_photo", State.s(c, "open_photo"),
                    "is_sign", done == null ? "N" : "Y", "signinout_time", done == null ? "" : State.s(done, "time"), "signinout_img", imgs,
                    "signinout_location", done == null ? "" : State.s(done, "location"), "signinout_location_lat", done == null ? "" : State.s(done, "lat"),
                    "signinout_location_lng", done == null ? "" : State.s(done, "lng"), "signinout_location_range", State.s(c, "range")));
        });
        // Checking in by the training's QR code: the code shows presence, so the place is not asked; the first check-in (or check-out) open now counts.
        s.on("appapi.php/apiTrain/scanCode", USER, r -> {
            JsonObject t = train(st, r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("trainid") + ".");
            }
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject c : st.all("trainSignIns")) {
                JsonObject mine = checks.getOrDefault(State.s(c, "id") + "/" + r.user.userid, new JsonObject());
                String step = step(c, mine);
                if (State.s(c, "train").equals(State.s(t, "id")) && !mine.has(step)
                        && now >= State.epoch(State.s(c, step + "_start")) && now <= State.epoch(State.s(c, step + "_end"))) {
                    mine.add(step, Json.obj("time", State.now(),
                            "img", "", "location", "QR code", "lat", "", "lng", ""));
                    checks.put(State.s(c, "id") + "/" + r.user.userid, mine);
                    return Json.put(Json.ok(null), "msg", State.s(c, "name") + ": " + ("in".equals(step) ? "checked in." : "checked out."));
                }
            }
            return Json.fail(300, "There is no check-in open now for " + State.s(t, "title") + ".");
        });
        // How many of the organisation's members learn a training of a plan message's plan: those who joined it (seeded or started here).
        s.on("appapi.php/apiTrain/GetDetail/userCount", USER, r -> {
            JsonObject m = HomeApi.messages(st, r).stream().filter(o -> State.s(o, "id").equals(r.p("msgId"))).findFirst().orElse(null);
            JsonObject p = st.find("plans", r.p("asid"));
            JsonObject t = st.find("trains", r.p("trainId"));
            if (m == null || p == null || t == null || !State.s(m, "plan").equals(State.s(p, "id"))
                    || !p.get("trains").toString().contains("\"" + State.s(t, "id") + "\"")) {
                return Json.fail(300, "There is no such training in this plan.");
            }
            int count = 0;
            for (State.User u : st.users.values()) {
                StandInServer.Req as = new StandInServer.Req(Map.of(), u, r.eid, r.files, r.cookies);
                count += u.member(r.eid) != null && train(st, Json.obj("trainid", State.s(t, "id")), as) != null
                        && !"Not joined".equals(status(t, as, started, contents(st, as, t, checks))) ? 1 : 0;
            }
            return Json.ok(Json.obj("count", "" + count));
        });
        s.on("appapi.php/apiTrain/signInOut/signInOut", USER, r -> {
            JsonObject c = checkIn(st, r);
            if (c == null) {
                return Json.fail(300, "There is no check-in " + r.p("signInOutId") + ".");
            }
            String key = State.s(c, "id") + "/" + r.user.userid;
            JsonObject mine = checks.getOrDefault(key, new JsonObject());
            String step = r.p("signInOutId").endsWith(OUT) ? "out" : "in";
            long now = System.currentTimeMillis() / 1000;
            double lat = parse(r.p("location_lat")), lng = parse(r.p("location_lng"));
            if ("out".equals(step) && !mine.has("in")) {
                return Json.fail(300, "Please check in first.");
            } else if (mine.has(step)) {
                return Json.fail(300, "You have already checked " + step + ".");
            } else if (now < State.epoch(State.s(c, step + "_start")) || now > State.epoch(State.s(c, step + "_end"))) {
                return Json.fail(300, "Check-" + step + " is open from " + State.s(c, step + "_start") + " to " + State.s(c, step + "_end") + ".");
            } else if (distance(lat, lng, parse(State.s(c, "lat")), parse(State.s(c, "lng"))) > parse(State.s(c, "range"))) {
                return Json.fail(300, "You are not at " + State.s(c, "location") + ".");
            } else if ("Y".equals(State.s(c, "open_photo")) && r.p("img").isEmpty()) {
                return Json.fail(300, "Please take a photo first.");
            }
            mine.add(step, Json.obj("time", State.now(),
                    "img", r.p("img"), "location", r.p("location"), "lat", r.p("location_lat"), "lng", r.p("location_lng")));
            checks.put(key, mine);
            return Json.put(Json.ok(null), "msg", "in".equals(step) ? "Checked in." : "Checked out.");
        });
    }

    /** A plan (the plans record a plan message names) as the plan message's details read it, with its trainings; null without one. */
    static JsonObject plan(State st, String id) {
        JsonObject p = st.find("plans", id);
        if (p == null) {
            return null;
        }
        JsonArray trains = new JsonArray();
        for (com.google.gson.JsonElement e : p.getAsJsonArray("trains")) {
            JsonObject t = st.find("trains", e.getAsString());
            trains.add(Json.obj("id", State.s(t, "id"), "title", State.s(t, "title"), "charge_type", "1",
                    "train_starttime", State.s(t, "starttime"), "train_endtime", State.s(t, "endtime")));
        }
        return Json.obj("id", id, "content", State.s(p, "content"), "train", trains);
    }

    /**
     * The user's state in a training: "Not joined" until the user starts it here or the seed's userStatus names a state;
     * then "Completed" once every compulsory content and the electives the training asks for are completed (among the
     * user's contents), else "In progress".
     */
    private static String status(JsonObject t, StandInServer.Req r, Map<String, String> started, List<JsonObject> contents) {
        String seeded = t.has("userStatus") && t.getAsJsonObject("userStatus").has(r.user.userid)
                ? t.getAsJsonObject("userStatus").get(r.user.userid).getAsString() : "Not joined";
        if ("Not joined".equals(started.getOrDefault(State.s(t, "id") + "/" + r.user.userid, seeded))) {
            return "Not joined";
        }
        long left = contents.stream().filter(c -> "1".equals(State.s(c, "compulsory")) && !"1".equals(State.s(c, "state"))).count();
        long electives = contents.stream().filter(c -> !"1".equals(State.s(c, "compulsory")) && "1".equals(State.s(c, "state"))).count();
        return left == 0 && electives >= electivesAsked(t) ? "Completed" : "In progress";
    }

    /** The page of a training's comments (newest first) that the request asks for, as getComment gives it. */
    private static JsonObject commentPage(List<JsonObject> comments, StandInServer.Req r) {
        JsonObject reply = Json.put(Json.ok(null), "isshow", "1");
        reply.add("data", Json.page(comments, r, reply));
        return reply;
    }

    /** How many of its electives a training asks to complete (its electives; none when it names none). */
    private static int electivesAsked(JsonObject t) {
        return t.has("electives") ? t.get("electives").getAsInt() : 0;
    }

    /** The check-in the request names (signInOutId, or its check-out), if its training is open to the user. */
    private static JsonObject checkIn(State st, StandInServer.Req r) {
        JsonObject c = st.find("trainSignIns", r.p("signInOutId").replaceFirst(OUT + "$", ""));
        return c == null || train(st, Json.obj("trainid", State.s(c, "train")), r) == null ? null : c;
    }

    /** The user's seat in a session of the check-in's training, as " (row R, seat C)"; "" without one. */
    private static String seat(State st, JsonObject c, StandInServer.Req r) {
        for (com.google.gson.JsonElement e : st.records("seats")) {
            JsonObject s = e.getAsJsonObject();
            if (State.s(s, "train").equals(State.s(c, "train")) && State.s(s, "userid").equals(r.user.userid)) {
                JsonArray seat = s.getAsJsonArray("seat");
                return " (row " + seat.get(0).getAsString() + ", seat " + seat.get(1).getAsString() + ")";
            }
        }
        return "";
    }

    /** Check-out once checked in, when the check-in asks for both and check-out has opened; else check-in. */
    private static String step(JsonObject c, JsonObject mine) {
        return mine.has("in") && "signinout".equals(State.s(c, "type"))
                && System.currentTimeMillis() / 1000 >= State.epoch(State.s(c, "out_start")) ? "out" : "in";
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Metres between two points on the earth (haversine); NaN (so never in range) when a point is missing. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The training's contents with the user's state in each. */
    private static List<JsonObject> contents(State st, StandInServer.Req r, JsonObject t, Map<String, JsonObject> checks) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.all("trainContents")) {
            if (State.s(c, "train").equals(State.s(t, "id"))) {
                int type = KINDS.indexOf(State.s(c, "kind"));
                JsonObject of = st.find(RECORDS[type], State.s(c, "content_id"));
                JsonObject study = type == 0 ? r.user.studies.get(State.s(of, "id")) : null;
                JsonObject checked = checks.get(State.s(of, "id") + "/" + r.user.userid);
                boolean done = type == 0 ? study != null && "2".equals(State.s(study, "state"))
                        : type == 1 ? of.has("scores") && of.getAsJsonObject("scores").has(r.user.userid)
                        : type == 3 ? of.has("results") && of.get("results").toString().contains("\"" + r.user.userid + "\":{\"status\":\"2\"")
                        : type >= 9 && checked != null && checked.has(type == 9 ? "in" : "out");
                boolean handedIn = type == 4 && st.records("handIns").toString().contains(Json.obj("task_id", State.s(of, "id"), "userid", r.user.userid).toString());
                String name = (of.has("name") ? State.s(of, "name") : State.s(of, "title")) + (type == 10 ? " (check-out)" : "");
                // state as the app reads it: 1 completed, 2 in progress (a course studied in part), 0 not started
                String state = done || handedIn ? "1" : study != null ? "2" : "0";
                list.add(Json.obj("id", State.s(c, "id"), "content_id", State.s(of, "id") + (type == 10 ? OUT : ""), "alias_name", name,
                        "name", name, "img", State.s(of, "img"), "content_type", "" + type, "phase", State.s(c, "phase"),
                        "content_type_txt", TEXTS[type], "compulsory", "1".equals(State.s(c, "compulsory")) ? "1" : "0", "lock", "N", "index", "" + list.size(), "is_show_detail", "0",
                        "state", state, "state_txt", new String[]{"Not started", "Completed", "In progress"}[Integer.parseInt(state)],
                        // homework: 4 not handed in yet (the upload page opens), 1 handed in (the homework page opens)
                        "content_state", type == 4 ? handedIn ? "1" : "4" : "", "start_time", "" + State.epoch(State.s(of, "startTime")),
                        "end_time", "" + State.epoch(State.s(of, "endTime"))));
            }
        }
        return list;
    }

    /** The training the request names, if it is this organisation's and assigned to the user. */
    private static JsonObject train(State st, StandInServer.Req r) {
        return train(st, Json.obj("trainid", r.p("trainid")), r);
    }

    /** The training named by trainid in these parameters, if it is the organisation's and assigned to the user. */
    private static JsonObject train(State st, JsonObject p, StandInServer.Req r) {
        JsonObject t = st.find("trains", State.s(p, "trainid"));
        return t != null && State.s(t, "eid").equals(r.eid)
                && (!t.has("users") || t.get("users").toString().contains("\"" + r.user.userid + "\"")) ? t : null;
    }
}
