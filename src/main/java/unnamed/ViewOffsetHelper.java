package unnamed;

import android.view.View;

/**
 * Only stores the view; every offset field starts at zero until callers set it.
 */
public final class ViewOffsetHelper {

  public final View view;

  public int layoutTop;
  public int layoutLeft;
  public int offsetTop;
  public int offsetLeft;

  public int tempTopBottom;
  public int tempLeftRight;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  /**
   * Moves the view so that it stands offsetTop and offsetLeft away from the position it had at its last layout
   * (layoutTop, layoutLeft).
   */
  public void applyOffsets() {
    view.offsetTopAndBottom(offsetTop - (view.getTop() - layoutTop));
    view.offsetLeftAndRight(offsetLeft - (view.getLeft() - layoutLeft));
  }
}
