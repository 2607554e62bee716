/*
 * Binds the caption style dialog layout: a LinearLayout root holding a FrameLayout, a TextView and
 * a LinearLayout, which callers reach through the public fields. bind fetches the three children
 * in order and throws on the first absent one; the inflate overloads inflate the layout and
 * delegate to bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogCaptionStyleBinding {
    private final LinearLayout rootView;
    public final FrameLayout captionPreviewPane;
    public final TextView captionPreviewText;
    public final LinearLayout captionRows;

    private DialogCaptionStyleBinding(LinearLayout rootView, FrameLayout captionPreviewPane,
            TextView captionPreviewText, LinearLayout captionRows) {
        this.rootView = rootView;
        this.captionPreviewPane = captionPreviewPane;
        this.captionPreviewText = captionPreviewText;
        this.captionRows = captionRows;
    }

    public View getRoot() {
        return this.getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static DialogCaptionStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false and only added to the parent if attachToParent
     * is true, which then needs a non-null parent.
     */
    public static DialogCaptionStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layout = R.layout.dialog_caption_style;
        View rootView = inflater.inflate(layout, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    public static DialogCaptionStyleBinding bind(View rootView) {
        int id;
        // If caption_preview_pane resolves but caption_preview_text does not, id is left at
        // R.id.caption_preview_text. caption_rows is then never searched, and that name ends up in
        // the exception.
        id = R.id.caption_preview_pane;
        FrameLayout captionPreviewPane = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (captionPreviewPane != null) {
            id = R.id.caption_preview_text;
            TextView captionPreviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionPreviewText != null) {
                id = R.id.caption_rows;
                LinearLayout captionRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (captionRows != null) {
                    // A root that is not a LinearLayout throws ClassCastException here instead of
                    // the missing-view error.
                    return new DialogCaptionStyleBinding((LinearLayout) rootView,
                            captionPreviewPane,
                            captionPreviewText,
                            captionRows
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
