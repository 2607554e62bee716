/*
 * Binds the item_avatar layout, whose root is a FrameLayout cell, to its focus ring, image,
 * scalable container and selected ring. inflate builds the tree and delegates to bind. bind
 * resolves each child by ID and throws on the first one it cannot find, so a returned binding has
 * all fields set.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemAvatarBinding {
    private final FrameLayout rootView;

    /**
     * Same object as the root view, assigned in bind by casting the root rather than through a
     * child lookup.
     */
    public final FrameLayout avatarCell;

    /**
     * Stored as a plain View, so the layout may use any view type for this ring without breaking
     * the binding.
     */
    public final View avatarFocusRing;

    public final ImageView avatarImage;

    public final FrameLayout avatarScalable;

    public final View avatarSelectedRing;

    private ItemAvatarBinding(
            FrameLayout rootView,
            FrameLayout avatarCell,
            View avatarFocusRing,
            ImageView avatarImage,
            FrameLayout avatarScalable,
            View avatarSelectedRing) {
        this.rootView = rootView;
        this.avatarCell = avatarCell;
        this.avatarFocusRing = avatarFocusRing;
        this.avatarImage = avatarImage;
        this.avatarScalable = avatarScalable;
        this.avatarSelectedRing = avatarSelectedRing;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAvatarBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAvatarBinding bind(View rootView) {
        // This cast happens before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException rather than with the missing-ID error.
        FrameLayout avatarCell = (FrameLayout) rootView;

        int id;
        // Order of checks: focus ring, image, scalable frame, selected ring. id tracks the current
        // lookup, so a missing avatar_scalable is reported by name even though the first two views
        // were found.
        missingId: {

            id = R.id.avatar_focus_ring;
            View avatarFocusRing = ViewBindings.findChildViewById(rootView, id);
            if (avatarFocusRing != null) {

                id = R.id.avatar_image;
                ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {

                    id = R.id.avatar_scalable;
                    FrameLayout avatarScalable = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (avatarScalable != null) {

                        id = R.id.avatar_selected_ring;
                        View avatarSelectedRing = ViewBindings.findChildViewById(rootView, id);
                        if (avatarSelectedRing != null) {

                            return new ItemAvatarBinding((FrameLayout) rootView, avatarCell,
                                    avatarFocusRing, avatarImage, avatarScalable, avatarSelectedRing);
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the failing ID into its resource name for the message. Reached only after a null
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
