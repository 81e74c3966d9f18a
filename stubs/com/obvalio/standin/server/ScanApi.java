// Stand-in for the app's server: what the app's QR scanner reads (PC web sign-in, shared content); the check-ins
// of trainings and activities are TaskApi's and WorkApi's.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ScanApi {
    private ScanApi() {
    }

    /** A PC web sign-in waiting for the app: the company's page made it; a member's app scans, then confirms it. */
    private static final class PcLogin {
        String eid, userid = "", token = "";
        boolean scanned, confirmed;
    }

    /** The kinds of content that a shared address (web/NAME/share/KIND/ID) may name, to their records. */
    private static final Map<String, String> SHARED = Map.of("course", "courses", "exam", "exams", "train", "trains", "activity", "activities");

    static void register(StandInServer s, State st) {
        Map<String, PcLogin> pcLogins = new HashMap<>();
        SecureRandom random = new SecureRandom();
        // The company's PC sign-in page: "pc/login" shows a new code to scan; the code's address shows how far it got.
        s.page("pc/", (r, rest) -> {
            PcLogin pc = pcLogins.get(r.p("code"));
            if ("login".equals(rest)) {
                String code = String.format("%016x", random.nextLong());
                pc = new PcLogin();
                pc.eid = r.eid;
                pcLogins.put(code, pc);
                return "<html><head><title>Sign in</title></head><body><p>Scan the code with the app.</p>"
                        + "<a id=\"qrcode\" href=\"web/" + st.companies.get(r.eid).secdomain + "/pc/apiSystem/qrcodeLogin?code=" + code
                        + "\">QR code</a></body></html>";
            }
            String state = pc == null ? "This code is not known." : pc.confirmed ? "Signed in as " + st.users.get(pc.userid).name + "."
                    : pc.scanned ? "Scanned. Confirm in the app." : "Waiting for the app.";
            return "<html><head><title>Sign in</title></head><body><p id=\"state\">" + state + "</p></body></html>";
        });
        s.on("appapi.php/apiSystem/qrcodeLogin/verify", USER, r -> {
            Matcher code = Pattern.compile("[?&]code=([0-9a-f]+)").matcher(r.p("url"));
            PcLogin pc = code.find() ? pcLogins.get(code.group(1)) : null;
            String refused = pc == null || pc.confirmed ? "This sign-in code is not valid any more."
                    : r.user.member(pc.eid) == null ? "This sign-in is for another organisation."
                    : pc.scanned && !pc.userid.equals(r.user.userid) ? "This code was scanned by another user." : null;
            if (refused != null) {
                return Json.put(Json.fail(300, refused), "err_msg", refused);
            }
            pc.scanned = true;
            pc.userid = r.user.userid;
            if ("Y".equals(r.p("login"))) {
                pc.confirmed = true;
                pc.token = st.newToken(r.user);
                StandInServer.log("PC sign-in of " + r.user.tel + " to " + pc.eid);
            }
            return Json.ok(null);
        });
        s.on("appapi.php/apiApp/GetQrcodeToDetails", USER, r -> {
            Matcher shared = Pattern.compile("web/([^/]+)/share/([a-z]+)/([^/?#]+)").matcher(r.p("url"));
            State.Company c = null;
            if (shared.find()) {
                for (State.Company company : st.companies.values()) {
                    c = shared.group(1).equals(company.secdomain) ? company : c;
                }
            }
            JsonObject content = c == null || !SHARED.containsKey(shared.group(2)) ? null : st.find(SHARED.get(shared.group(2)), shared.group(3));
            if (content == null || !State.s(content, "eid").equals(c.eid)) {
                return Json.fail(300, "This code does not lead to any content.");
            }
            return Json.ok(Json.obj("eid", c.eid, "type", shared.group(2), "id", shared.group(3), "status", "", "preview", false,
                    "is_outsider", "0", "outsidersType", "", "contentType", "", "contentId", "", "signstate", "", "qrcodeMerge", "",
                    "url", r.p("url")));
        });
    }
}
