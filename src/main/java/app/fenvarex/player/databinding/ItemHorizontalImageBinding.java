/*
 * Binds item_horizontal_image, a FrameLayout root holding a single ImageView reached through
 * recentItemImage. inflate builds the tree and passes it to bind, which throws if that image is
 * missing.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHorizontalImageBinding {
    private final FrameLayout rootView;
    public final ImageView recentItemImage;

    private ItemHorizontalImageBinding(FrameLayout rootView, ImageView recentItemImage) {
        this.rootView = rootView;
        this.recentItemImage = recentItemImage;
    }

    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static ItemHorizontalImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHorizontalImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and never attaches the root. Attaching
        // is done by addView when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_horizontal_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHorizontalImageBinding bind(View rootView) {
        int id = R.id.recent_item_image;
        ImageView recentItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (recentItemImage != null) {
            return new ItemHorizontalImageBinding((FrameLayout) rootView, recentItemImage);
        }
        // Reached only when recent_item_image is absent, so the message always names that one ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
