package unnamed;

import android.graphics.Matrix;

/**
 * A shared scratch matrix that Lottie's keyframe copies (PathKeyframe, KeyframeInterpolators) read;
 * those callers only read it.
 */
public final class MatrixHolder {
    public static final Matrix matrix = new Matrix();

    private MatrixHolder() {
    }
}
