/*
 * Binds the overlay_categories_channels layout: a LinearLayout root holding two RecyclerViews, one
 * for categories and one for channels. bind checks both lists in turn and throws with the resource
 * name of the first absent one. The inflate overloads route through bind, so a returned binding
 * always holds both lists. overlayRoot and rootView refer to the same root view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class OverlayCategoriesChannelsBinding {
    private final LinearLayout rootView;
    public final RecyclerView categoriesList;
    public final RecyclerView channelsList;
    public final LinearLayout overlayRoot;

    private OverlayCategoriesChannelsBinding(
            LinearLayout linearLayout,
            RecyclerView recyclerView,
            RecyclerView recyclerView2,
            LinearLayout linearLayout2
    ) {
        this.rootView = linearLayout;
        this.categoriesList = recyclerView;
        this.channelsList = recyclerView2;
        this.overlayRoot = linearLayout2;
    }

    public static OverlayCategoriesChannelsBinding bind(View view) {
        // Categories are checked before channels, and the message names only the first absent id,
        // so a layout missing both lists reports categories_list.
        int id = R.id.categories_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.channels_list;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView2 != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                // linearLayout fills both the rootView and overlayRoot slots, so the two fields
                // are one object.
                return new OverlayCategoriesChannelsBinding(linearLayout, recyclerView, recyclerView2, linearLayout);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    public static OverlayCategoriesChannelsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static OverlayCategoriesChannelsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches the view directly; when the flag is true the view is added to
        // the parent afterwards, which requires a non-null parent.
        View viewInflate = layoutInflater.inflate(R.layout.overlay_categories_channels, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the same object as getRoot, typed as its concrete LinearLayout.
     */
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
