package unnamed;

/**
 * The items SequentialFiller lays out one after another: how many there are, each item's view
 * (made into the caller's one-slot array, returning its view type), the decorated end and width
 * of a laid-out item, and placing an item at an offset.
 */
public interface GridItemProvider {
    int getItemCount();

    int createItemView(int position, boolean append, Object[] outItem, boolean disappearing);

    int getDecoratedEnd(int position);

    int getItemWidth(int position);

    void layoutItem(int position, int viewType, int row, int offset, Object item);
}
