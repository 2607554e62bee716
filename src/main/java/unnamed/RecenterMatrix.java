package unnamed;

import android.opengl.Matrix;

// RecenterMatrix: the reference orientation that DisplayRotationListener takes from its first reading (media3's
// FrameRotationQueue.computeRecenterMatrix, which is package-private): a rotation about the vertical axis that
// turns the first reading's forward direction back to the front, so later readings are relative to it.
public final class RecenterMatrix {
    private RecenterMatrix() {
    }

    public static void invert(float[] recenterMatrix, float[] rotationMatrix) {
        Matrix.setIdentityM(recenterMatrix, 0);
        float norm = (float) Math.sqrt(rotationMatrix[10] * rotationMatrix[10] + rotationMatrix[8] * rotationMatrix[8]);
        recenterMatrix[0] = rotationMatrix[10] / norm;
        recenterMatrix[2] = rotationMatrix[8] / norm;
        recenterMatrix[8] = -rotationMatrix[8] / norm;
        recenterMatrix[10] = rotationMatrix[10] / norm;
    }
}
