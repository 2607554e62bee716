/*
 * Binds the overlay_search layout, a FrameLayout root holding a single EditText for search input.
 * bind needs only that one child. When the child is found, the root is cast and stored twice, once
 * as rootView and once as searchOverlayRoot. When it is absent, a NullPointerException names the
 * missing id. The inflate overloads build the view and pass it through bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class OverlaySearchBinding {
    private final FrameLayout rootView;
    public final EditText overlaySearchInput;
    /**
     * Points to the same FrameLayout as rootView.
     */
    public final FrameLayout searchOverlayRoot;

    private OverlaySearchBinding(FrameLayout frameLayout, EditText editText, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.overlaySearchInput = editText;
        this.searchOverlayRoot = frameLayout2;
    }

    public static OverlaySearchBinding bind(View view) {
        // There is only one required child, so the id never changes and the error message always
        // names overlay_search_input.
        int dataBindingId = R.id.overlay_search_input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, dataBindingId);
        if (editText != null) {
            // The cast runs only after the input is found, so a non-FrameLayout root with the
            // input present throws ClassCastException.
            FrameLayout frameLayout = (FrameLayout) view;
            return new OverlaySearchBinding(frameLayout, editText, frameLayout);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(dataBindingId)));
        }
    }

    public static OverlaySearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static OverlaySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is not attached during inflation; a true flag adds it afterwards and then needs
        // a non-null parent.
        View viewInflate = layoutInflater.inflate(R.layout.overlay_search, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }
}
