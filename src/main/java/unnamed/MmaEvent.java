/*
 * Immutable model of a fight event holding its ids and names, date, venue, broadcasters, status,
 * three fight lists, art and live-stream details. Equality and hashing go by value over all
 * fourteen fields, and any of them may be null. toString gives only the class name and identity
 * hash. A second constructor takes a bit mask that lets callers leave out the last three fields,
 * which then become null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MmaEvent {
    private final String id;
    private final String name;
    private final String shortName;
    private final String date;
    private final PostalAddress venue;
    private final List<String> broadcasters;
    private final String status;
    private final String statusDetail;
    private final List<Fight> mainCard;
    private final List<Fight> prelims;
    private final List<Fight> earlyPrelims;
    private final String art;
    private final Boolean hasLive;
    private final String liveGameId;

    /**
     * Mask bits 2048, 4096 and 8192 replace art, hasLive and liveGameId with null. For example,
     * mask 6144 (2048 + 4096) keeps only the given liveGameId. The marker argument is not read.
     */
    public MmaEvent(String id, String name, String shortName, String date, PostalAddress venue, List<String> broadcasters, String status, String statusDetail, List<Fight> mainCard, List<Fight> prelims, List<Fight> earlyPrelims, String art, Boolean hasLive, String liveGameId, int mask, DefaultConstructorMarker marker) {
        this(id, name, shortName, date, venue, broadcasters, status, statusDetail, mainCard, prelims, earlyPrelims, (mask & 2048) != 0 ? null : art, (mask & 4096) != 0 ? null : hasLive, (mask & 8192) != 0 ? null : liveGameId);
    }

    public final String getArt() {
        return this.art;
    }

    /**
     * This and the other list getters return the stored references, which may be null.
     */
    public final List getBroadcasters() {
        return this.broadcasters;
    }

    public final String getDate() {
        return this.date;
    }

    public final List getEarlyPrelims() {
        return this.earlyPrelims;
    }

    /**
     * This may be null, which is a different state from false, so callers must check it before
     * unboxing.
     */
    public final Boolean getHasLive() {
        return this.hasLive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmaEvent)) {
            return false;
        }
        MmaEvent mmaEvent = (MmaEvent) obj;
        // Each field uses null-safe equality, so two events with null in the same fields can still
        // be equal, and the lists compare element by element.
        return Intrinsics.areEqual(this.id, mmaEvent.id) && Intrinsics.areEqual(this.name, mmaEvent.name) && Intrinsics.areEqual(this.shortName, mmaEvent.shortName) && Intrinsics.areEqual(this.date, mmaEvent.date) && Intrinsics.areEqual(this.venue, mmaEvent.venue) && Intrinsics.areEqual(this.broadcasters, mmaEvent.broadcasters) && Intrinsics.areEqual(this.status, mmaEvent.status) && Intrinsics.areEqual(this.statusDetail, mmaEvent.statusDetail) && Intrinsics.areEqual(this.mainCard, mmaEvent.mainCard) && Intrinsics.areEqual(this.prelims, mmaEvent.prelims) && Intrinsics.areEqual(this.earlyPrelims, mmaEvent.earlyPrelims) && Intrinsics.areEqual(this.art, mmaEvent.art) && Intrinsics.areEqual(this.hasLive, mmaEvent.hasLive) && Intrinsics.areEqual(this.liveGameId, mmaEvent.liveGameId);
    }

    public final String getId() {
        return this.id;
    }

    public final String getLiveGameId() {
        return this.liveGameId;
    }

    public final List getMainCard() {
        return this.mainCard;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int hashCode = 0;
        // Each step multiplies by 31 before adding the next field, and a null field adds 0. For
        // example, if only liveGameId is "a", every earlier step stays 0 and the result is 97.
        int hashCode2 = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        String shortName = this.shortName;
        int hashCode4 = (hashCode3 + (shortName == null ? 0 : shortName.hashCode())) * 31;
        String date = this.date;
        int hashCode5 = (hashCode4 + (date == null ? 0 : date.hashCode())) * 31;
        PostalAddress venue = this.venue;
        int hashCode6 = (hashCode5 + (venue == null ? 0 : venue.hashCode())) * 31;
        List<String> broadcasters = this.broadcasters;
        int hashCode7 = (hashCode6 + (broadcasters == null ? 0 : broadcasters.hashCode())) * 31;
        String status = this.status;
        int hashCode8 = (hashCode7 + (status == null ? 0 : status.hashCode())) * 31;
        String statusDetail = this.statusDetail;
        int hashCode9 = (hashCode8 + (statusDetail == null ? 0 : statusDetail.hashCode())) * 31;
        List<Fight> mainCard = this.mainCard;
        int hashCode10 = (hashCode9 + (mainCard == null ? 0 : mainCard.hashCode())) * 31;
        List<Fight> prelims = this.prelims;
        int hashCode11 = (hashCode10 + (prelims == null ? 0 : prelims.hashCode())) * 31;
        List<Fight> earlyPrelims = this.earlyPrelims;
        int hashCode12 = (hashCode11 + (earlyPrelims == null ? 0 : earlyPrelims.hashCode())) * 31;
        String art = this.art;
        int hashCode13 = (hashCode12 + (art == null ? 0 : art.hashCode())) * 31;
        Boolean hasLive = this.hasLive;
        int hashCode14 = (hashCode13 + (hasLive == null ? 0 : hasLive.hashCode())) * 31;
        String liveGameId = this.liveGameId;
        if (liveGameId != null) {
            hashCode = liveGameId.hashCode();
        }
        // The last field is added without a further multiply by 31.
        return hashCode14 + hashCode;
    }

    public final String getName() {
        return this.name;
    }

    public final List getPrelims() {
        return this.prelims;
    }

    public final String getStatus() {
        return this.status;
    }

    public final PostalAddress getVenue() {
        return this.venue;
    }

    @Override
    public final String toString() {
        // The text shows the class name and identity hash, not the fields, so two equal events
        // usually print differently.
        return MmaEvent.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Each argument is stored as given, so the lists are kept by reference.
     */
    public MmaEvent(String id, String name, String shortName, String date, PostalAddress venue, List<String> broadcasters, String status, String statusDetail, List<Fight> mainCard, List<Fight> prelims, List<Fight> earlyPrelims, String art, Boolean hasLive, String liveGameId) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.date = date;
        this.venue = venue;
        this.broadcasters = broadcasters;
        this.status = status;
        this.statusDetail = statusDetail;
        this.mainCard = mainCard;
        this.prelims = prelims;
        this.earlyPrelims = earlyPrelims;
        this.art = art;
        this.hasLive = hasLive;
        this.liveGameId = liveGameId;
    }
}
