/*
 * Binds the genre tab layout, which is a single TextView acting as both root and label. bind casts
 * the root once and stores it in rootView and genreText, so both name one object.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fenvarex.player.R;

public final class ItemGenreTabBinding {
    private final TextView rootView;

    public final TextView genreText;

    private ItemGenreTabBinding(TextView rootView, TextView genreText) {
        this.rootView = rootView;
        this.genreText = genreText;
    }

    public TextView getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemGenreTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGenreTabBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_genre_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGenreTabBinding bind(View rootView) {
        // Explicit check because there are no child lookups here; a null root fails with message
        // rootView, while a non-TextView root throws ClassCastException below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemGenreTabBinding((TextView) rootView, (TextView) rootView);
    }
}
