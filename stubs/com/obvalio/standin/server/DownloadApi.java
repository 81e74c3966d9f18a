// Stand-in for the app's server: the addresses of the chapter files a user may download, single or zipped together.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A chapter may be downloaded when its course and itself say download 1. The address handed out is that of the chapter's
 * file (CourseApi.Marks media or docs) with the chapter's id as query, the form the app takes for a file to keep.
 * Nothing is prepared in the background, so polling (by asid) answers at once.
 */
final class DownloadApi {
    private DownloadApi() {
    }

    static void register(StandInServer s, State st, CourseApi.Marks m) {
        s.on("yii/appapi/v1/download/single", USER, r -> {
            String url = url(st, m, r.p("cid"), r.p("asid"));
            if (url == null) {
                return Json.fail(300, "This chapter may not be downloaded.");
            }
            return Json.okNew(Json.obj("url", url, "downloadUrl", url, "asid", r.p("asid"), "message", ""));
        });
        s.on("yii/appapi/v1/download/polling", USER, r -> {
            for (JsonObject ch : st.all("chapters")) {
                if (State.s(ch, "id").equals(r.p("asid"))) {
                    String url = url(st, m, State.s(ch, "course"), r.p("asid"));
                    if (url != null) {
                        return Json.okNew(Json.obj("url", url, "downloadUrl", url, "asid", r.p("asid"), "message", ""));
                    }
                }
            }
            String zip = m.zips.get(r.p("asid"));
            return zip == null ? Json.fail(300, "There is nothing prepared under " + r.p("asid") + ".")
                    : Json.okNew(Json.obj("url", zip, "downloadUrl", zip, "asid", r.p("asid"), "message", ""));
        });
        // Several chapters in one zip file ([{from, asid, cid}, ...]); chapters that may not be downloaded are left out.
        s.on("yii/appapi/v1/download/compress", USER, r -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int n = 0;
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                JsonArray items = Json.GSON.fromJson(r.p("data").isEmpty() ? "[]" : r.p("data"), JsonArray.class);
                for (JsonElement e : items) {
                    String id = State.s(e.getAsJsonObject(), "asid");
                    String path = url(st, m, r.p("cid"), id) == null ? null : m.media.getOrDefault(id, m.docs.get(id));
                    if (path != null) {
                        zip.putNextEntry(new ZipEntry(path.substring(path.lastIndexOf('/') + 1)));
                        zip.write(st.kept.get(path).data);
                        zip.closeEntry();
                        n++;
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (n == 0) {
                return Json.fail(300, "None of these chapters may be downloaded.");
            }
            String asid = "z" + (m.zips.size() + 1);
            m.zips.put(asid, st.keep("course_" + r.p("cid") + ".zip", bytes.toByteArray()) + "?asid=" + asid);
            return Json.okNew(Json.obj("url", m.zips.get(asid), "downloadUrl", m.zips.get(asid), "asid", asid, "message", ""));
        });
    }

    /** The address to download a chapter's file at, or null where it may not be downloaded. */
    static String url(State st, CourseApi.Marks m, String course, String chapter) {
        JsonObject c = st.find("courses", course);
        if (c == null || !"1".equals(State.s(c, "download"))) {
            return null;
        }
        for (JsonObject ch : CourseApi.chapters(st, course)) {
            String path = m.media.getOrDefault(chapter, m.docs.get(chapter));
            if (State.s(ch, "id").equals(chapter) && "1".equals(State.s(ch, "download")) && path != null) {
                return path + "?asid=" + chapter;
            }
        }
        return null;
    }
}
