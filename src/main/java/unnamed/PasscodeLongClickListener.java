/*
 * Handles a long press on a category row by choosing one of three lock flows. A locked category
 * opens a PIN dialog in UNLOCK mode. An unlocked category with no login opens a SET_NEW PIN
 * dialog. Otherwise CategoryLockManager.unlockCategory runs directly with an UpdateTask and a
 * DetailCallback. The category's domain and id key every lock lookup.
 */
package unnamed;

import app.fenvarex.player.PinEntryDialog.PinMode;
import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class PasscodeLongClickListener implements View.OnLongClickListener {

    public final GlassListAdapter host;
    public final int position;
    public final RowViewHolder adapter;
    public final TrackedValue item;

    public PasscodeLongClickListener(TrackedValue trackedValue, GlassListAdapter glassListAdapter, RowViewHolder rowViewHolder, int i) {
        item = trackedValue;
        host = glassListAdapter;
        adapter = rowViewHolder;
        position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        Context context = this.host.activity;
        // Both branches yield context, so context2 equals the adapter's activity.
        Context context2 = context != null ? context : null;
        TrackedValue trackedValue = this.item;
        CategoryInfo categoryItem = trackedValue.value;
        String key = categoryItem.getCategoryId();
        String label = categoryItem.getCategoryName();
        String sub = categoryItem.getDomain();
        // A null domain becomes the empty string, so lock checks and dialogs always get a non-null
        // scope.
        if (sub == null) {
            sub = "";
        }
        if (CategoryLockManager.isCategoryLocked(sub, key)) {
            GlassListAdapter glassListAdapter = this.host;
            RowViewHolder rowViewHolder = this.adapter;
            int i = this.position;
            // Only the unlock path falls back to the row view's context. The SET_NEW and
            // direct-unlock paths do nothing when the adapter has no activity.
            if (context2 == null) {
                context2 = rowViewHolder.itemView.getContext();
            }
            new PinDialog(context2, PinMode.UNLOCK, sub, key, label, new PasscodeCallback(glassListAdapter, sub, key, rowViewHolder, trackedValue, i, (byte) 0), new LazyValueFactory((byte) 25), glassListAdapter.activity).show();
        } else {
            boolean isLoggedIn = CategoryLockManager.isLoggedIn();
            GlassListAdapter glassListAdapter2 = this.host;
            if (!isLoggedIn) {
                Activity context3 = glassListAdapter2.activity;
                if (context3 != null) {
                    new PinDialog(context3, PinMode.SET_NEW, sub, key, label, new PasscodeCallback(glassListAdapter2, sub, key, this.adapter, trackedValue, this.position, (byte) 1), new LazyValueFactory((byte) 25), context3).show();
                }
            } else if (glassListAdapter2.activity != null) {
                CategoryLockManager.unlockCategory(sub, key, glassListAdapter2.title, glassListAdapter2.activity, new UpdateTask(this.host, this.adapter, trackedValue, this.position, (byte) 0), new DetailCallback(glassListAdapter2.activity, (byte) 0));
            }
        }
        // Returning true consumes the long press in every branch.
        return true;
    }
}
