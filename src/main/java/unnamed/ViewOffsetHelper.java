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
}
