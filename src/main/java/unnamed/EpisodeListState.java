/*
 * Immutable state of an episode list under the key "episodes": filter, season, page and page size.
 * It has a masked copy helper and value equality over all four fields.
 */
package unnamed;

public final class EpisodeListState implements PlayerEventResult {
    public final RailMode filter;
    public final int season;
    public final int page;
    public final int pageSize;

    public EpisodeListState(RailMode filter2, int season2, int page2, int pageSize2) {
        this.filter = filter2;
        this.season = season2;
        this.page = page2;
        this.pageSize = pageSize2;
    }

    /**
     * Copies a state, replacing selected fields. A set mask bit keeps the old field and a clear
     * bit takes the new argument: 1 is filter, 2 is season, 4 is page and 8 is pageSize. Example:
     * mask 13 (1+4+8) keeps filter, page and pageSize and takes newSeason.
     */
    public static EpisodeListState bindValue(EpisodeListState episodeListState, RailMode newFilter, int newSeason, int newPage, int newPageSize, int mask) {
        RailMode filter2 = (mask & 1) != 0 ? episodeListState.filter : newFilter;
        int season2 = (mask & 2) != 0 ? episodeListState.season : newSeason;
        int page2 = (mask & 4) != 0 ? episodeListState.page : newPage;
        int pageSize2 = (mask & 8) != 0 ? episodeListState.pageSize : newPageSize;
        return new EpisodeListState(filter2, season2, page2, pageSize2);
    }

    @Override
    public String key() {
        return "episodes";
    }

    @Override
    public boolean equals(Object other) {
        int i;
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeListState)) {
            return false;
        }
        EpisodeListState other2 = (EpisodeListState) other;
        // filter is compared with ==, by reference. The int fields are compared by value.
        if (this.filter == other2.filter && this.season == other2.season && this.page == other2.page) {
            i = this.pageSize == other2.pageSize ? 1 : 0;
        } else {
            i = 0;
        }
        return i != 0;
    }

    @Override
    public int hashCode() {
        // Folds filter, season and page with multiplier 31 through CommonUtils2.hashCombineInt,
        // then adds the hash of pageSize. A null filter throws here.
        return Integer.hashCode(this.pageSize) + CommonUtils2.hashCombineInt(this.page, CommonUtils2.hashCombineInt(this.season, this.filter.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Gives an identity-based text that shows no field values.
        return EpisodeListState.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
