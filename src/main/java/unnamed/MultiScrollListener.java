/*
 * RecyclerView scroll listener whose behaviour is chosen by the type byte given at construction,
 * with target cast to match. Type 1 forwards the horizontal scroll delta to an EPG row adapter's
 * callback. Type 4 fades a header TextView out once the list leaves its first item and back in
 * when item 0 is first visible again. Every other type asks a profile selector activity to reapply
 * its carousel scaling.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.UserProfileSelectorActivity;

public final class MultiScrollListener extends RecyclerView.OnScrollListener {
    public final byte type;
    public final Object target;

    public MultiScrollListener(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 1:
                EpgRowAdapter adapter = (EpgRowAdapter) this.target;
                adapter.secondPrograms.invoke(dx);
                return;
            case 4:
                TextView headerView = (TextView) this.target;
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // With any other layout manager the cast gives null, and the header is left alone.
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    int k1 = linearLayoutManager.findFirstVisibleItemPosition();
                    // The exact alpha checks start each 200 ms fade only once. While a fade runs
                    // the alpha lies between 0 and 1, so neither branch fires again until it ends.
                    if (k1 > 0 && headerView.getAlpha() == 1.0f) {
                        headerView.animate().alpha(0.0f).setDuration(200L).start();
                        return;
                    } else {
                        if (k1 == 0 && headerView.getAlpha() == 0.0f) {
                            headerView.animate().alpha(1.0f).setDuration(200L).start();
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                UserProfileSelectorActivity activity = (UserProfileSelectorActivity) this.target;
                int index = UserProfileSelectorActivity.INITIAL_INDEX;
                activity.applyCarouselScale();
                return;
        }
    }
}
