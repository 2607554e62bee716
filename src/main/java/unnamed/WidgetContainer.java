/*
 * Positions its children when a layout pass applies and resolves child sizes through a measurer
 * taken from the root. reset flags every non-null child as invalidated; resolveWidth and
 * resolveHeight turn a child's behaviour codes into a size, remeasuring through applyMeasure when
 * a percentage changes that size. applyLayout reads layoutMode: modes 0, 1 and 3 hand the work to
 * the ChainHelper objects in helperWidgets, while mode 2 links columnWidgets into a horizontal
 * chain and rowWidgets into a vertical one, then pins each grid cell to its column and row widget.
 * The measure object is shared scratch, filled and read back within each applyMeasure call.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Helper layout that connects its widgets into chains or a grid.
 */
public final class WidgetContainer
        extends BranchNode {
  /**
   * Taken from root the first time applyMeasure runs without one.
   */
  public Measurer measurer;
  /**
   * Scratch input and output for the measurer, overwritten by each applyMeasure call, which copies
   * the results out at once.
   */
  public Measure measure;
  public int pass;
  public int horizontalStyle;
  public int verticalStyle;
  public int minWidth;
  public int minHeight;
  public int wrapMode;
  public int maxWidth;
  public float horizontalBias;
  public float verticalBias;
  public float startBias;
  public float endBias;
  public float topBias;
  public float bottomBias;
  public int horizontalGap;
  public int verticalGap;
  public int paddingRight;
  public int topMargin;
  /**
   * 0 applies only the first chain helper, 1 and 3 apply every helper, 2 builds the grid; other
   * values only clear dirty after super.applyLayout.
   */
  public int layoutMode;
  public int wrapPolicy;
  /**
   * A value of 1 switches grid cell indexing from row-major to column-major.
   */
  public int orientation;
  /**
   * Holds ChainHelper instances, applied in list order by applyLayout.
   */
  public ArrayList helperWidgets;
  public ConstraintWidget[] rowWidgets;
  public ConstraintWidget[] columnWidgets;
  /**
   * Index 0 is the column count and index 1 the row count.
   */
  public int[] gridSize;
  public ConstraintWidget[] gridWidgets;
  /**
   * How many leading entries of gridWidgets have their anchors reset before the grid is rebuilt.
   */
  public int gridCount;
  public int bottomMargin;
  public int leftPadding;
  public int topPadding;
  public int rightPadding;
  public int leftMargin;
  public int rightMargin;
  /**
   * Cleared at the end of every applyLayout.
   */
  public boolean dirty;
  public int flags;


  @Override
  public final void reset() {
    // Only the first childCount slots are live; null slots are skipped.
    for (int i = 0; i < childCount; i++) {
      ConstraintWidget child = children[i];
      if (child != null) {
        child.invalidated = true;
      }
    }
  }



  /**
   * Returns the width to use for child, with func as the size a percentage applies to.
   * widthBehavior matters only when dimensionBehaviors[1] is 3: 0 gives 0, 2 gives widthPercent *
   * func (0.5 of 300 is 150, remeasuring if the width differs), 1 the current width, 3 height *
   * dimensionRatio rounded (100 * 1.5 + 0.5 gives 150); any other case returns the current width.
   */
  public final int resolveWidth(ConstraintWidget child, int func) {
    if (child == null) {
      return 0;
    }
    final int w = child.dimensionBehaviors[0];
    final int h = child.dimensionBehaviors[1];
    if (h == 3) {
      if (child.widthBehavior == 0) {
        return 0;
      }
      if (child.widthBehavior == 2) {
        final int max = (int) (child.widthPercent * func);
        if (max != child.getWidth()) {
          child.needsMeasure = true;
          applyMeasure(
                  w, child.getHeight(), 1, max, child
          );
        }
        return max;
      } else if (child.widthBehavior == 1) {
        return child.getWidth();
      } else if (child.widthBehavior == 3) {
        return (int) ((child.getHeight() * child.dimensionRatio) + 0.5f);
      }
    }
    return child.getWidth();
  }

  /**
   * Height counterpart of resolveWidth, keyed on dimensionBehaviors[0] and heightBehavior; the
   * ratio case multiplies the width, e.g. width 80 at ratio 0.5 gives 40.5, truncated to 40.
   */
  public final int resolveHeight(ConstraintWidget child, int func) {
    if (child == null) {
      return 0;
    }
    final int w = child.dimensionBehaviors[0];
    final int h = child.dimensionBehaviors[1];
    if (w == 3) {
      if (child.heightBehavior == 0) {
        return 0;
      }
      if (child.heightBehavior == 2) {
        final int max = (int) (child.heightPercent * func);
        if (max != child.getHeight()) {
          child.needsMeasure = true;
          applyMeasure(
                  1, max, h, child.getWidth(), child
          );
        }
        return max;
      } else if (child.heightBehavior == 1) {
        return child.getHeight();
      } else if (child.heightBehavior == 3) {
        return (int) ((child.getWidth() * child.dimensionRatio) + 0.5f);
      }
    }
    return child.getHeight();
  }

  /**
   * Fills the shared measure with the behaviours and sizes (size as horizontalSize, baseline as
   * verticalSize), runs the measurer, then copies measured width, height, baseline flag and
   * baseline distance back onto mWidget.
   */
  public final void applyMeasure(int horizontal, int size, int vertical, int baseline,
                           ConstraintWidget mWidget) {
    // Borrows the root's measurer while none is set, stopping at once if there is no root.
    while (measurer == null) {
      if (root == null) {
        break;
      }
      measurer = root.measurer;
    }
    measure.horizontalBehavior = horizontal;
    measure.verticalBehavior = vertical;
    measure.horizontalSize = size;
    measure.verticalSize = baseline;
    measurer.measure(mWidget, measure);
    mWidget.setMeasuredWidth(measure.measuredWidth);
    mWidget.setMeasuredHeight(measure.measuredHeight);
    mWidget.hasBaseline = measure.hasBaseline;
    mWidget.setBaselineDistance(measure.baselineDistance);
  }

  @Override
  public final void applyLayout(LayoutState layoutState, boolean z) {
    super.applyLayout(layoutState, z);
    // Without a root the layout is treated as left-to-right.
    final boolean isRtl = root != null && root.rtl;
    switch (layoutMode) {
      case 0: {
        // Only the first helper runs, as index 0 and flagged as the last one.
        if (helperWidgets.size() > 0) {
          ((ChainHelper) helperWidgets.get(0)).apply(0, isRtl, true);
        }
        break;
      }
      case 1:
      case 3: {
        int mHorizontalChainsSize = helperWidgets.size();
        // Each helper gets its index and a flag that is true only for the final one, e.g. with
        // three helpers only index 2 gets true.
        for (int mChainHelper = 0; mChainHelper < mHorizontalChainsSize; mChainHelper++) {
          ((ChainHelper) helperWidgets.get(mChainHelper)).apply(
                  mChainHelper, isRtl, (mChainHelper == (mHorizontalChainsSize - 1))
          );
        }
        break;
      }
      case 2: {


        // The grid is skipped until its size and both reference arrays exist.
        if (gridSize == null || columnWidgets == null || rowWidgets == null) {
          break;
        }

        // Anchors of the first gridCount cells are reset before any new connection is made.
        for (int i = 0; i < gridCount; i++) {
          gridWidgets[i].resetAnchors();
        }

        final int mHorizontalChains = gridSize[0];
        final int mVerticalChains = gridSize[1];

        float horizontalBias = this.horizontalBias;
        ConstraintWidget preview = null;
        for (int horizontalChain = 0; horizontalChain < mHorizontalChains; horizontalChain++) {
          int i = horizontalChain;
          // In RTL the columns are walked from last to first and the bias is mirrored, e.g. 0.2
          // becomes 0.8.
          if (isRtl) {
            i = mHorizontalChains - horizontalChain - 1;
            horizontalBias = 1.0f - this.horizontalBias;
          }
          ConstraintWidget child = columnWidgets[i];
          if (child == null) {
            continue;
          }
          final Anchor left = child.leftAnchor;
          // Columns with visibility 8 are left out; preview still points at the last visible
          // column, which the next visible one links to.
          if (child.visibility == 8) {
            continue;
          }
          // The first column carries the chain's style and bias and attaches to the container's
          // left side.
          if (horizontalChain == 0) {
            child.connect(left, leftAnchor, leftMargin);
            child.horizontalChainStyle = horizontalStyle;
            child.horizontalBiasPercent = horizontalBias;
          }
          if (horizontalChain == mHorizontalChains - 1) {
            child.connect(child.rightAnchor, rightAnchor, rightMargin);
          }
          // Two-way link: this column's left follows the previous column's right at horizontalGap,
          // and the previous right points back with no gap.
          if (horizontalChain > 0 && preview != null) {
            final Anchor right = preview.rightAnchor;
            child.connect(left, right, horizontalGap);
            preview.connect(right, left, 0);
          }
          preview = child;
        }
        // The same chain built vertically over rowWidgets, using top and bottom anchors and
        // verticalGap.
        for (int verticalChain = 0; verticalChain < mVerticalChains; verticalChain++) {
          final ConstraintWidget child = rowWidgets[verticalChain];
          if (child == null) {
            continue;
          }
          final Anchor top = child.topAnchor;
          if (child.visibility == 8) {
            continue;
          }
          if (verticalChain == 0) {
            child.connect(top, topAnchor, bottomMargin);
            child.verticalChainStyle = verticalStyle;
            child.verticalBiasPercent = verticalBias;
          }
          if (verticalChain == mVerticalChains - 1) {
            child.connect(child.bottomAnchor, bottomAnchor, leftPadding);
          }
          if (verticalChain > 0 && preview != null) {
            final Anchor bottom = preview.bottomAnchor;
            child.connect(top, bottom, verticalGap);
            preview.connect(bottom, top, 0);
          }
          preview = child;
        }

        for (int horizontalChain = 0; horizontalChain < mHorizontalChains; horizontalChain++) {
          for (int verticalChain = 0; verticalChain < mVerticalChains; verticalChain++) {
            // Row-major index by default; orientation 1 makes it column-major. With 3 columns and
            // 2 rows, column 1 row 1 is cell 4 row-major and cell 3 column-major.
            int i = (verticalChain * mHorizontalChains) + horizontalChain;
            if (orientation == 1) {
              i = (horizontalChain * mVerticalChains) + verticalChain;
            }
            // Cells past the end of gridWidgets are skipped, so a partly filled last row or column
            // has no widgets there.
            if (i < gridWidgets.length) {
              final ConstraintWidget child = gridWidgets[i];
              if (child == null) {
                continue;
              }
              if (child.visibility == 8) {
                continue;
              }
              final ConstraintWidget mColumnWidget = columnWidgets[horizontalChain];
              final ConstraintWidget mRowWidget = rowWidgets[verticalChain];
              // A cell that is itself its column or row reference is already in that chain, so it
              // is not pinned to itself.
              if (child != mColumnWidget) {
                child.connect(child.leftAnchor, mColumnWidget.leftAnchor, 0);
                child.connect(child.rightAnchor, mColumnWidget.rightAnchor, 0);
              }
              if (child != mRowWidget) {
                child.connect(child.topAnchor, mRowWidget.topAnchor, 0);
                child.connect(child.bottomAnchor, mRowWidget.bottomAnchor, 0);
              }
            }
          }
        }
        break;
      }
    }
    dirty = false;
  }
}
