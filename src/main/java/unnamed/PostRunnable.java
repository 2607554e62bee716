package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

/**
 * Posted after a list was scrolled back to its start (a row wrapped round, a dialog's list just
 * shown, the first EPG row entered): once the list has laid out, its first item takes focus. Kind
 * 21 focuses the item's R.id.cardRoot child, and nothing when it has none. Kind 2 redraws a card
 * whose foreground was just cleared.
 */
public final class PostRunnable implements Runnable {
    public final View view;
    public final byte kind;

    public PostRunnable(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            this.view.invalidate();
            return;
        }
        RecyclerView.ViewHolder first = ((RecyclerView) this.view).findViewHolderForAdapterPosition(0);
        if (first == null) {
            return;
        }
        View target = this.kind == 21 ? first.itemView.findViewById(R.id.cardRoot) : first.itemView;
        if (target != null) {
            target.requestFocus();
        }
    }
}
