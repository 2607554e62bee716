/*
 * Holds one card row for a RecyclerView adapter, keeping the card binding, its owning adapter and
 * an optional running animator; resetAnimation stops any such animator and restores full opacity
 * so a reused row never keeps a partly faded look.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

public final class AnimatedCardViewHolder extends RecyclerView.ViewHolder {
    public ObjectAnimator animator;
    public final TeamCardAdapter owner;
    public final PremiumDialogHolder binding;

    public AnimatedCardViewHolder(TeamCardAdapter teamCardAdapter, PremiumDialogHolder binding) {
        // The item view is the binding's plans section cast to a card view, so construction fails
        // if that field holds another view type.
        super((MaterialCardView) binding.plansSection);
        this.owner = teamCardAdapter;
        this.binding = binding;
    }

    public final void resetAnimation() {
        Animator animator2 = this.animator;
        if (animator2 != null) {
            animator2.cancel();
        }
        this.animator = null;
        this.binding.root.setAlpha(1.0f);
    }
}
