// Stand-in for the device's camera under the face SDK's screens: the frame it sees is the picture file DCIM/face.jpg
// of the device's external storage.
package com.baidu.idl.face.platform.ui;

import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

final class Camera {
    /** How long the camera takes to find the face in the frame. */
    static final long FOCUS_MS = 500;

    private Camera() {
    }

    /** The captured frame as the SDK hands it on (Base64), or null when the device has no picture. */
    static String frame() {
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "face.jpg");
        try {
            return picture.isFile() ? Base64.encodeToString(Files.readAllBytes(picture.toPath()), Base64.NO_WRAP) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
