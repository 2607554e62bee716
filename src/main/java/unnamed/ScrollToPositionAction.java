package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

/**
 * Posted right after the live-now category tabs were scrolled to the preselected category: once the
 * tabs are laid out, focus moves to the tab at position. The kind byte names the role (8).
 */
public final class ScrollToPositionAction implements Runnable {
    public final byte kind;
    public final Activity activity;
    public final int position;

    public ScrollToPositionAction(Activity activity, int position, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView tabs = this.activity.findViewById(R.id.rvCategoryTabs);
        RecyclerView.ViewHolder holder = tabs != null ? tabs.findViewHolderForAdapterPosition(this.position) : null;
        // A tab that is not laid out yet leaves focus where it is.
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }
}
