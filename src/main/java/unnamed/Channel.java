/*
 * Holds one channel entry in final fields: name, logo, stream URL, domain, score, confidence,
 * reason and a programme list. Equality and hashing cover all eight fields, while toString uses
 * object identity only.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Channel {
    private final String domain;
    private final String logo;
    private final String name;
    private final List<ChapterMarker> programmes;
    /**
     * domain, score, confidence and reason have no getters here; inside this class they take part
     * only in equals and hashCode.
     */
    private final String reason;
    private final Integer score;
    private final String streamUrl;
    private final String confidence;

    public Channel(String name, String logo, String streamUrl, String domain, Integer score,
                   String confidence, String reason, List<ChapterMarker> programmes) {
        this.domain = domain;
        this.name = name;
        this.logo = logo;
        this.reason = reason;
        this.score = score;
        this.confidence = confidence;
        this.programmes = programmes;
        this.streamUrl = streamUrl;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the list passed to the constructor itself, since the constructor stores the
     * reference it is given.
     */
    public final List getProgrammes() {
        return programmes;
    }

    public final String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Channel)) return false;
        Channel playlist = (Channel) obj;
        if (!Intrinsics.areEqual(name, playlist.name)) return false;
        if (!Intrinsics.areEqual(logo, playlist.logo)) return false;
        if (!Intrinsics.areEqual(streamUrl, playlist.streamUrl)) return false;
        if (!Intrinsics.areEqual(domain, playlist.domain)) return false;
        if (!Intrinsics.areEqual(score, playlist.score)) return false;
        if (!Intrinsics.areEqual(confidence, playlist.confidence)) return false;
        if (!Intrinsics.areEqual(reason, playlist.reason)) return false;
        return Intrinsics.areEqual(programmes, playlist.programmes);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int i = 0;
        int afterName = (name == null ? 0 : name.hashCode()) * 31;
        String logo = this.logo;
        int afterLogo = (afterName + (logo == null ? 0 : logo.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        int afterStreamUrl = (afterLogo + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        String domain = this.domain;
        int afterDomain = (afterStreamUrl + (domain == null ? 0 : domain.hashCode())) * 31;
        Integer score = this.score;
        int afterScore = (afterDomain + (score == null ? 0 : score.hashCode())) * 31;
        String confidence = this.confidence;
        int afterConfidence = (afterScore + (confidence == null ? 0 : confidence.hashCode())) * 31;
        String reason = this.reason;
        int afterReason = (afterConfidence + (reason == null ? 0 : reason.hashCode())) * 31;
        List<ChapterMarker> programmes = this.programmes;
        if (programmes != null) {
            i = programmes.hashCode();
        }
        return afterReason + i;
    }

    @Override
    public final String toString() {
        // Uses the identity hash, not the fields, so two equal channels print differently.
        return new StringBuilder(Channel.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
