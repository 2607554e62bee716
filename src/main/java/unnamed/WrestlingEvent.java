/*
 * An immutable event record carrying display text, schedule and location fields, a list of
 * featured names, a source label and live-status fields. The full constructor rejects null for the
 * required fields. A second constructor fills defaults chosen by a bitmask and delegates to the
 * full one. copyKeepingLive builds a new event from the values passed in but keeps the source
 * event's live flag. equals compares every field, hashCode folds them all in declaration order,
 * and toString prints only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WrestlingEvent {
    private final String broadcast;
    private final String city;
    private final String country;
    private final String ctaLabel;
    private final String dateLine;
    private final String description;
    private final String eventType;
    private final List<String> featuredSuperstars;
    private final String imageUrl;
    /**
     * The only field that copyKeepingLive takes from its source event.
     */
    private final boolean isLive;
    private final String kind;
    private final String liveCategory;
    private final String liveGameId;
    private final String liveSport;
    /**
     * liveStatusLabel and liveGameId, like startTime through broadcast, may be null, and their
     * getters can return null.
     */
    private final String liveStatusLabel;
    private final String metaLine;
    private final String sourceLabel;
    private final String startTime;
    private final String title;
    private final String venue;

    /**
     * Each getClass() call is a null check that throws NullPointerException. The checked fields
     * are title, kind, dateLine, metaLine, imageUrl, ctaLabel, description, eventType, the list,
     * sourceLabel, liveSport and liveCategory. str9 to str13, str15 and str16 are not checked and
     * may be null.
     */
    public WrestlingEvent(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, List<String> list, String str14, boolean z, String str15, String str16, String str17, String str18) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        str6.getClass();
        str7.getClass();
        str8.getClass();
        list.getClass();
        str14.getClass();
        str17.getClass();
        str18.getClass();
        // Fields are assigned only after every check passes, so a failed check never yields a
        // partly filled object.
        this.title = str;
        this.kind = str2;
        this.dateLine = str3;
        this.metaLine = str4;
        this.imageUrl = str5;
        this.ctaLabel = str6;
        this.description = str7;
        this.eventType = str8;
        this.startTime = str9;
        this.venue = str10;
        this.city = str11;
        this.country = str12;
        this.broadcast = str13;
        this.featuredSuperstars = list;
        this.sourceLabel = str14;
        this.isLive = z;
        this.liveStatusLabel = str15;
        this.liveGameId = str16;
        this.liveSport = str17;
        this.liveCategory = str18;
    }

    /**
     * Ignores every field of wrestlingEvent except isLive and always replaces sourceLabel with one
     * fixed string. For example, copying a live event with new titles gives an event with isLive
     * true and that label, whatever the source's label was. A null title, kind or list still fails
     * the constructor checks.
     */
    public static WrestlingEvent copyKeepingLive(WrestlingEvent wrestlingEvent, String title, String kind, String dateLine, String metaLine, String imageUrl, String ctaLabel, String description, String eventType, String startTime, String venue, String city, String country, String broadcast, ArrayList featuredSuperstars, String liveStatusLabel, String liveGameId, String liveSport, String liveCategory) {
        return new WrestlingEvent(title, kind, dateLine, metaLine, imageUrl, ctaLabel, description, eventType, startTime, venue, city, country, broadcast, featuredSuperstars, "Acme Streams", wrestlingEvent.isLive, liveStatusLabel, liveGameId, liveSport, liveCategory);
    }

    public final String getBroadcast() {
        return this.broadcast;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCtaLabel() {
        return this.ctaLabel;
    }

    public final String getDateLine() {
        return this.dateLine;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEventType() {
        return this.eventType;
    }

    /**
     * Returns the same list reference passed to the constructor; no copy is made here.
     */
    public final List getFeaturedSuperstars() {
        return this.featuredSuperstars;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLiveCategory() {
        return this.liveCategory;
    }

    public final String getLiveGameId() {
        return this.liveGameId;
    }

    public final String getLiveSport() {
        return this.liveSport;
    }

    public final String getLiveStatusLabel() {
        return this.liveStatusLabel;
    }

    public final String getMetaLine() {
        return this.metaLine;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVenue() {
        return this.venue;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrestlingEvent)) {
            return false;
        }
        WrestlingEvent wrestlingEvent = (WrestlingEvent) obj;
        // areEqual is null-safe, so fields that may be null compare correctly. isLive is compared
        // with ==. Lists compare element by element in order.
        return Intrinsics.areEqual(this.title, wrestlingEvent.title) && Intrinsics.areEqual(this.kind, wrestlingEvent.kind) && Intrinsics.areEqual(this.dateLine, wrestlingEvent.dateLine) && Intrinsics.areEqual(this.metaLine, wrestlingEvent.metaLine) && Intrinsics.areEqual(this.imageUrl, wrestlingEvent.imageUrl) && Intrinsics.areEqual(this.ctaLabel, wrestlingEvent.ctaLabel) && Intrinsics.areEqual(this.description, wrestlingEvent.description) && Intrinsics.areEqual(this.eventType, wrestlingEvent.eventType) && Intrinsics.areEqual(this.startTime, wrestlingEvent.startTime) && Intrinsics.areEqual(this.venue, wrestlingEvent.venue) && Intrinsics.areEqual(this.city, wrestlingEvent.city) && Intrinsics.areEqual(this.country, wrestlingEvent.country) && Intrinsics.areEqual(this.broadcast, wrestlingEvent.broadcast) && Intrinsics.areEqual(this.featuredSuperstars, wrestlingEvent.featuredSuperstars) && Intrinsics.areEqual(this.sourceLabel, wrestlingEvent.sourceLabel) && this.isLive == wrestlingEvent.isLive && Intrinsics.areEqual(this.liveStatusLabel, wrestlingEvent.liveStatusLabel) && Intrinsics.areEqual(this.liveGameId, wrestlingEvent.liveGameId) && Intrinsics.areEqual(this.liveSport, wrestlingEvent.liveSport) && Intrinsics.areEqual(this.liveCategory, wrestlingEvent.liveCategory);
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly because the constructor guarantees it is non-null. Its
        // hash times 31 seeds the fold.
        int hash = UrlJoiner.combineHash(this.kind, this.title.hashCode() * 31, 31);
        hash = UrlJoiner.combineHash(this.dateLine, hash, 31);
        hash = UrlJoiner.combineHash(this.metaLine, hash, 31);
        hash = UrlJoiner.combineHash(this.imageUrl, hash, 31);
        hash = UrlJoiner.combineHash(this.ctaLabel, hash, 31);
        hash = UrlJoiner.combineHash(this.description, hash, 31);
        hash = UrlJoiner.combineHash(this.eventType, hash, 31);
        String str = this.startTime;
        // Fields that may be null are folded inline with 0 for null, then multiplied by 31 before
        // the next field is added.
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.venue;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.city;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.country;
        hash = (hash + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.broadcast;
        hash = UrlJoiner.combineHash(this.featuredSuperstars, (hash + (str5 == null ? 0 : str5.hashCode())) * 31, 31);
        // sourceLabel is folded first, then isLive through combineBoolean, keeping declaration
        // order.
        hash = UrlJoiner.combineBoolean(UrlJoiner.combineHash(this.sourceLabel, hash, 31), 31, this.isLive);
        String str6 = this.liveStatusLabel;
        hash = (hash + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.liveGameId;
        hash = (hash + (str7 == null ? 0 : str7.hashCode())) * 31;
        hash = UrlJoiner.combineHash(this.liveSport, hash, 31);
        // liveCategory is last and non-null, so its hash is added without a further multiply.
        return this.liveCategory.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Identity-based output, so two equal events print different strings.
        return WrestlingEvent.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Each set bit in i makes one parameter take its default: 64 description "", 128 eventType
     * "Wrestling Event", 256 to 4096 startTime through broadcast null, 8192 the list
     * EmptyList.INSTANCE, 16384 sourceLabel "", 32768 isLive false, 65536 liveStatusLabel
     * null, 131072 liveGameId null, 262144 liveSport "wrestling", 524288 liveCategory "fighting".
     */
    public WrestlingEvent(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, List list, String str14, boolean z, String str15, String str16, String str17, String str18, int i, DefaultConstructorMarker defaultArgs) {
        // For example, i = 192 (64 + 128) yields description "" and eventType "Wrestling Event",
        // and every other argument is passed as given. Bits 1 to 32 are never tested, so title
        // through ctaLabel always come from the caller. Every default for a field the main
        // constructor checks is non-null, so a default never triggers a null check. defaultArgs is
        // not read.
        this(str, str2, str3, str4, str5, str6, (i & 64) != 0 ? "" : str7, (i & 128) != 0 ? "Wrestling Event" : str8, (i & 256) != 0 ? null : str9, (i & 512) != 0 ? null : str10, (i & 1024) != 0 ? null : str11, (i & 2048) != 0 ? null : str12, (i & 4096) != 0 ? null : str13, (i & 8192) != 0 ? EmptyList.INSTANCE : list, (i & 16384) != 0 ? "" : str14, (32768 & i) != 0 ? false : z, (65536 & i) != 0 ? null : str15, (131072 & i) != 0 ? null : str16, (262144 & i) != 0 ? "wrestling" : str17, (i & 524288) != 0 ? "fighting" : str18);
    }
}
