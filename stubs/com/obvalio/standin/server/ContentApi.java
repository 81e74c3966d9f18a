// Stand-in for the app's server: the course catalogue and search, the task centre's lists, the community's lists and the news.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ContentApi {
    private ContentApi() {
    }

    static void register(StandInServer s, State st) {
        // Each user's searches (type 1, courses), newest first; news readers and likes by news id.
        Map<String, List<String>> searches = new HashMap<>();
        Map<String, Set<String>> readers = new HashMap<>(), likes = new HashMap<>();
        s.on("appapi.php/apiCourse/categoryCache", 0, r -> {
            Set<String> used = new HashSet<>();
            for (JsonObject c : st.of("courses", r.eid)) {
                if (r.p("packId").isEmpty() || State.s(c, "pack").equals(r.p("packId"))) {
                    used.add(State.s(c, "catid"));
                }
            }
            return Json.ok(tree(st.of("categories", r.eid), "0", r.p("packId").isEmpty() ? null : used));
        });
        s.on("appapi.php/apiSystem/ClassAllData/ExamClass", 0, r -> Json.ok(tree(st.of("examCategories", r.eid), "0", null)));
        s.on("appapi.php/apiCourse/coursePack", 0, r -> {
            List<JsonObject> packs = st.of("coursePacks", r.eid);
            for (JsonObject p : packs) {
                long n = st.of("courses", r.eid).stream().filter(c -> State.s(c, "pack").equals(State.s(p, "id"))).count();
                p.addProperty("course_num", "" + n);
            }
            return Json.ok(Json.arr(packs));
        });
        s.on("appapi.php/apiCourse/byCategoryCache", 0, r -> {
            String keyword = r.p("search[keyword]");
            if (r.user != null && !keyword.isEmpty()) {
                List<String> mine = searches.computeIfAbsent(r.user.userid, k -> new ArrayList<>());
                mine.remove(keyword);
                mine.add(0, keyword);
            }
            JsonObject reply = Json.put(Json.ok(null), "scorm", "N", "courseread", "0", "examread", "0");
            reply.add("data", Json.page(courses(st, r, false), r, reply));
            return reply;
        });
        s.on("appapi.php/apiCourse/collect", USER, r -> {
            if (r.p("courseid").isEmpty() && "0".equals(r.p("iscollected"))) {
                // No course: clear all favourites (in this organisation).
                st.of("courses", r.eid).forEach(c -> r.user.collects.remove(State.s(c, "id")));
            } else if (st.find("courses", r.p("courseid")) == null) {
                return Json.fail(300, "There is no course " + r.p("courseid") + ".");
            } else if ("1".equals(r.p("iscollected"))) {
                r.user.collects.add(r.p("courseid"));
            } else {
                r.user.collects.remove(r.p("courseid"));
            }
            return Json.ok(null);
        });
        s.on("appapi.php/apiTask/Course", USER, r -> tasks(st, r, courses(st, r, true)));
        s.on("appapi.php/apiTask/TrainTask", USER, r -> tasks(st, r, events(st, r, "trains", "3")));
        s.on("appapi.php/apiTask/Training", USER, r -> tasks(st, r, events(st, r, "activities", "2")));
        s.on("appapi.php/apiTask/getExamBy", USER, r -> {
            List<JsonObject> exams = new ArrayList<>();
            for (JsonObject e : assigned(st, r, "exams")) {
                // The user's score and state and the number who took part, as the exam's own pages read them.
                st.rows.get("exams").apply(r, e).entrySet().forEach(f -> e.add(f.getKey(), f.getValue()));
                e.addProperty("read", "Y");
                e.addProperty("status", status(Long.parseLong(State.s(e, "start")), Long.parseLong(State.s(e, "end"))));
                if (matches(r, e, "name", "search[keyword]") && matches(r, e, "catid", "search[catid]")
                        && matches(r, e, "status", "search[state]") && matches(r, e, "completed", "search[userState]")) {
                    exams.add(e);
                }
            }
            JsonObject reply = tasks(st, r, exams);
            reply.add("examcategory", Json.arr(st.of("examCategories", r.eid)));
            return reply;
        });
        s.on("appapi.php/apiQuestions/getQuestionsList", 0, r -> community(st, r, "topics", "content"));
        s.on("appapi.php/apiQuestionsAndAnswers/getQuestionsList", 0, r -> community(st, r, "questions", "title"));
        s.on("appapi.php/apiStudyhall/getNewsList", 0, r -> {
            List<JsonObject> news = news(st, r.eid);
            news.removeIf(n -> !State.s(n, "title").toLowerCase().contains(r.p("search").toLowerCase())
                    || !r.p("catid").isEmpty() && !State.s(n, "catid").equals(r.p("catid")));
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(news, r, reply));
            return reply;
        });
        s.on("appapi.php/apiStudyhall/getNewsList/newsClass", 0, r -> Json.ok(Json.arr(st.of("newsClasses", r.eid))));
        // Opening a piece of news counts the reader; its likes and whether this user likes it come back with it.
        s.on("appapi.php/apiStudyhall/getNewsContent", 0, r -> {
            JsonObject n = null;
            for (JsonObject o : news(st, r.eid)) {
                n = State.s(o, "id").equals(r.p("id")) ? o : n;
            }
            if (n == null) {
                return Json.fail(300, "This news is no longer available.");
            }
            Set<String> read = readers.computeIfAbsent(r.p("id"), k -> new LinkedHashSet<>());
            if (r.user != null) {
                read.add(r.user.userid);
            }
            JsonArray avatars = new JsonArray();
            read.forEach(u -> avatars.add(st.users.get(u).avatar));
            Set<String> liked = likes.getOrDefault(r.p("id"), Set.of());
            return Json.ok(Json.put(n, "clicount", "" + liked.size(), "type", r.user != null && liked.contains(r.user.userid) ? "1" : "0",
                    "content_type", "1", "url", "", "read_record", avatars, "read_record_count", "" + read.size(), "open_watermark", "0"));
        });
        s.on("appapi.php/apiHomePage/GetList/newsReadRecordList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String u : readers.getOrDefault(r.p("id"), Set.of())) {
                State.User reader = st.users.get(u);
                list.add(Json.obj("uid", u, "name", reader.name, "avatar", reader.avatar, "datetime", "", "medalCounts", "0", "medalImg", new JsonArray()));
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        s.on("appapi.php/apiStudyhall/newsClick", USER, r -> {
            Set<String> liked = likes.computeIfAbsent(r.p("nid"), k -> new HashSet<>());
            if (!liked.remove(r.user.userid)) {
                liked.add(r.user.userid);
            }
            return Json.ok(null);
        });
        s.on("appapi.php/apiSearchHot/searchHotList/searchModule", 0, r -> Json.ok(Json.arr(st.all("searchModules"))));
        // Hot: the course keywords most users searched; mine: this user's, newest first (type 1 only).
        s.on("appapi.php/apiSearchHot/searchHotList", 0, r -> {
            Map<String, Integer> counts = new HashMap<>();
            searches.values().forEach(l -> l.forEach(k -> counts.merge(k, 1, Integer::sum)));
            List<String> hot = new ArrayList<>(counts.keySet());
            hot.sort(Comparator.comparing((String k) -> -counts.get(k)).thenComparing(k -> k));
            List<String> mine = r.user == null || !"1".equals(r.p("type")) ? List.of() : searches.getOrDefault(r.user.userid, List.of());
            return Json.ok(Json.obj("searchHot", keywords("1".equals(r.p("type")) ? hot : List.of()), "mySearch", keywords(mine)));
        });
        s.on("appapi.php/apiSearchHot/deleteMySearch", USER, r -> {
            searches.remove(r.user.userid);
            return Json.ok(null);
        });
    }

    private static JsonArray keywords(List<String> words) {
        JsonArray a = new JsonArray();
        words.forEach(k -> a.add(Json.obj("id", k, "text", k, "keyword", k)));
        return a;
    }

    /** Categories under pid as a tree (subdata and children); with a set of used ids, only branches holding one. */
    private static JsonArray tree(List<JsonObject> all, String pid, Set<String> used) {
        JsonArray level = new JsonArray();
        for (JsonObject c : all) {
            if (State.s(c, "pid").equals(pid)) {
                JsonArray sub = tree(all, State.s(c, "id"), used);
                if (used == null || used.contains(State.s(c, "id")) || sub.size() > 0) {
                    level.add(Json.put(c, "img", "", "level", pid.equals("0") ? "1" : "2", "isTrue", "1", "subdata", sub, "children", sub));
                }
            }
        }
        return level;
    }

    private static final Set<String> TEXT = Set.of("name", "title", "content", "intro");

    /** True when the request leaves this filter empty or the field matches it (one of a comma list, or the text within). */
    private static boolean matches(StandInServer.Req r, JsonObject o, String field, String param) {
        String want = r.p(param).toLowerCase();
        String have = State.s(o, field).toLowerCase();
        return want.isEmpty() || (TEXT.contains(field) ? have.contains(want) : Arrays.asList(want.split(",")).contains(have));
    }

    /** Courses filtered by search[catid] (with its sub categories), keyword, studyState, mediatype (one of its chapters' kinds), ischarge and pack, then sorted. */
    private static List<JsonObject> courses(State st, StandInServer.Req r, boolean tasksOnly) {
        Set<String> cats = new HashSet<>();
        if (!r.p("search[catid]").isEmpty()) {
            cats.add(r.p("search[catid]"));
            for (JsonObject c : st.of("categories", r.eid)) {
                if (cats.contains(State.s(c, "pid"))) {
                    cats.add(State.s(c, "id"));
                }
            }
        }
        String charge = r.p("search[ischarge]");
        List<String> types = r.p("search[mediatype]").isEmpty() ? List.of() : Arrays.asList(r.p("search[mediatype]").split(","));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : MicroCourseApi.listed(st, r)) {
            JsonObject course = st.course(c, r.user);
            course.addProperty("task_toptime", "0");
            if ((!tasksOnly || c.has("task")) && (cats.isEmpty() || cats.contains(State.s(c, "catid")))
                    && (matches(r, course, "name", "search[keyword]") || matches(r, course, "intro", "search[keyword]"))
                    && matches(r, course, "studystate", "search[studyState]")
                    && (types.isEmpty() || CourseApi.chapters(st, State.s(c, "id")).stream().anyMatch(ch -> types.contains(State.s(ch, "mediatype"))))
                    && (charge.isEmpty() || charge.equals("1") == "1".equals(State.s(course, "ischarge")))
                    && (r.p("search[pack_id]").isEmpty() || r.p("search[pack_id]").equals(State.s(c, "pack")))) {
                list.add(course);
            }
        }
        String[] sort = (r.p("sort").isEmpty() ? "top_time-desc" : r.p("sort")).split("-");
        Comparator<JsonObject> order = Comparator.comparingDouble(c -> number(State.s(c, sort[0])));
        list.sort(sort.length > 1 && sort[1].equals("asc") ? order : order.reversed());
        return list;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The records of a kind assigned to this user: those naming no users, or naming this one. */
    private static List<JsonObject> assigned(State st, StandInServer.Req r, String kind) {
        List<JsonObject> list = st.of(kind, r.eid);
        list.removeIf(o -> o.has("users") && !o.get("users").toString().contains("\"" + r.user.userid + "\""));
        return list;
    }

    /** 1 not started, 2 running, 3 ended; open-ended (0) counts as running. */
    static String status(long start, long end) {
        long now = System.currentTimeMillis() / 1000;
        return start > now ? "1" : end != 0 && end < now ? "3" : "2";
    }

    /** Trainings (type 3) and activities (type 2) with their state now and their row's fields (State.rows): the user's own state, contents, comments, likes. */
    static List<JsonObject> events(State st, StandInServer.Req r, String kind, String type) {
        String[] texts = {"", "Not started", "In progress", "Ended"};
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : assigned(st, r, kind)) {
            long start = State.epoch(State.s(e, "starttime")), end = State.epoch(State.s(e, "endtime"));
            String code = status(start, end);
            JsonObject row = st.rows.get(kind).apply(r, e);
            row.entrySet().forEach(f -> e.add(f.getKey(), f.getValue()));
            Json.put(e, "type", type, "starttime", "" + start, "endtime", "" + end, "status_code", code,
                    "status_txt", texts[Integer.parseInt(code)], "person_status", State.s(row, "user_status_txt"), "read", "Y",
                    "charge_type", "0", "bought", "0", "display_mode", "1", "task_toptime", "0");
            if (matches(r, e, "title", "search[keyword]") && matches(r, e, "status_code", "search[state]")) {
                list.add(e);
            }
        }
        return list;
    }

    /** A task centre list: {lists, unread} with paging; unread counts the user's tasks of each kind not yet begun. */
    private static JsonObject tasks(State st, StandInServer.Req r, List<JsonObject> all) {
        JsonObject reply = Json.ok(null);
        JsonArray page = Json.page(all, r, reply);
        int courses = 0, exams = 0;
        for (JsonObject c : courses(st, r, true)) {
            courses += r.user.studies.containsKey(State.s(c, "id")) ? 0 : 1;
        }
        for (JsonObject e : assigned(st, r, "exams")) {
            exams += e.has("scores") && e.getAsJsonObject("scores").has(r.user.userid) ? 0 : 1;
        }
        String trains = "" + events(st, r, "trains", "3").stream().filter(e -> "Not joined".equals(State.s(e, "user_status_txt"))).count();
        String activities = "" + events(st, r, "activities", "2").stream().filter(e -> "Not joined".equals(State.s(e, "user_status_txt"))).count();
        reply.add("data", Json.obj("lists", page, "unread", Json.obj("task_exam", "" + exams, "task_course", "" + courses,
                "task_train_activity", activities, "task_train", trains, "task_training", activities)));
        return reply;
    }

    /** The organisation's news, newest first, with epoch-second dates. */
    static List<JsonObject> news(State st, String eid) {
        List<JsonObject> news = st.of("news", eid);
        for (JsonObject n : news) {
            Json.put(n, "datetime", "" + State.epoch(State.s(n, "datetime")), "release_time", "0", "avatar", "static/news_publisher.png",
                    "source", State.s(n, "publisher"));
        }
        news.sort(Comparator.comparingLong((JsonObject n) -> Long.parseLong(State.s(n, "datetime"))).reversed());
        return news;
    }

    /** Community posts or questions, with their authors, filtered by keyword, category and author (otherid), newest first. */
    private static JsonObject community(State st, StandInServer.Req r, String kind, String text) {
        String field = kind.equals("topics") ? "time" : "datetime";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.of(kind, r.eid)) {
            State.User author = st.users.get(State.s(o, "uid"));
            long when = State.epoch(State.s(o, field));
            Json.put(o, "username", author.name, "name", author.name, "userimg", author.avatar, "avatar", author.avatar,
                    "img", new JsonArray(), "commentlist", new JsonArray(), "praiselist", new JsonArray(), "medalImg", new JsonArray(),
                    "ispraise", 0, "comment_count", "0", "is_top", "0", "top_time", "", "is_essence", "0", "isshow", "1",
                    field, kind.equals("topics") ? (Object) when : "" + when);
            CommunityApi.social(st, r, o, o);
            if (matches(r, o, text, "keyword") && matches(r, o, "catid", "catid") && matches(r, o, "uid", "otherid")) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject o) -> number(State.s(o, field))).reversed());
        JsonObject reply = Json.put(Json.ok(null), "communityReward", st.companies.get(r.eid).communityReward);
        reply.add("data", Json.page(list, r, reply));
        return reply;
    }
}
