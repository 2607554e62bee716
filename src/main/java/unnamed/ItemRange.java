/*
 * Pairs a start index with a list's size, read once at construction.
 */
package unnamed;

import java.util.List;

public final class ItemRange {
  public final int startIndex;
  public final int count;

  public ItemRange(int startIndex, List list) {
    this.startIndex = startIndex;
    this.count = list.size();
  }
}
