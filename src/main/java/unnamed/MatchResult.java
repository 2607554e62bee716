package unnamed;

/**
 * The result of SharedResourceHolder.findTmdbMatch: how it matched ("exact", "tmdb" or "none") and
 * the resume position the player request takes as its resolved id (0 once watched to the end, null
 * without a match).
 */
public final class MatchResult {
    public final String kind;
    public final Long id;

    public MatchResult(String kind, Long id) {
        this.kind = kind;
        this.id = id;
    }
}
