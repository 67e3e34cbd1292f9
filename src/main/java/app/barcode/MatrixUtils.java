/*
 * Rotates an OpenGL 4x4 matrix in place by rotDegree degrees about the z axis, turning around the
 * point (0.5, 0.5) rather than the origin.
 */
package app.barcode;

import android.opengl.Matrix;

public abstract class MatrixUtils {
    public static void rotateAroundCenter(float[] matrix, float rotDegree) {
        // Because translateM and rotateM post-multiply, points are shifted by -0.5, rotated, then
        // shifted back by 0.5, so (0.5, 0.5) stays fixed.
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0);
        Matrix.rotateM(matrix, 0, rotDegree, 0, 0, 1f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0);
    }
}
