/*
 * Immutable snapshot of the league detail screen: the main constructor stores 29 values and
 * derives two more, seasonStory from header and groupSelection, which is always 0. Updates go
 * through copy or copyWith, where each bit of an int mask decides per field whether the old
 * state's value is kept or the argument is taken; both delegate to the main constructor, so
 * seasonStory is rebuilt from whatever header the new state ends up with. equals and hashCode read
 * the same 29 stored values in the same order, leave out the two derived ones, and toString shows
 * identity only. The int constructor builds the starting loading state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.LeagueOverview;
import app.fenvarex.player.LeagueStats;
import app.fenvarex.player.UfcEventsData;
import app.fenvarex.player.UfcNewsData;
import app.fenvarex.player.UfcRankingsData;
import app.fenvarex.player.UfcRosterData;
import app.fenvarex.player.UfcVideosData;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingPromotionSnapshot;
import java.util.ArrayList;
import java.util.List;

/**
 * Immutable screen state. Each change is made by building a new instance, usually through copy.
 */
public final class LeagueDetailState {

    /**
     * Declared first, but set from the 26th constructor parameter; copy keeps data's list when
     * mask bit 33554432 is set.
     */
    public final List events;

    public final List sections;

    /**
     * Last constructor parameter and highest copy bit (268435456); it is also the final term
     * folded into hashCode.
     */
    public final boolean isComplete;

    public final boolean isLoading;

    /**
     * Null in the starting state. copy puts the default error text here unless mask bit 2 keeps
     * data's value, so a copied state holds null only when data already held null and the bit is
     * set.
     */
    public final String errorMessage;

    /**
     * This LeagueOverview comes from the app package; seasonStory uses the unnamed package's
     * LeagueOverview, a separate type that shares the simple name.
     */
    public final LeagueOverview response;

    public final List items;

    public final List entries;

    public final LeagueStats details;

    public final List tags;

    public final boolean isHidden;

    public final boolean isLocked;

    public final boolean isPinned;

    public final boolean isEnabled;

    public final String title;

    public final WrestlingPromotionSnapshot source;

    public final boolean isFavorite;

    public final String subtitle;

    /**
     * Besides being stored, this value is the only input to seasonStory, so replacing header
     * through copy also changes the derived story.
     */
    public final UfcRankingsData header;

    public final boolean isHeaderLoading;

    public final UfcEventsData footer;

    public final boolean isFooterLoading;

    public final UfcRosterData banner;

    public final boolean isBannerLoading;

    public final UfcNewsData action;

    public final boolean isActionLoading;

    public final UfcVideosData stats;

    public final boolean isStatsLoading;

    public final boolean isCached;

    /** The season story's view of the UFC rankings (header), as FormatMapper's story cards read it. */
    public final unnamed.LeagueOverview seasonStory;

    /** The chosen group of the grouped standings (the first). */
    public final int groupSelection;

