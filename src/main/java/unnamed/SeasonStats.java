/*
 * Value holder for one sport's season statistics: sport, season, season type, a headline list, a
 * full map and per-key percentile ranks. equals and hashCode both cover all six fields and treat
 * nulls as equal or as hash 0. Equal contents therefore match in hash-based collections. toString
 * shows identity only. No getter exposes sport, yet it still takes part in equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class SeasonStats {
    private final Map<String, Object> full;
    private final List<MenuItemData> headline;
    private final Map<String, RankInfo> percentiles;
    private final String season;
    private final String seasonType;
    private final String sport;

    public SeasonStats(String sport, String season, String seasonType, List<MenuItemData> headline, Map<String, ?> full, Map<String, RankInfo> percentiles) {
        this.sport = sport;
        this.season = season;
        this.seasonType = seasonType;
        this.headline = headline;
        // The unchecked cast stores the caller's map reference as it is, so later changes to that
        // map show through getFull.
        this.full = (Map<String, Object>) full;
        this.percentiles = percentiles;
    }

    // Default-argument bridge: bit 0x20 leaves percentiles null.
    public SeasonStats(String sport, String season, String seasonType, List list, Map map, Map map1, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // No other mask bit is checked. For example, mask 0x21 still passes list and map unchanged
        // and nulls only percentiles.
        this(sport, season, seasonType, list, map, (mask & 0x20) != 0 ? null : map1);
    }

    public final Map getFull() {
        return full;
    }

    public final List getHeadline() {
        return headline;
    }

    public final Map getPercentiles() {
        return percentiles;
    }

    public final String getSeason() {
        return season;
    }

    public final String getSeasonType() {
        return seasonType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonStats)) {
            return false;
        }
        SeasonStats seasonStats = (SeasonStats) obj;
        if (!Intrinsics.areEqual(sport, seasonStats.sport) || !Intrinsics.areEqual(season, seasonStats.season) || !Intrinsics.areEqual(seasonType, seasonStats.seasonType) || !Intrinsics.areEqual(headline, seasonStats.headline) || !Intrinsics.areEqual(full, seasonStats.full) || !Intrinsics.areEqual(percentiles, seasonStats.percentiles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = sport;
        int i = 0;
        // This is a 31-multiplier fold in which null fields count as 0. If every field is null,
        // the result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = season;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = seasonType;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List list = headline;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        Map map = full;
        int hashCode5 = (hashCode4 + (map == null ? 0 : map.hashCode())) * 31;
        Map map2 = percentiles;
        if (map2 != null) {
            i = map2.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // The output is identity-based, so two equal instances usually print differently.
        return SeasonStats.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
