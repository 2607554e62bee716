/*
 * Wraps the item_team_staff_card layout, whose root view is itself the card, and exposes it
 * together with a photo view and three text views. The inflate overloads create the view tree and
 * pass it to bind. bind casts the root to CardView and resolves the four children by id, throwing
 * a NullPointerException that names the first missing id. The same CardView object is kept in both
 * rootView and cardRoot.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemTeamStaffCardBinding {
    public final CardView cardRoot;
    public final ImageView ivStaffPhoto;
    public final TextView tvStaffName;
    public final TextView tvStaffNationality;
    public final TextView tvStaffRole;

    /**
     * Refers to the same object as cardRoot, so a change made through either field affects one
     * view.
     */
    private final CardView rootView;

    private ItemTeamStaffCardBinding(
            CardView rootView,
            CardView cardRoot,
            ImageView ivStaffPhoto,
            TextView tvStaffName,
            TextView tvStaffNationality,
            TextView tvStaffRole) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivStaffPhoto = ivStaffPhoto;
        this.tvStaffName = tvStaffName;
        this.tvStaffNationality = tvStaffNationality;
        this.tvStaffRole = tvStaffRole;
    }

    public CardView getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemTeamStaffCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, since addView is called on it.
     */
    public static ItemTeamStaffCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the inflated card itself; the explicit addView below
        // does the attaching.
        View root = inflater.inflate(R.layout.item_team_staff_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a CardView throws
     * ClassCastException before the missing-child checks run; cardRoot is never searched by id.
     */
    public static ItemTeamStaffCardBinding bind(View rootView) {
        // The root itself is the card
        CardView cardRoot = (CardView) rootView;
        int id = R.id.ivStaffPhoto;
        ImageView ivStaffPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivStaffPhoto == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvStaffName;
        TextView tvStaffName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStaffName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvStaffNationality;
        TextView tvStaffNationality = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStaffNationality == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvStaffRole;
        TextView tvStaffRole = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStaffRole == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The root is passed twice, filling both rootView and cardRoot.
        return new ItemTeamStaffCardBinding(cardRoot, cardRoot, ivStaffPhoto, tvStaffName, tvStaffNationality,
                tvStaffRole);
    }
}
