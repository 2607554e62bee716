/*
 * Edge-specific geometry for a SideSheetBehavior. One class serves both sides: every method
 * switches on edge and reads the behavior fields k, l, m, n and o with left-side or right-side
 * formulas. computeOffset and isViewOpen build on getMinOffset and getMaxOffset, so a change to
 * either bound moves the fraction and the open test as well.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Sheet callback for one edge: edge 0 works on the left side, any other value on the right side.
public final class SideSheetEdgeCallback extends SlideCallback {

	/**
	 * Edge 0 selects the left formulas; every other byte value selects the right ones.
	 */
	public final byte edge;

	public final SideSheetBehavior behavior;

	public SideSheetEdgeCallback(SideSheetBehavior behavior, byte edge) {
		this.edge = edge;
		this.behavior = behavior;
	}

	@Override
	public final boolean isDraggable(View child, float velocity) {
		switch (edge) {
			case 0: {
				float viewLeft = child.getLeft();
				// True when the edge position plus velocity scaled by behavior.k is more than 0.5
				// in magnitude.
				return Math.abs(viewLeft + velocity * behavior.k) > 0.5f;
			}
			default: {
				float viewRight = child.getRight();
				return Math.abs(viewRight + velocity * behavior.k) > 0.5f;
			}
		}
	}

	@Override
	public final int getMinOffset() {
		switch (edge) {
			case 0: {
				// Clamped at 0 on both sides, so the minimum offset is never negative.
				return Math.max(0, behavior.n + behavior.o);
			}
			default: {
				return Math.max(0, behavior.m - behavior.l - behavior.o);
			}
		}
	}

	@Override
	public final int getMaxOffset() {
		switch (edge) {
			case 0: {
				return -behavior.l - behavior.o;
			}
			default: {
				return behavior.m;
			}
		}
	}

	@Override
	public final void applyMargins(
			ViewGroup.MarginLayoutParams marginLayoutParams,
			int autoMarginGroup, int marginAppliedConsumption) {
		switch (edge) {
			case 0: {
				// The margin is set only when autoMarginGroup is at most behavior.m, otherwise it
				// is left unchanged.
				if (autoMarginGroup <= behavior.m) {
					marginLayoutParams.leftMargin = marginAppliedConsumption;
				}
				break;
			}
			default: {
				int autoMarginLimit = behavior.m;
				if (autoMarginGroup <= autoMarginLimit) {
					// The guard keeps this non-negative; for example, m 1080 and 1000 give a right
					// margin of 80.
					marginLayoutParams.rightMargin = autoMarginLimit - autoMarginGroup;
				}
				break;
			}
		}
	}

	@Override
	public final int measureMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
		switch (edge) {
			case 0: {
				return marginLayoutParams.leftMargin;
			}
			default: {
				return marginLayoutParams.rightMargin;
			}
		}
	}

	@Override
	public final float computeOffset(int startOffset) {
		switch (edge) {
			case 0: {
				float min = getMaxOffset();
				// Fraction of startOffset between the two bounds. For example, with l 300 and n, o
				// 0, the bounds are -300 and 0, so -150 gives 0.5. Equal bounds make the float
				// division give infinity or NaN instead of throwing.
				return (startOffset - min) / (getMinOffset() - min);
			}
			default: {
				float startEdge = behavior.m;
				// Right-side example: m 1080, l 300, o 0 gives a minimum of 780, so a startOffset
				// of 930 gives 150 / 300 = 0.5.
				return (startEdge - startOffset) / (startEdge - getMinOffset());
			}
		}
	}

	@Override
	public final int getStartOffset() {
		switch (edge) {
			case 0: {
				return behavior.o;
			}
			default: {
				return behavior.m;
			}
		}
	}

	@Override
	public final int getEndOffset() {
		switch (edge) {
			case 0: {
				return -behavior.l;
			}
			default: {
				return getMinOffset();
			}
		}
	}

	@Override
	public final int getViewOffset(View view) {
		switch (edge) {
			case 0: {
				return view.getRight() + behavior.o;
			}
			default: {
				return view.getLeft() - behavior.o;
			}
		}
	}

	@Override
	public final int getDependencyOffset(CoordinatorLayout coordinatorLayout) {
		switch (edge) {
			case 0: {
				return coordinatorLayout.getLeft();
			}
			default: {
				return coordinatorLayout.getRight();
			}
		}
	}

	@Override
	public final int getCurrentOffset() {
		switch (edge) {
			case 0: {
				// Returns constant 1 for the left edge and 0 for the right edge.
				return 1;
			}
			default: {
				return 0;
			}
		}
	}

	@Override
	public final boolean isSwipeThreshold(float xVelocity) {
		switch (edge) {
			case 0: {
				// Positive x velocity counts for the left edge, negative for the right.
				return xVelocity > 0.0f;
			}
			default: {
				return xVelocity < 0.0f;
			}
		}
	}

	@Override
	public final boolean isViewOpen(View child) {
		switch (edge) {
			case 0: {
				// The left edge compares the child's right side with half of (min - max); the
				// right edge compares its left side with the midpoint of the minimum offset and
				// behavior.m.
				return child.getRight() < (getMinOffset() - getMaxOffset()) / 2;
			}
			default: {
				int childLeft = child.getLeft();
				return childLeft > (getMinOffset() + behavior.m) / 2;
			}
		}
	}

	@Override
	public final boolean isFlingValid(float xVelocity, float yVelocity) {
		switch (edge) {
			case 0: {
				// Both branches are identical: the fling must be mostly horizontal and have an x
				// velocity above 500 in magnitude.
				return Math.abs(xVelocity) > Math.abs(yVelocity)
						&& Math.abs(xVelocity) > 500.0f;
			}
			default: {
				return Math.abs(xVelocity) > Math.abs(yVelocity)
						&& Math.abs(xVelocity) > 500.0f;
			}
		}
	}
}
