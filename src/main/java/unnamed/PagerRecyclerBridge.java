package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Snap helper bound to a {@link ViewPager2}.
 */
public final class PagerRecyclerBridge extends CenterSnapHelper {

  public final ViewPager2 viewPager;

  public PagerRecyclerBridge(ViewPager2 viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
    // Reads the pager's drag state; no snap target is given while it is fake dragging.
    final Object scrollEventAdapter = this.viewPager.isFakeDragging();
    // Otherwise the snap target is exactly the parent helper's choice.
    final View foundSnapView = super.findSnapView(layoutManager);

    return Boolean.TRUE.equals(scrollEventAdapter) ? null : foundSnapView;
  }
}
