/*
 * Turns a Lottie keyframe whose start and end values are points into an android Path between them.
 * The constructor copies the source keyframe's values, interpolators and frame range, keeps the
 * source for its control offsets, then builds the path once. The path is a cubic curve when usable
 * control offsets exist, otherwise a straight line.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

public final class PathKeyframe extends Keyframe {
    public Path path;
    public final Keyframe pointKeyFrame;

    public PathKeyframe(LottieComposition composition, Keyframe source) {
        super(composition, (PointF) source.startValue, (PointF) source.endValue,
                source.interpolator,
                source.xInterpolator, source.yInterpolator,
                source.startFrame, source.endFrame);
        // createPath reads pointKeyFrame, so this assignment has to come before the call.
        this.pointKeyFrame = source;
        createPath();
    }

    public final void createPath() {
        // The points are compared by exact float coordinates.
        boolean areValuesIdentical = endValue != null && startValue != null
                && ((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y);

        // Missing or equal endpoints leave path as it was.
        if (this.startValue == null || this.endValue == null || areValuesIdentical) {
            return;
        }

        PointF from = (PointF) this.startValue;
        PointF to = (PointF) this.endValue;

        PointF controlPointStart = pointKeyFrame.pathCp1;
        PointF controlPointEnd = pointKeyFrame.pathCp2;

        Matrix matrix = MatrixHolder.matrix;
        Path path = new Path();
        path.moveTo(from.x, from.y);
        // Both offsets must be present and at least one nonzero; offsets (0,0) and (0,0) give a
        // straight line.
        if (controlPointStart != null && controlPointEnd != null
                && (controlPointStart.length() != 0.0F || controlPointEnd.length() != 0.0F)) {
            // pathCp1 and pathCp2 offset the start and end points. Example: from (0,0) to (10,0) with
            // offsets (2,3) and (-2,3) gives controls (2,3) and (8,3).
            path.cubicTo(from.x + controlPointStart.x, from.y + controlPointStart.y,
                    to.x + controlPointEnd.x, to.y + controlPointEnd.y, to.x, to.y);
        } else {
            path.lineTo(to.x, to.y);
        }
        // After an early return in the constructor's call, path is still null.
        this.path = path;
    }
}
