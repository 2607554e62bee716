/*
 * Holds direct references to the views of the collections toolbar layout, so callers can use them
 * without looking each one up again. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind resolves five child views by ID in a fixed order and
 * throws at the first one that is absent, so a returned instance never has a null field. The root
 * must be a FrameLayout, and it is stored twice.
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

public final class CollectionsToolbarBinding {
    private final FrameLayout rootView;
    public final TextView pageCount;
    public final TextView pageTitle;
    public final LinearLayout searchPill;
    public final TextView searchPillIcon;
    public final TextView searchPillLabel;
    /**
     * Set from the same cast of the root in bind, so it is the very object getRootView returns,
     * not a separate child.
     */
    public final FrameLayout toolbarContainer;

    private CollectionsToolbarBinding(FrameLayout rootView, TextView pageCount, TextView pageTitle,
            LinearLayout searchPill, TextView searchPillIcon, TextView searchPillLabel,
            FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.pageCount = pageCount;
        this.pageTitle = pageTitle;
        this.searchPill = searchPill;
        this.searchPillIcon = searchPillIcon;
        this.searchPillLabel = searchPillLabel;
        this.toolbarContainer = toolbarContainer;
    }

    public View getRoot() {
        return this.getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static CollectionsToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so the inflater returns the new
     * root rather than the parent. Attaching then happens on the next line, which needs a non-null
     * parent whenever attachToParent is true.
     */
    public static CollectionsToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layout = R.layout.collections_toolbar;
        View rootView = inflater.inflate(layout, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    public static CollectionsToolbarBinding bind(View rootView) {
        int id;
        id = R.id.page_count;
        TextView pageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        // id is overwritten before each lookup, so on failure it names the first missing view. For
        // example, if search_pill is absent, id still holds R.id.search_pill and its two children
        // are never searched.
        if (pageCount != null) {
            id = R.id.page_title;
            TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageTitle != null) {
                id = R.id.search_pill;
                LinearLayout searchPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (searchPill != null) {
                    id = R.id.search_pill_icon;
                    TextView searchPillIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (searchPillIcon != null) {
                        id = R.id.search_pill_label;
                        TextView searchPillLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (searchPillLabel != null) {
                            // A root of any other class throws ClassCastException here instead of
                            // the missing-view message.
                            FrameLayout toolbarContainer = (FrameLayout) rootView;
                            return new CollectionsToolbarBinding((FrameLayout) rootView, pageCount, pageTitle,
                                    searchPill, searchPillIcon, searchPillLabel, toolbarContainer);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
