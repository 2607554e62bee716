/*
 * Binds the live-now "view more" layout, exposing its single text child alongside the FrameLayout
 * root. Both inflate overloads end in bind, which looks up that one required child and throws an
 * exception naming its ID if it is absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemLiveNowViewMoreBinding {
    private final FrameLayout rootView;

    public final TextView viewAllIcon;

    private ItemLiveNowViewMoreBinding(FrameLayout rootView, TextView viewAllIcon) {
        this.rootView = rootView;
        this.viewAllIcon = viewAllIcon;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemLiveNowViewMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLiveNowViewMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation so the method returns the new root, not the parent. A
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_live_now_view_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveNowViewMoreBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_all_icon;
            TextView viewAllIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewAllIcon == null) {
                break missingId;
            }

            // The root is cast only here, after the lookup, so a missing child is reported before
            // a wrong root type would be.
            return new ItemLiveNowViewMoreBinding((FrameLayout) rootView, viewAllIcon);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
