package unnamed;

import java.util.ArrayList;

public abstract class BranchNode extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    /**
     * Every child is added to layoutState.widgets, skipping ones already present, before any child
     * is analysed. Each analysis therefore sees the full set.
     */
    public final void collectChildren(int i, LayoutState layoutState, ArrayList arrayList) {
        for (int i2 = 0; i2 < this.childCount; i2++) {
            ConstraintWidget constraintWidget = this.children[i2];
            ArrayList arrayList2 = layoutState.widgets;
            if (!arrayList2.contains(constraintWidget)) {
                arrayList2.add(constraintWidget);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            MathUtils.analyzeChild(this.children[i3], i, arrayList, layoutState);
        }
    }

    public void reset() {
    }
}
