/*
 * Produces the Path for one moment of a shape keyframe. The keyframe's start and end shapes are
 * blended by the fraction f into a reused ShapeData. Each rounding modifier in trimPaths then
 * replaces that shape with a copy whose sharp corners are split into two curves. The result is
 * written into a reused Path. When a valueCallback is set, the raw start and end shapes are also
 * turned into paths, and the callback's resolved value is returned instead. The shape, paths and
 * modifier outputs are kept in fields and overwritten on each call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends KeyframeAnimation {
    /**
     * Created on the first call that has a valueCallback; endPath is refreshed only when the
     * keyframe has an end shape.
     */
    public Path startPath;
    public Path endPath;
    public ArrayList trimPaths;
    /**
     * Reused across calls; each frame its curve list is grown or shrunk to the control-point count
     * rather than rebuilt.
     */
    public final ShapeData animatedShape = new ShapeData();
    /**
     * The same object is returned on every call without a callback, so a caller holding it sees it
     * change on the next interpolate.
     */
    public final Path resultPath = new Path();

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object interpolate(Keyframe startKeyframe, float f) {
        ShapeData startShape = (ShapeData)startKeyframe.startValue;
        ShapeData animationShape = (ShapeData)startKeyframe.endValue;
        // A keyframe without an end shape blends the start shape with itself, so the result equals
        // the start shape for any f.
        ShapeData shape = animationShape == null ? startShape : animationShape;
        ShapeData animatedShape = this.animatedShape;
        ArrayList animatedShapeCurves = animatedShape.curves;
        if (animatedShape.initialPoint == null) {
            animatedShape.initialPoint = new PointF();
        }
        animatedShape.closed = startShape.closed || shape.closed;
        // A count mismatch is only logged; the blend uses the smaller count and ignores the extra
        // curves of the longer shape.
        if (startShape.curves.size() != shape.curves.size()) {
            Logger.warning(new StringBuilder("Curves must have the same number of control points. Shape 1: ").append(startShape.curves.size()).append("\tShape 2: ").append(shape.curves.size()).toString());
        }
        int min = Math.min(startShape.curves.size(), shape.curves.size());
        // Resizing to exactly min keeps the indices used below valid in both source shapes; with 6
        // cached curves and shapes of 4 and 5, two are removed from the end.
        if (animatedShapeCurves.size() < min) {
            for (int i = animatedShapeCurves.size(); i < min; ++i) {
                animatedShapeCurves.add(new CubicCurveData());
            }
        } else if (animatedShapeCurves.size() > min) {
            for (int i = animatedShapeCurves.size() - 1; i >= min; --i) {
                animatedShapeCurves.remove(animatedShapeCurves.size() - 1);
            }
        }
        PointF startShapeInitialPoint = startShape.initialPoint;
        PointF shapeInitialPoint = shape.initialPoint;
        // Each coordinate is blended separately by f through Interpolator2.lerp.
        float interpolatedX = Interpolator2.lerp(startShapeInitialPoint.x, shapeInitialPoint.x, f);
        float interpolatedY = Interpolator2.lerp(startShapeInitialPoint.y, shapeInitialPoint.y, f);
        PointF pointF = animatedShape.initialPoint;
        if (pointF == null) {
            pointF = new PointF();
            animatedShape.initialPoint = pointF;
        }
        pointF.set(interpolatedX, interpolatedY);
        for (int i = animatedShapeCurves.size() - 1; i >= 0; --i) {
            CubicCurveData startCubicCurveData = (CubicCurveData)startShape.curves.get(i);
            CubicCurveData shapeCubicCurveData = (CubicCurveData)shape.curves.get(i);
            PointF startVertex = startCubicCurveData.vertex;
            PointF startInControl = startCubicCurveData.inControl;
            PointF startOutControl = startCubicCurveData.outControl;
            PointF shapeVertex = shapeCubicCurveData.vertex;
            PointF shapeInControl = shapeCubicCurveData.inControl;
            PointF shapeOutControl = shapeCubicCurveData.outControl;
            CubicCurveData animatedCurve = (CubicCurveData)animatedShapeCurves.get(i);
            float vertexX = Interpolator2.lerp(startVertex.x, shapeVertex.x, f);
            float vertexY = Interpolator2.lerp(startVertex.y, shapeVertex.y, f);
            animatedCurve.vertex.set(vertexX, vertexY);
            CubicCurveData animatedCurve2 = (CubicCurveData)animatedShapeCurves.get(i);
            float inControlX = Interpolator2.lerp(startInControl.x, shapeInControl.x, f);
            float inControlY = Interpolator2.lerp(startInControl.y, shapeInControl.y, f);
            animatedCurve2.inControl.set(inControlX, inControlY);
            CubicCurveData animatedCurve3 = (CubicCurveData)animatedShapeCurves.get(i);
            float outControlX = Interpolator2.lerp(startOutControl.x, shapeOutControl.x, f);
            float outControlY = Interpolator2.lerp(startOutControl.y, shapeOutControl.y, f);
            animatedCurve3.outControl.set(outControlX, outControlY);
        }
        List trimPaths = this.trimPaths;
        if (trimPaths != null) {
            // Each modifier rounds the corners of the shape produced so far.
            for (int i = trimPaths.size() - 1; i >= 0; --i) {
                TrimPath trimPath;
                trimPath = (TrimPath) this.trimPaths.get(i);
                // getClass throws NullPointerException on a null entry in the list.
                trimPath.getClass();
                // A shape of two curves or fewer, or a zero offset, is left unrounded and passes
                // unchanged to the next modifier.
                if (animatedShape.curves.size() <= 2) {
                    continue;
                }
                float offset = (Float)trimPath.offset.getValue();
                if (offset == 0.0f) {
                    continue;
                }
                boolean isClosed = animatedShape.closed;
                int curveCount = 0;
                // The first pass counts output curves. A vertex becomes two curves when the
                // previous curve's out and in controls both equal it and it is not an open end;
                // any other vertex stays one. A closed square with four handle-less corners gives
                // 8.
                for (int j = animatedShape.curves.size() - 1; j >= 0; --j) {
                    CubicCurveData animatedCurve4 = (CubicCurveData)animatedShape.curves.get(j);
                    CubicCurveData previousCurve = (CubicCurveData)animatedShape.curves.get(TrimPath.wrapIndex(j - 1, animatedShape.curves.size()));
                    // On an open shape the first vertex has no predecessor, so the initial point
                    // stands in for both controls.
                    PointF lastControl = j == 0 && !isClosed ? animatedShape.initialPoint : previousCurve.outControl;
                    PointF control = j == 0 && !isClosed ? lastControl : previousCurve.inControl;
                    PointF vertex = animatedCurve4.vertex;
                    // The first and last vertices of an open shape are never rounded.
                    boolean isCorner = !animatedShape.closed && (j == 0 || j == animatedShape.curves.size() - 1);
                    if (control.equals(lastControl) && vertex.equals(lastControl) && !isCorner) {
                        curveCount += 2;
                    } else {
                        ++curveCount;
                    }
                }
                ShapeData cachedShape = trimPath.shape;
                // The output shape is cached on the modifier and rebuilt only when the needed
                // curve count changes.
                if (cachedShape == null || cachedShape.curves.size() != curveCount) {
                    ArrayList curves = new ArrayList(curveCount);
                    for (int j = 0; j < curveCount; ++j) {
                        curves.add(new CubicCurveData());
                    }
                    trimPath.shape = new ShapeData(new PointF(0.0f, 0.0f), false, curves);
                }
                ShapeData trimmedShape = trimPath.shape;
                trimmedShape.closed = isClosed;
                PointF shapeInitialPoint2 = animatedShape.initialPoint;
                float startX = shapeInitialPoint2.x;
                float startY = shapeInitialPoint2.y;
                PointF initialPoint = trimmedShape.initialPoint;
                if (initialPoint == null) {
                    initialPoint = new PointF();
                    trimmedShape.initialPoint = initialPoint;
                }
                initialPoint.set(startX, startY);
                ArrayList trimmedCurves = trimmedShape.curves;
                boolean shapeClosed = animatedShape.closed;
                int curveCounter = 0;
                // The second pass fills the output: each corner is replaced by two points cut back
                // along its adjoining segments, with handles pulled toward the corner, and other
                // vertices are copied as they are.
                for (int j = 0; j < animatedShape.curves.size(); ++j) {
                    CubicCurveData animatedCurve5 = (CubicCurveData)animatedShape.curves.get(j);
                    CubicCurveData lastAnimCurve = (CubicCurveData)animatedShape.curves.get(TrimPath.wrapIndex(j - 1, animatedShape.curves.size()));
                    CubicCurveData srcAnimCurve = (CubicCurveData)animatedShape.curves.get(TrimPath.wrapIndex(j - 2, animatedShape.curves.size()));
                    PointF lastAnimCurveOutControl = j == 0 && !shapeClosed ? animatedShape.initialPoint : lastAnimCurve.outControl;
                    PointF lastAnimCurveInControl = j == 0 && !shapeClosed ? lastAnimCurveOutControl : lastAnimCurve.inControl;
                    PointF currAnimCurveVertex = animatedCurve5.vertex;
                    PointF srcAnimCurveOutControl = srcAnimCurve.outControl;
                    PointF currAnimCurveOutControl = animatedCurve5.outControl;
                    boolean isCorner = !animatedShape.closed && (j == 0 || j == animatedShape.curves.size() - 1);
                    if (lastAnimCurveInControl.equals(lastAnimCurveOutControl) && currAnimCurveVertex.equals(lastAnimCurveOutControl) && !isCorner) {
                        float dX = lastAnimCurveOutControl.x - srcAnimCurveOutControl.x;
                        float dY = lastAnimCurveOutControl.y - srcAnimCurveOutControl.y;
                        float dX1 = currAnimCurveOutControl.x - lastAnimCurveOutControl.x;
                        float dY1 = currAnimCurveOutControl.y - lastAnimCurveOutControl.y;
                        // angle and angle1 hold the lengths of the incoming and outgoing segments,
                        // computed with Math.hypot.
                        float angle = (float)Math.hypot(dX, dY);
                        float angle1 = (float)Math.hypot(dX1, dY1);
                        // Offset over segment length, capped at 0.5; offset 10 on a segment 40
                        // long gives 0.25, and on one 15 long the 0.67 is capped to 0.5.
                        float percentage = Math.min(offset / angle, 0.5f);
                        float percentage1 = Math.min(offset / angle1, 0.5f);
                        float p0x = AnimUtils.stepTowards(srcAnimCurveOutControl.x, lastAnimCurveOutControl.x, percentage, lastAnimCurveOutControl.x);
                        float p0y = AnimUtils.stepTowards(srcAnimCurveOutControl.y, lastAnimCurveOutControl.y, percentage, lastAnimCurveOutControl.y);
                        float p3x = AnimUtils.stepTowards(currAnimCurveOutControl.x, lastAnimCurveOutControl.x, percentage1, lastAnimCurveOutControl.x);
                        float p3y = AnimUtils.stepTowards(currAnimCurveOutControl.y, lastAnimCurveOutControl.y, percentage1, lastAnimCurveOutControl.y);
                        // Each handle moves its cut point 55.19% of the way toward the corner; a
                        // cut point at x 20 with the corner at x 0 gets a handle at x 8.962.
                        float controlRatio = 0.5519f;
                        float p1x = p0x - (p0x - lastAnimCurveOutControl.x) * controlRatio;
                        float p1y = p0y - (p0y - lastAnimCurveOutControl.y) * controlRatio;
                        float p2x = p3x - (p3x - lastAnimCurveOutControl.x) * controlRatio;
                        float p2y = p3y - (p3y - lastAnimCurveOutControl.y) * controlRatio;
                        // At curveCounter 0 the previous output curve wraps to the last one, so
                        // the first corner's incoming control lands on the final curve.
                        CubicCurveData newCurve0 = (CubicCurveData)trimmedCurves.get(TrimPath.wrapIndex(curveCounter - 1, trimmedCurves.size()));
                        CubicCurveData newCurve1 = (CubicCurveData)trimmedCurves.get(curveCounter);
                        newCurve0.inControl.set(p0x, p0y);
                        newCurve0.outControl.set(p0x, p0y);
                        // For the first vertex, the output's start point moves to the first cut
                        // point.
                        if (j == 0) {
                            PointF pointF4 = trimmedShape.initialPoint;
                            if (pointF4 == null) {
                                pointF4 = new PointF();
                                trimmedShape.initialPoint = pointF4;
                            }
                            pointF4.set(p0x, p0y);
                        }
                        newCurve1.vertex.set(p1x, p1y);
                        // curveCounter + 1 exists because the first pass counted two curves for
                        // this corner.
                        CubicCurveData newCurve2 = (CubicCurveData)trimmedCurves.get(curveCounter + 1);
                        newCurve1.inControl.set(p2x, p2y);
                        newCurve1.outControl.set(p3x, p3y);
                        newCurve2.vertex.set(p3x, p3y);
                        curveCounter += 2;
                    } else {
                        // A non-corner vertex copies the previous curve's controls and its own
                        // vertex into the output unchanged.
                        CubicCurveData newCurve0 = (CubicCurveData) trimmedCurves.get(TrimPath.wrapIndex(curveCounter - 1, trimmedCurves.size()));
                        CubicCurveData newCurve1 = (CubicCurveData) trimmedCurves.get(curveCounter);
                        PointF pointF3 = lastAnimCurve.inControl;
                        float pX1 = pointF3.x;
                        float pY1 = pointF3.y;
                        newCurve0.inControl.set(pX1, pY1);
                        newCurve0.outControl.set(lastAnimCurve.outControl.x, lastAnimCurve.outControl.y);
                        newCurve1.vertex.set(animatedCurve5.vertex.x, animatedCurve5.vertex.y);
                        ++curveCounter;
                    }
                }
                // The next modifier and the final path use this output, while the animatedShape
                // field keeps the unrounded blend.
                animatedShape = trimmedShape;
            }
        }
        // resultPath is overwritten with the final shape even when the callback's value is
        // returned instead.
        Interpolator2.toPath(animatedShape, this.resultPath);
        if (this.valueCallback != null) {
            if (this.startPath == null) {
                this.startPath = new Path();
                this.endPath = new Path();
            }
            Interpolator2.toPath(startShape, this.startPath);
            // Without an end shape, endPath keeps its older contents, and the call below passes
            // startPath as both ends.
            if (animationShape != null) {
                Interpolator2.toPath(animationShape, this.endPath);
            }
            KeyframeData pathKeyframesAnimation = this.valueCallback;
            float startFrame = startKeyframe.startFrame;
            float endFrame = startKeyframe.endFrame;
            Path startPath = this.startPath;
            // The callback gets the keyframe's frame range, both paths, f, the interpolated
            // progress and the raw progress, and its result must be a Path.
            return (Path) pathKeyframesAnimation.resolveValue(startFrame, endFrame, startPath, animationShape == null ? startPath : this.endPath, f, this.getInterpolatedProgress(), this.progress);
        }
        return this.resultPath;
    }

    @Override
    public final boolean hasModifiers() {
        // True only for a non-null, non-empty modifier list.
        List list = this.trimPaths;
        return list != null && !list.isEmpty();
    }
}