    /**
     * Parameter order differs from field declaration order. Callers must pass values positionally
     * in this order.
     */
    public LeagueDetailState(boolean isLoading, String errorMessage, LeagueOverview response, List items, List entries, LeagueStats details, List tags, boolean isHidden, boolean isLocked, boolean isPinned, boolean isEnabled, String title, WrestlingPromotionSnapshot source, boolean isFavorite, String subtitle, UfcRankingsData header, boolean isHeaderLoading, UfcEventsData footer, boolean isFooterLoading, UfcRosterData banner, boolean isBannerLoading, UfcNewsData action, boolean isActionLoading, UfcVideosData stats, boolean isStatsLoading, List events, boolean isCached, List sections, boolean isComplete) {
        // Assignment follows parameter order, so the four values declared first (events, sections,
        // isComplete, isLoading) are set at scattered points in the list.
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.response = response;
        this.items = items;
        this.entries = entries;
        this.details = details;
        this.tags = tags;
        this.isHidden = isHidden;
        this.isLocked = isLocked;
        this.isPinned = isPinned;
        this.isEnabled = isEnabled;
        this.title = title;
        this.source = source;
        this.isFavorite = isFavorite;
        this.subtitle = subtitle;
        this.header = header;
        this.isHeaderLoading = isHeaderLoading;
        this.footer = footer;
        this.isFooterLoading = isFooterLoading;
        this.banner = banner;
        this.isBannerLoading = isBannerLoading;
        this.action = action;
        this.isActionLoading = isActionLoading;
        this.stats = stats;
        this.isStatsLoading = isStatsLoading;
        // events, isCached, sections and isComplete come near the end of the parameter list
        // although they are declared first, so a positional mistake here compiles as long as the
        // types line up.
        this.events = events;
        this.isCached = isCached;
        this.sections = sections;
        this.isComplete = isComplete;
        // Computed on every construction, including each copy, so it follows header and cannot be
        // set on its own.
        this.seasonStory = unnamed.LeagueOverview.of(header);
        // Neither constructor nor copy takes a group, so every instance starts on the first group.
        this.groupSelection = 0;
    }

    // A set bit in the mask keeps the value of data; a clear bit takes the argument.
    // The loading flag and the error message are fixed to false and the default error text.
    public static LeagueDetailState copy(LeagueDetailState data, LeagueOverview response, List items, List entries, LeagueStats details,
                                  List tags, boolean isHidden, boolean isLocked, boolean isPinned, boolean isEnabled,
                                  String title, WrestlingPromotionSnapshot source, boolean isFavorite, String subtitle,
                                  UfcRankingsData header, boolean isHeaderLoading, UfcEventsData footer,
                                  boolean isFooterLoading, UfcRosterData banner, boolean isBannerLoading, UfcNewsData action,
                                  boolean isActionLoading, UfcVideosData stats, boolean isStatsLoading, List events,
                                  boolean isCached, ArrayList sections, boolean isComplete, int mask) {
        // Mask bits 1 through 2^28 map in parameter order, from isLoading up to isComplete. For
        // example, mask 3 keeps data's loading flag and error message and takes all other values
        // from the arguments. Mask 536870911 (all 29 bits) returns an equal copy of data. Bits
        // above 2^28 have no effect.
        return new LeagueDetailState((mask & 1) != 0 ? data.isLoading : false, (mask & 2) != 0 ? data.errorMessage : "Failed to load league details", (mask & 4) != 0 ? data.response : response, (mask & 8) != 0 ? data.items : items,
                (mask & 16) != 0 ? data.entries : entries, (mask & 32) != 0 ? data.details : details, (mask & 64) != 0 ? data.tags : tags, (mask & 128) != 0 ? data.isHidden : isHidden,
                (mask & 256) != 0 ? data.isLocked : isLocked, (mask & 512) != 0 ? data.isPinned : isPinned, (mask & 1024) != 0 ? data.isEnabled : isEnabled, (mask & 2048) != 0 ? data.title : title,
                (mask & 4096) != 0 ? data.source : source, (mask & 8192) != 0 ? data.isFavorite : isFavorite, (mask & 16384) != 0 ? data.subtitle : subtitle, (mask & 32768) != 0 ? data.header : header,
                (mask & 65536) != 0 ? data.isHeaderLoading : isHeaderLoading, (mask & 131072) != 0 ? data.footer : footer, (mask & 262144) != 0 ? data.isFooterLoading : isFooterLoading,
                (mask & 524288) != 0 ? data.banner : banner, (mask & 1048576) != 0 ? data.isBannerLoading : isBannerLoading, (mask & 2097152) != 0 ? data.action : action, (mask & 4194304) != 0 ? data.isActionLoading : isActionLoading,
                (mask & 8388608) != 0 ? data.stats : stats, (mask & 16777216) != 0 ? data.isStatsLoading : isStatsLoading, (mask & 33554432) != 0 ? data.events : events, (mask & 67108864) != 0 ? data.isCached : isCached,
                (mask & 134217728) != 0 ? data.sections : sections, (mask & 268435456) != 0 ? data.isComplete : isComplete);
    }

