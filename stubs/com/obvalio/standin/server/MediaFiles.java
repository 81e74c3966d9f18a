// Stand-in for the app's server: the files of its chapters, made when it starts (a motion-JPEG AVI video, silent MP3 audio, a PDF document).
package com.obvalio.standin.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Builds in-memory media files as byte arrays, each from its own static method with no shared
 * state. video() draws one JPEG per second with ImageIO and packs them into a RIFF AVI: header
 * lists first, then a movi list of 00dc chunks padded to even length, then an idx1 index whose
 * offsets count from the movi list. audio() repeats a fixed four-byte frame header followed by 100
 * zero bytes, for seconds*44100/1152 frames rounded down. pdf() writes numbered objects (catalog,
 * page tree, font, then a page and a content stream per page), followed by an xref table of their
 * character offsets.
 */
final class MediaFiles {
    private MediaFiles() {
    }

    /** A 64x48 video, one frame a second, each frame a bar that grows with the second it shows. */
    static byte[] video(int seconds) {
        int w = 64, h = 48;
        byte[][] frames = new byte[seconds][];
        for (int i = 0; i < seconds; i++) {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x1e6fd9));
            g.fillRect(0, 0, w, h);
            g.setColor(Color.WHITE);
            g.fillRect(4, h / 2 - 4, (w - 8) * (i + 1) / seconds, 8);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "jpg", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            frames[i] = out.toByteArray();
        }
        int movi = 4, max = 0;
        for (byte[] f : frames) {
            movi += 8 + f.length + (f.length & 1);
            max = Math.max(max, f.length);
        }
        int hdrl = 4 + (8 + 56) + (8 + 4 + (8 + 56) + (8 + 40));
        ByteBuffer b = ByteBuffer.allocate(12 + 8 + hdrl + 8 + movi + 8 + 16 * seconds).order(ByteOrder.LITTLE_ENDIAN);
        tag(b, "RIFF").putInt(b.capacity() - 8);
        tag(b, "AVI ");
        tag(b, "LIST").putInt(hdrl);
        tag(b, "hdrl");
        tag(b, "avih").putInt(56).putInt(1_000_000).putInt(max).putInt(0).putInt(0x10).putInt(seconds).putInt(0).putInt(1)
                .putInt(max).putInt(w).putInt(h).putInt(0).putInt(0).putInt(0).putInt(0);
        tag(b, "LIST").putInt(4 + 64 + 48);
        tag(b, "strl");
        tag(tag(b, "strh").putInt(56), "vids");
        tag(b, "MJPG").putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(1).putInt(1).putInt(0).putInt(seconds)
                .putInt(max).putInt(-1).putInt(0).putShort((short) 0).putShort((short) 0).putShort((short) w).putShort((short) h);
        tag(b, "strf").putInt(40).putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 24);
        tag(b, "MJPG").putInt(w * h * 3).putInt(0).putInt(0).putInt(0).putInt(0);
        tag(b, "LIST").putInt(movi);
        int base = b.position();
        tag(b, "movi");
        int[] offsets = new int[seconds];
        for (int i = 0; i < seconds; i++) {
            offsets[i] = b.position() - base;
            tag(b, "00dc").putInt(frames[i].length).put(frames[i]);
            if ((frames[i].length & 1) == 1) {
                b.put((byte) 0);
            }
        }
        tag(b, "idx1").putInt(16 * seconds);
        for (int i = 0; i < seconds; i++) {
            tag(b, "00dc").putInt(0x10).putInt(offsets[i]).putInt(frames[i].length);
        }
        return b.array();
    }

    /** Silent MPEG-1 layer III audio: 32 kbit/s, 44.1 kHz mono frames (104 bytes) whose side information codes no sound. */
    static byte[] audio(int seconds) {
        int frames = seconds * 44100 / 1152;
        ByteBuffer b = ByteBuffer.allocate(104 * frames);
        for (int i = 0; i < frames; i++) {
            b.put((byte) 0xFF).put((byte) 0xFB).put((byte) 0x10).put((byte) 0xC0).position(b.position() + 100);
        }
        return b.array();
    }

    /** A PDF document of the given pages, each with its title and page number. */
    static byte[] pdf(String title, int pages) {
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        java.util.List<Integer> offsets = new java.util.ArrayList<>();
        StringBuilder kids = new StringBuilder();
        int objects = 3 + 2 * pages;
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        String[] body = new String[objects];
        body[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        body[1] = "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>";
        body[2] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 18 Tf 72 720 Td (" + title.replaceAll("[()\\\\]", "") + " - page " + (i + 1) + ") Tj ET";
            body[3 + 2 * i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>";
            body[4 + 2 * i] = "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream";
        }
        for (int i = 0; i < objects; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(body[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static ByteBuffer tag(ByteBuffer b, String fourcc) {
        return b.put(fourcc.getBytes(StandardCharsets.US_ASCII));
    }
}
