/*
 * Binds the item_cast layout, a LinearLayout, to a character TextView, a favourite-star TextView,
 * an image frame, an ImageView and a name TextView. inflate creates the tree and calls bind. bind
 * finds each child by ID in declaration order. The first one absent aborts with a
 * NullPointerException carrying its resource name, so a returned binding never has a null field.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemCastBinding {
    private final LinearLayout rootView;

    public final TextView castCharacter;

    public final TextView castFavoriteStar;

    public final FrameLayout castFrame;

    public final ImageView castImage;

    public final TextView castName;

    private ItemCastBinding(
            LinearLayout rootView,
            TextView castCharacter,
            TextView castFavoriteStar,
            FrameLayout castFrame,
            ImageView castImage,
            TextView castName) {
        this.rootView = rootView;
        this.castCharacter = castCharacter;
        this.castFavoriteStar = castFavoriteStar;
        this.castFrame = castFrame;
        this.castImage = castImage;
        this.castName = castName;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemCastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCastBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent contributes only layout params; the optional attach
        // is performed by addView afterwards.
        View root = inflater.inflate(R.layout.item_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCastBinding bind(View rootView) {
        int id;
        // Each lookup sits inside the success branch of the previous one. id is reassigned first,
        // so when a lookup returns null the error below names the right view.
        missingId: {
            id = R.id.cast_character;
            TextView castCharacter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (castCharacter != null) {

                id = R.id.cast_favorite_star;
                TextView castFavoriteStar = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (castFavoriteStar != null) {

                    id = R.id.cast_frame;
                    // The cast to FrameLayout applies to whatever view carries this ID; a
                    // different type there throws ClassCastException instead of the missing-view
                    // error.
                    FrameLayout castFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (castFrame != null) {

                        id = R.id.cast_image;
                        ImageView castImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (castImage != null) {

                            id = R.id.cast_name;
                            TextView castName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (castName != null) {

                                // Built only once all five lookups succeed; the root must also be
                                // a LinearLayout or the cast throws.
                                return new ItemCastBinding((LinearLayout) rootView, castCharacter,
                                                        castFavoriteStar, castFrame, castImage, castName);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: with cast_character and cast_favorite_star found but cast_frame absent, id is
        // cast_frame here and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
