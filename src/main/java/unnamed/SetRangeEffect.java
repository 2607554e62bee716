package unnamed;

/** Effect of the episode rail: play this episode (season index, episode index). */
public final class SetRangeEffect implements PlaybackResult {
    public final int season;
    public final int episode;

    public SetRangeEffect(int season, int episode) {
        this.season = season;
        this.episode = episode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetRangeEffect && season == ((SetRangeEffect) other).season && episode == ((SetRangeEffect) other).episode;
    }

    @Override
    public int hashCode() {
        return 31 * season + episode;
    }
}
