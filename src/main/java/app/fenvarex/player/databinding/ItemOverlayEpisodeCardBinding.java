/*
 * Binds the item_overlay_episode_card layout, exposing its FrameLayout root twice, as rootView and
 * as cardRoot, alongside seven child views that include a MaterialCardView and a ProgressBar. The
 * inflate overloads hand the new tree to bind. bind casts the root first, then looks up the seven
 * children in order and aborts with a NullPointerException naming the first absent ID. All fields
 * are final and set once, so a binding reflects the tree as it was when bound.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemOverlayEpisodeCardBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    /**
     * Refers to the same FrameLayout as rootView, since bind passes one object for both.
     */
    @NonNull public final FrameLayout cardRoot;
    @NonNull public final View clickSweep;
    @NonNull public final TextView episodeNameLabel;
    @NonNull public final TextView episodeSeLabel;
    @NonNull public final ImageView episodeThumbnail;
    @NonNull public final LinearLayout nowPlayingBadge;
    @NonNull public final MaterialCardView thumbnailContainer;
    @NonNull public final ProgressBar watchProgress;
    private ItemOverlayEpisodeCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardRoot, @NonNull View clickSweep, @NonNull TextView episodeNameLabel, @NonNull TextView episodeSeLabel, @NonNull ImageView episodeThumbnail, @NonNull LinearLayout nowPlayingBadge, @NonNull MaterialCardView thumbnailContainer, @NonNull ProgressBar watchProgress) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.clickSweep = clickSweep;
        this.episodeNameLabel = episodeNameLabel;
        this.episodeSeLabel = episodeSeLabel;
        this.episodeThumbnail = episodeThumbnail;
        this.nowPlayingBadge = nowPlayingBadge;
        this.thumbnailContainer = thumbnailContainer;
        this.watchProgress = watchProgress;
    }
    @Override @NonNull public FrameLayout getRoot() { return rootView; }
    @NonNull public static ItemOverlayEpisodeCardBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Inflates without attaching and adds the view afterwards only when attachToParent is true,
     * which requires a non-null parent.
     */
    @NonNull public static ItemOverlayEpisodeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_overlay_episode_card, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }
    @NonNull public static ItemOverlayEpisodeCardBinding bind(@NonNull View rootView) {
        // cardRoot is the root itself, so it is taken by cast and not by child lookup; this cast
        // runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before any child is searched.
        FrameLayout cardRoot = (FrameLayout) rootView;
        int id;
        do {
        id = R.id.clickSweep;
        View clickSweep = ViewBindings.findChildViewById(rootView, id);
        if (clickSweep == null) { break; }
        id = R.id.episodeNameLabel;
        TextView episodeNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (episodeNameLabel == null) { break; }
        id = R.id.episodeSeLabel;
        TextView episodeSeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (episodeSeLabel == null) { break; }
        id = R.id.episodeThumbnail;
        ImageView episodeThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (episodeThumbnail == null) { break; }
        id = R.id.nowPlayingBadge;
        LinearLayout nowPlayingBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (nowPlayingBadge == null) { break; }
        id = R.id.thumbnailContainer;
        // The view under this ID must be a MaterialCardView from the Material Components library;
        // any other class fails the cast.
        MaterialCardView thumbnailContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (thumbnailContainer == null) { break; }
        id = R.id.watchProgress;
        ProgressBar watchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (watchProgress == null) { break; }
        // cardRoot is passed twice, filling both the rootView and cardRoot parameters.
        return new ItemOverlayEpisodeCardBinding(cardRoot, cardRoot, clickSweep, episodeNameLabel, episodeSeLabel, episodeThumbnail, nowPlayingBadge, thumbnailContainer, watchProgress);
        } while (false);
        // Example: if every lookup through thumbnailContainer succeeds but watchProgress is
        // absent, id is R.id.watchProgress when the loop breaks, so the message ends in that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
