/*
 * Gives typed access to the views of the watched_media_toolbar layout: a page title, a page count
 * and a search pill with an icon and a label. inflate builds the view tree and passes its root to
 * bind, which finds each required child by id. bind then returns a filled instance, or throws
 * naming the first id it could not find. The root FrameLayout is stored twice, as rootView and as
 * toolbarContainer.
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

public final class WatchedMediaToolbarBinding {

    /**
     * Same object as toolbarContainer, since bind casts the passed root into both.
     */
    private final FrameLayout rootView;

    public final TextView pageCount;

    public final TextView pageTitle;

    public final LinearLayout searchPill;

    public final TextView searchPillIcon;

    public final TextView searchPillLabel;

    public final FrameLayout toolbarContainer;

    private WatchedMediaToolbarBinding(FrameLayout rootView, TextView pageCount, TextView pageTitle, LinearLayout searchPill, TextView searchPillIcon, TextView searchPillLabel, FrameLayout toolbarContainer) {
        this.rootView = rootView;

        this.pageCount = pageCount;

        this.pageTitle = pageTitle;

        this.searchPill = searchPill;

        this.searchPillIcon = searchPillIcon;

        this.searchPillLabel = searchPillLabel;

        this.toolbarContainer = toolbarContainer;

    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * The inflater is called with attachToRoot false, so parent only supplies layout params and
     * addView does any attaching; passing true with a null parent fails at addView.
     */
    public static app.fenvarex.player.databinding.WatchedMediaToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.watched_media_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return app.fenvarex.player.databinding.WatchedMediaToolbarBinding.bind(root);
    }

    public static app.fenvarex.player.databinding.WatchedMediaToolbarBinding inflate(LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static app.fenvarex.player.databinding.WatchedMediaToolbarBinding bind(View rootView) {

        // Keeps the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first gap, so if page_count exists but
            // page_title does not, the error names page_title.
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

            // The root is taken as the container without any lookup, so the layout root must be a
            // FrameLayout or this cast throws ClassCastException.
            FrameLayout toolbarContainer = (FrameLayout) rootView;

            return new app.fenvarex.player.databinding.WatchedMediaToolbarBinding((FrameLayout) rootView, pageCount, pageTitle, searchPill, searchPillIcon, searchPillLabel, toolbarContainer);
        }

        // Reached only through break; getResourceName turns the numeric id into its readable
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
