/*
 * Binds item_live_now_event: a FrameLayout root containing a shadow image, a MaterialCardView and
 * two team logos. inflate builds the tree and calls bind, which finds the four children by ID in
 * order and throws naming the first one missing, so each field of a returned binding is set.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemLiveNowEventBinding {
    public final ImageView itemShadow;
    public final MaterialCardView liveNowCard;
    public final ImageView team1Logo;
    public final ImageView team2Logo;
    private final FrameLayout rootView;

    private ItemLiveNowEventBinding(FrameLayout rootView, ImageView itemShadow, MaterialCardView liveNowCard, ImageView team1Logo, ImageView team2Logo) {
        this.rootView = rootView;
        this.itemShadow = itemShadow;
        this.liveNowCard = liveNowCard;
        this.team1Logo = team1Logo;
        this.team2Logo = team2Logo;
    }

    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static ItemLiveNowEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLiveNowEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_live_now_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveNowEventBinding bind(View rootView) {
        // id moves through item_shadow, liveNowCard, team1Logo and team2Logo; whichever lookup
        // fails leaves its ID here for the error message.
        int id = R.id.item_shadow;
        ImageView itemShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemShadow != null) {
            id = R.id.liveNowCard;
            // liveNowCard is cast to MaterialCardView, so the view with this ID must be that class
            // or a subclass.
            MaterialCardView liveNowCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (liveNowCard != null) {
                id = R.id.team1Logo;
                ImageView team1Logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (team1Logo != null) {
                    id = R.id.team2Logo;
                    ImageView team2Logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (team2Logo != null) {
                        return new ItemLiveNowEventBinding((FrameLayout) rootView, itemShadow, liveNowCard, team1Logo, team2Logo);
                    }
                }
            }
        }
        // getResourceName yields the full package:id/name form. For example, the message ends in
        // team2Logo when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
