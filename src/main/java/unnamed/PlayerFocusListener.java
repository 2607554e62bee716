package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.ScrollHelper;

/**
 * Focus of a player card with a ring, a Hall of Fame card (kind 1, a PlayerViewHolder) or a
 * cricketers grid card (kind 0, an ItemViewHolder): the card grows to 1.08 while focused, its ring
 * takes the focus drawable, and the list scrolls the card into view; on losing focus the default
 * ring comes back with its stroke of strokeWidth px, in the colour that card's bind gives it.
 */
public final class PlayerFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final Object holder;
    public final int strokeWidth;

    public PlayerFocusListener(Object holder, int strokeWidth, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.08f : 1.0f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
        View ring = this.kind == 0 ? ((ItemViewHolder) this.holder).binding.ring : ((PlayerViewHolder) this.holder).binding.ring;
        if (hasFocus) {
            ring.setBackgroundResource(R.drawable.hall_of_fame_ring_focus);
            ViewParent parent = view.getParent();
            if (parent instanceof RecyclerView) {
                ScrollHelper.scroll((RecyclerView) parent, 2, ScrollHelper.offsetOf(view, 2, view.getLeft()), 0);
            }
        } else {
            ring.setBackgroundResource(R.drawable.hall_of_fame_ring);
            Drawable background = ring.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setStroke(this.strokeWidth, this.kind == 0 ? 872415231 : 0xFF4A4A5A);
            }
        }
    }
}
