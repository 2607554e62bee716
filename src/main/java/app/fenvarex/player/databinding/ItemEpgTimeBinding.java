/*
 * Binds the EPG time label layout, whose root view is the TextView itself. bind casts the root
 * once and stores it as both rootView and timeLabel, so they refer to one object.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fenvarex.player.R;

public final class ItemEpgTimeBinding {
    private final TextView rootView;

    public final TextView timeLabel;

    private ItemEpgTimeBinding(TextView rootView, TextView timeLabel) {
        this.rootView = rootView;
        this.timeLabel = timeLabel;
    }

    public TextView getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemEpgTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEpgTimeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done here rather than by the inflater, so the value returned is the
        // inflated TextView and not parent; passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_epg_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEpgTimeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemEpgTimeBinding((TextView) rootView, (TextView) rootView);
    }
}
