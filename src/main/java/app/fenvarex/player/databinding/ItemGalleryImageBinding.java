/*
 * Binds a gallery image cell whose root is a GradientFocusFrame wrapping a single ImageView. bind
 * requires that ImageView by ID and fails with its resource name if absent; the frame itself is
 * reached only through getRootView or getRoot.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemGalleryImageBinding {
    private final GradientFocusFrame rootView;

    public final ImageView ivGalleryImage;

    private ItemGalleryImageBinding(GradientFocusFrame rootView,
            ImageView ivGalleryImage) {
        this.rootView = rootView;
        this.ivGalleryImage = ivGalleryImage;
    }

    public GradientFocusFrame getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemGalleryImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGalleryImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the root layout params from parent; it is
        // then added only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gallery_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGalleryImageBinding bind(View rootView) {

        int id;
        missingId: {
            id = R.id.ivGalleryImage;
            ImageView ivGalleryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGalleryImage == null) {
                break missingId;
            }

            // The root cast happens only after the image lookup succeeds, so a missing image is
            // reported before a wrong root type would be.
            return new ItemGalleryImageBinding((GradientFocusFrame) rootView, ivGalleryImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
