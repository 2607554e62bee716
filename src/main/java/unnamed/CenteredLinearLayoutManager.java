/*
 * A LinearLayoutManager that can behave in one of two ways. In mode 0 it stops vertical focus
 * search at the list ends. In mode 1 it shifts every child to the horizontal middle after each
 * layout pass. Any other mode behaves as the plain superclass.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenteredLinearLayoutManager
extends LinearLayoutManager {
    // 0: keeps focus on the first and last item, 1: centres children horizontally.
    public final byte mode;

    public CenteredLinearLayoutManager(int n, byte by) {
        // Passes a null context, orientation n and no reverse layout.
        super(null, n, false);
        this.mode = by;
    }

    @Override
    public View onInterceptFocusSearch(View view, int direction) {
        switch (this.mode) {
            case 0: {
                View view2 = null;
                // Returning the focused view itself keeps focus in place. Returning null lets the
                // normal focus search go on, so only a step past the first or last adapter
                // position is stopped.
                int n2 = getPosition(view);
                // 130 is focus down, 33 is focus up
                if (direction == 130 && n2 == this.getItemCount() - 1 || direction == 33 && n2 == 0) {
                    view2 = view;
                }
                return view2;
            }
            default:
                return super.onInterceptFocusSearch(view, direction);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        switch (this.mode) {
            case 1: {
                super.onLayoutCompleted(state);
                int n = this.getWidth();
                int n3 = this.getChildCount();
                for (int n2 = 0; n2 < n3; n2++) {
                    View view = this.getChildAt(n2);
                    if (view != null) {
                        int n4 = view.getMeasuredWidth();
                        // Example: width 1000 and child width 400 give left 300 and right 700. Top
                        // and bottom keep the positions the superclass laid out.
                        int n5 = (n - n4) / 2;
                        view.layout(n5, view.getTop(), n4 + n5, view.getBottom());
                    }
                }
                return;
            }
            default:
                super.onLayoutCompleted(state);
                return;
        }
    }
}
