/*
 * Wraps an inflated view_league_hero_section root and exposes the hero team card and its
 * background. bind looks up teamCard, then teamCardBackground, and builds the binding only when
 * both exist; the first absent one ends the search.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_hero_section: the hero team card and its background.
 */
public final class ViewLeagueHeroSectionBinding {
    private final LinearLayout rootView;

    public final LinearLayout teamCard;

    public final LinearLayout teamCardBackground;

    private ViewLeagueHeroSectionBinding(LinearLayout rootView, LinearLayout teamCard, LinearLayout teamCardBackground) {
        this.rootView = rootView;
        this.teamCard = teamCard;
        this.teamCardBackground = teamCardBackground;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewLeagueHeroSectionBinding bind(View rootView) {
        int id;
        // Every break leaves this block with id set to the view just looked up, which the two
        // lines after the block turn into a resource name for the exception.
        missingId: {
            id = R.id.teamCard;
            LinearLayout teamCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamCard == null) {
                break missingId;
            }

            id = R.id.teamCardBackground;
            LinearLayout teamCardBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamCardBackground == null) {
                break missingId;
            }

            return new ViewLeagueHeroSectionBinding((LinearLayout) rootView, teamCard, teamCardBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception surfaces a layout missing either view at bind time, not at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
