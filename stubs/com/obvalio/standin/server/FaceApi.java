// Stand-in for the app's server: face sign-in, face checks while studying, and enrolling the face picture.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.ANY_EID;
import static com.obvalio.standin.server.StandInServer.OPEN;
import static com.obvalio.standin.server.StandInServer.USER;

import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.imageio.ImageIO;

final class FaceApi {
    private FaceApi() {
    }

    /** Two pictures show the same face when their colours, on an 8 x 8 grid, differ by less than this on average. */
    private static final double SAME_FACE = 24;

    static void register(StandInServer s, State st) {
        SecureRandom random = new SecureRandom();
        // The face picture sent is compared with each enrolled one; the closest match signs its user in.
        s.on("yii/appapi/v1/faceid/login", OPEN | ANY_EID, r -> {
            State.User match = null;
            double best = SAME_FACE;
            for (State.User u : st.users.values()) {
                double d = distance(face(st, u), picture(r.p("photo")));
                if (d < best) {
                    best = d;
                    match = u;
                }
            }
            if (match == null) {
                return Json.fail(500, "No account matches this face.");
            }
            String eid = match.member(r.eid) != null ? r.eid : match.member(match.logineid) != null ? match.logineid
                    : match.memberships.isEmpty() ? "0" : match.memberships.get(0).eid;
            StandInServer.log("face sign-in of " + match.tel);
            return Json.put(Json.okNew(Json.obj("ticket", AccountApi.ticket(match))), "userid", match.userid,
                    "token", st.newToken(match), "eid", eid, "expire", System.currentTimeMillis() / 1000 + 8 * 3600);
        });
        // Without a photo: a new check's id; with one: whether it shows the user's enrolled face.
        s.on("yii/appapi/v1/faceid/verification", USER | ANY_EID, r -> {
            String id = r.p("id").isEmpty() ? String.format("%08x", random.nextInt()) : r.p("id");
            if (r.p("photo").isEmpty()) {
                return Json.okNew(Json.obj("id", id));
            } else if (face(st, r.user) == null) {
                return Json.okNew(Json.obj("id", id, "status", "N", "errorMsg", "Please enrol your face first.", "failures", "1"));
            } else if (distance(face(st, r.user), picture(r.p("photo"))) >= SAME_FACE) {
                return Json.okNew(Json.obj("id", id, "status", "N", "errorMsg", "The face does not match.", "failures", "1"));
            }
            return Json.okNew(Json.obj("id", id, "status", "Y", "verified", String.format("%06d", random.nextInt(1000000)), "failures", "0"));
        });
        // The enrolment page sends the video that the app records of the user's face (its first frame is kept); the app, a picture.
        s.on("yii/appapi/v1/faceid/capture", USER | ANY_EID, r -> {
            StandInServer.Upload file = r.files.getOrDefault("video", r.files.get("photo"));
            byte[] photo = frame(file == null ? picture(r.p("photo")) : file.data);
            if (decode(photo) == null) {
                return Json.fail(300, "Please record a video of your face.");
            }
            r.user.face = st.keep("face_" + r.user.userid + ".jpg", photo);
            return Json.okNew(null);
        });
        s.page("my/faceid/entry", (r, rest) -> {
            State.User u = st.userOf(WebPages.token(r));
            return "<html><head><title>Face enrolment</title></head><body>"
                    + (u == null ? "<p>Please sign in first.</p>" : "<p>" + AccountApi.html(u.name) + (face(st, u) == null
                    ? ", no face picture is enrolled yet." : ", your face picture is enrolled.") + "</p>"
                    + "<form method=\"post\" enctype=\"multipart/form-data\" action=\"/yii/appapi/v1/faceid/capture\">"
                    + "<input type=\"hidden\" name=\"token\" value=\"" + AccountApi.html(WebPages.token(r)) + "\">"
                    + "<input type=\"file\" name=\"video\" accept=\"video/*\" capture=\"user\"><button type=\"submit\">Enrol</button></form>")
                    + "</body></html>";
        });
    }

    /** The user's enrolled face picture (a picture of the server's own, or one kept from the enrolment), or null. */
    private static byte[] face(State st, State.User u) {
        try {
            return u.face.isEmpty() ? null : u.face.startsWith("static/") ? StandInServer.image(u.face) : st.kept.get(u.face).data;
        } catch (IOException e) {
            return null;
        }
    }

    /** A picture as it is; of a motion-JPEG video, its first frame (from the first JPEG start of image on). */
    private static byte[] frame(byte[] data) {
        for (int i = decode(data) == null ? 0 : data.length; i + 2 < data.length; i++) {
            if ((data[i] & 0xff) == 0xff && (data[i + 1] & 0xff) == 0xd8 && (data[i + 2] & 0xff) == 0xff) {
                byte[] jpeg = java.util.Arrays.copyOfRange(data, i, data.length);
                if (decode(jpeg) != null) {
                    return jpeg;
                }
            }
        }
        return data;
    }

    private static byte[] picture(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private static BufferedImage decode(byte[] data) {
        try {
            return data == null || data.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
    }

    /** The mean difference of the two pictures' colour channels on an 8 x 8 grid; MAX_VALUE when one is no picture. */
    private static double distance(byte[] a, byte[] b) {
        BufferedImage x = decode(a), y = decode(b);
        if (x == null || y == null) {
            return Double.MAX_VALUE;
        }
        x = grid(x);
        y = grid(y);
        double sum = 0;
        for (int i = 0; i < 64; i++) {
            int p = x.getRGB(i % 8, i / 8), q = y.getRGB(i % 8, i / 8);
            for (int shift = 0; shift < 24; shift += 8) {
                sum += Math.abs((p >> shift & 0xff) - (q >> shift & 0xff));
            }
        }
        return sum / (64 * 3);
    }

    private static BufferedImage grid(BufferedImage image) {
        BufferedImage small = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = small.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, 8, 8, null);
        g.dispose();
        return small;
    }
}
