// Stand-in for the app's server: the user's messages (notices, administrators' messages, weekly summaries), private letters and their replies, and the community's replies, likes and mentions of the user.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * What the user read is kept in the user's readMessages (message ids; letter:ID and letter:ID:COMMENT for letters,
 * dyn:... for the community's replies, likes and mentions); what the user deleted or set in userSettings records
 * (uid, key, value). Dates go out in the form each screen reads: "yyyy-MM-dd HH:mm" for the notices, epoch seconds
 * for the letters.
 */
final class MessageApi {
    /** The community message kinds (getDynamic's type) and the setting that turns each on. */
    private static final String[] KINDS = {"at", "comment", "praise"}, SETTINGS = {"allowAtNotify", "allowCommentNotify", "allowPraiseNotify"};

    /**
     * Registers USER-level handlers on the StandInServer for notices, administrators' messages,
     * private letters, community replies, likes and mentions, and weekly summaries, all working on
     * the shared State. That state covers the userSettings and letters records, the
     * per-organisation lists from st.of, and the requesting user's readMessages set. Each handler
     * rebuilds its list on every request: notices come from HomeApi.messages, and community
     * messages come from scanning topics and questions in dynamic(). Unread counts therefore
     * follow only from which ids or dyn: keys readMessages holds. Settings and deletions are
     * appended as new userSettings records and never replaced; setting() keeps the last match, so
     * the latest SendPush or UserinfoExtend value wins. Letters and their replies, by contrast,
     * are removed from the letters records directly.
     */
    private MessageApi() {
    }

    static void register(StandInServer s, State st) {
        registerNotices(s, st);
        registerLetters(s, st);
        registerDynamic(s, st);
        registerWeekly(s, st);
    }

    private static void registerNotices(StandInServer s, State st) {
        s.on("appapi.php/apiMessages/list", USER, r -> notices(st, r, HomeApi.messages(st, r), "Y".equals(admin(r)) ? adminMessages(st, r) : List.of(), admin(r)));
        s.on("appapi.php/apiMessages/allRead", USER, r -> {
            HomeApi.messages(st, r).forEach(m -> r.user.readMessages.add(State.s(m, "id")));
            return Json.ok(null);
        });
        s.on("appapi.php/apiMessages/getDetail", USER, r -> {
            for (JsonObject m : HomeApi.messages(st, r)) {
                if (State.s(m, "id").equals(r.p("id")) || State.s(m, "id").equals(r.p("asid"))) {
                    r.user.readMessages.add(State.s(m, "id"));
                    return Json.ok(Json.obj("id", State.s(m, "id"), "title", State.s(m, "name"), "content", State.s(m, "messageContent"),
                            "datetime", State.s(m, "datetime"), "type", State.s(m, "type"), "type_txt", State.s(m, "name"),
                            "isAllowedPush", setting(st, r, "isAllowedPush", "1"), "planning", TaskApi.plan(st, State.s(m, "plan"))));
                }
            }
            return Json.fail(300, "This message has been deleted.");
        });
        s.on("appapi.php/apiMy/delMessage", USER, r -> {
            for (JsonObject m : HomeApi.messages(st, r)) {
                if (State.s(m, "id").equals(r.p("id"))) {
                    st.records("userSettings").add(Json.obj("uid", r.user.userid, "key", "deleted", "value", r.p("id")));
                    return Json.ok(null);
                }
            }
            return Json.fail(300, "This message has already been deleted.");
        });
        s.on("appapi.php/apiSystem/SendPush", USER, r -> {
            if (!r.p("isAllowedPush").matches("[01]")) {
                return Json.fail(300, "Please choose whether to receive pushes.");
            }
            set(st, r, "isAllowedPush", r.p("isAllowedPush"));
            return Json.ok(Json.obj("isAllowedPush", r.p("isAllowedPush")));
        });
        s.on("appapi.php/apiMessages/adminMessage", USER, r -> notices(st, r, adminMessages(st, r), adminMessages(st, r), admin(r)));
        s.on("appapi.php/apiMessages/adminMessageAllRead", USER, r -> {
            adminMessages(st, r).forEach(m -> r.user.readMessages.add(State.s(m, "id")));
            return Json.ok(null);
        });
        s.on("appapi.php/apiMessages/adminMessageDetail", USER, r -> {
            for (JsonObject m : adminMessages(st, r)) {
                if (State.s(m, "id").equals(r.p("id"))) {
                    r.user.readMessages.add(State.s(m, "id"));
                    int unread = 0;
                    for (JsonObject o : adminMessages(st, r)) {
                        unread += r.user.readMessages.contains(State.s(o, "id")) ? 0 : 1;
                    }
                    return Json.ok(Json.obj("id", State.s(m, "id"), "title", State.s(m, "name"), "content", State.s(m, "messageContent"),
                            "datetime", State.s(m, "datetime"), "url", "", "unread", "" + unread));
                }
            }
            return Json.fail(300, "This message has been deleted.");
        });
    }

