/*
 * Binds the item_live_channel_card layout: a LinearLayout root containing a FrameLayout field
 * named cardRoot, a logo image and three text views, one of them a fallback for the channel name.
 * Both inflate overloads load the layout and pass its root to bind. bind finds all five children
 * in a fixed order and throws on the first absent one. Unlike in ItemLiveNowCardBinding, cardRoot
 * here is a child found by id, not the root itself.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemLiveChannelCardBinding {
    private final LinearLayout rootView;

    /**
     * Distinct from rootView: it is a descendant found by id, so rootView and cardRoot are two
     * separate views.
     */
    public final FrameLayout cardRoot;

    public final ImageView ivChannelLogo;

    public final TextView tvChannelName;

    /**
     * Bound unconditionally like the other text views. Whether it or tvChannelName is shown is
     * left to the code that uses the binding.
     */
    public final TextView tvChannelNameFallback;

    public final TextView tvChannelProgramme;

    private ItemLiveChannelCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardRoot,
            @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelName,
            @NonNull TextView tvChannelNameFallback, @NonNull TextView tvChannelProgramme) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivChannelLogo = ivChannelLogo;
        this.tvChannelName = tvChannelName;
        this.tvChannelNameFallback = tvChannelNameFallback;
        this.tvChannelProgramme = tvChannelProgramme;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveChannelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveChannelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_channel_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only when cardRoot, ivChannelLogo, tvChannelName, tvChannelNameFallback and
     * tvChannelProgramme are all found. The root must also be a LinearLayout, or the cast in the
     * return throws ClassCastException.
     */
    @NonNull
    public static ItemLiveChannelCardBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cardRoot;
            FrameLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }
            id = R.id.ivChannelLogo;
            ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelLogo == null) {
                break missingId;
            }
            id = R.id.tvChannelName;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }
            id = R.id.tvChannelNameFallback;
            TextView tvChannelNameFallback = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelNameFallback == null) {
                break missingId;
            }
            id = R.id.tvChannelProgramme;
            TextView tvChannelProgramme = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelProgramme == null) {
                break missingId;
            }
            return new ItemLiveChannelCardBinding((LinearLayout) rootView, cardRoot, ivChannelLogo, tvChannelName,
                    tvChannelNameFallback, tvChannelProgramme);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
