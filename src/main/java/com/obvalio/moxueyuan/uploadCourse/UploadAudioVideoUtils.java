/*
 * Sends one chunk of file bytes to a URL as an HTTP POST and returns the server's reply as a
 * string, or null if anything throws. Form parameters go first, each preceded by a boundary line.
 * The raw bytes follow in 1024-byte pieces. After each piece a ProgressUpdater carrying the
 * running byte count and the total is posted to the main thread for the listener. The caller
 * passes current as the count already sent, so a file sent in several chunks reports progress
 * across the whole file.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.os.Handler;
import android.os.Looper;

import com.SelraNo.LibFileHandle.CutFileUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class UploadAudioVideoUtils {
    public static String upload(String urlStr, Map<String, String> MapParams, byte[] fileBytes,
                                long current, long toatalSize, UploadCallbacks listener) {
        // The boundary is built from the current time in milliseconds, so each request gets a new
        // one.
        String BOUNDARY = String.format("=========%s", System.currentTimeMillis());
        String CONTENT_TYPE = "application/octet-stream";
        HttpURLConnection con = null;
        OutputStream out = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(urlStr);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setRequestProperty("connection", "Keep-Alive");
            con.setRequestProperty("Charsert", "UTF-8");
            con.setRequestProperty("Content-Type", CONTENT_TYPE + "; boundary="
                    + BOUNDARY);

            out = new DataOutputStream(con.getOutputStream());
            byte[] end_data = ("--" + BOUNDARY + "\r\n").getBytes();
            byte[] paramsN = "".getBytes();
            String key, value;

            if (null != MapParams && MapParams.size() > 0) {
                Iterator<Map.Entry<String, String>> it = MapParams.entrySet().iterator();

                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    key = entry.getKey();
                    value = entry.getValue();

                    paramsN = String.format("Content-Disposition: form-data; name=\"%s\"\r\n\r\n%s\r\n", key, value).getBytes();

                    out.write(end_data);
                    out.write(paramsN);
                }
            }
            // ProgressUpdater instances run on the UI thread through this main-looper Handler,
            // whatever thread calls upload.
            Handler handler = new Handler(Looper.getMainLooper());
            ByteArrayInputStream input = new ByteArrayInputStream(fileBytes);
            DataInputStream inputStream = new DataInputStream(input);
            int curLen = 0;
            byte[] bufferOut = new byte[1024];
            // Example: current 2048 with 2500 bytes gives reads of 1024, 1024 and 452, and posts
            // running totals of 3072, 4096 and 4548.
            while ((curLen = inputStream.read(bufferOut)) != -1) {
                out.write(bufferOut, 0, curLen);
                current = current + curLen;
                handler.post(new ProgressUpdater(current, toatalSize, listener));
            }

            byte[] end = ("\r\n--" + BOUNDARY + "--\r\n").getBytes();
            out.flush();
            out.close();
            StringBuffer sb = new StringBuffer();
            String line = "";

            // Response lines are appended with no separator, so a multi-line reply comes back as
            // one joined string.
            reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            return sb.toString();
        } catch (Exception e) {
            System.out.println("发送POST请求出现异常！" + e);
            e.printStackTrace();
        } finally {
            CutFileUtil.closeQuietly(out);
            CutFileUtil.closeQuietly(reader);
            if (con != null) {
                con.disconnect();
            }
        }

        return null;
    }
}
