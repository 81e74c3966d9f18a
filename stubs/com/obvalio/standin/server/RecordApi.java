// Stand-in for the app's server: my learning record (courses I study or finished, my favourites), my certificates and my credits.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonObject;

import java.util.ArrayList;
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
        s.on("appapi.php/apiTrain/myCertificate/list", USER, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : st.of("certificates", r.eid)) {
                String kind = State.s(c, "kind"), id = State.s(c, "source");
                JsonObject from = st.find(kind, id);
                JsonObject study = r.user.studies.get(id);
                boolean earned = from != null && (kind.equals("exams") ? from.has("scores") && from.getAsJsonObject("scores").has(r.user.userid)
                        && from.getAsJsonObject("scores").get(r.user.userid).getAsInt() >= from.get("cutoffscores").getAsInt()
                        : kind.equals("trains") ? from.has("userStatus") && "Completed".equals(State.s(from.getAsJsonObject("userStatus"), r.user.userid))
                        : study != null && "2".equals(State.s(study, "state")));
                if (earned) {
                    mine.add(Json.obj("id", id, "certificate_id", State.s(c, "id"), "mode", "1", "title", State.s(c, "title"), "img", State.s(c, "img"),
                            "time", "" + State.epoch(State.s(c, "time")), "validity_time", "" + State.epoch(State.s(c, "validity")),
                            "alise_type", kind.equals("trains") ? "1" : kind.equals("exams") ? "2" : "3",
                            "alise_typename", State.s(from, from.has("title") ? "title" : "name")));
                }
            }
            mine.sort(Comparator.comparing((JsonObject c) -> c.get("time").getAsLong()).reversed());
            return list(r, mine);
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
