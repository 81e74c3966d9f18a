// Stand-in for the app's server: community posts, their comments and likes, the Q&A and the message list.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What users post is kept in the data's records themselves: a post (topics) holds its likes (praises: user ids)
 * and comments; a question (questions) holds its answers, each with its likes and comments. Lists and details
 * are computed from them, with the signed-in user's own likes.
 */
final class CommunityApi {
    /** Numbers the ids of what users post, so that none is given twice after a deletion. */
    static final AtomicInteger SEQ = new AtomicInteger(100);

    private CommunityApi() {
    }

    static void register(StandInServer s, State st) {
        registerQa(s, st);
        registerPeople(s, st);
        registerQaComments(s, st);
        // A picture sent as Base64 text in the part cover (or as a file part): kept and answered with the address it is served at.
        s.on("appapi.php/apiCourse/upload", USER, r -> {
            byte[] data;
            try {
                data = r.files.containsKey("cover") ? r.files.get("cover").data : java.util.Base64.getDecoder().decode(r.p("cover"));
            } catch (IllegalArgumentException e) {
                data = new byte[0];
            }
            String type = data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' ? "png" : data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8 ? "jpg" : "";
            if (type.isEmpty()) {
                return Json.fail(300, "The picture could not be read; please choose a JPEG or PNG picture.");
            }
            String path = st.keep("picture." + type, data);
            return Json.ok(Json.obj("img_url", path, "url", path));
        });
        s.on("appapi.php/apiQuestions/CommunicateType", 0, r -> Json.put(Json.ok(Json.arr(types(st, r, "topicTypes"))),
                "anonymity", "Y", "communityRemindUser", st.companies.get(r.eid).communityRemindUser, "communityPublish", "Y"));
        s.on("appapi.php/apiQuestions/addQuestions", USER, r -> {
            if (r.p("content").isEmpty()) {
                return Json.fail(300, "Please write something.");
            }
            JsonObject topic = Json.obj("eid", r.eid, "id", "t" + SEQ.incrementAndGet(), "uid", r.user.userid,
                    "catid", r.p("category"), "content", r.p("content"), "time", State.now(), "praisecount", 0,
                    "nopublic", r.p("nopublic"), "praises", new JsonArray(), "comments", new JsonArray(), "at", r.p("at"),
                    "pictures", pictures(r.p("img").isEmpty() ? r.p("img[0][url]") : r.p("img")));
            st.records("topics").asList().add(0, topic);
            return Json.put(Json.ok(Json.obj("id", State.s(topic, "id"))), "isshow", "1");
        });
        s.on("appapi.php/apiQuestions/getQuestionsInfo", USER, r -> {
            JsonObject t = live(st, r, "topics", r.p("askid"));
            if (t == null) {
                return Json.fail(300, "This post has been deleted.");
            }
            State.User author = st.users.get(State.s(t, "uid"));
            JsonObject details = Json.obj("id", State.s(t, "id"), "title", "", "content", State.s(t, "content"),
                    "userid", author.userid, "username", author.name, "avatar", author.avatar, "time", "" + State.epoch(State.s(t, "time")),
                    "repeatid", "" + t.getAsJsonArray("comments").size(), "isshow", "1", "anonymity", "Y",
                    "is_essence", "0", "top_time", "", "rewardcount", "" + rewards(st, State.s(t, "id")), "medalImg", new JsonArray(),
                    "catname", name(st, r, "topicTypes", t), "communityReward", st.companies.get(r.eid).communityReward);
            social(st, r, details, t);
            details.add("praiselists", details.remove("praiselist"));
            JsonObject reply = Json.put(Json.ok(null), "details", details, "avatar", r.user.avatar);
            reply.add("data", Json.page(comments(st, t), r, reply));
            return reply;
        });
        s.on("appapi.php/apiQuestions/addQuestionsComment", USER, r -> {
            JsonObject t = live(st, r, "topics", r.p("answerid"));
            if (t == null) {
                return Json.fail(300, "This post has been deleted.");
            } else if (r.p("content").isEmpty()) {
                return Json.fail(300, "Please write a comment.");
            }
            JsonArray list = t.getAsJsonArray("comments");
            list.add(Json.obj("id", State.s(t, "id") + "c" + SEQ.incrementAndGet(), "uid", r.user.userid, "parentid", r.p("commentid"),
                    "content", r.p("content"), "time", State.now()));
            return Json.put(Json.ok(Json.arr(comments(st, t))), "isshow", "1");
        });
        s.on("appapi.php/apiQuestions/setPraise", USER, r -> {
            JsonObject t = live(st, r, "topics", r.p("answerid"));
            if (t == null) {
                return Json.fail(300, "This post has been deleted.");
            }
            JsonArray praises = t.getAsJsonArray("praises");
            praises.remove(new JsonPrimitive(r.user.userid));
            if ("1".equals(r.p("ispraise"))) {
                praises.add(r.user.userid);
                if (!t.has("praiseTimes")) {
                    t.add("praiseTimes", new JsonObject());
                }
                t.getAsJsonObject("praiseTimes").addProperty(r.user.userid, State.now());
            }
            return Json.ok(praiseList(st, t));
        });
        s.on("appapi.php/apiQuestions/updateClickCount", USER, r -> {
            JsonObject t = live(st, r, "topics", r.p("id").isEmpty() ? r.p("askid") : r.p("id"));
            if (t != null) {
                t.addProperty("clickcount", t.has("clickcount") ? t.get("clickcount").getAsInt() + 1 : 1);
            }
            return Json.ok(null);
        });
        s.on("appapi.php/apiQuestions/deleteCommunicate", USER, r -> {
            JsonObject t = live(st, r, "topics", r.p("askid"));
            if (t == null) {
                return Json.fail(300, "This post has been deleted.");
            } else if (!State.s(t, "uid").equals(r.user.userid) && !admin(r)) {
                return Json.fail(300, "Only the author can delete this post.");
            }
            st.records("topics").remove(t);
            return Json.ok(null);
        });
        s.on("appapi.php/apiQuestions/deleteCommunicateComment", USER, r -> {
            JsonObject t = live(st, r, "topics", r.p("wid"));
            for (JsonElement e : t == null ? new JsonArray() : t.getAsJsonArray("comments")) {
                if (State.s(e.getAsJsonObject(), "id").equals(r.p("pid"))) {
                    if (!State.s(e.getAsJsonObject(), "uid").equals(r.user.userid) && !State.s(t, "uid").equals(r.user.userid)) {
                        return Json.fail(300, "Only the author can delete this comment.");
                    }
                    t.getAsJsonArray("comments").remove(e);
                    return Json.ok(null);
                }
            }
            return Json.fail(300, "This comment has been deleted.");
        });
        s.on("appapi.php/apiQuestions/getQuestionPraiseList", USER, r -> {
            JsonObject t = live(st, r, "topics", r.p("answerid"));
            if (t == null) {
                return Json.fail(300, "This post has been deleted.");
            }
            List<JsonObject> list = new ArrayList<>();
            praiseList(st, t).forEach(e -> list.add(e.getAsJsonObject()));
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // An administrator passes (isPass 1) or rejects a post or comment held for review.
    }

    /** The paid rewards given for a post. */
    private static long rewards(State st, String id) {
        long n = 0;
        for (JsonElement e : st.records("orders")) {
            JsonObject o = e.getAsJsonObject();
            n += "reward".equals(State.s(o, "kind")) && id.equals(State.s(o, "cid")) && "Paid".equals(State.s(o, "order_status")) ? 1 : 0;
        }
        return n;
    }

    /** An administrator's review of a topic (type communicate) or a question (questions): pass, or hide with a reason. */
    static JsonObject reviewPost(State st, StandInServer.Req r) {
        JsonObject t = live(st, r, "communicate".equals(r.p("type")) ? "topics" : "questions", r.p("id"));
        if (!admin(r)) {
            return Json.fail(300, "Only administrators can review posts.");
        } else if (t == null) {
            return Json.fail(300, "This post has been deleted.");
        }
        t.addProperty("isshow", "1".equals(r.p("isPass")) ? "1" : "2");
        t.addProperty("reason", r.p("reason"));
        return Json.ok(null);
    }

    /**
     * People: the colleagues to mention (recently mentioned first), a user's page with study figures, medals and shared
     * courses, and likes of a user's avatar (avatarPraises: from, to).
     */
    private static void registerPeople(StandInServer s, State st) {
        s.on("appapi.php/apiWxWorkLive/GetDepartment", USER, r -> people(st, r, ""));
        s.on("appapi.php/apiWxWorkLive/GetLabList", USER, r -> people(st, r, r.p("search")));
        s.on("appapi.php/apiSystem/getOtherInfo", USER, r -> {
            State.User u = st.users.get(r.p("otherid"));
            State.Member m = u == null ? null : u.member(r.eid);
            if (u == null || m == null && !"0".equals(r.eid)) {
                return Json.fail(300, "There is no such user.");
            }
            int done = 0, seconds = 0, exams = 0, total = 0;
            for (JsonObject study : u.studies.values()) {
                done += "2".equals(State.s(study, "state")) ? 1 : 0;
                seconds += study.has("seconds") ? study.get("seconds").getAsInt() : 0;
            }
            for (JsonObject e : st.of("exams", r.eid)) {
                if (e.has("scores") && e.getAsJsonObject("scores").has(u.userid)) {
                    exams++;
                    total += e.getAsJsonObject("scores").get(u.userid).getAsInt();
                }
            }
            boolean praised = false;
            for (JsonElement e : st.records("avatarPraises")) {
                praised |= State.s(e.getAsJsonObject(), "from").equals(r.user.userid) && State.s(e.getAsJsonObject(), "to").equals(u.userid);
            }
            return Json.ok(Json.obj("name", m == null ? u.name : m.username, "tel", u.tel, "hidtel", u.tel.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2"),
                    "avatar", u.avatar, "score", "" + u.score, "allscore", "" + u.score, "studytime", "" + seconds / 60, "finishcourses", "" + done,
                    "examcount", "" + exams, "ave", exams == 0 ? "" : "" + total / exams, "isPraiseAvatarString", praised ? "1" : "0"));
        });
        s.on("appapi.php/apiMy/getMyMedalList", USER, r -> {
            String uid = r.p("otherid").isEmpty() ? r.user.userid : r.p("otherid");
            List<JsonPrimitive> list = new ArrayList<>();
            for (JsonObject m : st.of("medals", r.eid)) {
                if (MedalApi.claimed(st, m, uid) != null) {
                    list.add(new JsonPrimitive(State.s(m, "img")));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        s.on("appapi.php/apiCourse/shareCourse/shareCourse", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.of("courses", r.eid)) {
                if (State.s(c, "uid").equals(r.p("otherid"))) {
                    list.add(Json.put(st.course(c, r.user), "cid", State.s(c, "id")));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        s.on("appapi.php/apiQuestions/praiseAvatar", USER, r -> {
            if (!st.users.containsKey(r.p("puid")) || r.p("puid").equals(r.user.userid)) {
                return Json.fail(300, "You cannot like your own photo.");
            }
            for (JsonElement e : st.records("avatarPraises")) {
                if (State.s(e.getAsJsonObject(), "from").equals(r.user.userid) && State.s(e.getAsJsonObject(), "to").equals(r.p("puid"))) {
                    return Json.fail(300, "You have already liked this photo.");
                }
            }
            st.records("avatarPraises").add(Json.obj("from", r.user.userid, "to", r.p("puid"), "time", State.now()));
            return Json.ok(null);
        });
    }

    /** The organisation's members but the user, whose names hold the search; those the user mentioned before first (is_recent 1). */
    private static JsonObject people(State st, StandInServer.Req r, String search) {
        List<JsonObject> list = new ArrayList<>();
        for (State.User u : st.users.values()) {
            State.Member m = u.member(r.eid);
            if (m != null && u != r.user && m.username.toLowerCase().contains(search.toLowerCase())) {
                boolean recent = false;
                for (JsonObject t : st.of("topics", r.eid)) {
                    recent |= State.s(t, "uid").equals(r.user.userid) && List.of(State.s(t, "at").split(",")).contains(u.userid);
                }
                list.add(recent ? 0 : list.size(), Json.obj("uid", u.userid, "name", m.username, "avatar", u.avatar, "is_recent", recent ? "1" : "0",
                        "departName", Json.obj("department", m.department)));
            }
        }
        JsonObject reply = Json.ok(null);
        reply.add("data", Json.page(list, r, reply));
        return reply;
    }

    private static boolean admin(StandInServer.Req r) {
        State.Member m = r.user.member(r.eid);
        return m != null && "2".equals(m.userType);
    }

    /** The picture addresses of a comma-separated list, as kept on a post. */
    private static JsonArray pictures(String img) {
        JsonArray list = new JsonArray();
        for (String url : img.split(",")) {
            if (!url.isBlank()) {
                list.add(url.trim());
            }
        }
        return list;
    }

    /** Q&A: a question may offer a reward, taken from the asker's points and given to the answer chosen as best. */
    private static void registerQa(StandInServer s, State st) {
        s.on("appapi.php/apiQuestionsAndAnswers/GetQuestionsAndAnswersType", 0, r -> Json.ok(Json.arr(types(st, r, "questionTypes"))));
        s.on("appapi.php/apiQuestionsAndAnswers/GetUserScore", USER, r -> Json.ok(Json.obj("score", "" + r.user.score)));
        s.on("appapi.php/apiQuestionsAndAnswers/AddQuestions", USER, r -> {
            int reward = r.num("reward", -1);
            if (r.p("title").isEmpty() || r.p("content").isEmpty()) {
                return Json.fail(300, "Please write a title and your question.");
            } else if (reward < 0) {
                return Json.fail(300, "The reward must be a whole number of points.");
            } else if (reward > r.user.score) {
                return Json.fail(300, "You have only " + r.user.score + " points to offer.");
            }
            r.user.score -= reward;
            st.records("questions").asList().add(0, Json.obj("eid", r.eid, "id", "q" + SEQ.incrementAndGet(), "uid", r.user.userid,
                    "catid", r.p("category"), "title", r.p("title"), "content", r.p("content"), "datetime", State.now(), "is_solve", "0",
                    "reward", "" + reward, "answers", new JsonArray()));
            return Json.put(Json.ok(null), "msg", "Your question has been posted.");
        });
        s.on("appapi.php/apiQuestionsAndAnswers/AddAnswers", USER, r -> {
            JsonObject q = live(st, r, "questions", r.p("question_id"));
            if (q == null) {
                return Json.fail(300, "This question has been deleted.");
            } else if (r.p("content").isEmpty()) {
                return Json.fail(300, "Please write your answer.");
            } else if (r.p("answer_id").isEmpty() && State.s(q, "uid").equals(r.user.userid)) {
                return Json.fail(300, "You cannot answer your own question.");
            }
            JsonArray answers = answers(q);
            answers.add(Json.obj("id", State.s(q, "id") + "a" + SEQ.incrementAndGet(), "uid", r.user.userid, "parentid", r.p("answer_id"),
                    "content", r.p("content"), "time", State.now(), "likes", new JsonArray(), "best", "0"));
            return Json.put(Json.ok(null), "msg", r.p("answer_id").isEmpty() ? "" : "Your comment has been posted.");
        });
        s.on("appapi.php/apiQuestionsAndAnswers/QuestionsDetail", USER, r -> {
            JsonObject q = live(st, r, "questions", r.p("answers_id"));
            if (q == null) {
                return Json.fail(300, "This question has been deleted.");
            }
            State.User author = st.users.get(State.s(q, "uid"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : answers(q)) {
                JsonObject a = e.getAsJsonObject();
                if (State.s(a, "parentid").isEmpty()) {
                    State.User u = st.users.get(State.s(a, "uid"));
                    JsonArray likes = a.getAsJsonArray("likes");
                    list.add(Json.obj("id", State.s(a, "id"), "uid", u.userid, "name", u.name, "avatar", u.avatar, "content", State.s(a, "content"),
                            "datetime", "" + State.epoch(State.s(a, "time")), "is_best", State.s(a, "best"), "praise_count", "" + likes.size(),
                            "is_like", likes.contains(new JsonPrimitive(r.user.userid)) ? "1" : "0", "img", new JsonArray(),
                            "medalCounts", "0", "medalImg", new JsonArray()));
                    List<JsonObject> thread = qaComments(st, q, State.s(a, "id"));
                    Json.put(list.get(list.size() - 1), "comment_count", "" + thread.size(), "commentlist", Json.arr(thread.subList(0, Math.min(2, thread.size()))));
                }
            }
            list.sort((a, b) -> State.s(b, "is_best").compareTo(State.s(a, "is_best")));
            JsonObject details = Json.obj("id", State.s(q, "id"), "uid", author.userid, "name", author.name, "avatar", author.avatar,
                    "title", State.s(q, "title"), "content", State.s(q, "content"), "is_solve", State.s(q, "is_solve"),
                    "reward", State.s(q, "reward"), "datetime", "" + State.epoch(State.s(q, "datetime")), "comment_count", "" + list.size(),
                    "img", new JsonArray(), "is_top", "0", "isshow", "1", "categoryname", name(st, r, "questionTypes", q),
                    "medalCounts", "0", "medalImg", new JsonArray());
            JsonObject page = Json.obj();
            page.add("data", Json.page(list, r, page));
            return Json.ok(Json.obj("questionDetails", details, "answersList", page));
        });
        s.on("appapi.php/apiQuestionsAndAnswers/SetBest", USER, r -> {
            JsonObject q = live(st, r, "questions", r.p("question_id"));
            if (q == null || !State.s(q, "uid").equals(r.user.userid)) {
                return Json.fail(300, "Only the one who asked can choose the best answer.");
            } else if ("1".equals(State.s(q, "is_solve"))) {
                return Json.fail(300, "A best answer has already been chosen.");
            }
            for (JsonElement e : answers(q)) {
                JsonObject a = e.getAsJsonObject();
                if (State.s(a, "id").equals(r.p("answers_id")) && State.s(a, "parentid").isEmpty()) {
                    a.addProperty("best", "1");
                    q.addProperty("is_solve", "1");
                    st.users.get(State.s(a, "uid")).score += Integer.parseInt(State.s(q, "reward"));
                    return Json.ok(null);
                }
            }
            return Json.fail(300, "There is no such answer.");
        });
        s.on("appapi.php/apiQuestionsAndAnswers/Like", USER, r -> {
            for (JsonElement q : st.records("questions")) {
                for (JsonElement e : answers(q.getAsJsonObject())) {
                    JsonObject a = e.getAsJsonObject();
                    if (State.s(a, "id").equals(r.p("answers_id"))) {
                        JsonPrimitive me = new JsonPrimitive(r.user.userid);
                        if (!a.getAsJsonArray("likes").remove(me)) {
                            a.getAsJsonArray("likes").add(me);
                        }
                        return Json.ok(null);
                    }
                }
            }
            return Json.fail(300, "There is no such answer.");
        });
    }

    /** Comments on an answer, and on them, and deleting questions and answers (by their authors). */
    private static void registerQaComments(StandInServer s, State st) {
        s.on("appapi.php/apiQuestionsAndAnswers/CommentList", USER, r -> {
            for (JsonElement q : st.records("questions")) {
                for (JsonElement e : answers(q.getAsJsonObject())) {
                    JsonObject a = e.getAsJsonObject();
                    if (State.s(a, "id").equals(r.p("answers_id")) && State.s(a, "parentid").isEmpty()) {
                        State.User u = st.users.get(State.s(a, "uid"));
                        JsonArray likes = new JsonArray();
                        for (JsonElement id : a.getAsJsonArray("likes")) {
                            State.User l = st.users.get(id.getAsString());
                            likes.add(Json.obj("uid", l.userid, "name", l.name, "avatar", l.avatar, "medalCounts", "0", "medalImg", new JsonArray()));
                        }
                        List<JsonObject> thread = qaComments(st, q.getAsJsonObject(), State.s(a, "id"));
                        JsonObject answer = Json.obj("id", State.s(a, "id"), "uid", u.userid, "avatar", u.avatar, "name", u.name,
                                "content", State.s(a, "content"), "datetime", "" + State.epoch(State.s(a, "time")), "praise_count", "" + likes.size(),
                                "is_like", likes.toString().contains("\"" + r.user.userid + "\"") ? "1" : "0", "comment_count", "" + thread.size(),
                                "img", new JsonArray(), "like_list", likes);
                        JsonObject page = new JsonObject();
                        page.add("data", Json.page(thread, r, page));
                        page.addProperty("counts", thread.size());
                        return Json.ok(Json.obj("answer", answer, "comment", page));
                    }
                }
            }
            return Json.fail(300, "This answer has been deleted.");
        });
        s.on("appapi.php/apiQuestionsAndAnswers/DeleteAnswers", USER, r -> {
            for (JsonElement q : st.records("questions")) {
                JsonArray all = answers(q.getAsJsonObject());
                for (JsonElement e : all) {
                    if (State.s(e.getAsJsonObject(), "id").equals(r.p("answer_id"))) {
                        if (!State.s(e.getAsJsonObject(), "uid").equals(r.user.userid)) {
                            return Json.fail(300, "Only the author can delete this.");
                        } else if ("1".equals(State.s(e.getAsJsonObject(), "best"))) {
                            return Json.fail(300, "The best answer cannot be deleted.");
                        }
                        List<JsonElement> gone = new ArrayList<>();
                        for (JsonElement c : all) {
                            if (State.s(e.getAsJsonObject(), "id").equals(root(all, c.getAsJsonObject()))) {
                                gone.add(c);
                            }
                        }
                        gone.add(e);
                        gone.forEach(all::remove);
                        return Json.ok(null);
                    }
                }
            }
            return Json.fail(300, "This has already been deleted.");
        });
        s.on("appapi.php/apiQuestionsAndAnswers/DeleteQuestion", USER, r -> {
            JsonObject q = live(st, r, "questions", r.p("question_id"));
            if (q == null) {
                return Json.fail(300, "This question has been deleted.");
            } else if (!State.s(q, "uid").equals(r.user.userid)) {
                return Json.fail(300, "Only the one who asked can delete this question.");
            } else if ("1".equals(State.s(q, "is_solve"))) {
                return Json.fail(300, "A question with a best answer cannot be deleted.");
            }
            r.user.score += Integer.parseInt(State.s(q, "reward").isEmpty() ? "0" : State.s(q, "reward"));
            st.records("questions").remove(q);
            return Json.ok(null);
        });
    }

    /** The id of the answer an entry of a question's answers belongs to: itself for an answer, else its parents' answer. */
    private static String root(JsonArray all, JsonObject entry) {
        for (int depth = 0; !State.s(entry, "parentid").isEmpty() && depth < all.size(); depth++) {
            JsonObject parent = null;
            for (JsonElement e : all) {
                parent = State.s(e.getAsJsonObject(), "id").equals(State.s(entry, "parentid")) ? e.getAsJsonObject() : parent;
            }
            if (parent == null) {
                return "";
            }
            entry = parent;
        }
        return State.s(entry, "id");
    }

    /** The comments on an answer (all replies below it), oldest first, with the name of the one each answers. */
    private static List<JsonObject> qaComments(State st, JsonObject question, String answerId) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray all = answers(question);
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            if (!State.s(c, "parentid").isEmpty() && answerId.equals(root(all, c))) {
                State.User u = st.users.get(State.s(c, "uid"));
                String to = "";
                for (JsonElement p : all) {
                    if (State.s(p.getAsJsonObject(), "id").equals(State.s(c, "parentid")) && !State.s(c, "parentid").equals(answerId)) {
                        to = st.users.get(State.s(p.getAsJsonObject(), "uid")).name;
                    }
                }
                list.add(Json.obj("id", State.s(c, "id"), "uid", u.userid, "name", u.name, "avatar", u.avatar, "parentid",
                        State.s(c, "parentid").equals(answerId) ? "0" : State.s(c, "parentid"), "toname", to, "replyname", to,
                        "content", State.s(c, "content"), "datetime", "" + State.epoch(State.s(c, "time")), "top_time", "",
                        "medalCounts", "0", "medalImg", new JsonArray()));
            }
        }
        return list;
    }

    private static JsonArray answers(JsonObject question) {
        if (!question.has("answers")) {
            question.add("answers", new JsonArray());
        }
        return question.getAsJsonArray("answers");
    }

    /**
     * Fills a list item or detail from the record's likes and comments (or a question's answers), as the signed-in user sees them. The data
     * file's praisecount counts likes from before the server started.
     */
    static void social(State st, StandInServer.Req r, JsonObject out, JsonObject record) {
        if (!record.has("praises")) {
            record.add("praises", new JsonArray());
            record.add("comments", new JsonArray());
        }
        JsonArray praises = record.getAsJsonArray("praises");
        List<JsonObject> comments = comments(st, record);
        int answers = 0;
        for (JsonElement a : record.has("answers") ? record.getAsJsonArray("answers") : new JsonArray()) {
            answers += State.s(a.getAsJsonObject(), "parentid").isEmpty() ? 1 : 0;
        }
        Json.put(out, "praisecount", (record.has("praisecount") ? record.get("praisecount").getAsInt() : 0) + praises.size(), "praiselist", praiseList(st, record),
                "ispraise", r.user != null && praises.contains(new JsonPrimitive(r.user.userid)) ? 1 : 0,
                "comment_count", "" + (comments.size() + answers), "repeatid", comments.size(),
                "commentlist", Json.arr(comments.subList(0, Math.min(3, comments.size()))));
        StringBuilder names = new StringBuilder();
        for (String id : State.s(record, "at").split(",")) {
            State.User u = st.users.get(id);
            names.append(u == null ? "" : (names.length() > 0 ? "," : "") + u.name);
        }
        Json.put(out, "img", record.has("pictures") ? record.get("pictures") : new JsonArray(), "at", State.s(record, "at"),
                "atUserName", "all".equals(State.s(record, "at")) ? "all" : names.toString());
        out.remove("pictures");
        out.remove("praiseTimes");
        out.remove("praises");
        out.remove("comments");
        out.remove("answers");
    }

    /** The record itself (not a copy), of this organisation. */
    private static JsonObject live(State st, StandInServer.Req r, String kind, String id) {
        for (JsonElement e : st.records(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (State.s(o, "id").equals(id) && (State.s(o, "eid").equals(r.eid) || State.s(o, "eid").equals("*"))) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> types(State st, StandInServer.Req r, String kind) {
        List<JsonObject> list = st.of(kind, r.eid);
        list.forEach(t -> t.add("children", new JsonArray()));
        return list;
    }

    private static String name(State st, StandInServer.Req r, String kind, JsonObject record) {
        for (JsonObject t : st.of(kind, r.eid)) {
            if (State.s(t, "id").equals(State.s(record, "catid"))) {
                return State.s(t, "name");
            }
        }
        return "";
    }

    /** A post's comments, newest first, with their authors and the name of the one they answer. */
    private static List<JsonObject> comments(State st, JsonObject record) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray all = record.has("comments") ? record.getAsJsonArray("comments") : new JsonArray();
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            State.User u = st.users.get(State.s(c, "uid"));
            String reply = "";
            for (JsonElement p : all) {
                if (State.s(p.getAsJsonObject(), "id").equals(State.s(c, "parentid"))) {
                    reply = st.users.get(State.s(p.getAsJsonObject(), "uid")).name;
                }
            }
            list.add(0, Json.obj("id", State.s(c, "id"), "uid", u.userid, "name", u.name, "userimg", u.avatar, "replyname", reply,
                    "parentid", State.s(c, "parentid"), "content", State.s(c, "content"), "time", "" + State.epoch(State.s(c, "time")),
                    "comment_count", "0", "picture", "", "top_time", "", "ispraise", "0", "praisecount", "0",
                    "medalCounts", "0", "medalImg", new JsonArray()));
        }
        return list;
    }

    private static JsonArray praiseList(State st, JsonObject record) {
        JsonArray list = new JsonArray();
        for (JsonElement id : record.getAsJsonArray("praises")) {
            State.User u = st.users.get(id.getAsString());
            list.add(Json.obj("uid", u.userid, "name", u.name, "avatar", u.avatar, "datetime", "", "medalCounts", "0", "medalImg", new JsonArray()));
        }
        return list;
    }
}
