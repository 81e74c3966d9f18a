// Stand-in for the company's web modules: a plain page per module address the app opens below the company's secdomain.
package com.obvalio.standin.server;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Each page names its module and the user it is for: the one whose token is in the MuserInfo cookie the app's web
 * screens set (a JSON object of userid, eid, token and username), else the one of the token in the query. A page
 * without a signed-in user of that company asks the user to sign in.
 */
final class WebPages {
    private WebPages() {
    }

    static void register(StandInServer s, State st) {
        String[][] modules = {{"questionnaire", "Questionnaires"}, {"plugin/mopk", "Quiz contest"}, {"aiSparring", "AI sparring"},
                {"lore", "Knowledge base"}, {"Lottery-mall", "Lottery"}, {"talent", "Talent assessment"}, {"meeting", "Meetings"},
                {"annual-report", "Annual report"}, {"my/learn-time", "Learn time"}, {"my/studycalendar", "Study calendar"},
                {"my/help", "Help"}, {"admin", "Admin console"}, {"admin/comment-review", "Comment review"},
                {"admin/member-detail", "My archives"}, {"my/approval", "My approvals"}, {"my/student", "My class"}, {"my/download", "Download records"}};
        for (String[] m : modules) {
            s.page(m[0], (r, rest) -> page(st, r, m[1], ""));
        }
        // The share page of a course: course/detail/ID?share=...&u=SHARER; a posted course's review page with action=share-review.
        s.page("course/detail/", (r, rest) -> {
            if ("share-review".equals(r.p("action"))) {
                return MicroCourseApi.reviewPage(st, r, rest.replaceFirst("[/?].*", ""));
            }
            JsonObject c = st.find("courses", rest.replaceFirst("[/?].*", ""));
            State.User by = st.users.get(r.p("u"));
            return c == null || !State.s(c, "eid").equals(r.eid) ? null : page(st, r, "Course: " + State.s(c, "name"),
                    "<p>" + State.s(c, "intro") + "</p>" + (by == null ? "" : "<p>Shared by " + by.name + "</p>"));
        });
    }

    /** The token of the page's user: the one in the MuserInfo cookie, else the one in the query or the token cookie. */
    static String token(StandInServer.Req r) {
        String cookie = r.cookies.get("MuserInfo");
        if (cookie != null) {
            return State.s(Json.GSON.fromJson(URLDecoder.decode(cookie, StandardCharsets.UTF_8), JsonObject.class), "token");
        }
        return r.p("token").isEmpty() ? r.cookies.getOrDefault("token", "") : r.p("token");
    }

    static String page(State st, StandInServer.Req r, String module, String body) {
        State.User u = st.userOf(token(r));
        State.Member m = u == null ? null : u.member(r.eid);
        String who = m == null ? "<p>Please sign in to " + st.companies.get(r.eid).enterprise + ".</p>"
                : "<p>Signed in as " + (m.username == null ? u.name : m.username) + "</p>";
        return "<html><head><title>" + module + "</title></head><body><h1>" + module + "</h1>" + who + body + "</body></html>";
    }
}
