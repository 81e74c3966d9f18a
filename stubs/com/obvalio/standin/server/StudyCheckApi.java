// Stand-in for the app's server: the checks made while a course is studied (verification code, real name, supervision video, in-video questions, the anti-cheating picture code).
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A course turns the checks on with its studentsverify (phone_verification "1"), realNameAuth "1" and recording "1";
 * a chapter's questions are its practice nodes, the questions themselves the data file's coursePractice. The code
 * of a verification is written to the log as an SMS is, and so is that of the picture the anti-cheating dialog shows
 * (time_cheat_code "1"). What users pass is kept in CourseApi.Marks.
 */
final class StudyCheckApi {
    private StudyCheckApi() {
    }

    static void register(StandInServer s, State st, CourseApi.Marks m) {
        // verify id to {uid, course, chapter}
        Map<String, JsonObject> verifies = new HashMap<>();
        s.on("appapi.php/apiCourse/courseVerify", USER, r -> {
            JsonObject c = st.find("courses", r.p("courseid"));
            if (c == null || !c.has("studentsverify") || !"1".equals(State.s(c.getAsJsonObject("studentsverify"), "phone_verification"))) {
                return Json.fail(300, "This course asks for no verification.");
            }
            JsonObject v = verifies.get(r.p("verifyid"));
            String id = r.p("verifyid");
            if (v == null || !State.s(v, "uid").equals(r.user.userid)) {
                id = "v" + (verifies.size() + 1);
                verifies.put(id, Json.obj("uid", r.user.userid, "course", r.p("courseid"), "chapter", r.p("chapterid")));
            }
            return Json.ok(Json.obj("verifyid", id));
        });
        s.on("yii/appapi/v1/coursecode/course-code", USER, r -> {
            JsonObject v = verifies.get(r.p("verifyid"));
            if (v == null || !State.s(v, "uid").equals(r.user.userid)) {
                return Json.fail(300, "There is no verification to send a code for.");
            } else if (!r.p("mobile").equals(r.user.tel)) {
                return Json.fail(300, "Please use the phone number of your account.");
            }
            StandInServer.log("SMS to " + r.user.tel + ": your verification code is " + st.newCode(r.user.tel));
            return Json.okNew(null);
        });
        s.on("appapi.php/apiSystem/courseCode", USER, r -> {
            JsonObject v = verifies.get(r.p("verifyid"));
            if (v == null || !State.s(v, "uid").equals(r.user.userid) || !st.codeMatches(r.user.tel, r.p("code"), true)) {
                return Json.fail(300, "The verification code is wrong or has expired.");
            }
            v.addProperty("passed", true);
            return Json.ok(null);
        });
        // The real name must be the one the organisation keeps for the user, with an 18-character ID number.
        s.on("appapi.php/apiGzregulatory/realNameAuth", USER, r -> {
            State.Member member = r.user.member(r.eid);
            String name = member != null && member.username != null ? member.username : r.user.name;
            if (!r.p("name").equals(name)) {
                return Json.fail(300, "The name does not match the one your organisation keeps for you.");
            } else if (!r.p("cradno").matches("\\d{17}[\\dXx]")) {
                return Json.fail(300, "Please enter an 18-character ID number.");
            }
            m.realNames.add(r.user.userid);
            return Json.ok(null);
        });
        s.on("appapi.php/apiGzregulatory/uploadVideo", USER, r -> {
            JsonObject c = st.find("courses", r.p("courseid"));
            if (c == null || !"1".equals(State.s(c, "recording"))) {
                return Json.fail(300, "This course asks for no supervision video.");
            } else if (r.p("videoUrl").isEmpty()) {
                return Json.fail(300, "The video did not arrive.");
            }
            m.supervisionVideos.put(r.user.userid + "/" + r.p("chapterid"), r.p("videoUrl"));
            return Json.ok(null);
        });
        // The picture code of the anti-cheating dialog (time_cheat_code "1"): a new one for each call, per user and chapter.
        Map<String, String> pictures = new HashMap<>();
        s.on("appapi.php/apiGzregulatory/GetCourseVerifi", USER, r -> {
            JsonObject c = st.find("courses", r.p("courseid"));
            if (c == null || !"1".equals(State.s(c, "time_cheat_code")) 
                    || CourseApi.chapters(st, r.p("courseid")).stream().noneMatch(ch -> State.s(ch, "id").equals(r.p("chapterid")))) {
                return Json.fail(300, "This chapter asks for no picture code.");
            }
            String code = String.format("%04d", new java.util.Random().nextInt(10000));
            pictures.put(r.user.userid + "/" + r.p("chapterid"), code);
            StandInServer.log("Picture code for " + r.user.userid + " in chapter " + r.p("chapterid") + ": " + code);
            return Json.put(Json.ok(null), "sid", "p" + pictures.size(), "verifiPic", st.keep("code.png", picture(code)));
        });
        s.on("appapi.php/apiGzregulatory/setCourseVerifi", USER, r -> {
            String key = r.user.userid + "/" + r.p("chapterid");
            if (!pictures.containsKey(key) || !pictures.get(key).equals(r.p("verificode"))) {
                return Json.fail(300, "The code does not match the picture.");
            }
            pictures.remove(key);
            return Json.ok(null);
        });
        s.on("appapi.php/apiCourse/practice", USER, r -> {
            JsonObject q = question(st, r);
            if (q == null) {
                return Json.fail(300, "There is no question at this point of the chapter.");
            }
            JsonArray options = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("choices")) {
                options.add(Json.obj("optionstitle", e.getAsString(), "type", "0"));
            }
            return Json.ok(Json.obj("type", State.s(q, "type"), "typeText", "Single choice", "title", State.s(q, "topic"), "options", options));
        });
        s.on("appapi.php/apiCourse/practice/answer", USER, r -> {
            JsonObject q = question(st, r);
            if (q == null) {
                return Json.fail(300, "There is no question at this point of the chapter.");
            }
            boolean right = State.s(q, "answer").equals(r.p("answer"));
            if (right) {
                m.rightAnswers.add(r.user.userid + "/" + State.s(q, "id"));
            }
            String letter = String.valueOf((char) ('A' + Integer.parseInt(State.s(q, "answer"))));
            return Json.ok(Json.obj("answerResult", right ? "Y" : "N", "isShowAnswer", "1", "rightAnswer", letter,
                    "analyse", State.s(q, "analysis"), "errorSetValue", State.s(q, "errorSet")));
        });
    }

    /** The code's digits drawn dark on a light ground, as a PNG. */
    private static byte[] picture(String code) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0xeeeeee));
        g.fillRect(0, 0, 96, 40);
        g.setColor(new java.awt.Color(0x203060));
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 24));
        g.drawString(code, 12, 29);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The question asked at the request's time node of the chapter, if the chapter asks it there. */
    private static JsonObject question(State st, StandInServer.Req r) {
        for (JsonObject ch : CourseApi.chapters(st, r.p("cid"))) {
            if (State.s(ch, "id").equals(r.p("courseChapterID")) && ch.has("practice")) {
                for (JsonElement e : ch.getAsJsonArray("practice")) {
                    if (State.s(e.getAsJsonObject(), "questionID").equals(r.p("questionID"))) {
                        return st.find("coursePractice", r.p("questionID"));
                    }
                }
            }
        }
        return null;
    }
}
