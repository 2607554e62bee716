/*
 * Binds the compact headline item: a GradientFocusFrame around a card with a shaped image, a
 * headline, a type label and a source badge. Callers get it only through inflate or bind, and both
 * end in bind. bind resolves the five children and casts the root before building the immutable
 * holder.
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

public final class ItemTeamHeadlineCompactBinding {
    private final GradientFocusFrame rootView;
    public final MaterialCardView cardRoot;
    /**
     * Typed as ShapeableImageView, so bind casts the found view to that class, and a layout using
     * a plain ImageView under this ID would throw ClassCastException.
     */
    public final ShapeableImageView ivHeadlineImage;
    public final TextView tvHeadline, tvHeadlineType, tvSourceBadge;

    private ItemTeamHeadlineCompactBinding(GradientFocusFrame rootView, MaterialCardView cardRoot, ShapeableImageView ivHeadlineImage, TextView tvHeadline, TextView tvHeadlineType, TextView tvSourceBadge) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivHeadlineImage = ivHeadlineImage;
        this.tvHeadline = tvHeadline;
        this.tvHeadlineType = tvHeadlineType;
        this.tvSourceBadge = tvSourceBadge;
    }

    public GradientFocusFrame getRoot() { return rootView; }

    public static ItemTeamHeadlineCompactBinding inflate(LayoutInflater i) { return inflate(i, null, false); }
    public static ItemTeamHeadlineCompactBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // The inflater never attaches the view itself; when attach is true it is added to parent
        // afterwards, and parent must then be non-null.
        View v = i.inflate(R.layout.item_team_headline_compact, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }
    public static ItemTeamHeadlineCompactBinding bind(View view) {
        // Unlike the card variant there is no byline lookup. The five checks run in field order
        // and exit at the first null, with id pointing at that view.
        int id = R.id.cardRoot; MaterialCardView c = (MaterialCardView) ViewBindings.findChildViewById(view, id); if (c != null) { id = R.id.ivHeadlineImage; ShapeableImageView iHi = (ShapeableImageView) ViewBindings.findChildViewById(view, id); if (iHi != null) { id = R.id.tvHeadline; TextView tH = (TextView) ViewBindings.findChildViewById(view, id); if (tH != null) { id = R.id.tvHeadlineType; TextView tHt = (TextView) ViewBindings.findChildViewById(view, id); if (tHt != null) { id = R.id.tvSourceBadge; TextView tS = (TextView) ViewBindings.findChildViewById(view, id); if (tS != null) return new ItemTeamHeadlineCompactBinding((GradientFocusFrame)view, c, iHi, tH, tHt, tS); } } } }
        String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
