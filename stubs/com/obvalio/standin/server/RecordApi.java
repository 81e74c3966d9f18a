// Stand-in for the app's server: my learning record (courses I study or finished, my favourites, my history, study time and calendar), my certificates, my credits and the rankings.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class RecordApi {
    private RecordApi() {
    }

    static void register(StandInServer s, State st) {
        // completed 1: the courses the user is studying, 2: those finished.
        s.on("appapi.php/apiMy/getMyStudyCourseList", USER, r -> list(r, mine(st, r, c -> {
            JsonObject study = r.user.studies.get(State.s(c, "id"));
            return study != null && State.s(study, "state").equals(r.p("completed"));
        })));
        s.on("appapi.php/apiMy/getMyStudyCourseCollectList", USER, r -> list(r, mine(st, r, c -> r.user.collects.contains(State.s(c, "id")))));
        // My certificates: those whose source I passed (exam), completed (training) or finished (course); mode 1, the list the app shows.
        s.on("appapi.php/apiTrain/myCertificate/list", USER, r -> list(r, certificates(st, r)));
        // Sending my certificates (user_certificatid: their ids) to the organisation's register of qualifications; query 1 asks whether it is done.
        s.on("appapi.php/apiMy/UpdateCertificate/UpdateCertificate", USER, r -> {
            Set<String> mine = new TreeSet<>();
            certificates(st, r).forEach(c -> mine.add(State.s(c, "certificate_id")));
            List<String> sent = Arrays.asList(r.p("user_certificatid").split(","));
            if (r.p("user_certificatid").isEmpty() || !mine.containsAll(sent)) {
                return Json.fail(300, "Choose certificates of your own.");
            }
            for (String id : sent) {
                st.records("certificateUpdates").add(Json.obj("eid", r.eid, "userid", r.user.userid, "certificate", id, "time", LocalDate.now().toString()));
            }
            return Json.put(Json.ok(true), "query", "N");
        });
        // My credits, newest first, of one year (year, empty for all); the total, my rank in the organisation, the years.
        s.on("appapi.php/apiSystem/infoCredit", USER, r -> {
            Map<String, Double> totals = new HashMap<>();
            Set<String> years = new TreeSet<>(Comparator.reverseOrder());
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : st.of("credits", r.eid)) {
                String year = State.s(c, "datetime").substring(0, 4);
                totals.merge(State.s(c, "userid"), c.get("addcredit").getAsDouble(), Double::sum);
                if (State.s(c, "userid").equals(r.user.userid)) {
                    years.add(year);
                    if (r.p("year").isEmpty() || r.p("year").equals(year)) {
                        String creator = State.s(c, "creator");
                        mine.add(Json.put(c, "datetime", "" + State.epoch(State.s(c, "datetime")),
                                "creator", creator.isEmpty() ? null : Json.obj("name", creator)));
                    }
                }
            }
            mine.sort(Comparator.comparing((JsonObject c) -> c.get("datetime").getAsLong()).reversed());
            double total = totals.getOrDefault(r.user.userid, 0.0);
            long rank = 1 + totals.values().stream().filter(t -> t > total).count();
            return Json.put(list(r, mine), "countCredit", new java.math.BigDecimal("" + total).stripTrailingZeros().toPlainString(),
                    "rank", "" + rank, "yearList", years);
        });
        // Browsing history: the courses in my study log, the latest first, less those I cleared (cid, or all when empty).
        s.on("appapi.php/apiMy/getMySpoorList", USER, r -> {
            List<JsonObject> seen = new ArrayList<>();
            for (String cid : seen(st, r)) {
                JsonObject c = st.find("courses", cid);
                // The history lists the data file's courses; a posted micro-course studied is not among them.
                if (c != null) {
                    seen.add(Json.put(mine(st, r, o -> State.s(o, "id").equals(cid)).get(0), "type", State.s(c, "type")));
                }
            }
            return list(r, seen);
        });
        s.on("appapi.php/apiMy/clearMySpoor", USER, r -> {
            if (!r.p("cid").isEmpty() && !seen(st, r).contains(r.p("cid"))) {
                return Json.fail(300, "That course is not in your history.");
            }
            for (JsonElement e : st.records("studyLog")) {
                JsonObject o = e.getAsJsonObject();
                if (State.s(o, "userid").equals(r.user.userid) && State.s(o, "eid").equals(r.eid) && (r.p("cid").isEmpty() || r.p("cid").equals(State.s(o, "cid")))) {
                    o.addProperty("cleared", true);
                }
            }
            return Json.ok(true);
        });
        // Study time between start_time and end_time (epoch seconds), in seconds, by hour (d), weekday (w), day (m) or month (y).
        s.on("appapi.php/apiMy/StudyTime", USER, r -> {
            ZoneId zone = ZoneId.systemDefault();
            LocalDateTime from = LocalDateTime.ofInstant(Instant.ofEpochSecond(r.num("start_time", 0)), zone);
            LocalDateTime to = LocalDateTime.ofInstant(Instant.ofEpochSecond(r.num("end_time", 0)), zone);
            String type = r.p("type").isEmpty() ? "d" : r.p("type");
            int units = type.equals("d") ? 24 : type.equals("w") ? 7 : type.equals("m") ? from.toLocalDate().lengthOfMonth() : 12;
            int[] seconds = new int[units];
            int sum = 0;
            for (JsonObject o : log(st, r)) {
                LocalDateTime t = LocalDateTime.parse(State.s(o, "time").replace(' ', 'T'));
                if (!t.isBefore(from) && !t.isAfter(to)) {
                    int unit = type.equals("d") ? t.getHour() : type.equals("w") ? t.getDayOfWeek().getValue() - 1
                            : type.equals("m") ? t.getDayOfMonth() - 1 : t.getMonthValue() - 1;
                    seconds[Math.min(unit, units - 1)] += o.get("seconds").getAsInt();
                    sum += o.get("seconds").getAsInt();
                }
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < units; i++) {
                String unit = type.equals("d") ? "" + i : type.equals("w")
                        ? from.toLocalDate().plusDays(i).format(DateTimeFormatter.ofPattern("MM/dd")) : "" + (i + 1);
                list.add(Json.obj("data", seconds[i], "unit", unit, "weekday", "" + (i + 1)));
            }
            JsonArray data = new JsonArray();
            data.add(Json.obj("current_data", 0, "sum_time", sum, "list", list));
            return Json.ok(data);
        });
        // The study calendar: the exams (1), trainings (4) and activities (5) open on a day (date yyyyMMdd), and my assigned courses (6), which have no time limit.
        s.on("yii/appapi/v1/my/learn-calendar/limit", USER, r -> {
            LocalDate day;
            try {
                day = LocalDate.parse(r.p("date"), DateTimeFormatter.BASIC_ISO_DATE);
            } catch (java.time.format.DateTimeParseException e) {
                return Json.fail(300, "The date should be yyyyMMdd.");
            }
            List<JsonObject> list = new ArrayList<>();
            String[][] kinds = {{"exams", "exam", "1", "start", "end"}, {"trains", "train", "4", "starttime", "endtime"}, {"activities", "activity", "5", "starttime", "endtime"}};
            for (String[] k : kinds) {
                for (JsonObject o : st.of(k[0], r.eid)) {
                    String start = State.s(o, k[3]), end = State.s(o, k[4]);
                    if (start.length() >= 10 && end.length() >= 10 && !day.isBefore(LocalDate.parse(start.substring(0, 10)))
                            && !day.isAfter(LocalDate.parse(end.substring(0, 10)))) {
                        String mine = o.has("userStatus") ? State.s(o.getAsJsonObject("userStatus"), r.user.userid) : "";
                        int state = MedalApi.done(st, r, k[1], o) ? 2 : mine.isEmpty() ? 0 : 1;
                        list.add(entry(o, k[2], state, start, end, ""));
                    }
                }
            }
            return Json.put(list(r, list), "code", 0);
        });
        s.on("yii/appapi/v1/my/learn-calendar/no-limit", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.of("courses", r.eid)) {
                if (c.has("task")) {
                    JsonObject study = r.user.studies.get(State.s(c, "id"));
                    int state = study == null ? 0 : "2".equals(State.s(study, "state")) ? 2 : 1;
                    list.add(entry(c, "6", state, "", "", State.s(c, "chapter_num")));
                }
            }
            return Json.put(list(r, list), "code", 0);
        });
        // Rankings of the organisation's members (or of my department: isShowDepart 1) over a time (timetype 1 all, 2 year, 3 quarter, 4 month).
        s.on("appapi.php/apiStudyhall/rankByWeek/getIconMenu", USER, r -> Json.put(Json.ok(Arrays.asList(
                Json.obj("menu", "user", "menu_name", "Points"), Json.obj("menu", "studytime", "menu_name", "Study time"),
                Json.obj("menu", "credit", "menu_name", "Credits"), Json.obj("menu", "course", "menu_name", "Courses"))),
                "isDepartRanking", "Y", "assign", Arrays.asList(Json.obj("text", "Whole organisation", "value", "2"), Json.obj("text", "My department", "value", "1")),
                "timeOptions", Arrays.asList(Json.obj("timeType", "1", "id", "1", "name", "All time"), Json.obj("timeType", "2", "id", "2", "name", "This year"),
                        Json.obj("timeType", "3", "id", "3", "name", "This quarter"), Json.obj("timeType", "4", "id", "4", "name", "This month"))));
        s.on("appapi.php/apiStudyhall/rankByWeek", USER, r -> rank(st, r));
        // My trainings by my state in them: 1 not joined, 2 in progress, 3 completed, 4 ended without completing.
        s.on("appapi.php/apiTask/TrainList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : ContentApi.events(st, r, "trains", "3")) {
                String mine = State.s(t, "user_status_txt");
                String state = mine.equals("Completed") ? "3" : "3".equals(State.s(t, "status_code")) ? "4" : mine.equals("Not joined") ? "1" : "2";
                if (state.equals(r.p("status"))) {
                    list.add(t);
                }
            }
            return list(r, list);
        });
    }

    /** My certificates: those whose source I passed (exam), completed (training) or finished (course), newest first; mode 1, the list the app shows. */
    private static List<JsonObject> certificates(State st, StandInServer.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : st.of("certificates", r.eid)) {
            String kind = State.s(c, "kind"), id = State.s(c, "source");
            JsonObject from = st.find(kind, id);
            if (from != null && MedalApi.done(st, r, kind.equals("exams") ? "exam" : kind.equals("trains") ? "train" : "course", from)) {
                mine.add(Json.obj("id", id, "certificate_id", State.s(c, "id"), "mode", "1", "title", State.s(c, "title"), "img", State.s(c, "img"),
                        "time", "" + State.epoch(State.s(c, "time")), "validity_time", "" + State.epoch(State.s(c, "validity")),
                        "alise_type", kind.equals("trains") ? "1" : kind.equals("exams") ? "2" : "3",
                        "alise_typename", State.s(from, from.has("title") ? "title" : "name")));
            }
        }
        mine.sort(Comparator.comparing((JsonObject c) -> c.get("time").getAsLong()).reversed());
        return mine;
    }

    /** The user's credits in the organisation, in all. */
    static String credits(State st, StandInServer.Req r) {
        double total = 0;
        for (JsonObject c : st.of("credits", r.eid)) {
            total += State.s(c, "userid").equals(r.user.userid) ? c.get("addcredit").getAsDouble() : 0;
        }
        return new java.math.BigDecimal("" + total).stripTrailingZeros().toPlainString();
    }

    /** The user's study log in this organisation: {cid, time, seconds}, oldest first. */
    private static List<JsonObject> log(State st, StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.records("studyLog")) {
            JsonObject o = e.getAsJsonObject();
            if (State.s(o, "userid").equals(r.user.userid) && State.s(o, "eid").equals(r.eid)) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> State.s(o, "time")));
        return list;
    }

    /** Records seconds of study of a course now (the course player's calls). */
    static void logStudy(State st, StandInServer.Req r, String cid, int seconds) {
        st.records("studyLog").add(Json.obj("eid", r.eid, "userid", r.user.userid, "cid", cid, "seconds", seconds,
                "time", LocalDateTime.now().withNano(0).withSecond(0).toString().replace('T', ' ')));
    }

    /** The courses of my study log not cleared from my history, the latest first. */
    private static List<String> seen(State st, StandInServer.Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : log(st, r)) {
            ids.remove(State.s(o, "cid"));
            if (!o.has("cleared")) {
                ids.add(0, State.s(o, "cid"));
            }
        }
        return ids;
    }

    private static JsonObject entry(JsonObject o, String type, int state, String start, String end, String count) {
        String[] states = {"Not started", "In progress", "Done"};
        return Json.obj("id", State.s(o, "id"), "image", State.s(o, "img"), "name", State.s(o, o.has("name") ? "name" : "title"),
                "state", states[state], "state_value", "" + state, "content_type", type, "count", count, "display_mode", "1",
                "start_time", start, "end_time", end);
    }

    private static JsonObject rank(State st, StandInServer.Req r) {
        String type = r.p("type");
        LocalDate today = LocalDate.now();
        int t = r.num("timetype", 1);
        LocalDate since = t == 2 ? today.withDayOfYear(1) : t == 3 ? today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1)
                : t == 4 ? today.withDayOfMonth(1) : LocalDate.MIN;
        if (type.equals("course")) {
            List<JsonObject> courses = st.of("courses", r.eid);
            courses.sort(Comparator.comparingInt((JsonObject c) -> c.get("clickcount").getAsInt()).reversed());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : courses) {
                JsonObject o = st.course(c, r.user);
                list.add(Json.obj("cid", State.s(c, "id"), "name", State.s(c, "name"), "img", State.s(c, "img"), "istvurl", "0", "isclient", "0",
                        "clickcount", State.s(c, "clickcount"), "commentcount", "0", "collectcount", State.s(o, "collectcount")));
            }
            return list(r, list);
        }
        if (!type.equals("user") && !type.equals("studytime") && !type.equals("credit")) {
            return Json.fail(300, "There is no ranking of " + type + ".");
        }
        State.Member me = r.user.member(r.eid);
        Map<String, Double> values = new HashMap<>();
        for (State.User u : st.users.values()) {
            State.Member m = u.member(r.eid);
            if (m != null && (!"1".equals(r.p("isShowDepart")) || me != null && m.department.equals(me.department))) {
                values.put(u.userid, 0.0);
            }
        }
        if (type.equals("user")) {
            int sign = st.companies.get(r.eid).signScore;
            for (String id : values.keySet()) {
                State.User u = st.users.get(id);
                values.put(id, t == 1 ? u.score : (double) sign * u.signDays.stream().filter(d -> !LocalDate.parse(d).isBefore(since)).count());
            }
        } else {
            List<JsonObject> records = type.equals("credit") ? st.of("credits", r.eid) : st.of("studyLog", r.eid);
            for (JsonObject o : records) {
                String when = State.s(o, type.equals("credit") ? "datetime" : "time");
                if (values.containsKey(State.s(o, "userid")) && !LocalDate.parse(when.substring(0, 10)).isBefore(since)) {
                    values.merge(State.s(o, "userid"), o.get(type.equals("credit") ? "addcredit" : "seconds").getAsDouble(), Double::sum);
                }
            }
        }
        List<String> order = new ArrayList<>(values.keySet());
        order.sort(Comparator.comparing((String id) -> -values.get(id)).thenComparing(id -> id));
        List<JsonObject> list = new ArrayList<>();
        JsonObject personal = null;
        for (String id : order) {
            State.User u = st.users.get(id);
            State.Member m = u.member(r.eid);
            double v = values.get(id);
            String text = type.equals("studytime") ? Math.round(v / 60) + " min" : new java.math.BigDecimal("" + v).stripTrailingZeros().toPlainString();
            JsonObject row = Json.obj("uid", id, "name", m.username == null ? u.name : m.username, "avatar", u.avatar,
                    "rank", "" + (1 + values.values().stream().filter(o -> o > v).count()), "score", text, "allscore", "" + u.score,
                    "credit", text, "studytime", text);
            list.add(row);
            if (id.equals(r.user.userid)) {
                personal = Json.put(row.deepCopy(), "data_text", type.equals("user") ? "Points" : type.equals("credit") ? "Credits" : "Study time");
            }
        }
        return Json.put(list(r, list), "personal", personal, "refresh_tips", "");
    }

    /** The organisation's courses that pass the test, as the app's MineCourseInfo reads them. */
    private static List<JsonObject> mine(State st, StandInServer.Req r, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.of("courses", r.eid)) {
            if (keep.test(c)) {
                JsonObject o = st.course(c, r.user);
                list.add(Json.put(o, "catname", State.s(o, "catename"), "chapter", State.s(c, "chapter_num"), "finchapter",
                        State.s(o, "study_chapter_num"), "compstate", State.s(o, "studystate"), "completed", State.s(o, "studystate"), "commentcount", "0",
                        "clickcount", State.s(c, "clickcount")));
            }
        }
        return list;
    }

    private static JsonObject list(StandInServer.Req r, List<JsonObject> all) {
        JsonObject reply = Json.ok(null);
        reply.add("data", Json.page(all, r, reply));
        return reply;
    }
}
