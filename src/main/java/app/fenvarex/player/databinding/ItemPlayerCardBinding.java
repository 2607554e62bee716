/*
 * Gives typed access to the item_player_card layout: a LinearLayout root, exposed both as rootView
 * and as cardRoot, plus an ImageView, four TextViews and a plain View. Inflation delegates to
 * bind. bind takes the root by cast, resolves the six children in a fixed order, and either
 * returns a complete holder or throws a NullPointerException naming the first missing ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemPlayerCardBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * Always the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull public final LinearLayout cardRoot;
    @NonNull public final ImageView ivPlayerPhoto;
    @NonNull public final TextView tvLine1;
    @NonNull public final TextView tvLine2;
    @NonNull public final TextView tvPhotoFallback;
    @NonNull public final TextView tvPlayerName;
    @NonNull public final View vRing;
    private ItemPlayerCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardRoot, @NonNull ImageView ivPlayerPhoto, @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvPhotoFallback, @NonNull TextView tvPlayerName, @NonNull View vRing) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivPlayerPhoto = ivPlayerPhoto;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvPhotoFallback = tvPhotoFallback;
        this.tvPlayerName = tvPlayerName;
        this.vRing = vRing;
    }
    @Override @NonNull public LinearLayout getRoot() { return rootView; }
    @NonNull public static ItemPlayerCardBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * With attachToParent false, a given parent only informs the root's layout params; with true,
     * parent must be non-null, since addView is called on it.
     */
    @NonNull public static ItemPlayerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_player_card, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }
    @NonNull public static ItemPlayerCardBinding bind(@NonNull View rootView) {
        // Cast before the loop, so a root that is not a LinearLayout throws ClassCastException
        // before any child is looked up; the root is never searched for by ID.
        LinearLayout cardRoot = (LinearLayout) rootView;
        int id;
        do {
        id = R.id.ivPlayerPhoto;
        ImageView ivPlayerPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPlayerPhoto == null) { break; }
        id = R.id.tvLine1;
        TextView tvLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLine1 == null) { break; }
        id = R.id.tvLine2;
        TextView tvLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLine2 == null) { break; }
        id = R.id.tvPhotoFallback;
        TextView tvPhotoFallback = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPhotoFallback == null) { break; }
        id = R.id.tvPlayerName;
        TextView tvPlayerName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPlayerName == null) { break; }
        id = R.id.vRing;
        // Kept as a plain View, so no cast can fail for this ID; only its absence stops the bind.
        View vRing = ViewBindings.findChildViewById(rootView, id);
        if (vRing == null) { break; }
        return new ItemPlayerCardBinding(cardRoot, cardRoot, ivPlayerPhoto, tvLine1, tvLine2, tvPhotoFallback, tvPlayerName, vRing);
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
