// Stand-in for the video cloud the app uploads audio and video to: its upload signature and its upload address.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.ANY_EID;
import static com.obvalio.standin.server.StandInServer.OPEN;
import static com.obvalio.standin.server.StandInServer.USER;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The video cloud can't be had here, so this server stands in for it. apiSystem/getTcUploadSignature hands a
 * signed-in user a signature that is good for an hour; vod/upload (the address videoupload.TXUGCPublish posts a
 * file to, with the signature) keeps the file and answers its id (videoId) and the address it is served at
 * (videoURL). A missing, unknown or expired signature, or no file, is refused with the reason in descMsg.
 */
final class VodApi {
    static final String APP_ID = "1400100";
    private static final long VALID_MS = 3600_000;

    private VodApi() {
    }

    static void register(StandInServer s, State st) {
        Map<String, Long> signatures = new ConcurrentHashMap<>();
        SecureRandom random = new SecureRandom();
        s.on("appapi.php/apiSystem/getTcUploadSignature", USER, r -> {
            String signature = String.format("%040x", new BigInteger(160, random));
            signatures.put(signature, System.currentTimeMillis() + VALID_MS);
            return Json.ok(Json.obj("appId", APP_ID, "signature", signature));
        });
        s.on("vod/upload", OPEN | ANY_EID, r -> {
            Long until = signatures.get(r.p("signature"));
            StandInServer.Upload file = r.files.get("file");
            if (until == null || until < System.currentTimeMillis() || !APP_ID.equals(r.p("appId"))) {
                return Json.put(Json.fail(403, "The upload signature is not valid."), "descMsg", "The upload signature is not valid.");
            } else if (file == null || file.data.length == 0) {
                return Json.put(Json.fail(300, "No file was sent."), "descMsg", "No file was sent.");
            }
            String path = st.keep(file.filename, file.data);
            StandInServer.log("video cloud kept " + path + " (" + file.data.length + " bytes)");
            return Json.put(Json.ok(null), "videoId", "vod" + st.kept.size(), "videoURL", path);
        });
    }
}
