/*
 * Runs a deferred scroll or focus step on SportsCategoryActivity, chosen by kind. Kinds 0 and 1
 * both smooth-scroll the scroll view to the top, kind 2 focuses the first league row, and any
 * other value makes one more attempt at that focus. Each kind reads activity.binding when it runs
 * and throws UninitializedPropertyAccessException if it is still null, so post it only after the
 * binding is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.databinding.ActivitySportsCategoryBinding;

public final class ScrollAndFocusRunnable implements Runnable {
    public final byte kind;
    public final SportsCategoryActivity activity;

    public ScrollAndFocusRunnable(SportsCategoryActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActivitySportsCategoryBinding viewBindingHolder2 = activity.binding;
                if (viewBindingHolder2 != null) {
                    viewBindingHolder2.scrollView.smoothScrollTo(0, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                ActivitySportsCategoryBinding viewBindingHolder22 = activity.binding;
                if (viewBindingHolder22 != null) {
                    viewBindingHolder22.scrollView.smoothScrollTo(0, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 2:
                ActivitySportsCategoryBinding viewBindingHolder23 = activity.binding;
                if (viewBindingHolder23 != null) {
                    RecyclerView recyclerView = viewBindingHolder23.rvLeagues;
                    // findViewHolderForAdapterPosition returns null until row 0 has been laid out,
                    // which is why a miss falls back to a posted retry.
                    RecyclerView.ViewHolder firstHolder = recyclerView.findViewHolderForAdapterPosition(0);
                    if (firstHolder != null && firstHolder.itemView != null) {
                        firstHolder.itemView.requestFocus();
                    } else {
                        // The binding is read again here so the retry is posted on the current
                        // rvLeagues.
                        ActivitySportsCategoryBinding viewBindingHolder24 = activity.binding;
                        if (viewBindingHolder24 != null) {
                            // The first item is not laid out yet; retry once after the next layout pass
                            viewBindingHolder24.rvLeagues.post(new ScrollAndFocusRunnable(activity, (byte) 3));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                // This retry posts nothing further, so if the row is still missing, focus stays
                // where it was instead of looping.
                ActivitySportsCategoryBinding viewBindingHolder25 = activity.binding;
                if (viewBindingHolder25 != null) {
                    RecyclerView.ViewHolder firstHolder2 = viewBindingHolder25.rvLeagues.findViewHolderForAdapterPosition(0);
                    if (firstHolder2 != null && firstHolder2.itemView != null) {
                        firstHolder2.itemView.requestFocus();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
        }
    }
}
