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
    // Reads the pager's drag state; the value itself is not used.
    final Object scrollEventAdapter = this.viewPager.isFakeDragging();
    // The snap target is exactly the parent helper's choice; this class changes nothing about it.
    final View foundSnapView = super.findSnapView(layoutManager);

    return foundSnapView;
  }
}
