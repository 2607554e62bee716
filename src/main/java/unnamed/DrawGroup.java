/*
 * Draws a group of child nodes under one shared transform, combining the caller's matrix with the
 * group's own before drawing each child in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class DrawGroup extends DrawNode {

    public final ArrayList children;
    public final Matrix matrix;

    public DrawGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, TimeStretcher timeStretcher, int i, Canvas canvas) {
        ArrayList children = this.children;
        // Works on a copy so the caller's matrix stays unchanged. preConcat applies the group
        // matrix to points before the parent matrix.
        Matrix combined = new Matrix(matrix);
        combined.preConcat(this.matrix);
        int size = children.size();
        for (int index = 0; index < size; index++) {
            ((DrawNode) children.get(index)).draw(combined, timeStretcher, i, canvas);
        }
    }
}
