/*
 * Orders one of three unrelated element types, with kind fixing which type the comparator expects:
 * MotionState by index, Views by their layout params, or ZipEntry by canonical path.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import okio.internal.ZipEntry;

public final class SortComparator2 implements Comparator {
    public final byte kind;

    public SortComparator2(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MotionState motionState = (MotionState) obj;
                MotionState motionState2 = (MotionState) obj2;
                // Sorts ascending by index, computed by subtraction.
                return motionState.index - motionState2.index;
            case 1:
                View view = (View) obj;
                View view2 = (View) obj2;
                PositionedLayoutParams staggeredGridLayoutParams = (PositionedLayoutParams) view.getLayoutParams();
                PositionedLayoutParams staggeredGridLayoutParams2 = (PositionedLayoutParams) view2.getLayoutParams();
                boolean z = staggeredGridLayoutParams.pinned;
                // Unpinned views sort before pinned ones, and views in the same group sort by
                // ascending order value. For example, comparing unpinned with pinned gives -1.
                return z != staggeredGridLayoutParams2.pinned ? z ? 1 : -1 : staggeredGridLayoutParams.order - staggeredGridLayoutParams2.order;
            default:
                // compareValues treats a null path as less than any non-null path.
                return ComparisonsKt.compareValues(((ZipEntry) obj).getCanonicalPath(), ((ZipEntry) obj2).getCanonicalPath());
        }
    }
}
