/*
 * Handles a click on a category row. If the category's unlock has expired, a PIN dialog opens and
 * the click ends there. Otherwise the adapter's select handler gets the item. For rows other than
 * the "manage" and "multiview" entries, the adapter's selection also moves to this row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.PinEntryDialog.PinMode;
import android.content.Context;
import android.view.View;

import app.fenvarex.player.ActiveMediaActivity;

import java.util.Set;

public final class ChannelClickListener implements View.OnClickListener {
    public final CategoryInfo item;
    public final CategoryViewHolder holder;
    public final EpgCategoryAdapter controller;
    public final int index;

    public ChannelClickListener(CategoryInfo item, CategoryViewHolder holder, EpgCategoryAdapter controller, int index) {
        this.item = item;
        this.holder = holder;
        this.controller = controller;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Set set = CategoryLockManager.lockedCategories;
        String category = item.getCategoryType();
        // A missing category type is looked up as the empty string, the same value the PIN dialog
        // is given.
        boolean locked = CategoryLockManager.isUnlockExpired(category == null ? "" : category, item.getId());
        if (locked) {
            // Locked category: ask for the PIN before selecting it
            Context context = holder.root.getContext();
            // getClass() here only throws if the context is null.
            context.getClass();
            String categoryType = item.getCategoryType();
            String categoryIdStr = categoryType != null ? categoryType : "";
            String title = item.getId();
            String subtitle = item.getName();
            DeferredTask2 onPinSuccess = new DeferredTask2(controller, item, index, (byte) 2);
            ActiveMediaActivity pinActivity = controller.getActivity();
            LazyValueFactory onBiometric = new LazyValueFactory((byte) 25);
            PinMode pinMode = PinMode.UNLOCK;

            new PinDialog(context, pinMode, categoryIdStr, title, subtitle, onPinSuccess, onBiometric, pinActivity).show();
            return;
        }
        controller.getSelectHandler().invoke(item);
        if (!Intrinsics.areEqual(item.getId(), "manage")) {
            if (!Intrinsics.areEqual(item.getId(), "multiview")) {
                // Both the old and the new positions are redrawn. Moving from row 2 to row 5
                // notifies 2, then 5. Clicking the row that is already selected notifies it twice.
                int prev = controller.getSelectedIndex();
                controller.setSelectedIndex(index);
                controller.notifyItemChanged(prev);
                int current = controller.getSelectedIndex();
                controller.notifyItemChanged(current);
            }
        }
    }
}
