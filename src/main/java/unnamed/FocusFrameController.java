/*
 * A RecyclerView view holder whose item view is the holder's planHint frame. It keeps an optional
 * running ObjectAnimator, which cancelAndResetAlpha stops before restoring the root view to full
 * opacity.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.animation.Animator;
import android.animation.ObjectAnimator;

import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class FocusFrameController extends RecyclerView.ViewHolder {
    public ObjectAnimator animator;
    public final MyTeamsAdapter adapter;
    public final PremiumDialogHolder holder;

    public FocusFrameController(MyTeamsAdapter adapter, PremiumDialogHolder holder) {
        super((GradientFocusFrame) holder.planHint);
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void cancelAndResetAlpha() {
        Animator current = this.animator;
        if (current != null) {
            current.cancel();
        }

        // Clearing the field after cancelling means a later call does not cancel the same animator
        // again, and alpha 1 undoes any partial fade.
        this.animator = (ObjectAnimator) null;
        this.holder.root.setAlpha(1.0F);
    }
}
