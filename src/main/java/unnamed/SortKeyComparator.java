/*
 * Orders fixtures, standings, strings, map entries, dated pairs or wrestler profiles, with the
 * kind byte fixed at construction choosing both the element type and the sort key. Each case casts
 * its arguments to the type it expects, so a comparator works only on lists of that type, and any
 * other type throws ClassCastException. Most cases map a missing key to a sentinel
 * (Integer.MAX_VALUE, Long.MAX_VALUE, "ZZZ" or an empty string), so null values sort together at
 * one end instead of throwing.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

// Compares two items by the sort key that kind selects.
public final class SortKeyComparator implements Comparator {
    /**
     * Kinds 5 and 11 have no case, so they fall through to the wrestler-name default like any
     * other unlisted value.
     */
    public final byte kind;

    public SortKeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Shared replacement for null strings in the plain string kinds 18, 21, 25 and 27.
        String empty = "";
        // Every case returns directly, so no case falls through into the next.
        switch (this.kind) {
            // Fixtures by date; a null date counts as an empty one, so two undated fixtures compare equal.
            case 0:
                // getDate returns a String, so this is a lexical comparison by character code, not
                // a parsed date order.
                Comparable title0 = ((SportsFixture) a).getDate();
                if (title0 == null) {
                    title0 = "";
                }
                String otherTitle0 = ((SportsFixture) b).getDate();
                return title0.compareTo(otherTitle0 != null ? otherTitle0 : "");
            // Kind 1 repeats kind 0 exactly.
            case 1:
                Comparable title1 = ((SportsFixture) a).getDate();
                if (title1 == null) {
                    title1 = "";
                }
                String otherTitle1 = ((SportsFixture) b).getDate();
                return title1.compareTo(otherTitle1 != null ? otherTitle1 : "");
            // The arguments are swapped here, so dates sort in descending order.
            case 2:
                Comparable title2 = ((SportsFixture) b).getDate();
                if (title2 == null) {
                    title2 = "";
                }
                String otherTitle2 = ((SportsFixture) a).getDate();
                return title2.compareTo(otherTitle2 != null ? otherTitle2 : "");
            // A null timestamp becomes Long.MAX_VALUE, so fixtures without one sort last and tie
            // with a real timestamp of Long.MAX_VALUE.
            case 3:
                Long startTime = ((SportsFixture) a).getTimestamp();
                // longValue() is boxed back to Long here so the key can call compareTo.
                Comparable key3 = startTime != null ? startTime.longValue() : Long.MAX_VALUE;
                Long otherStartTime = ((SportsFixture) b).getTimestamp();
                return key3.compareTo(otherStartTime != null ? otherStartTime.longValue() : Long.MAX_VALUE);
            case 4:
                // The rank kinds 4, 7 to 10, 12, 14 to 17, 19 and 26 all share this rule:
                // ascending rank, with a null rank sorting last. For example, ranks 3, null and 1
                // come out as 1, 3, null.
                Integer rank4 = ((SportsStanding) a).getRank();
                Comparable key4 = rank4 != null ? rank4.intValue() : Integer.MAX_VALUE;
                Integer otherRank4 = ((SportsStanding) b).getRank();
                return key4.compareTo(otherRank4 != null ? otherRank4.intValue() : Integer.MAX_VALUE);
            case 6:
                // Compares the LocalDate in each pair's second slot. Converting both to the start
                // of the day keeps the order of the dates, so two pairs on the same date compare
                // equal.
                return ComparisonsKt.compareValues(((LocalDate) ((Pair) a).getSecond()).atStartOfDay(), ((LocalDate) ((Pair) b).getSecond()).atStartOfDay());
            case 7:
                Integer rank7 = ((SportsStanding) a).getRank();
                Comparable key7 = rank7 != null ? rank7.intValue() : Integer.MAX_VALUE;
                Integer otherRank7 = ((SportsStanding) b).getRank();
                return key7.compareTo(otherRank7 != null ? otherRank7.intValue() : Integer.MAX_VALUE);
            case 8:
                Integer rank8 = ((SportsStanding) a).getRank();
                Comparable key8 = rank8 != null ? rank8.intValue() : Integer.MAX_VALUE;
                Integer otherRank8 = ((SportsStanding) b).getRank();
                return key8.compareTo(otherRank8 != null ? otherRank8.intValue() : Integer.MAX_VALUE);
            case 9:
                Integer rank9 = ((SportsStanding) a).getRank();
                Comparable key9 = rank9 != null ? rank9.intValue() : Integer.MAX_VALUE;
                Integer otherRank9 = ((SportsStanding) b).getRank();
                return key9.compareTo(otherRank9 != null ? otherRank9.intValue() : Integer.MAX_VALUE);
            case 10:
                Integer rank10 = ((SportsStanding) a).getRank();
                Comparable key10 = rank10 != null ? rank10.intValue() : Integer.MAX_VALUE;
                Integer otherRank10 = ((SportsStanding) b).getRank();
                return key10.compareTo(otherRank10 != null ? otherRank10.intValue() : Integer.MAX_VALUE);
            case 12:
                Integer rank12 = ((SportsStanding) a).getRank();
                Comparable key12 = rank12 != null ? rank12.intValue() : Integer.MAX_VALUE;
                Integer otherRank12 = ((SportsStanding) b).getRank();
                return key12.compareTo(otherRank12 != null ? otherRank12.intValue() : Integer.MAX_VALUE);
            case 13:
                // The region is read from b first and a second, so regions containing "West",
                // ignoring case, come first. If a is "Western" and b is "Eastern", this computes
                // false.compareTo(true), which is -1 and puts a ahead. A null region counts as not
                // containing it.
                String region = (String) ((Pair) b).getFirst();
                Comparable key13 = Boolean.valueOf(region != null && StringsKt.contains(region, "West", true));
                String otherRegion = (String) ((Pair) a).getFirst();
                return key13.compareTo(Boolean.valueOf(otherRegion != null && StringsKt.contains(otherRegion, "West", true)));
            case 14:
                Integer rank14 = ((SportsStanding) a).getRank();
                Comparable key14 = rank14 != null ? rank14.intValue() : Integer.MAX_VALUE;
                Integer otherRank14 = ((SportsStanding) b).getRank();
                return key14.compareTo(otherRank14 != null ? otherRank14.intValue() : Integer.MAX_VALUE);
            case 15:
                Integer rank15 = ((SportsStanding) a).getRank();
                Comparable key15 = rank15 != null ? rank15.intValue() : Integer.MAX_VALUE;
                Integer otherRank15 = ((SportsStanding) b).getRank();
                return key15.compareTo(otherRank15 != null ? otherRank15.intValue() : Integer.MAX_VALUE);
            case 16:
                Integer rank16 = ((SportsStanding) a).getRank();
                Comparable key16 = rank16 != null ? rank16.intValue() : Integer.MAX_VALUE;
                Integer otherRank16 = ((SportsStanding) b).getRank();
                return key16.compareTo(otherRank16 != null ? otherRank16.intValue() : Integer.MAX_VALUE);
            case 17:
                Integer rank17 = ((SportsStanding) a).getRank();
                Comparable key17 = rank17 != null ? rank17.intValue() : Integer.MAX_VALUE;
                Integer otherRank17 = ((SportsStanding) b).getRank();
                return key17.compareTo(otherRank17 != null ? otherRank17.intValue() : Integer.MAX_VALUE);
            case 18:
                // Kinds 18, 21, 25 and 27 compare plain strings the same way, with null compared
                // as the empty string, so a null and an empty string tie.
                String text18 = (String) a;
                Comparable key18 = text18 == null ? empty : text18;
                String otherText18 = (String) b;
                return key18.compareTo(otherText18 != null ? otherText18 : empty);
            case 19:
                Integer rank19 = ((SportsStanding) a).getRank();
                Comparable key19 = rank19 != null ? rank19.intValue() : Integer.MAX_VALUE;
                Integer otherRank19 = ((SportsStanding) b).getRank();
                return key19.compareTo(otherRank19 != null ? otherRank19.intValue() : Integer.MAX_VALUE);
            case 20:
                // Division rank, falling back to the plain rank.
                SportsStanding entry20 = (SportsStanding) a;
                // getDivisionRank is tried before getRank, so an entry that has a division rank is
                // never ranked by its plain rank, even if the plain rank is smaller.
                Integer rank20 = entry20.getDivisionRank();
                if (rank20 == null) {
                    rank20 = entry20.getRank();
                }
                // If both the division rank and the plain rank are null, the entry sorts last.
                Comparable key20 = rank20 != null ? rank20.intValue() : Integer.MAX_VALUE;
                SportsStanding otherEntry20 = (SportsStanding) b;
                Integer otherRank20 = otherEntry20.getDivisionRank();
                if (otherRank20 == null) {
                    otherRank20 = otherEntry20.getRank();
                }
                return key20.compareTo(otherRank20 != null ? otherRank20.intValue() : Integer.MAX_VALUE);
            case 21:
                String postName = (String) a;
                Comparable key21 = postName == null ? empty : postName;
                String otherPostName = (String) b;
                return key21.compareTo(otherPostName != null ? otherPostName : empty);
            case 22:
                // Kinds 22 and 28 order map entries whose values are lists of standings, using the
                // division order of each list's first standing. An empty list, a null first
                // element or a null order all give Integer.MAX_VALUE, so those groups go last.
                SportsStanding entry22 = (SportsStanding) CollectionsKt.firstOrNull((List) ((Map.Entry) a).getValue());
                Integer order22 = entry22 != null ? entry22.getDivisionOrder() : null;
                Comparable divisionOrder = order22 != null ? order22 : Integer.MAX_VALUE;

                SportsStanding otherEntry22 = (SportsStanding) CollectionsKt.firstOrNull((List) ((Map.Entry) b).getValue());
                Integer otherOrder22 = otherEntry22 != null ? otherEntry22.getDivisionOrder() : null;
                // Declaring this side as int rather than Comparable only changes boxing; both
                // sides get the same MAX_VALUE fallback.
                int divisionOrder2 = otherOrder22 != null ? otherOrder22 : Integer.MAX_VALUE;

                return divisionOrder.compareTo(divisionOrder2);
            case 23:
                // Ascending wild-card rank, with a null rank sorting last, as in the plain rank
                // kinds.
                Integer wildCardRank = ((SportsStanding) a).getWildCardRank();
                Comparable key23 = wildCardRank != null ? wildCardRank.intValue() : Integer.MAX_VALUE;
                Integer otherWildCardRank = ((SportsStanding) b).getWildCardRank();
                return key23.compareTo(otherWildCardRank != null ? otherWildCardRank.intValue() : Integer.MAX_VALUE);
            case 24:
                // Entries without a division sort after the others.
                SportsStanding divisionEntry = (SportsStanding) a;
                // A blank division, such as one made only of spaces, is treated like a null one
                // and gets the key "ZZZ". The comparison is by character code, so the sentinel
                // lands after every title that sorts below "ZZZ", for example "AFC East".
                String divisionTitle = divisionEntry.getDivision();
                String title;
                if (divisionTitle != null) {
                    title = StringsKt.isBlank(divisionTitle) ? null : divisionTitle;
                    if (title == null) {
                        title = "ZZZ";
                    }
                } else {
                    title = "ZZZ";
                }
                SportsStanding otherDivisionEntry = (SportsStanding) b;
                String divisionTitle2 = otherDivisionEntry.getDivision();
                // otherTitle starts as the sentinel and is replaced only by a non-blank division,
                // the same branches used for a.
                String otherTitle = "ZZZ";
                if (divisionTitle2 != null) {
                    String nonBlankTitle = !StringsKt.isBlank(divisionTitle2) ? divisionTitle2 : null;
                    if (nonBlankTitle != null) {
                        otherTitle = nonBlankTitle;
                    }
                }
                // Both keys are non-null by this point, so this compareTo never sees null.
                return title.compareTo(otherTitle);
            case 25:
                String text25 = (String) a;
                Comparable key25 = text25 == null ? empty : text25;
                String otherText25 = (String) b;
                return key25.compareTo(otherText25 != null ? otherText25 : empty);
            case 26:
                Integer rank26 = ((SportsStanding) a).getRank();
                Comparable key26 = rank26 != null ? rank26.intValue() : Integer.MAX_VALUE;
                Integer otherRank26 = ((SportsStanding) b).getRank();
                return key26.compareTo(otherRank26 != null ? otherRank26.intValue() : Integer.MAX_VALUE);
            case 27:
                String text27 = (String) a;
                Comparable key27 = text27 == null ? empty : text27;
                String otherText27 = (String) b;
                return key27.compareTo(otherText27 != null ? otherText27 : empty);
            case 28:
                SportsStanding entry28 = (SportsStanding) CollectionsKt.firstOrNull((List) ((Map.Entry) a).getValue());
                Integer order28 = entry28 != null ? entry28.getDivisionOrder() : null;
                Comparable divisionOrder3 = order28 != null ? order28 : Integer.MAX_VALUE;

                SportsStanding otherEntry28 = (SportsStanding) CollectionsKt.firstOrNull((List) ((Map.Entry) b).getValue());
                Integer otherOrder28 = otherEntry28 != null ? otherEntry28.getDivisionOrder() : null;
                int divisionOrder4 = otherOrder28 != null ? otherOrder28 : Integer.MAX_VALUE;

                return divisionOrder3.compareTo(divisionOrder4);
            // Any kind not listed above compares wrestlers by name.
            default:
                // Kotlin's compareValues treats a null name as smaller than any non-null one, so
                // unnamed profiles come first and two unnamed profiles tie.
                WweStaticData.Superstar profile = (WweStaticData.Superstar) a;
                WweStaticData.Superstar otherProfile = (WweStaticData.Superstar) b;
                return ComparisonsKt.compareValues(profile.getName(), otherProfile.getName());
        }
    }
}
