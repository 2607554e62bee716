/*
 * Holds the fields of one card as nullable values. Equality and hashing cover all seven fields,
 * while toString shows only class and identity. A second constructor lets callers omit the last
 * three fields through a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatchCard {
    private final String caption;
    private final String date;
    private final String logo;
    private final String name;
    private final Float progress;
    private final String team;
    private final String value;

    /**
     * Bits 16, 32 and 64 of i replace value, progress and caption with null. For example, i = 48
     * nulls value and progress but keeps caption. Other bits are ignored, so the first four
     * arguments always pass through, and marker is never read.
     */
    public MatchCard(String str, String str2, String str3, String str4, String str5, Float f, String str6, int i, DefaultConstructorMarker marker) {
        this(str, str2, str3, str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : f, (i & 64) != 0 ? null : str6);
    }

    public MatchCard(String str, String str2, String str3, String str4, String str5, Float f, String str6) {
        this.name = str;
        this.date = str2;
        this.team = str3;
        this.logo = str4;
        this.value = str5;
        this.progress = f;
        this.caption = str6;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getName() {
        return this.name;
    }

    public final Float getProgress() {
        return this.progress;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Fields are compared null-safely. progress is compared with Float.equals, so two NaN values
     * match while 0.0f and -0.0f do not.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchCard)) return false;
        MatchCard data = (MatchCard) other;
        if (!Intrinsics.areEqual(this.name, data.name)) return false;
        if (!Intrinsics.areEqual(this.date, data.date)) return false;
        if (!Intrinsics.areEqual(this.team, data.team)) return false;
        if (!Intrinsics.areEqual(this.logo, data.logo)) return false;
        if (!Intrinsics.areEqual(this.value, data.value)) return false;
        return Intrinsics.areEqual(this.progress, data.progress) && Intrinsics.areEqual(this.caption, data.caption);
    }

    /**
     * A 31-multiplier chain in field order, with each null field adding 0. team and logo take part
     * even though they have no getters.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        int thir = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.date;
        int fourt = (thir + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.team;
        int fift = (fourt + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.logo;
        int six = (fift + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.value;
        int seve = (six + (str5 == null ? 0 : str5.hashCode())) * 31;
        Float f = this.progress;
        int eigh = (seve + (f == null ? 0 : f.hashCode())) * 31;
        String str6 = this.caption;
        return eigh + (str6 != null ? str6.hashCode() : 0);
    }

    /**
     * Fields are left out, so two equal cards print different strings.
     */
    @Override
    public final String toString() {
        Class cls = MatchCard.class;
        return cls.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
