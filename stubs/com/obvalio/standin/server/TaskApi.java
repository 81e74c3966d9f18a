// Stand-in for the app's server: a training programme's details and its contents, with the user's progress.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A training is a record of the data file's trains; its contents are the trainContents records (a course or an exam
 * each): the details carry their first page, contentList the later ones. The user's state in the training is its userStatus; a content is completed when the user finished the
 * course or has a score in the exam.
 */
final class TaskApi {
    private TaskApi() {
    }

    static void register(StandInServer s, State st) {
        s.on("appapi.php/apiTrain/getDetail", USER, r -> {
            JsonObject t = train(st, r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("trainid") + ".");
            }
            long start = State.epoch(State.s(t, "starttime")), end = State.epoch(State.s(t, "endtime")), now = System.currentTimeMillis() / 1000;
            int state = start > now ? 1 : end != 0 && end < now ? 3 : 2;
            String mine = t.has("userStatus") && t.getAsJsonObject("userStatus").has(r.user.userid)
                    ? t.getAsJsonObject("userStatus").get(r.user.userid).getAsString() : "Not joined";
            boolean done = "Completed".equals(mine);
            List<JsonObject> contents = contents(st, r, t);
            long completed = contents.stream().filter(c -> "2".equals(State.s(c, "state"))).count();
            JsonObject user = Json.obj("state", done ? "2" : "Not joined".equals(mine) ? "0" : "3", "stateText", mine,
                    "buttonText", done ? "Completed" : "Not joined".equals(mine) ? "Start learning" : "Continue learning",
                    "stateValid", !done && state == 2 ? "Y" : "N");
            return Json.ok(Json.obj("id", State.s(t, "id"), "title", State.s(t, "title"), "img", State.s(t, "img"),
                    "intro", State.s(t, "title"), "train_starttime", "" + start, "train_endtime", "" + end, "phase_type", "1",
                    "isRole", "1", "is_password", "Y", "charge_type", "0", "bought", "N", "applycount", "0",
                    "comment_count", "0", "praise_count", "0", "type_name", "Training", "users", Json.obj("is_praise", "0"),
                    "state", "Not joined".equals(mine) ? "1" : "2", "content_num", "" + contents.size(),
                    "content_num_completed", "" + completed, "content_list", Json.arr(contents.subList(0, Math.min(10, contents.size()))),
                    "content_list_count", "" + contents.size(), "progress", "" + (contents.isEmpty() ? 0 : completed * 100 / contents.size()),
                    "stateData", Json.obj("state", "" + state, "buttonText", new String[]{"", "Not started", "In progress", "Ended"}[state],
                            "user", user)));
        });
        s.on("appapi.php/apiTrain/contentList", USER, r -> {
            JsonObject t = train(st, r);
            if (t == null) {
                return Json.fail(300, "There is no training " + r.p("trainid") + ".");
            }
            List<JsonObject> list = contents(st, r, t);
            JsonObject reply = Json.ok(null);
            reply.add("data", Json.page(list, r, reply));
            return reply;
        });
    }

    /** The training's contents with the user's state in each. */
    private static List<JsonObject> contents(State st, StandInServer.Req r, JsonObject t) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.all("trainContents")) {
            if (State.s(c, "train").equals(State.s(t, "id"))) {
                boolean course = "course".equals(State.s(c, "kind"));
                JsonObject of = st.find(course ? "courses" : "exams", State.s(c, "content_id"));
                JsonObject study = course ? r.user.studies.get(State.s(of, "id")) : null;
                boolean done = course ? study != null && "2".equals(State.s(study, "state"))
                        : of.has("scores") && of.getAsJsonObject("scores").has(r.user.userid);
                list.add(Json.obj("id", State.s(c, "id"), "content_id", State.s(of, "id"), "alias_name", State.s(of, "name"),
                        "name", State.s(of, "name"), "img", State.s(of, "img"), "content_type", course ? "1" : "2",
                        "content_type_txt", course ? "Course" : "Exam", "compulsory", "1", "lock", "N", "index", "" + list.size(),
                        "state", done ? "2" : "0", "state_txt", done ? "Completed" : "Not started"));
            }
        }
        return list;
    }

    /** The training the request names, if it is this organisation's and assigned to the user. */
    private static JsonObject train(State st, StandInServer.Req r) {
        JsonObject t = st.find("trains", r.p("trainid"));
        return t != null && State.s(t, "eid").equals(r.eid)
                && (!t.has("users") || t.get("users").toString().contains("\"" + r.user.userid + "\"")) ? t : null;
    }
}
