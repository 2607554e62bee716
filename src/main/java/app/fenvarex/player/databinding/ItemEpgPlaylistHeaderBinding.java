/*
 * Binds the playlist header row of the EPG list, a LinearLayout holding a chevron label and a name
 * label. inflate builds the tree and bind looks up both children by ID before constructing the
 * binding, so every public field is non-null once an instance exists.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemEpgPlaylistHeaderBinding {
    private final LinearLayout rootView;

    public final TextView playlistChevron;

    public final TextView playlistName;

    private ItemEpgPlaylistHeaderBinding(LinearLayout rootView,
            TextView playlistChevron, TextView playlistName) {
        this.rootView = rootView;
        this.playlistChevron = playlistChevron;
        this.playlistName = playlistName;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemEpgPlaylistHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEpgPlaylistHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_epg_playlist_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEpgPlaylistHeaderBinding bind(View rootView) {

        int id;
        // Labeled block: each lookup first stores its ID in id, so a break leaves id naming the
        // view that was absent; lookups run chevron then name, and only the first missing one is
        // reported.
        missingId: {
            id = R.id.playlist_chevron;
            TextView playlistChevron = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playlistChevron == null) {
                break missingId;
            }

            id = R.id.playlist_name;
            TextView playlistName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playlistName == null) {
                break missingId;
            }

            return new ItemEpgPlaylistHeaderBinding((LinearLayout) rootView, playlistChevron,
                    playlistName);
        }
        // Turns the numeric ID into its resource name, for example the entry for playlist_name, so
        // the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
