package unnamed;

import java.util.Set;

public abstract class IntArraySets {
  /**
   * Returns whatever PromotionHelper loads; nothing is built here.
   */
  public static Set<int[]> createIntArraySet() {
    return PromotionHelper.loadEmojiConsistencySet();
  }
}
