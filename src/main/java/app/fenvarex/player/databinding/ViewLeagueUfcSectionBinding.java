/*
 * Binds an inflated view_league_ufc_section tree to typed fields. bind looks up the four required
 * child rows by id in a fixed order and passes them, with the cast root, to the private
 * constructor. The first row that cannot be found stops the search, and its resource name goes
 * into a NullPointerException. A caller therefore gets either a binding with every field non-null
 * or an exception naming the missing id.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_ufc_section: the fight card, rankings, pound-for-pound and champion rows.
 */
public final class ViewLeagueUfcSectionBinding {
    /**
     * The inflated root itself, returned by getRoot; the cast in bind requires it to be a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout fightCardRow;

    public final LinearLayout rankRow;

    public final LinearLayout p4pRow;

    public final LinearLayout championRow;

    private ViewLeagueUfcSectionBinding(LinearLayout rootView, LinearLayout fightCardRow, LinearLayout rankRow, LinearLayout p4pRow, LinearLayout championRow) {
        this.rootView = rootView;
        this.fightCardRow = fightCardRow;
        this.rankRow = rankRow;
        this.p4pRow = p4pRow;
        this.championRow = championRow;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id always holds the id being looked up, so a break leaves the block with that id still set
     * for the message below. The rows are checked in field order, so with several rows missing the
     * one checked first is the one reported.
     */
    public static ViewLeagueUfcSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fightCardRow;
            LinearLayout fightCardRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fightCardRow == null) {
                break missingId;
            }

            id = R.id.rankRow;
            LinearLayout rankRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankRow == null) {
                break missingId;
            }

            id = R.id.p4pRow;
            LinearLayout p4pRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (p4pRow == null) {
                break missingId;
            }

            id = R.id.championRow;
            LinearLayout championRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (championRow == null) {
                break missingId;
            }

            return new ViewLeagueUfcSectionBinding((LinearLayout) rootView, fightCardRow, rankRow, p4pRow, championRow);
        }
        // Reached only through a break: getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
