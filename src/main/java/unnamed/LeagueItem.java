/*
 * Immutable value record for one league entry, filled once by the constructor and read through
 * getters. equals and hashCode both walk all twelve fields in the same order, so two items match
 * only when every field matches. copy builds a new item that takes each field either from a source
 * item or from an argument, chosen by one bitmask. toString prints the class name and identity
 * hash, not field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueItem {

    /**
     * Must be non-null for hashCode, which calls leagueId.hashCode() directly; copy also rejects a
     * null id.
     */
    private final String leagueId;
    public final String getLeagueId() { return leagueId; }
    public final String getFavoriteKey() { return favoriteKey; }
    public final String getSportKey() { return sportKey; }
    public final String getName() { return name; }
    public final String getLogoUrl() { return logoUrl; }
    public final String getCountry() { return country; }
    public final String getCategoryKey() { return categoryKey; }
    public final boolean isFeatured() { return isFeatured; }
    public final int getOrder() { return order; }
    public final int getRow() { return this.row; }
    public final int getGradientStart() { return gradientStart; }
    public final int getGradientEnd() { return gradientEnd; }

    /**
     * favoriteKey, logoUrl and country may be null: hashCode maps a null value to 0 for each of
     * these.
     */
    private final String favoriteKey;
    private final String sportKey;
    private final String name;
    private final String logoUrl;
    private final String country;
    private final String categoryKey;
    private final boolean isFeatured;
    private final int order;
    private final int row;
    private final int gradientStart;
    private final int gradientEnd;

    /**
     * Stores each argument in parameter order with no checks, so a null here only fails later in
     * hashCode or copy.
     */
    public LeagueItem(String identifier, String comprRef, String sportTag, String displayName_, String imgUri, String geoZone, String groupTag, boolean premier, int posRank, int rowDepth, int gradS, int gradE) {
        this.leagueId = identifier;
        this.favoriteKey = comprRef;
        this.sportKey = sportTag;
        this.name = displayName_;
        this.logoUrl = imgUri;
        this.country = geoZone;
        this.categoryKey = groupTag;
        this.isFeatured = premier;
        this.order = posRank;
        this.row = rowDepth;
        this.gradientStart = gradS;
        this.gradientEnd = gradE;
    }

    @Override
    public final boolean equals(Object arbitraryVar) {
        // Identity short-circuit: the same instance is equal without comparing fields.
        if (this != arbitraryVar) {
            if (!(arbitraryVar instanceof LeagueItem)) {
                return false;
            }
            LeagueItem localRef = (LeagueItem) arbitraryVar;
            // Intrinsics.areEqual is null-safe, so two items whose key is null in both compare
            // equal on that field.
            if (!Intrinsics.areEqual(this.leagueId, localRef.leagueId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.favoriteKey, localRef.favoriteKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sportKey, localRef.sportKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, localRef.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoUrl, localRef.logoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.country, localRef.country)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryKey, localRef.categoryKey)) {
                return false;
            }
            // The boolean and the four ints are compared by value with !=.
            if (this.isFeatured != localRef.isFeatured) {
                return false;
            }
            if (this.order != localRef.order) {
                return false;
            }
            if (this.row != localRef.row) {
                return false;
            }
            if (this.gradientStart != localRef.gradientStart) {
                return false;
            }
            if (this.gradientEnd != localRef.gradientEnd) {
                return false;
            }
            return true;
        }
        return true;
    }

    // Copies an item; each set bit in flags keeps the source's value for the matching field instead of the argument.
    public static LeagueItem copy(LeagueItem self, String strId, String comprRef, String sportTag, String displayName_, String imgUri, String geoZone, String groupTag, boolean premier, int posRank, int rowDepth, int gradS, int gradE, int flags) {
        // Bit n (value 1 << n) selects the n-th field in constructor order. For example, flags = 9
        // (1 + 8) keeps the source's leagueId and name and takes the other ten fields from the
        // arguments.
        String id_ = (flags & 1) != 0 ? self.leagueId : strId;
        String compr_ = (flags & 2) != 0 ? self.favoriteKey : comprRef;
        String sport_ = (flags & 4) != 0 ? self.sportKey : sportTag;
        String name_ = (flags & 8) != 0 ? self.name : displayName_;
        String logo_ = (flags & 16) != 0 ? self.logoUrl : imgUri;
        String country_ = (flags & 32) != 0 ? self.country : geoZone;
        String cat_ = (flags & 64) != 0 ? self.categoryKey : groupTag;
        boolean fea_ = (flags & 128) != 0 ? self.isFeatured : premier;
        int ord_ = (flags & 256) != 0 ? self.order : posRank;
        int row_ = (flags & 512) != 0 ? self.row : rowDepth;
        int gs_ = (flags & 1024) != 0 ? self.gradientStart : gradS;
        int ge_ = (flags & 2048) != 0 ? self.gradientEnd : gradE;
        // These getClass calls are null checks: a null self, or a null resolved id, sport key,
        // name or category key, throws NullPointerException before any item is built.
        self.getClass();
        id_.getClass(); sport_.getClass(); name_.getClass(); cat_.getClass();
        return new LeagueItem(id_, compr_, sport_, name_, logo_, country_, cat_, fea_, ord_, row_, gs_, ge_);
    }

    @Override
    public final int hashCode() {
        // The hash is a base-31 chain in the same field order as equals. The inline steps add a
        // field's hash (0 for null) and then multiply by 31; the remaining fields go through the
        // combine helpers with the same 31 argument.
        int hashF = this.leagueId.hashCode() * 31;
        String tempFav = this.favoriteKey;
        hashF = (hashF + (tempFav == null ? 0 : tempFav.hashCode())) * 31;
        hashF = UrlJoiner.combineHash(this.sportKey, hashF, 31);
        hashF = UrlJoiner.combineHash(this.name, hashF, 31);
        String tempLogo = this.logoUrl;
        hashF = (hashF + (tempLogo == null ? 0 : tempLogo.hashCode())) * 31;
        String tempCountry = this.country;
        hashF = (hashF + (tempCountry != null ? tempCountry.hashCode() : 0)) * 31;
        hashF = UrlJoiner.combineHash(this.categoryKey, hashF, 31);
        hashF = UrlJoiner.combineBoolean(hashF, 31, this.isFeatured);
        hashF = HashCombiner.hashCombineInt(this.order, hashF, 31);
        hashF = HashCombiner.hashCombineInt(this.row, hashF, 31);
        hashF = HashCombiner.hashCombineInt(this.gradientStart, hashF, 31);

        // The last field is added without a further multiply, which closes the chain.
        return Integer.hashCode(this.gradientEnd) + hashF;
    }

    @Override
    public final String toString() {
        // Equal items usually print differently, because only the identity hash is shown.
        StringBuilder faux = new StringBuilder();
        faux.append(LeagueItem.class.getName());
        faux.append('@');
        faux.append(Integer.toHexString(System.identityHashCode(this)));
        return faux.toString();
    }
}
