/*
 * Rotates a view about its Y axis, or its X axis for any other axis value, through a Camera while
 * moving it along Z, pivoting around the given center. The framework calls initialize before
 * applyTransformation, and the camera is created there. Each frame interpolates the angle and
 * depth, applies them to the camera, and copies the camera matrix into the transformation.
 */
package com.obvalio.moxueyuan.tools;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕轴3D翻转动画; reverse时转过90度后换到正面, 内容最终正向显示
 */
public class Rotate3dAnimation extends Animation {

    public static final int ROTATE_Y_AXIS = 1;

    private final float fromDegrees, toDegrees, centerX, centerY, depthZ;
    private final int rotateAxis;
    private final boolean reverse;
    private Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ,
                             int rotateAxis, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.rotateAxis = rotateAxis;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        // In reverse mode, angles past 90 are shifted by -180. A 0-to-180 turn at time 0.75
        // therefore draws -45 degrees, and the second half shows the content facing forward
        // instead of mirrored.
        if (reverse && degrees > 90) {
            degrees -= 180;
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        // Depth runs from 0 to depthZ, or from depthZ back to 0 in reverse mode.
        camera.translate(0f, 0f, depthZ * (reverse ? 1 - interpolatedTime : interpolatedTime));
        if (rotateAxis == ROTATE_Y_AXIS) {
            camera.rotateY(degrees);
        } else {
            camera.rotateX(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // The pre and post translations move the pivot from the view's origin to (centerX,
        // centerY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
