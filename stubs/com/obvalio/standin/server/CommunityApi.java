// Stand-in for the app's server: community posts, their comments and likes, the Q&A and the message list.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * What users post is kept in the data's records themselves: a post (topics) holds its likes (praises: user ids)
 * and comments; a question (questions) holds its answers, each with its likes and comments. Lists and details
 * are computed from them, with the signed-in user's own likes.
 */
final class CommunityApi {
    private CommunityApi() {
    }

    static void register(StandInServer s, State st) {
        registerQa(s, st);
        registerMessages(s, st);
        s.on("appapi.php/apiQuestions/CommunicateType", 0, r -> Json.put(Json.ok(Json.arr(types(st, r, "topicTypes"))),
                "anonymity", "Y", "communityRemindUser", "N", "communityPublish", "Y"));
        s.on("appapi.php/apiQuestions/addQuestions", USER, r -> {
            if (r.p("content").isEmpty()) {
                return Json.fail(300, "Please write something.");
            }
            JsonObject topic = Json.obj("eid", r.eid, "id", "t" + (st.records("topics").size() + 1), "uid", r.user.userid,
                    "catid", r.p("category"), "content", r.p("content"), "time", now(), "praisecount", 0,
                    "nopublic", r.p("nopublic"), "praises", new JsonArray(), "comments", new JsonArray());
            st.records("topics").add(topic);
            return Json.put(Json.ok(Json.obj("id", State.s(topic, "id"))), "isshow", "1");
        });
        s.on("appapi.php/apiQuestions/getQuestionsInfo", USER, r -> {
            JsonObject t = live(st, r, "topics", r.p("askid"));
            if (t == null) {
                return Json.fail(300, "This post has been deleted.");
            }
            State.User author = st.users.get(State.s(t, "uid"));
            JsonObject details = Json.obj("id", State.s(t, "id"), "title", "", "content", State.s(t, "content"), "img", new JsonArray(),
                    "userid", author.userid, "username", author.name, "avatar", author.avatar, "time", "" + State.epoch(State.s(t, "time")),
                    "repeatid", "" + t.getAsJsonArray("comments").size(), "isshow", "1", "anonymity", "Y", "at", "", "atUserName", "",
                    "is_essence", "0", "top_time", "", "rewardcount", "0", "medalImg", new JsonArray(), "catname", name(st, r, "topicTypes", t));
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
            list.add(Json.obj("id", State.s(t, "id") + "c" + (list.size() + 1), "uid", r.user.userid, "parentid", r.p("commentid"),
                    "content", r.p("content"), "time", now()));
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
            st.records("questions").add(Json.obj("eid", r.eid, "id", "q" + (st.records("questions").size() + 1), "uid", r.user.userid,
                    "catid", r.p("category"), "title", r.p("title"), "content", r.p("content"), "datetime", now(), "is_solve", "0",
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
            answers.add(Json.obj("id", State.s(q, "id") + "a" + (answers.size() + 1), "uid", r.user.userid, "parentid", r.p("answer_id"),
                    "content", r.p("content"), "time", now(), "likes", new JsonArray(), "best", "0"));
            return Json.put(Json.ok(null), "msg", "");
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
                            "comment_count", "0", "commentlist", new JsonArray(), "medalCounts", "0", "medalImg", new JsonArray()));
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

    /** Messages: the notices sent to the user (read or not, as the user marked them) and private letters between users. */
    private static void registerMessages(StandInServer s, State st) {
        s.on("appapi.php/apiMessages/list", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            int unread = 0;
            for (JsonObject m : HomeApi.messages(st, r)) {
                boolean read = r.user.readMessages.contains(State.s(m, "id"));
                unread += read ? 0 : 1;
                list.add(Json.obj("id", State.s(m, "id"), "asid", State.s(m, "id"), "type", State.s(m, "type"), "type_txt", State.s(m, "name"),
                        "title", State.s(m, "messageContent"), "content", State.s(m, "messageContent"), "shortTitle", "",
                        "datetime", "" + State.epoch(State.s(m, "datetime")), "read", read ? "Y" : "N", "display_mode", "1", "image", ""));
            }
            list.sort((a, b) -> Long.compare(Long.parseLong(State.s(b, "datetime")), Long.parseLong(State.s(a, "datetime"))));
            JsonObject reply = Json.ok(null);
            State.Member m = r.user.member(r.eid);
            reply.add("data", Json.obj("list", Json.page(list, r, reply), "unread", "" + unread, "admin_message_unread", "0",
                    "is_admin", m != null && "2".equals(m.userType) ? "Y" : "N"));
            return reply;
        });
        s.on("appapi.php/apiMessages/allRead", USER, r -> {
            HomeApi.messages(st, r).forEach(m -> r.user.readMessages.add(State.s(m, "id")));
            return Json.ok(null);
        });
        s.on("appapi.php/apiMessages/getDetail", USER, r -> {
            for (JsonObject m : HomeApi.messages(st, r)) {
                if (State.s(m, "id").equals(r.p("id")) || State.s(m, "id").equals(r.p("asid"))) {
                    r.user.readMessages.add(State.s(m, "id"));
                    return Json.ok(Json.obj("id", State.s(m, "id"), "title", State.s(m, "name"), "content", State.s(m, "messageContent"),
                            "datetime", "" + State.epoch(State.s(m, "datetime")), "type", State.s(m, "type")));
                }
            }
            return Json.fail(300, "This message has been deleted.");
        });
        // Messages from the organisation's administrators: none are sent on this server, so the list is empty.
        s.on("appapi.php/apiMessages/adminMessage", USER, r -> {
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.obj("list", Json.page(new ArrayList<JsonObject>(), r, reply), "unread", "0", "admin_message_unread", "0",
                    "is_admin", "Y"));
            return reply;
        });
        s.on("appapi.php/apiMessages/adminMessageAllRead", USER, r -> Json.ok(null));
        s.on("appapi.php/apiQuestions/privateLetter", USER, r -> {
            if (r.p("content").isEmpty() || !st.users.containsKey(r.p("at"))) {
                return Json.fail(300, "Please choose whom to write to and write something.");
            }
            st.records("letters").add(Json.obj("eid", r.eid, "from", r.user.userid, "to", r.p("at"), "content", r.p("content"), "time", now()));
            return Json.ok(null);
        });
        s.on("appapi.php/apiQuestions/privateLetterList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st.records("letters")) {
                JsonObject l = e.getAsJsonObject();
                if (State.s(l, "eid").equals(r.eid) && (State.s(l, "from").equals(r.user.userid) || State.s(l, "to").equals(r.user.userid))) {
                    State.User from = st.users.get(State.s(l, "from")), to = st.users.get(State.s(l, "to"));
                    list.add(0, Json.obj("uid", from.userid, "cid", to.userid, "username", from.name, "avatar", from.avatar, "toUsername", to.name,
                            "datetime", "" + State.epoch(State.s(l, "time")), "content", State.s(l, "content"), "atContent", ""));
                }
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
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

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
