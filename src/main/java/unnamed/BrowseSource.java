/*
 * Lets callers count entries and map between times, indexes and items.
 */
package unnamed;

import java.util.List;

public interface BrowseSource {
    int count();
    List itemsAt(long time);
    int indexForTime(long time);
    long timeForIndex(int index);
}
