package unnamed;

import android.view.ViewGroup;

// A paged container child's layout params: whether it is pinned (a decor view) and its order among the pages.
public class PositionedLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int order;

    public PositionedLayoutParams(int width, int height) {
        super(width, height);
    }
}
