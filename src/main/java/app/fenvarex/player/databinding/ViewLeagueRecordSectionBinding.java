/*
 * Wraps an inflated record-section layout: bind looks up the recordRoot block and the
 * recordRecycler list below the given root, in that order, and the private constructor keeps both
 * with the root in final fields.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_record_section: the record block and its list.
 */
public final class ViewLeagueRecordSectionBinding {
    private final LinearLayout rootView;

    public final LinearLayout recordRoot;

    public final RecyclerView recordRecycler;

    private ViewLeagueRecordSectionBinding(LinearLayout rootView, LinearLayout recordRoot, RecyclerView recordRecycler) {
        this.rootView = rootView;
        this.recordRoot = recordRoot;
        this.recordRecycler = recordRecycler;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The first lookup that returns null stops the rest: if recordRoot is missing, recordRecycler
     * is not searched for and the message names recordRoot, so supplying one missing id can reveal
     * the next.
     */
    public static ViewLeagueRecordSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recordRoot;
            LinearLayout recordRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (recordRoot == null) {
                break missingId;
            }

            id = R.id.recordRecycler;
            RecyclerView recordRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recordRecycler == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a LinearLayout fails with
            // ClassCastException only after both children were found.
            return new ViewLeagueRecordSectionBinding((LinearLayout) rootView, recordRoot, recordRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
