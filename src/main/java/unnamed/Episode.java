/*
 * Immutable value for one episode: its id, season and episode numbers, display text, stream URL,
 * and optional duration and poster path. equals and hashCode cover all eight fields. toString
 * prints only the class name and identity hash, not the field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Episode {
    private final String description;
    private final String duration;
    private final int episode;
    private final String id;
    private final String name;
    private final String posterPath;
    private final int season;
    private final String streamUrl;

    /**
     * id, name, streamUrl and description must be non-null, since getClass() throws
     * NullPointerException on null. duration and posterPath are not checked and may be null.
     */
    public Episode(String id, int season, int episode, String name, String streamUrl, String duration, String posterPath, String description) {
        id.getClass();
        name.getClass();
        streamUrl.getClass();
        description.getClass();
        this.id = id;
        this.season = season;
        this.episode = episode;
        this.name = name;
        this.streamUrl = streamUrl;
        this.duration = duration;
        this.posterPath = posterPath;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        // Intrinsics.areEqual is null-safe, which matters for the nullable duration and
        // posterPath. Every field must match for two episodes to be equal.
        if (!Intrinsics.areEqual(this.id, episode.id) || this.season != episode.season || this.episode != episode.episode || !Intrinsics.areEqual(this.name, episode.name) || !Intrinsics.areEqual(this.streamUrl, episode.streamUrl) || !Intrinsics.areEqual(this.duration, episode.duration) || !Intrinsics.areEqual(this.posterPath, episode.posterPath) || !Intrinsics.areEqual(this.description, episode.description)) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final int getEpisode() {
        return this.episode;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final int getSeason() {
        return this.season;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier hash chain. It starts from the id and folds in season, episode,
        // name and streamUrl in the same order that equals compares them.
        int hash = this.id.hashCode() * 31;
        int seasonHash = HashCombiner.hashCombineInt(this.season, hash, 31);
        int episodeHash = HashCombiner.hashCombineInt(this.episode, seasonHash, 31);
        int nameHash = HashCombiner.combine(this.name, episodeHash, 31);
        int urlHash = HashCombiner.combine(this.streamUrl, nameHash, 31);
        // The nullable fields add 0 when absent, then the running value is multiplied by 31. A
        // null duration and an empty-string duration therefore hash the same, but they still
        // differ in equals.
        int durationHash = (urlHash + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        int posterHash = (durationHash + (this.posterPath != null ? this.posterPath.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return this.description.hashCode() + posterHash;
    }

    @Override
    public final String toString() {
        // Uses the identity hash, so two equal episodes print differently. Don't rely on this text
        // to identify an episode.
        return new StringBuilder(Episode.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
