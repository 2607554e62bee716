package unnamed;

/**
 * A Live TV guide page load waiting in ActiveMediaSlots.pending: the category, the page
 * (payload) and the category's channel count (extra), as ActiveMediaRepository.load takes them.
 */
public final class ActiveMediaSlot {
    public final String categoryId;
    public final int payload;
    public final int extra;

    public ActiveMediaSlot(String categoryId, int payload, int extra) {
        this.categoryId = categoryId;
        this.payload = payload;
        this.extra = extra;
    }
}
