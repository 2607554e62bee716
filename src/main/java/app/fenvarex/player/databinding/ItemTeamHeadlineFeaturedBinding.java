/*
 * Binds the featured headline item, which adds a description to the image, byline, headline, type
 * label and source badge inside a card under a GradientFocusFrame. inflate builds the view tree
 * and always defers to bind, whose chain of seven ID lookups decides whether a binding is returned
 * or an exception is thrown. Fields are public and final, so callers read the views directly once
 * bind succeeds.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTeamHeadlineFeaturedBinding {
    private final GradientFocusFrame rootView;
    public final MaterialCardView cardRoot;
    public final ShapeableImageView ivHeadlineImage;
    public final TextView tvByline, tvDescription, tvHeadline, tvHeadlineType, tvSourceBadge;

    /**
     * Private, so instances come only from bind, after every child has been checked non-null.
     */
    private ItemTeamHeadlineFeaturedBinding(GradientFocusFrame rootView, MaterialCardView cardRoot, ShapeableImageView ivHeadlineImage, TextView tvByline, TextView tvDescription, TextView tvHeadline, TextView tvHeadlineType, TextView tvSourceBadge) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivHeadlineImage = ivHeadlineImage;
        this.tvByline = tvByline;
        this.tvDescription = tvDescription;
        this.tvHeadline = tvHeadline;
        this.tvHeadlineType = tvHeadlineType;
        this.tvSourceBadge = tvSourceBadge;
    }

    public GradientFocusFrame getRoot() { return rootView; }

    public static ItemTeamHeadlineFeaturedBinding inflate(LayoutInflater i) { return inflate(i, null, false); }
    public static ItemTeamHeadlineFeaturedBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // Uses the parent only for layout params here; the explicit addView below does the
        // attaching.
        View v = i.inflate(R.layout.item_team_headline_featured, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }
    public static ItemTeamHeadlineFeaturedBinding bind(View view) {
        // The order is cardRoot, ivHeadlineImage, tvByline, tvDescription, tvHeadline,
        // tvHeadlineType, tvSourceBadge. If everything through tvHeadline is found but
        // tvHeadlineType is missing, id ends on tvHeadlineType and that name appears in the
        // message.
        int id = R.id.cardRoot; MaterialCardView c = (MaterialCardView) ViewBindings.findChildViewById(view, id); if (c != null) { id = R.id.ivHeadlineImage; ShapeableImageView iHi = (ShapeableImageView) ViewBindings.findChildViewById(view, id); if (iHi != null) { id = R.id.tvByline; TextView tB = (TextView) ViewBindings.findChildViewById(view, id); if (tB != null) { id = R.id.tvDescription; TextView tDe = (TextView) ViewBindings.findChildViewById(view, id); if (tDe != null) { id = R.id.tvHeadline; TextView tH = (TextView) ViewBindings.findChildViewById(view, id); if (tH != null) { id = R.id.tvHeadlineType; TextView tHt = (TextView) ViewBindings.findChildViewById(view, id); if (tHt != null) { id = R.id.tvSourceBadge; TextView tS = (TextView) ViewBindings.findChildViewById(view, id); if (tS != null) return new ItemTeamHeadlineFeaturedBinding((GradientFocusFrame)view, c, iHi, tB, tDe, tH, tHt, tS); } } } } } }
        String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
