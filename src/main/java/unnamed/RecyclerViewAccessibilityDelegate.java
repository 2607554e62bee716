/*
 * Routes accessibility events, node info and actions for a RecyclerView to its layout manager
 * after the base delegate has had its turn. Every path skips the layout manager while the
 * RecyclerView has adapter updates pending or has no layout manager, so only the base handling
 * happens until those updates are applied. The constructor also pairs an item-level delegate with
 * this one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    public ItemAccessibilityDelegate itemDelegate;
    public final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // the field is still unset here, so a new item delegate gets created
        ItemAccessibilityDelegate itemAccessibilityDelegate = this.itemDelegate;
        if (itemAccessibilityDelegate != null) {
            this.itemDelegate = itemAccessibilityDelegate;
        } else {
            this.itemDelegate = new ItemAccessibilityDelegate(this);
        }
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // The pending-updates check is made on the stored RecyclerView, but the layout manager
        // used is the one belonging to the view the event is for.
        if ((view instanceof RecyclerView) && !this.recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView eventView = (RecyclerView) view;
            if (eventView.getLayoutManager() != null) {
                eventView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityInfo accessibilityInfo) {
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityInfo.node);
        // Node info filled in by the base delegate is kept; the layout manager only adds to it
        // when this guard passes.
        if (this.recyclerView.hasPendingAdapterUpdates() || this.recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        RecyclerView recyclerView = layoutManager.l;
        layoutManager.onInitializeAccessibilityNodeInfo(recyclerView.m, recyclerView.s0, accessibilityInfo);
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // An action the base delegate handled is not offered to the layout manager.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        if (this.recyclerView.hasPendingAdapterUpdates() || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        return this.recyclerView.getLayoutManager().performAccessibilityAction(i, bundle);
    }
}
