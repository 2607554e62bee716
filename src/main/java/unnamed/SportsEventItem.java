/*
 * Immutable value holding one sports event's display data: texts, two lists of pairs, an optional
 * playback URL, date and live window. Equality and hashing cover all eleven fields, while toString
 * gives only the class name and identity. A second constructor fills in defaults for any omitted
 * optional fields, selected by a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SportsEventItem {
    private final String category;
    private final String dateIso;
    private final String description;
    private final List<kotlin.Pair> facts;
    private final String imageUrl;
    private final List<kotlin.Pair> infoPanels;
    private final AirTime liveWindow;
    private final String playbackUrl;
    private final String sourceLabel;
    private final String subtitle;
    private final String title;

    /**
     * The first eight arguments must be non-null, and getClass() throws NullPointerException for a
     * null one. The playback URL, date and live window may be null. The lists are stored exactly
     * as passed.
     */
    public SportsEventItem(String str, String str2, String str3, String str4, String str5, String str6, List<kotlin.Pair> list, List<kotlin.Pair> list2, String str7, String str8, AirTime airTime) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        str6.getClass();
        list.getClass();
        list2.getClass();
        this.title = str;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.description = str4;
        this.category = str5;
        this.sourceLabel = str6;
        this.facts = list;
        this.infoPanels = list2;
        this.playbackUrl = str7;
        this.dateIso = str8;
        this.liveWindow = airTime;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDateIso() {
        return this.dateIso;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List getFacts() {
        return this.facts;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Fields are compared in constructor order, and the method stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, which matters for the three nullable fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportsEventItem)) {
            return false;
        }
        SportsEventItem sportsEventItem = (SportsEventItem) obj;
        if (!Intrinsics.areEqual(this.title, sportsEventItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, sportsEventItem.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, sportsEventItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, sportsEventItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, sportsEventItem.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceLabel, sportsEventItem.sourceLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facts, sportsEventItem.facts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoPanels, sportsEventItem.infoPanels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playbackUrl, sportsEventItem.playbackUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateIso, sportsEventItem.dateIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveWindow, sportsEventItem.liveWindow)) {
            return false;
        }
        return true;
    }

    public final List getInfoPanels() {
        return this.infoPanels;
    }

    public final AirTime getLiveWindow() {
        return this.liveWindow;
    }

    public final String getPlaybackUrl() {
        return this.playbackUrl;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with a factor of 31, so equal items hash
        // alike. Each nullable field that is null adds 0 at its step.
        int hashCode = this.title.hashCode();
        int combineString = HashUtils.combineString(this.subtitle, hashCode * 31, 31);
        int combineString2 = HashUtils.combineString(this.imageUrl, combineString, 31);
        int combineString3 = HashUtils.combineString(this.description, combineString2, 31);
        int combineString4 = HashUtils.combineString(this.category, combineString3, 31);
        int hashCombineList = HashCombiner.hashCombineList(HashCombiner.hashCombineList(HashUtils.combineString(this.sourceLabel, combineString4, 31), 31, this.facts), 31, this.infoPanels);
        String str = this.playbackUrl;
        int hashCode2 = str == null ? 0 : str.hashCode();
        String str2 = this.dateIso;
        int hashCode3 = str2 == null ? 0 : str2.hashCode();
        AirTime airTime = this.liveWindow;
        return ((((hashCombineList + hashCode2) * 31) + hashCode3) * 31) + (airTime != null ? airTime.hashCode() : 0);
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        // Prints the class name and identity hash instead of field values, so two equal items
        // still print differently.
        return new StringBuilder(SportsEventItem.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    /**
     * Each set bit in the mask replaces the passed value with a default. Bit 8 gives an empty
     * description, 16 gives category "Wrestling", 32 gives an empty source label, 64 and 128 give
     * empty lists, and 256, 512 and 1024 give null. For example, a mask of 24 sets description ""
     * and category "Wrestling". Title, subtitle and image URL have no default.
     */
    public SportsEventItem(String str, String str2, String str3, String str4, String str5, String str6, List list, List list2, String str7, String str8, AirTime airTime, int i, DefaultConstructorMarker defaultArgs) {
        this(str, str2, str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "Wrestling" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? EmptyList.INSTANCE : list, (i & 128) != 0 ? EmptyList.INSTANCE : list2, (i & 256) != 0 ? null : str7, (i & 512) != 0 ? null : str8, (i & 1024) != 0 ? null : airTime);
    }
}
