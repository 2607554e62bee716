/*
 * Binds the full headline card layout, whose root is a GradientFocusFrame wrapping a
 * MaterialCardView with an image and four text views. Inflate and bind form one path: inflate
 * builds the view tree and bind checks each child. A binding is returned only when all six
 * references are found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import com.google.android.material.card.MaterialCardView;

public final class ItemTeamHeadlineCardBinding {
    /**
     * The outer frame returned by getRoot; cardRoot is a separate view looked up by ID inside it.
     */
    private final GradientFocusFrame rootView;
    public final MaterialCardView cardRoot;
    public final ImageView ivHeadlineImage;
    public final TextView tvByline, tvHeadline, tvHeadlineType, tvSourceBadge;

    private ItemTeamHeadlineCardBinding(GradientFocusFrame rootView, MaterialCardView cardRoot, ImageView ivHeadlineImage, TextView tvByline, TextView tvHeadline, TextView tvHeadlineType, TextView tvSourceBadge) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivHeadlineImage = ivHeadlineImage;
        this.tvByline = tvByline;
        this.tvHeadline = tvHeadline;
        this.tvHeadlineType = tvHeadlineType;
        this.tvSourceBadge = tvSourceBadge;
    }

    public GradientFocusFrame getRoot() { return rootView; }

    public static ItemTeamHeadlineCardBinding inflate(LayoutInflater i) { return inflate(i, null, false); }
    public static ItemTeamHeadlineCardBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // Inflating against parent with attach false applies the parent's layout params and leaves
        // attachment to the explicit addView call.
        View v = i.inflate(R.layout.item_team_headline_card, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }
    public static ItemTeamHeadlineCardBinding bind(View view) {
        // Checks cardRoot, ivHeadlineImage, tvByline, tvHeadline, tvHeadlineType and tvSourceBadge
        // in that order; the first null stops the chain and leaves id on that view's ID. The root
        // is cast to GradientFocusFrame only after every child is found, so a different root type
        // throws ClassCastException at that point.
        int id = R.id.cardRoot; MaterialCardView c = (MaterialCardView) ViewBindings.findChildViewById(view, id); if (c != null) { id = R.id.ivHeadlineImage; ImageView iHi = (ImageView) ViewBindings.findChildViewById(view, id); if (iHi != null) { id = R.id.tvByline; TextView tB = (TextView) ViewBindings.findChildViewById(view, id); if (tB != null) { id = R.id.tvHeadline; TextView tH = (TextView) ViewBindings.findChildViewById(view, id); if (tH != null) { id = R.id.tvHeadlineType; TextView tHt = (TextView) ViewBindings.findChildViewById(view, id); if (tHt != null) { id = R.id.tvSourceBadge; TextView tSb = (TextView) ViewBindings.findChildViewById(view, id); if (tSb != null) return new ItemTeamHeadlineCardBinding((GradientFocusFrame)view, c, iHi, tB, tH, tHt, tSb); } } } } }
        // Builds a readable message from the failing ID, so a layout mismatch surfaces as a
        // NullPointerException naming the missing view.
        String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
