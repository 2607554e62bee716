/*
 * Runnable that acts on the side menu list of a BaseDrawerActivity at a fixed adapter position,
 * with the variant byte choosing the action. Variant 0 scrolls the list to the position unless it
 * is already fully on screen; any other variant moves focus to the item view at that position.
 * Each branch reads the activity's binding when it runs, not when it is constructed, and throws if
 * the binding has not been set yet.
 */
package unnamed;

import app.fenvarex.player.databinding.ActivityBaseBinding;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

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
                ActivityBaseBinding binding = this.owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutMgr = binding.sideMenuRecyclerView.getLayoutManager();
                // Other layout managers give no completely-visible range, so for them the task
                // does nothing.
                LinearLayoutManager linearManager = layoutMgr instanceof LinearLayoutManager ? (LinearLayoutManager) layoutMgr : null;
                if (linearManager != null) {
                    // Scroll only when the position is not already completely visible.
                    int firstVisible = linearManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisible = linearManager.findLastCompletelyVisibleItemPosition();
                    // A first-visible value of -1 means no item is completely visible, so the list
                    // scrolls; otherwise it scrolls only when the position lies outside
                    // first..last, e.g. position 9 with items 2 to 7 visible scrolls, position 5
                    // does not.
                    if (firstVisible == -1 || firstVisible > this.position || this.position > lastVisible) {
                        ActivityBaseBinding scrollBinding = this.owner.binding;
                        if (scrollBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        scrollBinding.sideMenuRecyclerView.scrollToPosition(this.position);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ActivityBaseBinding binding = this.owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // No holder is returned when the item is not currently laid out, and then focus
                // stays where it is.
                RecyclerView.ViewHolder vh = binding.sideMenuRecyclerView.findViewHolderForAdapterPosition(this.position);
                if (vh != null) {
                    View itemView = vh.itemView;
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
