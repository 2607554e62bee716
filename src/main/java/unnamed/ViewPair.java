/*
 * Immutable pair of two views and two ints with value-based equals and hashCode and an
 * identity-based toString.
 */
package unnamed;

import android.view.View;

/**
 * A pair of views with an index for each.
 */
public final class ViewPair {
  public final View first;
  public final View second;
  public final int firstIndex;
  public final int secondIndex;

  /**
   * Argument order is both indices first, then both views, unlike the field order.
   */
  public ViewPair(int firstIndex, int secondIndex, View first, View second) {
    this.first = first;
    this.second = second;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ViewPair)) return false;
    ViewPair that = (ViewPair) other;
    // Both views must be non-null, since first.equals and second.equals are called directly.
    return first.equals(that.first)
            && second.equals(that.second)
            && firstIndex == that.firstIndex
            && secondIndex == that.secondIndex;
  }

  @Override
  public final int hashCode() {
    int result = first.hashCode() * 31;
    result = (second.hashCode() + result) * 31;
    int combined = HashCombiner.hashCombineInt(firstIndex, result, 31);
    // Integer.hashCode(secondIndex) is secondIndex itself, so it is added as is.
    return Integer.hashCode(secondIndex) + combined;
  }

  @Override
  public final String toString() {
    return ViewPair.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
  }
}
