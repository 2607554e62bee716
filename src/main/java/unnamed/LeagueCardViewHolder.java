package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.LeagueCountry;
import app.fenvarex.player.ViewScrollUtils;
import app.fenvarex.player.util.CardClickFeedback;

import com.bumptech.glide.Glide;

/**
 * A league card of ContentCardAdapter's league mode (item_league_card), as LeagueCardAdapter.kt
 * binds its twin: name, country, the favourite badge from the adapter's favourite lookup, the crest;
 * a click (with the press spring) and a long press go to the adapter's callbacks, focus scrolls the
 * card to the middle of its row, left moves back (or opens the drawer on the first card) and right
 * moves on, wrapping to the first card.
 */
public final class LeagueCardViewHolder extends RecyclerView.ViewHolder {
    public final ContentCardAdapter adapter;
    public final LeagueCardBinding binding;

    public LeagueCardViewHolder(ContentCardAdapter adapter, LeagueCardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(Competition league) {
        binding.nameText.setText(league.getName() != null ? league.getName() : "");
        LeagueCountry country = league.getCountry();
        binding.countryText.setText(country != null && country.getName() != null ? country.getName() : "");
        bindFavoriteBadge(league);
        Glide.with(binding.logo).load(league.getImageOrLogoUrl()).fitCenter().into(binding.logo);

        View card = binding.focusFrame;
        card.setOnClickListener(view -> {
            CardClickFeedback.INSTANCE.pressSpring(view);
            adapter.onItemClick.invoke(league);
        });
        card.setOnLongClickListener(view -> {
            if (adapter.onItemLongClick == null) {
                return false;
            }
            adapter.onItemLongClick.invoke(league);
            return true;
        });
        card.setOnFocusChangeListener((view, hasFocus) -> {
            ViewParent parent = view.getParent();
            if (hasFocus && parent instanceof RecyclerView) {
                ViewScrollUtils.scrollRecyclerViewHorizontally((RecyclerView) parent, 2,
                        ViewScrollUtils.childScrollOffset(view, 2, view.getLeft()), 0);
            }
        });
        card.setOnKeyListener((view, keyCode, event) -> {
            int position = getAdapterPosition();
            if (event.getAction() != KeyEvent.ACTION_DOWN || position == RecyclerView.NO_POSITION) {
                return false;
            }
            ViewParent parent = itemView.getParent();
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (position > 0) {
                    if (!(parent instanceof RecyclerView)) {
                        return false;
                    }
                    RecyclerView.ViewHolder previous = ((RecyclerView) parent).findViewHolderForAdapterPosition(position - 1);
                    if (previous != null) {
                        previous.itemView.requestFocus();
                    }
                } else {
                    Context context = itemView.getContext();
                    if (context instanceof BaseDrawerActivity) {
                        ((BaseDrawerActivity) context).openDrawerExternally();
                    }
                }
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (!(parent instanceof RecyclerView)) {
                    return false;
                }
                RecyclerView row = (RecyclerView) parent;
                if (position + 1 < adapter.getItemCount()) {
                    RecyclerView.ViewHolder next = row.findViewHolderForAdapterPosition(position + 1);
                    if (next != null) {
                        next.itemView.requestFocus();
                    }
                } else {
                    // The end of the row wraps to the first card once the scroll has been laid out.
                    row.scrollToPosition(0);
                    row.post(() -> row.post(() -> {
                        RecyclerView.ViewHolder first = row.findViewHolderForAdapterPosition(0);
                        if (first != null) {
                            first.itemView.requestFocus();
                        }
                    }));
                }
                return true;
            }
            return false;
        });
    }

    /** The badge shows while the adapter's favourite lookup answers true for the league. */
    public final void bindFavoriteBadge(Competition league) {
        Object lookup = adapter.placeholder;
        boolean favorite = lookup instanceof ValueTransform && Boolean.TRUE.equals(((ValueTransform) lookup).invoke(league));
        binding.favoriteIcon.setVisibility(favorite ? View.VISIBLE : View.GONE);
    }
}
