/*
 * Value object for one promotion's screen data: names, league, hero event, event lists, roster
 * lists, show, title and video items, and source labels. The constructor stores all fifteen
 * values, and each has a getter. equals compares every field in declaration order. hashCode folds
 * the same fields with multiplier 31. toString shows identity, not content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PromotionProfile {
    private final String promotionName;
    private final String sourceNote;
    private final LeagueInfo league;
    private final WrestlingEvent hero;
    private final List<WrestlingEvent> nextEvents;
    private final List<WrestlingEvent> pastEvents;
    private final List<WrestlerProfile> superstars;
    private final List<WrestlerProfile> featuredSuperstars;
    private final List<WrestlerProfile> otherWrestlers;
    private final List<SportsEventItem> shows;
    private final List<SportsEventItem> titles;
    private final List<SportsEventItem> videos;
    private final String rosterSourceLabel;
    private final String videoSourceLabel;
    private final String titleSourceLabel;

    /**
     * Each argument is stored as given. The lists are kept by reference, so later changes made by
     * the caller show through the getters and change equals and hashCode results.
     */
    public PromotionProfile(String promotionName, String sourceNote, LeagueInfo league, WrestlingEvent hero, List<WrestlingEvent> nextEvents, List<WrestlingEvent> pastEvents, List<WrestlerProfile> superstars, List<WrestlerProfile> featuredSuperstars, List<WrestlerProfile> otherWrestlers, List<SportsEventItem> shows, List<SportsEventItem> titles, List<SportsEventItem> videos, String rosterSourceLabel, String videoSourceLabel, String titleSourceLabel) {
        this.promotionName = promotionName;
        this.sourceNote = sourceNote;
        this.league = league;
        this.hero = hero;
        this.nextEvents = nextEvents;
        this.pastEvents = pastEvents;
        this.superstars = superstars;
        this.featuredSuperstars = featuredSuperstars;
        this.otherWrestlers = otherWrestlers;
        this.shows = shows;
        this.titles = titles;
        this.videos = videos;
        this.rosterSourceLabel = rosterSourceLabel;
        this.videoSourceLabel = videoSourceLabel;
        this.titleSourceLabel = titleSourceLabel;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<WrestlerProfile> getFeaturedSuperstars() {
        return this.featuredSuperstars;
    }

    public final WrestlingEvent getHero() {
        return this.hero;
    }

    public final LeagueInfo getLeague() {
        return this.league;
    }

    public final List<WrestlingEvent> getNextEvents() {
        return this.nextEvents;
    }

    public final List<WrestlerProfile> getOtherWrestlers() {
        return this.otherWrestlers;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal without checking any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null and other classes are unequal here.
        if (!(other instanceof PromotionProfile)) {
            return false;
        }
        PromotionProfile promotionProfile = (PromotionProfile) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so list fields
        // compare element by element.
        if (!Intrinsics.areEqual(this.promotionName, promotionProfile.promotionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceNote, promotionProfile.sourceNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.league, promotionProfile.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hero, promotionProfile.hero)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextEvents, promotionProfile.nextEvents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pastEvents, promotionProfile.pastEvents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superstars, promotionProfile.superstars)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featuredSuperstars, promotionProfile.featuredSuperstars)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherWrestlers, promotionProfile.otherWrestlers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shows, promotionProfile.shows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titles, promotionProfile.titles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, promotionProfile.videos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rosterSourceLabel, promotionProfile.rosterSourceLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoSourceLabel, promotionProfile.videoSourceLabel)) {
            return false;
        }
        // The last field's result is the final answer, since every earlier field already matched.
        return Intrinsics.areEqual(this.titleSourceLabel, promotionProfile.titleSourceLabel);
    }

    public final List<WrestlingEvent> getPastEvents() {
        return this.pastEvents;
    }

    public final String getPromotionName() {
        return this.promotionName;
    }

    public final String getRosterSourceLabel() {
        return this.rosterSourceLabel;
    }

    @Override
    public final int hashCode() {
        // promotionName, league, hero and titleSourceLabel have hashCode called on them directly,
        // so a null in any of them throws here, even though equals accepts nulls. The seed is
        // promotionName's hash times 31.
        int hash = UrlJoiner.combineHash(this.sourceNote, this.promotionName.hashCode() * 31, 31);
        // Adds league's hash and multiplies by 31. For example, a running hash of 2 and a league
        // hash of 5 give (5 + 2) * 31 = 217.
        hash = (this.league.hashCode() + hash) * 31;
        // Folds in the eight lists from nextEvents to videos, in the same order equals checks
        // them, passing the running hash and 31 each time. A field added to equals must also be
        // added here, so equal profiles keep equal hashes.
        hash = HashCombiner.hashCombineList(HashCombiner.hashCombineList(HashCombiner.hashCombineList(HashCombiner.hashCombineList(HashCombiner.hashCombineList(HashCombiner.hashCombineList(HashCombiner.hashCombineList(HashCombiner.hashCombineList((this.hero.hashCode() + hash) * 31, 31, this.nextEvents), 31, this.pastEvents), 31, this.superstars), 31, this.featuredSuperstars), 31, this.otherWrestlers), 31, this.shows), 31, this.titles), 31, this.videos);
        hash = UrlJoiner.combineHash(this.rosterSourceLabel, hash, 31);
        hash = UrlJoiner.combineHash(this.videoSourceLabel, hash, 31);
        // The last field's hash is added without a further multiply.
        return this.titleSourceLabel.hashCode() + hash;
    }

    public final List<SportsEventItem> getShows() {
        return this.shows;
    }

    public final String getSourceNote() {
        return this.sourceNote;
    }

    public final List<WrestlerProfile> getSuperstars() {
        return this.superstars;
    }

    public final String getTitleSourceLabel() {
        return this.titleSourceLabel;
    }

    public final List<SportsEventItem> getTitles() {
        return this.titles;
    }

    public final String getVideoSourceLabel() {
        return this.videoSourceLabel;
    }

    public final List<SportsEventItem> getVideos() {
        return this.videos;
    }

    @Override
    public final String toString() {
        // Prints the class name, '@' and the hex identity hash, so two equal profiles print
        // differently.
        return PromotionProfile.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
