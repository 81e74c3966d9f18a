// Stand-in for the app's server: exams and practice sets (questions, answers, results), my exams, my practice, the wrong-question book.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The questions of an exam are the data file's examQuestions; their answer key (options by position from 0, as the app
 * numbers them) never leaves the server. A submitted answer sheet is scored against it and kept as the user's result
 * (the seed's scores count as results too); the questions answered wrong go into the user's wrong-question book. Answers
 * saved during the exam are checked, not kept: the app keeps them.
 */
final class ExamApi {
    private ExamApi() {
    }

    static void register(StandInServer s, State st) {
        /* userid/examid to {score, rightcount, wrongcount, unansweredCount, accuracy, usertime, datetime}. */
        Map<String, JsonObject> results = new HashMap<>();
        /* Practice attempts, newest last: the result fields and id, examid, exercise_name, img, right, wrong, percent, userid. */
        List<JsonObject> practices = new ArrayList<>();
        /* userid to the wrong-question book: question id to {question_id, question_title}, oldest first. */
        Map<String, Map<String, JsonObject>> notebooks = new HashMap<>();
        s.on("appapi.php/apiExamnew/getExamDetail", USER, r -> {
            JsonObject e = exam(st, r);
            return e == null ? Json.fail(300, "There is no exam " + r.p("examid") + ".") : Json.ok(Json.arr(List.of(detail(st, r, e, results))));
        });
        s.on("appapi.php/apiExamnew/getExamQuestion", USER, r -> {
            JsonObject e = exam(st, r);
            if (e == null) {
                return Json.fail(300, "There is no exam " + r.p("examid") + ".");
            }
            JsonObject result = result(e, r, results);
            if ("1".equals(r.p("condition"))) {
                // one practice attempt of mine, when the request names it
                for (JsonObject p : practices) {
                    result = State.s(p, "id").equals(r.p("exercise")) && State.s(p, "userid").equals(r.user.userid) ? p : result;
                }
                if (result == null) {
                    return Json.fail(300, "You have not taken this exam yet.");
                }
                JsonObject out = Json.put(result.deepCopy(), "id", State.s(e, "id"), "name", State.s(e, "name"), "type", State.s(e, "type"),
                        "fullscore", State.s(e, "fullscore"), "cutoffscores", State.s(e, "cutoffscores"), "completed", completed(e, result),
                        "allcount", "" + questions(st, e).size(), "showScore", "Y", "againExam", "N", "allowViewAnswer", "N",
                        "istype", "1", "toview", "3");
                return Json.ok(Json.arr(List.of(out)));
            }
            String refused = refused(e, result);
            if (refused != null) {
                return Json.fail(300, refused);
            }
            JsonArray list = new JsonArray();
            for (JsonObject q : questions(st, e)) {
                JsonArray choices = new JsonArray();
                JsonArray texts = q.getAsJsonArray("choices");
                for (int i = 0; texts != null && i < texts.size(); i++) {
                    choices.add(Json.obj("optionstitle", texts.get(i).getAsString(), "type", "0", "letter", "" + (char) ('A' + i)));
                }
                list.add(Json.obj("id", State.s(q, "id"), "type", State.s(q, "type"), "topic", State.s(q, "topic"),
                        "score", State.s(q, "score"), "index", list.size(), "listchoice", choices, "uploadtype", "0"));
            }
            return Json.ok(Json.arr(List.of(Json.obj("id", State.s(e, "id"), "name", State.s(e, "name"), "type", State.s(e, "type"),
                    "img", State.s(e, "img"), "allcount", "" + list.size(), "time", State.s(e, "time"),
                    "end", "" + State.epoch(State.s(e, "end")), "autograding", "1", "paperType", "1",
                    "myexammd5key", r.user.userid + "-" + State.s(e, "id"), "isRecord", "Y", "listquestion", list))));
        });
        s.on("appapi.php/apiExamnew/saveExamResult", USER, r -> {
            JsonObject e = exam(st, r);
            String refused = e == null ? "There is no exam " + r.p("examid") + "." : refused(e, result(e, r, results));
            if (refused != null) {
                return Json.fail(300, refused);
            }
            return Json.ok(null);
        });
        s.on("appapi.php/apiExamnew/setExamResult", USER, r -> {
            JsonObject e = exam(st, r);
            String refused = e == null ? "There is no exam " + r.p("examid") + "." : refused(e, result(e, r, results));
            if (refused != null) {
                return Json.fail(300, refused);
            }
            Map<String, String> given = new HashMap<>();
            for (JsonElement a : Json.GSON.fromJson(answers(r), JsonArray.class)) {
                JsonElement v = a.getAsJsonObject().get("userchoiceanswer");
                List<String> parts = new ArrayList<>();
                if (v != null && v.isJsonArray()) {
                    v.getAsJsonArray().forEach(x -> parts.add(x.getAsString().trim()));
                } else if (v != null && !v.isJsonNull()) {
                    parts.addAll(Arrays.asList(v.getAsString().trim().split(",")));
                }
                parts.removeIf(String::isEmpty);
                given.put(State.s(a.getAsJsonObject(), "id"), String.join(",", v != null && v.isJsonArray() ? parts : new TreeSet<>(parts)));
            }
            int score = 0, right = 0, wrong = 0, unanswered = 0;
            for (JsonObject q : questions(st, e)) {
                String answer = given.getOrDefault(State.s(q, "id"), "");
                String key = String.join(",", "4".equals(State.s(q, "type")) ? Arrays.asList(State.s(q, "answer").split(","))
                        : new TreeSet<>(Arrays.asList(State.s(q, "answer").split(","))));
                if (answer.isEmpty()) {
                    unanswered++;
                    wrong++;
                } else if (answer.equals(key)) {
                    right++;
                    score += q.get("score").getAsInt();
                } else {
                    wrong++;
                }
                if (!answer.equals(key)) {
                    notebooks.computeIfAbsent(r.user.userid, u -> new LinkedHashMap<>()).put(State.s(q, "id"),
                            Json.obj("question_id", State.s(q, "id"), "question_title", State.s(q, "topic")));
                }
            }
            int all = right + wrong;
            JsonObject result = Json.obj("score", "" + score, "rightcount", "" + right, "wrongcount", "" + wrong,
                    "unansweredCount", "" + unanswered, "accuracy", "" + (all == 0 ? 0 : right * 100 / all),
                    "usertime", r.p("usertime"), "datetime", "" + System.currentTimeMillis() / 1000);
            results.put(r.user.userid + "/" + State.s(e, "id"), result);
            if ("3".equals(State.s(e, "type"))) {
                practices.add(Json.put(result.deepCopy(), "id", "" + (practices.size() + 1), "examid", State.s(e, "id"),
                        "exercise_name", State.s(e, "name"), "img", State.s(e, "img"), "right", "" + right, "wrong", "" + wrong,
                        "percent", State.s(result, "accuracy"), "userid", r.user.userid, "eid", r.eid));
            }
            return Json.ok(new JsonObject());
        });
        s.on("appapi.php/apiExamnew/Exercise/AllExercise", USER, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : practices) {
                if (State.s(p, "userid").equals(r.user.userid) && State.s(p, "eid").equals(r.eid)) {
                    mine.add(0, p);
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(mine, r, reply));
            return reply;
        });
        s.on("appapi.php/apiNotebook/notebookQuestionList/index", USER, r -> {
            List<JsonObject> book = new ArrayList<>(notebooks.getOrDefault(r.user.userid, Map.of()).values());
            Collections.reverse(book);
            book.removeIf(q -> !State.s(q, "question_title").toLowerCase().contains(r.p("search[keyword]").toLowerCase()));
            JsonObject reply = Json.put(Json.ok(null), "isReady", "Y");
            reply.add("data", Json.page(book, r, reply));
            return reply;
        });
        s.on("appapi.php/apiNotebook/notebookQuestionRemove/remove", USER, r -> {
            notebooks.getOrDefault(r.user.userid, new HashMap<>()).keySet().removeAll(Arrays.asList(r.p("questionIDs").split(",")));
            return Json.ok(null);
        });
        s.on("appapi.php/apiMy/getMyExamList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : st.of("exams", r.eid)) {
                JsonObject result = result(e, r, results);
                String completed = result == null ? "0" : completed(e, result);
                if (assigned(e, r) && completed.equals(r.p("completed"))) {
                    list.add(detail(st, r, e, results));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
    }

    /** The exam (or practice set) the request names, if it is this organisation's and assigned to the user. */
    private static JsonObject exam(State st, StandInServer.Req r) {
        JsonObject e = st.find("exams", r.p("examid"));
        e = e == null ? st.find("exercises", r.p("examid")) : e;
        return e != null && (State.s(e, "eid").equals(r.eid) || State.s(e, "eid").equals("*")) && assigned(e, r) ? e : null;
    }

    private static boolean assigned(JsonObject e, StandInServer.Req r) {
        return !e.has("users") || e.get("users").toString().contains("\"" + r.user.userid + "\"");
    }

    private static List<JsonObject> questions(State st, JsonObject e) {
        List<JsonObject> list = st.all("examQuestions");
        list.removeIf(q -> !State.s(q, "exam").equals(State.s(e, "id")));
        return list;
    }

    /** The user's result: the one submitted here, else a score from the seed; null when not taken. */
    private static JsonObject result(JsonObject e, StandInServer.Req r, Map<String, JsonObject> results) {
        JsonObject result = results.get(r.user.userid + "/" + State.s(e, "id"));
        if (result == null && e.has("scores") && e.getAsJsonObject("scores").has(r.user.userid)) {
            result = Json.obj("score", e.getAsJsonObject("scores").get(r.user.userid).getAsString());
        }
        return result;
    }

    /** 1 failed, 2 passed. */
    private static String completed(JsonObject e, JsonObject result) {
        return Integer.parseInt(State.s(result, "score")) >= e.get("cutoffscores").getAsInt() ? "2" : "1";
    }

    /** Why the exam can't be answered now; null when it can. A practice set (type 3) may be answered again. */
    private static String refused(JsonObject e, JsonObject result) {
        long now = System.currentTimeMillis() / 1000, start = State.epoch(State.s(e, "start")), end = State.epoch(State.s(e, "end"));
        return result != null && !"3".equals(State.s(e, "type")) ? "You have already taken this exam." : start > now ? "This exam has not started yet."
                : end != 0 && end < now ? "This exam has ended." : null;
    }

    /** The answer sheet as sent: Base64 of the JSON list when is_base64Encode is Y. */
    private static String answers(StandInServer.Req r) {
        String file = r.p("examfile");
        return "Y".equals(r.p("is_base64Encode")) ? new String(Base64.getDecoder().decode(file), StandardCharsets.UTF_8) : file;
    }

    /** An exam as the begin page and the exam lists read it, with the user's state: 7 not started, 8 open, 5 failed, 6 passed, 11 ended. */
    private static JsonObject detail(State st, StandInServer.Req r, JsonObject e, Map<String, JsonObject> results) {
        JsonObject result = result(e, r, results);
        String refused = refused(e, result);
        String completed = result == null ? "0" : completed(e, result);
        String status = result != null ? ("2".equals(completed) ? "6" : "5") : refused == null ? "8"
                : refused.contains("not started") ? "7" : "11";
        String[] texts = {"Passed", "Not passed", "Start exam", "Not started", "Ended"};
        String text = texts[Arrays.asList("6", "5", "8", "7", "11").indexOf(status)];
        int takers = 0;
        for (String key : results.keySet()) {
            takers += key.endsWith("/" + State.s(e, "id")) ? 1 : 0;
        }
        for (String user : e.has("scores") ? e.getAsJsonObject("scores").keySet() : List.<String>of()) {
            takers += results.containsKey(user + "/" + State.s(e, "id")) ? 0 : 1;
        }
        return Json.obj("id", State.s(e, "id"), "name", State.s(e, "name"), "img", State.s(e, "img"), "type", State.s(e, "type"),
                "start", "" + State.epoch(State.s(e, "start")), "end", "" + State.epoch(State.s(e, "end")), "time", State.s(e, "time"),
                "fullscore", State.s(e, "fullscore"), "cutoffscores", State.s(e, "cutoffscores"), "allcount", "" + questions(st, e).size(),
                "examcount", "" + takers, "exam_statusInt", status, "exam_status", text, "completed", completed, "mark", "1",
                "score", result == null ? "" : State.s(result, "score"), "ranking", "1", "examread", "1", "practice", "0");
    }
}
