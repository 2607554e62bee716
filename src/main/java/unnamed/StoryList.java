/*
 * Holds upcoming and past event lists, an as-of string and optional league info as a value
 * compared field by field. equals and hashCode cover all four fields and allow null in each.
 * toString prints only the class name and identity hash, not the contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoryList {
    private final List<EventItem> upcoming;

    private final List<EventItem> past;

    private final String asOf;

    private final ClubInfo leagueInfo;

    public StoryList(List<EventItem> upcoming, List<EventItem> past, String asOf, ClubInfo leagueInfo) {
        this.upcoming = upcoming;
        this.past = past;
        this.asOf = asOf;
        this.leagueInfo = leagueInfo;
    }

    /**
     * Kotlin default-argument constructor: only bit 8 of mask is read, and when it is set
     * leagueInfo becomes null; upcoming, past and asOf pass through as given, and marker is
     * ignored. Example: mask 8 gives null league info, and mask 0 keeps the passed value.
     */
    public StoryList(List upcoming, List past, String asOf, ClubInfo leagueInfo, int mask, DefaultConstructorMarker marker) {
        this(upcoming, past, asOf, (mask & 8) != 0 ? null : leagueInfo);
    }

    public final String getAsOf() {
        return this.asOf;
    }

    public final ClubInfo getLeagueInfo() {
        return this.leagueInfo;
    }

    public final List getPast() {
        return this.past;
    }

    public final List getUpcoming() {
        return this.upcoming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryList)) {
            return false;
        }
        StoryList storyList = (StoryList) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses the first value's
        // equals.
        if (!Intrinsics.areEqual(this.upcoming, storyList.upcoming)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.past, storyList.past)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.asOf, storyList.asOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leagueInfo, storyList.leagueInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((h(upcoming)*31 + h(past))*31 + h(asOf))*31 + h(leagueInfo), with null
        // counting as 0; all four fields null gives 0.
        List<EventItem> list = this.upcoming;
        int result;
        if (list == null) {
            result = 0;
        } else {
            result = list.hashCode();
        }
        result *= 31;
        List list2 = this.past;
        int number2 = 0;
        int result2;
        if (list2 == null) {
            result2 = number2;
        } else {
            result2 = list2.hashCode();
        }
        result += result2;
        result *= 31;
        String number = this.asOf;
        result2 = result;
        if (number == null) {
            result = number2;
        } else {
            result = number.hashCode();
        }
        result2 += result;
        result2 *= 31;
        ClubInfo number3 = this.leagueInfo;
        if (number3 != null) {
            number2 = number3.hashCode();
        }
        return result2 + number2;
    }

    @Override
    public final String toString() {
        // Identity-based, so two equal StoryLists still print differently.
        StringBuilder stringBuilder = new StringBuilder(StoryList.class.getName());
        stringBuilder.append('@');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        return stringBuilder.toString();
    }
}
