/*
 * Binds the item_grid_header layout, a FrameLayout root holding an EditText and a TextView, to
 * final fields. Both inflate routes and direct callers reach bind, which fails at once if either
 * child is absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemGridHeaderBinding {
    /**
     * Typed as FrameLayout. bind casts the root to it, so a root of another type throws
     * ClassCastException there.
     */
    @NonNull private final FrameLayout rootView;
    @NonNull public final EditText gridSearch;
    @NonNull public final TextView gridTitle;
    private ItemGridHeaderBinding(@NonNull FrameLayout rootView, @NonNull EditText gridSearch, @NonNull TextView gridTitle) { this.rootView = rootView; this.gridSearch = gridSearch; this.gridTitle = gridTitle; }
    @NonNull public FrameLayout getRootView() { return rootView; }
    @NonNull public View getRoot() { return getRootView(); }
    @NonNull public static ItemGridHeaderBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * The inflater is never told to attach, so addView here is the only step that attaches the row
     * to parent.
     */
    @NonNull public static ItemGridHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.item_grid_header, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); }

    /**
     * grid_search is looked up before grid_title. When both are missing, only grid_search is named
     * in the exception, because the block exits at the first null.
     */
    @NonNull public static ItemGridHeaderBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.grid_search; EditText gridSearch = (EditText) ViewBindings.findChildViewById(rootView, id); if (gridSearch == null) break missingId; id = R.id.grid_title; TextView gridTitle = (TextView) ViewBindings.findChildViewById(rootView, id); if (gridTitle == null) break missingId; return new ItemGridHeaderBinding((FrameLayout) rootView, gridSearch, gridTitle); } throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
}
