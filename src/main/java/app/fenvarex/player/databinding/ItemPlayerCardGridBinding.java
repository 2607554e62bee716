/*
 * Wraps the inflated grid player card so callers reach its photo, photo fallback text, name, two
 * text lines and ring view through typed fields instead of repeated id lookups. The inflate
 * methods build the view tree and pass its root to bind, while bind can also be called directly on
 * a tree already inflated from the same layout. bind resolves every child once, and afterwards all
 * reads are plain field access.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemPlayerCardGridBinding {
    /**
     * Same object as the root view: bind casts the root itself instead of searching for a child,
     * so anything applied to cardRoot applies to the whole item.
     */
    public final LinearLayout cardRoot;
    public final ImageView ivPlayerPhoto;
    public final TextView tvLine1;
    public final TextView tvLine2;
    public final TextView tvPhotoFallback;
    public final TextView tvPlayerName;
    public final View vRing;
    private final LinearLayout rootView;

    private ItemPlayerCardGridBinding(LinearLayout rootView, LinearLayout cardRoot, ImageView ivPlayerPhoto,
            TextView tvLine1, TextView tvLine2, TextView tvPhotoFallback, TextView tvPlayerName, View vRing) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivPlayerPhoto = ivPlayerPhoto;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvPhotoFallback = tvPhotoFallback;
        this.tvPlayerName = tvPlayerName;
        this.vRing = vRing;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemPlayerCardGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayerCardGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params; attaching
        // happens separately because inflating with attach on would return the parent, and bind
        // needs the layout's own root.
        View root = inflater.inflate(R.layout.item_player_card_grid, parent, false);
        // A true value requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayerCardGridBinding bind(View rootView) {
        // Cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any child is searched.
        LinearLayout cardRoot = (LinearLayout) rootView;
        int id;
        // Each step stores the id before searching, so a null result breaks out with id still
        // naming the absent view; the search stops at the first missing view, so only that one is
        // reported.
        missingId: {
            id = R.id.ivPlayerPhoto;
            ImageView ivPlayerPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerPhoto != null) {
                id = R.id.tvLine1;
                TextView tvLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvLine1 != null) {
                    id = R.id.tvLine2;
                    TextView tvLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvLine2 != null) {
                        id = R.id.tvPhotoFallback;
                        TextView tvPhotoFallback = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvPhotoFallback != null) {
                            id = R.id.tvPlayerName;
                            TextView tvPlayerName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvPlayerName != null) {
                                id = R.id.vRing;
                                View vRing = ViewBindings.findChildViewById(rootView, id);
                                if (vRing != null) {
                                    return new ItemPlayerCardGridBinding((LinearLayout) rootView, cardRoot,
                                            ivPlayerPhoto, tvLine1, tvLine2, tvPhotoFallback, tvPlayerName, vRing);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Converts the numeric id into its resource name (package:type/entry form) so the error
        // names the missing view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
