package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A card of a MediaRowAdapter row (item_recently_added, item_recently_watched, or the see-all card).
 * Each view is looked up by id; one the card's layout lacks stays null, and the adapter checks
 * before use.
 */
public final class CrestViewHolder extends RecyclerView.ViewHolder {
    public final MediaRowAdapter adapter;
    /** The card (card_root, or card_view in the recently-added layout). */
    public final View cardRoot;
    public final View posterCard;
    public final View cardContent;
    public final View cardBackground;
    public final View imageContainer;
    public final ImageView posterImage;
    public final View loadingView;
    public final TextView titleText;
    /** The focused card's options layer over the poster, and the blurred backdrop behind it. */
    public final View actionOverlay;
    public final ImageView overlayBackdrop;
    public final View watchedActionButton;
    public final View addedActionButton;
    public final TextView favoriteButton;
    public final LottieAnimationView poofAnimation;
    public final View watchedBadge;
    public final View favoriteBadge;
    public final View ratingsContainer;
    public final ImageView criticIcon;
    public final TextView criticText;
    public final ImageView audienceIcon;
    public final TextView audienceText;
    public final View watchProgressContainer;
    public final ProgressBar watchProgressBar;
    public final ProgressBar liveProgressBar;

    public CrestViewHolder(MediaRowAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View root = itemView.findViewById(R.id.card_root);
        View card = itemView.findViewById(R.id.card_view);
        this.cardRoot = root != null ? root : card;
        this.posterCard = card != null ? card : root;
        this.cardContent = itemView.findViewById(R.id.item_content);
        this.cardBackground = itemView.findViewById(R.id.card_chrome);
        this.imageContainer = itemView.findViewById(R.id.poster_frame);
        this.posterImage = itemView.findViewById(R.id.image_poster);
        this.loadingView = itemView.findViewById(R.id.image_loader);
        this.titleText = itemView.findViewById(R.id.item_name);
        this.actionOverlay = itemView.findViewById(R.id.blur_overlay_container);
        this.overlayBackdrop = itemView.findViewById(R.id.blur_background);
        this.watchedActionButton = itemView.findViewById(R.id.option_mark_watched);
        this.addedActionButton = itemView.findViewById(R.id.option_remove);
        this.favoriteButton = itemView.findViewById(R.id.option_watchlist);
        this.poofAnimation = itemView.findViewById(R.id.poof_anim);
        this.watchedBadge = itemView.findViewById(R.id.watched_check);
        this.favoriteBadge = itemView.findViewById(R.id.watchlist_icon);
        this.ratingsContainer = itemView.findViewById(R.id.rotten_tomatoes_container);
        this.criticIcon = itemView.findViewById(R.id.rt_critic_icon);
        this.criticText = itemView.findViewById(R.id.rt_critic_score);
        this.audienceIcon = itemView.findViewById(R.id.rt_audience_icon);
        this.audienceText = itemView.findViewById(R.id.rt_audience_score);
        this.watchProgressContainer = itemView.findViewById(R.id.progress_gradient);
        this.watchProgressBar = itemView.findViewById(R.id.watch_progress);
        this.liveProgressBar = itemView.findViewById(R.id.epg_progress);
        // A press hands the card's item to the row's click callback (a see-all card's own click is set on bind).
        itemView.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position >= 0) adapter.callbacks.invoke(adapter.items.get(position));
        });
        // A long press hands the card's item, position and holder to the row's long-press callback (the Favorites card menu).
        itemView.setOnLongClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (adapter.itemSpacing == null || position < 0) return false;
            adapter.itemSpacing.invoke(adapter.items.get(position), position, this);
            return true;
        });
    }
}
