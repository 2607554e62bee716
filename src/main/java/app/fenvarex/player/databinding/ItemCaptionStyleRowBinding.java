/*
 * Binds the item_caption_style_row layout, a LinearLayout row, to its left and right chevrons,
 * label, swatch and value. inflate creates the views and hands the root to bind. bind resolves
 * five children by ID in a fixed order. It throws a NullPointerException naming the first one that
 * is absent, so a returned binding holds only non-null fields.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemCaptionStyleRowBinding {
    private final LinearLayout rootView;

    public final TextView captionRowChevronLeft;

    public final TextView captionRowChevronRight;

    public final TextView captionRowLabel;

    /**
     * Typed as View rather than TextView, so bind does no cast on it and any view type under this
     * ID is accepted.
     */
    public final View captionRowSwatch;

    public final TextView captionRowValue;

    private ItemCaptionStyleRowBinding(
            LinearLayout rootView,
            TextView captionRowChevronLeft,
            TextView captionRowChevronRight,
            TextView captionRowLabel,
            View captionRowSwatch,
            TextView captionRowValue) {
        this.rootView = rootView;
        this.captionRowChevronLeft = captionRowChevronLeft;
        this.captionRowChevronRight = captionRowChevronRight;
        this.captionRowLabel = captionRowLabel;
        this.captionRowSwatch = captionRowSwatch;
        this.captionRowValue = captionRowValue;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemCaptionStyleRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCaptionStyleRowBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_caption_style_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCaptionStyleRowBinding bind(View rootView) {
        int id;
        // Lookups run left chevron, right chevron, label, swatch, value, each nested inside the
        // success of the one before. id is reassigned before every lookup, so after a failure it
        // holds the ID that came back null.
        missingId: {
            id = R.id.caption_row_chevron_left;
            TextView captionRowChevronLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionRowChevronLeft != null) {

                id = R.id.caption_row_chevron_right;
                TextView captionRowChevronRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (captionRowChevronRight != null) {

                    id = R.id.caption_row_label;
                    TextView captionRowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (captionRowLabel != null) {

                        id = R.id.caption_row_swatch;
                        // Unlike its siblings this lookup has no cast, matching the View type of
                        // the field.
                        View captionRowSwatch = ViewBindings.findChildViewById(rootView, id);
                        if (captionRowSwatch != null) {

                            id = R.id.caption_row_value;
                            TextView captionRowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (captionRowValue != null) {

                                // The root cast requires a LinearLayout; with any other root type
                                // this throws ClassCastException even after all five children were
                                // found.
                                return new ItemCaptionStyleRowBinding((LinearLayout) rootView,
                                                        captionRowChevronLeft, captionRowChevronRight, captionRowLabel,
                                                        captionRowSwatch, captionRowValue);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: with the label present but the swatch absent, id equals caption_row_swatch here
        // and the message names it. Only reached when a lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