    /** The same copy, under the name most callers use. */
    public static LeagueDetailState copyWith(LeagueDetailState data, LeagueOverview response, List items, List entries, LeagueStats details,
                                  List tags, boolean isHidden, boolean isLocked, boolean isPinned, boolean isEnabled,
                                  String title, WrestlingPromotionSnapshot source, boolean isFavorite, String subtitle,
                                  UfcRankingsData header, boolean isHeaderLoading, UfcEventsData footer,
                                  boolean isFooterLoading, UfcRosterData banner, boolean isBannerLoading, UfcNewsData action,
                                  boolean isActionLoading, UfcVideosData stats, boolean isStatsLoading, List events,
                                  boolean isCached, ArrayList sections, boolean isComplete, int mask) {
        // Pure delegation: same arguments, same mask rules, including the reset of the loading
        // flag and error text when bits 1 and 2 are clear.
        return copy(data, response, items, entries, details, tags, isHidden, isLocked, isPinned, isEnabled, title, source, isFavorite,
                subtitle, header, isHeaderLoading, footer, isFooterLoading, banner, isBannerLoading, action, isActionLoading, stats,
                isStatsLoading, events, isCached, sections, isComplete, mask);
    }

    /**
     * Every one of the 29 fields takes part. A field added here must also be added to hashCode, or
     * equal states may hash differently.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, so a state compared with itself skips all field checks.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other type, so both return false here without a
        // cast.
        if (!(obj instanceof LeagueDetailState)) {
            return false;
        }
        LeagueDetailState leagueData = (LeagueDetailState) obj;
        // Booleans are compared with != and references with Intrinsics.areEqual, which counts two
        // nulls as equal. The derived seasonStory and groupSelection take no part, and neither
        // does the error text's origin: a kept and a defaulted message are equal if the strings
        // match.
        if (this.isLoading != leagueData.isLoading || !Intrinsics.areEqual(this.errorMessage, leagueData.errorMessage) || !Intrinsics.areEqual(this.response, leagueData.response) || !Intrinsics.areEqual(this.items, leagueData.items) || !Intrinsics.areEqual(this.entries, leagueData.entries) || !Intrinsics.areEqual(this.details, leagueData.details) || !Intrinsics.areEqual(this.tags, leagueData.tags) || this.isHidden != leagueData.isHidden || this.isLocked != leagueData.isLocked || this.isPinned != leagueData.isPinned || this.isEnabled != leagueData.isEnabled || !Intrinsics.areEqual(this.title, leagueData.title) || !Intrinsics.areEqual(this.source, leagueData.source) || this.isFavorite != leagueData.isFavorite || !Intrinsics.areEqual(this.subtitle, leagueData.subtitle) || !Intrinsics.areEqual(this.header, leagueData.header) || this.isHeaderLoading != leagueData.isHeaderLoading || !Intrinsics.areEqual(this.footer, leagueData.footer) || this.isFooterLoading != leagueData.isFooterLoading || !Intrinsics.areEqual(this.banner, leagueData.banner) || this.isBannerLoading != leagueData.isBannerLoading || !Intrinsics.areEqual(this.action, leagueData.action) || this.isActionLoading != leagueData.isActionLoading || !Intrinsics.areEqual(this.stats, leagueData.stats) || this.isStatsLoading != leagueData.isStatsLoading || !Intrinsics.areEqual(this.events, leagueData.events) || this.isCached != leagueData.isCached || !Intrinsics.areEqual(this.sections, leagueData.sections) || this.isComplete != leagueData.isComplete) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, with a factor of 31 per step. A null
        // reference contributes 0.
        int iHashCode = Boolean.hashCode(this.isLoading) * 31;
        String str = this.errorMessage;
        // Worked start for the initial state: Boolean.hashCode(true) is 1231, times 31 gives
        // 38161; the null errorMessage adds 0 and the next step gives 38161 * 31 = 1182991.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        LeagueOverview seasonInfo = this.response;
        int iHashCode3 = (iHashCode2 + (seasonInfo == null ? 0 : seasonInfo.hashCode())) * 31;
        List list = this.items;
        int iHashCode4 = (iHashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.entries;
        int iHashCode5 = (iHashCode4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        LeagueStats statsSummary = this.details;
        int iHashCode6 = (iHashCode5 + (statsSummary == null ? 0 : statsSummary.hashCode())) * 31;
        List list3 = this.tags;
        // The four flags isHidden, isLocked, isPinned and isEnabled are folded by nested
        // combineBoolean calls, innermost first, each passed 31, after the tags term is added and
        // multiplied.
        int iCombine = UrlJoiner.combineBoolean(UrlJoiner.combineBoolean(UrlJoiner.combineBoolean(UrlJoiner.combineBoolean((iHashCode6 + (list3 == null ? 0 : list3.hashCode())) * 31, 31, this.isHidden), 31, this.isLocked), 31, this.isPinned), 31, this.isEnabled);
        String str2 = this.title;
        int iHashCode7 = (iCombine + (str2 == null ? 0 : str2.hashCode())) * 31;
        WrestlingPromotionSnapshot promotionInfo = this.source;
        // Each later data/flag pair follows the same shape: add the reference's hash or 0,
        // multiply by 31, then pass the sum with its loading flag to combineBoolean.
        int iCombine2 = UrlJoiner.combineBoolean((iHashCode7 + (promotionInfo == null ? 0 : promotionInfo.hashCode())) * 31, 31, this.isFavorite);
        String str3 = this.subtitle;
        int iHashCode8 = (iCombine2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        UfcRankingsData overview = this.header;
        int iCombine3 = UrlJoiner.combineBoolean((iHashCode8 + (overview == null ? 0 : overview.hashCode())) * 31, 31, this.isHeaderLoading);
        UfcEventsData schedule = this.footer;
        int iCombine4 = UrlJoiner.combineBoolean((iCombine3 + (schedule == null ? 0 : schedule.hashCode())) * 31, 31, this.isFooterLoading);
        UfcRosterData standings = this.banner;
        int iCombine5 = UrlJoiner.combineBoolean((iCombine4 + (standings == null ? 0 : standings.hashCode())) * 31, 31, this.isBannerLoading);
        UfcNewsData itemList = this.action;
        int iCombine6 = UrlJoiner.combineBoolean((iCombine5 + (itemList == null ? 0 : itemList.hashCode())) * 31, 31, this.isActionLoading);
        UfcVideosData payload = this.stats;
        int iCombine7 = UrlJoiner.combineBoolean((iCombine6 + (payload == null ? 0 : payload.hashCode())) * 31, 31, this.isStatsLoading);
        List list4 = this.events;
        int iCombine8 = UrlJoiner.combineBoolean((iCombine7 + (list4 == null ? 0 : list4.hashCode())) * 31, 31, this.isCached);
        List list5 = this.sections;
        // isComplete is added last with no trailing multiplication, the same position it holds in
        // equals.
        return Boolean.hashCode(this.isComplete) + ((iCombine8 + (list5 != null ? list5.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Identity-based, so logs show no field values.
        return new StringBuilder(LeagueDetailState.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    /**
     * Starting state: loading is true and every other value is null or false.
     */
    public LeagueDetailState(int flags) {
        // Loading is the only true value; every list, text and data value is null and every other
        // flag false. Two states built here compare equal and share a hash code, since every
        // compared field gets the same value.
        this(true, null, null, null, null, null, null, false, false, false, false, null, null, false, null, null, false,
                null, false, null, false, null, false, null, false, null, false, null, false);
    }
}
