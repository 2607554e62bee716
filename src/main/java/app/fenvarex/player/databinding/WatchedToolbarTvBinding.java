/*
 * Binds the watched_toolbar_tv layout, which has the same eight named children as the other
 * watched toolbar, the sort pill included, under a FrameLayout root. Callers either inflate the
 * layout or pass an existing root to bind. bind resolves each child by id in order and builds the
 * object only when all are present. On the first gap it throws instead, naming the absent view's
 * resource. The root is stored as both rootView and toolbarContainer.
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

public final class WatchedToolbarTvBinding {

    /**
     * One object with toolbarContainer; a FrameLayout here, where the non-TV toolbar uses a
     * LinearLayout.
     */
    private final FrameLayout rootView;

    public final TextView pageCount;

    public final TextView pageTitle;

    public final LinearLayout searchPill;

    public final TextView searchPillIcon;

    public final TextView searchPillLabel;

    public final TextView sortChevron;

    public final LinearLayout sortPill;

    public final TextView sortText;

    public final FrameLayout toolbarContainer;

    private WatchedToolbarTvBinding(FrameLayout rootView, TextView pageCount, TextView pageTitle, LinearLayout searchPill, TextView searchPillIcon, TextView searchPillLabel, TextView sortChevron, LinearLayout sortPill, TextView sortText, FrameLayout toolbarContainer) {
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

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * The layout is inflated unattached, with parent used only to build layout params, and is then
     * added by hand when attachToParent is true; that path needs a non-null parent.
     */
    public static app.fenvarex.player.databinding.WatchedToolbarTvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.watched_toolbar_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return app.fenvarex.player.databinding.WatchedToolbarTvBinding.bind(root);
    }

    public static app.fenvarex.player.databinding.WatchedToolbarTvBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached and without container layout params, since no parent is
        // supplied.
        return inflate(inflater, null, false);
    }

    public static app.fenvarex.player.databinding.WatchedToolbarTvBinding bind(View rootView) {

        // Tracks the id under lookup so the message after the block names the missing one.
        int id;
        missingId:
        {
            // Order matters only for the error: the first null among the eight lookups decides
            // which id is reported, and later ids are never checked.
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

            // The sort chevron, pill and text are mandatory as well, so a layout lacking any of
            // them makes bind throw.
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

            // The container is the root itself, not a found child, and a root that is not a
            // FrameLayout throws ClassCastException here.
            FrameLayout toolbarContainer = (FrameLayout) rootView;

            return new app.fenvarex.player.databinding.WatchedToolbarTvBinding((FrameLayout) rootView, pageCount, pageTitle, searchPill, searchPillIcon, searchPillLabel, sortChevron, sortPill, sortText, toolbarContainer);
        }

        // Only reachable by break; the id becomes its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
