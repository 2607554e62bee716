/*
 * Binds the watched_toolbar layout, which adds a sort pill with a text and a chevron to the page
 * title, page count and search pill. inflate creates the tree from that layout and hands the root
 * to bind. bind resolves the eight children in a fixed order and fails on the first one that is
 * absent. Here the root is a LinearLayout, and it is reused as toolbarContainer, so both fields
 * refer to one view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class WatchedToolbarBinding {

    /**
     * Shares its object with toolbarContainer, and both are cast from the same root in bind.
     */
    private final LinearLayout rootView;

    public final TextView pageCount;

    public final TextView pageTitle;

    public final LinearLayout searchPill;

    public final TextView searchPillIcon;

    public final TextView searchPillLabel;

    public final TextView sortChevron;

    public final LinearLayout sortPill;

    public final TextView sortText;

    public final LinearLayout toolbarContainer;

    private WatchedToolbarBinding(LinearLayout rootView, TextView pageCount, TextView pageTitle, LinearLayout searchPill, TextView searchPillIcon, TextView searchPillLabel, TextView sortChevron, LinearLayout sortPill, TextView sortText, LinearLayout toolbarContainer) {
        this.rootView = rootView;

        this.pageCount = pageCount;

        this.pageTitle = pageTitle;

        this.searchPill = searchPill;

        this.searchPillIcon = searchPillIcon;

        this.searchPillLabel = searchPillLabel;

        this.sortChevron = sortChevron;

        this.sortPill = sortPill;

        this.sortText = sortText;

        this.toolbarContainer = toolbarContainer;

    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflating with attachToRoot false keeps layout params from parent without adding the view
     * there; attachToParent then decides whether addView runs, which needs parent to be non-null.
     */
    public static app.fenvarex.player.databinding.WatchedToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.watched_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return app.fenvarex.player.databinding.WatchedToolbarBinding.bind(root);
    }

    public static app.fenvarex.player.databinding.WatchedToolbarBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent and no container
        // layout params.
        return inflate(inflater, null, false);
    }

    public static app.fenvarex.player.databinding.WatchedToolbarBinding bind(View rootView) {

        // Updated before each lookup so the error path can report which id failed.
        int id;
        missingId:
        {
            // Each missing child breaks out at once; for example, if only sort_text is missing,
            // the seven earlier lookups succeed and the message names sort_text.
            id = R.id.page_count;
            TextView pageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageCount == null) {
                break missingId;
            }

            id = R.id.page_title;
            TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.search_pill;
            LinearLayout searchPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchPill == null) {
                break missingId;
            }

            id = R.id.search_pill_icon;
            TextView searchPillIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchPillIcon == null) {
                break missingId;
            }

            id = R.id.search_pill_label;
            TextView searchPillLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchPillLabel == null) {
                break missingId;
            }

            // The three sort views are required like the rest, so a layout without a sort pill
            // cannot be bound here.
            id = R.id.sort_chevron;
            TextView sortChevron = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sortChevron == null) {
                break missingId;
            }

            id = R.id.sort_pill;
            LinearLayout sortPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sortPill == null) {
                break missingId;
            }

            id = R.id.sort_text;
            TextView sortText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sortText == null) {
                break missingId;
            }

            // Cast rather than searched for: the root view itself must be a LinearLayout,
            // otherwise ClassCastException is thrown before any instance is built.
            LinearLayout toolbarContainer = (LinearLayout) rootView;

            return new app.fenvarex.player.databinding.WatchedToolbarBinding((LinearLayout) rootView, pageCount, pageTitle, searchPill, searchPillIcon, searchPillLabel, sortChevron, sortPill, sortText, toolbarContainer);
        }

        // Runs only after a break; getResourceName gives the package:type/entry name of the last
        // id tried.
        String missingId = rootView.getResources().getResourceName(id);

        // A missing view is reported as NullPointerException, and only the first absent id appears
        // in the text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