    /** A page of notices, newest first, with the unread counts of the notices and of the administrators' messages. */
    private static JsonObject notices(State st, StandInServer.Req r, List<JsonObject> messages, List<JsonObject> adminMessages, String isAdmin) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages) {
            boolean read = r.user.readMessages.contains(State.s(m, "id"));
            list.add(Json.obj("id", State.s(m, "id"), "asid", m.has("asid") ? State.s(m, "asid") : State.s(m, "id"), "type", State.s(m, "type"),
                    "type_txt", State.s(m, "name"), "title", State.s(m, "messageContent"), "content", State.s(m, "messageContent"), "shortTitle", "",
                    "datetime", State.s(m, "datetime"), "read", read ? "Y" : "N", "display_mode", "1", "image", ""));
        }
        list.sort(Comparator.comparing((JsonObject m) -> State.s(m, "datetime")).reversed());
        JsonObject reply = Json.ok(null);
        reply.add("data", Json.obj("list", Json.page(list, r, reply), "unread", "" + unread(r, messages),
                "admin_message_unread", "" + unread(r, adminMessages), "is_admin", isAdmin));
        return reply;
    }

    private static int unread(StandInServer.Req r, List<JsonObject> messages) {
        return (int) messages.stream().filter(m -> !r.user.readMessages.contains(State.s(m, "id"))).count();
    }

    private static String admin(StandInServer.Req r) {
        State.Member m = r.user.member(r.eid);
        return m != null && "2".equals(m.userType) ? "Y" : "N";
    }

    /** The messages the organisation's administrators get (for its administrators only), less those the user deleted. */
    private static List<JsonObject> adminMessages(State st, StandInServer.Req r) {
        List<JsonObject> list = "Y".equals(admin(r)) ? st.of("adminMessages", r.eid) : new ArrayList<>();
        list.removeIf(m -> deleted(st, r.user, State.s(m, "id")));
        return list;
    }

    /** Whether the user deleted this message. */
    static boolean deleted(State st, State.User u, String id) {
        for (JsonElement e : st.records("userSettings")) {
            JsonObject o = e.getAsJsonObject();
            if (State.s(o, "uid").equals(u.userid) && State.s(o, "key").equals("deleted") && State.s(o, "value").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static String setting(State st, StandInServer.Req r, String key, String def) {
        for (JsonElement e : st.records("userSettings")) {
            JsonObject o = e.getAsJsonObject();
            def = State.s(o, "uid").equals(r.user.userid) && State.s(o, "key").equals(key) ? State.s(o, "value") : def;
        }
        return def;
    }

    private static void set(State st, StandInServer.Req r, String key, String value) {
        st.records("userSettings").add(Json.obj("uid", r.user.userid, "key", key, "value", value));
    }

    /** Private letters (letters: id, from, to, content, time, comments) between colleagues of an organisation. */
    private static void registerLetters(StandInServer s, State st) {
        s.on("appapi.php/apiQuestions/privateLetter", USER, r -> {
            State.User to = st.users.get(r.p("at"));
            if (r.p("content").isEmpty() || to == null || to.member(r.eid) == null) {
                return Json.fail(300, "Please choose whom to write to and write something.");
            }
            st.records("letters").add(Json.obj("eid", r.eid, "id", "l" + CommunityApi.SEQ.incrementAndGet(), "from", r.user.userid, "to", r.p("at"),
                    "content", r.p("content"), "time", State.now(), "comments", new JsonArray()));
            return Json.ok(null);
        });
        s.on("appapi.php/apiQuestions/privateLetterList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : letters(st, r)) {
                State.User from = st.users.get(State.s(l, "from")), to = st.users.get(State.s(l, "to"));
                list.add(0, Json.obj("uid", from.userid, "cid", State.s(l, "id"), "username", from.name, "avatar", from.avatar, "toUsername", to.name,
                        "datetime", "" + State.epoch(State.s(l, "time")), "content", State.s(l, "content"), "atContent", ""));
            }
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        // The letter and a page of its replies, newest first; opening it marks it and its replies read.
        s.on("appapi.php/apiQuestions/privateLetterInfo", USER, r -> {
            JsonObject l = letter(st, r, r.p("cid"));
            if (l == null) {
                return Json.fail(300, "This letter has been deleted.");
            }
            State.User from = st.users.get(State.s(l, "from")), to = st.users.get(State.s(l, "to"));
            List<JsonObject> comments = new ArrayList<>();
            r.user.readMessages.add("letter:" + State.s(l, "id"));
            for (JsonElement e : l.getAsJsonArray("comments")) {
                comments.add(0, comment(st, e.getAsJsonObject()));
                r.user.readMessages.add("letter:" + State.s(l, "id") + ":" + State.s(e.getAsJsonObject(), "id"));
            }
            JsonObject reply = Json.ok(Json.obj("uid", from.userid, "avatar", from.avatar, "username", from.name,
                    "datetime", "" + State.epoch(State.s(l, "time")), "atUsername", to.name, "content", State.s(l, "content"), "at", to.userid));
            reply.add("commentList", Json.page(comments, r, reply));
            return reply;
        });
        s.on("appapi.php/apiQuestions/addPrivateLetter", USER, r -> {
            JsonObject l = letter(st, r, r.p("cid"));
            if (l == null) {
                return Json.fail(300, "This letter has been deleted.");
            } else if (r.p("content").isBlank()) {
                return Json.fail(300, "Please write your reply.");
            }
            JsonObject c = Json.obj("id", "" + CommunityApi.SEQ.incrementAndGet(), "uid", r.user.userid, "pid", r.p("pid"), "puid",
                    r.p("puid").isEmpty() ? State.s(l, "from") : r.p("puid"), "content", r.p("content").trim(), "time", State.now());
            l.getAsJsonArray("comments").add(c);
            r.user.readMessages.add("letter:" + State.s(l, "id") + ":" + State.s(c, "id"));
            JsonArray data = new JsonArray();
            data.add(comment(st, c));
            return Json.ok(data);
        });
        // Without commentId the whole letter, which only its writer may delete; with it one reply, its writer's or the letter's.
        s.on("appapi.php/apiQuestions/delPrivateLetterInfo", USER, r -> {
            JsonObject l = letter(st, r, r.p("id"));
            if (l == null) {
                return Json.fail(300, "This letter has already been deleted.");
            } else if (r.p("commentId").isEmpty()) {
                if (!State.s(l, "from").equals(r.user.userid)) {
                    return Json.fail(300, "Only the writer can delete this letter.");
                }
                st.records("letters").remove(l);
                return Json.ok(null);
            }
            for (JsonElement e : l.getAsJsonArray("comments")) {
                if (State.s(e.getAsJsonObject(), "id").equals(r.p("commentId"))) {
                    if (!State.s(e.getAsJsonObject(), "uid").equals(r.user.userid) && !State.s(l, "from").equals(r.user.userid)) {
                        return Json.fail(300, "Only the writer can delete this reply.");
                    }
                    l.getAsJsonArray("comments").remove(e);
                    return Json.ok(null);
                }
            }
            return Json.fail(300, "This reply has already been deleted.");
        });
    }

    /** The letters of this organisation that the user wrote or got. */
    private static List<JsonObject> letters(State st, StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.records("letters")) {
            JsonObject l = e.getAsJsonObject();
            if (State.s(l, "eid").equals(r.eid) && (State.s(l, "from").equals(r.user.userid) || State.s(l, "to").equals(r.user.userid))) {
                list.add(l);
            }
        }
        return list;
    }

    private static JsonObject letter(State st, StandInServer.Req r, String id) {
        for (JsonObject l : letters(st, r)) {
            if (State.s(l, "id").equals(id)) {
                return l;
            }
        }
        return null;
    }

    private static JsonObject comment(State st, JsonObject c) {
        State.User u = st.users.get(State.s(c, "uid")), to = st.users.get(State.s(c, "puid"));
        return Json.obj("id", State.s(c, "id"), "uid", u.userid, "pid", State.s(c, "pid"), "commentUsername", u.name, "commentAvatar", u.avatar,
                "replayUsername", to == null ? "" : to.name, "content", State.s(c, "content"), "datetime", "" + State.epoch(State.s(c, "time")));
    }

    /** The letters and replies from others that the user has not opened (the home's private_message dot). */
    static int unreadLetters(State st, StandInServer.Req r) {
        int n = 0;
        for (JsonObject l : letters(st, r)) {
            n += !State.s(l, "from").equals(r.user.userid) && !r.user.readMessages.contains("letter:" + State.s(l, "id")) ? 1 : 0;
            for (JsonElement e : l.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                n += !State.s(c, "uid").equals(r.user.userid) && !r.user.readMessages.contains("letter:" + State.s(l, "id") + ":" + State.s(c, "id")) ? 1 : 0;
            }
        }
        return n;
    }

    /** The community's replies to (comment), likes of (praise) and mentions of (at) the user, computed from the posts. */
    private static void registerDynamic(StandInServer s, State st) {
        s.on("appapi.php/apiDynamic/getDynamic", USER, r -> {
            if (!List.of(KINDS).contains(r.p("type"))) {
                return Json.fail(300, "Unknown kind of message: " + r.p("type"));
            }
            List<JsonObject> list = dynamic(st, r, r.p("type"));
            list.forEach(d -> d.remove("key"));
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
        s.on("appapi.php/apiDynamic/getDynamic/batchRead", USER, r -> {
            if (!List.of(KINDS).contains(r.p("type"))) {
                return Json.fail(300, "Unknown kind of message: " + r.p("type"));
            }
            dynamic(st, r, r.p("type")).forEach(d -> r.user.readMessages.add(State.s(d, "key")));
            return Json.ok(null);
        });
        s.on("appapi.php/apiDynamic/getDynamicCount", USER, r -> {
            JsonObject data = new JsonObject();
            int total = 0;
            String avatar = "";
            for (int i = 0; i < KINDS.length; i++) {
                String open = setting(st, r, SETTINGS[i], "Y"), first = "";
                int unread = 0;
                for (JsonObject d : dynamic(st, r, KINDS[i])) {
                    boolean fresh = !r.user.readMessages.contains(State.s(d, "key"));
                    unread += fresh ? 1 : 0;
                    first = fresh && first.isEmpty() ? State.s(d, "userupload") : first;
                }
                total += "Y".equals(open) ? unread : 0;
                avatar = avatar.isEmpty() ? first : avatar;
                data.add(KINDS[i], Json.obj("avatar", first, "counts", "" + unread, "isOPen", open));
            }
            Json.put(data, "avatar", avatar, "counts", "" + total, "isOPen", "Y");
            return Json.put(Json.ok(data), "counts", "" + total);
        });
        s.on("appapi.php/apiMy/UserinfoExtend", USER, r -> {
            if (!List.of(SETTINGS).contains(r.p("key")) || !r.p("value").matches("[YN]")) {
                return Json.fail(300, "Unknown setting.");
            }
            set(st, r, r.p("key"), r.p("value"));
            return Json.ok(Json.obj("key", r.p("key"), "value", r.p("value")));
        });
    }

    /** The user's community messages of one kind, newest first; key names each for its read mark. */
    private static List<JsonObject> dynamic(State st, StandInServer.Req r, String kind) {
        List<JsonObject> list = new ArrayList<>();
        String me = r.user.userid;
        for (JsonObject t : st.of("topics", r.eid)) {
            State.User author = st.users.get(State.s(t, "uid"));
            String id = State.s(t, "id");
            if (kind.equals("comment") && t.has("comments")) {
                for (JsonElement e : t.getAsJsonArray("comments")) {
                    JsonObject c = e.getAsJsonObject();
                    String parentUid = "";
                    for (JsonElement p : t.getAsJsonArray("comments")) {
                        parentUid = State.s(p.getAsJsonObject(), "id").equals(State.s(c, "parentid")) ? State.s(p.getAsJsonObject(), "uid") : parentUid;
                    }
                    boolean toMe = parentUid.isEmpty() ? author.userid.equals(me) : parentUid.equals(me);
                    if (toMe && !State.s(c, "uid").equals(me)) {
                        list.add(event(st, "dyn:" + State.s(c, "id"), "3", t, author, State.s(c, "uid"), State.s(c, "time"),
                                "zid", State.s(c, "id"), "communicate", State.s(c, "content"), "comment_content", State.s(c, "content")));
                    }
                }
            } else if (kind.equals("praise") && author.userid.equals(me) && t.has("praises")) {
                for (JsonElement e : t.getAsJsonArray("praises")) {
                    if (!e.getAsString().equals(me)) {
                        JsonObject times = t.has("praiseTimes") ? t.getAsJsonObject("praiseTimes") : new JsonObject();
                        list.add(event(st, "dyn:" + id + ":p:" + e.getAsString(), "1", t, author, e.getAsString(),
                                times.has(e.getAsString()) ? times.get(e.getAsString()).getAsString() : State.s(t, "time"), "zid", ""));
                    }
                }
            } else if (kind.equals("at") && !author.userid.equals(me) && (List.of(State.s(t, "at").split(",")).contains(me) || "all".equals(State.s(t, "at")))) {
                list.add(event(st, "dyn:" + id + ":at", "9", t, author, author.userid, State.s(t, "time"), "zid", ""));
            }
        }
        for (JsonObject q : kind.equals("comment") ? st.of("questions", r.eid) : List.<JsonObject>of()) {
            State.User asker = st.users.get(State.s(q, "uid"));
            for (JsonElement e : asker.userid.equals(me) && q.has("answers") ? q.getAsJsonArray("answers") : new JsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (State.s(a, "parentid").isEmpty() && !State.s(a, "uid").equals(me)) {
                    list.add(Json.put(event(st, "dyn:" + State.s(a, "id"), "15", q, asker, State.s(a, "uid"), State.s(a, "time"), "zid", State.s(a, "id"),
                            "communicate", State.s(a, "content")), "content", State.s(q, "title"), "pid", "0"));
                }
            }
        }
        list.sort(Comparator.comparing((JsonObject d) -> State.s(d, "add_time")).reversed());
        return list;
    }

    /** One community message: who did it (uid) on whose post (author), when. */
    private static JsonObject event(State st, String key, String type, JsonObject post, State.User author, String uid, String time, Object... more) {
        State.User u = st.users.get(uid);
        JsonObject pictures = post.has("pictures") && post.getAsJsonArray("pictures").size() > 0 ? post : null;
        return Json.put(Json.obj("key", key, "type", type, "cid", State.s(post, "id"), "uid", u.userid, "username", u.name, "userupload", u.avatar,
                "avatar", u.avatar, "puname", author.name, "puserupload", author.avatar, "content", State.s(post, "content"), "add_time", time,
                "upload", pictures == null ? "" : pictures.getAsJsonArray("pictures").get(0).getAsString(), "upload_new", "", "more_img_num", "0",
                "isdelete", "0", "pid", "0", "attach_type", "", "display_mode", ""), more);
    }

    /**
     * The weekly study summary of a weeklyStudySummary message (its week: the Monday it starts): the user's sign-ins that week, study time and
     * points against the organisation's members, what the user did, the exams' pass rates and the members' rankings.
     */
    private static void registerWeekly(StandInServer s, State st) {
        s.on("appapi.php/apiMessages/weeklySummary", USER, r -> {
            JsonObject m = weekly(st, r);
            if (m == null) {
                return Json.fail(300, "This summary has been deleted.");
            }
            LocalDate monday = LocalDate.parse(State.s(m, "week"));
            DateTimeFormatter dots = DateTimeFormatter.ofPattern("yyyy.MM.dd");
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                days.add(Json.obj("showBaseMonth", d.format(DateTimeFormatter.ofPattern("MM.dd")), "showBaseWeek", "" + (i + 1),
                        "isLoged", r.user.signDays.contains(d.toString()) ? "Y" : "N"));
            }
            List<State.User> members = members(st, r);
            long mine = minutes(r.user), all = members.stream().mapToLong(MessageApi::minutes).sum();
            long avg = members.isEmpty() ? 0 : all / members.size();
            return Json.ok(Json.obj("interval", monday.format(dots) + "-" + monday.plusDays(6).format(dots), "userinfo", person(r.user),
                    "logInfo", days, "learnTimes", "" + mine, "avg", "" + avg, "learnTimesCompare", "" + Math.abs(mine - avg),
                    "avgCompare", "" + Math.abs(mine - avg), "isUp", mine >= avg ? "Y" : "N"));
        });
        s.on("appapi.php/apiMessages/weeklySummary/count", USER, r -> {
            if (weekly(st, r) == null) {
                return Json.fail(300, "This summary has been deleted.");
            }
            int credit = 0, topics = 0, qa = 0, courses = 0;
            for (JsonObject c : st.of("credits", r.eid)) {
                credit += State.s(c, "userid").equals(r.user.userid) ? Integer.parseInt(State.s(c, "addcredit")) : 0;
            }
            for (JsonObject t : st.of("topics", r.eid)) {
                topics += State.s(t, "uid").equals(r.user.userid) ? 1 : 0;
            }
            for (JsonObject q : st.of("questions", r.eid)) {
                qa += State.s(q, "uid").equals(r.user.userid) ? 1 : 0;
                for (JsonElement a : q.has("answers") ? q.getAsJsonArray("answers") : new JsonArray()) {
                    qa += State.s(a.getAsJsonObject(), "uid").equals(r.user.userid) ? 1 : 0;
                }
            }
            for (JsonObject study : r.user.studies.values()) {
                courses += "2".equals(State.s(study, "state")) ? 1 : 0;
            }
            return Json.ok(Json.obj("score", r.user.score, "credit", credit, "communicate", topics, "questionAndAnswers", qa, "course", courses));
        });
        s.on("appapi.php/apiMessages/weeklySummary/percent", USER, r -> {
            if (weekly(st, r) == null) {
                return Json.fail(300, "This summary has been deleted.");
            }
            int courses = r.user.studies.size(), finished = 0, exams = 0, passed = 0;
            for (JsonObject study : r.user.studies.values()) {
                finished += "2".equals(State.s(study, "state")) ? 1 : 0;
            }
            for (JsonObject e : st.of("exams", r.eid)) {
                JsonObject scores = e.has("scores") ? e.getAsJsonObject("scores") : new JsonObject();
                exams += scores.has(r.user.userid) ? 1 : 0;
                passed += scores.has(r.user.userid) && scores.get(r.user.userid).getAsInt() >= e.get("cutoffscores").getAsInt() ? 1 : 0;
            }
            JsonArray list = new JsonArray();
            list.add(share("Courses", courses, finished));
            list.add(share("Exams", exams, passed));
            list.add(share("Training", status(st, r, "trains", "Completed")[0], status(st, r, "trains", "Completed")[1]));
            list.add(share("Events", status(st, r, "activities", "Signed in")[0], status(st, r, "activities", "Signed in")[1]));
            return Json.ok(list);
        });
        s.on("appapi.php/apiMessages/weeklySummary/learnTimeTop", USER, r -> ranking(st, r, Comparator.comparingLong(MessageApi::minutes)));
        s.on("appapi.php/apiMessages/weeklySummary/scoreTop", USER, r -> ranking(st, r, Comparator.comparingInt((State.User u) -> u.score)));
    }

    /** What the user joined of a kind and how much of it was done, as the summary's bars show it. */
    private static JsonObject share(String name, int join, int pass) {
        return Json.obj("name", name, "join", "" + join, "pass", "" + pass, "percentage", (join == 0 ? 0 : pass * 100 / join) + "%");
    }

    /** The trainings or activities with a status for the user, and those of them with the status done. */
    private static int[] status(State st, StandInServer.Req r, String kind, String done) {
        int[] n = new int[2];
        for (JsonObject o : st.of(kind, r.eid)) {
            JsonObject users = o.has("userStatus") ? o.getAsJsonObject("userStatus") : new JsonObject();
            n[0] += users.has(r.user.userid) ? 1 : 0;
            n[1] += users.has(r.user.userid) && done.equals(users.get(r.user.userid).getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** The user's weeklyStudySummary message that id names, or null. */
    private static JsonObject weekly(State st, StandInServer.Req r) {
        for (JsonObject m : HomeApi.messages(st, r)) {
            if (State.s(m, "id").equals(r.p("id")) && "weeklyStudySummary".equals(State.s(m, "type"))) {
                return m;
            }
        }
        return null;
    }

    /** The top ten members, the most first, and whether the user is among them. */
    private static JsonObject ranking(State st, StandInServer.Req r, Comparator<State.User> order) {
        if (weekly(st, r) == null) {
            return Json.fail(300, "This summary has been deleted.");
        }
        List<State.User> members = members(st, r);
        members.sort(order.reversed());
        JsonArray list = new JsonArray();
        members.subList(0, Math.min(10, members.size())).forEach(u -> list.add(person(u)));
        return Json.put(Json.ok(list), "isInRanking", members.indexOf(r.user) < 10 ? "Y" : "N");
    }

    private static List<State.User> members(State st, StandInServer.Req r) {
        List<State.User> list = new ArrayList<>();
        st.users.values().stream().filter(u -> u.member(r.eid) != null).forEach(list::add);
        return list;
    }

    private static long minutes(State.User u) {
        return u.studies.values().stream().mapToLong(s -> s.has("seconds") ? s.get("seconds").getAsLong() : 0).sum() / 60;
    }

    private static JsonObject person(State.User u) {
        return Json.obj("uid", u.userid, "name", u.name, "avatar", u.avatar, "learnTime", "" + minutes(u), "score", "" + u.score);
    }
}
