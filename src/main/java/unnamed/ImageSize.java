package unnamed;

/**
 * How a card's meta lines are drawn (MediaItemViews): the text size in sp and which parts to
 * leave out. The flags follow the order MediaItemViews reads them: genres, year, type, then
 * whether a movie shows its watch time, ratings, and the extra (reviews) label.
 */
public final class ImageSize {
    public final float textSize;
    public final boolean hideGenres;
    public final boolean hideYear;
    public final boolean hideType;
    public final boolean showWatchStatus;
    public final boolean hideRatings;
    public final boolean hideExtra;

    public ImageSize(float textSize, boolean hideGenres, boolean hideYear, boolean hideType, boolean showWatchStatus, boolean hideRatings, boolean hideExtra) {
        this.textSize = textSize;
        this.hideGenres = hideGenres;
        this.hideYear = hideYear;
        this.hideType = hideType;
        this.showWatchStatus = showWatchStatus;
        this.hideRatings = hideRatings;
        this.hideExtra = hideExtra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSize)) {
            return false;
        }
        ImageSize that = (ImageSize) other;
        return Float.compare(this.textSize, that.textSize) == 0 && this.hideGenres == that.hideGenres && this.hideYear == that.hideYear
                && this.hideType == that.hideType && this.showWatchStatus == that.showWatchStatus && this.hideRatings == that.hideRatings
                && this.hideExtra == that.hideExtra;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.textSize);
        result = result * 31 + Boolean.hashCode(this.hideGenres);
        result = result * 31 + Boolean.hashCode(this.hideYear);
        result = result * 31 + Boolean.hashCode(this.hideType);
        result = result * 31 + Boolean.hashCode(this.showWatchStatus);
        result = result * 31 + Boolean.hashCode(this.hideRatings);
        return result * 31 + Boolean.hashCode(this.hideExtra);
    }
}
