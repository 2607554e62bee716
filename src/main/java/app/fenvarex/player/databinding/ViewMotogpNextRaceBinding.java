/*
 * Holds the four TextViews of the next-race layout under a LinearLayout root. inflate builds the
 * view tree and hands it to bind. bind finds each TextView by id, in alphabetical field order, and
 * either returns a holder with every field set or throws a NullPointerException naming the first
 * id not found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewMotogpNextRaceBinding {
    private final LinearLayout rootView;

    public final TextView tvNextRaceCountdown;

    public final TextView tvNextRaceFlag;

    public final TextView tvNextRaceMeta;

    public final TextView tvNextRaceTitle;

    private ViewMotogpNextRaceBinding(LinearLayout rootView, TextView tvNextRaceCountdown, TextView tvNextRaceFlag,
            TextView tvNextRaceMeta, TextView tvNextRaceTitle) {
        this.rootView = rootView;
        this.tvNextRaceCountdown = tvNextRaceCountdown;
        this.tvNextRaceFlag = tvNextRaceFlag;
        this.tvNextRaceMeta = tvNextRaceMeta;
        this.tvNextRaceTitle = tvNextRaceTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewMotogpNextRaceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; a true attachToParent is honored by addView afterwards,
     * which needs parent to be non-null.
     */
    public static ViewMotogpNextRaceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_motogp_next_race, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMotogpNextRaceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvNextRaceCountdown;
            // findChildViewById searches the children of rootView, not rootView itself, so the
            // root's own id cannot satisfy this lookup.
            TextView tvNextRaceCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextRaceCountdown == null) {
                break missingId;
            }

            id = R.id.tvNextRaceFlag;
            TextView tvNextRaceFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextRaceFlag == null) {
                break missingId;
            }

            id = R.id.tvNextRaceMeta;
            TextView tvNextRaceMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextRaceMeta == null) {
                break missingId;
            }

            id = R.id.tvNextRaceTitle;
            TextView tvNextRaceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextRaceTitle == null) {
                break missingId;
            }

            return new ViewMotogpNextRaceBinding((LinearLayout) rootView, tvNextRaceCountdown, tvNextRaceFlag,
                    tvNextRaceMeta, tvNextRaceTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
