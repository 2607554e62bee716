package unnamed;

/** Tag a stream's media item carries: whether captions were on when it was loaded. */
public final class ItemTag {
    public final boolean captionsEnabled;

    public ItemTag(boolean captionsEnabled) {
        this.captionsEnabled = captionsEnabled;
    }
}
