/*
 * Mutable state record around a ConstraintWidget: neighbouring widgets, a child list with two
 * counters, four status flags and a weight, plus three final inputs fixed at construction.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class LayoutSpec2 {
  public ConstraintWidget left;
  public ConstraintWidget start;

  public ConstraintWidget right;
  public ConstraintWidget end;
  public ConstraintWidget top;
  public ConstraintWidget bottom;

  public ArrayList children;
  public int count;
  public int matchCount;

  public boolean dirty;
  public boolean visited;
  public boolean resolved;
  public boolean measured;

  public float weight = 0.0f;

  public final ConstraintWidget source;
  public final boolean center;
  public final boolean strict;

  public LayoutSpec2(final ConstraintWidget horizontalAnchor, final int mode, final boolean strict) {
    this.source = horizontalAnchor;
    // Any nonzero mode sets center; only mode 0 leaves it false.
    this.center = mode != 0;
    this.strict = strict;
  }
}
