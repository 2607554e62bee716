package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final. toString prints only the class name and identity hash, not any field
 * values.
 */
public final class MediaInfo {

    public final List related;
    public final String heightNote;
    public final String nextEventName;
    public final List history;
    public final String affiliation;
    public final List upcoming;
    public final String reachNote;
    public final String recordText;
    public final int subWins;
    public final int reach;
    public final int age;
    public final String bornText;
    public final String koNote;
    public final String firstName;
    public final int wins;
    public final String height;
    public final String flagCode;
    public final String winMethods;
    public final String divisionLine;
    public final int decWins;
    public final String decNote;
    public final int totalFights;
    public final boolean undefeated;
    public final String slug;
    public final String stance;
    public final String badge;
    public final String heightCm;
    public final int decPercent;
    public final String nickname;
    public final int koWins;
    public final String imageUrl;
    public final int koPercent;
    public final String discipline;
    public final String country;
    public final boolean champion;
    public final String subNote;
    public final String lastName;
    public final String lastEventName;
    public final String weightNote;
    public final int subPercent;
    public final int weightLbs;

    /**
     * The parameter order differs from the field declaration order. Adjacent same-typed arguments
     * such as wins, koWins, koPercent or decWins, decPercent compile even when swapped, so callers must
     * follow this signature exactly.
     */
    public MediaInfo(String slug, String firstName, String lastName, String nickname, String divisionLine, boolean champion, String badge, String flagCode, String country, String affiliation, String recordText, boolean undefeated, String winMethods, String imageUrl, int age, String bornText, String height, String heightCm, String heightNote, int weightLbs, String weightNote, int reach, String reachNote, String stance, String discipline, int totalFights, int wins, int koWins, int koPercent, String koNote, int subWins, int subPercent, String subNote, int decWins, int decPercent, String decNote, List history, List upcoming, List related, String nextEventName, String lastEventName) {
        this.slug = slug;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.divisionLine = divisionLine;
        this.champion = champion;
        this.badge = badge;
        this.flagCode = flagCode;
        this.country = country;
        this.affiliation = affiliation;
        this.recordText = recordText;
        this.undefeated = undefeated;
        this.winMethods = winMethods;
        this.imageUrl = imageUrl;
        this.age = age;
        this.bornText = bornText;
        this.height = height;
        this.heightCm = heightCm;
        this.heightNote = heightNote;
        this.weightLbs = weightLbs;
        this.weightNote = weightNote;
        this.reach = reach;
        this.reachNote = reachNote;
        this.stance = stance;
        this.discipline = discipline;
        this.totalFights = totalFights;
        this.wins = wins;
        this.koWins = koWins;
        this.koPercent = koPercent;
        this.koNote = koNote;
        this.subWins = subWins;
        this.subPercent = subPercent;
        this.subNote = subNote;
        this.decWins = decWins;
        this.decPercent = decPercent;
        this.decNote = decNote;
        this.history = history;
        this.upcoming = upcoming;
        this.related = related;
        this.nextEventName = nextEventName;
        this.lastEventName = lastEventName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaInfo)) {
            return false;
        }
        MediaInfo that = (MediaInfo) other;
        // firstName, lastName, nickname, badge, flagCode, affiliation, nextEventName and lastEventName are compared
        // through jx1.c. Every other reference field is dereferenced directly, so a null slug,
        // divisionLine, country, list or similar field on this side throws NullPointerException. The
        // lists use List.equals, so element order matters.
        return this.slug.equals(that.slug) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.nickname, that.nickname) && this.divisionLine.equals(that.divisionLine) && this.champion == that.champion && Intrinsics.areEqual(this.badge, that.badge) && Intrinsics.areEqual(this.flagCode, that.flagCode) && this.country.equals(that.country) && Intrinsics.areEqual(this.affiliation, that.affiliation) && this.recordText.equals(that.recordText) && this.undefeated == that.undefeated && this.winMethods.equals(that.winMethods) && this.imageUrl.equals(that.imageUrl) && this.age == that.age && this.bornText.equals(that.bornText) && this.height.equals(that.height) && this.heightCm.equals(that.heightCm) && this.heightNote.equals(that.heightNote) && this.weightLbs == that.weightLbs && this.weightNote.equals(that.weightNote) && this.reach == that.reach && this.reachNote.equals(that.reachNote) && this.stance.equals(that.stance) && this.discipline.equals(that.discipline) && this.totalFights == that.totalFights && this.wins == that.wins && this.koWins == that.koWins && this.koPercent == that.koPercent && this.koNote.equals(that.koNote) && this.subWins == that.subWins && this.subPercent == that.subPercent && this.subNote.equals(that.subNote) && this.decWins == that.decWins && this.decPercent == that.decPercent && this.decNote.equals(that.decNote) && this.history.equals(that.history) && this.upcoming.equals(that.upcoming) && this.related.equals(that.related) && Intrinsics.areEqual(this.nextEventName, that.nextEventName) && Intrinsics.areEqual(this.lastEventName, that.lastEventName);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor parameter order, each step multiplying by 31. Keep this
        // in step with equals: a field added to or removed from one must change in the other, or
        // equal objects may hash differently.
        int result = this.slug.hashCode() * 31;
        int urlHash = HashCombiner.combine(this.firstName, result, 31);
        int slugHash = HashCombiner.combine(this.lastName, urlHash, 31);
        // nickname, badge, flagCode, affiliation, nextEventName and lastEventName are null-checked inline and
        // count as 0 when null.
        int subtitleHash = (slugHash + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        int adultHash = HashUtils.mixBoolean(HashCombiner.combine(this.divisionLine, subtitleHash, 31), 31, this.champion);
        int posterHash = (adultHash + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        int backdropHash = (posterHash + (this.flagCode == null ? 0 : this.flagCode.hashCode())) * 31;
        int overviewHash = HashCombiner.combine(this.country, backdropHash, 31);
        int taglineHash = (overviewHash + (this.affiliation == null ? 0 : this.affiliation.hashCode())) * 31;
        int favoriteHash = HashUtils.mixBoolean(HashCombiner.combine(this.recordText, taglineHash, 31), 31, this.undefeated);
        int countryHash = HashCombiner.combine(this.winMethods, favoriteHash, 31);
        int studioHash = HashCombiner.combine(this.imageUrl, countryHash, 31);
        int ratingHash = HashCombiner.hashCombineInt(this.age, studioHash, 31);
        int qualityHash = HashCombiner.combine(this.bornText, ratingHash, 31);
        int codecHash = HashCombiner.combine(this.height, qualityHash, 31);
        int containerHash = HashCombiner.combine(this.heightCm, codecHash, 31);
        int audioHash = HashCombiner.combine(this.heightNote, containerHash, 31);
        int yearHash = HashCombiner.hashCombineInt(this.weightLbs, audioHash, 31);
        int directorHash = HashCombiner.combine(this.weightNote, yearHash, 31);
        int durationHash = HashCombiner.hashCombineInt(this.reach, directorHash, 31);
        int castHash = HashCombiner.combine(this.reachNote, durationHash, 31);
        int writerHash = HashCombiner.combine(this.stance, castHash, 31);
        int producerHash = HashCombiner.combine(this.discipline, writerHash, 31);
        int releaseYearHash = HashCombiner.hashCombineInt(this.totalFights, producerHash, 31);
        int widthHash = HashCombiner.hashCombineInt(this.wins, releaseYearHash, 31);
        int heightHash = HashCombiner.hashCombineInt(this.koWins, widthHash, 31);
        int bitrateHash = HashCombiner.hashCombineInt(this.koPercent, heightHash, 31);
        int formatHash = HashCombiner.combine(this.koNote, bitrateHash, 31);
        int fileSizeHash = HashCombiner.hashCombineInt(this.subWins, formatHash, 31);
        int frameRateHash = HashCombiner.hashCombineInt(this.subPercent, fileSizeHash, 31);
        int drmHash = HashCombiner.combine(this.subNote, frameRateHash, 31);
        int seasonHash = HashCombiner.hashCombineInt(this.decWins, drmHash, 31);
        int episodeHash = HashCombiner.hashCombineInt(this.decPercent, seasonHash, 31);
        int listsHash = HashCombiner.combine(this.related, HashCombiner.combine(this.upcoming, HashCombiner.combine(this.history, HashCombiner.combine(this.decNote, episodeHash, 31), 31), 31), 31);
        int nextUrlHash = (listsHash + (this.nextEventName == null ? 0 : this.nextEventName.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31.
        return nextUrlHash + (this.lastEventName != null ? this.lastEventName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Identity-based, so two equal instances print different strings.
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
