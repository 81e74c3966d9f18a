// Stand-in for the app's server: medals, earned by the user's own records and claimed by the user, and the lists behind their tasks.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * A medal of the data file's "medals" has tasks, each a kind of record (icon) and a target: signInDays (days checked
 * in), integral (points held), studyTime (minutes studied), course (courses finished), exam (exams passed), train
 * (trainings completed), activity (activities joined). A medal whose tasks are all met can be claimed once; its
 * points (integral) are added then. A limited medal (type 1) has a number (limit) that all claims share.
 */
final class MedalApi {
    private MedalApi() {
    }

    static void register(StandInServer s, State st) {
        s.on("yii/appapi/v1/medal/medal", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            int got = 0;
            boolean claimable = false;
            for (JsonObject m : st.of("medals", r.eid)) {
                String when = claimed(st, m, r.user.userid);
                got += when == null ? 0 : 1;
                float rate = rate(st, r, m);
                if (State.s(m, "type").equals(r.p("type").isEmpty() ? "0" : r.p("type"))) {
                    claimable |= when == null && rate >= 1 && left(st, m) > 0;
                    list.add(Json.obj("id", State.s(m, "id"), "name", State.s(m, "name"), "description", State.s(m, "description"),
                            "integral", State.s(m, "integral"), "img", State.s(m, "img"), "status", "1", "isGet", when == null ? "N" : "Y",
                            "rate", rate, "datetime", when == null ? "" : when));
                }
            }
            JsonObject reply = Json.okNew(null);
            JsonArray page = Json.page(list, r, reply);
            reply.add("data", Json.obj("lists", page, "info", Json.obj("isNeedGet", claimable ? "Y" : "N", "haveGet", "" + got)));
            return reply;
        });
        s.on("yii/appapi/v1/medal/medal-detail", USER, r -> {
            JsonObject m = medal(st, r);
            if (m == null) {
                return Json.fail(300, "There is no such medal.");
            }
            String when = claimed(st, m, r.user.userid);
            JsonArray tasks = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                int done = done(st, r, State.s(t, "icon")), target = t.get("target").getAsInt();
                tasks.add(Json.obj("icon", State.s(t, "icon"), "title", State.s(t, "title"), "done", "" + Math.min(done, target),
                        "target", "" + target, "jump", State.s(t, "jump"), "limit", "0", "isChange", "N",
                        "isGet", when == null ? "N" : "Y", "rate", Math.min(1f, (float) done / target)));
            }
            return Json.okNew(Json.obj("info", Json.obj("rate", rate(st, r, m), "isGet", when == null ? "N" : "Y",
                    "type", State.s(m, "type"), "datetime", when == null ? "" : when, "left", "" + left(st, m), "name", State.s(m, "name"),
                    "description", State.s(m, "description"), "img", State.s(m, "img")), "lists", tasks));
        });
        s.on("yii/appapi/v1/medal/medal-get", USER, r -> {
            JsonObject m = medal(st, r);
            if (m == null) {
                return Json.fail(300, "There is no such medal.");
            } else if (claimed(st, m, r.user.userid) != null) {
                return Json.fail(300, "You have already claimed this medal.");
            } else if (rate(st, r, m) < 1) {
                return Json.fail(300, "Finish the medal's tasks first.");
            } else if (left(st, m) <= 0) {
                return Json.fail(300, "All of this medal have been claimed.");
            }
            st.records("medalClaims").add(Json.obj("medal", State.s(m, "id"), "userid", r.user.userid, "time", LocalDate.now().toString()));
            r.user.score += m.has("integral") ? m.get("integral").getAsInt() : 0;
            return Json.okNew(true);
        });
        // The picture to share: the medal's, made for this user.
        s.on("yii/appapi/v1/medal/medal-share", USER, r -> {
            JsonObject m = medal(st, r);
            if (m == null || claimed(st, m, r.user.userid) == null) {
                return Json.fail(300, "Claim the medal before sharing it.");
            }
            return Json.okNew("static/medal_share_" + State.s(m, "id") + "_" + r.user.userid + ".png");
        });
        // The lists behind a medal's tasks: the organisation's courses, activities, exams, trainings, questionnaires, each done or not.
        String[][] lists = {{"appapi.php/apiCourse/courseMedal", "course"}, {"appapi.php/apiTask/TrainingMedal", "activity"},
                {"appapi.php/apiTask/examMedal", "exam"}, {"appapi.php/apiTask/TrainTaskMedal", "train"},
                {"appapi.php/apiTask/questionnaireMedal", "questionnaire"}};
        for (String[] l : lists) {
            s.on(l[0], USER, r -> {
                JsonArray items = new JsonArray();
                for (JsonObject o : items(st, r, l[1])) {
                    items.add(Json.obj("id", State.s(o, "id"), "name", State.s(o, o.has("name") ? "name" : "title"), "auth", "Y",
                            "isDone", done(st, r, l[1], o) ? "Y" : "N", "display_mode", "1"));
                }
                return Json.ok(items);
            });
        }
    }

    private static JsonObject medal(State st, StandInServer.Req r) {
        JsonObject m = st.find("medals", r.p("id"));
        return m != null && State.s(m, "eid").equals(r.eid) ? m : null;
    }

    /** The day the user claimed the medal, or null. */
    static String claimed(State st, JsonObject m, String userid) {
        for (JsonElement e : st.records("medalClaims")) {
            JsonObject c = e.getAsJsonObject();
            if (State.s(c, "medal").equals(State.s(m, "id")) && State.s(c, "userid").equals(userid)) {
                return State.s(c, "time");
            }
        }
        return null;
    }

    /** How many of a limited medal may still be claimed (no end for the others). */
    private static int left(State st, JsonObject m) {
        if (!"1".equals(State.s(m, "type"))) {
            return Integer.MAX_VALUE;
        }
        int left = m.get("limit").getAsInt();
        for (JsonElement e : st.records("medalClaims")) {
            left -= State.s(e.getAsJsonObject(), "medal").equals(State.s(m, "id")) ? 1 : 0;
        }
        return left;
    }

    /** The share of the medal's tasks done, each counted up to its target (1: all done). */
    private static float rate(State st, StandInServer.Req r, JsonObject m) {
        float sum = 0;
        JsonArray tasks = m.getAsJsonArray("tasks");
        for (JsonElement e : tasks) {
            int target = e.getAsJsonObject().get("target").getAsInt();
            sum += Math.min(1f, (float) done(st, r, State.s(e.getAsJsonObject(), "icon")) / target);
        }
        return tasks.size() == 0 ? 1 : sum / tasks.size();
    }

    /** The user's count of one kind of record in the organisation. */
    private static int done(State st, StandInServer.Req r, String icon) {
        switch (icon) {
            case "signInDays":
                return r.user.signDays.size();
            case "integral":
                return r.user.score;
            case "studyTime":
                long seconds = 0;
                for (JsonObject c : st.of("courses", r.eid)) {
                    JsonObject study = r.user.studies.get(State.s(c, "id"));
                    seconds += study == null ? 0 : study.get("seconds").getAsLong();
                }
                return (int) (seconds / 60);
            default:
                int n = 0;
                for (JsonObject o : items(st, r, icon)) {
                    n += done(st, r, icon, o) ? 1 : 0;
                }
                return n;
        }
    }

    private static List<JsonObject> items(State st, StandInServer.Req r, String kind) {
        String records = kind.equals("course") ? "courses" : kind.equals("exam") ? "exams" : kind.equals("train") ? "trains"
                : kind.equals("activity") ? "activities" : "questionnaires";
        return st.of(records, r.eid);
    }

    /** Whether the user finished (course), passed (exam), completed (train), joined (activity) or answered (questionnaire) it. */
    static boolean done(State st, StandInServer.Req r, String kind, JsonObject o) {
        String me = r.user.userid;
        switch (kind) {
            case "course":
                JsonObject study = r.user.studies.get(State.s(o, "id"));
                return study != null && "2".equals(State.s(study, "state"));
            case "exam":
                return o.has("scores") && o.getAsJsonObject("scores").has(me)
                        && o.getAsJsonObject("scores").get(me).getAsInt() >= o.get("cutoffscores").getAsInt();
            case "train":
                return o.has("userStatus") && "Completed".equals(State.s(o.getAsJsonObject("userStatus"), me));
            case "activity":
                return o.has("userStatus") && o.getAsJsonObject("userStatus").has(me);
            default:
                return o.has("answered") && o.getAsJsonArray("answered").contains(new com.google.gson.JsonPrimitive(me));
        }
    }
}
