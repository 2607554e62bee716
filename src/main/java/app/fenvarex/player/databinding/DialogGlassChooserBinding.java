/*
 * Binds the dialog_glass_chooser layout, with bind resolving its row container and title by id and
 * inflate building the view tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogGlassChooserBinding {
    private final LinearLayout rootView;
    public final LinearLayout glassChooserRows;
    public final TextView glassChooserTitle;

    private DialogGlassChooserBinding(LinearLayout rootView, LinearLayout glassChooserRows, TextView glassChooserTitle) {
        this.rootView = rootView;
        this.glassChooserRows = glassChooserRows;
        this.glassChooserTitle = glassChooserTitle;
    }

    public static DialogGlassChooserBinding bind(View view) {
        // The rows container is looked up first, so a layout missing both views reports
        // glass_chooser_rows in the exception.
        int i = R.id.glass_chooser_rows;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.glass_chooser_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root cast comes after both lookups. A root that is not a LinearLayout throws
                // ClassCastException here instead of the missing-view exception.
                return new DialogGlassChooserBinding((LinearLayout) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogGlassChooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, parent only supplies LayoutParams. Attaching happens through
     * addView and needs a non-null parent.
     */
    public static DialogGlassChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_glass_chooser, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Same object as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
