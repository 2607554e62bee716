/*
 * Each bind rewires the card for the item now at that position and redraws every indicator from
 * that item alone. The placeholder is made on the first bind and reused for every later card.
 * onViewRecycled releases the poster's image when a card is recycled.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.media.presenters.PresenterUtils;

/**
 * Card grid of the watched movies, watched TV and watchlist screens. It reads the screen's own
 * item list, so the screen changes the list and then notifies. A card shows the poster (the
 * channel logo in the LANDSCAPE_LOGO shape), the watched mark or the progress; it calls
 * onItemFocused when it takes focus, onItemClick on a click and onItemLongClick on a long press,
 * each with its MediaItem.
 */
public final class MediaCardGridAdapter extends RecyclerView.Adapter<MediaPosterViewHolder> {
    public final List items;
    public final ValueTransform onItemFocused;
    public final ValueTransform onItemClick;
    public final ValueTransform onItemLongClick;
    public final PosterShape shape;
    /**
     * Built lazily once, sized from the fixed shape, so every card shares one drawable of the same
     * size.
     */
    private Drawable placeholder;

    public MediaCardGridAdapter(List items, ValueTransform onItemFocused, ValueTransform onItemClick, ValueTransform onItemLongClick, PosterShape shape) {
        this.items = items;
        this.onItemFocused = onItemFocused;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.shape = shape;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public MediaPosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaPosterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_card_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaPosterViewHolder holder, int position) {
        final MediaItem item = (MediaItem) this.items.get(position);
        View card = holder.itemView;
        // Listeners are set on every bind, so a reused holder's lambdas capture this position's
        // item rather than an earlier one.
        card.setOnClickListener(v -> this.onItemClick.invoke(item));
        card.setOnLongClickListener(v -> {
            this.onItemLongClick.invoke(item);
            return true;
        });
        card.setOnFocusChangeListener((v, hasFocus) -> {
            // The border follows focus both ways, but onItemFocused fires only when focus is
            // gained.
            PresenterUtils.INSTANCE.toggleFocusBorder(holder.posterContainer, hasFocus);
            if (hasFocus) {
                this.onItemFocused.invoke(item);
            }
        });

        boolean logo = this.shape == PosterShape.LANDSCAPE_LOGO;
        if (logo) {
            // The logo shape gets the live TV chrome instead of the shape's own scale type.
            PresenterUtils.INSTANCE.applyLiveTvChrome(holder.posterContainer, holder.poster);
        } else {
            holder.poster.setScaleType(this.shape.scaleType);
        }
        if (this.placeholder == null) {
            float density = card.getResources().getDisplayMetrics().density;
            // The shape's size is in dp: a width of 120 at density 2.0 gives 240 px.
            this.placeholder = PresenterUtils.INSTANCE.createPlaceholderDrawable(card.getContext(), (int) (this.shape.width * density), (int) (this.shape.height * density));
        }
        PresenterUtils.INSTANCE.loadPosterImage(holder.poster, logo ? item.getLogoPath() : item.getPosterPath(), this.placeholder);

        holder.watchlistIcon.setVisibility(item.isBookmarked() ? View.VISIBLE : View.GONE);
        app.fenvarex.player.WatchProgress progress = item.getWatchProgress();
        Integer percent = progress != null ? progress.getProgressPercent() : null;
        // A null or false watched flag counts as not watched.
        boolean watched = progress != null && Boolean.TRUE.equals(progress.getWatched());
        // The bar shows only for a started, unwatched item: 40 percent shows it, while watched, 0
        // or a null percent hides it.
        boolean partly = !watched && percent != null && percent > 0;
        holder.watchedCheck.setVisibility(watched ? View.VISIBLE : View.GONE);
        holder.watchProgress.setVisibility(partly ? View.VISIBLE : View.GONE);
        holder.progressGradient.setVisibility(partly ? View.VISIBLE : View.GONE);
        if (partly) {
            // The percent is non-null here because partly already checked it.
            holder.watchProgress.setProgress(percent);
        }
    }

    @Override
    public void onViewRecycled(MediaPosterViewHolder holder) {
        // Clears the poster's image before the holder is reused for another item.
        PresenterUtils.INSTANCE.unbindMediaCard(holder.poster);
    }
}
