/*
 * Binds the cast photo dialog layout, whose FrameLayout root must contain one ImageView with ID
 * cast_photo_full. Every way of creating the binding goes through bind, which throws when that
 * view is absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogCastPhotoBinding {
    private final FrameLayout rootView;
    public final ImageView castPhotoFull;

    private DialogCastPhotoBinding(FrameLayout rootView, ImageView castPhotoFull) {
        this.rootView = rootView;
        this.castPhotoFull = castPhotoFull;
    }

    public View getRoot() {
        return this.getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static DialogCastPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the result is the inflated frame, not the parent; attaching
     * happens on the next line only when requested.
     */
    public static DialogCastPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layout = R.layout.dialog_cast_photo;
        View rootView = inflater.inflate(layout, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    public static DialogCastPhotoBinding bind(View rootView) {
        int id = R.id.cast_photo_full;
        ImageView castPhotoFull = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (castPhotoFull != null) {
            // The root is cast only after the image was found, so a wrong root type shows up as
            // ClassCastException.
            FrameLayout rootViewFrame = (FrameLayout) rootView;
            return new DialogCastPhotoBinding(rootViewFrame, castPhotoFull);
        }
        // There is only one lookup, so the reported name is always that of cast_photo_full.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
