/*
 * Holds a fixed set of profile values in public final fields assigned once by the constructor:
 * names, division, record, physical stats, win breakdowns and three lists. equals and hashCode
 * cover every field in the same order. A few fields go through null-tolerant comparison, while the
 * rest are called directly and must be non-null. toString does not show the data; it prints the
 * class name and identity hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaInfo {

    /**
     * highlights and mentions are raw Lists, so their elements are not type-checked here;
     * fightHistory is the only typed list.
     */
    public final List mentions;
    public final String heightNote;
    public final String nextFight;
    public final List<FightHistoryItem> fightHistory;
    public final String originDetail;
    public final List highlights;
    public final String reachNote;
    public final String record;
    /**
     * subWins, koWins and decWins are stored as given; nothing here checks that they add up to
     * wins or totalFights.
     */
    public final int subWins;
    public final int reach;
    public final int age;
    public final String bornText;
    public final String koNote;
    public final String firstName;
    public final int wins;
    public final String height;
    public final String countryCode;
    public final String recordSub;
    public final String division;
    public final int decWins;
    public final String decNote;
    public final int totalFights;
    /**
     * isUndefeated and isChampion are stored independently and not derived from record, wins or
     * championTitle.
     */
    public final boolean isUndefeated;
    public final String slug;
    public final String stance;
    public final String championTitle;
    public final String heightSub;
    /**
     * decPercent, koPercent and subPercent are plain ints with no range check, so values outside 0
     * to 100 are accepted.
     */
    public final int decPercent;
    public final String nickname;
    public final int koWins;
    public final String imageUrl;
    public final int koPercent;
    public final String stanceNote;
    public final String origin;
    public final boolean isChampion;
    public final String subNote;
    public final String lastName;
    public final String lastEventName;
    public final String weightNote;
    public final int subPercent;
    public final int weight;

    /**
     * The parameter order differs from the field declaration order. Adjacent same-typed arguments
     * such as wins, koWins, koPercent or decWins, decPercent compile even when swapped, so callers must
     * follow this signature exactly.
     */
    public MediaInfo(String slug, String firstName, String lastName, String nickname, String division, boolean isChampion, String championTitle, String countryCode, String origin, String originDetail, String record, boolean isUndefeated, String recordSub, String imageUrl, int age, String bornText, String height, String heightSub, String heightNote, int weight, String weightNote, int reach, String reachNote, String stance, String stanceNote, int totalFights, int wins, int koWins, int koPercent, String koNote, int subWins, int subPercent, String subNote, int decWins, int decPercent, String decNote, List<FightHistoryItem> fightHistory, List highlights, List mentions, String nextFight, String lastEventName) {
        // Each argument is assigned straight to its field with no validation or copying; the lists
        // are kept by reference, so changing a passed list later changes this object's equals and
        // hashCode results.
        this.slug = slug;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.division = division;
        this.isChampion = isChampion;
        this.championTitle = championTitle;
        this.countryCode = countryCode;
        this.origin = origin;
        this.originDetail = originDetail;
        this.record = record;
        this.isUndefeated = isUndefeated;
        this.recordSub = recordSub;
        this.imageUrl = imageUrl;
        this.age = age;
        this.bornText = bornText;
        this.height = height;
        this.heightSub = heightSub;
        this.heightNote = heightNote;
        this.weight = weight;
        this.weightNote = weightNote;
        this.reach = reach;
        this.reachNote = reachNote;
        this.stance = stance;
        this.stanceNote = stanceNote;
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
        this.fightHistory = fightHistory;
        this.highlights = highlights;
        this.mentions = mentions;
        this.nextFight = nextFight;
        this.lastEventName = lastEventName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is
        // dereferenced.
        if (!(other instanceof MediaInfo)) {
            return false;
        }
        // Fields are compared in constructor-parameter order and && stops at the first mismatch,
        // so a null field on this side only throws once every earlier field has matched; primitive
        // fields use ==.
        MediaInfo that = (MediaInfo) other;
        // firstName, lastName, nickname, championTitle, countryCode, originDetail, nextFight and lastEventName are compared
        // through jx1.c. Every other reference field is dereferenced directly, so a null slug,
        // division, origin, list or similar field on this side throws NullPointerException. The
        // lists use List.equals, so element order matters.
        return this.slug.equals(that.slug) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.nickname, that.nickname) && this.division.equals(that.division) && this.isChampion == that.isChampion && Intrinsics.areEqual(this.championTitle, that.championTitle) && Intrinsics.areEqual(this.countryCode, that.countryCode) && this.origin.equals(that.origin) && Intrinsics.areEqual(this.originDetail, that.originDetail) && this.record.equals(that.record) && this.isUndefeated == that.isUndefeated && this.recordSub.equals(that.recordSub) && this.imageUrl.equals(that.imageUrl) && this.age == that.age && this.bornText.equals(that.bornText) && this.height.equals(that.height) && this.heightSub.equals(that.heightSub) && this.heightNote.equals(that.heightNote) && this.weight == that.weight && this.weightNote.equals(that.weightNote) && this.reach == that.reach && this.reachNote.equals(that.reachNote) && this.stance.equals(that.stance) && this.stanceNote.equals(that.stanceNote) && this.totalFights == that.totalFights && this.wins == that.wins && this.koWins == that.koWins && this.koPercent == that.koPercent && this.koNote.equals(that.koNote) && this.subWins == that.subWins && this.subPercent == that.subPercent && this.subNote.equals(that.subNote) && this.decWins == that.decWins && this.decPercent == that.decPercent && this.decNote.equals(that.decNote) && this.fightHistory.equals(that.fightHistory) && this.highlights.equals(that.highlights) && this.mentions.equals(that.mentions) && Intrinsics.areEqual(this.nextFight, that.nextFight) && Intrinsics.areEqual(this.lastEventName, that.lastEventName);
    }

    @Override
    public final int hashCode() {
        // A null slug throws NullPointerException here, as it does in equals. Example: slug "a"
        // has hash 97, so the running value starts at 97 * 31 = 3007.
        int result = this.slug.hashCode() * 31;
        // Each HashCombiner call takes the field, the running value and 31, and its result becomes
        // the next running value, so the line order fixes the hash. Equal objects still hash
        // equally only while every field that equals compares stays in this chain.
        int urlHash = HashCombiner.combine(this.firstName, result, 31);
        int slugHash = HashCombiner.combine(this.lastName, urlHash, 31);
        // nickname, championTitle, countryCode, originDetail, nextFight and lastEventName are null-checked inline and
        // count as 0 when null.
        int subtitleHash = (slugHash + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        // mixBoolean folds isChampion into the value produced by combining division, so each
        // boolean enters at its own place in the chain.
        int adultHash = HashUtils.mixBoolean(HashCombiner.combine(this.division, subtitleHash, 31), 31, this.isChampion);
        // Inline form: add the field's hash, or 0 when null, to the running value, then multiply
        // by 31. A running value of 10 with a null championTitle gives 10 * 31 = 310.
        int posterHash = (adultHash + (this.championTitle == null ? 0 : this.championTitle.hashCode())) * 31;
        int backdropHash = (posterHash + (this.countryCode == null ? 0 : this.countryCode.hashCode())) * 31;
        int overviewHash = HashCombiner.combine(this.origin, backdropHash, 31);
        int taglineHash = (overviewHash + (this.originDetail == null ? 0 : this.originDetail.hashCode())) * 31;
        int favoriteHash = HashUtils.mixBoolean(HashCombiner.combine(this.record, taglineHash, 31), 31, this.isUndefeated);
        int countryHash = HashCombiner.combine(this.recordSub, favoriteHash, 31);
        int studioHash = HashCombiner.combine(this.imageUrl, countryHash, 31);
        // Int fields such as age go through hashCombineInt instead of combine, so no boxing or
        // null case arises for them.
        int ratingHash = HashCombiner.hashCombineInt(this.age, studioHash, 31);
        int qualityHash = HashCombiner.combine(this.bornText, ratingHash, 31);
        int codecHash = HashCombiner.combine(this.height, qualityHash, 31);
        int containerHash = HashCombiner.combine(this.heightSub, codecHash, 31);
        int audioHash = HashCombiner.combine(this.heightNote, containerHash, 31);
        int yearHash = HashCombiner.hashCombineInt(this.weight, audioHash, 31);
        int directorHash = HashCombiner.combine(this.weightNote, yearHash, 31);
        int durationHash = HashCombiner.hashCombineInt(this.reach, directorHash, 31);
        int castHash = HashCombiner.combine(this.reachNote, durationHash, 31);
        int writerHash = HashCombiner.combine(this.stance, castHash, 31);
        int producerHash = HashCombiner.combine(this.stanceNote, writerHash, 31);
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
        // The innermost call runs first, so decNote is combined before fightHistory, highlights
        // and mentions, matching the order used in equals.
        int listsHash = HashCombiner.combine(this.mentions, HashCombiner.combine(this.highlights, HashCombiner.combine(this.fightHistory, HashCombiner.combine(this.decNote, episodeHash, 31), 31), 31), 31);
        int nextUrlHash = (listsHash + (this.nextFight == null ? 0 : this.nextFight.hashCode())) * 31;
        // The last field is added without the trailing multiply by 31 that the earlier inline
        // steps apply; a null lastEventName adds 0.
        return nextUrlHash + (this.lastEventName != null ? this.lastEventName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Uses the identity hash rather than the fields, so two equal instances usually print
        // differently.
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
