/*
 * Binds the item_search_history layout. bind finds four required child views under a FrameLayout
 * root in the order history_meta, history_meta2, history_poster, history_title, and stops at the
 * first absent one. The inflate overloads build the tree and then call bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * View binding for the {@code item_search_history} layout.
 * Root element: FrameLayout.
 */
public final class ItemSearchHistoryBinding {
    private final FrameLayout rootView;

    /**
     * All four fields are non-null once a binding exists, since bind constructs it only after
     * every lookup succeeds.
     */
    public final TextView historyMeta;
    public final TextView historyMeta2;
    public final ImageView historyPoster;
    public final TextView historyTitle;

    private ItemSearchHistoryBinding(
            FrameLayout rootView,
            TextView historyMeta,
            TextView historyMeta2,
            ImageView historyPoster,
            TextView historyTitle) {
        this.rootView = rootView;
        this.historyMeta = historyMeta;
        this.historyMeta2 = historyMeta2;
        this.historyPoster = historyPoster;
        this.historyTitle = historyTitle;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * id always holds the ID being searched. If history_poster is missing, the first two lookups
     * succeed and the exception names history_poster. A found view of the wrong type throws
     * ClassCastException at its cast instead.
     */
    public static ItemSearchHistoryBinding bind(View view) {
        int id = R.id.history_meta;
        TextView historyMeta = (TextView) ViewBindings.findChildViewById(view, id);
        if (historyMeta != null) {
            id = R.id.history_meta2;
            TextView historyMeta2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (historyMeta2 != null) {
                id = R.id.history_poster;
                ImageView historyPoster = (ImageView) ViewBindings.findChildViewById(view, id);
                if (historyPoster != null) {
                    id = R.id.history_title;
                    TextView historyTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (historyTitle != null) {
                        return new ItemSearchHistoryBinding(
                                (FrameLayout) view,
                                historyMeta,
                                historyMeta2,
                                historyPoster,
                                historyTitle);
                    }
                }
            }
        }
        // getResourceName turns the failed numeric ID into its readable resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchHistoryBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes layout params here. Attaching happens separately and needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
