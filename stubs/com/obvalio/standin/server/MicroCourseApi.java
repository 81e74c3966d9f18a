// Stand-in for the app's server: micro-courses that users post (stock covers, image-text courses kept for review).
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Posted courses are kept in memory with status "review" (nothing is published before a reviewer passes it). */
final class MicroCourseApi {
    private static final int COVERS = 6;

    private MicroCourseApi() {
    }

    static void register(StandInServer s, State st) {
        List<JsonObject> posted = new ArrayList<>();
        int[] next = {0};
        // A stock cover: its number is what the course is posted with, rota the picture to show
        s.on("appapi.php/apiCourse/Picture", USER, r -> {
            int n = next[0]++ % COVERS + 1;
            return Json.ok(Json.obj("pic", "" + n, "rota", "static/cover_" + n + ".png"));
        });
        s.on("appapi.php/apiCourse/uploadCourse", USER, r -> {
            String content = r.p("text").isEmpty() ? r.p("video_audio") : r.p("text");
            if (r.p("name").trim().isEmpty() || content.isEmpty() && r.p("url").isEmpty()) {
                return Json.fail(300, "A course needs a title and content.");
            } else if (r.p("cover").isEmpty()) {
                return Json.fail(300, "A course needs a cover.");
            }
            JsonObject course = Json.obj("cid", "" + (8100 + posted.size()), "eid", r.eid, "uid", r.user.userid, "name", r.p("name"),
                    "cover", r.p("cover"), "catid", r.p("catid"), "content", content, "url", r.p("url"), "status", "review");
            posted.add(course);
            return Json.put(Json.ok(null), "cid", State.s(course, "cid"));
        });
    }
}
