/*
 * Binds the item_recently_watched layout. bind looks up fifteen required child views by ID under a
 * FrameLayout root, casts each to its declared widget type and stores them in public final fields.
 * Both inflate overloads build the view tree with the platform LayoutInflater and then call bind,
 * so a binding from either path has the same fields. Lookups run in a fixed order and stop at the
 * first missing ID, whose resource name goes into the thrown exception. The object holds nothing
 * beyond these view references.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for the {@code item_recently_watched} layout.
 * Root element: FrameLayout.
 */
public final class ItemRecentlyWatchedBinding {
    /**
     * Root of the bound tree. It is private and reached through getRootView or getRoot.
     */
    private final FrameLayout rootView;

    /**
     * Every view field is non-null once a binding exists, because bind constructs it only after
     * each lookup has found a view. Callers need not null-check these fields.
     */
    public final ImageView blurBackground;
    public final FrameLayout blurOverlayContainer;
    public final ConstraintLayout cardChrome;
    public final CardView cardRoot;
    public final ProgressBar epgProgress;
    public final ProgressBar imageLoader;
    public final ImageView imagePoster;
    public final FrameLayout itemContent;
    public final TextView itemName;
    public final TextView optionRemove;
    public final TextView optionWatchlist;
    public final LinearLayout optionsContainer;
    public final LottieAnimationView poofAnim;
    public final TextView watchedCheck;
    public final TextView watchlistIcon;

    /**
     * Private, so instances come only from bind, which is where the non-null guarantee is
     * enforced.
     */
    private ItemRecentlyWatchedBinding(
            FrameLayout rootView,
            ImageView blurBackground,
            FrameLayout blurOverlayContainer,
            ConstraintLayout cardChrome,
            CardView cardRoot,
            ProgressBar epgProgress,
            ProgressBar imageLoader,
            ImageView imagePoster,
            FrameLayout itemContent,
            TextView itemName,
            TextView optionRemove,
            TextView optionWatchlist,
            LinearLayout optionsContainer,
            LottieAnimationView poofAnim,
            TextView watchedCheck,
            TextView watchlistIcon) {
        this.rootView = rootView;
        this.blurBackground = blurBackground;
        this.blurOverlayContainer = blurOverlayContainer;
        this.cardChrome = cardChrome;
        this.cardRoot = cardRoot;
        this.epgProgress = epgProgress;
        this.imageLoader = imageLoader;
        this.imagePoster = imagePoster;
        this.itemContent = itemContent;
        this.itemName = itemName;
        this.optionRemove = optionRemove;
        this.optionWatchlist = optionWatchlist;
        this.optionsContainer = optionsContainer;
        this.poofAnim = poofAnim;
        this.watchedCheck = watchedCheck;
        this.watchlistIcon = watchlistIcon;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same object as getRootView, typed as View for callers that need only the base
     * type.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Each step stores the ID it is about to search in id before the lookup. When a lookup returns
     * null and the nesting falls through, id still names the view that was missing. Lookups search
     * the root's descendants, not the root itself. A view found under an ID but of another type
     * throws ClassCastException at its cast. Example: if card_root is absent, the first three
     * lookups succeed, id is left at R.id.card_root and the exception names that resource.
     */
    public static ItemRecentlyWatchedBinding bind(View view) {
        int id = R.id.blur_background;
        ImageView blurBackground = (ImageView) ViewBindings.findChildViewById(view, id);
        if (blurBackground != null) {
            id = R.id.blur_overlay_container;
            FrameLayout blurOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (blurOverlayContainer != null) {
                id = R.id.card_chrome;
                // card_chrome is cast to ConstraintLayout here, while ItemSearchResultBinding
                // casts the same ID to FrameLayout. Each binding follows its own layout's widget
                // type.
                ConstraintLayout cardChrome = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (cardChrome != null) {
                    id = R.id.card_root;
                    CardView cardRoot = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardRoot != null) {
                        id = R.id.epg_progress;
                        ProgressBar epgProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (epgProgress != null) {
                            id = R.id.image_loader;
                            ProgressBar imageLoader = (ProgressBar) ViewBindings.findChildViewById(view, id);
                            if (imageLoader != null) {
                                id = R.id.image_poster;
                                ImageView imagePoster = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imagePoster != null) {
                                    id = R.id.item_content;
                                    FrameLayout itemContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (itemContent != null) {
                                        id = R.id.item_name;
                                        TextView itemName = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (itemName != null) {
                                            id = R.id.option_remove;
                                            TextView optionRemove = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (optionRemove != null) {
                                                id = R.id.option_watchlist;
                                                TextView optionWatchlist = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (optionWatchlist != null) {
                                                    id = R.id.options_container;
                                                    LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (optionsContainer != null) {
                                                        id = R.id.poof_anim;
                                                        // poof_anim must be declared in the layout as a
                                                        // Lottie LottieAnimationView for this cast to hold.
                                                        LottieAnimationView poofAnim = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                        if (poofAnim != null) {
                                                            id = R.id.watched_check;
                                                            TextView watchedCheck = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (watchedCheck != null) {
                                                                id = R.id.watchlist_icon;
                                                                TextView watchlistIcon = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (watchlistIcon != null) {
                                                                    // The root is cast to FrameLayout only after all
                                                                    // children are found. A wrong root type therefore
                                                                    // surfaces as ClassCastException after the child
                                                                    // checks pass.
                                                                    return new ItemRecentlyWatchedBinding(
                                                                            (FrameLayout) view,
                                                                            blurBackground,
                                                                            blurOverlayContainer,
                                                                            cardChrome,
                                                                            cardRoot,
                                                                            epgProgress,
                                                                            imageLoader,
                                                                            imagePoster,
                                                                            itemContent,
                                                                            itemName,
                                                                            optionRemove,
                                                                            optionWatchlist,
                                                                            optionsContainer,
                                                                            poofAnim,
                                                                            watchedCheck,
                                                                            watchlistIcon);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName turns the numeric ID into its
        // package:type/entry name so the message identifies the view. It throws
        // Resources.NotFoundException if the ID has no name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static ItemRecentlyWatchedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecentlyWatchedBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent. A
        // given parent only shapes the layout params. Attaching is done by hand afterwards, which
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_recently_watched, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after attaching, so a missing ID throws only after the view has already been
        // added to the parent.
        return bind(view);
    }
}
