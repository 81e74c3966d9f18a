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
 * (the seed's scores count as results too, and its answers are scored as a sheet handed in at the exam's end); the
 * questions answered wrong go into the user's wrong-question book. Answers saved during the exam are checked, not kept:
 * the app keeps them. An exam's answer (when its answers open: 1 after the make-up ends, 4 after the exam ends, 5 never)
 * replaces its toview.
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
        /* userid/examid to every attempt of the user at the exam, oldest first: the result fields and id. */
        Map<String, List<JsonObject>> logs = new HashMap<>();
        /* userid/examid of the make-ups granted by ReExam and not yet answered. */
        java.util.Set<String> makeUps = new java.util.HashSet<>();
        /* userid/examid of the offline exams the user signed up for; userid/examid/question id to the user's feedback. */
        java.util.Set<String> offline = new java.util.HashSet<>();
        Map<String, JsonObject> feedback = new HashMap<>();
        /* The wrong-question practices by id: {id, userid, questions: ids, datetime, result fields and answers once answered}. */
        Map<String, JsonObject> notebookExams = new LinkedHashMap<>();
        for (JsonObject e : st.all("exams")) {
            for (String user : e.has("answers") ? e.getAsJsonObject("answers").keySet() : java.util.Set.<String>of()) {
                Map<String, String> sheet = new HashMap<>();
                e.getAsJsonObject("answers").getAsJsonObject(user).entrySet().forEach(a -> sheet.put(a.getKey(), a.getValue().getAsString()));
                JsonObject result = score(questions(st, e), sheet, new StandInServer.Req(Map.of("usertime", "" + e.get("time").getAsInt() * 60),
                        st.users.get(user), State.s(e, "eid"), Map.of(), Map.of()), notebooks);
                result.addProperty("datetime", "" + State.epoch(State.s(e, "end")));
                result.addProperty("id", user + "/" + State.s(e, "id") + "/1");
                results.put(user + "/" + State.s(e, "id"), result);
                logs.computeIfAbsent(user + "/" + State.s(e, "id"), k -> new ArrayList<>()).add(result);
            }
        }
        // An exam's row in the task centre's list, as its begin page reads it from the results kept here.
        st.rows.put("exams", (r, e) -> detail(st, r, e, results));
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
                String key = r.user.userid + "/" + State.s(e, "id");
                int reexam = e.has("reexam") ? e.get("reexam").getAsInt() : 0;
                JsonObject out = Json.put(result.deepCopy(), "id", State.s(e, "id"), "name", State.s(e, "name"), "type", State.s(e, "type"),
                        "fullscore", State.s(e, "fullscore"), "cutoffscores", State.s(e, "cutoffscores"), "completed", completed(e, result),
                        "allcount", "" + questions(st, e).size(), "showScore", "Y", "againExam", "N",
                        "allowViewAnswer", "1".equals(State.s(e, "toview")) ? "Y" : "N", "istype", e.has("answer") ? "2" : "1",
                        "toview", e.has("toview") ? State.s(e, "toview") : "3", "start", "" + State.epoch(State.s(e, "start")),
                        "end", "" + State.epoch(State.s(e, "end")), "reexam", "" + reexam,
                        "examStatus", ContentApi.status(State.epoch(State.s(e, "start")), State.epoch(State.s(e, "end"))),
                        "myreexam", "" + Math.max(0, reexam - Math.max(0, logs.getOrDefault(key, List.of()).size() - 1)),
                        "restart", "" + State.epoch(State.s(e, "restart")), "reend", "" + State.epoch(State.s(e, "reend")),
                        "intervaltime", "0", "answer", State.s(e, "answer"), "openReexamWrongQuestion", "N", "ranking", e.has("ranking") ? State.s(e, "ranking") : "0", "open_examlog", "Y",
                        "feedback", State.s(e, "feedback"), "paperType", "1",
                        "listquestion", reviewed(questions(st, e), result));
                return Json.ok(Json.arr(List.of(out)));
            }
            String refused = refused(e, makeUps.contains(r.user.userid + "/" + State.s(e, "id")) ? null : result);
            if (refused != null) {
                return Json.fail(300, refused);
            }
            JsonArray list = reviewed(questions(st, e), null);
            return Json.ok(Json.arr(List.of(Json.obj("id", State.s(e, "id"), "name", State.s(e, "name"), "type", State.s(e, "type"),
                    "img", State.s(e, "img"), "allcount", "" + list.size(), "time", State.s(e, "time"),
                    "end", "" + State.epoch(State.s(e, "end")), "autograding", "1", "paperType", "1",
                    "myexammd5key", r.user.userid + "-" + State.s(e, "id"), "isRecord", "Y", "feedback", State.s(e, "feedback"),
                    "listquestion", list))));
        });
        s.on("appapi.php/apiExamnew/saveExamResult", USER, r -> {
            JsonObject e = exam(st, r);
            String refused = e == null ? "There is no exam " + r.p("examid") + "." : refused(e, makeUps.contains(r.user.userid + "/" + r.p("examid")) ? null : result(e, r, results));
            if (refused != null) {
                return Json.fail(300, refused);
            }
            return Json.ok(null);
        });
        s.on("appapi.php/apiExamnew/setExamResult", USER, r -> {
            JsonObject e = exam(st, r);
            String key0 = r.user.userid + "/" + r.p("examid");
            String refused = e == null ? "There is no exam " + r.p("examid") + "." : refused(e, makeUps.remove(key0) ? null : result(e, r, results));
            if (refused != null) {
                return Json.fail(300, refused);
            }
            JsonObject result = score(questions(st, e), given(answers(r)), r, notebooks);
            result.addProperty("id", key0 + "/" + (logs.getOrDefault(key0, List.of()).size() + 1));
            logs.computeIfAbsent(key0, k -> new ArrayList<>()).add(result);
            results.put(r.user.userid + "/" + State.s(e, "id"), result);
            if ("3".equals(State.s(e, "type"))) {
                practices.add(Json.put(result.deepCopy(), "id", "" + (practices.size() + 1), "examid", State.s(e, "id"),
                        "exercise_name", State.s(e, "name"), "img", State.s(e, "img"), "right", State.s(result, "rightcount"),
                        "wrong", State.s(result, "wrongcount"), "percent", State.s(result, "accuracy"), "userid", r.user.userid, "eid", r.eid));
            }
            return Json.ok(new JsonObject());
        });
        // Ranking: the takers by score, best first; the user's own line apart.
        s.on("appapi.php/apiExam/examTop", USER, r -> {
            JsonObject e = exam(st, r);
            if (e == null) {
                return Json.fail(300, "There is no exam " + r.p("examid") + ".");
            }
            List<JsonObject> rank = new ArrayList<>();
            for (State.User u : st.users.values()) {
                JsonObject result = result(e, new StandInServer.Req(Map.of(), u, r.eid, r.files, r.cookies), results);
                if (result != null) {
                    String completed = completed(e, result);
                    rank.add(Json.obj("uid", u.userid, "name", u.name, "avatar", u.avatar, "score", State.s(result, "score"),
                            "state", completed, "completedText", "2".equals(completed) ? "Passed" : "Not passed", "usertime", State.s(result, "usertime")));
                }
            }
            rank.sort((a, b) -> Integer.parseInt(State.s(b, "score")) - Integer.parseInt(State.s(a, "score")));
            JsonObject mine = Json.obj("uid", r.user.userid, "name", r.user.name, "avatar", r.user.avatar, "score", "0",
                    "state", "0", "completedText", "Not taken", "usertime", "");
            for (int i = 0; i < rank.size(); i++) {
                rank.get(i).addProperty("myrank", "" + (i + 1));
                mine = State.s(rank.get(i), "uid").equals(r.user.userid) ? rank.get(i) : mine;
            }
            JsonObject reply = Json.put(Json.ok(null), "showScore", "Y", "userinfo", mine, "review_status", "1");
            reply.add("data", Json.page(rank, r, reply));
            return reply;
        });
        // Feedback on a question, where the exam takes it (feedback 1): the user's last one, and a new one (type and text).
        s.on("appapi.php/apiExamnew/getExamFeedbackDetail", USER, r -> {
            JsonObject mine = feedback.get(r.user.userid + "/" + r.p("exam_id") + "/" + r.p("question_id"));
            return Json.ok(mine);
        });
        s.on("appapi.php/apiExamnew/submitExamFeedback", USER, r -> {
            JsonObject e = st.find("exams", r.p("exam_id"));
            e = e == null ? st.find("exercises", r.p("exam_id")) : e;
            if (e == null || !"1".equals(State.s(e, "feedback"))) {
                return Json.fail(300, "This exam takes no feedback.");
            } else if (questions(st, e).stream().noneMatch(q -> State.s(q, "id").equals(r.p("question_id")))) {
                return Json.fail(300, "There is no such question in this exam.");
            } else if (r.p("type").isEmpty() || r.p("content").isEmpty()) {
                return Json.fail(300, "Please choose the kind of problem and describe it.");
            }
            feedback.put(r.user.userid + "/" + r.p("exam_id") + "/" + r.p("question_id"), Json.obj("type", r.p("type"), "content", r.p("content")));
            return Json.ok(null);
        });
        // The user's attempts at an exam (the first and the make-ups), newest first.
        s.on("appapi.php/apiExamnew/getExamQuestion/getExamLog", USER, r -> {
            JsonObject e = exam(st, r);
            if (e == null) {
                return Json.fail(300, "There is no exam " + r.p("examid") + ".");
            }
            List<JsonObject> list = new ArrayList<>();
            int best = -1;
            for (JsonObject a : logs.getOrDefault(r.user.userid + "/" + State.s(e, "id"), List.of())) {
                best = Math.max(best, Integer.parseInt(State.s(a, "score")));
                list.add(0, Json.obj("id", State.s(a, "id"), "score", State.s(a, "score"), "useTime", State.s(a, "usertime"),
                        "useTimeSecond", State.s(a, "usertime"), "rightCount", State.s(a, "rightcount"), "wrongCount", State.s(a, "wrongcount"),
                        "submitTime", State.date(Long.parseLong(State.s(a, "datetime"))), "accuracy", State.s(a, "accuracy")));
            }
            for (JsonObject a : list) {
                a.addProperty("highlight", State.s(a, "score").equals("" + best) ? "Y" : "N");
            }
            JsonObject reply = Json.put(Json.ok(null), "score", best < 0 ? "0" : "" + best, "fullScore", State.s(e, "fullscore"),
                    "tip", "The best score counts.");
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // A make-up: granted to a user who failed, while make-ups are left and the make-up period is open; the next answer sheet is taken.
        s.on("appapi.php/apiExamnew/ReExam", USER, r -> {
            JsonObject e = exam(st, r);
            if (e == null) {
                return Json.fail(300, "There is no exam " + r.p("examid") + ".");
            }
            String key = r.user.userid + "/" + State.s(e, "id");
            JsonObject result = result(e, r, results);
            long now = System.currentTimeMillis() / 1000, restart = State.epoch(State.s(e, "restart")), reend = State.epoch(State.s(e, "reend"));
            int left = (e.has("reexam") ? e.get("reexam").getAsInt() : 0) - Math.max(0, logs.getOrDefault(key, List.of()).size() - 1);
            String why = result == null ? refused(e, null) : "2".equals(completed(e, result)) ? "You have passed this exam."
                    : left < 1 ? "You have no make-up exams left." : restart > now ? "The make-up exam has not started yet."
                    : reend != 0 && reend < now ? "The make-up exam has ended." : null;
            if (why == null && result != null) {
                makeUps.add(key);
            }
            return Json.ok(Json.obj("whether", why == null ? "Y" : "N", "message", why == null ? "" : why));
        });
        // Sign-up for an offline exam (type 2): each call signs up or cancels.
        s.on("appapi.php/apiExam/signupExam", USER, r -> {
            JsonObject e = exam(st, r);
            if (e == null || !"2".equals(State.s(e, "type"))) {
                return Json.fail(300, "This exam takes no sign-up.");
            }
            String key = r.user.userid + "/" + State.s(e, "id");
            if (!offline.remove(key)) {
                offline.add(key);
            }
            return Json.ok(Json.arr(List.of(detail(st, r, e, results))));
        });
        // The key of a practice question (the exam allows it with toview 1), with whether the given answer is right.
        s.on("appapi.php/apiExamnew/getExamAnswer", USER, r -> {
            JsonObject e = exam(st, r);
            JsonObject q = e == null ? null : questions(st, e).stream().filter(x -> State.s(x, "id").equals(r.p("questionid"))).findFirst().orElse(null);
            if (q == null) {
                return Json.fail(300, "There is no such question.");
            } else if (!"1".equals(State.s(e, "toview"))) {
                return Json.fail(300, "The answers of this exam are not shown.");
            }
            return Json.ok(Json.arr(List.of(answered(q, given("[" + Json.obj("id", State.s(q, "id"), "userchoiceanswer", r.p("userchoiceanswer")) + "]")))));
        });
        // My earlier practice of one practice set, and the scores of my attempts with the best one.
        s.on("appapi.php/apiExamnew/Exercise", USER, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : practices) {
                if (State.s(p, "userid").equals(r.user.userid) && State.s(p, "examid").equals(r.p("examid"))) {
                    mine.add(0, p);
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(mine, r, reply));
            return reply;
        });
        s.on("appapi.php/apiExamnew/Practice", USER, r -> {
            JsonObject e = exam(st, r);
            if (e == null) {
                return Json.fail(300, "There is no exam " + r.p("examid") + ".");
            }
            List<JsonObject> list = new ArrayList<>();
            int best = 0, passed = 0;
            for (JsonObject a : logs.getOrDefault(r.user.userid + "/" + State.s(e, "id"), List.of())) {
                best = Math.max(best, Integer.parseInt(State.s(a, "score")));
                passed += "2".equals(completed(e, a)) ? 1 : 0;
                list.add(0, Json.obj("id", State.s(a, "id"), "score", State.s(a, "score"), "usertime", State.s(a, "usertime"), "subtime", State.s(a, "datetime")));
            }
            JsonObject reply = Json.put(Json.ok(null), "pracicenum", "" + list.size(), "maxscore", "" + best, "passnum", "" + passed);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // Practice of the wrong-question book: a set of the book's questions (chosen ones: mode 1_0; N at random: 2_N; the latest N: 3_N).
        s.on("appapi.php/apiNotebook/notebookQuestionMain/createMyexam", USER, r -> {
            List<String> book = new ArrayList<>(notebooks.getOrDefault(r.user.userid, Map.of()).keySet());
            String[] mode = r.p("mode").split("_");
            List<String> chosen = new ArrayList<>();
            if ("1".equals(mode[0])) {
                chosen.addAll(Arrays.asList(r.p("questionIDs").split(",")));
                chosen.retainAll(book);
            } else {
                int n = mode.length > 1 && mode[1].matches("\\d+") ? Integer.parseInt(mode[1]) : 10;
                Collections.reverse(book);
                if ("2".equals(mode[0])) {
                    Collections.shuffle(book);
                }
                chosen.addAll(book.subList(0, Math.min(n, book.size())));
            }
            if (chosen.isEmpty()) {
                return Json.fail(300, "There are no questions in your wrong-question book to practise.");
            }
            String id = "nb" + (notebookExams.size() + 1);
            notebookExams.put(id, Json.obj("id", id, "userid", r.user.userid, "questions", String.join(",", chosen),
                    "created", "" + System.currentTimeMillis() / 1000));
            return Json.ok(Json.obj("notebookQuestionMyexamID", id));
        });
        s.on("appapi.php/apiNotebook/notebookQuestionMain/getQuestionListByMid", USER, r -> {
            JsonObject x = notebookExams.get(r.p("notebookQuestionMyexamID"));
            if (x == null || !State.s(x, "userid").equals(r.user.userid)) {
                return Json.fail(300, "There is no such practice.");
            }
            JsonArray list = reviewed(notebookQuestions(st, x), null);
            return Json.ok(Json.obj("notebookQuestionMyexamID", State.s(x, "id"), "datetime", State.s(x, "created"),
                    "practiceName", "Wrong-question practice", "questionCount", "" + list.size(), "listquestion", list));
        });
        s.on("appapi.php/apiNotebook/notebookQuestionSave/submit", USER, r -> {
            JsonObject x = notebookExams.get(r.p("notebookQuestionMyexamID"));
            if (x == null || !State.s(x, "userid").equals(r.user.userid)) {
                return Json.fail(300, "There is no such practice.");
            } else if (x.has("score")) {
                return Json.fail(300, "This practice has been handed in.");
            }
            Json.put(x, score(notebookQuestions(st, x), given(answers(r)), r, notebooks).entrySet().stream()
                    .flatMap(en -> java.util.stream.Stream.of(en.getKey(), en.getValue())).toArray());
            return Json.ok(null);
        });
        s.on("appapi.php/apiNotebook/notebookQuestionMain/getAnswerDetailByMid", USER, r -> {
            JsonObject x = notebookExams.get(r.p("notebookQuestionMyexamID"));
            if (x == null || !State.s(x, "userid").equals(r.user.userid) || !x.has("score")) {
                return Json.fail(300, "This practice has not been handed in.");
            }
            List<JsonObject> qs = notebookQuestions(st, x);
            return Json.ok(Json.put(x.deepCopy(), "name", "Wrong-question practice", "type", "3", "allcount", "" + qs.size(),
                    "fullscore", "" + qs.stream().mapToInt(q -> q.get("score").getAsInt()).sum(), "completed", "2", "showScore", "Y",
                    "istype", "1", "toview", "1", "listquestion", reviewed(qs, x)));
        });
        s.on("appapi.php/apiNotebook/notebookQuestionGetAnswers/index", USER, r -> {
            JsonObject x = Json.obj("questions", r.p("questionIDs"), "userid", r.user.userid);
            List<JsonObject> qs = notebookQuestions(st, x);
            JsonArray list = new JsonArray();
            qs.forEach(q -> list.add(answered(q, Map.of())));
            return Json.ok(Json.obj("questionCount", "" + qs.size(), "listquestion", list));
        });
        s.on("appapi.php/apiNotebook/notebookQuestionGetAnswers/alone", USER, r -> {
            List<JsonObject> qs = notebookQuestions(st, Json.obj("questions", r.p("questionID")));
            if (qs.isEmpty()) {
                return Json.fail(300, "There is no such question.");
            }
            JsonObject q = qs.get(0);
            return Json.ok(Json.arr(List.of(answered(q, given("[" + Json.obj("id", State.s(q, "id"), "userchoiceanswer", r.p("userchoiceanswer")) + "]")))));
        });
        s.on("appapi.php/apiNotebook/notebookQuestionMyexamList/index", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : notebookExams.values()) {
                if (State.s(x, "userid").equals(r.user.userid) && x.has("score")) {
                    list.add(0, Json.obj("id", State.s(x, "id"), "notebookQuestionMyexamID", State.s(x, "id"), "exercise_name", "Wrong-question practice",
                            "right", State.s(x, "rightcount"), "wrong", State.s(x, "wrongcount"), "percent", State.s(x, "accuracy"),
                            "usertime", State.s(x, "usertime"), "datetime", State.date(Long.parseLong(State.s(x, "datetime"))), "remove_status", x.has("removed") ? "1" : "0"));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // Takes the questions answered right in a practice out of the book.
        s.on("appapi.php/apiNotebook/notebookQuestionRemove/myexamRemove", USER, r -> {
            JsonObject x = notebookExams.get(r.p("notebookQuestionMyexamID"));
            if (x == null || !State.s(x, "userid").equals(r.user.userid) || !x.has("answers")) {
                return Json.fail(300, "This practice has not been handed in.");
            } else if (x.has("removed")) {
                return Json.fail(300, "The right answers of this practice are already out of the book.");
            }
            for (JsonObject q : notebookQuestions(st, x)) {
                if (State.s(x.getAsJsonObject("answers"), State.s(q, "id")).equals(key(q))) {
                    notebooks.getOrDefault(r.user.userid, new HashMap<>()).remove(State.s(q, "id"));
                }
            }
            x.addProperty("removed", "1");
            return Json.ok(null);
        });
        // A file answering an upload question (the part myexamfile), kept and served.
        s.on("appapi.php/apiExamnew/upload", USER, r -> {
            StandInServer.Upload file = r.files.get("myexamfile");
            if (file == null || file.data.length == 0) {
                return Json.fail(300, "The file did not arrive.");
            }
            String path = st.keep(file.filename, file.data);
            return Json.ok(Json.obj("url", path, "img_url", path));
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
            // The quick entries: 10, 30 or 50 questions at random or the latest, each offered once the book holds more than the one before.
            JsonArray random = new JsonArray(), latest = new JsonArray();
            int before = 0;
            for (int n : new int[] {10, 30, 50}) {
                if (book.size() > before) {
                    random.add(Json.obj("numkey", "2_" + n, "title", "Random " + n));
                    latest.add(Json.obj("numkey", "3_" + n, "title", "Latest " + n));
                }
                before = n;
            }
            Collections.reverse(book);
            book.removeIf(q -> !State.s(q, "question_title").toLowerCase().contains(r.p("search[keyword]").toLowerCase()));
            JsonObject reply = Json.put(Json.ok(null), "isReady", "Y", "table", Json.obj("random", random, "latest", latest));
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
            result = Json.obj("score", e.getAsJsonObject("scores").get(r.user.userid).getAsString(), "usertime", "0");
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

    /** The answer sheet (a JSON list of {id, userchoiceanswer}) as question id to the answer: positions joined by ",", sorted unless given as a list. */
    private static Map<String, String> given(String sheet) {
        Map<String, String> given = new HashMap<>();
        for (JsonElement a : Json.GSON.fromJson(sheet, JsonArray.class)) {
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
        return given;
    }

    /** Scores the answers against the key; the questions answered wrong go into the user's wrong-question book. */
    private static JsonObject score(List<JsonObject> questions, Map<String, String> given, StandInServer.Req r, Map<String, Map<String, JsonObject>> notebooks) {
        int score = 0, right = 0, wrong = 0, unanswered = 0;
        JsonObject answers = new JsonObject();
        for (JsonObject q : questions) {
            String answer = given.getOrDefault(State.s(q, "id"), "");
            answers.addProperty(State.s(q, "id"), answer);
            if (answer.isEmpty()) {
                unanswered++;
                wrong++;
            } else if (answer.equals(key(q))) {
                right++;
                score += q.get("score").getAsInt();
            } else {
                wrong++;
            }
            if (!answer.equals(key(q))) {
                notebooks.computeIfAbsent(r.user.userid, u -> new LinkedHashMap<>()).put(State.s(q, "id"),
                        Json.obj("question_id", State.s(q, "id"), "question_title", State.s(q, "topic")));
            }
        }
        int all = right + wrong;
        return Json.obj("score", "" + score, "rightcount", "" + right, "wrongcount", "" + wrong,
                "unansweredCount", "" + unanswered, "accuracy", "" + (all == 0 ? 0 : right * 100 / all),
                "usertime", r.p("usertime").isEmpty() ? r.p("user_time") : r.p("usertime"), "datetime", "" + System.currentTimeMillis() / 1000,
                "answers", answers);
    }

    /** A question's answer key as answers are compared: positions sorted, except for ordering questions (type 4). */
    private static String key(JsonObject q) {
        return String.join(",", "4".equals(State.s(q, "type")) ? Arrays.asList(State.s(q, "answer").split(","))
                : new TreeSet<>(Arrays.asList(State.s(q, "answer").split(","))));
    }

    /** The questions as the app shows them; with a result, also the user's answers, the key and whether each was right. */
    private static JsonArray reviewed(List<JsonObject> questions, JsonObject result) {
        JsonArray list = new JsonArray();
        JsonObject answers = result == null || !result.has("answers") ? new JsonObject() : result.getAsJsonObject("answers");
        for (JsonObject q : questions) {
            JsonArray choices = new JsonArray();
            JsonArray texts = q.getAsJsonArray("choices");
            for (int i = 0; texts != null && i < texts.size(); i++) {
                choices.add(Json.obj("optionstitle", texts.get(i).getAsString(), "type", "0", "letter", "" + (char) ('A' + i)));
            }
            JsonObject item = Json.obj("id", State.s(q, "id"), "type", State.s(q, "type"), "topic", State.s(q, "topic"),
                    "score", State.s(q, "score"), "index", list.size(), "listchoice", choices, "uploadtype", "0");
            if (result != null) {
                String mine = State.s(answers, State.s(q, "id"));
                Json.put(item, "userchoiceanswer", mine, "choiceanswer", key(q), "isright", mine.equals(key(q)) ? 1 : 0,
                        "userscore", mine.equals(key(q)) ? State.s(q, "score") : "0", "analyze", State.s(q, "analyze"));
            }
            list.add(item);
        }
        return list;
    }

    /** The questions of a wrong-question practice (its questions: ids joined by ","), in that order. */
    private static List<JsonObject> notebookQuestions(State st, JsonObject x) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : State.s(x, "questions").split(",")) {
            st.all("examQuestions").stream().filter(q -> State.s(q, "id").equals(id)).findFirst().ifPresent(list::add);
        }
        return list;
    }

    /** A question with its key, as the answer of a practice question: with the given answer and whether it is right. */
    private static JsonObject answered(JsonObject q, Map<String, String> given) {
        JsonObject item = reviewed(List.of(q), Json.obj("answers", Json.GSON.toJsonTree(given))).get(0).getAsJsonObject();
        return Json.put(item, "qid", State.s(q, "id"), "keywords", "", "isright", "" + item.get("isright").getAsInt());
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
                "score", result == null ? "" : State.s(result, "score"), "ranking", e.has("ranking") ? State.s(e, "ranking") : "0", "examread", "1", "practice", "0");
    }
}
