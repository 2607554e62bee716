package unnamed;

/** One media entry of a news article (Article2.media, read from JSON); only its image URL is read. */
public final class ArticleMedia {
    private String imageUrl;

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
