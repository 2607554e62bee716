package unnamed;

/**
 * The data of the v2/setup reply: how many live TV channels, movies and series the playlist holds, and their total.
 */
public final class SetupCounts {
    private final int liveTvCount;
    private final int movieCount;
    private final int seriesCount;
    private final int totalCount;

    public SetupCounts(int liveTvCount, int movieCount, int seriesCount, int totalCount) {
        this.liveTvCount = liveTvCount;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
        this.totalCount = totalCount;
    }

    public final int getLiveTvCount() {
        return this.liveTvCount;
    }

    public final int getMovieCount() {
        return this.movieCount;
    }

    public final int getSeriesCount() {
        return this.seriesCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }
}
