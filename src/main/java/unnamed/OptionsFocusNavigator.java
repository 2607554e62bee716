package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs once the home media options dialog shows: links the visible options top to bottom for the
 * D-pad (Play Now, Favorites, then View Details and Go to Collection when shown; the ends point at
 * themselves so focus stays in the dialog) and puts the focus on Play Now.
 */
public final class OptionsFocusNavigator implements Function1 {
    public final View playNow;
    public final View watchlist;
    public final boolean hasDetails;
    public final View viewDetails;
    public final boolean hasCollection;
    public final View goToCollection;

    public OptionsFocusNavigator(View playNow, View watchlist, boolean hasDetails, View viewDetails, boolean hasCollection, View goToCollection) {
        this.playNow = playNow;
        this.watchlist = watchlist;
        this.hasDetails = hasDetails;
        this.viewDetails = viewDetails;
        this.hasCollection = hasCollection;
        this.goToCollection = goToCollection;
    }

    @Override
    public final Object invoke(Object dialog) {
        List<View> chain = new ArrayList<>();
        chain.add(playNow);
        chain.add(watchlist);
        if (hasDetails) chain.add(viewDetails);
        if (hasCollection) chain.add(goToCollection);
        for (int i = 0; i < chain.size(); i++) {
            View view = chain.get(i);
            view.setNextFocusUpId(chain.get(Math.max(i - 1, 0)).getId());
            view.setNextFocusDownId(chain.get(Math.min(i + 1, chain.size() - 1)).getId());
        }
        playNow.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
