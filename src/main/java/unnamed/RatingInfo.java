package unnamed;

/**
 * A media card's Rotten Tomatoes ratings as the card presenter shows them: each score is the bare
 * number (the presenter appends "%"), each icon a URL. audienceScore is never null ("" when none).
 */
public final class RatingInfo {
    public final String criticScore;
    public final String criticIconUrl;
    public final String audienceScore;
    public final String audienceIconUrl;

    public RatingInfo(String criticScore, String criticIconUrl, String audienceScore, String audienceIconUrl) {
        this.criticScore = criticScore;
        this.criticIconUrl = criticIconUrl;
        this.audienceScore = audienceScore;
        this.audienceIconUrl = audienceIconUrl;
    }
}
