/*
 * Builds an ordered list of the options to link, then walks it once, pointing each option's up and
 * down focus targets at its neighbours by view id; the content argument is never read.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Runs when a search result's options dialog is shown: chains the visible options for D-pad
 * up/down (play, favourites unless hidden, details when detailsShown) and focuses play.
 */
public final class ButtonStrip implements ValueTransform {
    public final View playOption;
    public final Activity activity;
    public final View watchlistOption;
    public final boolean detailsShown;
    public final View detailsOption;

    public ButtonStrip(View playOption, Activity activity, View watchlistOption, boolean detailsShown, View detailsOption) {
        this.playOption = playOption;
        this.activity = activity;
        this.watchlistOption = watchlistOption;
        this.detailsShown = detailsShown;
        this.detailsOption = detailsOption;
    }

    @Override
    public final Object invoke(Object content) {
        ArrayList<View> chain = new ArrayList<>();
        chain.add(playOption);
        // Visibility is read when the dialog shows, so favourites hidden before that drop out of
        // the chain.
        if (watchlistOption.getVisibility() == View.VISIBLE) {
            chain.add(watchlistOption);
        }
        if (detailsShown) {
            chain.add(detailsOption);
        }
        for (int i = 0; i < chain.size(); i++) {
            View option = chain.get(i);
            // The ends point at themselves: with favourites hidden and details shown, play's up is
            // play and details' down is details, so focus cannot leave the chain.
            option.setNextFocusUpId(chain.get(i == 0 ? 0 : i - 1).getId());
            option.setNextFocusDownId(chain.get(i == chain.size() - 1 ? i : i + 1).getId());
        }
        playOption.requestFocus();
        return Unit.INSTANCE;
    }
}
