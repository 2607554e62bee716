/*
 * Snaps once after each real scroll. onScrolled marks movement when either delta is nonzero, and
 * on reaching SCROLL_STATE_IDLE (0) onScrollStateChanged clears that mark and asks the
 * CenterSnapHelper to snap.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener
{
  public final CenterSnapHelper listener;
  public boolean scrolled;
  
  public RecyclerScrollListener(CenterSnapHelper listener)
  {
    this.listener = listener;
    this.scrolled = false;
  }
  
  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int state)
  {
    if ((state == 0) && (this.scrolled))
    {
      this.scrolled = false;
      this.listener.snapToTarget();
    }
  }
  
  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    if ((dx == 0) && (dy == 0)) {
      return;
    }
    this.scrolled = true;
  }
}
