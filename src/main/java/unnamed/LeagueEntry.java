package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A fighting league kept on the sports home (a favourite) or in a category's featured list, as
 * FavoriteLeagues stores it in the "sports_fighting_leagues" preferences. The fields and their JSON
 * names are those of the Kotlin FavoriteFightingLeague, which FavoriteFightingLeagueStore keeps in
 * the same preferences. favoriteKey, once set, is the entry's identity; gradientStart and
 * gradientEnd colour its banner.
 */
public final class LeagueEntry {
    private final String leagueId;
    private final String favoriteKey;
    private final String categoryKey;
    private final String name;
    private final String logoUrl;
    private final String country;
    private final String sportKey;
    private final boolean featured;
    private final int order;
    private final int row;
    private final int gradientStart;
    private final int gradientEnd;

    public LeagueEntry(String leagueId, String favoriteKey, String categoryKey, String name, String logoUrl, String country, String sportKey, boolean featured, int order, int row, int gradientStart, int gradientEnd) {
        this.leagueId = leagueId;
        this.favoriteKey = favoriteKey;
        this.categoryKey = categoryKey;
        this.name = name;
        this.logoUrl = logoUrl;
        this.country = country;
        this.sportKey = sportKey;
        this.featured = featured;
        this.order = order;
        this.row = row;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
    }

    /** Bits 7, 8 and 9 of the mask leave featured false, order 0 and row 0. */
    public LeagueEntry(String leagueId, String favoriteKey, String categoryKey, String name, String logoUrl, String country, String sportKey, boolean featured, int order, int row, int gradientStart, int gradientEnd, int mask, DefaultConstructorMarker marker) {
        this(leagueId, favoriteKey, categoryKey, name, logoUrl, country, sportKey, (mask & 0x80) == 0 && featured, (mask & 0x100) != 0 ? 0 : order, (mask & 0x200) != 0 ? 0 : row, gradientStart, gradientEnd);
    }

    /** A copy of entry in which each field whose mask bit (in declaration order) is clear takes the given value. */
    public static LeagueEntry copy(LeagueEntry entry, String leagueId, String favoriteKey, String categoryKey, String name, String logoUrl, String country, String sportKey, boolean featured, int order, int row, int gradientStart, int gradientEnd, int mask) {
        return new LeagueEntry((mask & 1) != 0 ? entry.leagueId : leagueId, (mask & 2) != 0 ? entry.favoriteKey : favoriteKey, (mask & 4) != 0 ? entry.categoryKey : categoryKey,
                (mask & 8) != 0 ? entry.name : name, (mask & 0x10) != 0 ? entry.logoUrl : logoUrl, (mask & 0x20) != 0 ? entry.country : country, (mask & 0x40) != 0 ? entry.sportKey : sportKey,
                (mask & 0x80) != 0 ? entry.featured : featured, (mask & 0x100) != 0 ? entry.order : order, (mask & 0x200) != 0 ? entry.row : row,
                (mask & 0x400) != 0 ? entry.gradientStart : gradientStart, (mask & 0x800) != 0 ? entry.gradientEnd : gradientEnd);
    }

    public static LeagueEntry copy$default(LeagueEntry entry, String leagueId, String favoriteKey, String categoryKey, String name, String logoUrl, String country, String sportKey, boolean featured, int order, int row, int gradientStart, int gradientEnd, int mask) {
        return copy(entry, leagueId, favoriteKey, categoryKey, name, logoUrl, country, sportKey, featured, order, row, gradientStart, gradientEnd, mask);
    }

    public final String getLeagueId() { return leagueId; }

    public final String getId() { return leagueId; }

    public final String getFavoriteKey() { return favoriteKey; }

    public final String getCategoryKey() { return categoryKey; }

    public final String getName() { return name; }

    public final String getLogoUrl() { return logoUrl; }

    public final String getLogo() { return logoUrl; }

    public final String getCountry() { return country; }

    public final String getSportKey() { return sportKey; }

    public final String getSport() { return sportKey; }

    public final boolean isFeatured() { return featured; }

    public final int getOrder() { return order; }

    public final int getRow() { return row; }
}
