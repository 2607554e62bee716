/*
 * Holds a shape path as a start point, a closed flag and a list of curves. The list constructor
 * copies the given list, so later changes to the caller's list do not reach this object. The
 * no-argument constructor starts with an empty list and a null start point.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF pointF, boolean closed, List list) {
        this.initialPoint = pointF;
        this.closed = closed;
        this.curves = new ArrayList(list);
    }
}
