/*
 * One path command: a letter type plus its float arguments, with a constructor that copies another
 * node's array through LeagueUtils.copyFloats. arcTo draws an elliptical arc given by two
 * endpoints, radii, rotation and the large-arc and sweep flags. It maps the points so the ellipse
 * becomes a unit circle, finds the center and angles there, and emits cubic Bezier segments of at
 * most a quarter of π each on the Path.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    public char type;
    public final float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathDataNode(PathDataNode pathDataNode) {
        this.type = pathDataNode.type;
        float[] params = pathDataNode.params;
        this.params = LeagueUtils.copyFloats(params, params.length);
    }

    // Approximates an elliptical arc with cubic Bezier segments
    public static void arcTo(Path path, float startX, float startY, float endX, float endY, float radiusX, float radiusY,
            float rotation, boolean largeArc, boolean sweep) {
        double angle = Math.toRadians(rotation);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double currentX = startX;
        double currentY = startY;
        double rx = radiusX;
        // Both endpoints are rotated by -rotation and divided by the radii, so the ellipse becomes
        // a unit circle and (x0,y0), (x1,y1) lie on it.
        double x0 = (currentY * sin + currentX * cos) / rx;
        double ry = radiusY;
        double y0 = (currentY * cos + -startX * sin) / ry;
        double endYd = endY;
        double x1 = (endYd * sin + endX * cos) / rx;
        double y1 = (endYd * cos + -endX * sin) / ry;
        double dx = x0 - x1;
        double dy = y0 - y1;
        double midX = (x0 + x1) / 2.0;
        double midY = (y0 + y1) / 2.0;
        double distanceSq = dy * dy + dx * dx;
        // Identical endpoints leave no arc to draw, so nothing is added to the path.
        if (distanceSq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // For chord length d in unit space this is 1/d² - 1/4, negative when d > 2, so a circle of
        // radius 1 cannot reach both points.
        double discriminant = 1.0 / distanceSq - 0.25;
        if (discriminant < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distanceSq);
            // Radii are scaled to slightly more than half the chord; for example, d² = 9 gives
            // adjust ≈ 1.500008, the new d² is about 3.99996, and the recursive call finds a small
            // positive discriminant.
            float adjust = (float) (Math.sqrt(distanceSq) / 1.99999);
            arcTo(path, startX, startY, endX, endY, radiusX * adjust, adjust * radiusY, rotation, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double scaledDx = root * dx;
        double scaledDy = root * dy;
        double centerX;
        double centerY;
        // The center is offset from the chord midpoint along its perpendicular; comparing the two
        // flags picks which side, and so which of the two candidate circles is used.
        if (largeArc == sweep) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        double startAngle = Math.atan2(y0 - centerY, x0 - centerX);
        double sweepAngle = Math.atan2(y1 - centerY, x1 - centerX) - startAngle;
        // When the sign of the raw sweep disagrees with the sweep flag, adding or subtracting 2π
        // makes the arc run the required direction.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        // The center is scaled back by the radii and rotated into the original frame, reversing
        // the mapping applied to the endpoints.
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double cx = scaledCenterX * cos - scaledCenterY * sin;
        double cy = scaledCenterY * cos + scaledCenterX * sin;
        // Each segment spans at most π/4; for example, a sweep of π gives 4 segments. A zero sweep
        // gives 0 segments and nothing is drawn.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosTheta = Math.cos(angle);
        double sinTheta = Math.sin(angle);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRx = -rx;
        double negRxCos = negRx * cosTheta;
        double rySin = ry * sinTheta;
        // Derivative of the ellipse at the start angle; it sets the direction of each segment's
        // first control point.
        double derivX = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRx * sinTheta;
        double ryCos = ry * cosTheta;
        double segmentAngle = sweepAngle / segments;
        double derivY = cosStart * ryCos + sinStart * negRxSin;
        int i = 0;
        while (i < segments) {
            double eta = startAngle + segmentAngle;
            double sinEta = Math.sin(eta);
            double cosEta = Math.cos(eta);
            double nextX = rx * cosTheta * cosEta + cx - rySin * sinEta;
            double nextY = ryCos * sinEta + (rx * sinTheta * cosEta + cy);
            double nextDerivX = negRxCos * sinEta - rySin * cosEta;
            double nextDerivY = cosEta * ryCos + sinEta * negRxSin;
            double delta = eta - startAngle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // Control-point length for a Bezier spanning angle delta along the ellipse:
            // sin(delta)·(√(4 + 3·tan²(delta/2)) − 1)/3.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0F, 0.0F);
            path.cubicTo((float) (derivX * alpha + currentX), (float) (derivY * alpha + currentY), (float) (nextX - alpha * nextDerivX),
                    (float) (nextY - alpha * nextDerivY), (float) nextX, (float) nextY);
            // The end point and derivative of this segment become the start of the next, so
            // consecutive curves join with matching tangents.
            i++;
            currentY = nextY;
            startAngle = eta;
            derivY = nextDerivY;
            currentX = nextX;
            derivX = nextDerivX;
        }
    }
}
