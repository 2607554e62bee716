/*
 * Binds the item_sports_tab layout, a LinearLayout root holding the TextViews sports_tab_icon and
 * sports_tab_label. inflate creates the tree detached and optionally attaches it. bind then
 * resolves both views, or it throws a NullPointerException naming the first ID not found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSportsTabBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView sportsTabIcon;

    public final TextView sportsTabLabel;

    private ItemSportsTabBinding(LinearLayout rootView, TextView sportsTabIcon,
            TextView sportsTabLabel) {
        this.rootView = rootView;
        this.sportsTabIcon = sportsTabIcon;
        this.sportsTabLabel = sportsTabLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSportsTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSportsTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root rather than the parent. A
        // true attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.item_sports_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSportsTabBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.sports_tab_icon;
            // The icon is looked up first, so when both views are absent only sports_tab_icon is
            // reported. Both lookups cast to TextView, so the icon must be a TextView in the
            // layout.
            TextView sportsTabIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sportsTabIcon == null) {
                break missingId;
            }

            id = R.id.sports_tab_label;
            TextView sportsTabLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sportsTabLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, and any other type fails this cast only after both
            // children were found.
            return new ItemSportsTabBinding((LinearLayout) rootView, sportsTabIcon, sportsTabLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
