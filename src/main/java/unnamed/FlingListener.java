package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fling listener a snap helper sets on its RecyclerView (CenterSnapHelper extends it). It takes no fling over:
 * the list flings as usual and the helper snaps the centre child once the scroll stops.
 */
public abstract class FlingListener extends RecyclerView.OnFlingListener {
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }
}
