/*
 * Holds a platform accessibility collection-item description as a plain Object in info. obtain
 * builds one from row and column indices, their spans and a heading flag.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {
  public final Object info;

  public CollectionItemInfoCompat(Object info) {
    this.info = info;
  }

  public static CollectionItemInfoCompat obtain(
      boolean heading, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
    return new CollectionItemInfoCompat(
        AccessibilityNodeInfo.CollectionItemInfo.obtain(
            rowIndex, rowSpan, columnIndex, columnSpan, false, heading));
  }
}
