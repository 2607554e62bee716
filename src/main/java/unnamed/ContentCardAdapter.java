/*
 * Feeds a RecyclerView list through ListAdapter: items are diffed by the shared callback, and each
 * holder is created, bound and recycled according to the viewType fixed at construction. For
 * league cards, a holder binds a Competition, and a bind carrying the favourite-badge payload
 * refreshes only the badge rather than the whole card. Recycling undoes per-holder state (the
 * focus listener, the badge and any image load) so that a reused holder starts clean.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One adapter for three fixed layouts chosen by the constructor: 0 league cards (Competition rows), 1 grid posters, 2
 * top-ten cards. Every switch below relies on viewType never changing after construction. Nothing creates the poster
 * layouts (1, 2); their constructors, builds, binds and recycling stand in the left-out ContentCardAdapterRoles.
 */
public final class ContentCardAdapter extends ListAdapter {
    /**
     * One diff callback instance, shared by every adapter and passed to ListAdapter in the
     * constructor.
     */
    public static final CardDiffCallback DIFF_CALLBACK = new CardDiffCallback((byte) 13);
    public final byte viewType;
    /**
     * Item click and long-click handlers, held for the holders, which receive this adapter when
     * they are created.
     */
    public final ValueTransform onItemClick;
    public final ValueTransform onItemLongClick;
    /**
     * Holds the third constructor argument; unlike the other fields it is not final.
     */
    public Object placeholder;

    public ContentCardAdapter(ValueTransform valueTransform, ValueTransform valueTransform2, ValueTransform valueTransform3) {
        super(DIFF_CALLBACK);
        // This constructor always selects the league-card layout.
        this.viewType = (byte) 0;
        this.onItemClick = valueTransform;
        this.onItemLongClick = valueTransform2;
        this.placeholder = valueTransform3;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0:
                LeagueCardViewHolder leagueCardViewHolder = (LeagueCardViewHolder) holder;
                leagueCardViewHolder.getClass();
                LeagueCardBinding leagueCardBinding = leagueCardViewHolder.binding;
                // Detaches the focus listener so that a recycled card no longer reacts on behalf
                // of its previous item.
                leagueCardBinding.focusFrame.setOnFocusChangeListener(null);
                // The badge is hidden before the holder is reused.
                leagueCardBinding.favoriteIcon.setVisibility(View.GONE);
                ImageView imageView = leagueCardBinding.logo;
                // Cancels any Glide load into the logo so that a late image cannot land in a card
                // now showing another league.
                com.bumptech.glide.Glide.with(imageView).clear(imageView);
                return;
            default:
                // The poster layouts (1, 2), which nothing creates, stand in the left-out ContentCardAdapterRoles.
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                // Each league holder gets this adapter as well as its freshly inflated binding.
                return new LeagueCardViewHolder(this, LeagueCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        switch (this.viewType) {
            case 0:
                LeagueCardViewHolder leagueCardViewHolder = (LeagueCardViewHolder) holder;
                payloads.getClass();
                // A partial rebind: when the payloads include "favorite_badge", only the badge is
                // updated; an empty payload list or any other payload triggers a full bind.
                if (payloads.contains("favorite_badge")) {
                    Object item = getItem(position);
                    // getClass() on the item throws when the item is null, before the cast.
                    item.getClass();
                    leagueCardViewHolder.bindFavoriteBadge((Competition) item);
                } else {
                    Object item2 = getItem(position);
                    item2.getClass();
                    leagueCardViewHolder.bind((Competition) item2);
                }
                return;
            default:
                // Other layouts fall back to the RecyclerView default, which calls the
                // two-argument bind.
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        byte viewType = this.viewType;
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
        ValueTransform valueTransform = this.onItemClick;
        ValueTransform valueTransform2 = this.onItemLongClick;
        switch (viewType) {
            case 0:
                LeagueCardViewHolder leagueCardViewHolder = (LeagueCardViewHolder) holder;
                Object item = getItem(position);
                item.getClass();
                // A full bind with no payload, the same as the three-argument bind does for
                // non-badge payloads.
                leagueCardViewHolder.bind((Competition) item);
                return;
            default:
                return;
        }
    }
}
