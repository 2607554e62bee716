package unnamed;

import java.util.List;

public final class ItemIndexFinder {
    public int fallbackIndex;
    public ItemKey currentItem;
    public String targetId;
    public List items;
    public int scanOffset;
    public int matchIndex;

    /**
     * Keeps its scan state while the list still matches the previous one. Later calls then only
     * scan items from scanOffset onward. It returns the index whose id equals targetId, or else
     * the first item that isSameChannel matches against currentItem, or else -1.
     */
    public final int indexOf(List items) {
        items.getClass();
        if (!PlayerUtils.listsMatch(items, this.items)) {
            fallbackIndex = -1;
            matchIndex = -1;
            scanOffset = 0;
        }
        this.items = items;
        var currentItem = this.currentItem;
        String targetId = this.targetId;
        // Without both a current item and a target id, the result is always -1.
        if (currentItem != null && targetId != null) {
            if (matchIndex < 0) {
                for (int i = scanOffset, size = items.size(); i < size; i++) {
                    ItemKey key = ((PlaylistEntry) items.get(i)).key;
                    if (key.id.equals(targetId)) {
                        matchIndex = i;
                        break;
                    }
                    if (fallbackIndex < 0 && ItemKey.isSameChannel(currentItem, key)) {
                        fallbackIndex = i;
                    }
                }
                scanOffset = items.size();
            }
            int i = matchIndex;
            return i >= 0 ? i : fallbackIndex;
        }
        return -1;
    }
}
