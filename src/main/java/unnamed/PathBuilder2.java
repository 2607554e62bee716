/*
 * Turns a stream of path commands into a list of PathPoints, each holding a position and the
 * direction of the segment arriving there. The constructor replays sourceData into this sink and
 * then flushes the last point, so the list is complete once construction returns. A close is
 * finished lazily: the next moveTo2, or the end of replay, merges the closing point into the
 * subpath's first point.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder2 implements PathSink {
    public final ArrayList subpaths = new ArrayList();
    public PathPoint current = null;
    public boolean curvePending = false;
    public boolean connected = true;
    /**
     * Slot in subpaths for the current subpath's first point; it is -1 until the first moveTo2.
     */
    public int startIndex = -1;
    public boolean closing;
    public float startX;
    public float startY;

    public PathBuilder2(Headers2 headers, PathCommands sourceData) {
        if (sourceData != null) {
            sourceData.replay(this);
            if (this.closing) {
                this.current.addDirection((PathPoint) this.subpaths.get(this.startIndex));
                this.subpaths.set(this.startIndex, this.current);
                this.closing = false;
            }
            PathPoint pathPoint = this.current;
            if (pathPoint != null) {
                this.subpaths.add(pathPoint);
            }
        }
    }

    @Override // unnamed.PathSink
    public final void moveTo2(float f, float f2) {
        if (this.closing) {
            // Pending close: the closing point absorbs the first point through addDirection and
            // takes over its slot.
            this.current.addDirection((PathPoint) this.subpaths.get(this.startIndex));
            this.subpaths.set(this.startIndex, this.current);
            this.closing = false;
        }
        PathPoint pathPoint = this.current;
        if (pathPoint != null) {
            this.subpaths.add(pathPoint);
        }
        this.startX = f;
        this.startY = f2;
        // The new point starts with zero direction. startIndex equals the current size, which is
        // where this point lands when the next command pushes it.
        this.current = new PathPoint(f, f2, 0.0f, 0.0f);
        this.startIndex = this.subpaths.size();
    }

    @Override // unnamed.PathSink
    public final void cubicTo2(float f, float f2, float f3, float f4, float f5, float f6) {
        // During arcTo only the first cubic emitted pushes the current point. Later ones just
        // replace it, because connected is false and curvePending has been cleared.
        if (this.connected || this.curvePending) {
            this.current.advance(f, f2);
            this.subpaths.add(this.current);
            this.curvePending = false;
        }
        // Direction is the end point minus the second control point, so control (1,1) and end
        // (3,2) give (2,1).
        this.current = new PathPoint(f5, f6, f5 - f3, f6 - f4);
        this.closing = false;
    }

    @Override // unnamed.PathSink
    public final void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        this.curvePending = true;
        this.connected = false;
        PathPoint pathPoint = this.current;
        // Needs a current point, so a moveTo2 must come first. This builder is passed as the sink
        // for the converted curves.
        Headers2.arcToCurves(pathPoint.x, pathPoint.y, f, f2, f3, z, z2, f4, f5, this);
        this.connected = true;
        this.closing = false;
    }

    @Override // unnamed.PathSink
    public final void close() {
        this.subpaths.add(this.current);
        lineTo2(this.startX, this.startY);
        this.closing = true;
    }

    @Override // unnamed.PathSink
    public final void quadTo2(float f, float f2, float f3, float f4) {
        this.current.advance(f, f2);
        this.subpaths.add(this.current);
        // Direction is the end point minus the control point, so control (2,0) and end (2,3) give
        // (0,3).
        this.current = new PathPoint(f3, f4, f3 - f, f4 - f2);
        this.closing = false;
    }

    @Override // unnamed.PathSink
    public final void lineTo2(float f, float f2) {
        this.current.advance(f, f2);
        this.subpaths.add(this.current);
        PathPoint pathPoint = this.current;
        // Direction is the segment vector, so a line from (0,0) to (3,4) gives (3,4).
        this.current = new PathPoint(f, f2, f - pathPoint.x, f2 - pathPoint.y);
        this.closing = false;
    }
}
