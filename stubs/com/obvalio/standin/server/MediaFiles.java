// Stand-in for the app's server: the media files of its chapters, made when it starts (a motion-JPEG AVI video, a WAV tone).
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

    /** An 8 kHz, 8-bit mono tone of 440 Hz. */
    static byte[] audio(int seconds) {
        int n = 8000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        tag(b, "RIFF").putInt(36 + n);
        tag(b, "WAVE");
        tag(b, "fmt ").putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        tag(b, "data").putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000.0)));
        }
        return b.array();
    }

    private static ByteBuffer tag(ByteBuffer b, String fourcc) {
        return b.put(fourcc.getBytes(StandardCharsets.US_ASCII));
    }
}
