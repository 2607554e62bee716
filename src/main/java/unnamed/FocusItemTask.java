/*
 * Runnable that moves focus to a row in one of an activity's lists once that row has a view.
 * Selection 0 focuses the category item at the index. Any other value looks up the EPG row and, if
 * it is a ChannelRowViewHolder, posts a PostTask to that row's program list. If the needed
 * recycler is unset, an uninitialized-property error is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;

public final class FocusItemTask implements Runnable {

    /*
     * 0 = categories
     * 1 = epg
     */
    public final byte selection;
    public final ActiveMediaActivity receiver;
    public final int index;

    public FocusItemTask(ActiveMediaActivity receiver, int index, byte selection) {
        this.selection = selection;
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (selection) {
            case 0:
                RecyclerView categories = receiver.categoryRecycler;
                if (categories == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }

                // The holder is null when that adapter position has no laid-out view yet, and
                // focus is then left unchanged.
                RecyclerView.ViewHolder categoryHolder = categories.findViewHolderForAdapterPosition(index);
                if (categoryHolder != null) {
                    View view = categoryHolder.itemView;
                    if (view != null) {
                        view.requestFocus();
                    }
                }
                break;

            default:
                RecyclerView epg = receiver.epgRecycler;
                if (epg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("epgRecycler");
                    throw null;
                }

                ChannelRowViewHolder holder = null;
                RecyclerView.ViewHolder item = epg.findViewHolderForAdapterPosition(index);

                if (item instanceof ChannelRowViewHolder) {
                    holder = (ChannelRowViewHolder) item;
                }

                if (holder != null) {
                    // Posted to the program list rather than run at once, so it executes on a
                    // later turn of that view's message queue.
                    holder.programList.post(new PostTask(holder, (byte) 0));
                }
        }
    }
}
