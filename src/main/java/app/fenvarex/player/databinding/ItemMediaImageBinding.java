/*
 * Binds the media image card, whose root is a MaterialCardView holding an image and a text label.
 * Both inflate overloads delegate to bind, which finds the two children in order and throws an
 * exception naming the first missing ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemMediaImageBinding {
    private final MaterialCardView rootView;

    public final ImageView ivMediaImage;
    public final TextView tvMediaLabel;

    private ItemMediaImageBinding(MaterialCardView rootView, ImageView ivMediaImage, TextView tvMediaLabel) {
        this.rootView = rootView;
        this.ivMediaImage = ivMediaImage;
        this.tvMediaLabel = tvMediaLabel;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemMediaImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the new root is returned. A true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_media_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaImageBinding bind(View rootView) {
        int id;
        // If ivMediaImage is missing, the label is never searched and the error names
        // ivMediaImage.
        missingId: {
            id = R.id.ivMediaImage;
            ImageView ivMediaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMediaImage == null) {
                break missingId;
            }

            id = R.id.tvMediaLabel;
            TextView tvMediaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMediaLabel == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView last, so a root of another type throws
            // ClassCastException only after both children are found.
            return new ItemMediaImageBinding((MaterialCardView) rootView, ivMediaImage, tvMediaLabel);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
