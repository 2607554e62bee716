package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 scrolls the drawer list to position only when needed. Any other variant moves focus to
 * the item at that position.
 */
public final class ScrollToPositionTask2 implements Runnable {
    public final byte variant;
    public final BaseDrawerActivity owner;
    public final int position;

    public ScrollToPositionTask2(BaseDrawerActivity owner, int position, byte b) {
        this.variant = b;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                DrawerBinding binding = this.owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                androidx.recyclerview.widget.a layoutMgr = binding.recyclerView.getLayoutManager();
                // Any other kind of layout manager is skipped, and no scroll happens.
                LinearLayoutManager linearManager = layoutMgr instanceof LinearLayoutManager ? (LinearLayoutManager) layoutMgr : null;
                if (linearManager != null) {
                    // Scroll only when the position is not already completely visible.
                    View firstVisibleView = linearManager.n1(0, linearManager.I(), true, false);
                    int firstVisible = firstVisibleView == null ? -1 : androidx.recyclerview.widget.a.T(firstVisibleView);
                    View lastVisibleView = linearManager.n1(linearManager.I() - 1, -1, true, false);
                    int lastVisible = lastVisibleView == null ? -1 : androidx.recyclerview.widget.a.T(lastVisibleView);
                    // For example, with items 3 to 7 fully visible, position 5 stays put and 9
                    // scrolls. A -1 from either end also forces the scroll.
                    if (firstVisible == -1 || firstVisible > this.position || this.position > lastVisible) {
                        // The binding is read again and checked again, because it may have been
                        // cleared since the first check.
                        DrawerBinding scrollBinding = this.owner.binding;
                        if (scrollBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        scrollBinding.recyclerView.n0(this.position);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                DrawerBinding binding = this.owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ItemViewHolder3 vh = binding.recyclerView.J(this.position);
                // A missing holder or item view leaves focus where it is.
                if (vh != null) {
                    View itemView = vh.typeOne;
                    if (itemView != null) {
                        itemView.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
