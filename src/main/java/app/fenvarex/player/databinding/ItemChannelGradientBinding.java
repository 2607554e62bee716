/*
 * Holds one inflated item_channel_gradient view tree and exposes its seven required child views as
 * final fields under a FrameLayout root. Callers either pass a LayoutInflater to inflate, which
 * builds the tree and hands it to bind, or give an existing tree straight to bind. bind looks up
 * each child by ID in a fixed order and stops at the first miss, so a returned binding always has
 * every field set.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChannelGradientBinding {
    public final CardView cardRoot;
    public final ImageView channelLogo;
    public final TextView channelName;
    public final TextView channelPlaceholder;
    public final FrameLayout itemContent;
    public final ImageView itemShadow;
    public final TextView liveBadge;
    private final FrameLayout rootView;

    private ItemChannelGradientBinding(FrameLayout rootView, CardView cardRoot, ImageView channelLogo, TextView channelName, TextView channelPlaceholder, FrameLayout itemContent, ImageView itemShadow, TextView liveBadge) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.channelLogo = channelLogo;
        this.channelName = channelName;
        this.channelPlaceholder = channelPlaceholder;
        this.itemContent = itemContent;
        this.itemShadow = itemShadow;
        this.liveBadge = liveBadge;
    }

    /**
     * getRoot and getRootView return the same object; this one is typed as View for callers that
     * need no FrameLayout methods.
     */
    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static ItemChannelGradientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChannelGradientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here. A non-null parent only supplies layout
        // params, and attaching is left to addView below, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_channel_gradient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelGradientBinding bind(View rootView) {
        // id is reassigned before each lookup so that, after a failed lookup, it still names the
        // missing view.
        int id = R.id.card_root;
        CardView cardRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardRoot != null) {
            id = R.id.channel_logo;
            ImageView channelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (channelLogo != null) {
                id = R.id.channel_name;
                TextView channelName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (channelName != null) {
                    id = R.id.channel_placeholder;
                    TextView channelPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (channelPlaceholder != null) {
                        id = R.id.item_content;
                        FrameLayout itemContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (itemContent != null) {
                            id = R.id.item_shadow;
                            ImageView itemShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (itemShadow != null) {
                                id = R.id.live_badge;
                                TextView liveBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (liveBadge != null) {
                                    // The root cast requires the layout's top element to be a
                                    // FrameLayout; any other type throws ClassCastException here.
                                    return new ItemChannelGradientBinding((FrameLayout) rootView, cardRoot, channelLogo, channelName, channelPlaceholder, itemContent, itemShadow, liveBadge);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form, so a missing live_badge is reported
        // by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
