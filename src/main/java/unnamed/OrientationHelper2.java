/*
 * Abstract base for measuring one layout axis of a RecyclerView LayoutManager. Subclasses supply
 * the abstract geometry queries. The factory returns an AxisOrientationHelper tagged with byte 0
 * or 1. The Writer-based callbacks throw IllegalStateException here, so only a subclass override
 * may run them. getTotalSpaceChange compares the current end with a recorded lastOffset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

// Base helper for one layout axis; its callback methods are no-op delegates that must never be reached.
public abstract class OrientationHelper2 {

	/**
	 * Integer.MIN_VALUE is the "not recorded" sentinel; while it holds, getTotalSpaceChange
	 * returns 0.
	 */
	public int lastOffset;
	/**
	 * Both fields are typed Object so the second constructor can store strings in them; the first
	 * constructor stores the LayoutManager and a new Rect.
	 */
	public final Object layoutManager;
	public final Object rect;

	public OrientationHelper2(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
		lastOffset = Integer.MIN_VALUE;
		rect = new Rect();
		this.layoutManager = layoutManager;
	}

	/**
	 * Sets all three fields directly; unlike the first constructor, it leaves lastOffset as given
	 * instead of using the sentinel.
	 */
	public OrientationHelper2(int lastOffset, String layoutManager, String rect) {
		this.lastOffset = lastOffset;
		this.layoutManager = layoutManager;
		this.rect = rect;
	}

	// Creates the helper for orientation 0 or 1; any other value is reported as invalid.
	public static OrientationHelper2 createOrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int orientation) {
		if (orientation != 0) {
			if (orientation == 1) {
				return new AxisOrientationHelper(layoutManager, (byte) 1);
			}
			// Intrinsics.throwIllegalArgument throws IllegalArgumentException, so an orientation
			// such as 2 ends here and the return is not reached.
			Intrinsics.throwIllegalArgument("invalid orientation");
			return null;
		}
		return new AxisOrientationHelper(layoutManager, (byte) 0);
	}

	public abstract void offsetChildren(int amount);

	public abstract int getDecoratedStart(View view);

	public abstract int getDecoratedEnd(View view);

	public abstract int getDecoratedMeasurement(View view);

	public abstract int getDecoratedMeasurementInOther(View view);

	public abstract int getEnd();

	public abstract int getStartAfterPadding();

	public abstract int getEndAfterPadding();

	public abstract int getStartPadding();

	public abstract int getEndPadding();

	public abstract int getTotalSpace();

	public abstract int getMode();

	public abstract int getViewEnd(View view);

	public abstract int getViewStart(View view);

	public void onItemsAdded(Writer writer) {
		// The getClass null check runs first, so a null writer gives NullPointerException instead
		// of the IllegalStateException.
		writer.getClass();
		throw new IllegalStateException("NOP delegate should never be called");
	}

	public void onItemsRemoved(Writer writer) {
		writer.getClass();
		throw new IllegalStateException("NOP delegate should never be called");
	}

	public void onItemsUpdated(Writer writer) {
		writer.getClass();
		throw new IllegalStateException("NOP delegate should never be called");
	}

	public void onItemsMoved(Writer writer) {
		writer.getClass();
		throw new IllegalStateException("NOP delegate should never be called");
	}

	public void onItemsChanged(Writer writer) {
		writer.getClass();
		throw new IllegalStateException("NOP delegate should never be called");
	}

	public void onItemsSwapped(Writer writer) {
		writer.getClass();
		throw new IllegalStateException("NOP delegate should never be called");
	}

	public LayoutState createLayoutState(Writer writer) {
		writer.getClass();
		throw new IllegalStateException("NOP delegate should never be called");
	}

	public int getTotalSpaceChange() {
		// For example, with endAfterPadding 1000 and a recorded lastOffset of 900 the result is
		// 100.
		if (Integer.MIN_VALUE == lastOffset) {
			return 0;
		}
		return getEndAfterPadding() - lastOffset;
	}
}
