/*
 * Binds an item_channel_list view tree: a LinearLayout root holding a logo image and two text
 * views for the channel and program names. inflate builds the tree and delegates to bind, which
 * finds the three children by ID and throws if any is absent, so a returned binding never holds a
 * null field.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChannelListBinding {
    public final ImageView channelLogo;
    public final TextView channelName;
    public final TextView programName;
    private final LinearLayout rootView;

    private ItemChannelListBinding(LinearLayout rootView, ImageView channelLogo, TextView channelName, TextView programName) {
        this.rootView = rootView;
        this.channelLogo = channelLogo;
        this.channelName = channelName;
        this.programName = programName;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static ItemChannelListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChannelListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from the parent's layout
        // params without attaching it. addView then attaches only on request, and it requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_channel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelListBinding bind(View rootView) {
        // Lookups run channelLogo, then channelName, then programName. id keeps the last tried ID,
        // so if channelName is missing the message names channelName, and programName is never
        // checked.
        int id = R.id.channelLogo;
        ImageView channelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (channelLogo != null) {
            id = R.id.channelName;
            TextView channelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (channelName != null) {
                id = R.id.programName;
                TextView programName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (programName != null) {
                    return new ItemChannelListBinding((LinearLayout) rootView, channelLogo, channelName, programName);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
