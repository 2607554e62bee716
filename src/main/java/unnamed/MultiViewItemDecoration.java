/*
 * Row decoration for a RecyclerView whose adapter is an EpgAdapter. getItemOffsets reserves a top
 * band and onDraw paints a bar inside it. Both use the same isMultiViewItem test on the previous
 * adapter row, so the reserved space and the drawn bar always belong to the same rows. Any other
 * adapter type yields no decoration.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Reserves space for and draws a divider above every row that follows a "multiview" row.
public final class MultiViewItemDecoration extends ItemDecorationBase {

	/**
	 * The spacing is applied twice, once above and once below the divider bar.
	 */
	public final int spacing;
	public final int dividerHeight;
	public final int dividerStartMargin;
	public final Paint dividerPaint;

	public MultiViewItemDecoration(int spacing, int dividerHeight, int dividerStartMargin, Paint dividerPaint) {
		this.spacing = spacing;
		this.dividerHeight = dividerHeight;
		this.dividerStartMargin = dividerStartMargin;
		this.dividerPaint = dividerPaint;
	}

	// True when the row just before the given position is a "multiview" channel row.
	public static boolean isMultiViewItem(RecyclerView parent, int position) {
		// Position 0 and RecyclerView.NO_POSITION (-1) have no previous row, so they return false.
		if (position > 0) {
			RecyclerView.Adapter adapter = parent.getAdapter();
			EpgAdapter epgAdapter;
			if (adapter instanceof EpgAdapter) {
				epgAdapter = (EpgAdapter) adapter;
			} else {
				epgAdapter = null;
			}
			EpgRow item;
			if (epgAdapter != null) {
				// getOrNull returns null for an index outside the rows, so a stale position gives
				// false instead of throwing.
				item = (EpgRow) CollectionsKt.getOrNull(epgAdapter.rows, position - 1);
			} else {
				item = null;
			}
			if (item instanceof ChannelRow) {
				return Intrinsics.areEqual(((ChannelRow) item).item.getKind(), "multiview");
			}
		}
		return false;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.getClass();
		view.getClass();
		state.getClass();
		int position = parent.getChildAdapterPosition(view);
		if (isMultiViewItem(parent, position)) {
			// For example, spacing 8 and dividerHeight 2 give a top band of 18: an 8 gap, the 2
			// bar, then another 8 gap.
			outRect.top = (spacing * 2) + dividerHeight;
		}
	}

	@Override
	public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		canvas.getClass();
		state.getClass();
		int childCount = parent.getChildCount();
		for (int index = 0; index < childCount; index++) {
			View view = parent.getChildAt(index);
			int position = parent.getChildAdapterPosition(view);
			if (isMultiViewItem(parent, position)) {
				// With a child top of 100 and the values above, the bar spans 90 to 92 inside the
				// band from 82 to 100, leaving 8 on each side.
				int top = (view.getTop() - spacing) - dividerHeight;
				// The bar is inset by dividerStartMargin at both the left and the right end.
				canvas.drawRect(dividerStartMargin, top, parent.getWidth() - dividerStartMargin, top + dividerHeight, dividerPaint);
			}
		}
	}
}
