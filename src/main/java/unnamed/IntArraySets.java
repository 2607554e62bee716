package unnamed;

import java.util.Set;

public abstract class IntArraySets {
  /**
   * Returns the platform's emoji consistency set; nothing is built here.
   */
  public static Set<int[]> createIntArraySet() {
    return android.text.EmojiConsistency.getEmojiConsistencySet();
  }
}
