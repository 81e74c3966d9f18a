// Stand-in for the app's server: the app's versions, offered as an update, and a forced update for a version below the oldest still served.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.ANY_EID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The data file's "appVersions" record of the platform the app names (androidphone): the latest version, the oldest
 * one still served (minversion), what changed, and the package, which this server serves under files/. The app sends
 * its version with every call: appUpgrade offers the latest when the app's is older, and any other call from a
 * version below minversion is answered with code 50008 and the latest version, which the app must install.
 */
final class VersionApi {
    private VersionApi() {
    }

    static void register(StandInServer s, State st) {
        for (JsonElement e : st.records("appVersions")) {
            // The package to download: this server has no build of the app, so it serves a stand-in file under the package's name.
            JsonObject v = e.getAsJsonObject();
            v.addProperty("downurl", st.keep(State.s(v, "file"), ("Stand-in package of version " + State.s(v, "version")).getBytes(StandardCharsets.UTF_8)));
        }
        s.on("appapi.php/apiSystem/appUpgrade", ANY_EID, r -> {
            JsonObject v = latest(st, r.p);
            if (v == null || r.p("version").isEmpty() || !newer(State.s(v, "version"), r.p("version"))) {
                return Json.obj("code", 200, "status", "Y", "msg", "You have the latest version.", "data", null);
            }
            JsonArray data = new JsonArray();
            data.add(info(v, r.p("version")));
            return Json.ok(data);
        });
    }

    /** Code 50008 with the latest version, for a call (other than appUpgrade) from a version below the oldest served; else null. */
    static JsonObject outdated(State st, String path, Map<String, String> p) {
        JsonObject v = latest(st, p);
        String version = p.getOrDefault("version", "");
        if (v == null || version.isEmpty() || path.endsWith("apiSystem/appUpgrade") || !newer(State.s(v, "minversion"), version)) {
            return null;
        }
        JsonObject reply = Json.fail(50008, "Version " + version + " is no longer supported. Please update to " + State.s(v, "version") + ".");
        reply.add("data", info(v, version));
        return reply;
    }

    private static JsonObject latest(State st, Map<String, String> p) {
        String platform = p.getOrDefault("platform", "");
        for (JsonObject v : st.all("appVersions")) {
            if (State.s(v, "platform").equals(platform.isEmpty() ? "androidphone" : platform)) {
                return v;
            }
        }
        return null;
    }

    private static JsonObject info(JsonObject v, String now) {
        return Json.obj("version", State.s(v, "version"), "minversion", State.s(v, "minversion"), "downurl", State.s(v, "downurl"),
                "content", State.s(v, "content"), "msg", State.s(v, "content"), "nowVersion", now, "needVersion", State.s(v, "version"));
    }

    /** Whether dotted version a is above b (6.10.0 is above 6.9.1). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
