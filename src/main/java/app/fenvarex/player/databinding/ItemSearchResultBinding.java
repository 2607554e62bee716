/*
 * Binds the item_search_result layout by finding required views under a LinearLayout root. One
 * section is wrapped in its own ItemMediaMetadataBinding instead of being held as a raw view.
 * Lookups run in a fixed order and stop at the first absent ID, whose name goes into the thrown
 * exception. Both inflate overloads build the tree and delegate to bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * View binding for the {@code item_search_result} layout.
 * Root element: LinearLayout.
 */
public final class ItemSearchResultBinding {
    private final LinearLayout rootView;

    /**
     * card_chrome is a FrameLayout here, while ItemRecentlyWatchedBinding casts the same ID to
     * ConstraintLayout. poster_container is a CardView here but a FrameLayout in
     * ItemSearchResultCastBinding. Each binding follows its own layout.
     */
    public final FrameLayout cardChrome;
    /**
     * Nested binding built from the view found under item_media_metadata. Callers reach that
     * section's views through it.
     */
    public final ItemMediaMetadataBinding itemMediaMetadata;
    public final CardView posterContainer;
    public final ImageView resultPoster;
    public final TextView resultTitle;
    public final TextView watchedCheck;
    public final TextView watchlistIcon;

    private ItemSearchResultBinding(
            LinearLayout rootView,
            FrameLayout cardChrome,
            ItemMediaMetadataBinding itemMediaMetadata,
            CardView posterContainer,
            ImageView resultPoster,
            TextView resultTitle,
            TextView watchedCheck,
            TextView watchlistIcon) {
        this.rootView = rootView;
        this.cardChrome = cardChrome;
        this.itemMediaMetadata = itemMediaMetadata;
        this.posterContainer = posterContainer;
        this.resultPoster = resultPoster;
        this.resultTitle = resultTitle;
        this.watchedCheck = watchedCheck;
        this.watchlistIcon = watchlistIcon;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * id is set before each lookup, so a null result leaves it naming the missing view. A view of
     * the wrong type throws ClassCastException at its cast instead.
     */
    public static ItemSearchResultBinding bind(View view) {
        int id = R.id.card_chrome;
        FrameLayout cardChrome = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (cardChrome != null) {
            id = R.id.item_media_metadata;
            // Kept as a plain View because it is passed on to ItemMediaMetadataBinding.bind rather
            // than cast to a widget type.
            View metaView = ViewBindings.findChildViewById(view, id);
            if (metaView != null) {
                // The nested bind runs as soon as its view is found, before poster_container is
                // searched. Anything it throws therefore surfaces ahead of the later lookups here.
                ItemMediaMetadataBinding itemMediaMetadata = ItemMediaMetadataBinding.bind(metaView);
                id = R.id.poster_container;
                CardView posterContainer = (CardView) ViewBindings.findChildViewById(view, id);
                if (posterContainer != null) {
                    id = R.id.result_poster;
                    ImageView resultPoster = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (resultPoster != null) {
                        id = R.id.result_title;
                        TextView resultTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (resultTitle != null) {
                            id = R.id.watched_check;
                            TextView watchedCheck = (TextView) ViewBindings.findChildViewById(view, id);
                            if (watchedCheck != null) {
                                id = R.id.watchlist_icon;
                                TextView watchlistIcon = (TextView) ViewBindings.findChildViewById(view, id);
                                if (watchlistIcon != null) {
                                    return new ItemSearchResultBinding(
                                            (LinearLayout) view,
                                            cardChrome,
                                            itemMediaMetadata,
                                            posterContainer,
                                            resultPoster,
                                            resultTitle,
                                            watchedCheck,
                                            watchlistIcon);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if result_title is missing, id was last set to R.id.result_title and the
        // message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchResultBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root. The parent only shapes layout params,
        // and attaching is done explicitly afterwards.
        View view = inflater.inflate(R.layout.item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
