/*
 * Abstract constraint widget that keeps its child widgets in an array, where only the first
 * childCount slots are live, and feeds those children into a widget group before the dependency
 * search runs.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;

public abstract class BranchNode extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public final void collectChildren(int i, WidgetGroup layoutState, ArrayList arrayList) {
        for (int i2 = 0; i2 < this.childCount; i2++) {
            ConstraintWidget constraintWidget = this.children[i2];
            layoutState.add(constraintWidget);
        }
        // This second pass runs only after every child is already in layoutState, so
        // findDependents never runs for a child before its siblings are added.
        for (int i3 = 0; i3 < this.childCount; i3++) {
            Grouping.findDependents(this.children[i3], i, arrayList, layoutState);
        }
    }

    public void reset() {
        super.reset();
    }
}
