package unnamed;

/** One stream candidate of a media: its URL and container. */
public final class MediaItemInfo2 {
    public final String url;
    public final CacheEntry2 format;

    public MediaItemInfo2(String url, CacheEntry2 format) {
        this.url = url;
        this.format = format;
    }
}
